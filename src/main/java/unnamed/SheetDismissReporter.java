/*
 * Records a fixed breadcrumb line each time the action sheet it is attached to is dismissed.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.tencent.widget.ActionSheet;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class SheetDismissReporter implements ActionSheet.OnDismissListener {
    final QZoneUploadPhotoActivity activity;

    public SheetDismissReporter(QZoneUploadPhotoActivity qZoneUploadPhotoActivity) {
        this.activity = qZoneUploadPhotoActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    public void onDismiss() {
        StringBuilder stringBuilder = new StringBuilder();
        // This text uses the literal activity name rather than the activity's tag, and always
        // reports whichButton:1, since the dismiss callback carries no button index.
        stringBuilder.append("[Actvity] QZoneUploadPhotoActivity").append("   QQCustomDialog  whichButton:").append(1);
        RDMEtraMsgCollector.getInstance().addMessage(stringBuilder.toString());
    }
}
