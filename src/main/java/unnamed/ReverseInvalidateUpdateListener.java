/*
 * Animator update hook that stores each animated Float as the grid's animation value and
 * invalidates the grid, the same steps as InvalidateUpdateListener.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class ReverseInvalidateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final DynamicGridView gridView;

	public ReverseInvalidateUpdateListener(DynamicGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		DynamicGridView.setAnimationValue(this.gridView,
				((Float) valueAnimator.getAnimatedValue()).floatValue());
		this.gridView.invalidate();
	}
}
