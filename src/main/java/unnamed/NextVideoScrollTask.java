package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Moves the recommend list on to the next video when it runs.
 */
public class NextVideoScrollTask implements Runnable {
    final VideoRecommendListAdapter adapter;

    public NextVideoScrollTask(VideoRecommendListAdapter adapter) {
        this.adapter = adapter;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.adapter.scrollToNextVideo();
    }
}
