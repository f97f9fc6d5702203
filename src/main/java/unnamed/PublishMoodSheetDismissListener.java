/*
 * When the action sheet is dismissed, adds a message to the click collector that names the
 * activity's log tag and a fixed label. It changes no activity state.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.tencent.widget.ActionSheet;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class PublishMoodSheetDismissListener implements ActionSheet.OnDismissListener {
    final QZonePublishMoodActivity activity;

    public PublishMoodSheetDismissListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // com.tencent.widget.ActionSheet.OnDismissListener
    public void onDismiss() {
        StringBuilder sb = new StringBuilder();
        // The message reads "[Actvity]", then logTag, then " QQCustomDialog click :", then the
        // label. UploadButtonClickListener builds its message the same way, so the two entries
        // differ only in the label.
        sb.append("[Actvity]").append(this.activity.logTag).append(" QQCustomDialog click :").append("取消");
        RDMEtraMsgCollector.getInstance().addMessage(sb.toString());
    }
}
