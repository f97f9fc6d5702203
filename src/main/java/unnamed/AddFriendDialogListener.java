package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.service.QZoneUserHomeEntryLogic;
import com.tencent.mobileqq.activity.ProfileActivity;
import com.tencent.mobileqq.util.ProfileCardUtil;

import mqq.app.MobileQQ;

/**
 * The confirm button of the dialog before adding a stranger met nearby: opens the add-friend page
 * for the host, with the kind of contact the nearby profile names.
 */
public class AddFriendDialogListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;
    final long hostUin;
    final ProfileActivity.AllInOne allinone;

    public AddFriendDialogListener(BaseActivity activity, long hostUin, ProfileActivity.AllInOne allinone) {
        this.activity = activity;
        this.hostUin = hostUin;
        this.allinone = allinone;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        QZoneUserHomeEntryLogic.startAddFriend(this.activity, this.hostUin, null, ProfileCardUtil.getUinType(this.allinone), 0);
    }
}
