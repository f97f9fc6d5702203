/*
 * Plain record for one timeline row holding year, month, start day, kind and a selected flag,
 * filled in by whoever creates it; the adapter reference is stored but never read here.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.ui.HomePageTimeLineView$HomePageTimeLineAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.HomePageTimeLineView;

import mqq.app.MobileQQ;

public class TimelineMonthItem
{
  public int month;
  public boolean selected;
  public int startDay;
  /**
   * The click listener compares this with HomePageTimeLineView.KIND_DAY to decide whether a tap
   * reports a time.
   */
  public int type;
  public int year;
  final HomePageTimeLineView$HomePageTimeLineAdapter adapter;

  public TimelineMonthItem(HomePageTimeLineView$HomePageTimeLineAdapter paramHomePageTimeLineAdapter)
  {
    this.adapter = paramHomePageTimeLineAdapter;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }
}
