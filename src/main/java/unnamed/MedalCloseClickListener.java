package unnamed;

import android.view.View;

import com.syteria.component.banner.MedalBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Close icon click: hides the banner without opening anything.
 */
public class MedalCloseClickListener
  implements View.OnClickListener
{
  final MedalBanner banner;

  public MedalCloseClickListener(MedalBanner paramMedalBanner)
  {
    this.banner = paramMedalBanner;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    this.banner.hide();
  }
}
