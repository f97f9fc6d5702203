package unnamed;

import android.content.DialogInterface;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

/**
 * Cancelling calls the activity's onResume directly, rerunning its resume work.
 */
public class DialogCancelListener5 implements DialogInterface.OnCancelListener
{
    final QzoneVideoRecommendActivity activity;

    public DialogCancelListener5(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface paramDialogInterface)
    {
        activity.onResume();
    }
}
