/*
 * Runnable that scrolls a CenterViewPager horizontally to targetX. It adjusts the target by the
 * pager's scroll offset when targetX is zero, or when pages are narrower than the pager.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.CenterViewPager;

import mqq.app.MobileQQ;

public class PagerScrollTask
  implements Runnable
{
  final CenterViewPager pager;
  final int targetX;
  final int alignMode;

  public PagerScrollTask(CenterViewPager pager, int targetX, int alignMode)
  {
    this.pager = pager;
    this.targetX = targetX;
    this.alignMode = alignMode;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void run()
  {
    // At position zero the result depends on alignMode: mode 0 subtracts the scroll offset, and
    // any other mode uses the offset calculator.
    if (this.targetX == 0)
    {
      if (this.alignMode == 0)
      {
        // With pages narrower than the pager the offset is always subtracted; otherwise it is
        // subtracted only when reverseLayout is false.
        if (CenterViewPager.getPageWidthRatio(this.pager) < 1.0F)
          this.pager.scrollTo(this.targetX - (int)this.pager.getScrollOffset(), 0);
        else
          this.pager.scrollTo(this.targetX - (this.pager.reverseLayout ? 0 : (int)this.pager.getScrollOffset()), 0);
      }
      else if (this.pager.offsetCalculator != null)
      {
        // Width times the uncovered fraction: width 1000 and computeOffset(0) of 0.75 give 250,
        // which is subtracted only in reverse layout. With no calculator set, nothing scrolls.
        int offset = (int)(this.pager.getWidth() * (1.0F - this.pager.offsetCalculator.computeOffset(0)));
        this.pager.scrollTo(this.targetX - (!this.pager.reverseLayout ? 0 : offset), 0);
      }
    }
    else if ((CenterViewPager.getPageWidthRatio(this.pager) < 1.0F) && (this.targetX < -(int)this.pager.getScrollOffset()))
    {
      // Clamps a target lying left of the negated offset to that bound; for example, offset 50 and
      // target -80 scroll to -50.
      this.pager.scrollTo(-(int)this.pager.getScrollOffset(), 0);
    }
    else
    {
      this.pager.scrollTo(this.targetX, 0);
    }
  }
}
