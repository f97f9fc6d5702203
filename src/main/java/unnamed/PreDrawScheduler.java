/*
 * Queues work for the grid's next pre-draw pass: each call registers a new one-shot listener that
 * restores the given view and position.
 */
package unnamed;

import android.view.View;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class PreDrawScheduler {
	final DynamicGridView gridView;

	public PreDrawScheduler(DynamicGridView gridView) {
		this.gridView = gridView;
	}

	public void scheduleAfterPreDraw(View view, int position) {
		gridView.getViewTreeObserver().addOnPreDrawListener(
				new CellPreDrawListener(this, view, position));
	}
}
