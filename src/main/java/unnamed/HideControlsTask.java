package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Hides the current video's controls; the adapter posts it with a delay and reuses it.
 */
public class HideControlsTask implements Runnable {
    final VideoRecommendListAdapter adapter;

    public HideControlsTask(VideoRecommendListAdapter adapter) {
        this.adapter = adapter;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.adapter.hideControls();
    }
}
