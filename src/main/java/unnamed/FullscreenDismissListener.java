/*
 * On dialog dismissal, this either resumes the full-screen recommend activity or consumes its
 * action-shown flag. When the flag is false, onResume runs. When it is true, the flag is reset to
 * false and nothing resumes, so the next dismissal resumes as usual.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;

public class FullscreenDismissListener implements DialogInterface.OnDismissListener {
    final QzoneVideoFullscreenRecommendActivity activity;
    public FullscreenDismissListener(QzoneVideoFullscreenRecommendActivity _activity){
        this.activity = _activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // resume unless a skip was requested; a skip applies only once
        if (!QzoneVideoFullscreenRecommendActivity.isActionShown(this.activity))
            this.activity.onResume();
        else
            QzoneVideoFullscreenRecommendActivity.setActionShown(this.activity, false);
    }
}
