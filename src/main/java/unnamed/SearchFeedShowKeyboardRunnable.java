/*
 * A task that asks the input method manager to show the soft keyboard for the search edit text,
 * passing 0 as the flags.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneSearchFeedActivity;

import mqq.app.MobileQQ;

public class SearchFeedShowKeyboardRunnable implements Runnable {
	
	final QzoneSearchFeedActivity activity;

	public SearchFeedShowKeyboardRunnable(QzoneSearchFeedActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	 @Override
	 public void run()
	  {
	    QzoneSearchFeedActivity.getInputMethodManager(activity).showSoftInput(QzoneSearchFeedActivity.getSearchEditText(activity), 0);
	  }

}
