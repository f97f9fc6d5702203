package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.permissionsetting.ui.activities.QZoneSinglePermissionSettingActivity;

import mqq.app.MobileQQ;

public class PermissionSettingUpdateTask
implements Runnable {
    final QZoneSinglePermissionSettingActivity activity;
    final FeedCacheManager friendService;

    public PermissionSettingUpdateTask(QZoneSinglePermissionSettingActivity qZoneSinglePermissionSettingActivity, FeedCacheManager qzoneFriendService) {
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
        QZoneSinglePermissionSettingActivity.setUserInfo(this.activity, this.friendService.getEntranceInfo(QZoneSinglePermissionSettingActivity.getTargetQqId(this.activity)));
    }
}
