/*
 * Periodic refresh for a TimeDelArea. It resizes the area, redraws the host view when that host is
 * a FeedTitleView, and then asks TimeDelArea to schedule the next update.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedTitleView;
import com.syteria.module.feedcomponent.ui.TimeDelArea;

import mqq.app.MobileQQ;

public class TimeDelAreaRefreshTask
  implements Runnable
{
  final TimeDelArea area;

  public TimeDelAreaRefreshTask(TimeDelArea paramTimeDelArea)
  {
    this.area = paramTimeDelArea;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.area.updateSize(-2, 0);
    // Each step of the shell-to-host chain is checked for null. A missing shell or host skips only
    // the redraw, not the rescheduling.
    if ((this.area.shellRef != null) && (this.area.shellRef.get() != null) && (this.area.shellRef.get().getHostView() != null))
    {
      View localView = this.area.shellRef.get().getHostView();
      if ((localView instanceof FeedTitleView))
        localView.invalidate();
    }
    TimeDelArea.scheduleNextUpdate(this.area);
  }
}
