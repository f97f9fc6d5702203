/*
 * A Runnable that, when run, starts the stored alpha animation on the view that
 * TimelineTitleView.getPreviousMonthImage returns for the stored title view.
 */
package com.syteria.homepage.ui.activity;

import android.view.animation.AlphaAnimation;

import unnamed.TimelineTitleView;

public class QZoneUserHomeTitle$2 implements Runnable
{
	final TimelineTitleView host;
	final AlphaAnimation animation;

	public QZoneUserHomeTitle$2(TimelineTitleView mTimelineTitleView, AlphaAnimation alphaanimation)
	{
		host = mTimelineTitleView;
		animation = alphaanimation;
	}

	@Override
	public void run()
	{
		TimelineTitleView.getPreviousMonthImage(host)
				.startAnimation(animation);
	}
}
