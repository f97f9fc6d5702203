/*
 * A task that starts the refresh indicator, when a refresh view exists, and then requests the mood
 * list with 0L.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneMoodListActivity;

import mqq.app.MobileQQ;

public class MoodListLoadRunnable implements Runnable {
	
	final QzoneMoodListActivity activity;
	
	public MoodListLoadRunnable(QzoneMoodListActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	  @Override
	  public void run()
	  {
		  // A null refresh view only skips the indicator. refreshMoodList(0L) runs either way.
		  if (QzoneMoodListActivity.getRefreshView(activity) != null)
			  QzoneMoodListActivity.getRefreshView(activity).startRefresh();
		  activity.refreshMoodList(0L);
		}
}
