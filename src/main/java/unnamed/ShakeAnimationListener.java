package unnamed;

import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QzoneEventWidgetDragableLayout;

import mqq.app.MobileQQ;

/**
 * Ends the shake of a packed panel: the tip that shake() showed is hidden 5 seconds later, as
 * after expand().
 */
public class ShakeAnimationListener implements Animation.AnimationListener {
	final QzoneEventWidgetDragableLayout layout;

	public ShakeAnimationListener(QzoneEventWidgetDragableLayout layout) {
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
		this.layout.postDelayed(new DragableLayoutHideTask(this.layout), 5000L);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
