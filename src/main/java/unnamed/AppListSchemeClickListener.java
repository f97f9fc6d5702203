/*
 * Opens the app list's scheme when the view is clicked, reading it from a static field of
 * QzoneAppListService at click time rather than at construction.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.service.QzoneAppListService;
import com.syteria.homepage.ui.activity.QzoneMoodListActivity;
import com.syteria.util.scheme.QZoneSchemeManager;

import mqq.app.MobileQQ;

public class AppListSchemeClickListener  implements View.OnClickListener {
	
	final QzoneMoodListActivity activity;
	
	public AppListSchemeClickListener(QzoneMoodListActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	 @Override
	 public void onClick(View paramView)
	  {
	    // isEmpty covers both null and the empty string, so an unset scheme makes the click do
	    // nothing. The third argument of handleScheme is passed as null.
	    if (!TextUtils.isEmpty(QzoneAppListService.appScheme))
	    {
	      QZoneSchemeManager.handleScheme(QzoneAppListService.appScheme, activity.getPageActivity(), null);
	    }
	  }
}
