package unnamed;

import android.view.View;

import com.syteria.business.plusunion.ui.QZoneAppIntroActivity;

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
    // Opens the app when it is already installed, otherwise starts installation. The app info is
    // fetched again for each call.
    if (PlusUnionManager.getInstance().isInstalled(QZoneAppIntroActivity.getAppInfo(this.activity)))
    {
      PlusUnionManager.getInstance().openApp(this.activity, QZoneAppIntroActivity.getAppInfo(this.activity));
      return;
    }
    QZoneAppIntroActivity.installApp(this.activity);
  }
}
