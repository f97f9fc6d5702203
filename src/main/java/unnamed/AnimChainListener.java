/*
 * Chains two animations on the full-screen video view. When the listened animation ends, the
 * view's current animation is cleared, playback is paused and the stored follow-up animation
 * starts on that view.
 */
package unnamed;

import android.view.animation.Animation;

class AnimChainListener implements Animation.AnimationListener {
    final VideoRecommendListAdapter outerClass;
    final Animation animation;

    AnimChainListener(VideoRecommendListAdapter adapter,Animation anim) {
        this.outerClass = adapter;
        this.animation = anim;
    }
    @Override
    public void onAnimationStart(Animation finishedAnimation) {
    }

    @Override
    public void onAnimationEnd(Animation finishedAnimation) {
        // The holder and its video view can both be absent by the time the first animation ends;
        // in that case nothing runs.
        if (this.outerClass.fullScreenHolder != null && this.outerClass.fullScreenHolder.videoView != null) {
            this.outerClass.fullScreenHolder.videoView.clearAnimation();
            this.outerClass.fullScreenHolder.videoView.onPause();
            this.outerClass.fullScreenHolder.videoView.startAnimation(this.animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation finishedAnimation) {
    }

}
