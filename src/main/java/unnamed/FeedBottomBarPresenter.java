/*
 * Binds a recommended video item only when the item's position matches this page's index, building
 * a VideoRecommendHelper that holds the like state and the like, comment and forward counts.
 * onShown enables or disables the controls from the item and writes the counts through
 * CountFormatter. Clicks report an action code, then go to the VideoRecommendActions callback or,
 * for comments, to an event. The bottom-view source shows or removes the whole inflated view at
 * once, while the animation source fades only the inner bar over 500 ms. The two listener classes
 * switch the bar's visibility at the ends of those fades.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

/**
 * Bottom bar with write-comment, like, comment and more controls. Show and hide come from events
 * on two sources.
 */
public class FeedBottomBarPresenter extends BaseStubLayerView
        implements View.OnClickListener, IObserver.main, VideoLayerViewListener {
    /**
     * Package-visible so the fade listeners can set its visibility; the fades animate this inner
     * bar, not bottomView.
     */
    ViewGroup bottomBar;
    private VideoRecommendActions callback;
    private ImageView commentIcon;
    private TextView commentCount;
    private VideoRecommendInfo recommendInfo;
    /**
     * Rebuilt on each matching bind and null before the first; the refreshes and the like toggle
     * do nothing while it is null.
     */
    private VideoRecommendHelper feedBarModel;
    private ImageView likeIcon;
    private TextView likeCount;
    private ImageView moreIcon;
    /**
     * The inflated root kept by createView; showBottomBar and hideBottomBar fall back to getView
     * when it is null.
     */
    private View bottomView;
    private TextView shareCount;
    private TextView shareButton;

    public FeedBottomBarPresenter(Context context, boolean buildContextView) {
        super(context, buildContextView);
        // Both sources use codes 1 and 2 for show and hide, but onEventUIThread gives each source
        // a different effect.
        EventCenter.getInstance().addObserver(this, 0, "event_type_bottom_view", new int[]{1, 2});
        EventCenter.getInstance().addObserver(this, 0, "event_type_animation", new int[]{1, 2});
    }

    @Override
    protected void initViews() {
        this.bottomBar = (LinearLayout) findView(2131432021);
        this.shareButton = (TextView) findView(2131432022);
        this.likeIcon = (ImageView) findView(2131432023);
        this.likeCount = (TextView) findView(2131432024);
        this.commentIcon = (ImageView) findView(2131432025);
        this.commentCount = (TextView) findView(2131432026);
        this.moreIcon = (ImageView) findView(2131432028);
        this.shareCount = (TextView) findView(2131432029);
        // The three count labels get the listener too, but onClick has no case for their ids, so
        // tapping them does nothing.
        this.shareButton.setOnClickListener(this);
        this.likeIcon.setOnClickListener(this);
        this.likeCount.setOnClickListener(this);
        this.commentIcon.setOnClickListener(this);
        this.commentCount.setOnClickListener(this);
        this.moreIcon.setOnClickListener(this);
        this.shareCount.setOnClickListener(this);
        // The bar starts hidden and becomes visible only through a fade-in, whose start listener
        // sets VISIBLE.
        this.bottomBar.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return 2130904357;
    }

    @Override
    protected View createView() {
        this.bottomView = LayoutInflater.from(this.context).inflate(2130904357, null);
        return this.bottomView;
    }

    @Override
    public void bindItem() {
        // Example: an item with position 3 bound to a page with index 2 is ignored, leaving
        // recommendInfo and feedBarModel from any earlier bind in place.
        if (((VideoRecommendItem) this.data).videoInfo != null && ((VideoRecommendItem) this.data).position == getIndex()) {
            this.recommendInfo = VideoRecommendItem.extractVideoInfo(this.data);
            this.feedBarModel = new VideoRecommendHelper(this.recommendInfo);
            requestShow();
        }
    }

    @Override
    protected void onShown() {
        // Button states are set before the counts, because refreshButtonStates may also change the
        // like icon.
        if (this.data != null && this.recommendInfo != null) {
            refreshButtonStates();
            refreshLikeCount();
            refreshCommentCount();
            refreshShareCount();
        }
    }

    /**
     * Nothing is cleared here; states and counts stay until the next onShown rewrites them.
     */
    @Override
    protected void onReset() {

    }

    @Override
    protected void onRecycle() {
        this.callback = null;
    }

    @Override
    public void onEventUIThread(Event event) {
        if (event != null) {
            // Bottom-view events switch the whole view between VISIBLE and GONE at once, while
            // animation events fade the inner bar. Codes other than 1 and 2 match no case and have
            // no effect.
            if (event.source.getName().equalsIgnoreCase("event_type_bottom_view")) {
                switch (event.what) {
                    case 1:
                        showBottomBar();
                        break;
                    case 2:
                        hideBottomBar();
                        break;
                }
            } else if (event.source.getName().equalsIgnoreCase("event_type_animation")) {
                switch (event.what) {
                    case 1:
                        fadeInBottomBar();
                        break;
                    case 2:
                        fadeOutBottomBar();
                        break;
                }
            }
        }
    }

    @Override
    public void onViewReady(VideoRecommendActions callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored until a bind has set recommendInfo. The comment icon works without
        // the callback, but the other handled controls need it.
        if (this.data != null && this.recommendInfo != null) {
            int viewId = view.getId();
            switch (viewId) {
                // This text control, kept as shareButton, starts a written comment: it reports
                // action 9, pauses the video, then calls comment with the item and index.
                case 2131432022:
                    if (this.callback != null) {
                        LpReportInfo_dc00321.report(27, 3, 9, null, null);
                        this.callback.pauseVideo();
                        this.callback.comment(this.recommendInfo, getIndex());
                        return;
                    }
                    return;
                case 2131432023:
                    if (this.callback != null) {
                        LpReportInfo_dc00321.report(27, 3, 8, null, null);
                        // The local like state and count change before the callback is told, so
                        // the icon and number update at once.
                        onLikeClicked();
                        this.callback.like(this.recommendInfo, getIndex());
                        return;
                    }
                    return;
                case 2131432025:
                    LpReportInfo_dc00321.report(27, 3, 7, null, null);
                    onCommentClicked();
                    return;
                case 2131432028:
                    if (this.callback != null) {
                        LpReportInfo_dc00321.report(27, 3, 11, null, null);
                        this.callback.pauseVideo();
                        this.callback.forward(this.recommendInfo, getIndex(), false);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Sets the icon and its accessibility description from the helper's like state. Within this
     * class it runs only from refreshButtonStates, for a user whose uin is not 0.
     */
    public void refreshLikeState() {
        if (this.feedBarModel != null) {
            if (this.feedBarModel.isLiked()) {
                this.likeIcon.setImageResource(2130841325);
                this.likeIcon.setContentDescription("取消点赞");
                return;
            }
            this.likeIcon.setImageResource(2130840945);
            this.likeIcon.setContentDescription("点赞");
        }
    }

    /**
     * When toggleLiked returns false, the like icon used for the liked state is set and animated
     * and changeLikeNum(true) is called. Otherwise the other icon is set and changeLikeNum(false)
     * is called. In both cases the count label is then rewritten from the helper.
     */
    private void onLikeClicked() {
        if (this.feedBarModel != null) {
            if (!this.feedBarModel.toggleLiked()) {
                this.likeIcon.setImageResource(2130841325);
                Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), 2130968704);
                this.likeIcon.startAnimation(rotateAnimation);
                this.feedBarModel.changeLikeNum(true);
            } else {
                this.likeIcon.setImageResource(2130840945);
                this.feedBarModel.changeLikeNum(false);
            }
            refreshLikeCount();
        }
    }

    private void refreshLikeCount() {
        if (this.feedBarModel != null && this.likeCount != null) {
            int likeCount = this.feedBarModel.getLikeNum();
            this.likeCount.setText(CountFormatter.formatCount(likeCount));
        }
    }

    /**
     * Prefers the helper's real comment count and falls back to the item's comment number only
     * when that is zero. Example: real 0 and comment number 12 shows 12, while real 5 shows 5
     * whatever the other is.
     */
    public void refreshCommentCount() {
        if (this.feedBarModel != null && this.commentCount != null) {
            int realCommentCount = this.feedBarModel.getRealCommentCount();
            if (realCommentCount == 0) {
                realCommentCount = this.feedBarModel.getCommentNum();
            }
            this.commentCount.setText(CountFormatter.formatCount(realCommentCount));
        }
    }

    /**
     * Public entry point that also stores the count in the helper, so a later refreshCommentCount
     * shows it unless the count is zero.
     */
    public void updateCommentCount(int count) {
        setCommentCount(count);
    }

    private void setCommentCount(int count) {
        this.commentCount.setText(CountFormatter.formatCount(count));
        if (this.feedBarModel != null) {
            this.feedBarModel.setRealCommentCount(count);
        }
    }

    public void refreshShareCount() {
        if (this.feedBarModel != null && this.shareCount != null) {
            int forwardCount = this.feedBarModel.getForwardNum();
            this.shareCount.setText(CountFormatter.formatCount(forwardCount));
            // The share count is written and then removed from the layout when the forward number
            // is zero or less. For example, 0 hides it and 1 shows it.
            this.shareCount.setVisibility(forwardCount <= 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The appid check runs first and the user check second, so when a user info exists the second
     * one decides. A uin of 0 disables like, write-comment, comment and more and sets a separate
     * like icon. Any other uin enables them all, even for appid 7035, and restores the like icon
     * through refreshLikeState.
     */
    private void refreshButtonStates() {
        if (this.recommendInfo != null) {
            if (this.recommendInfo.mFeedCommInfo != null) {
                // For this appid, like and write-comment are disabled.
                if (this.recommendInfo.mFeedCommInfo.appid == 7035) {
                    this.likeIcon.setEnabled(false);
                    this.shareButton.setEnabled(false);
                    this.shareButton.setTextColor(getResources().getColor(2131558816));
                } else {
                    this.likeIcon.setEnabled(true);
                    this.shareButton.setEnabled(true);
                    this.shareButton.setTextColor(getResources().getColor(2131558815));
                }
            }
            if (this.recommendInfo.mCellUserInfo != null) {
                if (this.recommendInfo.mCellUserInfo.getUser().uin == 0) {
                    this.likeIcon.setEnabled(false);
                    this.likeIcon.setImageResource(2130840946);
                    this.shareButton.setEnabled(false);
                    this.commentIcon.setEnabled(false);
                    this.moreIcon.setEnabled(false);
                    this.shareButton.setTextColor(getResources().getColor(2131558816));
                    return;
                }
                this.likeIcon.setEnabled(true);
                refreshLikeState();
                this.shareButton.setEnabled(true);
                this.commentIcon.setEnabled(true);
                this.moreIcon.setEnabled(true);
                this.shareButton.setTextColor(getResources().getColor(2131558815));
            }
        }
    }

    private void onCommentClicked() {
        if (this.feedBarModel != null) {
            // Re-extracts recommendInfo from the current data before posting. The event carries
            // the helper's report bundle and the item, and nothing is posted when the bundle is
            // null.
            this.recommendInfo = VideoRecommendItem.extractVideoInfo(this.data);
            if (this.recommendInfo != null) {
                Bundle commentEventParams = this.feedBarModel.buildReportBundle();
                if (commentEventParams != null) {
                    EventCenter.getInstance().post("event_type_comment_view", 1, commentEventParams, this.recommendInfo);
                }
            }
        }
    }

    private void showBottomBar() {
        // getView is the fallback for a root that createView did not store.
        if (this.bottomView == null) {
            this.bottomView = getView();
        }
        this.bottomView.setVisibility(View.VISIBLE);
    }

    private void hideBottomBar() {
        if (this.bottomView == null) {
            this.bottomView = getView();
        }
        this.bottomView.setVisibility(View.GONE);
    }

    private void fadeInBottomBar() {
        this.bottomBar.getHeight();
        // Fades alpha from 0 to 1 over 500 ms. The start listener makes the bar visible first,
        // because it is INVISIBLE after initViews or a fade-out.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.bottomBar, "alpha", new float[]{0.0f, 1.0f});
        animator.addListener(new BottomBarShowListener(this));
        animator.setDuration(500);
        animator.setTarget(this.bottomBar);
        animator.start();
    }

    private void fadeOutBottomBar() {
        // Fades alpha from 1 to 0 over 500 ms, and the end listener then sets INVISIBLE so the
        // transparent bar stops drawing.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.bottomBar, "alpha", new float[]{1.0f, 0.0f});
        animator.addListener(new BottomBarHideListener(this));
        animator.setDuration(500);
        animator.setTarget(this.bottomBar);
        animator.start();
    }
}
