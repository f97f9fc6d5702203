/*
 * Orders home-page banners by ascending layout flags so that a list of banners can be sorted. Only
 * compareBanners carries the logic, and compare just casts its arguments to Banner.
 */
package unnamed;

import com.syteria.component.banner.Banner;
import com.syteria.component.banner.manager.HomePageBannerManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Comparator;

import mqq.app.MobileQQ;

public class HomePageBannerComparator
  implements Comparator
{
  final HomePageBannerManager manager;

  public HomePageBannerComparator(HomePageBannerManager paramHomePageBannerManager)
  {
    this.manager = paramHomePageBannerManager;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    // Raw Comparator: an argument that is not a Banner throws ClassCastException here.
    return compareBanners((Banner)paramObject1, (Banner)paramObject2);
  }

  /**
   * A null first banner returns -1 whatever the second is. A non-null first against a null second
   * returns 1. Otherwise the flags decide: for example, flags 3 versus 5 give -1, 5 versus 3 give
   * 1, and 4 versus 4 give 0.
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
