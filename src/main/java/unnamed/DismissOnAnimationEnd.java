/*
 * Listener on slideOutToBottom's animator set. Once the slide and fade end, it dismisses the
 * popup, but only if PopupWindow.isShowing() still reports it open.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class DismissOnAnimationEnd extends AnimatorListenerAdapter {
    final PolymorphicLikeWindow window;

    DismissOnAnimationEnd(PolymorphicLikeWindow panel) {
        this.window = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.window.isShowing()) {
            this.window.dismiss();
        }

    }
}
