package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.friend.business.service.QzoneFriendService;
import com.syteria.permissionsetting.ui.activities.QZoneSinglePermissionSettingActivity;

import mqq.app.MobileQQ;

public class PermissionSettingUpdateTask
implements Runnable {
    final QZoneSinglePermissionSettingActivity activity;
    final QzoneFriendService friendService;

    public PermissionSettingUpdateTask(QZoneSinglePermissionSettingActivity qZoneSinglePermissionSettingActivity, QzoneFriendService qzoneFriendService) {
        this.activity = qZoneSinglePermissionSettingActivity;
        this.friendService = qzoneFriendService;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The target id is read when the task runs, not when it is built. Loaded info replaces the
     * activity's user info.
     */
    @Override
    public void run() {
        QZoneSinglePermissionSettingActivity.setUserInfo(this.activity, this.friendService.loadUserInfo(QZoneSinglePermissionSettingActivity.getTargetQqId(this.activity)));
    }
}
