package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Scrolls the recommend list back by the expanded item's offset, e.g. an offset of 120 scrolls
 * by -120.
 */
public class ScrollBackTask implements Runnable {
    final VideoRecommendListAdapter adapter;

    public ScrollBackTask(VideoRecommendListAdapter adapter) {
        this.adapter = adapter;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.adapter.listView.getListView().smoothScrollBy(-this.adapter.expandedPosition, 0);
    }
}
