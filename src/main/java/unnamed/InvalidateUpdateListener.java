/*
 * Animator update hook that stores each animated Float as the grid's animation value, then
 * invalidates the grid so the next draw uses it.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class InvalidateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final DynamicGridView gridView;

	public InvalidateUpdateListener(DynamicGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		DynamicGridView.setAnimationValue(this.gridView,
				((Float) valueAnimator.getAnimatedValue()).floatValue());
		this.gridView.invalidate();
	}
}
