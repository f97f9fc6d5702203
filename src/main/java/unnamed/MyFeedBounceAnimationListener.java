/*
 * Forms a loop with MyFeedAnimationStarter: each time the animation ends, a starter is posted to
 * the activity's handler two seconds later and restarts the same animation on the red dots. If
 * this listener is attached to that animation, the cycle repeats until the feed list holds one
 * item or fewer.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneMyFeedActivity;

import mqq.app.MobileQQ;

public class MyFeedBounceAnimationListener
	implements Animation.AnimationListener
{
	final QZoneMyFeedActivity activity;
	final Animation animation;

	public MyFeedBounceAnimationListener(QZoneMyFeedActivity paramQZoneMyFeedActivity, Animation paramAnimation)
	{
		this.activity = paramQZoneMyFeedActivity;
		this.animation = paramAnimation;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void onAnimationEnd(Animation paramAnimation)
	{
		// Stricter than MyFeedAnimationEndListener's non-empty check; with 0 or 1 item no restart
		// is posted and the loop stops.
		if (QZoneMyFeedActivity.getFeedList(this.activity).size() > 1)
			this.activity.getHandler().postDelayed(new MyFeedAnimationStarter(this), 2000L);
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
