/*
 * Owns a comment panel used for replying over a video feed and places it into a container view.
 * The constructor builds the panel and attaches the click listener, while setCallback later
 * attaches the close and input listeners, which read the controller's callback and comment fields.
 * Showing sets the panel height from a precomputed offset, adds the panel view to the container
 * once, loads the feed's report bundle and opens the panel with or without the keyboard. release
 * destroys the panel and clears state, after which showing, hiding and result handling do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syteria.proxy.feedcomponent.model.Comment;

import common.config.service.QzoneConfig;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.util.ViewUtils;

public class ReplyPanelController {

	private final int panelHeight = 400;
	/**
	 * aspectRatio must stay declared before videoHeight, since field initializers run in order and
	 * a later declaration would read 0. On a 1080 by 1920 screen, videoHeight is
	 * (int)(1080*0.5625) = 607, bottomOffset is 1920-607 = 1313 and centerOffset is 960.
	 */
	private float aspectRatio = 0.5625F;
	private ViewGroup container;
	private int videoHeight = (int) (ViewUtils.getScreenWidth() * aspectRatio);
	private int bottomOffset = ViewUtils.getScreenHeight() - videoHeight;
	private int centerOffset = ViewUtils.getScreenHeight() / 2;
	private int insertIndex = 0;
	CommentPanelController panel;
	private View panelView;
	private boolean panelAdded;
	View.OnClickListener clickListener;
	Comment comment;
	ReplyPanelCallback callback;
	ReplyPanelClickCallback clickCallback;
	private VideoRecommendHelper feedData;
	private String replyHint = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewReplyComment", "评论回复");

	public ReplyPanelController(Context context, ViewGroup container) {
		if (this.panel == null) {
			// The context must be a BaseActivity or this cast throws ClassCastException; panel is
			// always null here, so this block always runs.
			this.panel = CommentPanelController.create((BaseActivity) context, 2, true);
			this.panel.setAnimationDuration(400);
			this.panel.setCancelable(false);
			this.panelView = this.panel.getView();
		}
		this.container = container;
		bindPanelListener();
	}

	public void setFeedData(VideoRecommendHelper feedData) {
		this.feedData = feedData;
	}

	public void restoreState(Bundle savedInstanceState) {
		if (this.panel != null) {
			this.panel.setCommentData(savedInstanceState);
		}
	}

	public void showAtBottom(boolean clickSource) {
		showFeed(this.feedData, this.bottomOffset, clickSource);
	}

	public void showAtCenter(VideoRecommendHelper feedData, boolean clickSource) {
		showFeed(feedData, this.centerOffset, clickSource);
	}

	public void showFeed(VideoRecommendHelper feedData, int offset, boolean clickSource) {
		// Without a panel, as after release, or without feed data, nothing is shown and onShow is
		// not sent.
		if ((this.panel == null) || (feedData == null)) {
			return;
		}
		this.panel.setPanelHeight(offset);

		addPanelToContainer(this.panelView);

		Bundle feedInfo = feedData.buildReportBundle();

		// A null report bundle leaves the panel unshown, yet onShow below still fires.
		if (feedInfo != null) {
			this.panel.setCommentData(feedInfo);
			this.panel.setComment(this.comment);
			if (clickSource) {
				this.panel.showWithKeyboard(this.replyHint);
			} else {
				this.panel.show(this.replyHint);
			}
		}
		if (this.callback != null) {
			this.callback.onShow();
		}
	}

	public void bindPanelListener() {
		this.clickListener = new ReplyPanelClickListener(this);
		this.panel.setOnClickListener(this.clickListener);
	}

	public void setClickCallback(ReplyPanelClickCallback clickCallback) {
		this.clickCallback = clickCallback;
	}

	public boolean hide() {
		return hidePanel(false);
	}

	/**
	 * With animation the panel's own result is returned whether or not it was showing; without it,
	 * true means a visible panel was hidden.
	 */
	public boolean hidePanel(boolean animation) {
		if (this.panel != null) {
			if (animation) {
				return this.panel.hideWithAnimation();
			}
			if (this.panel.isShowing()) {
				this.panel.hide();
				return true;
			}
		}
		return false;
	}

	public boolean isPanelShowing() {
		return this.panel != null ? this.panel.isShowing() : false;
	}

	public void setComment(Comment comment) {
		this.comment = comment;
	}

	public void setInsertIndex(int insertIndex) {
		this.insertIndex = insertIndex;
	}

	private void addPanelToContainer(View view) {
		if ((view == null) || (this.container == null)) {
			return;
		}
		// Only a RelativeLayout container gets the panel, and only once until release resets
		// panelAdded; it is pinned to the bottom and starts invisible, and an insertIndex of 0
		// appends it after the existing children.
		if (((this.container instanceof RelativeLayout)) && (!this.panelAdded)) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			view.setId(2131427717);
			if (this.insertIndex == 0) {
				this.container.addView(view, params);
			} else {
				this.container.addView(view, this.insertIndex, params);
			}
			this.panelAdded = true;
			this.panel.setVisible(false);
		}
	}

	public CommentPanelController getPanel() {
		return this.panel;
	}

	/**
	 * Results go to the panel only while it shows; true tells the caller the result was consumed.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if ((this.panel != null) && (this.panel.isShowing())) {
			this.panel.onActivityResult(requestCode, resultCode, data);
			return true;
		}
		return false;
	}

	public void release() {
		if (this.panel != null) {
			this.panel.destroy();
		}
		this.panel = null;
		this.panelView = null;
		this.panelAdded = false;
		this.comment = null;
	}

	/**
	 * Listeners are bound only if the panel exists, so calling this after release attaches
	 * nothing; each call installs new listener objects.
	 */
	public void setCallback(ReplyPanelCallback callback) {
		this.callback = callback;
		bindPanelCallbacks();
	}

	private void bindPanelCallbacks() {
		if (this.panel != null) {
			this.panel.setCloseCallback(new ReplyPanelDismissListener(this));
			this.panel.setPanelActionListener(new ReplyPanelActionListener(this));
		}
	}

	public boolean submitAndHide() {
		if ((this.panel != null) && (this.panel.isShowing())) {
			this.panel.hideWithAnimation();
			hidePanel(true);
			return true;
		}
		return false;
	}

	public boolean isPanelExpanded() {
		return (this.panel != null) && (this.panel.isExpanded());
	}
}
