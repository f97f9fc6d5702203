/*
 * Confirm handler for the intro screen's download dialog. It starts downloading the app from its
 * download URL through the plus-union service, sends a click report, and shows a toast if either
 * step throws.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.plusunion.business.QzonePlusUnionService;
import com.syteria.plusunion.ui.QZoneAppIntroActivity;

import mqq.app.MobileQQ;

public class IntroDownloadConfirmListener
  implements DialogInterface.OnClickListener
{
  final QZoneAppIntroActivity activity;

  public IntroDownloadConfirmListener(QZoneAppIntroActivity paramQZoneAppIntroActivity)
  {
    this.activity = paramQZoneAppIntroActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    try
    {
      QzonePlusUnionService.getInstance().downloadApp(this.activity, QZoneAppIntroActivity.getAppInfo(this.activity).downloadUrl);
      // The three report codes are fixed constants, sent with the app id as a string, the app name
      // and a fixed category.
      int[] arrayOfInt = new int[3];
      arrayOfInt[0] = 302;
      arrayOfInt[1] = 9;
      arrayOfInt[2] = 0;
      ClickReport.reportEventInts(String.valueOf(QZoneAppIntroActivity.getAppInfo(this.activity).appid), QZoneAppIntroActivity.getAppInfo(this.activity).appname, "qzone3rdapp", arrayOfInt);
      return;
    }
    catch (Exception localException)
    {
      // Any exception from starting the download or from the report lands here; if the download
      // call throws, the report is skipped.
      this.activity.showToast("链接下载失败", 4);
    }
  }
}
