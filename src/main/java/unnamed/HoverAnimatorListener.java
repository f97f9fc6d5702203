package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class HoverAnimatorListener extends AnimatorListenerAdapter {
	final DynamicGridView gridView;

	public HoverAnimatorListener(DynamicGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		DynamicGridView.setHoverAnimationRunning(this.gridView, true);
		DynamicGridView.updateEnableState(this.gridView);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// A pending update is applied before the hover flag is cleared and enable state
		// recomputed.
		if (DynamicGridView.isUpdatePending(this.gridView)) {
			this.gridView.applyUpdate(true);
			DynamicGridView.setUpdatePending(this.gridView, false);
		}
		DynamicGridView.setHoverAnimationRunning(this.gridView, false);
		DynamicGridView.updateEnableState(this.gridView);
		// -1 is written last, after the enable state is refreshed.
		DynamicGridView.setAnimationValue(this.gridView, -1.0F);
	}
}
