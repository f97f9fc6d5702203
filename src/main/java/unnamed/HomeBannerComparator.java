/*
 * Sorts Banner objects by getBannerPosition; compare casts each argument to Banner, so other
 * element types throw ClassCastException.
 */
package unnamed;

import com.syteria.component.banner.Banner;

import java.util.Comparator;

class HomeBannerComparator implements Comparator
{

    HomeBannerComparator(HomePageBannerManager host)
    {
        this.host = host;
    }

    @Override
    public int compare(Object lhs, Object rhs)
    {
        return compareBanners((Banner)lhs, (Banner)rhs);
    }

    // null banners sort first, the rest by ascending position
    public int compareBanners(Banner b1, Banner b2)
    {
        // cmp starts at -1, which is the result whenever b1 is null or has the lower position; for
        // example positions 3 and 5 give -1, and 5 and 3 give 1.
        int cmp = -1;
        if (b1 != null) {
            if (b2 == null) {
                cmp = 1;
      
            } else {
                if (b1.getBannerPosition() > b2.getBannerPosition()) 
                {
                    cmp = 1;
                } 
                else if (b1.getBannerPosition() >= b2.getBannerPosition()) 
                {
                    cmp = 0;
                }
            }
        }

        return cmp;
    }

    final HomePageBannerManager host;
}
