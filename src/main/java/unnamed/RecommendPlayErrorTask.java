package unnamed;

import com.tencent.ads.monitor.AdMonitorEvent;

/**
 * Posted when playing fails: a failed paster ad is reported skipped and taken away, and the row's
 * own video follows 200 ms later.
 */
class RecommendPlayErrorTask implements Runnable {
    final VideoPlayInfoListenerImpl listener;
    final VideoRecommendListAdapter adapter;

    RecommendPlayErrorTask(VideoPlayInfoListenerImpl listener, VideoRecommendListAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (VideoRecommendListAdapter.checkAdvDataReady(this.adapter.currentHolder2)) {
            AdVideoMonitor.getInstance().skipAdWithCause(VideoRecommendListAdapter.getVideoKey(this.adapter), AdMonitorEvent.SkipCause.PLAY_FAILED);
            this.adapter.removeFullPaster(this.adapter.currentHolder2);
            if (this.adapter.currentHolder2 != null && this.adapter.currentHolder2.videoView != null) {
                this.adapter.postDelayedTask(new PasterEndPlayTask(this.adapter), 200L);
            }
        }
    }
}
