/*
 * Accelerate-decelerate interpolator that also raises the grid overlay alpha from 0 to 77, rounded
 * to the nearest value, as the curve runs.
 */
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class ScaleUpInterpolator extends AccelerateDecelerateInterpolator {
	final DynamicGridView gridView;

	public ScaleUpInterpolator(DynamicGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public float getInterpolation(float input) {
		float result = super.getInterpolation(input);
		DynamicGridView.setOverlayAlpha(this.gridView, (int) (0.5D + 77.0F * result));
		return result;
	}
}
