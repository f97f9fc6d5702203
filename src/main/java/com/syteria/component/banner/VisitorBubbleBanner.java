/*
 * A bubble-only banner with ID 24 at position 1 whose canDisplay always answers false; clicking
 * the bubble opens the logged-in user's visitor list, clears alert 54 and hides the banner.
 */
package com.syteria.component.banner;

import android.content.Context;

import com.syteria.common.account.LoginData;

import unnamed.ActivityNavigator;
import com.syteria.unread.QZoneFeedAlertService;

/**
 * 访问者捎带条：只有气泡提示<br>
 *     点击气泡，展开访客页面
 */
public class VisitorBubbleBanner extends BaseBubbleBanner
{
	public VisitorBubbleBanner(Context paramContext)
	{
		super(paramContext);
		this.logTag = "VisitorBubbleBanner";
	}
	
	@Override
	public boolean canDisplay()
	{
		// Returns false in every case, so any display decision based on canDisplay never accepts
		// this banner.
		return false;
	}

	@Override
	public int getBannerPosition()
	{
		return 1;
	}

	@Override
	public int getBannerId()
	{
		return 24;
	}
	
	@Override
	protected void onShown()
	{
		super.onShown();
	};

	@Override
	protected void onBubbleClick()
	{
		super.onBubbleClick();
		ActivityNavigator.openVisitorList(getContext(), LoginData.getInstance().getUin());
		QZoneFeedAlertService.getInstance().clearAlert(54);
		hide();
	};
}
