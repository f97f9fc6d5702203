/*
 * Shows a footer ad banner filled from a BannerAdInfo's adBannerData. inflate2 inflates the stub
 * and finds the avatar, text, button and close views. bindData then fills them, attaches click
 * listeners, shows the layout with an enter animation and sends two reports. The static accessors
 * give the listener classes the stored context, trace info and URLs. setDismissPending lets a
 * listener arrange for the next onHide call to hide the layout.
 */
package com.syteria.component.banner;

import android.view.View;
import com.syteria.R;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.widget.AvatarImageView;

import unnamed.BannerAdInfo;
import unnamed.ClickReportHelper;
import unnamed.FootBannerSchemeClickListener;
import unnamed.FootBannerReportClickListener;

public class FootBanner extends Banner {
	private TextView buttonView;
	private long adId;
	private Context context;
	private String traceInfo;
	private String jumpUrl;
	private Animation enterAnimation;
	private String schemeUrl;
	private AvatarImageView avatarView;
	private TextView descriptionView;
	private ImageView closeButton;
	private boolean dismissPending = false;
	private RelativeLayout bannerLayout;

	// Accessors used by the banner's click listeners
	public static Context getBannerContext(FootBanner banner) {
		return banner.context;
	}

	public static String getTraceInfo(FootBanner banner) {
		return banner.traceInfo;
	}

	/**
	 * It returns the value it was given. True makes the next onHide call hide the layout.
	 */
	public static boolean setDismissPending(FootBanner banner, boolean dismissPending) {
		banner.dismissPending = dismissPending;
		return dismissPending;
	}

	public static String getSchemeUrl(FootBanner banner) {
		return banner.schemeUrl;
	}

	public static String getJumpUrl(FootBanner banner) {
		return banner.jumpUrl;
	}

	public FootBanner(Context context) {
		super(context);
		this.context = context;
		// Loaded once and replayed on each bind.
		this.enterAnimation = AnimationUtils.loadAnimation(context, 2130968647);
	}

	@Override
	public void onHide() {
		// Without a pending dismissal, onHide leaves the banner as it is.
		if (dismissPending) {
			hide();
		}		
	}

	@Override
	public void inflate2(ViewStub stub) {

		if (stub != null) {
			// If the stub is null or inflates to nothing, the views stay null and bindData returns
			// early. isBannerVisible and hide expect this layout to be set.
			bannerLayout = ((RelativeLayout) stub.inflate());
			if (bannerLayout != null) {
				avatarView = ((AvatarImageView) bannerLayout.findViewById(R.id.banner_image_view));
				descriptionView = ((TextView) bannerLayout.findViewById(R.id.banner_desc_text_view));
				buttonView = ((TextView) bannerLayout.findViewById(R.id.banner_right_text_view));
				closeButton = ((ImageView) bannerLayout.findViewById(R.id.banner_close));
			}
		}
	}

	@Override
	public void setBannerVisible(boolean visible) {
	}

	@Override
	public boolean isBannerVisible() {
		// isShown is true only when the layout and all of its ancestors are visible.
		return bannerLayout.isShown();
	}

	@Override
	public void hide() {
		bannerLayout.setVisibility(View.GONE);
	}

	@Override
	public int getBannerId() {
		return 14;
	}

	@Override
	public int getBannerPosition() {
		return 0;
	}

	@Override
	public void bindData(BannerAdInfo data) {
		if ((bannerLayout == null) || (data == null) || (data.adBannerData == null))
			return;

		// Reset on each bind so a dismissal asked for an earlier ad does not carry over.
		dismissPending = false;
		this.traceInfo = data.adBannerData.strTraceInfo;
		this.schemeUrl = data.adBannerData.schemeUrl;
		this.jumpUrl = data.adBannerData.strJmpUrl;
		this.adId = data.adBannerData.iAdID;

		long uin;
		try {
			// For example, "uin=12345" gives 12345. A missing or empty parameter falls back to the
			// logged-in uin. A non-numeric value or a null URL throws and is caught, which gives
			// the same fallback.
			Uri uri = Uri.parse(data.adBannerData.schemeUrl);
			String param = uri.getQueryParameter("uin");
			uin = TextUtils.isEmpty(param) ? LoginData.getInstance().getUin() : Long.parseLong(param);
		} catch (Exception e) {
			uin = LoginData.getInstance().getUin();
		}

		this.avatarView.setAvatarUin(uin);
		this.descriptionView.setText(data.adBannerData.description);
		this.buttonView.setText(data.adBannerData.btText);
		if (data.adBannerData.hasCloseButton) {
			this.closeButton.setVisibility(View.VISIBLE);
		} else {
			this.closeButton.setVisibility(View.GONE);
		}

		// New listeners are made on each bind and capture this data.
		this.closeButton.setOnClickListener(new FootBannerReportClickListener(this, data));

		this.bannerLayout.setOnClickListener(new FootBannerSchemeClickListener(this, data));

		this.bannerLayout.setVisibility(View.VISIBLE);
		this.bannerLayout.startAnimation(this.enterAnimation);

		// Both reports run on every bind that passes the first check, after the layout is shown.
		ClickReportHelper.reportBannerClick(context, 1, data.adBannerData, true);

		QBossReportManager.getInstance().reportExpose(traceInfo, null);
	}
}
