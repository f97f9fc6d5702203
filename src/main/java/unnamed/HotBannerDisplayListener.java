/*
 * Forwards a hot banner's show or hide event, given as a boolean plus two ints, to its
 * HotBannerManager.
 */
package unnamed;

import com.syteria.component.banner.manager.HotBannerManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class HotBannerDisplayListener
  implements BooleanIntIntInterceptor
{
  final HotBannerManager manager;

  public HotBannerDisplayListener(HotBannerManager paramHotBannerManager)
  {
    this.manager = paramHotBannerManager;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public boolean shouldIntercept(boolean paramBoolean, int paramInt1, int paramInt2)
  {
    boolean bool;
    if (paramBoolean)
    {
      // For a show event, the result comes from the manager's onBannerShow.
      bool = HotBannerManager.onBannerShow(this.manager, paramInt1);
    }
    else
    {
      // For a hide event, both ints are passed on and the result is always true.
      HotBannerManager.onBannerHide(this.manager, paramInt1, paramInt2);
      bool = true;
    }
    return bool;
  }
}
