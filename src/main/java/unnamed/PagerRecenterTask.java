/*
 * Runnable that returns a CenterViewPager to scroll state 0 and then finishes its recentering.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.CenterViewPager;

import mqq.app.MobileQQ;

public class PagerRecenterTask
  implements Runnable
{
  final CenterViewPager pager;

  public PagerRecenterTask(CenterViewPager pager)
  {
    this.pager = pager;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void run()
  {
    // The state is reset first, so finishRecenter already sees the pager in state 0.
    this.pager.setScrollState(0);
    this.pager.finishRecenter();
  }
}
