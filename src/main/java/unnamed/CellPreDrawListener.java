/*
 * One-shot pre-draw hook: on the grid's next pre-draw pass it unregisters itself, shows the stored
 * view at full opacity, and tells the grid that the cell at the stored position is restored.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.syteria.util.ViewUtils;
import com.syteria.widget.dynamicgridview.DynamicGridView;

class CellPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

	final PreDrawScheduler scheduler;
	private final View view;
	private final int position;

	CellPreDrawListener(PreDrawScheduler preDrawScheduler, View view, int position) {
		scheduler = preDrawScheduler;
		this.view = view;
		this.position = position;
	}

	@Override
	public boolean onPreDraw() {
		scheduler.gridView.getViewTreeObserver().removeOnPreDrawListener(this);
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			ViewUtils.setAlpha(view, 1.0F);
		}
		DynamicGridView.onCellRestored(
				scheduler.gridView, position);
		// Returning true lets the current frame draw with the restored cell.
		return true;
	}
}
