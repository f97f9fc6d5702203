/*
 * Scroll listener for the timeline whose updateYearLabel sets the view's title text to the year of
 * the row at a given adapter position.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.HomePageTimeLineView;
import com.tencent.widget.ListView;

import mqq.app.MobileQQ;

public class TimelineScrollListener
  implements ListView.OnScrollChangeListener
{
  final HomePageTimeLineView timeLineView;

  public TimelineScrollListener(HomePageTimeLineView paramHomePageTimeLineView)
  {
    this.timeLineView = paramHomePageTimeLineView;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  /**
   * Only the first argument is used, as the adapter position; the other two are ignored. Nothing
   * happens if the adapter or the item is null.
   */
  public void updateYearLabel(int paramInt1, int paramInt2, int paramInt3)
  {
    if (HomePageTimeLineView.getAdapter(this.timeLineView) != null)
    {
      TimelineMonthItem localTimelineMonthItem = HomePageTimeLineView.getAdapter(this.timeLineView).getItemAt(paramInt1);
      // The title is the item's year followed by a fixed suffix character, e.g. 2015 plus that
      // suffix.
      if (localTimelineMonthItem != null)
        HomePageTimeLineView.getTitleView(this.timeLineView).setText(localTimelineMonthItem.year + "\u5e74");
    }
  }
}
