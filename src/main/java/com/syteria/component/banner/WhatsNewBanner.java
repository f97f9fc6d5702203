/*
 * Shows an ad's description as the banner title. bindData stores the ad data with its jump and
 * scheme URLs, and offers the banner through tryShow only when the description is non-empty.
 * Static accessors expose those three values to code outside the class. Showing the banner reports
 * an exposure with the stored trace info, and each onStart hides it again.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.syteria.network.qboss.QBossReportManager;

import unnamed.BannerAdInfo;
import unnamed.WhatsNewClickListener;

public class WhatsNewBanner extends BasePushBanner
{
	public static BusinessADBannerData getAdData(WhatsNewBanner banner)
	{
		return banner.adData;
	}

	public static String getSchemeUrl(WhatsNewBanner banner)
	{
		return banner.schemeUrl;
	}

	public static String getJumpUrl(WhatsNewBanner banner)
	{
		return banner.jumpUrl;
	}

	public WhatsNewBanner(Context context) 
	{
		super(context);
	}
	
	public WhatsNewBanner(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}
	
	private BusinessADBannerData adData;
	private String schemeUrl;
	private String jumpUrl;
	
	/** 真正初始化UI代码 */
	@Override
	public void inflate2(ViewStub paramViewStub)
	{
		// The click listener is attached once here, not on each bind.
		OnClickListener clickListener = new WhatsNewClickListener(this);
		setOnClickListener(clickListener);
		BannerAdInfo localBannerAdInfo = null;
		bindData(localBannerAdInfo);
		this.setVisibility(View.GONE);
		ready = true;
	}
	
	/** 显示或者隐藏 */
	@Override
	public void setBannerVisible(boolean isShow)
	{
		if (!ready)
		{
			return;
		}
		this.setVisibility(isShow ? VISIBLE : GONE);
		if (isShow) // 显示的时候上报一次
		{
			playSlideIn();
			hidden = false;
			// adData must be bound before the banner is shown, since its trace info is read
			// without a null check.
			QBossReportManager.getInstance().reportExpose(this.adData.strTraceInfo, "");
		}
	}
	
	@Override
	public void onStart()
	{
		if (this.adData != null)
		{
		}
		// onStart hides the banner whether or not data has been bound.
		this.hide();
	}

	/** 当前是否显示 */
	@Override
	public boolean isBannerVisible()
	{
		return ready && getVisibility() == View.VISIBLE;
	}

	/** 数据改变 */
	@Override
	public void bindData(BannerAdInfo data)
	{
		// Nothing is stored unless the view is ready and adBannerData is present, so a rejected
		// bind keeps the earlier URLs and ad data.
		if (!ready || data == null || data.adBannerData == null)
		{
			return;
		}
		this.jumpUrl = data.adBannerData.strJmpUrl;
		this.schemeUrl = data.adBannerData.schemeUrl;
		this.adData = data.adBannerData;
		if (!TextUtils.isEmpty(data.adBannerData.description))
		{
			this.titleView.setText(data.adBannerData.description);
			this.hidden = true;
			this.tryShow();
		}
	}
	
	/** 获取自己的ID */
	@Override
	public int getBannerId()
	{
		return 12;
	}
	
	@Override
	public int getBannerPosition()
	{
		return 1;
	}
}
