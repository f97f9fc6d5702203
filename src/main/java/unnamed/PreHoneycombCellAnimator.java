/*
 * Swap listener that, on each swap, adds fixed deltas to the grid's total drag offsets and shows
 * the previously dragged cell again. It then waits 300 ms before hiding whichever view holds the
 * dragged item id.
 */
package unnamed;

import android.view.View;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class PreHoneycombCellAnimator implements CellSwapListener {
	private int deltaY;
	public final DynamicGridView gridView;
	private int deltaX;

	/**
	 * Note the argument order: deltaY comes before deltaX.
	 */
	public PreHoneycombCellAnimator(DynamicGridView gridView,
			int deltaY, int deltaX) {
		this.gridView = gridView;
		this.deltaY = deltaY;
		this.deltaX = deltaX;
	}

	@Override
	public void onPositionsSwapped(int position1, int position2) {
		DynamicGridView.setTotalOffsetX(this.gridView,
				DynamicGridView.getTotalOffsetX(this.gridView) + this.deltaX);
		DynamicGridView.setTotalOffsetY(this.gridView,
				DynamicGridView.getTotalOffsetY(this.gridView) + this.deltaY);
		// The view dragged before the swap is shown again.
		if (DynamicGridView.getDraggedView(this.gridView) != null)
			DynamicGridView.getDraggedView(this.gridView).setVisibility(View.VISIBLE);
		// The dragged view is looked up again by item id at run time rather than reused, so the
		// hidden view is whichever one holds that id after the delay.
		this.gridView.postDelayed(new Runnable() {

				@Override
				public void run() {
					DynamicGridView.setDraggedView(PreHoneycombCellAnimator.this.gridView,
							PreHoneycombCellAnimator.this.gridView.getViewForId(DynamicGridView
											.getDraggedItemId(PreHoneycombCellAnimator.this.gridView)));
					if (DynamicGridView.getDraggedView(
							PreHoneycombCellAnimator.this.gridView) != null)
						DynamicGridView.getDraggedView(
								PreHoneycombCellAnimator.this.gridView)
								.setVisibility(View.INVISIBLE);
				}
			}, 300L);
	}
}
