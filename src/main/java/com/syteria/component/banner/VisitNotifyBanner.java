/*
 * Shows a push banner listing recent visitors, one avatar at a time. bindData first runs
 * bindVisitData, which copies every tagList entry into the visitors list and caps visitRecordSize
 * at 3. For sortOrder 10 it then shows entry 0's avatar and visit_info and offers the banner
 * through tryShow. Each later onStart call shows the entry at nextVisitorCounter and advances the
 * counter; once the counter reaches visitRecordSize, onStart resets it to 1 and hides the banner.
 * inflate2 must run first, because bindData does nothing until ready is true.
 */
package com.syteria.component.banner;

import NS_MOBILE_MAIN_PAGE.s_user;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.personalitycomponent.model.WidgetVisitorsData;
import com.syteria.widget.AvatarImageView;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import unnamed.BannerAdInfo;
import unnamed.VisitNotifyClickListener;

/**
 * 访客提醒
 */
public class VisitNotifyBanner extends BasePushBanner
{
	private int visitIndex;
	/**
	 * Starts at 1 because bindData already shows entry 0; onStart shows entries 1 up to
	 * visitRecordSize minus 1.
	 */
	private int nextVisitorCounter = 1;
	private View.OnClickListener clickListener;
	private int avatarMarginStart;
	private int avatarSize;
	private ArrayList visitors;
	private int visitTotal;
	/**
	 * Number of entries onStart may page through, capped at 3 even when tagList is longer.
	 */
	private int visitRecordSize = 0;
	private BannerAdInfo visitData;

	/**
	 * Static accessors let code outside the class read and write visitIndex and read the visitors
	 * list; setVisitIndex returns the value it stored.
	 */
	public static int getVisitIndex(VisitNotifyBanner banner)
	{
		return banner.visitIndex;
	}

	public static int setVisitIndex(VisitNotifyBanner banner, int visitIndex)
	{
		banner.visitIndex = visitIndex;
		return visitIndex;
	}

	public static ArrayList getVisitors(VisitNotifyBanner banner)
	{
		return banner.visitors;
	}

	public VisitNotifyBanner(Context paramContext, AttributeSet paramAttributeSet)
	{
		super(paramContext, paramAttributeSet);
	}

	public VisitNotifyBanner(Context paramContext)
	{
		super(paramContext);
	}

	/** 真正初始化UI代码 */
	@Override
	public void inflate2(ViewStub paramViewStub)
	{
		Resources localResources = getResources();
		this.avatarMarginStart = localResources.getDimensionPixelOffset(2131296959);
		this.avatarSize = localResources.getDimensionPixelOffset(2131297090);
		// The listener is kept in a field so bindData and onStart can attach it whenever they put
		// an avatar on screen.
		this.clickListener = new VisitNotifyClickListener(this);
		BannerAdInfo localBannerAdInfo = null;
		bindData(localBannerAdInfo);
		this.setVisibility(View.GONE);
		ready = true;
	}

	/** 显示或者隐藏 */
	@Override
	public void setBannerVisible(boolean paramBoolean)
	{
		if (!ready)
			return;
		setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
		if (paramBoolean) // 显示的时候上报一次
		{
			playSlideIn();
			hidden = false;
			ClickReport.reportTripleFlag("302", "14", "210", false);
		}
	}

	@Override
	public void onStop()
	{
	}

	@Override
	public void onStart()
	{
		// Example: with five tagList entries visitRecordSize is 3, so the first onStart shows
		// entry 1, the second shows entry 2, and the third takes the else branch, resets the
		// counter and hides.
		if (this.nextVisitorCounter < this.visitRecordSize)
		{
			if (QZLog.isDevelopLevel())
			{
				QZLog.d("visitNotify", 4, "show  next visitor banner counter:" + this.nextVisitorCounter + "visitRecordSize:" + this.visitRecordSize);
			}
			// Each step replaces the previous avatar rather than adding one beside it.
			this.contentLayout.removeAllViews();
			if (this.visitData != null && this.visitData.tagList != null)
			{
				AvatarImageView imageView = new AvatarImageView(getContext());
				if (nextVisitorCounter < visitData.tagList.size())
				{
					s_user localVisitorInfo = (s_user) visitData.tagList.get(this.nextVisitorCounter);
					imageView.setAvatarUin(localVisitorInfo.uin);
					String visitInfo = localVisitorInfo.visit_info;
					android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(avatarSize, avatarSize);
					lp.setMargins(avatarMarginStart, 0, 0, 0);
					this.contentLayout.addView(imageView, lp);
					// When visit_info is empty, the title keeps whatever text it showed before.
					if (!TextUtils.isEmpty(visitInfo))
					{
						this.titleView.setText(visitInfo);
						this.titleView.setVisibility(View.VISIBLE);
					}
					this.setVisibility(View.VISIBLE);
					this.setOnClickListener(this.clickListener);
					playSlideIn();
					this.nextVisitorCounter += 1;
				}
			}
		}
		else
		{
			// Resetting to 1 lets the next round of onStart calls begin after entry 0 again.
			this.nextVisitorCounter = 1;
			this.contentLayout.removeAllViews();
			this.hide();
		}
	}

	/** 当前是否显示 */
	@Override
	public boolean isBannerVisible()
	{
		return ready && this.getVisibility() == View.VISIBLE;
	}

	@Override
	public int getBannerPosition()
	{
		return 1;
	}

	/** 获取自己的ID */
	@Override
	public int getBannerId()
	{
		return 10;
	}

	/**
	 * Returns false on null info and true only when tagList is not empty. visitors is cleared and
	 * refilled on each bind.
	 */
	public boolean bindVisitData(BannerAdInfo paramBannerAdInfo)
	{
		if (paramBannerAdInfo == null)
			return false;
		this.visitTotal = paramBannerAdInfo.type;
		if (this.visitors == null)
		{
			this.visitors = new ArrayList();
		}
		else
		{
			this.visitors.clear();
		}
		ArrayList visitsCount = paramBannerAdInfo.tagList;
		// tagList must not be null here, since size is called on it without a check.
		this.visitRecordSize = visitsCount.size();
		if (this.visitRecordSize > 3)
			this.visitRecordSize = 3;
		this.visitData = paramBannerAdInfo;
		// All entries are copied into visitors, including those past the cap of 3 that onStart
		// never shows.
		for (int i = 0; i < visitsCount.size(); i++)
		{
			s_user vi = (s_user) visitsCount.get(i);
			WidgetVisitorsData.WidgetVistor localWidgetVistor = new WidgetVisitorsData.WidgetVistor();
			localWidgetVistor.uin = vi.uin;
			localWidgetVistor.visit_time = vi.vtime;
			this.visitors.add(localWidgetVistor);
		}
		return visitsCount.size() != 0;
	}

	/** 数据改变 */
	@Override
	public void bindData(BannerAdInfo paramBannerAdInfo)
	{
		// Null info is ignored, and so is any call made before inflate2 has set ready.
		if (!ready || paramBannerAdInfo == null)
			return;
		boolean bool = bindVisitData(paramBannerAdInfo);
		if (bool)
		{
			this.contentLayout.removeAllViews();
			// Only sortOrder 10 builds an avatar; any other value leaves the content empty but
			// still reaches tryShow below.
			switch (paramBannerAdInfo.sortOrder)
			{
			case 10:
				AvatarImageView imageView = new AvatarImageView(getContext());
				if (paramBannerAdInfo.tagList.size() > 0)
				{
					{
						imageView.setAvatarUin(((s_user) this.visitData.tagList.get(0)).uin);
					}
					if (!TextUtils.isEmpty(((s_user) this.visitData.tagList.get(0)).visit_info))
					{
						this.titleView.setText(((s_user) this.visitData.tagList.get(0)).visit_info);
						this.titleView.setVisibility(View.VISIBLE);
						android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(avatarSize, avatarSize);
						lp.setMargins(avatarMarginStart, 0, 0, 0);
						this.contentLayout.addView(imageView, lp);
						this.setOnClickListener(this.clickListener);
					}
					else
					{
						// An empty visit_info on entry 0 returns before hidden and tryShow, so the
						// banner is not offered for display.
						return;
					}
				}
				break;
			}
			// hidden is set before tryShow; setBannerVisible clears it again when the banner is
			// actually shown.
			this.hidden = true;
			this.tryShow();
		}
	}

}
