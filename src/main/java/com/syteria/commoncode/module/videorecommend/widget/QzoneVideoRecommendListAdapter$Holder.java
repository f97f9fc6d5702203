/*
 * Holds the views, listeners and per-item state for one row of the video recommendation list, tied
 * to the adapter passed in at construction. The follow methods read the item's user info and ask
 * the adapter whether that user is followed. They then switch a button or text view between the
 * "关注" and "已关注" labels, with a matching width and selected state. refreshFollowState chooses
 * which of the two follow widgets to update from adapter and item flags. recordFollowOperate
 * reports the feed's operation mask to the adapter when the user of a type 2 item is followed.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedPicTextCardView;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.FeedDate;
import com.syteria.widget.AvatarImageView;
import com.syteria.widget.CommonLine;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$OnControllerEventListener;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullFunc;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullPaster;
import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

public class QzoneVideoRecommendListAdapter$Holder {
	public View rootView;
	public RelativeLayout tipLayout;
	public TextView tipText;
	public AvatarImageView avatarView;
	public RelativeLayout shakeLayout;
	public TextView shakeText;
	final QzoneVideoRecommendListAdapter adapter;
	public QzoneVideoRecommendListAdapter$VideoItemData videoItem;
	public VideoExtendedAnimationView extendedAnimationView;
	public QzoneVideoRecommendVideoView videoView;
	public ImageView coverImage;
	public ImageView shareIcon;
	public ImageView commentIcon;
	public RelativeLayout likeBottomLayout;
	public TextView likeText;
	public boolean likeSelected;
	public TextView commentText;
	public boolean commentVisible;
	public ImageView likeIcon;
	public FeedPicTextCardView feedCardView;
	public TextView bottomBarText;
	public VideoControllerView$OnControllerEventListener controllerListener;
	public BaseVideoManager.VideoPlayInfoListener playInfoListener;
	public SeekBar.OnSeekBarChangeListener seekBarChangeListener;
	public Spring scrollSpring;
	public Button followButton;
	public CellTextView contentText;
	public CellTextView descText;
	public FeedDate feedDate;

	/**
	 * Creates an empty VideoItemData at once, so videoItem is non-null after construction unless a
	 * caller later sets the public field to null.
	 */
	public QzoneVideoRecommendListAdapter$Holder(QzoneVideoRecommendListAdapter adapter) {
		this.adapter = adapter;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		videoItem = new QzoneVideoRecommendListAdapter$VideoItemData();
	}

	/**
	 * Acts only on a view already showing one of the two follow labels, so views with any other
	 * text are left alone. With no user info the state counts as not followed. Followed views get
	 * "已关注" at 77x28 dp and the rest get "关注" at 60x28 dp, and selection mirrors the state. The
	 * existing layout params are edited in place, keeping their type, then applied again.
	 */
	private void updateFollowText(VideoRecommendInfo info, TextView textView) {
		if (textView != null && textView.getText() != null) {
			if (textView.getText().equals("关注") || textView.getText().equals("已关注")) {
				boolean isFollowed = false;
				if (info.mCellUserInfo != null)
					isFollowed = adapter.isFollowing(info.mCellUserInfo.getUser().uin);
				textView.setSelected(isFollowed);

				if (isFollowed) {
					textView.setText("已关注");
					ViewGroup.LayoutParams params = textView.getLayoutParams();
					params.width = ViewUtils.dpToPx(77);
					params.height = ViewUtils.dpToPx(28);
					textView.setLayoutParams(params);
				} else {
					textView.setText("关注");
					ViewGroup.LayoutParams params = textView.getLayoutParams();
					params.width = ViewUtils.dpToPx(60);
					params.height = ViewUtils.dpToPx(28);
					textView.setLayoutParams(params);
				}

				textView.invalidate();
			}
		}
	}

	/**
	 * Applies the same label check as updateFollowText but builds fresh RelativeLayout params:
	 * 77x28 dp when followed, 60x28 dp otherwise. Whenever the label check passes, the button is
	 * also forced visible.
	 */
	private void updateFollowButton(VideoRecommendInfo info) {
		if (followButton != null && followButton.getText() != null) {
			if (followButton.getText().equals("关注") || followButton.getText().equals("已关注")) {
				boolean isFollowed = false;
				if (info.mCellUserInfo != null) {
					isFollowed = adapter.isFollowing(info.mCellUserInfo.getUser().uin);
				}
				followButton.setSelected(isFollowed);

				RelativeLayout.LayoutParams params = null;
				if (isFollowed) {
					followButton.setText("已关注");
					params = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(77), ViewUtils.dpToPx(28));
				} else {
					followButton.setText("关注");
					params = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(60), ViewUtils.dpToPx(28));
				}

				// With followLayout not visible, the button is placed by parent rules and gets a
				// 12 dp end margin. With followLayout visible, it is placed by a rule keyed to
				// followLayout's id and has no margin.
				if (followLayout.getVisibility() != View.VISIBLE) {
					params.addRule(11);
					params.addRule(15, -1);
					params.setMargins(0, 0, ViewUtils.dpToPx(12), 0);
				} else {
					params.addRule(0, followLayout.getId());
					params.addRule(15, -1);
					params.setMargins(0, 0, 0, 0);
				}

				followButton.setVisibility(View.VISIBLE);
				followButton.setLayoutParams(params);
				followButton.invalidate();
			}
		}
	}
	public FeedAutoVideoFullPaster paster;
	/**
	 * Cleared by the play callback when the previous holder's paster finishes. While this is
	 * false, progress reports for a playing paster are skipped.
	 */
	public boolean hasPaster;
	public View.OnLayoutChangeListener layoutChangeListener;

	public RelativeLayout replayLayout;
	public TextView replayText;

	public LinearLayout headerLayout;
	public ImageView headerIcon;

	public RelativeLayout followLayout;
	public TextView followText;

	public RelativeLayout bottomLayout;
	public RelativeLayout moreLayout;
	public TextView moreText;
	public CellTextView summaryText;
	public LinearLayout shareLayout;

	public LinearLayout titleLayout;
	public TextView titleText;

	public RelativeLayout fullScreenLayout;
	public TextView fullScreenText;

	public RelativeLayout bottomBarLayout;

	public CommonLine commonLine;
	/**
	 * Being volatile, a write made on one thread is seen by reads on other threads without
	 * locking.
	 */
	public volatile boolean pendingReset;
	public VideoAdvPlaySort advSort;

	public FeedAutoVideoFullFunc funcView;

	public RelativeLayout playContainer;

	public VideoYYTagControlView yyTagView;
	public VideoDataOperationHelperFull$VideoDataOperationControl operationControl;

	/**
	 * The button is updated only when the adapter shows follow buttons and the item is either not
	 * a brand UGC ad feed or has no bottom recommendation cell. Separately, items with an ad
	 * banner below the video refresh actionButton's label through updateFollowText, so both can
	 * run for one item.
	 */
	public void refreshFollowState() {
		if (videoItem != null && videoItem.info != null){
			VideoRecommendInfo info = videoItem.info;
			if (adapter.displayFollowButton && (!info.isBrandUgcAdvFeeds() || info.mCellBottomRecomm == null)){
				updateFollowButton(info);
			}
			if (info.hasAdvBannerBelowVideo){
				updateFollowText(info,actionButton);
			}
		}
	}

	public RecommActionButton actionButton;

	public LinearLayout likeLayout, commentLayout;

	/**
	 * Reports only for items of type 2 whose user the adapter says is followed, passing the feed's
	 * operatemask and the constant 1. If any link in the chain is null, nothing is reported.
	 */
	public void recordFollowOperate(){
		if (videoItem != null && videoItem.type == 2 && videoItem.info != null
				&& videoItem.info.mCellUserInfo != null && videoItem.info.mFeedCommInfo != null
				&& adapter.isFollowing(videoItem.info.mCellUserInfo.getUser().uin)){
			QzoneVideoRecommendListAdapter.access$2600(
					videoItem.info.mFeedCommInfo.operatemask, 1);
		}
	}
}
