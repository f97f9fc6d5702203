/*
 * Accelerate-decelerate interpolator that also fades the grid overlay alpha from 77 down to 0 as
 * the curve runs.
 */
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class ScaleDownInterpolator extends AccelerateDecelerateInterpolator {
	final DynamicGridView gridView;

	public ScaleDownInterpolator(DynamicGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public float getInterpolation(float input) {
		float result = super.getInterpolation(input);
		// Adding 0.5 before the int cast rounds to the nearest value, e.g. a result of 0.5 gives
		// 38.5 + 0.5 = 39.
		DynamicGridView.setOverlayAlpha(this.gridView,
				(int) (0.5D + 77.0F * (1.0F - result)));
		return result;
	}
}
