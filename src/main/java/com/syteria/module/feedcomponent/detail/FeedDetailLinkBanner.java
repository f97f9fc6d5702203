/*
 * Detail-page row showing an author's avatar and nickname. Tapping the row reports a
 * FRIEND_NICKNAME click carrying that user's uin. The layout is inflated in the constructor, and
 * setUser fills the views and sets the user that the click handler reads.
 */
package com.syteria.module.feedcomponent.detail;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.content.Context;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.syteria.module.feedcomponent.view.AvatarImageView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import unnamed.DetailBaseView;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import unnamed.LogUtil;

public class FeedDetailLinkBanner extends DetailBaseView {

	Context mContext;

	public static final String TAG = "FeedDetailLinkBanner";

	OnFeedElementClickListener onFeedElementClickListener;

	AvatarImageView authorIcon;

	CellTextView authorNickName;

	RelativeLayout feedLink;
	User mUser;

	public FeedDetailLinkBanner(Context context,
			OnFeedElementClickListener onFeedElementClickListener) {
		super(context);

		this.mContext = context;
		this.onFeedElementClickListener = onFeedElementClickListener;
		initView();
	}

	void initView() {
		View contentView = null;
		try {
			contentView = LayoutInflater.from(mContext).inflate(
			        FeedResources.getLayoutId(1657), null);
		} catch (InflateException e) {
			// On an inflation failure only a log entry is written and the view fields stay null,
			// which the avatar and nickname setters check before use.
			LogUtil.error(TAG, "InflateException", e);
		}
		if (contentView != null) {
			setView(contentView);

			feedLink = (RelativeLayout) contentView
			        .findViewById(FeedResources.getViewId(2283));
			feedLink.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// mUser is read at click time and is assigned only by setUser with a non-null
					// user.
					onFeedElementClickListener.onClick(null,
							FeedElement.FRIEND_NICKNAME, 0, mUser.uin);

				}
			});

			authorIcon = (AvatarImageView) contentView
			        .findViewById(FeedResources.getViewId(2281));
			authorNickName = (CellTextView) contentView
			        .findViewById(FeedResources.getViewId(2282));
		}
	}

	/**
	 * The body is empty, so the row's content comes only through setUser.
	 */
	@Override
	public void setData(BusinessFeedData feedData) {

	}

	public void setLink(String link) {
	}

	public void setUser(User user) {
		// A null user is ignored, leaving the previous user and views in place.
		if (user != null) {
			mUser = user;
			setAuthorIcon(user.uin);
			setAuthorNickName(user.nickName);
		}
	}

	void setAuthorIcon(long uin) {
		if (authorIcon != null) {
			authorIcon.loadAvatarByUin(uin);
		}
	}

	void setAuthorNickName(String name) {
		// A null or empty name leaves the previous nickname text unchanged.
		if (name != null && name.length() > 0) {
			if (authorNickName != null) {
				authorNickName.setText(name);
			}

		}
	}

}
