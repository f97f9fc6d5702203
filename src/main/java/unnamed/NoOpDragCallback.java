/*
 * DragCallback with no effect: item offset 0, position changes ignored, and no position ever
 * locked.
 */
package unnamed;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class NoOpDragCallback implements DragCallback {
	final DynamicGridView gridView;

	public NoOpDragCallback(DynamicGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public int getItemOffset() {
		return 0;
	}

	@Override
	public void onPositionChanged(int position, int relativeAt) {
	}

	@Override
	public boolean isPositionLocked(int position) {
		return false;
	}
}
