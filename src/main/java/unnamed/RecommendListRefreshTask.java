package unnamed;

import java.lang.ref.WeakReference;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Posted after items were removed from the recommend list: redraws the list, then lets the page
 * redraw its view when it is still there (it is held only weakly).
 */
public class RecommendListRefreshTask implements Runnable {
    final VideoRecommendListAdapter adapter;
    final WeakReference hostRef;

    public RecommendListRefreshTask(VideoRecommendListAdapter adapter, WeakReference hostRef) {
        this.adapter = adapter;
        this.hostRef = hostRef;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.adapter.notifyDataSetChanged();
        VideoRecommendViewHost host = (VideoRecommendViewHost) this.hostRef.get();
        if (host != null) {
            host.refreshView();
        }
    }
}
