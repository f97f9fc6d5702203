/*
 * Handles a time picked on the user home timeline. It turns the page into time-filter mode, stores
 * the chosen time on the activity as seconds, a calendar, a month and a year, then reloads feeds
 * for the filter and refreshes the list.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.ui.HomePageTimeLineView$HomePageTimeLineClickListener;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.proxy.feedcomponent.ui.HomePageTimeLineView;
import com.syteria.util.QZLog;

import java.util.Calendar;

import mqq.app.MobileQQ;

public class UserHomeTimeLineClickListener implements HomePageTimeLineView$HomePageTimeLineClickListener {
	final QZoneUserHomeActivity activity;
	
	public UserHomeTimeLineClickListener(QZoneUserHomeActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	  @Override
	  public void onTimeSelected(long time) {
		  // Pull-down refresh is turned off and the timeline is hidden before any filter state is
		  // set.
		  QZoneUserHomeActivity.getPullToRefreshView(this.activity).setSupportPullDown(false);
		  activity.setTimeLineShown(false);
		  QZoneUserHomeActivity.setTimeFilterEnabled(this.activity, true);
		  // time is in milliseconds and the filter keeps whole seconds, so 1,500,999 ms becomes
		  // 1500 s and the remainder is dropped.
		  QZoneUserHomeActivity.setFilterTimeSeconds(this.activity, time / 1000L);
		  Calendar localCalendar = Calendar.getInstance();
          localCalendar.setTimeInMillis(time);
          QZoneUserHomeActivity.setFilterCalendar(this.activity, localCalendar);
          // Calendar.get(2) is MONTH, which counts from 0, so January is stored as 1.
          // Calendar.get(1) is YEAR.
          QZoneUserHomeActivity.setFilterMonth(this.activity, localCalendar.get(2) + 1);
          QZoneUserHomeActivity.setFilterYear(this.activity, localCalendar.get(1));
          QZLog.log("ttt", 0, "onTimeLineClicked  " + QZoneUserHomeActivity.getFilterYear(this.activity) + "年" + QZoneUserHomeActivity.getFilterMonth(this.activity) + "月 ");
          QZoneUserHomeActivity.reloadFeedsForFilter(this.activity);
          // refreshFeeds(0L) runs only when the list view exists. The filter reload above runs in
          // every case.
          if (QZoneUserHomeActivity.getListView(this.activity) != null)
              activity.refreshFeeds(0L);
	  }
	
}
