package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.tencent.widget.ActionSheet;

import mqq.app.MobileQQ;

public class HomePageActionSheetDismissListener implements ActionSheet.WatchDismissActions {
	final QzoneHomePageBaseActivity activity;
	
	public HomePageActionSheetDismissListener(QzoneHomePageBaseActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	
	 /**
	  * Forwards every dismissal of the action sheet to onActionSheetDismissed on the activity,
	  * with no other work.
	  */
	 public void onDismiss()
	  {
		 activity.onActionSheetDismissed();
	  }
}
