/*
 * Drives the placeholder height from the 1-to-0 animator: on entry the height grows from 0 to the
 * full slide distance, and on exit it shrinks back to 0.
 */
package unnamed;

import android.animation.ValueAnimator;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final SwitchVideoDisplayHelper owner;
    final boolean expand;

    AlphaUpdateListener(SwitchVideoDisplayHelper helper, boolean back) {
        owner = helper;
        expand = back;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = ((Float) animation.getAnimatedValue()).floatValue();
        owner.updatePlaceholderHeight(!expand ? 1F - fraction : fraction);
    }
}
