/*
 * Runnable that hides the layout's tip text view and stores 0 under the local config key
 * "show_bubble_desc" for the layout's account.
 */
package unnamed;

import android.view.View;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QzoneEventWidgetDragableLayout;

import mqq.app.MobileQQ;

public class DragableLayoutHideTask implements Runnable {
	final QzoneEventWidgetDragableLayout layout;

	public DragableLayoutHideTask(QzoneEventWidgetDragableLayout layout) {
		this.layout = layout;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		// The tip text view also takes no layout space.
		QzoneEventWidgetDragableLayout.getTipTextViewOf(this.layout).setVisibility(View.GONE);
		// The value is keyed by the layout's account uin, so the stored setting belongs to that
		// account.
		LocalConfig.putInt("show_bubble_desc", 0, QzoneEventWidgetDragableLayout.getAccountUinOf(this.layout));
	}
}
