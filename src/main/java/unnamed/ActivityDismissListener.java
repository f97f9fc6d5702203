/*
 * When a dialog is dismissed, resumes the full-screen recommend activity unless its action-shown
 * flag is set. If the flag is set, only the flag is cleared, so the next dismissal resumes the
 * activity again.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;

public class ActivityDismissListener implements DialogInterface.OnDismissListener {
	public ActivityDismissListener(QzoneVideoFullscreenRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if(!QzoneVideoFullscreenRecommendActivity.isActionShown(this.activity)) {
			this.activity.onResume();
		} else {
			QzoneVideoFullscreenRecommendActivity.setActionShown(this.activity, false);
		}

	}

    final QzoneVideoFullscreenRecommendActivity activity;
}
