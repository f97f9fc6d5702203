/*
 * Focus handler that ties the popup's keyboard to the focused view: gaining focus calls
 * toggleKeyboard, and losing it calls hideKeyboard.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneKouLingRedPocketPopupWindow;

import mqq.app.MobileQQ;

public class KouLingPopupFocusListener implements View.OnFocusChangeListener {

	final QZoneKouLingRedPocketPopupWindow window;

	public KouLingPopupFocusListener(QZoneKouLingRedPocketPopupWindow window) {
		this.window = window;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			this.window.toggleKeyboard();
		} else {
			this.window.hideKeyboard();
		}
	}
}
