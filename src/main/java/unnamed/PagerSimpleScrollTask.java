/*
 * Runnable that scrolls a CenterViewPager to targetX, shifting only a zero target by the pager's
 * scroll offset.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.CenterViewPager;

import mqq.app.MobileQQ;

public class PagerSimpleScrollTask
  implements Runnable
{
  final CenterViewPager pager;
  final int targetX;

  public PagerSimpleScrollTask(CenterViewPager pager, int targetX)
  {
    this.pager = pager;
    this.targetX = targetX;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void run()
  {
    if (this.targetX == 0)
    {
      // A zero target becomes minus the offset, so offset 120 scrolls to -120; the return skips
      // the plain scroll.
      this.pager.scrollTo(this.targetX - (int)this.pager.getScrollOffset(), 0);
      return;
    }
    this.pager.scrollTo(this.targetX, 0);
  }
}
