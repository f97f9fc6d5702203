/*
 * Broadcast receiver that keeps a home page fragment in step with broadcast events and dispatches
 * on the intent action. A follow-state change updates the host info, may show a toast, reapplies
 * the state and posts two events. A navigation-bar refresh goes to the fragment's navigation
 * helper only for certified, star, video or school spaces. A follow action-sheet request goes to
 * the header panel.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syteria.common.event.EventCenter;
import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageFragment;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class FamousFollowReceiver extends BroadcastReceiver {
    final QZoneFamousSpaceHomePageFragment fragment;

    public FamousFollowReceiver(QZoneFamousSpaceHomePageFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction().toString();
        if ("JsCallNativeAction".equals(action)) {
            boolean isFollowNew;
            // isconcern must be exactly 0 (not followed) or 1 (followed). A missing extra reads as
            // -1, and any other value returns before any state changes.
            if (intent.getIntExtra("isconcern", -1) == 0) {
                isFollowNew = false;
            } else if (intent.getIntExtra("isconcern", -1) == 1) {
                isFollowNew = true;
            } else {
                return;
            }

            fragment.hostInfo.isFollowed = isFollowNew;
            // The toast is skipped only when noSpecialCareToast is 1; when the extra is missing it
            // defaults to -1, so the toast shows.
            if (intent.getIntExtra("noSpecialCareToast", -1) != 1) {
                ToastUtil.showFollowToast(isFollowNew, fragment.hostUin, false);
            }
            QZoneFamousSpaceHomePageFragment.applyFollowState(fragment, fragment.hostInfo);
            // The Permission event uses code 2 for a follow and 3 for an unfollow, with the host
            // uin as its only argument.
            EventCenter.getInstance().post("Permission", isFollowNew ? 2 : 3, new Object[]{Long.valueOf(fragment.hostUin)});
            EventCenter.getInstance().post("WriteOperation", 37, fragment.ugcKey, Boolean.valueOf(fragment.hostInfo.isFollowed), Long.valueOf(fragment.hostUin), Boolean.valueOf(false));
            String keyJumpFrom = intent.getStringExtra("key_jump_from");
            if (!TextUtils.isEmpty(keyJumpFrom) && keyJumpFrom.equals("key_from_h5_cover_user_home")) {
                LpReportInfo_pf00064.allReport(308, isFollowNew ? 79 : 77);
            }
        } else if ("JsCallReflushNavigationBar".equals(action)) {
            String navigationBar = intent.getStringExtra("navigationBar");
            // Both the host info and the navigation helper must exist; otherwise the received
            // navigation-bar text is dropped.
            if (fragment.hostInfo == null || QZoneFamousSpaceHomePageFragment.navigationHelperOf(fragment) == null) {
                return;
            }
            if (fragment.hostInfo.isCertification || fragment.hostInfo.isStarSpaceUser() || fragment.hostInfo.isVideo57SpaceUser() || fragment.hostInfo.isSchoolSpaceUser()) {
                QZoneFamousSpaceHomePageFragment.navigationHelperOf(fragment).updateNavigationBar(navigationBar);
            }
        } else if ("showFollowActionSheet".equals(action)) {
            if (fragment.headerController == null) {
                return;
            }
            // A missing followStatus defaults to 1, so requestPage receives 0 after the minus one.
            int currentFollowStatus = intent.getIntExtra("followStatus", 1);
            ((AlbumHeaderPanel) fragment.headerController).requestPage(true, currentFollowStatus - 1, fragment.getHandler());
        }
    }
}
