/*
 * Receives broadcasts and, for the JsCallNativeAction action only, syncs the page's follow state
 * from the isconcern extra. The state is written into the activity's userInfo and reapplied to the
 * page through applyUserInfo. It is then posted to EventCenter as a Permission event and a
 * WriteOperation event, and reported when the broadcast came from the H5 cover entry.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageActivity;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

//关注主页状态广播接收者
public class FamousHomeFollowReceiver extends BroadcastReceiver {
    final QZoneFamousSpaceHomePageActivity activity;

    public FamousHomeFollowReceiver(QZoneFamousSpaceHomePageActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("JsCallNativeAction".equals(intent.getAction().toString())) {
            boolean followed;
            // isconcern 0 means not followed and 1 means followed; a missing extra reads as the
            // default -1, which, like any other value, reaches the early return and changes
            // nothing.
            if (intent.getIntExtra("isconcern", -1) == 0) {
                followed = false;
            } else {
                if (intent.getIntExtra("isconcern", -1) != 1) {
                    return;
                }

                followed = true;
            }

            // userInfo is updated before applyUserInfo and the WriteOperation event, because both
            // read isFollowed from it.
            this.activity.userInfo.isFollowed = followed;
            QZoneFamousSpaceHomePageActivity.applyUserInfo(this.activity, this.activity.userInfo);
            // Permission code 2 is sent when followed and 3 when not.
            EventCenter.getInstance().post("Permission", followed ? 2 : 3, new Object[]{this.activity.hostUin});
            EventCenter.getInstance().post("WriteOperation", 37, new Object[]{this.activity.ugcKey, this.activity.userInfo.isFollowed, this.activity.hostUin, false});
            String jumpFrom = intent.getStringExtra("key_jump_from");
            if (!TextUtils.isEmpty(jumpFrom) && jumpFrom.equals("key_from_h5_cover_user_home")) {
                LpReportInfo_pf00064.allReport(308, followed ? 79 : 77);
            }
        }

    }
}
