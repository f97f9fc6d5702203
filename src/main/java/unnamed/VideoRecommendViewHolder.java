/*
 * Holds the views of one row in the video recommendation list together with the row's
 * VideoFeedItem. It keeps the follow controls and the author name in step with the adapter's
 * follow state. updateFollowState chooses what to refresh: the header follow button, gated by the
 * adapter's showFollowButton and the ad type, and the action button when an ad banner sits below
 * the video. Both refreshes only touch a view already showing one of the two follow labels, then
 * set its selected state, text and size from the adapter's isFollowed; reportOperate marks the
 * item's operate mask for a followed author once the item's state is 2.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$OnControllerEventListener;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullFunc;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.widget.FeedVideoPasterBottomAdvBanner;
import com.syteria.commoncode.module.videorecommend.widget.FeedVideoPasterDropdownAdvBanner;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.module.feedcomponent.ui.FeedPicTextCardView;
import com.syteria.module.feedcomponent.ui.NegativeFeedbackFeedView;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.FeedDate;
import com.syteria.widget.AsynAutoGifImageView;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AvatarImageView;
import com.syteria.widget.CommonLine;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullPaster;
import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView;
import com.syteria.util.ViewUtils;

/**
 * The ViewHolder of this list
 */
public class VideoRecommendViewHolder {

	/**
	 * Outer class's instance
	 */
	final VideoRecommendListAdapter outer;

	public boolean isExpanded;

	/**
	 * The root view of VideoRecommendViewHolder
	 */
	public View rootView;

	public VideoControllerView$OnControllerEventListener feedHolder;

	/**
	 * The video item data
	 */
	public VideoFeedItem videoItem;

	public RelativeLayout headerLayout;

	public RelativeLayout tagLayout;

	public ImageView badgeIcon;

	public TextView tagView;

	public AvatarImageView avatarView;

	public TextView headerView;

	/**
	 * The action layout; the follow button is placed to its left when it is visible
	 */
	public RelativeLayout actionLayout;

	/**
	 * The action button, which also shows the follow state when the ad banner is below the video
	 */
	public RecommActionButton actionButton;

	/**
	 * The follow button in header layout
	 */
	public Button followButton;

	public FeedDate dateView;

	/**
	 * The video view
	 */
	public QzoneVideoRecommendVideoView videoView;

	public AsyncImageView coverView;

	public ImageView coverImage;

	public AsyncImageView thumbView;

	/**
	 * The overlay layout, hidden once the corner gif is displayed
	 */
	public RelativeLayout overlayLayout;

	public TextView durationView;

	public CellTextView summaryView;

	public AsynAutoGifImageView gifView;

	/**
	 * The placeholder image
	 */
	public AsyncImageView placeholderImage;

	public ImageView playIcon;

	public TextView extraView;

	public TextView countView;

	public RelativeLayout extraLayout;

	public ImageView moreIcon;

	public ImageView likeIcon;

	public ImageView commentIcon;

	public LinearLayout bottomLayout;

	public ImageView muteIcon;

	public TextView muteView;

	public RelativeLayout muteLayout;

	public RelativeLayout playLayout;

	public TextView playCountView;

	public RelativeLayout rightLayout;

	public CellTextView textView;

	public TextView nameView;

	public TextView titleView;

	public CellTextView contentView;

	public CellTextView descriptionView;

	public RelativeLayout progressLayout;

	public FeedPicTextCardView cardView;

	public FeedAutoVideoFullFunc screenStateProvider;

	public boolean hasReported;

	public boolean hasExposed;

	/**
	 * The negative feedback feed view
	 */
	public NegativeFeedbackFeedView negativeFeedbackView;

	/**
	 * volatile makes each write visible to other threads at once without locking.
	 */
	public volatile boolean isPlaying;

	public BaseVideoManager.VideoPlayInfoListener playInfoListener;

	public SeekBar.OnSeekBarChangeListener seekListener;

	/**
	 * The row's scale spring; its value is the row's scale, resting at 0.95.
	 */
	public Spring bubbleTimer;

	public LinearLayout topLayout;

	public LinearLayout infoLayout;

	public LinearLayout middleLayout;

	public RelativeLayout playerLayout;

	public LinearLayout footLayout;

	public RelativeLayout footerLayout;

	public FeedVideoPasterBottomAdvBanner bottomAdBanner;

	public FeedVideoPasterDropdownAdvBanner dropdownAdBanner;

	public VideoOperationCallback cellHolder;

	public AsyncImageView bannerImage;

	public Spring bannerHolder;

	public VideoExtendedAnimationView animationView;

	public VideoAdvPlaySort pasterHolder;

	public FeedAutoVideoFullPaster fullPaster;

	public TextView footerView;

	public VideoRecommendTagPanel footerHolder;

	public CommonLine dividerLine;

	/**
	 * Default constructor
	 */
	public VideoRecommendViewHolder(VideoRecommendListAdapter outerClass) {
		// videoItem starts as an empty VideoFeedItem rather than null, so it has a null videoInfo
		// until the row is bound. Each public update method below returns early on that.
		this.outer = outerClass;
		this.isExpanded = false;
		this.videoItem = new VideoFeedItem();
		this.overlayLayout = null;
		this.gifView = null;
		this.placeholderImage = null;
		this.coverView = null;
		this.hasExposed = false;
		this.hasReported = false;
	}



	/**
	 * Update the follow state.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void updateFollowState() {

		if (this.videoItem == null || this.videoItem.videoInfo == null) {
			return;
		}

		VideoRecommendInfo videoRecommendInfo = this.videoItem.videoInfo;
		// The header button is refreshed unless the item is a brand UGC ad that also has a bottom
		// recommendation. With showFollowButton false it is never touched here.
		if (this.outer.showFollowButton && (!videoRecommendInfo.isBrandUgcAdvFeeds() || videoRecommendInfo.mCellBottomRecomm == null)) {
			this.updateFollowButton(videoRecommendInfo);
		}

		/* 广告露出下拉条时，能够感知关注状态的变化 */
		if (videoRecommendInfo.hasAdvBannerBelowVideo) {
			// The action button is passed as a plain TextView, so its width and height are changed
			// in place rather than replaced with new RelativeLayout rules.
			this.updateFollowView(videoRecommendInfo, this.actionButton);
		}
	}

	/**
	 * Update the follow view
	 *
	 * @param videoRecommendInfo VideoRecommendInfo instance.
	 */
	private void updateFollowView(VideoRecommendInfo videoRecommendInfo, TextView followView) {

		if (followView == null) {
			return;
		}

		if (followView.getText() == null) {
			return;
		}

		// Any other text means the view is not showing a follow label, so it is left as it is.
		if (!followView.getText().equals("关注") && !followView.getText().equals("已关注")) {
			return;
		}

		// A missing mCellUserInfo counts as not followed.
		boolean followed = videoRecommendInfo.mCellUserInfo != null && this.outer.isFollowed(videoRecommendInfo.mCellUserInfo.getUser().uin);
		followView.setSelected(followed);

		// The width follows the label: 77dp for the followed label and 60dp otherwise, with a
		// height of 28dp in both cases, all converted to pixels by ViewUtils.dpToPx.
		if (followed) {
			followView.setText("已关注");
			ViewGroup.LayoutParams layoutParams = followView.getLayoutParams();
			layoutParams.width = ViewUtils.dpToPx(77.0f);
			layoutParams.height = ViewUtils.dpToPx(28.0f);
			followView.setLayoutParams(layoutParams);
		} else {
			followView.setText("关注");
			ViewGroup.LayoutParams layoutParams = followView.getLayoutParams();
			layoutParams.width = ViewUtils.dpToPx(60.0f);
			layoutParams.height = ViewUtils.dpToPx(28.0f);
			followView.setLayoutParams(layoutParams);
		}

		followView.invalidate();
	}

	/**
	 * Update the follow button
	 *
	 * @param videoRecommendInfo VideoRecommendInfo instance.
	 */
	private void updateFollowButton(VideoRecommendInfo videoRecommendInfo) {

		if (this.followButton == null) {
			return;
		}

		if (this.followButton.getText() == null) {
			return;
		}

		// This is the same label guard as in updateFollowView, so the button changes only while it
		// shows a follow label.
		if (!this.followButton.getText().equals("关注") && !this.followButton.getText().equals("已关注")) {
			return;
		}

		boolean followed = videoRecommendInfo.mCellUserInfo != null && this.outer.isFollowed(videoRecommendInfo.mCellUserInfo.getUser().uin);
		this.followButton.setSelected(followed);

		RelativeLayout.LayoutParams layoutParams;

		if (followed) {
			this.followButton.setText("已关注");
			// Unlike updateFollowView, this builds fresh RelativeLayout params, so any earlier
			// rules and margins on the button are dropped.
			layoutParams = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(77.0f), ViewUtils.dpToPx(28.0f));
		} else {
			this.followButton.setText("关注");
			layoutParams = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(60.0f), ViewUtils.dpToPx(28.0f));
		}

		// Placement depends on the action layout. When it is not visible, the button sits at the
		// parent's right edge with a 12dp right margin; when it is visible, the button sits just
		// left of it with no margins. CENTER_VERTICAL is given -1, RelativeLayout's value for
		// true.
		if (this.actionLayout.getVisibility() != View.VISIBLE) {
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
			layoutParams.setMargins(0, 0, ViewUtils.dpToPx(12.0f), 0);
		} else {
			layoutParams.addRule(RelativeLayout.LEFT_OF, actionLayout.getId());
			layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
			layoutParams.setMargins(0, 0, 0, 0);
		}

		// The button is made visible even if it was hidden before this call.
		this.followButton.setVisibility(View.VISIBLE);
		this.followButton.setLayoutParams(layoutParams);
		this.followButton.invalidate();
	}

	/**
	 * Redraws the author's nickname from the item's user info, as the adapter's bind writes it.
	 */
	public void updateUserInfo() {
		// The nickname is written only when the whole chain down to the user is present; otherwise
		// textView keeps whatever it showed.
		if (this.videoItem == null || this.videoItem.videoInfo == null || this.videoItem.videoInfo.mCellUserInfo == null || this.videoItem.videoInfo.mCellUserInfo.getUser() == null) {
			return;
		}
		this.textView.setRichText(this.videoItem.videoInfo.mCellUserInfo.getUser().nickName);
	}

	/**
	 * Nothing happens unless videoItem exists, its state is exactly 2, and both its user info and
	 * common info are present.
	 */
	public void reportOperate() {
		if (this.videoItem == null || this.videoItem.state != 2 || this.videoItem.videoInfo == null || this.videoItem.videoInfo.mCellUserInfo == null || this.videoItem.videoInfo.mFeedCommInfo == null) {
			return;
		}

		// Nothing is done for an author who is not followed, so a bit set earlier stays as it was.
		if (this.outer.isFollowed(this.videoItem.videoInfo.mCellUserInfo.getUser().uin)) {
			// When the author is followed, bit 1 of operatemask is set.
			this.videoItem.videoInfo.mFeedCommInfo.operatemask = VideoRecommendListAdapter.setFlag(this.videoItem.videoInfo.mFeedCommInfo.operatemask, 1);
		}
	}
}
