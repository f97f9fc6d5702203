/*
 * Routes a home-page banner's display callback to its manager. A true flag counts as a show and a
 * false flag as a hide.
 */
package unnamed;

import com.syteria.component.banner.Banner;
import com.syteria.component.banner.manager.HomePageBannerManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class HomePageBannerDisplayListener
  implements Banner.OnDisplayListener
{
  final HomePageBannerManager manager;

  public HomePageBannerDisplayListener(HomePageBannerManager paramHomePageBannerManager)
  {
    this.manager = paramHomePageBannerManager;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public boolean onDisplay(boolean paramBoolean, int paramInt1, int paramInt2)
  {
    boolean bool;
    if (paramBoolean)
    {
      // On show, whatever the manager's onBannerShow returns is passed back to the banner
      // unchanged.
      bool = HomePageBannerManager.onBannerShow(this.manager, paramInt1);
    }
    else
    {
      // On hide, both integers go to the manager, and the callback always returns true.
      HomePageBannerManager.onBannerHide(this.manager, paramInt1, paramInt2);
      bool = true;
    }
    return bool;
  }
}
