/*
 * Carries a drawable handed to the image listener; running it passes the drawable to the banner's
 * setCommonState, which shows the icon and offers the banner for display.
 */
package com.syteria.component.banner;

import android.graphics.drawable.Drawable;

import unnamed.TopBannerImageListener;

public class YellowDiamondTopBanner$4$1
		implements Runnable
{
	final TopBannerImageListener banner;
	final Drawable drawable;

	public YellowDiamondTopBanner$4$1(TopBannerImageListener banner, Drawable drawable)
	{
		this.banner = banner;
		this.drawable = drawable;
	}

	@Override
	public void run()
	{
		banner.banner.setCommonState(drawable);
	}
}
