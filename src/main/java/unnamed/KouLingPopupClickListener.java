package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneKouLingRedPocketPopupWindow;

import mqq.app.MobileQQ;

/**
 * Handler for a tap on the popup's mask; the closing itself is left to the window's static
 * callCloseWithKeyboard, which also hides the keyboard.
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
		QZoneKouLingRedPocketPopupWindow.callCloseWithKeyboard(this.window);

	}
}
