/*
 * A feed sub-area that draws a user's star VIP badge. bindUser stores the user and, for non-ad
 * feeds that are not business recommendations, asks FeedEnv for the VIP drawable with a resource
 * listener. updateSize makes the badge wider for annual VIPs. draw stretches the drawable to the
 * computed size.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.User;

import mqq.app.MobileQQ;

import unnamed.StarVipIconAreaResourceListener;

public class StarVipIconArea extends SubArea {

	public Drawable	vipDrawable;
	
	boolean		annualVip;
	
	/**
	 * Both widths are font-scaled and then passed through FeedEnv.scaleSize.
	 */
	public static final int	vipIconWidth	= FeedEnv.getInstance().scaleSize(
			(int) (24 * FeedGlobalEnv.getInstance().getFontScale()));
	static final int		starIconWidth	= FeedEnv.getInstance().scaleSize(
			(int) (22 * FeedGlobalEnv.getInstance().getFontScale()));

	public static final int	vipMargin		= (int) (6 * FeedGlobalEnv.getInstance().getFontScale());

	User					user;

	int						drawWidth;

	int						drawHeight;

	/**
	 * A font-scaled negative gap returned by getSpacing, e.g. scale 1.5 gives (int) -1.5 = -1.
	 */
	int						spacing			= 0 + (int) (-1 * FeedGlobalEnv.getInstance().getFontScale());

	public StarVipIconArea() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		areaType = 44;
	}

	@Override
	public int getHeight() {
		return drawHeight;
	}

	@Override
	public int getWidth() {
		return drawWidth;
	}

	@Override
	public void updateSize(int areaWidth, int areaHeight) {
		// Annual VIPs get half the VIP width plus the star width, e.g. 24/2 + 22 = 34, otherwise
		// 24; the height is always the VIP width, and without a drawable the old sizes stay.
		if (vipDrawable != null) {
			if (annualVip)
				drawWidth = vipIconWidth / 2 + starIconWidth;
			else
				drawWidth = vipIconWidth;
			drawHeight = vipIconWidth;

		}
	}

	@Override
	public void onDetach() {

	}

	@Override
	public boolean draw(Canvas canvas, Paint paint) {
		if (vipDrawable != null) {
			// The drawable is stretched to the size computed in updateSize, so updateSize has to
			// run first.
			vipDrawable.setBounds(0, 0, drawWidth, drawHeight);
			vipDrawable.draw(canvas);
		}
		return true;
	}

	public void bindUser(User user, BusinessFeedData feedData) {
		this.user = user;
		// When these checks fail, vipDrawable and annualVip keep the values from any earlier bind.
		if (this.user != null && user.isCanShowStarVip() && !feedData.isSingleAdvContainerFeed() && !feedData.isSubOfMultiAdvContainerFeed()) {
			
		    if(feedData.getFeedCommInfo().isBizRecomFeeds()){
		            return;
		    }
		    
		    annualVip = user.isStarAnnualVip != 0;
			// The listener created here is handed to FeedEnv along with the request; when a
			// drawable comes back at once, refreshVip is called.
			vipDrawable = FeedEnv.getInstance().getVipDrawable(this.user, new StarVipIconAreaResourceListener(this));

			if (vipDrawable != null)
				FeedEnv.getInstance().refreshVip();
		}
	}

	public int getSpacing() {
		return spacing;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev, SubAreaShell host ,boolean longPress) {
		// Every event is consumed and ACTION_UP always reports a click; there is no hit test.
		if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE) {
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			if(host!=null)host.performAreaClick(this, null);
		} else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
		} else if (ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
		}
		return true;
	}
	
}
