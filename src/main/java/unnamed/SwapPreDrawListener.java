/*
 * One-shot pre-draw hook for a swap. It unregisters itself, adds the animator's deltas to the
 * grid's total offsets and shows the old dragged view. It then hides the view that now holds the
 * dragged item id and starts the reorder animation from the old position to the new one.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.syteria.widget.dynamicgridview.DynamicGridView;

class SwapPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

	final PreHoneycombSwapAnimator swapAnimator;
	private final View view;
	private final int fromPosition;
	private final int toPosition;

	SwapPreDrawListener(PreHoneycombSwapAnimator animator, View view,
			int fromPosition, int toPosition) {
		swapAnimator = animator;
		this.view = view;
		this.fromPosition = fromPosition;
		this.toPosition = toPosition;
	}

	@Override
	public boolean onPreDraw() {
		// Removing itself first keeps this from running on later frames.
		swapAnimator.gridView.getViewTreeObserver().removeOnPreDrawListener(this);

		DynamicGridView.setTotalOffsetX(
				swapAnimator.gridView,
				DynamicGridView.getTotalOffsetX(swapAnimator.gridView) + swapAnimator.deltaX);
		DynamicGridView.setTotalOffsetY(
				swapAnimator.gridView,
				DynamicGridView.getTotalOffsetY(swapAnimator.gridView) + swapAnimator.deltaY);

		if (this.view != null) {
			this.view.setVisibility(View.VISIBLE);
		}
		DynamicGridView.setDraggedView(
				swapAnimator.gridView,
				swapAnimator.gridView
						.getViewForId(DynamicGridView.getDraggedItemId(
								swapAnimator.gridView)));
		if (DynamicGridView.getDraggedView(swapAnimator.gridView) != null) {
			DynamicGridView.getDraggedView(swapAnimator.gridView).setVisibility(View.INVISIBLE);
		}
		DynamicGridView.animateReorder(
				swapAnimator.gridView, fromPosition, toPosition);
		// Returning true lets this frame draw.
		return true;
	}
}
