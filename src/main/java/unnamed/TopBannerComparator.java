/*
 * Orders top banners by ascending layout flags for sorting. compare casts to Banner and hands over
 * to compareBanners.
 */
package unnamed;

import com.syteria.component.banner.Banner;
import com.syteria.component.banner.manager.TopBannerManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Comparator;

import mqq.app.MobileQQ;

public class TopBannerComparator
  implements Comparator
{
  final TopBannerManager manager;

  public TopBannerComparator(TopBannerManager paramTopBannerManager)
  {
    this.manager = paramTopBannerManager;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    // Raw Comparator: passing an object that is not a Banner throws ClassCastException.
    return compareBanners((Banner)paramObject1, (Banner)paramObject2);
  }

  /**
   * A null first banner gives -1 even when the second is also null, and a null second gives 1. For
   * example, flags 1 versus 8 give -1, 8 versus 1 give 1, and equal flags give 0.
   */
  public int compareBanners(Banner paramBanner1, Banner paramBanner2)
  {
    int i = -1;
    if (paramBanner1 != null)
    {
      if (paramBanner2 == null)
      {
        i = 1;
      }
      else if (paramBanner1.getLayoutFlags() > paramBanner2.getLayoutFlags())
      {
        i = 1;
      }
      else if (paramBanner1.getLayoutFlags() >= paramBanner2.getLayoutFlags())
      {
        i = 0;
      }
    }
    return i;
  }
}
