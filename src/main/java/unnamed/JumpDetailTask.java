/*
 * Runnable that opens a stored URL from a stored host activity through JumpDetailUtil when run.
 */
package unnamed;

import android.app.Activity;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.jump.JumpDetailUtil;

import mqq.app.MobileQQ;

public class JumpDetailTask
  implements Runnable
{
  /**
   * Kept alongside the host activity, but run opens the URL only through hostActivity.
   */
  final QZoneBaseFeedActivity activity;
  final Activity hostActivity;
  final String jumpUrl;

  public JumpDetailTask(QZoneBaseFeedActivity paramQZoneBaseFeedActivity, Activity paramActivity, String paramString)
  {
    this.activity = paramQZoneBaseFeedActivity;
    this.hostActivity = paramActivity;
    this.jumpUrl = paramString;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    JumpDetailUtil.openUrl(this.hostActivity, this.jumpUrl);
  }
}
