package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Refreshes the action button of the current item, a brand UGC ad, on the main thread.
 */
public class BrandAdvButtonRefreshTask implements Runnable {
    final VideoRecommendListAdapter adapter;

    public BrandAdvButtonRefreshTask(VideoRecommendListAdapter adapter) {
        this.adapter = adapter;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (this.adapter.currentHolder2 != null && this.adapter.currentHolder2.videoItem != null) {
            this.adapter.updateDownloadButton(this.adapter.currentHolder2, this.adapter.currentHolder2.videoItem.videoInfo);
        }
    }
}
