/*
 * Broadcast receiver that reloads the photo mode from the multi-process config when the sync
 * action arrives, then refreshes the activity's adapter.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

public class PhotoSettingReceiver extends BroadcastReceiver
{
  final QZoneBaseFeedActivity activity;

  public PhotoSettingReceiver(QZoneBaseFeedActivity paramQZoneBaseFeedActivity)
  {
    this.activity = paramQZoneBaseFeedActivity;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    // Any other action is ignored.
    if (paramIntent.getAction().equals("com.tencent.qq.syncNoPhotoSetting"))
    {
      // This writes a static field, so the mode changes for all instances of the activity class. 0
      // is passed as the default.
      QZoneBaseFeedActivity.photoMode = LocalMultiProcConfig.getInt("QzoneSetPhotoMode", 0);
      // The refresh comes after the update so that rebuilt rows use the new mode.
      this.activity.refreshAdapter();
    }
  }
}
