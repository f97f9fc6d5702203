/*
 * Turns a top banner's display callback into manager calls. A true flag means show and a false
 * flag means hide.
 */
package unnamed;

import com.syteria.component.banner.Banner;
import com.syteria.component.banner.manager.TopBannerManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class TopBannerDisplayListener
  implements Banner.OnDisplayListener
{
  final TopBannerManager manager;

  public TopBannerDisplayListener(TopBannerManager paramTopBannerManager)
  {
    this.manager = paramTopBannerManager;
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
      // On show, the banner gets back whatever onBannerShow returns.
      bool = TopBannerManager.onBannerShow(this.manager, paramInt1);
    }
    else
    {
      // On hide, both ints go to onBannerHide, and true is always returned.
      TopBannerManager.onBannerHide(this.manager, paramInt1, paramInt2);
      bool = true;
    }
    return bool;
  }
}
