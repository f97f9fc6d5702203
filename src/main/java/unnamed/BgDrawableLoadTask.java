/*
 * Posted by BgDrawableLoadListener after the rope drawable is stored; running it refreshes the
 * listener's widget view through QZoneEventWidget.updateView.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;

import mqq.app.MobileQQ;

class BgDrawableLoadTask implements Runnable {
	final BgDrawableLoadListener owner;

	BgDrawableLoadTask(BgDrawableLoadListener listener) {
		this.owner = listener;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		QZoneEventWidget.updateView(this.owner.widget);
	}
}
