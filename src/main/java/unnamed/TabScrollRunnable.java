/*
 * Running it smoothly scrolls the tab layout horizontally by the negative of the stored offset,
 * then invalidates it so it redraws.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.RapidCommentTabLayout;

import mqq.app.MobileQQ;

public class TabScrollRunnable
  implements Runnable
{
  final RapidCommentTabLayout tabLayout;
  final int offset;
  
  public TabScrollRunnable(RapidCommentTabLayout tabLayout, int offset)
  {
    this.tabLayout = tabLayout;
    this.offset = offset;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    // An offset of 50 scrolls back toward the start by 50.
    this.tabLayout.smoothScrollBy(-this.offset, 0);
    this.tabLayout.invalidate();
  }
}
