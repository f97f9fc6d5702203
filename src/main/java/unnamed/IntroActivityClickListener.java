/*
 * Handles a click on the app intro screen: launches the described app if it is installed,
 * otherwise asks the activity to install it.
 */
package unnamed;

import android.view.View;

import com.syteria.plusunion.business.QzonePlusUnionService;
import com.syteria.plusunion.ui.QZoneAppIntroActivity;

public class IntroActivityClickListener
  implements View.OnClickListener
{
  final QZoneAppIntroActivity activity;

  public IntroActivityClickListener(QZoneAppIntroActivity paramQZoneAppIntroActivity)
  {
    this.activity = paramQZoneAppIntroActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // The app info is read through a static accessor on the activity, and installation is checked
    // with the shared QzonePlusUnionService singleton.
    if (QzonePlusUnionService.getInstance().isAppInstalled(QZoneAppIntroActivity.getAppInfo(this.activity)))
    {
      QzonePlusUnionService.getInstance().launchApp(this.activity, QZoneAppIntroActivity.getAppInfo(this.activity));
      return;
    }
    QZoneAppIntroActivity.installApp(this.activity);
  }
}
