/*
 * Action-sheet button handler that logs a click message with a fixed label, dismisses the upload
 * action sheet and then publishes.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.tencent.widget.ActionSheet;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class UploadButtonClickListener implements ActionSheet.OnButtonClickListener {
    final QZonePublishMoodActivity activity;

    public UploadButtonClickListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // com.tencent.widget.ActionSheet.OnButtonClickListener
    public void OnClick(View v, int which) {
        StringBuilder sb = new StringBuilder();
        // The message uses the same layout as the one from PublishMoodSheetDismissListener; only
        // the label differs.
        sb.append("[Actvity]").append(this.activity.logTag).append(" QQCustomDialog click :").append("立即上传");
        RDMEtraMsgCollector.getInstance().addMessage(sb.toString());
        // The sheet is dismissed before doPublish runs, and uploadActionSheet must be non-null
        // here. which is ignored, so every button on the sheet publishes.
        this.activity.uploadActionSheet.dismiss();
        this.activity.doPublish();
    }
}
