package unnamed;

import android.content.DialogInterface;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

public class VideoRecommendDialogDismissListener implements DialogInterface.OnDismissListener
{
    final QzoneVideoRecommendActivity activity;

    public VideoRecommendDialogDismissListener(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface paramDialogInterface)
    {
        // With no pending dismiss the activity resumes. Otherwise only the pending-dismiss flag is
        // reset to false, and onResume is skipped.
        if (!QzoneVideoRecommendActivity.isPendingDismiss(activity)) {
            activity.onResume();
        } else {
            QzoneVideoRecommendActivity.setPendingDismiss(activity, false);
        }
    }
}
