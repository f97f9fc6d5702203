/*
 * Receives the Qzone share result and passes it, with the app name from the share bundle, to the
 * share logic unless that logic is destroyed. It then reports the outcome to the Open SDK
 * statistics, with code 0 for success and 1 for failure.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.share.ThirdPartShareLogic;
import com.syteria.util.QZLog;
import com.tencent.open.business.viareport.OpenSdkStatic;

import cooperation.qzone.QZoneShareManager;

import mqq.app.MobileQQ;

public class ShareResultReporter
  implements QZoneShareManager.ShareResultCallBack
{
  final ThirdPartShareLogic logic;
  
  public ShareResultReporter(ThirdPartShareLogic logic)
  {
    this.logic = logic;
    // dalvik class-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onShareResult(boolean succeeded, int returnCode, String message)
  {
    String str = "";
    // The app name stays an empty string when the intent carries no share_data bundle.
    Bundle bundle = ThirdPartShareLogic.getShareIntent(logic).getBundleExtra("share_data");
    if (bundle != null) {
      str = bundle.getString("app_name");
    }
    if (!ThirdPartShareLogic.isDestroyed(logic)) {
      logic.finishShare(str, succeeded, returnCode, message);
    }
    // Any exception from the report is logged and dropped, so a failed report does not undo the
    // share result already passed on.
    try
    {
      OpenSdkStatic.getInstance().report(succeeded ? 0 : 1, "SHARE_TO_QZONE", bundle != null ? bundle.getString("share_uin") : "", bundle != null ? String.valueOf(bundle.getLong("req_share_id", 0L)) : "", "4", Long.valueOf(SystemClock.elapsedRealtime()), 0, 1, null);
      return;
    }
    catch (Exception e)
    {
      QZLog.logException(e);
    }
  }
}
