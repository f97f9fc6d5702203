/*
 * Switches one list row into a video mode with a comment panel below it, and back again. showAt
 * finds the row's holder, takes off the list's scroll listener, saves the row's sizes, adds a
 * zero-height placeholder to the row's bottom layout and starts two animators: one shrinks the
 * side and top layouts, brings the player to cover height and scrolls the list by the row's top,
 * the other grows the placeholder. playVideoIn then attaches and fills the panel. exitSwitch or
 * setDismissListener run the animators in reverse, and finishSwitch restores heights, listener and
 * state at the end. bindList must come before showAt, and initController before the panel calls
 * and setCallback.
 */
package unnamed;

import com.syteria.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.widget.XListView;

import common.config.service.QzoneConfig;

import cooperation.qzone.QZoneTopGestureLayout;
import com.syteria.util.ViewUtils;
import com.tencent.widget.AbsListView;

public class SwitchVideoDisplayHelper {
    private static SwitchVideoDisplayHelper instance = null;

    public static final int MODE_SWITCH = 1;
    private static final String TAG = "SwitchVideoDisplayHelper";

    /**
     * Both animators start together: the 400 ms one resizes and scrolls, the 100 ms one sizes the
     * placeholder.
     */
    private final int ANIM_DURATION = 400;
    private final int ALPHA_ANIM_DURATION = 100;

    private QZonePullToRefreshListView listView;
    private View itemView;
    private VideoRecommendViewHost scrollHelper;
    /**
     * Holder of the switched row; set by showAt, read by the animation listeners on each frame and
     * cleared by resetState.
     */
    VideoRecommendViewHolder holder;
    /**
     * Run once at the end of the exit animation, then dropped.
     */
    private DismissListener dismissListener;
    private int position;

    /**
     * Spacer in the row's bottom layout, reused across switches; its height is slideDistance times
     * the short animator's mapped fraction.
     */
    private View placeholder;

    /**
     * True once the panel view is in the container, so attachView adds it only once per
     * controller.
     */
    private boolean attached;
    VideoSwitchCallback callback;
    Comment comment;

    /**
     * The measured sizes are the animation bounds; the two LpHeight fields hold the layout param
     * heights restored at the end.
     */
    private int originalVideoHeight;
    private int originalPlayerHeight;
    private int originalCaptionHeight;
    private int originalPlayerWidth;
    private int originalVideoLpHeight;
    private int originalCaptionLpHeight;

    /**
     * The row's top on entry; the entry scroll covers this distance, and the exit scroll takes the
     * same distance back.
     */
    private int scrollStartY;
    private CommentPanelController videoController;
    private AbsListView.OnScrollListener scrollListener;
    private ViewGroup container;
    private View playerView;

    /**
     * True from animateSwitch until the end listener fires; prepareLayout does nothing while it is
     * set.
     */
    boolean animating = false;
    /**
     * Set at the start of either animation and cleared only in finishSwitch and resetState, so it
     * stays true through the exit animation.
     */
    private boolean expanded = false;
    private float aspectRatio = 0.5625F;
    /**
     * Player height in video mode: the screen width times 0.5625, so a 1080-wide screen gives 607
     * (607.5 truncated).
     */
    private int coverHeight = (int) (ViewUtils.getScreenWidth() * aspectRatio);
    /**
     * Panel and placeholder height: screen height minus cover height, 1920 - 607 = 1313 on a 1080
     * by 1920 screen.
     */
    private int slideDistance = ViewUtils.getScreenHeight() - coverHeight;
    private int halfScreenHeight = ViewUtils.getScreenHeight() / 2;
    private String replyText = null;

    /**
     * True from the start of the entry animation until the exit animation starts; while it is
     * true, showAt only reopens the panel.
     */
    private boolean inVideoMode = false;
    /**
     * Scroll already applied in the current animation, so each frame scrolls only the difference.
     */
    private int scrollOffset = 0;

    public SwitchVideoDisplayHelper() {
        // Hint for the panel's reply box, read from config with a built-in default.
        replyText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewReplyComment", "评论回复");
    }

    public void bindList(QZonePullToRefreshListView list, VideoRecommendViewHost scrollComputer) {
        listView = list;
        scrollHelper = scrollComputer;
        if (listView != null) {
            // The list's parent becomes the container for the panel; attachView adds the panel
            // only when that parent is a RelativeLayout.
            container = (ViewGroup) listView.getParent();
        }
    }

    public SwitchVideoDisplayHelper setComment(Comment comment) {
        this.comment = comment;
        return this;
    }

    public void showAt(int index) {
        // A new row is taken only outside video mode; in video mode the call just reopens the
        // panel over the current row.
        if (!inVideoMode) {
            position = index;
            // The child index is position minus listView.getFirstVisibleRow(). A null child leaves holder as it
            // was, and prepareLayout then does nothing.
            itemView = listView.getChildAt(position - listView.getFirstVisibleRow());
            if (itemView != null) {
                holder = (VideoRecommendViewHolder) itemView.getTag();
            }
            // Without a holder, or while an animation runs, prepareLayout does nothing, yet
            // slideHolder below still opens the panel for whatever holder is set.
            prepareLayout();
        }
        slideHolder(false);
    }

    public void setReplyIconOnly(boolean flag) {
        if (holder != null && holder.videoView != null) {
            holder.videoView.setJustShowReplyIcon(flag);
        }
    }

    private void prepareLayout() {
        // The order matters: the scroll listener comes off first, layout params are reset before
        // sizes are read, and the placeholder exists before the animators size it.
        if (listView != null && itemView != null && holder != null && !animating) {
            setScrollListenerEnabled(true);
            resetLayoutParams(holder);
            measureHolder();
            insertPlaceholder();
            animateSwitch(false);
        }
    }

    private void resetLayoutParams(VideoRecommendViewHolder viewHolder) {
        if (viewHolder != null) {
            ViewGroup.LayoutParams videoLp = viewHolder.videoView.getLayoutParams();
            videoLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoLp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            viewHolder.videoView.setLayoutParams(videoLp);

            ViewGroup.LayoutParams tagLp = viewHolder.tagLayout.getLayoutParams();
            tagLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            tagLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.tagLayout.setLayoutParams(tagLp);
        }
    }

    /**
     * getMeasured values come from the last layout pass, because the params set just before only
     * request a new one; layout param heights are saved separately for restoreLayoutHeights.
     */
    private void measureHolder() {
        if (holder != null) {
            originalVideoHeight = holder.rightLayout.getMeasuredHeight();
            originalCaptionHeight = holder.topLayout.getMeasuredHeight();
            originalPlayerHeight = holder.tagLayout.getMeasuredHeight();
            originalPlayerWidth = holder.tagLayout.getMeasuredWidth();
            originalVideoLpHeight = holder.rightLayout.getLayoutParams().height;
            originalCaptionLpHeight = holder.topLayout.getLayoutParams().height;
        }
    }

    private void insertPlaceholder() {
        if (holder != null) {
            if (holder.bottomLayout == null) {
                return;
            }
            // Created once at screen width and zero height; later switches reset it to that size.
            if (placeholder == null) {
                placeholder = new View(listView.getContext());
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewUtils.getScreenWidth(), 0);
                placeholder.setLayoutParams(lp);
            } else {
                ViewGroup.LayoutParams lp = placeholder.getLayoutParams();
                lp.width = ViewUtils.getScreenWidth();
                lp.height = 0;
                placeholder.setLayoutParams(lp);
            }
            // A placeholder still inside a view group from an earlier switch is moved into this
            // row's bottom layout.
            if (placeholder.getParent() != null) {
                if (placeholder.getParent() instanceof ViewGroup) {
                    ((ViewGroup) placeholder.getParent()).removeView(placeholder);
                    holder.bottomLayout.addView(placeholder);
                } else {
                    placeholder = null;
                }
            } else {
                holder.bottomLayout.addView(placeholder);
            }
        }
    }

    /**
     * Host scrolling stays off through video mode until finishSwitch turns it back on; exit keeps
     * scrollStartY from entry, so the scroll back matches the scroll in.
     */
    private void animateSwitch(boolean back) {
        if (scrollHelper != null) {
            scrollHelper.setScrollEnabled(false);
        }
        inVideoMode = !back;
        expanded = true;
        animating = true;
        if (!back && itemView != null) {
            scrollStartY = itemView.getTop();
        }
        ValueAnimator enterExpand = ValueAnimator.ofFloat(1F, 0F);
        enterExpand.setInterpolator(new AccelerateDecelerateInterpolator());
        enterExpand.setDuration(ANIM_DURATION);
        enterExpand.addUpdateListener(new ExpandUpdateListener(this, back));
        enterExpand.addListener(new ExpandEndListener(this, back));
        ValueAnimator enterAlpha = ValueAnimator.ofFloat(1F, 0F);
        enterAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        enterAlpha.setDuration(ALPHA_ANIM_DURATION);
        enterAlpha.addUpdateListener(new AlphaUpdateListener(this, back));
        enterExpand.start();
        enterAlpha.start();
    }

    // 退出动画结束后恢复列表与条目状态
    final void finishSwitch() {
        expanded = false;
        if (dismissListener != null) {
            dismissListener.onDismiss();
            dismissListener = null;
        }
        if (holder != null && holder.bottomLayout != null) {
            holder.bottomLayout.removeView(placeholder);
        }
        if (scrollHelper != null) {
            scrollHelper.setScrollEnabled(true);
        }
        restoreLayoutHeights();
        setScrollListenerEnabled(false);
        // restoreLayoutHeights and setReplyIconOnly read holder, so resetState must run after
        // them.
        setReplyIconOnly(false);
        resetState();
    }

    private void restoreLayoutHeights() {
        if (holder != null && holder.rightLayout != null && holder.topLayout != null) {
            // Restores the saved layout param heights, so the row sizes as it did before the
            // switch rather than at the measured pixels.
            holder.rightLayout.getLayoutParams().height = originalVideoLpHeight;
            holder.topLayout.getLayoutParams().height = originalCaptionLpHeight;
        }
    }

    /**
     * Fraction 1 keeps the saved sizes; 0 gives video and caption height 0 and the player cover
     * height; in between, the player is interpolated: player 800, cover 607 and 0.5 give 607 + 193
     * * 0.5, truncated to 703.
     */
    void applyAnimationFraction(VideoRecommendViewHolder holder, float fraction) {
        if (holder != null) {
            ViewGroup.LayoutParams videoLp = holder.rightLayout.getLayoutParams();
            ViewGroup.LayoutParams tagLp = holder.tagLayout.getLayoutParams();
            ViewGroup.LayoutParams captionLp = holder.topLayout.getLayoutParams();
            videoLp.height = (int) (originalVideoHeight * fraction);
            tagLp.height = (int) (coverHeight + (originalPlayerHeight - coverHeight) * fraction);
            captionLp.height = (int) (originalCaptionHeight * fraction);
            holder.rightLayout.setLayoutParams(videoLp);
            holder.topLayout.setLayoutParams(captionLp);
            holder.tagLayout.setLayoutParams(tagLp);
            // The same size is forced on the player, its operation and tip containers and the
            // animation view so they stay in step.
            holder.videoView.setContainerDimensionOverride(originalPlayerWidth, tagLp.height, true);
            holder.videoView.getOperationContainer().setContainerDimensionOverride(originalPlayerWidth, tagLp.height, true);
            holder.videoView.getTipContainer().setContainerDimensionOverride(originalPlayerWidth, tagLp.height, true);
            if (holder.animationView != null) {
                holder.animationView.setContainerDimensionOverride(originalPlayerWidth, tagLp.height, true);
            }
            View coverView = holder.videoView.getVideoCover();
            ViewGroup.LayoutParams coverLp = coverView.getLayoutParams();
            coverLp.width = originalPlayerWidth;
            coverLp.height = tagLp.height;
            coverView.setLayoutParams(coverLp);
        }
    }

    void updatePlaceholderHeight(float fraction) {
        if (placeholder != null) {
            ViewGroup.LayoutParams lp = placeholder.getLayoutParams();
            // With slideDistance 1313 and fraction 0.5, the placeholder is 656 tall.
            lp.height = (int) (slideDistance * fraction);
            placeholder.setLayoutParams(lp);
        }
    }

    void updateScrollOffset(float fraction) {
        if (listView != null) {
            // smoothScrollBy gets the change since the last frame, not the total, and scrollOffset
            // holds what was already passed. With scrollStartY 400, frames at 0.25 and 0.5 pass
            // 100 each.
            int currentOffset = (int) (fraction * scrollStartY);
            listView.smoothScrollBy(currentOffset - scrollOffset, 0);
            scrollOffset = currentOffset;
        }
    }

    public boolean closeVideoPage() {
        if (videoController != null && videoController.isShowing()) {
            videoController.dismissIfShowing();
            return true;
        }
        return false;
    }

    public void exitSwitch() {
        // Needs the holder set by showAt; once finishSwitch has cleared it, nothing happens.
        if (holder != null) {
            animateSwitch(true);
        }
    }

    /**
     * animating is left to the end listener, which clears it after finishSwitch returns.
     */
    private void resetState() {
        itemView = null;
        holder = null;
        position = 0;
        originalVideoHeight = 0;
        originalPlayerHeight = 0;
        originalPlayerWidth = 0;
        originalVideoLpHeight = 0;
        originalCaptionLpHeight = 0;
        scrollOffset = 0;
        scrollStartY = 0;
        expanded = false;
        inVideoMode = false;
    }

    /**
     * Also releases the controller, so initController must run again before the panel can be used.
     */
    private void release() {
        resetState();
        attached = false;
        listView = null;
        scrollHelper = null;
        itemView = null;
        holder = null;
        placeholder = null;
        scrollListener = null;
        dismissListener = null;
        releaseController();
        instance = null;
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
        // Starts the exit animation at once; the listener runs from finishSwitch when that
        // animation ends.
        animateSwitch(true);
    }

    private void setScrollListenerEnabled(boolean enableBound) {
        if (listView != null) {
            // true stores the value of a() on the XListView cast and sets the list's listener to
            // null; false puts the stored one back, and does nothing if none was stored.
            if (enableBound) {
                scrollListener = ((XListView) listView).a();
                listView.setOnScrollListener(null);
            } else if (scrollListener != null) {
                listView.setOnScrollListener(scrollListener);
            }
        }
    }

    public boolean isSwitching() {
        return inVideoMode;
    }

    public boolean isBusy() {
        return animating || (videoController != null && videoController.isTransitioning());
    }

    public void onDestroy() {
        release();
    }

    public void pausePlayback() {
        if (holder != null && holder.videoView != null) {
            holder.videoView.onPause();
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Built once; the context is cast to the recommend activity class, so any other context throws
     * ClassCastException. playerView is the panel view that attachView adds later.
     */
    public void initController(Context context) {
        if (videoController == null) {
            videoController = CommentPanelController.create((QzoneVideoRecommendActivity) context, 2, true);
            videoController.setMaxHeight(400);
            videoController.setCancelable(false);
            playerView = videoController.getPanelView();
        }
    }

    public void slideHolder(boolean replyOnly) {
        // The panel takes slideDistance, the screen height left below the cover-height player.
        playVideoIn(holder, slideDistance, replyOnly);
    }

    public void expandHolder(VideoRecommendViewHolder viewHolder, boolean replyOnly) {
        // Half-screen panel, for example 960 on a 1920-tall screen.
        playVideoIn(viewHolder, halfScreenHeight, replyOnly);
    }

    public void playVideoIn(VideoRecommendViewHolder viewHolder, int offset, boolean replyOnly) {
        if (videoController == null || viewHolder == null || viewHolder.videoView == null) {
            return;
        }
        videoController.setPanelHeight(offset);
        attachView(playerView);
        final VideoDataOperationHelper helper = viewHolder.videoView.getOperationHelper();
        // Comment data, comment and hint are set only when the operation helper and its report
        // bundle exist; onOpen fires either way.
        if (helper != null) {
            Bundle bundle = helper.buildReportBundle();
            if (bundle != null) {
                videoController.setCommentData(bundle);
                videoController.setComment(comment);
                if (replyOnly) {
                    videoController.setReplyIconHint(replyText);
                } else {
                    videoController.setReplyHint(replyText);
                }
            }
        }
        if (callback != null) {
            callback.onOpen();
        }
        // In video mode the player shows only its reply icon, and the back gesture is turned off.
        if (isSwitching()) {
            setReplyIconOnly(true);
            QZoneTopGestureLayout.setBackEnabled(false);
        }
    }

    /**
     * Never shows the panel: force returns dismissIfShowing's result; otherwise a showing panel is
     * dismissed and true is returned.
     */
    public boolean toggleVideo(boolean force) {
        if (videoController != null) {
            if (force) {
                return videoController.dismissIfShowing();
            }
            if (videoController.isShowing()) {
                videoController.dismiss();
                return true;
            }
        }
        return false;
    }

    private void attachView(View commentView) {
        // Only a RelativeLayout container gets the panel, full width at its bottom; otherwise
        // attached stays false and later calls try again.
        if (commentView != null && container != null && (container instanceof RelativeLayout) && !attached) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            commentView.setId(R.id.shortvideo_comment_controller_id);
            int index = scrollHelper != null ? scrollHelper.getInsertIndex() : 0;
            // The host picks the insert index; 0 appends at the end rather than at the front.
            if (index == 0) {
                container.addView(commentView, lp);
            } else {
                container.addView(commentView, index, lp);
            }
            attached = true;
            videoController.setTransparentMode(false);
        }
    }

    public CommentPanelController getVideoController() {
        return videoController;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (videoController != null && videoController.isShowing()) {
            videoController.onActivityResult(requestCode, resultCode, data);
            return true;
        }
        return false;
    }

    private void releaseController() {
        if (videoController != null) {
            videoController.release();
        }
        videoController = null;
        playerView = null;
        // Clearing attached lets the view of a new controller be attached again.
        attached = false;
        comment = null;
    }

    public void setCallback(VideoSwitchCallback cb) {
        callback = cb;
        // Listeners are installed only if the controller already exists, so this must come after
        // initController.
        bindControllerCallbacks();
    }

    private void bindControllerCallbacks() {
        if (videoController != null) {
            // Fresh listeners each time; both read callback when an event fires.
            videoController.setCloseCallback(new SwitchCloseListener(this));
            videoController.setPanelActionListener(new SwitchPlayListener(this));
        }
    }
}
