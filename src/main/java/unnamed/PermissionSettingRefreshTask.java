package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.friend.business.service.QzoneFriendService;
import com.syteria.permissionsetting.ui.activities.QZoneSinglePermissionSettingActivity;

import mqq.app.MobileQQ;

public class PermissionSettingRefreshTask
implements Runnable {
    final QZoneSinglePermissionSettingActivity activity;
    final QzoneFriendService friendService;

    public PermissionSettingRefreshTask(QZoneSinglePermissionSettingActivity qZoneSinglePermissionSettingActivity, QzoneFriendService qzoneFriendService) {
        this.activity = qZoneSinglePermissionSettingActivity;
        this.friendService = qzoneFriendService;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Sends the activity's user info as it stands when run, so running after
     * PermissionSettingUpdateTask decides what is sent.
     */
    @Override
    public void run() {
        this.friendService.updateUserInfo(QZoneSinglePermissionSettingActivity.getUserInfo(this.activity));
    }
}
