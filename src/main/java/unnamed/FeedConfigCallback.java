/*
 * Captures an adapter, an item view, its position and its feed data so that, once QZoneFeedService
 * reports the config load, the config can be applied to that item. The work is handed to
 * FeedAdapterRefreshTask on the UI thread of the adapter's base activity.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.feed.ui.activity.QZoneFriendFeedAdapter;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class FeedConfigCallback implements QZoneFeedService.GetConfigCallBack {
    final QZoneFriendFeedAdapter adapter;
    final BusinessFeedData data;
    final int position;
    final View view;

    public FeedConfigCallback(QZoneFriendFeedAdapter adapter, View view, int position, BusinessFeedData data) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
        this.data = data;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onConfigLoaded(boolean t) {
        // A false result drops the refresh, and nothing retries it here.
        if (t) {
            QZoneFriendFeedAdapter.getBaseActivity(this.adapter).runOnUiThread(new FeedAdapterRefreshTask(this));
        }
    }
}
