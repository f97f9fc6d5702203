package unnamed;

import android.view.View;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

/**
 * Posted when a recommend video stops. The row's own video shows its extended animation with the
 * operation layer hidden; a paster ad is reported finished, recorded and taken away, and the video
 * itself follows 200 ms later; anything else moves on to the next video if the page should.
 */
class RecommendPlayStopTask implements Runnable {
    final VideoPlayInfoListenerImpl listener;
    final VideoRecommendListAdapter adapter;

    RecommendPlayStopTask(VideoPlayInfoListenerImpl listener, VideoRecommendListAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (VideoRecommendListAdapter.checkVideoViewReady(this.adapter.currentHolder2)) {
            FeedAutoVideoFull videoView = this.adapter.currentHolder2.videoView;
            videoView.showAnimationView();
            videoView.getOperationContainer().setVisibility(View.GONE);
            videoView.stopAnimationView();
        } else if (VideoRecommendListAdapter.checkAdvDataReady(this.adapter.currentHolder2)) {
            String videoKey = VideoRecommendListAdapter.getVideoKey(this.adapter);
            AdVideoMonitor.getInstance().notifyAdFinished(videoKey);
            PasterVideoAdvManager.getInstance().addRecordWithFlag(videoKey, true);
            this.adapter.removeFullPaster(this.adapter.currentHolder2);
            if (this.adapter.currentHolder2 != null && this.adapter.currentHolder2.videoView != null) {
                this.adapter.postDelayedTask(new PasterEndPlayTask(this.adapter), 200L);
            }
        } else {
            VideoRecommendListAdapter.autoPlayNextIfNeeded(this.adapter);
        }
    }
}
