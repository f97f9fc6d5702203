/*
 * On a click, opens the member picker and waits for its result. The picker is limited to friends
 * for upload type 0; for other types it gets the group's details when the activity has a group
 * uin. The result comes back to the activity under request code 20110905.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.tencent.mobileqq.activity.selectmember.SelectMemberActivity;
import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.MobileQQ;

public class UploadPhotoSelectMemberClickListener implements View.OnClickListener {
    final QZoneUploadPhotoActivity activity;

    public UploadPhotoSelectMemberClickListener(QZoneUploadPhotoActivity qZoneUploadPhotoActivity) {
        this.activity = qZoneUploadPhotoActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // built but never used
        new StringBuilder().append("[Actvity] QZoneUploadPhotoActivity").append("   view  id:").append(Integer.toHexString(view.getId()));
        // The activity's selecting-member flag is cleared before the picker starts.
        QZoneUploadPhotoActivity.setSelectingMember(this.activity, false);
        Intent intent = new Intent(BaseApplication.getContext(), SelectMemberActivity.class);
        // Type 0 sets param_only_friends to true, and every other type sets
        // param_only_troop_member to false instead, so each intent carries only one of these two
        // flags.
        if (QZoneUploadPhotoActivity.getUploadType(this.activity) == 0) {
            intent.putExtra("param_only_friends", true);
        } else {
            intent.putExtra("param_only_troop_member", false);
        }
        // The number of members to select runs from 1 to the maximum set in QZoneConfigHelper.
        intent.putExtra("param_min", 1);
        intent.putExtra("param_max", QZoneConfigHelper.getSelectMemberMax());
        // Group uin and name are added together, and only when the type is not 0 and the uin is
        // non-empty; an empty uin sends no group extras.
        if (QZoneUploadPhotoActivity.getUploadType(this.activity) != 0 && !TextUtils.isEmpty(QZoneUploadPhotoActivity.getGroupUin(this.activity))) {
            intent.putExtra("group_uin", QZoneUploadPhotoActivity.getGroupUin(this.activity));
            intent.putExtra("group_name", QZoneUploadPhotoActivity.getGroupName(this.activity));
        }
        this.activity.startActivityForResult(intent, 20110905);
    }
}
