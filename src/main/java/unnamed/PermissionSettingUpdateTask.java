package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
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
     * The target id is read when the task runs, not when it is built. Loaded info is applied on
     * the UI thread, and only while no server data has arrived yet.
     */
    @Override
    public void run() {
        final BusinessUserInfoData cached = this.friendService.getEntranceInfo(QZoneSinglePermissionSettingActivity.getTargetQqId(this.activity));
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                if (QZoneSinglePermissionSettingActivity.getUserInfo(activity) == null) {
                    QZoneSinglePermissionSettingActivity.setUserInfo(activity, cached);
                    QZoneSinglePermissionSettingActivity.updateViews(activity);
                }
            }
        });
    }
}
