/*
 * Handler that applies album-lookup replies to the upload activity and passes every other message
 * code back to the activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import mqq.app.MobileQQ;

public class AlbumInfoResultHandler extends Handler {
	final QZoneUploadPhotoActivity activity;

	public AlbumInfoResultHandler(QZoneUploadPhotoActivity activity) {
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
				// Drops any other queued messages with this code, so a burst of replies is handled
				// once.
				super.removeMessages(999969);
				QZoneUploadPhotoActivity.setAlbumLoading(this.activity, true);
				QZoneUploadPhotoActivity.setAlbumRetry(this.activity, true);
				// The loading and retry flags are set before the payload is checked, so they
				// change even when the message carries no QZoneResult.
				if ((message.obj == null) || (!(message.obj instanceof QZoneResult)))
					return;
				QZoneResult result = QZoneResult.unpack(message);
				if (result == null)
					return;
				// On success a null album leaves the current selection and views unchanged.
				if (result.getSucceed()) {
					BusinessAlbumInfo albumInfo = (BusinessAlbumInfo) result.getData();
					if (albumInfo != null) {
						this.activity.albumInfo = albumInfo;
						this.activity.refreshAlbumView();
						this.activity.refreshAlbumButton(false);
					}
				} else if (result.getReturnCode() == -11529) {
					if ((this.activity.albumInfo != null) && (this.activity.albumInfo.type == 1)) {
						this.activity.albumInfo = null;
						this.activity.refreshAlbumView();
						this.activity.refreshAlbumButton(false);
					} else {
						QZoneUploadPhotoActivity.setAlbumRetry(this.activity, false);
					}
				}
				break;
			default:
				// Message codes other than 999969 are handed back to the activity.
				this.activity.handleOtherMessage(message);
		}
	}
}
