/*
 * Maps each frame of the 1-to-0 animator onto the row and the list scroll: entering shrinks the
 * row layouts while the scroll fraction rises from 0 to 1, and exiting reverses both.
 */
package unnamed;

import android.animation.ValueAnimator;

class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final SwitchVideoDisplayHelper owner;
    final boolean expand;

    ExpandUpdateListener(SwitchVideoDisplayHelper helper, boolean back) {
        owner = helper;
        expand = back;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = ((Float) animation.getAnimatedValue()).floatValue();
        owner.applyAnimationFraction(owner.holder, expand ? 1F - fraction : fraction);
        owner.updateScrollOffset(!expand ? 1F - fraction : fraction);
    }
}
