/*
 * Clears the animation from the controller's two animated views when an animation ends, skipping
 * any view that is null, so neither view keeps the finished animation attached.
 */
package unnamed;

import android.view.animation.Animation;

class GuessPhotoAnimationEndListener extends AnimationListenerAdapter
{
    final GuessPhotoController host;

    GuessPhotoAnimationEndListener(GuessPhotoController paramGuessPhotoController)
    {
        this.host = paramGuessPhotoController;
    }

    @Override
    public void onAnimationEnd(Animation paramAnimation)
    {
        if (this.host.animatedView1 != null)
            this.host.animatedView1.setAnimation(null);
        if (this.host.animatedView2 != null)
            this.host.animatedView2.setAnimation(null);
    }
}
