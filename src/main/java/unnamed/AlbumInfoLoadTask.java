/*
 * Runnable that starts an album lookup by name through the shared album service singleton, with
 * replies going to the handler given at construction.
 */
package unnamed;

import android.os.Handler;

import com.syteria.album.business.QZoneAlbumService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import mqq.app.MobileQQ;

public class AlbumInfoLoadTask implements Runnable {
	final QZoneUploadPhotoActivity activity;
	final Handler handler;

	public AlbumInfoLoadTask(QZoneUploadPhotoActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
		if (NotDoVerifyClasses.DO_VERIFY) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		// The name is read from the input field when the task runs, not when it is built; with no
		// current albumInfo, null is passed as the album id.
		QZoneAlbumService.getInstance().queryAlbumByName(
				this.handler,
				this.activity.albumInfo != null ? this.activity.albumInfo.getAlbumId() : null,
				QZoneUploadPhotoActivity.getAlbumNameInput(this.activity).getText().toString());
	}
}
