/*
 * Scroll listener that tracks the first visible index and the visible count between calls. When
 * the first index or the end of the visible range changes during a drag with a valid dragged id,
 * it refreshes the dragged item's neighbours and re-checks for a cell switch. On a change to state
 * 0 it continues auto-scroll or finishes deferred touch handling. Each event is then forwarded to
 * the user's scroll listener, if one is set.
 */
package unnamed;

import com.syteria.widget.dynamicgridview.DynamicGridView;
import com.tencent.widget.AbsListView;

public class ScrollListener implements AbsListView.OnScrollListener {
	private int firstVisibleItem;
	private int previousVisibleCount;
	private int previousFirstVisible;
	private int scrollState;
	private int visibleItemCount;
	final DynamicGridView gridView;

	public ScrollListener(DynamicGridView gridView) {
		this.gridView = gridView;
		// A value of -1 marks that no call has happened yet, so the first onScroll compares
		// against its own values and nothing counts as changed.
		this.previousFirstVisible = -1;
		this.previousVisibleCount = -1;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleCount, int totalCount) {
		this.firstVisibleItem = firstVisibleItem;
		this.visibleItemCount = visibleCount;

		previousFirstVisible = this.previousFirstVisible == -1 ? this.firstVisibleItem
				: previousFirstVisible;
		previousVisibleCount = this.previousVisibleCount == -1 ? this.visibleItemCount
				: previousVisibleCount;

		handleFirstItemChange();
		handleItemCountChange();

		// Saved only after both checks, so each check compares against the previous call.
		previousFirstVisible = this.firstVisibleItem;
		previousVisibleCount = this.visibleItemCount;

		if (DynamicGridView.getUserScrollListener(this.gridView) != null)
			DynamicGridView.getUserScrollListener(this.gridView).onScroll(view,
					firstVisibleItem, visibleCount, totalCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.scrollState = scrollState;
		DynamicGridView.setScrollState(this.gridView, scrollState);
		autoScrollIfNeeded();
		if (DynamicGridView.getUserScrollListener(this.gridView) != null)
			DynamicGridView.getUserScrollListener(this.gridView).onScrollStateChanged(view,
					scrollState);
	}

	private void autoScrollIfNeeded() {
		// The else pairs with the inner if. With items visible and state 0, auto-scroll continues
		// during an active drag; otherwise pending touch handling is finished if the grid is
		// waiting for scrolling to stop.
		if ((this.visibleItemCount > 0) && (this.scrollState == 0))
			if ((DynamicGridView.isDragging(this.gridView))
					&& (DynamicGridView.isAutoScrolling(this.gridView)))
				DynamicGridView.handleAutoScroll(this.gridView);
			else if (DynamicGridView.isWaitingForScrollFinish(this.gridView))
				DynamicGridView.finishTouchEvents(this.gridView);
	}

	public void handleFirstItemChange() {
		if ((this.firstVisibleItem != this.previousFirstVisible)
				&& (DynamicGridView.isDragging(this.gridView))
				&& (DynamicGridView.getDraggedItemId(this.gridView) != -1L)) {
			DynamicGridView.updateNeighborViewsForId(this.gridView,
					DynamicGridView.getDraggedItemId(this.gridView));
			DynamicGridView.handleCellSwitch(this.gridView);
		}
	}

	public void handleItemCountChange() {
		// Compares the end of the visible range, e.g. first 3 with count 5 (sum 8) against first 3
		// with count 6 (sum 9) counts as changed; both checks can fire in one scroll.
		if ((this.firstVisibleItem + this.visibleItemCount != this.previousFirstVisible
				+ this.previousVisibleCount)
				&& (DynamicGridView.isDragging(this.gridView))
				&& (DynamicGridView.getDraggedItemId(this.gridView) != -1L)) {
			DynamicGridView.updateNeighborViewsForId(this.gridView,
					DynamicGridView.getDraggedItemId(this.gridView));
			DynamicGridView.handleCellSwitch(this.gridView);
		}
	}
}
