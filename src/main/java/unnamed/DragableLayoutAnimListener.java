/*
 * Animation listener that, when an animation ends, pins the layout's top margin to minus the
 * layout height and flips its state between 0 and 1. It then calls collapse or expand to match the
 * new state.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QzoneEventWidgetDragableLayout;

import mqq.app.MobileQQ;

public class DragableLayoutAnimListener implements Animation.AnimationListener {
	final QzoneEventWidgetDragableLayout layout;

	public DragableLayoutAnimListener(QzoneEventWidgetDragableLayout layout) {
		this.layout = layout;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Clear the finished animation before setting the new layout params.
		this.layout.clearAnimation();
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.layout.getLayoutParams();
		// Example: a layout height of 200 gives topMargin -200.
		params.topMargin = (-QzoneEventWidgetDragableLayout.getLayoutHeight());
		this.layout.setLayoutParams(params);
		// State 0 becomes 1 and collapse() is called; any other state becomes 0 and expand() is
		// called.
		if (QzoneEventWidgetDragableLayout.getStateOf(this.layout) == 0) {
			QzoneEventWidgetDragableLayout.setStateOf(this.layout, 1);
			this.layout.collapse();
		} else {
			QzoneEventWidgetDragableLayout.setStateOf(this.layout, 0);
			this.layout.expand();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
