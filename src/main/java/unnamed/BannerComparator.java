/*
 * Orders banners ascending by getBannerPosition, so the lowest position sorts first; a null first
 * argument returns -1 and a null second argument returns 1.
 */
package unnamed;

import com.syteria.component.banner.Banner;

import java.util.Comparator;

class BannerComparator
  implements Comparator
{
  final HomePageBannerManager manager;

  BannerComparator(HomePageBannerManager homePageBannerManager)
  {
    this.manager = homePageBannerManager;
  }

  public int compare(Object o1, Object o2)
  {
    return compareBanners((Banner)o1,(Banner)o2);
  }

  public int compareBanners(Banner banner1, Banner banner2)
  {
    if (banner1 == null)
      return -1;
    if (banner2 == null)
      return 1;
    if (banner1.getBannerPosition() > banner2.getBannerPosition())
      return 1;
    if (banner1.getBannerPosition() < banner2.getBannerPosition())
      return -1;
    return 0;
  }
}
