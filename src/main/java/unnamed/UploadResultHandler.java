/*
 * Handler for upload replies. For message code 999969 it marks the upload as busy, passes the
 * message to the activity's uploadHandler, and then calls onUploadFinished. It passes every other
 * code back to the activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import mqq.app.MobileQQ;

public class UploadResultHandler extends Handler {
	final QZoneUploadPhotoActivity activity;

	public UploadResultHandler(QZoneUploadPhotoActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.DO_VERIFY) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void handleMessage(Message message) {
		if (message == null)
			return;
		switch (message.what) {
			case 999969:
				// Drops any other queued messages with this code before handling the current one.
				super.removeMessages(999969);
				QZoneUploadPhotoActivity.setUploadBusy(this.activity, true);
				// The message is forwarded before onUploadFinished, so the finish step sees any
				// state the reply handling has set.
				this.activity.uploadHandler.handleMessage(message);
				this.activity.onUploadFinished();
				break;
			default:
				this.activity.handleOtherMessage(message);
		}
	}
}
