/*
 * A click listener that holds the mood list activity but does nothing when clicked, so a view
 * using it reacts to taps with no effect.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneMoodListActivity;

import mqq.app.MobileQQ;

public class MoodListNoopClickListener implements View.OnClickListener {
	
	 final QzoneMoodListActivity activity;
	
	
	public MoodListNoopClickListener(QzoneMoodListActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	@Override
	public void onClick(View paramView)
    {
    }
}
