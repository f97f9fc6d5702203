/*
 * Implements VideoRecommendFeedListener, with only onFeedBound doing work. When a feed binds, it
 * reads the author uin, ugc key, appid and subid and queries FeedStateManager by ugc key. A
 * ShareUgcKeyCallback submits those values with the logic's handler once the result arrives.
 * isFeedVisible returns true.
 */
package unnamed;

import android.os.Parcelable;

import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.io.Serializable;
import java.util.Map;

public class FeedShareCallback implements VideoRecommendFeedListener {
    final QZoneFeedOperateLogic logic;

    public FeedShareCallback(QZoneFeedOperateLogic logic) {
        this.logic = logic;
    }

    @Override
    public boolean isFeedVisible() {
        return true;
    }

    @Override
    public void refreshFeed() {
    }

    @Override
    public void onFeedAction(FeedActionParams params, Serializable serializable, Parcelable parcelable, Map map) {
    }

    @Override
    public void onFeedBound(BusinessFeedData businessFeedData) {
        long targetUin = businessFeedData.getUser().uin;
        String ugckey = businessFeedData.getFeedCommInfo().ugckey;
        long appid = businessFeedData.getFeedCommInfo().appid;
        long subid = businessFeedData.getFeedCommInfo().subid;
        // The values are captured from the feed at bind time, and the callback uses them rather
        // than the feed.
        FeedStateManager.getInstance().query(new ShareUgcKeyCallback(this, targetUin, ugckey, appid, subid), businessFeedData.getFeedCommInfo().ugckey);
    }

    @Override
    public void onItemClick(Parcelable parcelable, int i) {
    }
}
