/*
 * Opens the member picker from the upload activity, limiting the choice by upload type, and waits
 * for the result.
 */
package unnamed;

import com.syteria.config.preference.QZoneConfigHelper;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tencent.mobileqq.activity.selectmember.SelectMemberActivity;
import com.tencent.qphone.base.util.BaseApplication;

class SelectMemberClickListener
  implements View.OnClickListener
{
  final UploadPhotoActivity activity;
  
  SelectMemberClickListener(UploadPhotoActivity paramUploadPhotoActivity)
  {
    this.activity = paramUploadPhotoActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    new StringBuilder().append("[Actvity] ").append("QZoneUploadPhotoActivity").append("   view  id:").append(Integer.toHexString(paramView.getId()));
    // The input is hidden before the picker starts.
    this.activity.setInputVisible(false);
    Intent localIntent = new Intent(BaseApplication.getContext(), SelectMemberActivity.class);
    // Upload type 0 limits the picker to friends. Any other type instead sets the
    // troop-member-only flag to false.
    if (this.activity.uploadType == 0) {
      localIntent.putExtra("param_only_friends", true);
    } else {
      localIntent.putExtra("param_only_troop_member", false);
    }
    // At least one member must be chosen, and at most the configured maximum.
    localIntent.putExtra("param_min", 1);
    localIntent.putExtra("param_max", QZoneConfigHelper.getSelectMemberMax());
    // The group uin and name are passed only for non-zero types that have a non-empty group uin.
    if ((this.activity.uploadType != 0) && (!TextUtils.isEmpty(this.activity.groupUin)))
    {
      localIntent.putExtra("group_uin", this.activity.groupUin);
      localIntent.putExtra("group_name", this.activity.groupName);
    }
    // The chosen members come back to the activity under this request code.
    this.activity.startActivityForResult(localIntent, 20110905);
  }
}
