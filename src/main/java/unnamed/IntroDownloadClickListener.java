/*
 * View click handler for the app intro screen's download button. It asks the plus-union service
 * whether the activity's app is installed, then either opens a download dialog or launches the
 * app.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.plusunion.business.QzonePlusUnionService;
import com.syteria.plusunion.ui.QZoneAppIntroActivity;

import mqq.app.MobileQQ;

public class IntroDownloadClickListener
  implements View.OnClickListener
{
  final QZoneAppIntroActivity activity;

  public IntroDownloadClickListener(QZoneAppIntroActivity paramQZoneAppIntroActivity)
  {
    this.activity = paramQZoneAppIntroActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // When the app is not installed, the handler shows the download prompt and returns, so it
    // never tries to launch a missing app.
    if (!QzonePlusUnionService.getInstance().isAppInstalled(QZoneAppIntroActivity.getAppInfo(this.activity)))
    {
      QZoneAppIntroActivity.showDownloadDialog(this.activity);
      return;
    }
    QzonePlusUnionService.getInstance().launchApp(this.activity, QZoneAppIntroActivity.getAppInfo(this.activity));
  }
}
