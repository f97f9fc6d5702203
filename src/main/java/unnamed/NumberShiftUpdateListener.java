/*
 * Per-frame listener that passes each animated value of a ValueAnimator to the view's updateFrame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.syteria.proxy.albumcomponent.ui.widget.NumberShiftingView;

/**
 * 滚动数字更新监听器
 */
public class NumberShiftUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final NumberShiftingView view;

    public NumberShiftUpdateListener(NumberShiftingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (this != null) {
            // Parsing the string form needs integer values: an animated value of 7 gives 7, while
            // a float such as 7.0 would make Integer.valueOf throw.
            int value = Integer.valueOf(animation.getAnimatedValue().toString());
            view.updateFrame(value);
        }
    }
}
