/*
 * Runnable that shows a fixed toast resource on the settings activity and then refreshes its
 * views.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.permissionsetting.ui.activities.QZoneSinglePermissionSettingActivity;

import mqq.app.MobileQQ;

public class PermissionSettingToastTask
implements Runnable {
    final QZoneSinglePermissionSettingActivity activity;

    public PermissionSettingToastTask(QZoneSinglePermissionSettingActivity qZoneSinglePermissionSettingActivity) {
        this.activity = qZoneSinglePermissionSettingActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The resource id and the second argument go straight to showToast; the views are
        // refreshed afterwards in the same run.
        this.activity.showToast(2131432599, 4);
        QZoneSinglePermissionSettingActivity.updateViews(this.activity);
    }
}
