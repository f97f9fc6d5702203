/*
 * An Animation listener that runs an optional action when the animation ends. Start and repeat are
 * ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.tencent.component.media.image.view.ExtendImageView;

public class AnimationEndCallback implements Animation.AnimationListener {
	final ExtendImageView imageView;
	final Runnable endAction;

	public AnimationEndCallback(ExtendImageView view, Runnable action) {
		this.imageView = view;
		this.endAction = action;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// A null action is allowed and makes the end event a no-op. The stored image view is not
		// read here.
		if (this.endAction != null)
			this.endAction.run();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
