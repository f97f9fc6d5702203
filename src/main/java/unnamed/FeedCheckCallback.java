/*
 * Carries one row's adapter, view, position and feed from a feed service request to that request's
 * config callback. When the config loads, a runnable holding this callback is run on the adapter's
 * fragment UI thread, where it can read these public fields.
 */
package unnamed;

import android.view.View;

import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.feed.ui.activity.QZoneFriendFeedAdapter$2$1;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class FeedCheckCallback implements QZoneFeedService.GetConfigCallBack {
    public final FriendFeedAdapter adapter;
    public final View view;
    public final int position;
    public final BusinessFeedData feedData;

    FeedCheckCallback(FriendFeedAdapter friendFeedAdapter, View view, int i, BusinessFeedData businessFeedData) {
        this.adapter = friendFeedAdapter;
        this.view = view;
        this.position = i;
        this.feedData = businessFeedData;
    }

    @Override
    public void onConfigLoaded(boolean z) {
        // A failed load drops the row's work, and nothing here retries it.
        if (z) {
            FriendFeedAdapter.getListFragment(this.adapter).runOnUiThread(new QZoneFriendFeedAdapter$2$1(this));
        }
    }
}
