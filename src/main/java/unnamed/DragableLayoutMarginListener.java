/*
 * Animation listener that, when an animation ends, clears it and sets the layout's top margin from
 * the stored marginTop; start and repeat events are ignored.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QzoneEventWidgetDragableLayout;

import mqq.app.MobileQQ;

public class DragableLayoutMarginListener implements Animation.AnimationListener {
	final QzoneEventWidgetDragableLayout layout;
	final int marginTop;

	public DragableLayoutMarginListener(QzoneEventWidgetDragableLayout layout, int topMargin) {
		this.layout = layout;
		this.marginTop = topMargin;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.layout.clearAnimation();
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.layout.getLayoutParams();
		// Offset by the layout height. Example: marginTop 50 with height 200 gives -150, while
		// marginTop 0 gives the same -200 that DragableLayoutAnimListener sets.
		params.topMargin = (this.marginTop - QzoneEventWidgetDragableLayout.getLayoutHeight());
		this.layout.setLayoutParams(params);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
