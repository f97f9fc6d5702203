/*
 * Animation listener that plays a bounce at the stored position when its animation ends, but only
 * if the activity's feed list is not empty and the activity is not refreshing.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneMyFeedActivity;

import mqq.app.MobileQQ;

public class MyFeedAnimationEndListener
	implements Animation.AnimationListener
{
	final QZoneMyFeedActivity activity;
	final int position;

	public MyFeedAnimationEndListener(QZoneMyFeedActivity paramQZoneMyFeedActivity, int paramInt)
	{
		this.activity = paramQZoneMyFeedActivity;
		this.position = paramInt;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void onAnimationEnd(Animation paramAnimation)
	{
		// Both conditions are read when the animation ends, so a refresh begun during the
		// animation suppresses the bounce.
		if ((QZoneMyFeedActivity.getFeedList(this.activity).size() > 0) && (!QZoneMyFeedActivity.isRefreshing(this.activity)))
			QZoneMyFeedActivity.playBounce(this.activity, this.position);
	}

	@Override
	public void onAnimationRepeat(Animation paramAnimation)
	{
	}

	@Override
	public void onAnimationStart(Animation paramAnimation)
	{
	}
}
