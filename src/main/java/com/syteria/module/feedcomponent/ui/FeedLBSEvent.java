/*
 * Binds a location-event feed cell to a bubble showing a description line and up to two user
 * avatars. The constructor inflates the layout, grabs the child views, tints the bubble and gap
 * drawables and installs the bubble click listener. setCellLBSEventData stores the feed and its
 * cell, and onUpdate then renders from that stored cell, so data must be set before updating. The
 * click listener reads the same cellLBSEvent and businessFeedData fields when tapped, and reset
 * clears both.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.module.feedcomponent.view.AvatarImageView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLBSEvent;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import java.util.ArrayList;

import unnamed.AutoPlayConfig;
import unnamed.LogUtil;
import unnamed.StringUtil;

public class FeedLBSEvent extends BaseFeedView {

	/**
	 * Maximum length each nickname is cut to by StringUtil.truncate before joining.
	 */
	static final int NICK_NAME_MAX_LENGTH = 20;
	static final String TAG = "FeedLBSEvent";
	RelativeLayout bubbleLayout;
	AvatarImageView leftAvatarImageView;
	AvatarImageView rightAvatarImageView;
	ImageView avatarGapImageView;
	TextView descriptionTextView;
	ImageView arrowImageView;

	View.OnClickListener jumpingClcikListener;
	BusinessFeedData businessFeedData;
	/**
	 * Null means the view has no data, both for isEmptyData and for the click listener, which then
	 * ignores taps.
	 */
	CellLBSEvent cellLBSEvent;

	public FeedLBSEvent(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		setupUIWidgets(mContext);
	}

	@Override
	protected boolean isEmptyData() {
		return cellLBSEvent == null;
	}

	@Override
	protected void onUpdate() {
		// Without any users or a description there is nothing meaningful to show, so the whole
		// view is hidden.
		if (cellLBSEvent == null || cellLBSEvent.userInfoList == null || cellLBSEvent.userInfoList.size() <= 0
				|| TextUtils.isEmpty(cellLBSEvent.desc)) {
			setVisibility(View.GONE);
		} else {
			// The description has no separator, so users "Ann", "Bo", "Cy" with desc " joined"
			// give "Ann、Bo joined".
			descriptionTextView.setText(combineNicknames(cellLBSEvent.userInfoList, 2) + cellLBSEvent.desc);
			int size = getResources().getDimensionPixelSize(R.dimen.feed_lbs_event_avatar_size);
			// A null first entry clears the left avatar instead of leaving a previously loaded
			// image in place.
			if (cellLBSEvent.userInfoList.get(0) != null) {
				leftAvatarImageView.loadAvatar(cellLBSEvent.userInfoList.get(0).uin, (short) size);
			} else {
				leftAvatarImageView.setAsyncImage(null);
			}
			// The right avatar and its gap image are shown or hidden together, only when a
			// non-null second user exists.
			if (cellLBSEvent.userInfoList.size() < 2 || cellLBSEvent.userInfoList.get(1) == null) {
				rightAvatarImageView.setVisibility(View.GONE);
				avatarGapImageView.setVisibility(View.GONE);
			} else {
				rightAvatarImageView.setVisibility(View.VISIBLE);
				avatarGapImageView.setVisibility(View.VISIBLE);
				rightAvatarImageView.loadAvatar(cellLBSEvent.userInfoList.get(1).uin, (short) size);
			}
		}
	}

	public void setCellLBSEventData(BusinessFeedData feed) {
		// feed is dereferenced directly, so it must be non-null.
		cellLBSEvent = feed.getCellLBSEvent();
		businessFeedData = feed;
	}

	@Override
	public void reset() {
		businessFeedData = null;
		cellLBSEvent = null;
	}

	@Override
	public void onRecycled() {
	}

	@SuppressWarnings("deprecation")
	void setupUIWidgets(final Context context) {
		LogUtil.info(TAG, "setupUIWidgets");
		// Clearing children first keeps a repeated setup from stacking a second inflated layout.
		removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.qzone_widget_feed_lbs_event, this);
		// bubbleLayout
		bubbleLayout = (RelativeLayout) findViewById(R.id.feed_lbs_event_bubble_layout);
		jumpingClcikListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Fields are read at click time, so the listener follows whatever data was bound
				// last and does nothing after reset.
				if (onFeedElementClickListener == null || (cellLBSEvent == null)) {
					return;
				}
				LogUtil.info(TAG, "jumpingClcikListener onClick");
				onFeedElementClickListener.onClick(null, FeedElement.FEED_LBS_EVENT, feedPosition, businessFeedData);
				// report the click, sub type depends on whether an event id is set
				if (cellLBSEvent.eventId == 0) {
					AutoPlayConfig.getInstance().report("302", "64", "");
				} else {
					AutoPlayConfig.getInstance().report("302", "65", "");
				}

			}
		};
		bubbleLayout.setOnClickListener(jumpingClcikListener);
		// avatar images
		leftAvatarImageView = (AvatarImageView) findViewById(R.id.feed_lbs_event_avatar_left);
		rightAvatarImageView = (AvatarImageView) findViewById(R.id.feed_lbs_event_avatar_right);
		leftAvatarImageView.setForeground(null);
		rightAvatarImageView.setForeground(null);
		avatarGapImageView = (ImageView) findViewById(R.id.feed_lbs_event_avatar_gap);
		descriptionTextView = (TextView) findViewById(R.id.feed_lbs_event_description);
		arrowImageView = (ImageView) findViewById(R.id.feed_lbs_event_jumping_icon);
		setBubbleDrawableColor();
		setAvatarGapDrawableColor();
	}

	void setBubbleDrawableColor() {
		Drawable background = bubbleLayout.getBackground();
		if (background instanceof GradientDrawable) {
			int color = mContext.getResources().getColor(R.color.skin_color_lbs_feed_event_bubble_background);
			// mutate gives this view its own drawable state, so setting the color does not tint
			// other views sharing the same background resource.
			GradientDrawable gradientDrawable = (GradientDrawable) background.mutate();
			gradientDrawable.setColor(color);
			bubbleLayout.setBackgroundDrawable(gradientDrawable);
		}
	}

	void setAvatarGapDrawableColor() {
		Drawable drawable = avatarGapImageView.getDrawable();
		if (drawable instanceof GradientDrawable) {
			int color = mContext.getResources().getColor(R.color.skin_color_lbs_feed_event_bubble_avatar_background);
			// Same mutate-then-tint step as the bubble, applied to the gap image instead of a
			// background.
			GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();
			gradientDrawable.setColor(color);
			avatarGapImageView.setImageDrawable(gradientDrawable);
		}
	}

	/**
	 * Joins up to limit non-empty nicknames with "、"; a null or empty list, or a negative limit,
	 * returns "".
	 */
	String combineNicknames(ArrayList<User> userList, int limit) {
		String nicknames = "";
		if (userList != null && !userList.isEmpty() && limit >= 0) {
			StringBuilder nicknameBuilder = new StringBuilder();
			// numAppended counts only names actually added, so skipped null or nameless users
			// don't use up the limit: [null, "Ann", "", "Bo", "Cy"] with limit 2 gives "Ann、Bo".
			for (int i = 0, numAppended = 0; i < userList.size() && numAppended < limit; ++i) {
				if (userList.get(i) != null && !TextUtils.isEmpty(userList.get(i).nickName)) {
					if (numAppended > 0) {
						nicknameBuilder.append("、");
					}
					++numAppended;
					nicknameBuilder.append(StringUtil.truncate(userList.get(i).nickName, NICK_NAME_MAX_LENGTH));
				}
			}
			nicknames = nicknameBuilder.toString();
		}
		return nicknames;
	}
}
