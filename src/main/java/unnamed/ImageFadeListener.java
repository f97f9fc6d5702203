/*
 * Listener for a fade animation: when the fade ends, it puts the given drawable into the owner's
 * image view, restores full opacity and hides the owner's overlay view. The start and repeat
 * callbacks do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

class ImageFadeListener implements Animation.AnimationListener {
	final QZonePhotoListTimeLine owner;
	final Drawable drawable;

	ImageFadeListener(QZonePhotoListTimeLine owner, Drawable drawable) {
		this.owner = owner;
		this.drawable = drawable;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.owner.imageView.setImageDrawable(this.drawable);
		// Back to full opacity so the fade does not leave the image dimmed.
		this.owner.imageView.setAlpha(1.0F);
		// GONE rather than INVISIBLE, so the overlay also stops taking layout space.
		QZonePhotoListTimeLine.getOverlayView(this.owner).setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
