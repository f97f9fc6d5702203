/*
 * Fades out the recommendation title of a FeedAutoVideo over one second, from fully opaque to
 * transparent, with no repeat. RecommendTitleFadeOutListener is attached to react when the
 * animation ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

public class FadeOutRunnable implements Runnable {
	final FeedAutoVideo video;

	public FadeOutRunnable(final FeedAutoVideo video) {
		this.video = video;
		// dalvik verification hack
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}

	public void run() {
		// The animation starts only when the title view exists and is VISIBLE, so a hidden or
		// missing title is left untouched.
		if ((FeedAutoVideo.getRecommendTitleText(this.video) != null)
				&& (FeedAutoVideo.getRecommendTitleText(this.video).getVisibility() == View.VISIBLE)) {
			AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.0F);
			alpha.setDuration(1000L);
			alpha.setRepeatCount(0);
			alpha.setAnimationListener(new RecommendTitleFadeOutListener(this));
			FeedAutoVideo.getRecommendTitleText(this.video).startAnimation(alpha);
		}
	}
}
