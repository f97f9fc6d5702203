/*
 * Feed card suggesting special care for one user from CellSpecialCare, with avatar, nickname, rank
 * text and a follow toggle. setCellSpecialCareData stores the data, loadContent fills the views or
 * hides the card, and toggleSpecialCare flips the stored follow state and swaps icon and
 * description, notifying the advertisement container on follow. The click listeners built in
 * initViews each receive this view.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.view.AvatarImageView;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellSpecialCare;

import mqq.app.MobileQQ;

import unnamed.FeedSpecialCareClickListener;
import unnamed.SpecialCareCloseListener;
import unnamed.SpecialCareUserClickListener;

public class FeedSpecialCare extends BaseFeedView {
	public CellSpecialCare specialCareData;
	public BusinessFeedData feedData;
	/**
	 * Gate for setTrans; the background alpha changes only while this is true.
	 */
	boolean needFillBlackArea;
	final String tag = FeedSpecialCare.class.getSimpleName();
	AvatarImageView avatarView;
	TextView nickNameView;
	TextView rankView;
	LinearLayout careButton;
	ImageView careIcon;
	TextView descView;
	View bgView;
	View rootView;
	View.OnClickListener careClickListener;
	View.OnClickListener userClickListener;
	/**
	 * Alpha from 0 to 255, stored by setTrans.
	 */
	int transparency = 255; // 全透明 0~255
	private ImageView titleIcon;
	private FeedAdvContainer advContainer;

	/**
	 * Static accessor for the private advContainer; null until setFeedAdvContainer is called.
	 */
	public static FeedAdvContainer getAdvContainer(FeedSpecialCare care) {
		return care.advContainer;
	}

	public FeedSpecialCare(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		this.context = context;
		initViews(this.context);
	}

	public void setTrans(int trans) {
		this.transparency = trans;
		// Set needFillBlackArea first; otherwise the value is stored but the background keeps its
		// alpha.
		if (needFillBlackArea) {
			if (bgView != null) {
				if (bgView.getBackground() != null) {
					bgView.getBackground().setAlpha(this.transparency);
				}
			}
		}
	}

	public void setNeedFillBlackArea(boolean needFillBlackArea1) {
		this.needFillBlackArea = needFillBlackArea1;
	}

	@Override
	protected boolean isLoaded() {
		return specialCareData == null;
	}

	@Override
	protected void loadContent() {
		CellSpecialCare data = specialCareData;
		// userInfo and both icon URLs must all be present, otherwise the whole card is set GONE.
		if (data != null && data.userInfo != null && data.iconUrlBeforeClick != null && specialCareData.iconUrlAfterClick != null) {

			avatarView.loadAvatarWithUin(specialCareData.userInfo.uin, (short) FeedResources.getDimension(284));
			nickNameView.setText(specialCareData.userInfo.nickName);
			// The rank text is the percentage placed between two string resources.
			rankView.setText(FeedResources.getString(1096) + String.valueOf(specialCareData.rankpercent) + FeedResources.getString(1097));
			updateCareState(data.isSpecialCare);
			if (rootView != null) {
				Drawable bg = rootView.getBackground();
				if (bg instanceof GradientDrawable) {
					// mutate gives this view its own drawable copy, so recoloring does not change
					// other views sharing the same background.
					GradientDrawable grad = (GradientDrawable) bg.mutate();
					grad.setColor(FeedResources.getSafeInt(20));
				}
			}

			if (careButton != null) {
				Drawable bg = careButton.getBackground();
				if (bg instanceof GradientDrawable) {
					GradientDrawable grad = (GradientDrawable) bg.mutate();
					grad.setStroke(1, FeedResources.getSafeInt(8));
				}
			}
		} else {
			setVisibility(View.GONE);
		}
	}

	/**
	 * Requires specialCareData to be set; loadContent calls it only after its null check.
	 */
	void updateCareState(boolean isCare) {
		if (isCare) {
			careIcon.setImageResource(FeedResources.getSomeValue(645));
			descView.setText(specialCareData.descriptionAfterClick);
		} else {
			careIcon.setImageResource(FeedResources.getSomeValue(644));
			descView.setText(specialCareData.descriptionBeforeClick);
		}
	}

	public void toggleSpecialCare() {
		if (specialCareData != null) {
			if (specialCareData.isSpecialCare) {
				careIcon.setImageResource(FeedResources.getSomeValue(644));
				descView.setText(specialCareData.descriptionBeforeClick);
				specialCareData.isSpecialCare = false;
			} else {
				careIcon.setImageResource(FeedResources.getSomeValue(645));
				descView.setText(specialCareData.descriptionAfterClick);
				if (advContainer != null) {
					// Reads containerIndex from the feedData that setCellSpecialCareData stored
					// with specialCareData.
					advContainer.onFollowItem(feedData.containerIndex);
				}
				specialCareData.isSpecialCare = true;
			}
		} else {
			FLog.d(tag, "changeSpecialCareState data null");
		}
	}

	public void clearData() {
		feedData = null;
		specialCareData = null;
	}

	@Override
	public void recycle() {
		super.recycle();
		if (avatarView != null) {
			avatarView.setAsyncImage(null);
		}
	}

	/**
	 * data must be non-null; both fields are replaced together, so toggleSpecialCare can read
	 * feedData.
	 */
	public void setCellSpecialCareData(BusinessFeedData data) {
		specialCareData = data.getCellSpecialCare();
		feedData = data;
	}

	void initViews(Context context) {
		// Clears existing children so the inflated layout's root becomes child 0, read as
		// rootView.
		removeAllViews();
		LayoutInflater.from(context).inflate(FeedResources.getLayoutId(1661), this);

		rootView = this.getChildAt(0);
		bgView = this.findViewById(FeedResources.getViewId(2325));
		titleIcon = (ImageView) this.findViewById(FeedResources.getViewId(2514));
		avatarView = (AvatarImageView) this.findViewById(FeedResources.getViewId(2314));
		nickNameView = (TextView) this.findViewById(FeedResources.getViewId(2315));
		avatarView.setOval();
		userClickListener = new SpecialCareUserClickListener(this);
		// Avatar and nickname share one listener; careButton, careIcon and descView share another;
		// titleIcon gets its own close listener.
		avatarView.setOnClickListener(userClickListener);
		avatarView.setForeground(null);
		nickNameView.setOnClickListener(userClickListener);
		rankView = (TextView) this.findViewById(FeedResources.getViewId(2316));
		rankView.setPadding(0, 0, 0, 0);
		careButton = (LinearLayout) this.findViewById(FeedResources.getViewId(2327));
		careIcon = (ImageView) this.findViewById(FeedResources.getViewId(2317));
		descView = (TextView) this.findViewById(FeedResources.getViewId(2318));
		careClickListener = new FeedSpecialCareClickListener(this);
		titleIcon.setOnClickListener(new SpecialCareCloseListener(this));
		careButton.setOnClickListener(careClickListener);
		careIcon.setOnClickListener(careClickListener);
		descView.setOnClickListener(careClickListener);
	}

	public void setFeedAdvContainer(FeedAdvContainer advContainer) {
		this.advContainer = advContainer;
	}

	public void reportFollowClick() {
		// Follow and unfollow reports differ only in the second argument, 3 versus 4.
		FeedEnv.getInstance().reportClick("568", "3", "2", "独立版");

	}

	public void reportUnfollowClick() {
		FeedEnv.getInstance().reportClick("568", "4", "2", "独立版");

	}

}
