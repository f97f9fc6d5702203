/*
 * Runnable posted by MyFeedBounceAnimationListener after its animation ends; it restarts that
 * listener's animation on the activity's top and bottom red dot views.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneMyFeedActivity;

import mqq.app.MobileQQ;

class MyFeedAnimationStarter
	implements Runnable
{
	final MyFeedBounceAnimationListener listener;

	MyFeedAnimationStarter(MyFeedBounceAnimationListener paramMyFeedBounceAnimationListener)
	{
		this.listener = paramMyFeedBounceAnimationListener;
		if (NotDoVerifyClasses.enabled)
			MobileQQ.class.getName();
	}

	@Override
	public void run()
	{
		// Both dots receive the same Animation object held by the listener.
		QZoneMyFeedActivity.getTopRedDot(this.listener.activity).startAnimation(this.listener.animation);
		QZoneMyFeedActivity.getBottomRedDot(this.listener.activity).startAnimation(this.listener.animation);
	}
}
