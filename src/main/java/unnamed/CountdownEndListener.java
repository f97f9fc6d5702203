/*
 * Hides the countdown view whenever its animator ends, and notifies the director's listener only
 * on a natural finish; after a cancel it just clears the cancelled flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CountdownEndListener extends AnimatorListenerAdapter {
    final CountdownDirector director;

    CountdownEndListener(CountdownDirector director) {
        this.director = director;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        director.view.setVisibility(View.GONE);
        if (director.cancelled) {
            director.cancelled = false;
        } else {
            director.notifyListener();
        }
    }
}
