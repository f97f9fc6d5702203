package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * A comment the user writes on a feed, as QZoneWriteOperationService.addComment sends it: the
 * feed's keys, the text and pictures, and where the answer goes back to.
 */
public class FeedCommentRequest {
    public int appid;
    public Map busiParam;
    public String content;
    public String cacheKey;
    /**
     * A fresh id for each submission.
     */
    public String requestId;
    public String feedsKey;
    public String clientKey;
    public boolean isPrivate;
    public Map extraData;
    public long ownerUin;
    /**
     * The feed's place in the list the comment was written from.
     */
    public int position;
    public String cellId;
    public String ugcKey;
    public ArrayList<String> imageList;
    public int source;
    /**
     * The font the comment is written in (diy_font_id, diy_font_type, diy_font_url), when one was
     * picked.
     */
    public Map extendInfo;
}
