/*
 * Calls the full-screen recommend activity's onResume directly when a dialog is cancelled, unlike
 * the dismiss listener, which checks the action-shown flag first.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;

public class ResumeOnCancelListener implements DialogInterface.OnCancelListener {
	public ResumeOnCancelListener(QzoneVideoFullscreenRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		this.activity.onResume();
	}

    final QzoneVideoFullscreenRecommendActivity activity;
}
