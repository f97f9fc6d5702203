/*
 * A click handler that opens the mood publish page from the mood list. It chooses the tabbed page
 * when the secret tab is enabled and the plain page otherwise.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneMoodListActivity;
import com.syteria.network.report.MoodStaticsReport;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class MoodListPublishClickListener implements View.OnClickListener {
	
	final QzoneMoodListActivity activity;
	
	public MoodListPublishClickListener(QzoneMoodListActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	  @Override
	  public void onClick(View paramView)
	  {
	    RDMEtraMsgCollector.getInstance().recordClick(activity.pageTag, paramView);
	    if(QZonePublishMoodTabActivity.isSecretTabEnabled())
	    {
	    	
	    	// Both branches pass the same source tag and 22, so only the target page differs. The
	    	// click is recorded before the branch and the publish report is sent after it,
	    	// whichever page opens.
	    	QzoneMoodListActivity.openPublishMoodTab(activity, "shuoshuoList", 22);
	    }
	    else
	    {
	    	QzoneMoodListActivity.openPublishMood(activity, "shuoshuoList", 22);
	    }
	      
	    MoodStaticsReport.reportPublishClick();
	  }
}
