package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Receiver that reloads the GIF autoplay switch when its broadcast arrives, then redraws the
 * feed list.
 */
public class GifPlaySettingReceiver extends BroadcastReceiver
{
  final QZoneBaseFeedActivity activity;

  public GifPlaySettingReceiver(QZoneBaseFeedActivity paramQZoneBaseFeedActivity)
  {
    this.activity = paramQZoneBaseFeedActivity;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    if ("com.tencent.qq.GifPlaySetting".equals(paramIntent.getAction()))
    {
      QZoneBaseFeedActivity.loadGifPlaySetting();
      this.activity.refreshAdapter();
    }
  }
}
