/*
 * Animator listener that marks the owner's bottom bar INVISIBLE once a fade-out ends, so the fully
 * transparent bar keeps its space but stops drawing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class BottomBarHideListener
        extends AnimatorListenerAdapter {
    final FeedBottomBarPresenter owner;

    BottomBarHideListener(FeedBottomBarPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.bottomBar.setVisibility(View.INVISIBLE);
    }
}
