/*
 * Applies the feed config to the view, position and data captured by a FeedConfigCallback, through
 * the adapter's config helper, once the callback has scheduled it on the UI thread.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedAdapter;

import mqq.app.MobileQQ;

class FeedAdapterRefreshTask implements Runnable {
    final FeedConfigCallback owner;

    FeedAdapterRefreshTask(FeedConfigCallback callback) {
        this.owner = callback;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        // The item count is read when run executes, not when the callback was created.
        QZoneFriendFeedAdapter.getConfigHelper(this.owner.adapter).applyFeedConfig(this.owner.view, this.owner.position, this.owner.adapter.getCount(), this.owner.data);
    }
}
