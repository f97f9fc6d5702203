package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.model.User;

import java.util.Map;

import mqq.app.MobileQQ;

/**
 * A like (or its taking back) of a comment or reply of a feed: the feed's keys, the comment and
 * reply it names, the like key of the liked item and its author.
 */
public class LikeRequest {
    public int appid;
    public String feedsKey;
    public String ugcKey;
    public String orgLikeKey;
    public String curLikeKey;
    public long hostUin;
    public String commentId;
    public String replyId;
    public boolean isLike;
    public User targetUser;
    /** 0 a comment, 2 a reply. */
    public int likeType;
    public CustomPraiseData customPraiseData;
    public int sourceType;
    public Map busiParam;

    public LikeRequest() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
