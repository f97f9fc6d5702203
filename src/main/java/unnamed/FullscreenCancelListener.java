/*
 * When a dialog using this listener is cancelled, this calls onResume of the full-screen recommend
 * activity directly. Unlike FullscreenDismissListener, it never checks the activity's action-shown
 * flag.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;

public class FullscreenCancelListener implements DialogInterface.OnCancelListener {
    final QzoneVideoFullscreenRecommendActivity activity;
    public FullscreenCancelListener(QzoneVideoFullscreenRecommendActivity _activity){
        this.activity = _activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.activity.onResume();
    }
}
