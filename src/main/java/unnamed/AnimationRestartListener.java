/*
 * Loops an animation on the activity's full-screen view: when a run ends, the listener clears the
 * view's animation, calls the view's onPause, and then starts the stored animation again. Start
 * and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;

public class AnimationRestartListener implements Animation.AnimationListener {
	public AnimationRestartListener(QzoneVideoFullscreenRecommendActivity activity, Animation animation) {
		this.activity = activity;
		this.animation = animation;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		QzoneVideoFullscreenRecommendActivity.getFullScreenView(this.activity).clearAnimation();
		QzoneVideoFullscreenRecommendActivity.getFullScreenView(this.activity).onPause();
		// This starts the animation given to the constructor, not the one that just ended, so a
		// loop only forms when this listener is set on that same animation.
		QzoneVideoFullscreenRecommendActivity.getFullScreenView(this.activity).startAnimation(this.animation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

    final QzoneVideoFullscreenRecommendActivity activity;
    final Animation animation;
}
