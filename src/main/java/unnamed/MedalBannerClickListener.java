package unnamed;

import android.view.View;

import com.syteria.component.banner.MedalBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Banner click: opens the medal page, then hides the banner.
 */
public class MedalBannerClickListener
  implements View.OnClickListener
{
  final MedalBanner banner;

  public MedalBannerClickListener(MedalBanner paramMedalBanner)
  {
    this.banner = paramMedalBanner;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    MedalBanner.handleBannerClick(this.banner);
    this.banner.hide();
  }
}
