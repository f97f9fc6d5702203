package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

/**
 * Posted half a second after a feed was removed from the recommend list: finds the item now in
 * the middle of the list and plays it.
 */
public class ReplayCurrentVideoTask implements Runnable {
    final VideoRecommendListAdapter adapter;
    final BusinessFeedData removedFeed;

    public ReplayCurrentVideoTask(VideoRecommendListAdapter adapter, BusinessFeedData removedFeed) {
        this.adapter = adapter;
        this.removedFeed = removedFeed;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (this.adapter.listView != null) {
            this.adapter.updateCurrentHolder(this.adapter.listView.getListView());
            this.adapter.onListViewIdle(true);
        }
    }
}
