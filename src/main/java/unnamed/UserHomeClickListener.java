/*
 * A click listener that hides the timeline on the user home page, but only when the clicked view
 * has one specific id.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;

import mqq.app.MobileQQ;

public class UserHomeClickListener implements View.OnClickListener {
	final QZoneUserHomeActivity activity;
	
	public UserHomeClickListener(QZoneUserHomeActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	 @Override
	 public void onClick(View paramView)
	  {
	    // Every other id reaches default and returns. The single case has no body, so it falls out
	    // of the switch to the call below.
	    switch (paramView.getId())
	    {
	    default:
	      return;
	    case 2131371002:
	    }
	    activity.setTimeLineShown(false);
	  }
}
