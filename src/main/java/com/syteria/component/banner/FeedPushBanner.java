/*
 * Shows a push banner with one avatar and a single-line title and subtitle, chosen by the sub type
 * of a bound BannerStruct. inflate2 must run first: it swaps the base text views for two new ones,
 * makes the click listeners and sets ready, and every other method returns early until then.
 * bindData fills the avatar, texts, click target and type, then calls tryShow. setBannerVisible
 * shows the view with a slide-in, and onMeasure splits the text row's width so the title is cut
 * before the subtitle.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.syteria.common.account.LoginData;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.widget.AvatarImageView;
import com.tencent.util.Pair;

import common.config.service.QzoneConfig;

import cooperation.qzone.UndealCount.QZoneCountUserInfo;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

import unnamed.BannerAdInfo;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.util.ViewUtils;
import unnamed.FeedPushSchemeClickListener;
import unnamed.FeedPushOpenFeedClickListener;
import unnamed.FeedPushRefreshClickListener;

public class FeedPushBanner extends BasePushBanner {
	protected static final int TYPE_FEED = 1;
	private int avatarSize; // 头像尺寸
	private View.OnClickListener countClickListener;
	private View.OnClickListener activeClickListener;
	private View.OnClickListener avatarClickListener;
	private int type;
	private CellTextView titleView2;
	private CellTextView subtitleView;

	public FeedPushBanner(Context context) {
		super(context);
	}

	public FeedPushBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void inflate2(ViewStub stub) {
		// Used as both width and height of every avatar bindData adds.
		avatarSize = getResources().getDimensionPixelOffset(2131297090);

		// INVISIBLE keeps the icon's layout space while hiding it.
		iconView.setVisibility(View.INVISIBLE);

		// 标题
		textLayout.removeAllViews();
		// After this the row holds only titleView2 and then subtitleView.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		titleView2 = new CellTextView(getContext());
		titleView2.setMaxLine(1);
		titleView2.setLineSpace(0);
		titleView2.setTextColor(getResources().getColor(2131558434));

		
		// Both new views copy the base title's text size so they match it.
		titleView2.setTextSize(titleView.getTextSize());

		textLayout.addView(titleView2, params);

		//副标题

		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params2.gravity = Gravity.LEFT;
		subtitleView = new CellTextView(getContext());

		subtitleView.setMaxLine(1);//设置最大行数
		subtitleView.setLineSpace(0);
		subtitleView.setTextSize(titleView.getTextSize());
		subtitleView.setTextColor(getResources().getColor(2131558434));

		// Only the subtitle has a weight, so it takes any spare room in the row and the title
		// stays at its wrapped width.
		params2.weight = 1;
		textLayout.addView(subtitleView, params2);

		// The configured title is the default, with an empty fallback. bindData replaces it only
		// when content is non-empty.
		String str = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "FeedPushTitle", "");


		titleView2.setText(str);

		// These two listeners are made once and reused on every bind. The active-feed listener is
		// built in each bind instead, because it carries that bind's feed id.
		countClickListener = new FeedPushRefreshClickListener(this);
		avatarClickListener = new FeedPushOpenFeedClickListener(this);

		setVisibility(View.GONE);

		// The type stays 1025 until a bind with sub type 1, 2 or 5.
		this.type = 1025;

		// Every other method checks this flag before it does anything.
		ready = true;
	}

	@Override
	public void onStart() {
		hide();
	}

	@Override
	public void setBannerVisible(boolean visible) {
		if (!ready)
			return;
		// Hiding only changes visibility and leaves hidden as it is. Showing also plays the
		// slide-in and clears hidden.
		setVisibility(visible ? View.VISIBLE : View.GONE);
		if (visible) {
			playSlideIn();
			hidden = false;
		}
	}

	@Override
	public boolean isBannerVisible() {
		if (!ready)
			return false;

		return getVisibility() == View.VISIBLE;
	}

	@Override
	public int getBannerId() {
		return 2;
	}

	@Override
	public void bindData(BannerAdInfo data) {
		if (!ready)
			return;
		if (null == data)
			return;
		// A BannerAdInfo that is not a BannerStruct throws ClassCastException here.
		BannerStruct struct = (BannerStruct) data;

		// Clears the last bind's avatar, so at most one avatar is shown.
		contentLayout.removeAllViews();
		AvatarImageView imageView;
		LinearLayout.LayoutParams avatarLp;
		if (!TextUtils.isEmpty(struct.content)) {
			titleView2.setText(struct.content);
		}
		// Each sub type sets the avatar, the click target and type. Sub type 2 refreshes counts, 5
		// opens an active feed and reports, 1 opens the feed. Any other sub type adds no avatar
		// and leaves the listeners and type from the last bind.
		switch (struct.subType) {
			case 2: {
				// Only the first entry is shown. With a null or empty list there is no avatar, but
				// the listeners and type are still set.
				if (struct.avatars != null && !struct.avatars.isEmpty()) {
					Pair userItem = (Pair) struct.avatars.get(0);
					if (null != userItem) {
						imageView = new AvatarImageView(getContext());
						imageView.setAvatarUin(((QZoneCountUserInfo) userItem.first).uin);
						avatarLp = new LinearLayout.LayoutParams(avatarSize, avatarSize);
						contentLayout.addView(imageView, avatarLp);
					}
				}
				setOnClickListener(countClickListener);
				subtitleView.setOnClickListener(countClickListener);
				titleView2.setOnClickListener(countClickListener);
				// An empty suffix keeps whatever subtitle text was there before.
				if (!TextUtils.isEmpty(struct.suffixText)) {
					subtitleView.setText(struct.suffixText);
				}

				this.type = 5;
				break;
			}
			case 5: {
				imageView = new AvatarImageView(getContext());
				imageView.setAvatarUin(data.expireTime);
				avatarLp = new LinearLayout.LayoutParams(avatarSize, avatarSize);
				contentLayout.addView(imageView, avatarLp);

				String feedId = data.desc;

				activeClickListener = new FeedPushSchemeClickListener(this, feedId);
				setOnClickListener(activeClickListener);
				subtitleView.setOnClickListener(activeClickListener);
				titleView2.setOnClickListener(activeClickListener);

				subtitleView.setText("");
				this.type = 1;

				// Each bind with sub type 5 sends one report.
				LpReportInfo_pf00064 report = new LpReportInfo_pf00064();
				report.toUin = LoginData.getInstance().getUin();
				report.toUin = LoginData.getInstance().getUin();
				report.appId = String.valueOf(1);
				report.referId = "getActiveFeeds";
				report.actionType = 302;
				report.subactionType = 14;
				report.reserves = 7;
				LpReportManager.getInstance().reportToPF00064(report);

				break;
			}
			case 1: {
				imageView = new AvatarImageView(getContext());
				imageView.setAvatarUin(data.expireTime);
				avatarLp = new LinearLayout.LayoutParams(avatarSize, avatarSize);
				contentLayout.addView(imageView, avatarLp);
				setOnClickListener(avatarClickListener);
				subtitleView.setOnClickListener(avatarClickListener);
				titleView2.setOnClickListener(avatarClickListener);
				
				subtitleView.setText("");
				this.type = 5;
				break;
			}
		}

		// Every bind that gets past the two checks ends here, even for an unknown sub type.
		hidden = true;
		tryShow();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (!ready) {
			return;
		}

		// 30dp is kept back. For example, a 500px row at density 2 leaves 440px.
		int width = textLayout.getMeasuredWidth() - (int) (30F * ViewUtils.getDensity());
		if (subtitleView == null || titleView2 == null)
			return;

		// A spec of 0 is UNSPECIFIED, so each view reports its natural width.
		subtitleView.measure(0, heightMeasureSpec);
		titleView2.measure(0, heightMeasureSpec);

		int w1 = subtitleView.getMeasuredWidth();
		int w2 = titleView2.getMeasuredWidth();
		// Example with width 440: a subtitle of 150 and a title of 320 sum to 470, so the title is
		// capped at 290. A title of 200 instead leaves the subtitle at most 240. w1 and w2 are
		// reused to hold the specs.
		if (w1 + w2 >= width) {
			int titleWidth = width - w1;
			titleView2.setMaxWidth(titleWidth);
			w2 = View.MeasureSpec.makeMeasureSpec(titleWidth, View.MeasureSpec.AT_MOST);
			titleView2.measure(w2, heightMeasureSpec);
		} else {
			w1 = View.MeasureSpec.makeMeasureSpec(width - w2, View.MeasureSpec.AT_MOST);
			subtitleView.measure(w1, heightMeasureSpec);
		}
	}

	@Override
	public int getBannerPosition() {
		return 1;
	}

	/**
	 * This is 1025 after inflate2, 5 after sub type 1 or 2, and 1 after sub type 5.
	 */
	public int getType() {
		return this.type;
	}
}
