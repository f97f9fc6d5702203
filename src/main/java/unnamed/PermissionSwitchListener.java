/*
 * Reacts to switch toggles on QZoneSinglePermissionSettingActivity. With no network, it schedules
 * a failure refresh and stops. Otherwise it forwards the new checked state to the blocked or
 * excluded request, chosen by the changed view's id.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syteria.personalize.permissionsetting.ui.activities.QZoneSinglePermissionSettingActivity;

import cooperation.qzone.util.NetworkState;

public class PermissionSwitchListener
  implements CompoundButton.OnCheckedChangeListener
{
  final QZoneSinglePermissionSettingActivity activity;
  
  public PermissionSwitchListener(QZoneSinglePermissionSettingActivity paramQZoneSinglePermissionSettingActivity)
  {
    this.activity = paramQZoneSinglePermissionSettingActivity;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // Checking the network first means neither request is attempted offline.
    if (!NetworkState.isNetSupport())
    {
      QZoneSinglePermissionSettingActivity.scheduleFailureRefresh(this.activity);
      return;
    }
    switch (paramCompoundButton.getId())
    {
    case 2131433527: 
      QZoneSinglePermissionSettingActivity.requestBlockedChange(this.activity, paramBoolean);
      return;
    case 2131433530: 
      QZoneSinglePermissionSettingActivity.requestExcludedChange(this.activity, paramBoolean);
      return;
    // Toggles from any other view are ignored.
    default: 
      return;
    }
  }
}
