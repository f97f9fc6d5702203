/*
 * Animator listener that marks a cell animation as running on the grid while it plays and
 * recomputes the grid's enable state at start and at end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class DragStateAnimatorListener extends AnimatorListenerAdapter {
	final DynamicGridView gridView;

	public DragStateAnimatorListener(DynamicGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		DynamicGridView.setCellAnimationRunning(this.gridView, true);
		DynamicGridView.updateEnableState(this.gridView);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Android also calls onAnimationEnd after a cancel, so the flag is cleared either way.
		DynamicGridView.setCellAnimationRunning(this.gridView, false);
		DynamicGridView.updateEnableState(this.gridView);
	}
}
