/*
 * A home page receiver that reacts to two actions. One only sets a flag on the activity. The other
 * starts a red pocket grab, through the main handler, for the uin carried in the intent's extras.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.redpocket.business.RedPocketUtils;

import mqq.app.MobileQQ;

public class HomePageBroadcastReceiver extends BroadcastReceiver {
	
	final QzoneHomePageBaseActivity activity;
	
	public HomePageBroadcastReceiver(QzoneHomePageBaseActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	  @Override
	  public void onReceive(Context paramContext, Intent paramIntent)
	  {
	    String str = paramIntent.getAction();
	    // A sign-in submission only sets the signInSubmitted flag.
	    if (str.equals("SignInSbumited"))
	    	this.activity.signInSubmitted = true;
	    else if (str.equals("qzoneGrapRedPocket")) {
	      // Missing extras, or a uin of 0, end the grab silently. The value 0 is also the default
	      // when the key is absent.
	      if (paramIntent.getExtras() == null)
	        return;
	      long l = paramIntent.getExtras().getLong("uin", 0L);
	      if (l == 0L)
	        return;
	      RedPocketUtils.grabRedPocketByHome(activity, activity.getMainHandler(), l, "", 20121211);
	    }
	  }
}
