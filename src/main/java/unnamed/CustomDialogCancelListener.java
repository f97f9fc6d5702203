/*
 * Handles a button press on the activity's custom dialog sheet: it records a breadcrumb message,
 * lets the activity run its cancel handling, then closes the dialog.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.tencent.widget.ActionSheet;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class CustomDialogCancelListener implements ActionSheet.OnButtonClickListener {
    final QZoneUploadPhotoActivity activity;

    public CustomDialogCancelListener(QZoneUploadPhotoActivity qZoneUploadPhotoActivity) {
        this.activity = qZoneUploadPhotoActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    public void OnClick(View view, int i) {
        StringBuilder stringBuilder = new StringBuilder();
        // The message always reports which:0, whatever button index i arrives.
        stringBuilder.append("[Actvity]").append(this.activity.tag).append("   QQCustomDialog  which:").append(0);
        RDMEtraMsgCollector.getInstance().addMessage(stringBuilder.toString());
        // The activity's cancel handling runs before the dialog is dismissed.
        this.activity.onCustomDialogCancel();
        this.activity.dialog.dismiss();
    }
}
