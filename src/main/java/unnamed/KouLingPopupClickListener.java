package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneKouLingRedPocketPopupWindow;

import mqq.app.MobileQQ;

/**
 * Close-button handler; the closing itself is left to the window's static onCloseClick.
 */
public class KouLingPopupClickListener implements View.OnClickListener {

	final QZoneKouLingRedPocketPopupWindow window;

	public KouLingPopupClickListener(QZoneKouLingRedPocketPopupWindow window) {
		this.window = window;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onClick(View view) {
		QZoneKouLingRedPocketPopupWindow.onCloseClick(this.window);

	}
}
