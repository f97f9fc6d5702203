/*
 * Ends a switch animation: after the exit animation it runs finishSwitch to restore the row, and
 * after either animation it then clears the animating flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ExpandEndListener extends AnimatorListenerAdapter {

    final SwitchVideoDisplayHelper owner;
    final boolean expand;

    ExpandEndListener(SwitchVideoDisplayHelper helper, boolean back) {
        owner = helper;
        expand = back;
    }

    public void onAnimationEnd(Animator animation) {
        if (expand) {
            owner.finishSwitch();
        }
        owner.animating = false;
    }
}
