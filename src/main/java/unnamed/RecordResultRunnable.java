/*
 * Runs once a recording attempt has ended. It always resets the record UI first. It then shows the
 * abnormal-record dialog when success is true, or, when success is false, shows a fixed toast only
 * if the activity still has a context.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishVoiceMoodActivity;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

/**
 * Runnable for recording result handling (success or failure).
 */
public class RecordResultRunnable implements Runnable {
    final QZonePublishVoiceMoodActivity activity;
    final boolean success;

    public RecordResultRunnable(QZonePublishVoiceMoodActivity activity, boolean success) {
        this.activity = activity;
        this.success = success;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.activity.resetRecordUi();
        if (this.success) {
            this.activity.showAbnormalRecordDlg();
        } else if (this.activity.mContext != null) {
            ToastUtil.showToast("\u5f55\u97f3\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", 4);
        }
    }
}
