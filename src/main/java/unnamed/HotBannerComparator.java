/*
 * Orders hot banners by ascending banner position so that a list of them can be sorted. compare
 * only casts its arguments, and compareBanners holds the rule.
 */
package unnamed;

import com.syteria.component.banner.Banner;
import com.syteria.component.banner.manager.HotBannerManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Comparator;

import mqq.app.MobileQQ;

public class HotBannerComparator
  implements Comparator
{
  final HotBannerManager manager;

  public HotBannerComparator(HotBannerManager paramHotBannerManager)
  {
    this.manager = paramHotBannerManager;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    // Raw Comparator: a non-Banner argument throws ClassCastException.
    return compareBanners((Banner)paramObject1, (Banner)paramObject2);
  }

  /**
   * A null first banner returns -1 even if the second is null. A null second returns 1. For
   * example, positions 2 versus 7 give -1, 7 versus 2 give 1, and equal positions give 0.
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
      else if (paramBanner1.getBannerPosition() > paramBanner2.getBannerPosition())
      {
        i = 1;
      }
      else if (paramBanner1.getBannerPosition() >= paramBanner2.getBannerPosition())
      {
        i = 0;
      }
    }
    return i;
  }
}
