/*
 * Swap listener that defers swap handling to the grid's next pre-draw pass through a one-shot
 * SwapPreDrawListener that reads these deltas.
 */
package unnamed;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class PreHoneycombSwapAnimator implements CellSwapListener {
	int deltaY;
	final DynamicGridView gridView;
	int deltaX;

	public PreHoneycombSwapAnimator(DynamicGridView gridView,
			int deltaY, int deltaX) {
		this.gridView = gridView;
		this.deltaY = deltaY;
		this.deltaX = deltaX;
	}

	@Override
	public void onPositionsSwapped(int position1, int position2) {
		// Java checks assert only when assertions are enabled.
		assert (DynamicGridView.getDraggedView(this.gridView) != null);
		this.gridView.getViewTreeObserver().addOnPreDrawListener(
				new SwapPreDrawListener(this,
						DynamicGridView.getDraggedView(this.gridView), position1,
						position2));
	}
}
