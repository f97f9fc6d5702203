/*
 * Restarts the pulse animation on the banner's container, reaching the banner through the listener
 * it was built with, but only while that banner still reports itself visible.
 */
package com.syteria.component.banner;

import unnamed.RemindFeeAnimationListener;

public class YellowDiamondRemindFeeBanner$2$1
		implements Runnable
{
	final RemindFeeAnimationListener banner;

	public YellowDiamondRemindFeeBanner$2$1(RemindFeeAnimationListener listener)
	{
		this.banner = listener;
	}

	@Override
	public void run()
	{
		if (banner.banner.isBannerVisible())
		{
			banner.banner.container.startAnimation(banner.banner.pulseAnimation);
		}
	}
}
