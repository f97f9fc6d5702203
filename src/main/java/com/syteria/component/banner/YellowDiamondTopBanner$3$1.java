/*
 * Restarts the pulse animation on the top banner view itself, reached through the stored listener,
 * but only while the banner is still visible.
 */
package com.syteria.component.banner;

import unnamed.TopBannerAnimationListener;

public class YellowDiamondTopBanner$3$1
		implements Runnable
{
	final TopBannerAnimationListener banner;

	public YellowDiamondTopBanner$3$1(TopBannerAnimationListener listener)
	{
		this.banner = listener;
	}

	@Override
	public void run()
	{
		if (banner.banner.isBannerVisible())
		{
			banner.banner.startAnimation(this.banner.banner.pulseAnimation);
		}
	}
}
