/*
 * Broadcast receiver for the video-play setting action. It reads a boolean from the multi-process
 * config, maps it to 1 or 0, stores it through the static setVideoPlaySetting and refreshes the
 * activity's adapter.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

public class VideoPlaySettingReceiver extends BroadcastReceiver
{
  final QZoneBaseFeedActivity activity;

  public VideoPlaySettingReceiver(QZoneBaseFeedActivity paramQZoneBaseFeedActivity)
  {
    this.activity = paramQZoneBaseFeedActivity;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    // Other actions are ignored.
    if (paramIntent.getAction().equals("com.tencent.qq.VideoPlaySetting"))
    {
      // true is passed as the fallback for a missing value, which maps to 1.
      boolean bool = LocalMultiProcConfig.getBool("QZ_setting", "Qzone_setVideoplay", true);
      // The value starts at 1 and drops to 0 only for false, so a stored false gives 0.
      int i = 1;
      if (!bool)
        i = 0;
      QZoneBaseFeedActivity.setVideoPlaySetting(i);
      // The refresh follows setVideoPlaySetting so rebuilt rows read the new mode.
      this.activity.refreshAdapter();
    }
  }
}
