/*
 * Handles taps on timeline rows. When the view has both a listener and an adapter and the tapped
 * position differs from the selected one, it looks up that row's item. For items of kind KIND_DAY,
 * it reports a time one second before the start of the item's month, then marks the row selected
 * in the adapter.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.HomePageTimeLineView;
import com.tencent.widget.AdapterView;

import java.util.Calendar;

import mqq.app.MobileQQ;

public class TimelineItemClickListener
  implements AdapterView.OnItemClickListener
{
  final HomePageTimeLineView timeLineView;

  private TimelineItemClickListener(HomePageTimeLineView paramHomePageTimeLineView)
  {
    this.timeLineView = paramHomePageTimeLineView;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  /**
   * The TimelineScrollListener argument is ignored; this constructor only forwards to the private
   * one.
   */
  public TimelineItemClickListener(HomePageTimeLineView paramHomePageTimeLineView, TimelineScrollListener paramTimelineScrollListener)
  {
    this(paramHomePageTimeLineView);
  }

  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Re-tapping the already selected row fires no callback and changes no selection.
    if ((HomePageTimeLineView.getTimeLineListener(this.timeLineView) != null) && (HomePageTimeLineView.getAdapter(this.timeLineView) != null) && (paramInt != HomePageTimeLineView.getSelectedPosition(this.timeLineView)))
    {
      TimelineMonthItem localTimelineMonthItem = HomePageTimeLineView.getAdapter(this.timeLineView).getItemAt(paramInt);
      if ((localTimelineMonthItem != null) && (localTimelineMonthItem.type == HomePageTimeLineView.KIND_DAY))
      {
        Calendar localCalendar = Calendar.getInstance();
        // Calendar.set leaves the current millisecond field in place, so the result is midnight on
        // the first of the month plus that fraction. month goes straight to Calendar, which counts
        // January as 0.
        localCalendar.set(localTimelineMonthItem.year, localTimelineMonthItem.month, 1, 0, 0, 0);
        // Subtracting 1000 ms moves to the last second of the previous month, e.g. 1 March
        // 00:00:00 becomes 28 or 29 February 23:59:59. The listener is told before the adapter's
        // selection changes.
        HomePageTimeLineView.getTimeLineListener(this.timeLineView).onTimeSelected(localCalendar.getTimeInMillis() - 1000L);
        HomePageTimeLineView.getAdapter(this.timeLineView).selectPosition(paramView, paramInt);
      }
    }
  }
}
