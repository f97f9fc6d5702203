/*
 * Turns rotation degrees from the orientation sensor into the manager's orientation codes, and
 * calls setOrientation only when the code changes, which then schedules a re-snap of the window.
 */
package unnamed;

import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;

import android.content.Context;
import android.util.Log;
import android.view.OrientationEventListener;

public class WindowOrientationListener extends OrientationEventListener {

	public WindowOrientationListener(Context context) {
		super(context);
	}

	@Override
	public void onOrientationChanged(int rotation) {

		PlayerLogUtil.log(Log.DEBUG, "QzoneVideoWindowPlayManager", "MyOrientationDetector.onOrientationChanged:" + rotation);

		// A negative value means the sensor cannot tell, as when the device lies flat; nothing
		// changes.
		if (rotation < 0) {
			return;
		}

		int newOrientation = QzoneVideoWindowPlayManager.orientation;

		// Angles within 15 degrees of 0 give portrait (0), 76 to 104 give landscape (1) and 246 to
		// 284 give reverse landscape (3); all other angles keep the current code, so in-between
		// tilts do not flip the window.
		if (rotation >= 15 && rotation <= 345) {
			if (rotation > 75 && rotation < 105) {// 横屏
				newOrientation = 1;
			} else if (rotation > 245 && rotation < 285) {// 反向横屏
				newOrientation = 3;
			}
		} else {
			newOrientation = 0;
		}

		if (newOrientation != QzoneVideoWindowPlayManager.orientation) {
			QzoneVideoWindowPlayManager.setOrientation(newOrientation);

		}
	}
}
