/*
 * Prepares the full-screen video view when an animation starts. It attaches the item and an
 * operation helper, applies the play info and the container size, and starts playback if autoplay
 * is allowed. Nothing happens at the animation's end or repeat, or when the full-screen holder or
 * its view is missing.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import android.view.animation.Animation;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

class VideoPlayAnimListener implements Animation.AnimationListener {

    final VideoFeedItem videoFeedItem;
    final VideoPlayInfo videoplayInfo;
    final VideoRecommendListAdapter outerClass;

    VideoPlayAnimListener(VideoRecommendListAdapter adapter,VideoFeedItem item,VideoPlayInfo playinfo) {

        this.outerClass = adapter;
        this.videoFeedItem = item;
        this.videoplayInfo = playinfo;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (this.outerClass.fullScreenHolder != null && this.outerClass.fullScreenHolder.videoView != null) {
            // The operation helper is created once per full-screen holder and reused on later
            // starts.
            if (this.outerClass.fullScreenHolder.cellHolder == null) {
                this.outerClass.fullScreenHolder.cellHolder = this.outerClass.createVideoOperationHelper();
            }

            this.outerClass.fullScreenHolder.videoView.setVideoDataOpertaionHelper(this.videoFeedItem, this.outerClass.fullScreenHolder.cellHolder);
            // A rotated (landscape) screen swaps the sides: with screenWidth 1080 and listHeight 1920 the container
            // is 1920 wide and 1080 high, and coverMaxWidth is 1920.
            if (this.outerClass.isRotated) {
                this.videoplayInfo.coverMaxWidth = this.outerClass.listHeight;
            }

            // coverMaxWidth is changed before setVideoPlayInfo, so the view receives the rotated
            // width.
            this.outerClass.fullScreenHolder.videoView.setVideoPlayInfo(this.videoplayInfo);
            if (this.outerClass.isRotated) {
                this.outerClass.fullScreenHolder.videoView.setContainerDimensionOverride(this.outerClass.listHeight, this.outerClass.screenWidth, true);
            } else {
                this.outerClass.fullScreenHolder.videoView.setContainerDimensionOverride(this.outerClass.screenWidth, this.outerClass.listHeight, true);
            }

            this.outerClass.fullScreenHolder.videoView.invalidate();
            // Autoplay is decided with the adapter's isMuted flag as the second argument; the
            // other flags are false.
            if (FeedEnv.getInstance().isAutoPlayAllowed(false, this.outerClass.isMuted, false, false)) {
                BaseVideoManager.getFeedVideoManager().startVideo(this.outerClass.fullScreenHolder.videoView);
            }

        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
