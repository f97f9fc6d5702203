/*
 * Runnable that sizes the record-animation view from its drawable and then requests a new layout.
 * It does nothing when the activity has no drawable.
 */
package unnamed;

import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishVoiceMoodActivity;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;

import mqq.app.MobileQQ;

public class SplashSizeUpdater implements Runnable {
	final QZonePublishVoiceMoodActivity activity;

	public SplashSizeUpdater(QZonePublishVoiceMoodActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.DO_VERIFY) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		if (QZonePublishVoiceMoodActivity.getRecordAnimDrawable(this.activity) != null) {
			int rawWidth = QZonePublishVoiceMoodActivity.getRecordAnimDrawable(this.activity).getIntrinsicWidth();
			int rawHeight = QZonePublishVoiceMoodActivity.getRecordAnimDrawable(this.activity).getIntrinsicHeight();
			// Half of each intrinsic pixel size is used as a dp value and converted back to
			// pixels. The division is integer, so a drawable 301 wide gives 150 dp.
			int width = ViewUtils.dpToPx(rawWidth / 2);
			int height = ViewUtils.dpToPx(rawHeight / 2);
			ViewGroup.LayoutParams layoutParams = QZonePublishVoiceMoodActivity.getRecordAnimView(this.activity).getLayoutParams();

			layoutParams.width = width;
			layoutParams.height = height;
			// The layout params are changed in place, so a new layout must be requested for the
			// new size to take effect.
			QZonePublishVoiceMoodActivity.getRecordAnimView(this.activity).requestLayout();
			QZLog.i(QZonePublishVoiceMoodActivity.TAG, 1,
					"update splash view params: width:" + width + ",height:" + height + ",rawWidth:" + rawWidth + ",rawHeigth:" + rawHeight);
		}
	}
}
