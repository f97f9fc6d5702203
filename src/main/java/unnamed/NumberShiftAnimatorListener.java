/*
 * Animator listener around a NumberShiftingView animation: when the animator starts it marks the
 * view as animating, and when it ends it stores the final value and clears that flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syteria.proxy.albumcomponent.ui.widget.NumberShiftingView;

/**
 * 滚动数字动画监听器
 */
public class NumberShiftAnimatorListener extends AnimatorListenerAdapter {
    final NumberShiftingView view;
    /**
     * The number the view should hold once the animation finishes, fixed when the listener is
     * created.
     */
    final int value;

    public NumberShiftAnimatorListener(NumberShiftingView view, int value) {
        this.view = view;
        this.value = value;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The final value is written before the animating flag is cleared.
        NumberShiftingView.setTargetValue(view, value);
        NumberShiftingView.setAnimating(view, false);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        NumberShiftingView.setAnimating(view, true);
    }
}
