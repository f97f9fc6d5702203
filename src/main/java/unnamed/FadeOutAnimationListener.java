/*
 * When the guide's fade-out ends, this stops the guide's padding loop, hides its view and notifies
 * the director's listener; start and repeat events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

class FadeOutAnimationListener implements Animation.AnimationListener {
    final GuideDirector director;

    FadeOutAnimationListener(GuideDirector director) {
        this.director = director;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        director.stopAnimationLoop();
        director.view.setVisibility(View.GONE);
        director.notifyListener();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
