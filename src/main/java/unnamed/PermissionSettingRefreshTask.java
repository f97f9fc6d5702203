/*
 * Runnable that saves the activity's current user info through FeedCacheManager.saveEntranceInfo.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.permissionsetting.ui.activities.QZoneSinglePermissionSettingActivity;

import mqq.app.MobileQQ;

public class PermissionSettingRefreshTask
implements Runnable {
    final QZoneSinglePermissionSettingActivity activity;
    final FeedCacheManager friendService;

    public PermissionSettingRefreshTask(QZoneSinglePermissionSettingActivity qZoneSinglePermissionSettingActivity, FeedCacheManager qzoneFriendService) {
        this.activity = qZoneSinglePermissionSettingActivity;
        this.friendService = qzoneFriendService;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The user info is read from the activity when the task runs, so whatever value it holds
        // then is saved; no null check is made before the call.
        this.friendService.saveEntranceInfo(QZoneSinglePermissionSettingActivity.getUserInfo(this.activity));
    }
}
