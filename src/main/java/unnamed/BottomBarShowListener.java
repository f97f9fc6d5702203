/*
 * Animator listener that makes the owner's bottom bar VISIBLE as soon as a fade-in starts, so the
 * alpha ramp from zero is actually drawn.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class BottomBarShowListener
        extends AnimatorListenerAdapter {
    final FeedBottomBarPresenter owner;

    BottomBarShowListener(FeedBottomBarPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.owner.bottomBar.setVisibility(View.VISIBLE);
    }
}
