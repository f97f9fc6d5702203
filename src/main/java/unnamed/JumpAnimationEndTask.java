package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView;

/**
 * Posted when the extended animation ends: if its row is still the current one the list moves on,
 * and a row whose animation view still shows gets its player refreshed for full screen again.
 */
class JumpAnimationEndTask implements Runnable {
    final VideoPlayInfoListenerImpl listener;
    final VideoRecommendListAdapter adapter;

    JumpAnimationEndTask(VideoPlayInfoListenerImpl listener, VideoRecommendListAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        VideoRecommendViewHolder holder = this.listener.holderRef.get();
        if (holder == null || holder.videoView == null) {
            return;
        }
        if (this.adapter.currentHolder2 != null && this.adapter.currentHolder2.videoItem != null && holder.videoItem != null
                && holder.videoItem.index == this.adapter.currentHolder2.videoItem.index) {
            this.adapter.scrollToNextVideo();
        }
        VideoExtendedAnimationView animationView = VideoRecommendListAdapter.getExtendedView(holder.videoView);
        if (animationView != null && animationView.getVisibility() == View.VISIBLE) {
            holder.videoView.postTask();
            holder.videoView.refreshFullScreen();
        }
    }
}
