/*
 * Cancelling the dialog calls the activity's onResume directly, so the page runs its resume steps
 * again without a lifecycle change. The dialog argument is not read.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

public class VideoRecommendDialogCancelListener implements DialogInterface.OnCancelListener
{
    final QzoneVideoRecommendActivity activity;

    public VideoRecommendDialogCancelListener(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface paramDialogInterface)
    {
        activity.onResume();
    }
}
