/*
 * Runnable that hands one user's info to the friend service so that the stored friend info is
 * updated when the task runs.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.friend.business.service.QzoneFriendService;
import com.syteria.homepage.business.model.BusinessUserInfoData;

import mqq.app.MobileQQ;

public class FriendInfoUpdateTask implements Runnable {
    final QzoneDetailActivity activity;
    final BusinessUserInfoData userInfo;

    public FriendInfoUpdateTask(QzoneDetailActivity qzDetailActivity, BusinessUserInfoData businessUserInfoData) {
        this.activity = qzDetailActivity;
        this.userInfo = businessUserInfoData;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QzoneFriendService service = QzoneFriendService.getInstance();
        // If the service instance is null, the update is dropped without notice; the user info
        // object is passed exactly as it was captured at construction.
        if (service != null) {
            service.updateFriendInfo(this.userInfo);
        }
    }
}
