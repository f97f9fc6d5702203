/*
 * Click handler for a popup button that first dismisses the red-pocket popup and then notifies the
 * optional button listener.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneKouLingRedPocketPopupWindow;

import mqq.app.MobileQQ;

public class KouLingPopupDismissListener implements View.OnClickListener {

	final QZoneKouLingRedPocketPopupWindow.OnButtonClickListener listener;

	final QZoneKouLingRedPocketPopupWindow window;

	public KouLingPopupDismissListener(QZoneKouLingRedPocketPopupWindow window,
			QZoneKouLingRedPocketPopupWindow.OnButtonClickListener listener) {
		this.window = window;
		this.listener = listener;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onClick(View view) {
		this.window.dismiss();

		// The listener may be null, in which case the click only dismisses the window.
		if (this.listener != null)
			this.listener.onButtonClick();
	}
}
