/*
 * Click listener that leaves the my-feed screen for QZoneRelationFeedActivity. In order, it
 * records the click with the activity's report source, empties the activity's feed list, lets the
 * activity prepare the jump, then starts the new activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneMyFeedActivity;
import com.syteria.feed.ui.activity.QZoneRelationFeedActivity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class MyFeedRelationClickListener
	implements View.OnClickListener
{
	final QZoneMyFeedActivity activity;

	public MyFeedRelationClickListener(QZoneMyFeedActivity paramQZoneMyFeedActivity)
	{
		this.activity = paramQZoneMyFeedActivity;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void onClick(View paramView)
	{
		RDMEtraMsgCollector.getInstance().recordClick(this.activity.reportSource, paramView);
		QZoneMyFeedActivity.getFeedList(this.activity).clear();
		Intent localIntent = new Intent(this.activity, QZoneRelationFeedActivity.class);
		// Runs after the intent is built but before startActivity, so anything it sets is in place
		// when the new screen starts.
		QZoneMyFeedActivity.prepareRelationJump(this.activity);
		this.activity.startActivity(localIntent);
	}
}
