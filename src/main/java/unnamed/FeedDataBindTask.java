/*
 * Binds one feed item's data into the adapter and then its state, using the BusinessFeedData
 * captured at construction.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedAdapter;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class FeedDataBindTask implements Runnable {
    final QZoneFriendFeedAdapter adapter;
    final BusinessFeedData data;

    public FeedDataBindTask(QZoneFriendFeedAdapter adapter, BusinessFeedData data) {
        this.adapter = adapter;
        this.data = data;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        // Data is bound before state, and both calls receive the same captured object.
        QZoneFriendFeedAdapter.bindFeedData(this.adapter, this.data);
        QZoneFriendFeedAdapter.bindFeedState(this.adapter, this.data);
    }
}
