package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * Ends the like button's pop animation: once it has run, the animation is taken off the button so
 * the button rests in its new selected state.
 */
class LikeButtonAnimationListener implements Animation.AnimationListener {
    final VideoRecommendListAdapter outerClass;
    final View likeButton;

    LikeButtonAnimationListener(VideoRecommendListAdapter adapter, View likeButton) {
        this.outerClass = adapter;
        this.likeButton = likeButton;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.likeButton.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
