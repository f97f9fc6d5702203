/*
 * Runnable that applies a loaded BusinessFeedData to the activity held by a DetailFeedLoader, then
 * refreshes that activity's input panel.
 */
package unnamed;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

class FeedDataUiUpdater implements Runnable {
    final DetailFeedLoader outer;
    final BusinessFeedData data;

    FeedDataUiUpdater(DetailFeedLoader loader, BusinessFeedData data) {
        this.outer = loader;
        this.data = data;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The data is loaded before the refresh on the next line, so the panel refresh sees the
        // new feed; the third argument is passed as null.
        FeedActionPanelActivity.loadFeedData(this.outer.activity, this.data, null);
        this.outer.activity.inputPanel.refresh();
    }
}
