/*
 * Chains an animation on the full-screen activity's video view. When the watched animation ends,
 * the view's current animation is cleared, the view is reset, and the stored animation is started
 * on it.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;

public class RestartAnimationListener implements Animation.AnimationListener {
    final QzoneVideoFullscreenRecommendActivity activity;
    final Animation animation;
    public RestartAnimationListener(QzoneVideoFullscreenRecommendActivity _activity, Animation _animation){
        this.activity = _activity;
        this.animation = _animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The parameter named animation hides the field inside these methods, so this.animation is
        // needed below to start the stored animation rather than the one that just ended.
        QzoneVideoFullscreenRecommendActivity.getVideoView(activity).clearAnimation();
        QzoneVideoFullscreenRecommendActivity.getVideoView(activity).resetView();
        QzoneVideoFullscreenRecommendActivity.getVideoView(activity).startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
