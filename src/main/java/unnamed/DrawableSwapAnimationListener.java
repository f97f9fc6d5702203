/*
 * Animation listener that, when an animation ends, puts the given drawable into the owner's image
 * view at full opacity and hides the loading view returned by CardController.findLoadingView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

/**
 * Drawable切换动画回调
 */
class DrawableSwapAnimationListener
        implements Animation.AnimationListener {

    final CardController owner;
    final Drawable drawable;

    DrawableSwapAnimationListener(CardController owner, Drawable drawable) {
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The image is swapped only at the end, so the old image stays on screen for the whole
        // animation.
        owner.imageView.setImageDrawable(drawable);
        // Restores full opacity so the new drawable does not keep whatever alpha the view had
        // during the animation.
        owner.imageView.setAlpha(1.0f);
        CardController.findLoadingView(owner).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
