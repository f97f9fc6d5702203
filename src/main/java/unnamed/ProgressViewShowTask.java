/*
 * Runnable that makes the upload activity's progress view visible when run, so it can be posted to
 * run later instead of changing visibility directly.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import mqq.app.MobileQQ;

/**
 * Shows the progress view.
 */
public class ProgressViewShowTask implements Runnable {
	final QZoneUploadPhotoActivity activity;

	public ProgressViewShowTask(QZoneUploadPhotoActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.DO_VERIFY) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		// Only sets visibility; running it again has no further effect.
		QZoneUploadPhotoActivity.getProgressView(this.activity).setVisibility(View.VISIBLE);
	}
}
