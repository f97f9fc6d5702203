/*
 * Comparator that orders CenterViewPager child views with non-decor views first, then decor views,
 * each group by ascending layout position.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.CenterViewPager;

import java.util.Comparator;

import mqq.app.MobileQQ;

public class ViewLayoutComparator
  implements Comparator<View>
{
  public ViewLayoutComparator()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public int compare(View first, View second)
  {
    // Every compared view must carry CenterViewPager.LayoutParams, or the cast throws.
    CenterViewPager.LayoutParams firstParams = (CenterViewPager.LayoutParams)first.getLayoutParams();
    CenterViewPager.LayoutParams secondParams = (CenterViewPager.LayoutParams)second.getLayoutParams();
    // A decor view sorts after every non-decor view, whatever their positions.
    if (firstParams.isDecor != secondParams.isDecor)
    {
      if (firstParams.isDecor)
        return 1;
      return -1;
    }
    // For example, positions 3 and 1 give 2, so the first view sorts later.
    return firstParams.position - secondParams.position;
  }
}
