/*
 * Extends BaseVideo into a feed video view that adds a recommended-videos panel after playback
 * and, for feeds with a CellLive, live status overlays plus polling of room state and stream
 * sequence. setFeedData binds each feed: it cancels pending polls, hides overlays and rebuilds the
 * live views. Polls are delayed messages on messageHandler (what 2 for room info, what 4 for the
 * stream check), and handleLiveRoomInfo and handleM3u8Seq act on the results, swapping stream URLs
 * and restarting or stopping play. Recommendations load only when attached and dataReady are both
 * true. The static sequence counter and liveRoomIds list are shared by every instance.
 */
package com.syteria.module.feedcomponent.ui;

import NS_QQRADIO_PROTOCOL.GetLiveShowSimpleRoomInfoRsp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLive;
import com.syteria.proxy.feedcomponent.model.FeedVideoRecommendInfo;
import com.syteria.proxy.feedcomponent.ui.OnAdvButtonAnimationListener;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.syteria.widget.AsyncImageView;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo$StreamInfo;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo$VideoSize;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManagerUtils;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.AutoVideoPlayListener;
import unnamed.SetBackgroundRunnable;
import unnamed.SetLiveRoomTextRunnable;
import unnamed.ShowLiveRoomHintRunnable;
import unnamed.HideLiveRoomHintRunnable;
import unnamed.ShowLiveErrorViewRunnable;
import unnamed.HideLiveErrorViewRunnable;
import unnamed.LiveRoomHandler;
import unnamed.FeedVideoReleaseThread;
import unnamed.LiveCellLoadThread;
import unnamed.FadeOutRunnable;
import unnamed.HideViewRunnable;
import unnamed.LoadVideoListRunnable;
import unnamed.HideViewsRunnable;
import unnamed.AutoVideoRevealTask;
import unnamed.LiveEndAnimationListener;
import unnamed.HideViewTask;
import unnamed.AutoVideoSecondaryAnimationListener;

/**
 * Overlay views are mostly created lazily and appended as children of this FrameLayout-style view,
 * so their draw order follows creation order. The cover is cast to AutoVideoCover in many setters,
 * so initCover must keep creating that type.
 */
public class FeedAutoVideo extends BaseVideo {
    /**
     * One counter for the whole process: nextPlayId reads it and then increments it, so play ids
     * from every instance draw on the same sequence.
     */
    static int sequence = 0;
    /**
     * Fade-in length of liveEndAnimation in seconds; createLiveEndView multiplies it by 1000, so 3
     * gives a 3000 ms animation. It is read only when that animation is first built.
     */
    static int liveEndAnimSeconds = 3;
    /**
     * Room ids entered through enterLiveRoom(1) and not yet left with enterLiveRoom(0). Being
     * static, an id added by one view is seen by exitLiveRoomIfEntered in any other view showing
     * the same room.
     */
    static List liveRoomIds = new ArrayList();
    /**
     * Reset at the start of every applyVideoSize call, so the plain branch there applies an
     * identity transform, while the live and mixed-mode branches rebuild it before applying it.
     */
    Matrix transformMatrix = new Matrix();
    private OnAdvButtonAnimationListener advButtonAnimationListener;
    boolean attached;
    public FeedVideoRecommView recommendView;
    private LinearLayout recommendContainer;
    /**
     * Cleared together with dataReady by resetRecommendState and resetPlay.
     */
    public boolean recommendVisible;
    /**
     * Read and written from outside only through the static isRecommendShowing and
     * setRecommendShowing accessors.
     */
    private boolean recommendShowing;
    /**
     * Set by onVideoClick; while it is true, onStop skips exitLiveRoomIfEntered.
     */
    public boolean videoClicked;
    private TextView recommendTitleText;
    public BusinessFeedData feedData;
    /**
     * Set by onAutoVideoClick and consumed by showRecommendVideos, which uses it to pick the
     * autoplay flag and then clears it, but only when the recommend view initialised.
     */
    boolean autoPlayFromRecommend;
    TextView selfViewText;
    ImageView mLiveBlingIV;
    Animation alphaBlingAnimation;
    LinearLayout mRapidForwardLayout;
    /**
     * One half of the loadVideoList gate: set when message 256 arrives with feed data present,
     * cleared by resetRecommendState and resetPlay.
     */
    boolean dataReady;
    public LinearLayout liveInfoLayout;
    ImageView liveStatusIcon;
    public ImageView liveTimeIcon;
    public TextView liveTimeText;
    public ImageView liveUserIcon;
    public TextView liveViewerCountText;
    public ImageView liveLikeIcon;
    public TextView liveLikeCountText;
    public FrameLayout liveEndContainer;
    AsyncImageView liveEndImage;
    /**
     * Width and height stored by setVideoOriginalSize; updateMixModeMatrix uses them as the
     * video's own size. They stay 0 until that method is called.
     */
    private int x;
    private int y;
    Animation liveEndAnimation;
    TextView liveErrorText;
    public FrameLayout liveErrorContainer;
    public FrameLayout enterRoomHintContainer;
    public TextView enterRoomHintView;
    /**
     * Live polling settings loaded from FeedEnv in updateLiveState, only when the bound feed has a
     * live cell; for other feeds they keep whatever values were loaded before.
     */
    int m3u8CheckDelay;
    public int liveEndTimeout;
    public int liveRoomPollDelay;
    public int liveRoomCheckCount;
    int m3u8SeqTolerance;
    int m3u8MaxRetry;
    public int liveRecheckCount;
    public int liveStatCheckInterval;
    public int liveRoomPeriod;
    public int feedIndex = 0;
    /**
     * The scene a request for more recommended videos is made in.
     */
    public int recommendSource;
    /**
     * Cap on the live info strip's height: onMeasure gives the strip the smaller of this 175 dp
     * and the total height, so a 120 dp tall view gives the strip 120 dp.
     */
    int maxInfoHeight = FeedUIHelper.dpToPx(175.0F);
    /**
     * Accessed only through the static getLastPlayPosition and setLastPlayPosition helpers.
     */
    private long lastPlayPosition = 0;
    public long playStartTime;
    /**
     * Sent as play_id by reportPlayEnd, while holderReportCount, incremented once per non-null
     * holder, is sent as seq, so successive reports for one play carry rising seq values.
     */
    public long playSequence;
    public int holderReportCount;
    /**
     * When true, handleLiveRoomInfo ignores any response; stopCheckLiveRoomInfo sets it and
     * sendCheckLiveRoomInfoMsg clears it.
     */
    public boolean liveRoomCheckStopped = false;
    /**
     * Set by showLiveInfo and cleared by hideLiveInfo; in the live-ended path of
     * handleLiveRoomInfo it gates posting FeedVideoReleaseThread.
     */
    boolean liveEndShown;
    /**
     * Baseline stream sequence for handleM3u8Seq; 0 means no baseline yet, and stopCheckM3u8
     * resets it to 0.
     */
    int m3u8Seq;
    int m3u8RetryCount;
    boolean m3u8Stopped;
    /**
     * Both flags are recomputed from scratch at the start of updateStreamUrl and updateReplayUrl,
     * then checked after the switch in handleLiveRoomInfo to decide whether restartPlay runs.
     */
    boolean liveStateChanged;
    boolean replayUrlChanged;
    boolean errorShown;
    boolean forwardFeed;
    private boolean friendLikeFeed;
    private boolean picMixMode;
    /**
     * Re-registered on the feed video manager by resetPlay and by setVideoPlayInfo when the saved
     * surface belongs to this view; onVideoComplete removes it from the manager.
     */
    BaseVideoManager.VideoPlayInfoListener playInfoListener;
    /**
     * Built on the main looper, so its messages are handled on the UI thread. Delayed messages 2
     * and 4 are queued on it, and it is passed to the FeedEnv room-info and stream-check requests.
     */
    Handler messageHandler;
    long lastReportTime;
    /**
     * Message shown by showLiveError while the room is offline or the stream stalls;
     * updateLiveState replaces the constructor default with string resource 1107 for live feeds.
     */
    String leaveTipText;
    public String enterRoomHintText;
    TextView myTextView;

    /**
     * Static accessors give code outside the class access to private fields and methods; each one
     * only forwards to the given instance.
     */
    public static int videoWidthOf(FeedAutoVideo video) {
        return video.getVideoWidth();
    }

    public static long getLastPlayPosition(FeedAutoVideo video) {
        return video.lastPlayPosition;
    }

    /**
     * Returns the value it stored so a caller can assign and use it in one expression.
     */
    public static long setLastPlayPosition(FeedAutoVideo video, long position) {
        video.lastPlayPosition = position;
        return position;
    }

    /**
     * Returns BaseVideo's surfaceView, which applyVideoSize may treat as a TextureView when it is
     * one.
     */
    public static View getVideoView(FeedAutoVideo video) {
        return video.surfaceView;
    }

    public static TextView getRecommendTitleText(FeedAutoVideo video) {
        return video.recommendTitleText;
    }

    public static OnAdvButtonAnimationListener getAdvButtonAnimationListener(FeedAutoVideo video) {
        return video.advButtonAnimationListener;
    }

    public static String getLogTag(FeedAutoVideo video) {
        return video.logTag;
    }

    /**
     * Forwards to onPlayProgress, which only acts when the two values differ by more than 3.
     */
    public static void notifyPlayProgress(FeedAutoVideo video, long start, long end) {
        video.onPlayProgress(start, end);
    }

    /**
     * Forwards to reportPlayEnd; a null holder is ignored there.
     */
    public static void notifyPlayEnd(FeedAutoVideo video, VideoPlayInfoHolder holder) {
        video.reportPlayEnd(holder);
    }

    public static boolean isRecommendShowing(FeedAutoVideo video) {
        return video.recommendShowing;
    }

    /**
     * The response must be non-null, since isReplayReady reads its fields directly.
     */
    public static boolean checkReplayReady(FeedAutoVideo video, GetLiveShowSimpleRoomInfoRsp rsp) {
        return video.isReplayReady(rsp);
    }

    public static boolean setRecommendShowing(FeedAutoVideo video, boolean showing) {
        video.recommendShowing = showing;
        return showing;
    }

    /**
     * Returns the same value as contentHeightOf; both read getVideoHeight.
     */
    public static int videoHeightOf(FeedAutoVideo video) {
        return video.getVideoHeight();
    }

    public static boolean isCurrentPlaying(FeedAutoVideo video) {
        return video.isCurrentPlaying();
    }

    /**
     * Identical in result to videoWidthOf; both read getVideoWidth.
     */
    public static int contentWidthOf(FeedAutoVideo video) {
        return video.getVideoWidth();
    }

    public static int contentHeightOf(FeedAutoVideo video) {
        return video.getVideoHeight();
    }

    /**
     * All three constructors set the same initial state, so any new field initialised here must be
     * added to each of them.
     */
    public FeedAutoVideo(Context context) {
        super(context);
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }

        this.replayUrlChanged = false;
        this.recommendShowing = false;
        // The listener and the handler are created per instance and hold this view, so each video
        // keeps its own poll queue.
        this.playInfoListener = new AutoVideoPlayListener(this);
        this.messageHandler = new LiveRoomHandler(this, Looper.getMainLooper());
        this.lastReportTime = 0L;
        // Default text, asking viewers to stay while the host is briefly away; updateLiveState
        // overwrites it from a string resource when a live cell is bound.
        this.leaveTipText = "主播暂时离开,请不要走开";
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.setContentDescription("视频");
        // Used as the FLog tag in onPause; the live log lines use their own "LIVE-" prefixed tag
        // through logLiveEvent.
        this.logTag = "FeedAutoVideo";
    }

    public FeedAutoVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.replayUrlChanged = false;
        this.recommendShowing = false;
        this.playInfoListener = new AutoVideoPlayListener(this);
        this.messageHandler = new LiveRoomHandler(this, Looper.getMainLooper());
        this.lastReportTime = 0L;
        this.leaveTipText = "主播暂时离开,请不要走开";
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.setContentDescription("视频");
        this.logTag = "FeedAutoVideo";
    }

    public FeedAutoVideo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.replayUrlChanged = false;
        this.recommendShowing = false;
        this.playInfoListener = new AutoVideoPlayListener(this);
        this.messageHandler = new LiveRoomHandler(this, Looper.getMainLooper());
        this.lastReportTime = 0L;
        this.leaveTipText = "主播暂时离开,请不要走开";
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.setContentDescription("视频");
        this.logTag = "FeedAutoVideo";
    }

    @Override
    protected void initCover(Context context) {
        // Must stay an AutoVideoCover: setIsForwardFeeds, setVideoPlayInfo, showRecommendVideos
        // and the mixed-mode setters all cast cover to that type.
        this.cover = new AutoVideoCover(context, this);
        this.cover.setContentDescription("AutoVideoCover");
        this.addView(this.cover);
    }

    /**
     * Passing false updates the flag and the cover but leaves any background colour set by an
     * earlier true call in place.
     */
    public void setIsForwardFeeds(boolean forward) {
        this.forwardFeed = forward;
        ((AutoVideoCover) this.cover).setIsForward(forward);
        if (forward) {
            this.setBackgroundColor(FeedResources.getColor(12));
        }

    }

    public void setIsCardTypeVideoView(boolean cardType) {
        ((AutoVideoCover) this.cover).setIsCardTypeView(cardType);
    }

    /**
     * Entry point for each bound feed. The steps below depend on feedData already holding the new
     * value, since updateLiveState and the live helpers read it.
     */
    public void setFeedData(BusinessFeedData data) {
        this.feedData = data;
        if (this.attached && this.dataReady) { //如果已经附加且data已ready，就获取recommendList
            this.loadVideoList();
            // The global flag follows the feed's own recommend-autoplay setting; in the other
            // branch it is forced to true.
            FeedEnv.getInstance().setFlagG(this.feedData.getVideoRecommAutoPlay());
        } else {
            this.resetRecommendState();
            FeedEnv.getInstance().setFlagG(true);
        }

        // Removing queued room-info and stream checks before rebinding keeps checks scheduled for
        // the previous feed from staying in the handler's queue.
        this.stopCheckLiveRoomInfo();
        this.stopCheckM3u8();
        this.hideLiveError();
        this.hideLiveEndContainer();

        // updateLiveState either reloads the live settings and builds the live views from the new
        // CellLive, or hides them when the feed has none.
        this.resetFeedIndex();
        this.updateLiveState();
        // A feed counts as friend-like only when its parent feed is a friend-like container; a
        // null data or parent leaves the flag false.
        if (data != null && data.parentFeedData != null && data.parentFeedData.isFriendLikeContainer()) {
            this.friendLikeFeed = true;
        } else {
            this.friendLikeFeed = false;
        }

        // Mixed mode wins over friend-like: it hides the control bar and the duration. Friend-like
        // feeds drop the progress and duration views by nulling them, and every other feed shows
        // both.
        if (this.picMixMode) {
            if (this.controlBar != null) {
                this.setViewVisibility(this.controlBar, 8);
            }

            this.showDuration = false;
        } else if (this.friendLikeFeed) {
            this.showDuration = false;
            this.showProgress = false;
            this.progressView = null;
            this.durationView = null;
        } else {
            this.showDuration = true;
            this.showProgress = true;
        }

    }

    @Override
    public void onLoading() {
        super.onLoading();
        this.logLiveEvent("FeedAutoVideo", "开始进入Loading");
        this.resetRecommendState();
        this.hideLiveError();
        this.hideLiveEndContainer();
        if (this.isLive()) {
            this.sendCheckLiveRoomInfoMsg(0);
        }

    }

    public void resetFeedIndex() {
        this.feedIndex = 0;
    }

    @Override
    protected void onSetVideoPlayInfo(VideoPlayInfo info) {
        super.onSetVideoPlayInfo(info);
        ViewGroup.MarginLayoutParams layoutParams;
        if (this.forwardFeed) {
            layoutParams = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
            layoutParams.leftMargin = 0;
            this.setLayoutParams(layoutParams);
        }

        // Ad feeds that allow like, share and comment and carry a recommend header and an action
        // with isHideActionArea 0 also lose their left margin.
        if (this.feedData != null && this.feedData.isAdFeeds() && this.feedData.getLocalInfo() != null && this.feedData.getLocalInfo().canLike && this.feedData.getLocalInfo().canShare && this.feedData.getLocalInfo().canComment && this.feedData.getRecommHeader() != null && this.feedData.getRecommAction() != null && this.feedData.getRecommAction().isHideActionArea == 0) {
            layoutParams = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
            layoutParams.leftMargin = 0;
            this.setLayoutParams(layoutParams);
        }

        // Preparing is skipped for m3u8 URLs; since isM3u8Url is true only while the live cell's
        // roomstat is 1, every other video, including replays, is prepared here.
        if (this.feedData != null && this.feedData.getAllVideoInfo() != null && this.feedData.getAllVideoInfo() != null && this.feedData.getAllVideoInfo().videoUrl != null && this.isM3u8Url(this.feedData.getAllVideoInfo().videoUrl.url)) {
            ;
        } else {
            this.getVideoManager().prepare(info);
        }

    }

    @Override
    public void setVideoPlayInfo(VideoPlayInfo info) {
        BaseVideoManagerUtils.ChangeSurfaceHolder holder = BaseVideoManagerUtils.getSavedSurface();
        if (holder == null || holder.videoView != this || holder.videoView == null || !holder.videoView.isSamePlayInfo(info)) {
            if (info != this.playInfo) {
                // A null info, or one without hideCover, keeps the cover shown.
                if (info != null && info.hideCover) {
                    this.showCover = false;
                    ((AutoVideoCover) this.cover).setCoverHide(true);
                } else {
                    ((AutoVideoCover) this.cover).setCoverHide(false);
                    this.showCover = true;
                }

                super.setVideoPlayInfo(info);
            }

        } else {
            ((AutoVideoCover) this.cover).setShowPlayIcon(true);
            BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(this.playInfoListener);
        }
    }

    @Override
    public void setVideoOriginalSize(int width, int height) {
        this.x = width;
        this.y = height;
    }

    @Override
    protected void onVideoClick() {
        FeedEnv.getInstance();
        FeedEnv.videoClickedFlag = true;
        if (this.feedData != null && !this.feedData.isSubFeed) {
            BaseVideoManagerUtils.ChangeSurfaceHolder holder = new BaseVideoManagerUtils.ChangeSurfaceHolder();
            holder.videoView = this;
            BaseVideoManagerUtils.saveSurface(holder);
        }

        this.logLiveEvent("FeedAutoVideo", "onVideoClick");
        this.videoClicked = true;
        // Passing this view hands the click to elementClickListener, which also sets the
        // recommend-autoplay state.
        onAutoVideoClick(this);
    }

    @Override
    public void onStop() {
        if (!this.videoClicked) {
            this.exitLiveRoomIfEntered();
        }

        if (this.recommendView != null) {
            this.recommendView.detach();
        }

        if (this.liveEndAnimation != null) {
            this.liveEndAnimation.cancel();
        }

        this.stopCheckLiveRoomInfo();
        this.stopCheckM3u8();
        // BaseVideo's stop runs only when the saved surface does not belong to this view, so a
        // surface saved by onVideoClick keeps its playback through this stop.
        BaseVideoManagerUtils.ChangeSurfaceHolder holder = BaseVideoManagerUtils.getSavedSurface();
        if (holder == null || holder.videoView != this) {
            super.onStop();
        }
    }

    @Override
    public void onPause() {
        this.logLiveEvent("FeedAutoVideo", "onPause");
        this.stopCheckLiveRoomInfo();
        this.stopCheckM3u8();
        BaseVideoManagerUtils.ChangeSurfaceHolder holder = BaseVideoManagerUtils.getSavedSurface();
        // A finished saved play always pauses. Otherwise a manual-play video without a live cell
        // does nothing while any saved holder exists, and all remaining cases pause normally.
        if (holder != null && holder.playState != null && holder.playState.finished) {
            super.onPause();
        } else if (this.playInfo != null && !this.playInfo.isAutoPlay() && holder != null && !this.hasLiveCell()) {
            FLog.info(this.logTag, "onPause does nothing");
        } else {
            super.onPause();
        }
    }

    @Override
    public void setFeedPos(int position, int feedPos) {
        super.setFeedPos(position, feedPos);
        this.setTag(FeedResources.getId(2302), Integer.valueOf(feedPos));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.computeVideoSize(widthMeasureSpec, heightMeasureSpec);
        int height = this.getVideoHeight();
        if (this.playInfo != null && !TextUtils.isEmpty(this.playInfo.getDescription()) && !this.playInfo.isDescriptionHidden()) {
            // The description is measured to exactly the video width and
            // FeedVideoEnv.descriptionHeight.
            this.descriptionView.measure(MeasureSpec.makeMeasureSpec(this.getVideoWidth(), 1073741824), MeasureSpec.makeMeasureSpec(FeedVideoEnv.descriptionHeight, 1073741824));
            height += FeedVideoEnv.descriptionHeight;
        }

        this.measureChildViews(widthMeasureSpec, heightMeasureSpec);
        if (this.recommendView != null) {
            this.recommendView.measure(widthMeasureSpec, heightMeasureSpec);
        }

        if (this.selfViewText != null) {
            this.selfViewText.measure(MeasureSpec.makeMeasureSpec(this.getVideoWidth(), 1073741824), MeasureSpec.makeMeasureSpec(height, 1073741824));
        }

        if (this.liveInfoLayout != null) {
            // The live info strip gets the full video width but at most maxInfoHeight, e.g.
            // min(175 dp, 300 px height) on a short view.
            this.liveInfoLayout.measure(MeasureSpec.makeMeasureSpec(this.getVideoWidth(), 1073741824), MeasureSpec.makeMeasureSpec(Math.min(this.maxInfoHeight, height), 1073741824));
        }

        if (this.liveEndContainer != null) {
            this.liveEndContainer.measure(MeasureSpec.makeMeasureSpec(this.getVideoWidth(), 1073741824), MeasureSpec.makeMeasureSpec(height, 1073741824));
        }

        if (this.liveErrorContainer != null) {
            this.liveErrorContainer.measure(MeasureSpec.makeMeasureSpec(this.getVideoWidth(), 1073741824), MeasureSpec.makeMeasureSpec(height, 1073741824));
        }

        if (this.enterRoomHintContainer != null) {
            // The hint container takes the full parent width exactly but passes the parent's
            // height spec through unchanged.
            this.enterRoomHintContainer.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), 1073741824), heightMeasureSpec);
        }

        if (this.myTextView != null) {
            // For friend-like feeds myTextView gets the parent's specs unchanged; otherwise it
            // covers the video area plus the description.
            if (this.friendLikeFeed) {
                this.myTextView.measure(widthMeasureSpec, heightMeasureSpec);
            } else {
                this.myTextView.measure(MeasureSpec.makeMeasureSpec(this.getVideoWidth(), 1073741824), MeasureSpec.makeMeasureSpec(height, 1073741824));
            }
        }

        if (this.recommendContainer != null) {
            this.recommendContainer.measure(widthMeasureSpec, heightMeasureSpec);
        }

        // Reports the video width and the total height, not the parent's width spec.
        this.setVideoMeasuredDimension(this.getVideoWidth(), height);
    }

    private void onPlayProgress(long start, long end) {
        // Fires only when the gap exceeds 3: start 10 and end 14 posts FadeOutRunnable to the UI
        // thread, while end 13 does nothing.
        if (end > start && end - start > 3L) {
            PlayerUtils.runOnUiThread(new FadeOutRunnable(this));
        }

    }

    @Override
    public void resetPlay(boolean flag) {
        super.resetPlay(flag);
        this.resetRecommendState();
        this.feedData.setVideoRecommendInfo(null);

        this.attached = false;
        this.dataReady = false;
        this.recommendVisible = false;
        // Re-registers this view's listener on the shared feed video manager, undoing the removal
        // done by onVideoComplete.
        BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(this.playInfoListener);
    }

    /**
     * Runs the normal finish, unregisters the listener from the shared manager and marks the view
     * attached. The list loads now only if dataReady is already set; otherwise message 256
     * triggers it later.
     */
    public void onVideoComplete() {
        super.onPlayFinished();
        BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener((BaseVideoManager.VideoPlayInfoListener) null);
        this.attached = true;
        this.loadVideoList();
    }

    /**
     * Does nothing when no recommend view was ever created; otherwise it clears both flags and
     * posts HideViewRunnable to the UI thread.
     */
    protected void resetRecommendState() {
        if (this.recommendView != null) {
            this.recommendVisible = false;
            this.dataReady = false;
            PlayerUtils.runOnUiThread(new HideViewRunnable(this));
        }

    }

    /**
     * A null list is ignored. The recommend view is created once and reused, and it is made
     * visible before init so init works on a shown view.
     */
    public void showRecommendVideos(ArrayList list) {
        if (list != null) {
            if (this.recommendView == null) {
                this.recommendView = new FeedVideoRecommView();
            }

            this.recommendView.setVisibility(0);
            boolean initialized = this.recommendView.init(this.getContext(), this, this.getVideoWidth(), this.getVideoHeight(), list);
            // When init fails the view is hidden again and autoplay is switched on, both globally
            // and on the feed.
            if (!initialized) {
                this.recommendView.setVisibility(8);
                FeedEnv.getInstance().setFlagG(true);
                this.feedData.setVideoRecommAutoPlay(true);
            } else {
                // Restores the page the feed last showed, as saved by setRecommendPageIndex.
                this.recommendView.setCurrentPage(this.feedData.getRecommendPageIndex());
                ((AutoVideoCover) this.cover).setShowPlayIcon(false);
                // Autoplay stays on only when the panel follows a click through onAutoVideoClick;
                // the flag is cleared so the next panel defaults to off.
                if (this.autoPlayFromRecommend) {
                    FeedEnv.getInstance().setFlagG(true);
                    this.feedData.setVideoRecommAutoPlay(true);
                } else {
                    FeedEnv.getInstance().setFlagG(false);
                    this.feedData.setVideoRecommAutoPlay(false);
                }

                this.autoPlayFromRecommend = false;
            }

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (this.recommendView != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                FeedEnv.getInstance().setFeedListScrollEnabled(this.getContext(), false);
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                FeedEnv.getInstance().setFeedListScrollEnabled(this.getContext(), true);
            }
        } else if (this.feedData != null && !this.feedData.isSubFeed) {
            FeedEnv.getInstance().setFeedListScrollEnabled(this.getContext(), true);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 1:
                if (this.picMixMode && this.controlBar != null) {
                    this.setViewVisibility(this.controlBar, 0);
                }
                break;
            case 5:
                if (this.picMixMode && this.controlBar != null) {
                    this.setViewVisibility(this.controlBar, 8);
                }

                return;
            case 256:
                if (this.feedData != null) {
                    this.dataReady = true;
                    this.loadVideoList();
                }
        }
    }

    /**
     * Both flags must be set; attached comes from onVideoComplete and dataReady from message 256,
     * so the load runs after whichever of the two happens second.
     */
    protected void loadVideoList() {
        if (this.attached && this.dataReady) {
            PlayerUtils.runOnUiThread(new LoadVideoListRunnable(this));
        }

    }

    /**
     * A null feed gives false. Forward feeds read isGetRecommAfterPlay from the original feed's
     * video info, so getOriginalInfo must be non-null for them; any value other than 1 gives
     * false.
     */
    public boolean hasRecommendAfterPlay() {
        boolean result = true;
        if (this.feedData == null) {
            result = false;
        } else if (!this.forwardFeed) {
            if (this.feedData.getVideoInfo() == null || this.feedData.getVideoInfo().isGetRecommAfterPlay != 1) {
                result = false;
            }
        } else if (this.feedData.getOriginalInfo().getVideoInfo() == null || this.feedData.getOriginalInfo().getVideoInfo().isGetRecommAfterPlay != 1) {
            result = false;
        }

        return result;
    }

    /**
     * With no click listener set, the click is dropped and the feed's autoplay flag is left
     * unchanged.
     */
    public void onRecommendPlayClick(View view, FeedVideoRecommendInfo info) {
        if (this.elementClickListener != null) {
            this.elementClickListener.onClick(view, FeedVideoElement.FEEDVIDEO_PLAY_RECOMMEND, this.feedPosition, info);
            this.feedData.setVideoRecommAutoPlay(false);
        }

    }

    public void onGotoVideoTabClick(View view) {
        if (this.elementClickListener != null) {
            // The payload is always Integer 0.
            this.elementClickListener.onClick(view, FeedVideoElement.FEEDVIDEO_GOTO_VIDEO_TAB, this.feedPosition, Integer.valueOf(0));
            this.feedData.setVideoRecommAutoPlay(false);
        }

    }

    /**
     * Unlike the recommend clicks, this switches the feed's autoplay on and arms
     * autoPlayFromRecommend for the next showRecommendVideos call, then reports click type "4".
     */
    public void onAutoVideoClick(View view) {
        if (this.elementClickListener != null) {
            this.elementClickListener.onClick(view, FeedVideoElement.AUTO_VIDEO, this.feedPosition, this.playInfo);
            this.autoPlayFromRecommend = true;
            this.feedData.setVideoRecommAutoPlay(true);
            FeedEnv.getInstance().reportClick("4", "");
        }

    }

    public void reportRecommendExposed(View view, ArrayList list) {
        if (this.elementClickListener != null) {
            this.elementClickListener.onClick(view, FeedVideoElement.FEEDVIDEO_REPORT_RECOMMEND_EXPOSED, this.feedPosition, list);
        }

    }

    /**
     * Null feed data is ignored; the saved index is read back by showRecommendVideos.
     */
    public void setRecommendPageIndex(int index) {
        if (this.feedData != null) {
            this.feedData.setRecommendPageIndex(index);
        }

    }

    /**
     * Requires initViews to have run, since selfViewText is used without a null check, unlike
     * hideSelfView.
     */
    public void showSelfView() {
        if (this.selfViewText.getVisibility() != View.VISIBLE) {
            this.selfViewText.setVisibility(View.VISIBLE);
        }

    }

    public void hideSelfView() {
        if (this.selfViewText != null && this.selfViewText.getVisibility() == View.VISIBLE) {
            this.selfViewText.setVisibility(View.GONE);
        }

    }

    /**
     * Requires initViews to have run; hideMyTextView, by contrast, tolerates a null view.
     */
    public void showMyTextView() {
        if (this.myTextView.getVisibility() != View.VISIBLE) {
            this.myTextView.setVisibility(View.VISIBLE);
        }

    }

    public void hideMyTextView() {
        if (this.myTextView != null && this.myTextView.getVisibility() == View.VISIBLE) {
            this.myTextView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        this.selfViewText = new TextView(this.getContext());
        this.selfViewText.setVisibility(View.GONE);
        this.selfViewText.setBackgroundResource(FeedResources.getDrawableId(752));
        FrameLayout.LayoutParams selfParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.selfViewText.setContentDescription("mySelfView");
        // An index of -1 appends the child, so it draws above the views BaseVideo added earlier.
        this.addView(this.selfViewText, -1, selfParams);
        this.myTextView = new TextView(this.getContext());
        this.myTextView.setVisibility(View.GONE);
        this.myTextView.setBackgroundResource(FeedResources.getDrawableId(775));
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.myTextView.setContentDescription("myTextView");
        textParams.leftMargin = -1;
        textParams.rightMargin = -1;
        this.addView(this.myTextView, -2, textParams);
        this.recommendContainer = new LinearLayout(this.getContext());
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.leftMargin = AreaManager.friendDescMarginLeft;
        containerParams.bottomMargin = AreaManager.friendDescMarginBottom;
        // Gravity 83 is bottom-left, so the title container sits in the lower-left corner, offset
        // by the AreaManager margins.
        containerParams.gravity = 83;
        this.recommendTitleText = new TextView(this.getContext());
        this.recommendTitleText.setTextColor(Color.parseColor("#ffffff"));
        this.recommendTitleText.setTextSize(14.0F);
        this.recommendTitleText.setVisibility(View.GONE);
        this.recommendTitleText.setSingleLine(true);
        // The title is one white line of 14 sp, cut with an ellipsis at 267 dp, and hidden until
        // something outside this class shows it.
        this.recommendTitleText.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        this.recommendTitleText.setMaxWidth(FeedUIHelper.dpToPx(267.0F));
        this.recommendTitleText.setContentDescription("好友热播视频描述");
        android.widget.LinearLayout.LayoutParams titleParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.recommendContainer.addView(this.recommendTitleText, -1, titleParams);
        this.addView(this.recommendContainer, -1, containerParams);
    }

    /**
     * Only feeds with a live cell reload the polling settings and the two string resources; the
     * number given to each FeedEnv getter is passed through unchanged.
     */
    void updateLiveState() {
        if (this.hasLiveCell()) {
            this.m3u8CheckDelay = FeedEnv.getInstance().getM3u8CheckDelay(5000);
            this.liveEndTimeout = FeedEnv.getInstance().getLiveEndTimeout(40000);
            this.liveRoomPollDelay = FeedEnv.getInstance().getLiveRoomPollDelay(5000);
            this.liveRoomCheckCount = FeedEnv.getInstance().getLiveRoomCheckCount(6);
            this.m3u8SeqTolerance = FeedEnv.getInstance().getM3u8SeqTolerance(2);
            this.m3u8MaxRetry = FeedEnv.getInstance().getM3u8MaxRetry(3);
            this.liveRecheckCount = FeedEnv.getInstance().getLiveRecheckCount(3);
            this.liveStatCheckInterval = FeedEnv.getInstance().getLiveStatCheckInterval(3);
            this.liveRoomPeriod = FeedEnv.getInstance().getLiveRoomPeriod(5);
            this.leaveTipText = this.getStringRes(1107);
            this.enterRoomHintText = this.getStringRes(1108);
            // Hint text and tip text must be set before showLiveInfo, since
            // createEnterRoomHintView reads enterRoomHintText when it first builds the hint.
            this.showLiveInfo(this.feedData.getCellLive());
        } else {
            this.hideLiveInfo();
        }

    }

    /**
     * Nulling controlBar after hiding it makes later code that checks it for null, such as
     * handleMessage and setFeedData, skip it for live feeds.
     */
    void clearLiveCover() {
        this.showCover = false;
        if (this.controlBar != null) {
            this.setViewVisibility(this.controlBar, 8);
        }

        this.controlBar = null;
    }

    /**
     * Builds any missing overlays in a fixed order (error, end, info, hint), so the hint is added
     * last and draws on top. Each create method runs once, so binding new data reuses the existing
     * views.
     */
    void showLiveInfo(CellLive live) {
        if (this.hasLiveCell()) {
            this.clearLiveCover();
        }

        this.createLiveErrorView();
        this.createLiveEndView();
        this.setLiveEndImage();
        this.createLiveInfoView();
        this.bindLiveInfo(live);
        this.createEnterRoomHintView();
        if (this.liveInfoLayout != null) {
            this.liveInfoLayout.setVisibility(View.VISIBLE);
            this.setLiveInfoAnimated(true);
        }

        // Set whenever this runs, even if the info strip was never attached.
        this.liveEndShown = true;
    }

    /**
     * The views stay attached; only the strip's visibility and the end container change.
     */
    void hideLiveInfo() {
        if (this.liveInfoLayout != null) {
            this.liveInfoLayout.setVisibility(View.GONE);
        }

        this.hideLiveEndContainer();
        this.liveEndShown = false;
    }

    /**
     * Posted through PlayerUtils.runOnUiThread, so it may run after this method returns.
     */
    public void showLiveEndHint() {
        PlayerUtils.runOnUiThread(new HideViewsRunnable(this));
    }

    public void hideLiveEndHint() {
        PlayerUtils.runOnUiThread(new AutoVideoRevealTask(this));
    }

    /**
     * bindLiveInfo calls this when roomstat is 1; null views are skipped.
     */
    public void hideLiveIcons() {
        if (this.liveTimeIcon != null) {
            this.liveTimeIcon.setVisibility(View.GONE);
        }

        if (this.liveTimeText != null) {
            this.liveTimeText.setVisibility(View.GONE);
        }

    }

    void showLiveIcons() {
        if (this.liveTimeIcon != null) {
            this.liveTimeIcon.setVisibility(View.VISIBLE);
        }

        if (this.liveTimeText != null) {
            this.liveTimeText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void startLiveEndAnimation() {
        if (this.liveEndContainer != null && this.liveEndImage != null && this.liveEndAnimation != null) {
            this.liveEndContainer.setVisibility(View.VISIBLE);
            this.liveEndAnimation.setAnimationListener(new LiveEndAnimationListener(this));
            this.liveEndContainer.startAnimation(this.liveEndAnimation);
        }
    }

    /**
     * The hide is posted to the UI thread, so the container may still be visible right after this
     * returns.
     */
    public void hideLiveEndContainer() {
        if (this.liveEndContainer != null) {
            PlayerUtils.runOnUiThread(new HideViewTask(this));
        }
    }

    /**
     * Runs at most once, since both views are then non-null. The 128 alpha makes the black
     * background half transparent over the video.
     */
    void createLiveEndView() {
        if (this.liveEndContainer == null && this.liveEndImage == null) {
            this.liveEndContainer = new FrameLayout(this.getContext());
            this.liveEndContainer.setContentDescription(FeedAutoVideo.class.getSimpleName() + ".mLiveEndAnimContainer");
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.liveEndContainer.setBackgroundColor(Color.argb(128, 0, 0, 0));
            this.liveEndImage = new AsyncImageView(this.getContext());
            this.liveEndImage.setContentDescription(FeedAutoVideo.class.getSimpleName() + ".mLiveEndIV");
            if (this.liveEndAnimation == null) {
                // A fade from fully transparent to opaque; setFillAfter(false) lets the view
                // return to its normal state after the animation ends.
                this.liveEndAnimation = new AlphaAnimation(0.0F, 1.0F);
                this.liveEndAnimation.setDuration((long) (liveEndAnimSeconds * 1000));
                this.liveEndAnimation.setFillAfter(false);
            }

            this.liveEndAnimation.setAnimationListener(new AutoVideoSecondaryAnimationListener(this));
            this.liveEndImage.setAnimation(this.liveEndAnimation);
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageParams.gravity = 17;
            this.liveEndContainer.addView(this.liveEndImage, imageParams);
            // The hide is posted before addView, so the container is added first and hidden later
            // on the UI thread.
            this.hideLiveEndContainer();
            this.addView(this.liveEndContainer, containerParams);
        }
    }

    void setLiveEndImage() {
        // A missing drawable or image view leaves the end image unchanged.
        Drawable drawable = FeedResources.getDrawable(774);
        if (drawable != null && this.liveEndImage != null) {
            this.liveEndImage.setImageDrawable(drawable);
        }

    }

    /**
     * A null cell leaves all views as they are. The status icon follows roomstat; roomstat 1 hides
     * the time icons, while any other value shows them with the cell's time text or "00:00".
     */
    public void bindLiveInfo(CellLive live) {
        if (live != null) {
            if (this.liveStatusIcon != null) {
                Drawable drawable = this.getLiveStatusIcon(live.roomstat);
                if (drawable != null) {
                    this.liveStatusIcon.setImageDrawable(drawable);
                }
            }

            if (live.roomstat == 1) {
                this.hideLiveIcons();
            } else if (this.liveTimeText != null) {
                this.showLiveIcons();
                if (live.getLiveTimeStr() != null) {
                    this.liveTimeText.setText(live.getLiveTimeStr());
                } else {
                    this.liveTimeText.setText("00:00");
                }
            }

            if (this.liveViewerCountText != null) {
                // Counts go through formatCount, so 12345 viewers show as "1.2万".
                this.liveViewerCountText.setText(this.formatCount(live.usercount));
            }

            if (this.liveLikeCountText != null) {
                // liveLikeIcon is used without a null check; createLiveInfoView only creates the
                // like text after the like icon, so both exist together.
                if (!FeedEnv.getInstance().isSimpleMode()) {
                    this.liveLikeCountText.setVisibility(View.VISIBLE);
                    this.liveLikeIcon.setVisibility(View.VISIBLE);
                    this.liveLikeCountText.setText(this.formatCount(live.likeNum));
                } else {
                    this.liveLikeCountText.setVisibility(View.GONE);
                    this.liveLikeIcon.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Only acts while the strip is visible; the change is posted to the UI thread as a
     * SetBackgroundRunnable.
     */
    public void setLiveInfoAnimated(boolean animated) {
        if (this.liveInfoLayout != null && this.liveInfoLayout.getVisibility() == View.VISIBLE) {
            PlayerUtils.runOnUiThread(new SetBackgroundRunnable(this, animated));
        }

    }

    /**
     * Builds the strip as a nested chain: each icon and its text are added only if the previous
     * drawable resolved, so a missing drawable stops the chain at that point.
     */
    void createLiveInfoView() {
        if (this.liveInfoLayout == null) {
            this.liveInfoLayout = new LinearLayout(this.getContext());
            this.liveInfoLayout.setContentDescription(FeedAutoVideo.class.getSimpleName() + ".mLiveInfoLinearLayout");
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.liveInfoLayout.setOrientation(LinearLayout.HORIZONTAL);
            this.liveInfoLayout.setPadding(AreaManager.liveInfoPadding, AreaManager.liveInfoPadding, 0, 0);
            if (this.liveStatusIcon == null) {
                this.liveStatusIcon = new ImageView(this.getContext());
            }

            android.widget.LinearLayout.LayoutParams statusParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Drawable statusDrawable = this.getLiveStatusIcon(1);
            if (statusDrawable != null) {
                this.liveStatusIcon.setImageDrawable(statusDrawable);
                this.liveInfoLayout.addView(this.liveStatusIcon, statusParams);
                int textMarginTop = AreaManager.liveInfoTextMarginTop;
                if (this.liveTimeIcon == null) {
                    this.liveTimeIcon = new ImageView(this.getContext());
                }

                android.widget.LinearLayout.LayoutParams timeIconParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Drawable timeDrawable = this.getDrawableRes(745);
                if (timeDrawable != null) {
                    this.liveTimeIcon.setImageDrawable(timeDrawable);
                    // Centres each small icon on the status icon: a 36 px status icon and a 24 px
                    // time icon give a 6 px top margin.
                    timeIconParams.topMargin = (statusDrawable.getIntrinsicHeight() - timeDrawable.getIntrinsicHeight()) / 2;
                    timeIconParams.leftMargin = AreaManager.liveInfoPadding;
                    this.liveInfoLayout.addView(this.liveTimeIcon, timeIconParams);
                    if (this.liveTimeText == null) {
                        this.liveTimeText = new TextView(this.getContext());
                    }

                    android.widget.LinearLayout.LayoutParams timeTextParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    this.liveTimeText.setTextColor(-1);
                    this.liveTimeText.setTextSize(11.0F);
                    timeTextParams.topMargin = textMarginTop;
                    timeTextParams.leftMargin = AreaManager.liveInfoTextMarginLeft;
                    this.liveInfoLayout.addView(this.liveTimeText, timeTextParams);
                    if (this.liveUserIcon == null) {
                        this.liveUserIcon = new ImageView(this.getContext());
                    }

                    android.widget.LinearLayout.LayoutParams userIconParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    Drawable userDrawable = this.getDrawableRes(739);
                    if (userDrawable != null) {
                        this.liveUserIcon.setImageDrawable(userDrawable);
                        userIconParams.topMargin = (statusDrawable.getIntrinsicHeight() - userDrawable.getIntrinsicHeight()) / 2;
                        userIconParams.leftMargin = AreaManager.liveInfoPadding;
                        this.liveInfoLayout.addView(this.liveUserIcon, userIconParams);
                        if (this.liveViewerCountText == null) {
                            this.liveViewerCountText = new TextView(this.getContext());
                        }

                        android.widget.LinearLayout.LayoutParams viewerParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        this.liveViewerCountText.setTextColor(-1);
                        this.liveViewerCountText.setTextSize(11.0F);
                        viewerParams.topMargin = textMarginTop;
                        viewerParams.leftMargin = AreaManager.liveInfoTextMarginLeft;
                        this.liveInfoLayout.addView(this.liveViewerCountText, viewerParams);
                        if (this.liveLikeIcon == null) {
                            this.liveLikeIcon = new ImageView(this.getContext());
                        }

                        android.widget.LinearLayout.LayoutParams likeIconParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        Drawable likeDrawable = this.getDrawableRes(744);
                        if (likeDrawable != null) {
                            this.liveLikeIcon.setImageDrawable(likeDrawable);
                            likeIconParams.topMargin = (statusDrawable.getIntrinsicHeight() - likeDrawable.getIntrinsicHeight()) / 2;
                            likeIconParams.leftMargin = AreaManager.liveInfoPadding;
                            this.liveInfoLayout.addView(this.liveLikeIcon, likeIconParams);
                            if (this.liveLikeCountText == null) {
                                this.liveLikeCountText = new TextView(this.getContext());
                            }

                            android.widget.LinearLayout.LayoutParams likeTextParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            this.liveLikeCountText.setTextColor(-1);
                            this.liveLikeCountText.setTextSize(11.0F);
                            likeTextParams.topMargin = textMarginTop;
                            likeTextParams.leftMargin = AreaManager.liveInfoTextMarginLeft;
                            this.liveInfoLayout.addView(this.liveLikeCountText, likeTextParams);
                            // The strip is attached hidden, and only when all four drawables
                            // resolved; showLiveInfo makes it visible afterwards.
                            this.liveInfoLayout.setVisibility(View.GONE);
                            this.addView(this.liveInfoLayout, layoutParams);
                        }
                    }
                }
            }
        }

    }

    /**
     * Uses integer division, so values are cut, not rounded. Examples: 10000 gives "10000", 12345
     * gives "1.2万", 150000 gives "15万", 1000000 gives "100万", 2500000 gives "2百万".
     */
    String formatCount(int count) {
        String text;
        if (count > 100000000) {
            text = count / 100000000 + "亿";
        } else if (count > 10000000) {
            text = count / 10000000 + "千万";
        } else if (count > 1000000) {
            text = count / 1000000 + "百万";
        } else if (count > 100000) {
            text = count / 10000 + "万";
        } else if (count > 10000) {
            // 12345 / 1000 is 12, Math.round keeps 12, and 12 / 10.0 gives 1.2; an exact 100000
            // gives "10.0万".
            text = Math.round(count / 1000) / 10.0D + "万";
        } else {
            text = count + "";
        }

        return text;
    }

    /**
     * Values 1, 2 and 3 each pick their own drawable; any other value reuses the drawable of 2.
     */
    Drawable getLiveStatusIcon(int roomStat) {
        Drawable drawable;
        if (roomStat == 1) {
            drawable = this.getDrawableRes(741);
        } else if (roomStat == 2) {
            drawable = this.getDrawableRes(742);
        } else if (roomStat == 3) {
            drawable = this.getDrawableRes(743);
        } else {
            drawable = this.getDrawableRes(742);
        }

        return drawable;
    }

    /**
     * Built once, hidden and added full-size, with a half-transparent black background and the
     * text centred (gravity 17).
     */
    void createLiveErrorView() {
        if (this.liveErrorContainer == null && this.liveErrorText == null) {
            this.liveErrorContainer = new FrameLayout(this.getContext());
            this.liveErrorContainer.setContentDescription(FeedAutoVideo.class.getSimpleName() + ".mLiveErrorContainer");
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.liveErrorContainer.setBackgroundColor(Color.argb(128, 0, 0, 0));
            this.liveErrorText = new TextView(this.getContext());
            this.liveErrorText.setContentDescription(FeedAutoVideo.class.getSimpleName() + ".mLiveErrorTV");
            FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.gravity = 17;
            this.liveErrorContainer.addView(this.liveErrorText, textParams);
            this.liveErrorContainer.setVisibility(View.GONE);
            this.addView(this.liveErrorContainer, containerParams);
        }
    }

    /**
     * An empty message or a missing text view does nothing, errorShown included. The panel is
     * posted only while the end container is not visible.
     */
    void showLiveError(String message) {
        if (!TextUtils.isEmpty(message) && this.liveErrorText != null) {
            this.liveErrorText.setText(message);
            if (this.liveEndContainer != null && this.liveEndContainer.getVisibility() != View.VISIBLE) {
                this.showLiveEndPanel();
            }

            this.errorShown = true;
        }

    }

    /**
     * Built once with gravity 81, bottom and horizontally centred, and added hidden. Simple mode
     * uses a smaller text size and a different background drawable.
     */
    void createEnterRoomHintView() {
        if (this.enterRoomHintContainer == null && this.enterRoomHintView == null) {
            this.enterRoomHintContainer = new FrameLayout(this.getContext());
            this.enterRoomHintContainer.setContentDescription(FeedAutoVideo.class.getSimpleName() + ".mEnterLiveRoomHintContainer");
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            containerParams.gravity = 81;
            containerParams.bottomMargin = AreaManager.liveInfoPadding;
            this.enterRoomHintContainer.setPadding(AreaManager.liveHintPadding, 0, AreaManager.liveHintPadding, 0);
            this.enterRoomHintView = new TextView(this.getContext());
            this.enterRoomHintView.setContentDescription(FeedAutoVideo.class.getSimpleName() + ".mEnterLiveRoomHintTV");
            this.enterRoomHintView.setTextColor(-1);
            FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.gravity = 17;
            if (!TextUtils.isEmpty(this.enterRoomHintText)) {
                this.enterRoomHintView.setText(this.enterRoomHintText);
            }

            this.enterRoomHintContainer.addView(this.enterRoomHintView, textParams);
            Drawable background;
            if (FeedEnv.getInstance().isSimpleMode()) {
                this.enterRoomHintView.setTextSize(12.0F);
                background = this.getDrawableRes(787);
            } else {
                this.enterRoomHintView.setTextSize(14.0F);
                background = this.getDrawableRes(786);
            }

            if (background != null) {
                // View.setBackground exists from API 16; older releases use the earlier
                // setBackgroundDrawable call.
                if (Build.VERSION.SDK_INT >= 16) {
                    this.enterRoomHintContainer.setBackground(background);
                } else {
                    this.enterRoomHintContainer.setBackgroundDrawable(background);
                }
            } else {
                this.logLiveEvent("FeedAutoVideo", "FEED_ENTER_LIVE_ROOM_HINT_BG get resource == null");
            }

            this.enterRoomHintContainer.setVisibility(View.GONE);
            this.addView(this.enterRoomHintContainer, containerParams);
        }

    }

    /**
     * Posts a SetLiveRoomTextRunnable carrying the text; nothing is set on this thread.
     */
    public void showLiveHint(String text) {
        PlayerUtils.runOnUiThread(new SetLiveRoomTextRunnable(this, text));
    }

    /**
     * Each of these three methods only posts its runnable to the UI thread and returns.
     */
    public void onLiveStatusChanged() {
        PlayerUtils.runOnUiThread(new ShowLiveRoomHintRunnable(this));
    }

    public void resetLiveCounters() {
        PlayerUtils.runOnUiThread(new HideLiveRoomHintRunnable(this));
    }

    /**
     * Reached from showLiveError, which has already set the error text before this is posted.
     */
    void showLiveEndPanel() {
        PlayerUtils.runOnUiThread(new ShowLiveErrorViewRunnable(this));
    }

    /**
     * errorShown clears at once, while the view itself is hidden later by the posted runnable and
     * only when it is not already gone.
     */
    public void hideLiveError() {
        this.errorShown = false;
        if (this.liveErrorContainer != null && this.liveErrorContainer.getVisibility() != View.GONE) {
            PlayerUtils.runOnUiThread(new HideLiveErrorViewRunnable(this));
        }

    }

    @Override
    protected void applyVideoSize(BaseVideo$VideoSize size) {
        int width = this.getVideoWidth();
        int height = this.getVideoHeight();
        this.transformMatrix.reset();
        if (this.feedData.getCellLive() != null && Math.abs((float) width / (float) height - (float) size.videoNatureWidth / (float) size.videoNatureHeight) > 0.1) {
            this.videoSize = new BaseVideo$VideoSize(width, height);
            super.applyVideoSize(this.videoSize);
            this.transformMatrix.postScale(1.0F, (float) width * 1.0F * (float) size.videoNatureHeight / ((float) size.videoNatureWidth * (float) height), 0.0F, (float) (height / 2));
            // TextureView arrived in API 14, so the transform is applied only there and only when
            // the surface is one.
            if (Build.VERSION.SDK_INT >= 14 && this.surfaceView instanceof TextureView) {
                ((TextureView) this.surfaceView).setTransform(this.transformMatrix);
            }
        } else if (this.picMixMode) {
            this.videoSize = new BaseVideo$VideoSize(width, height);
            super.applyVideoSize(this.videoSize);
            this.updateMixModeMatrix(width, height, this.x, this.y);
            if (Build.VERSION.SDK_INT >= 14 && this.surfaceView instanceof TextureView) {
                ((TextureView) this.surfaceView).setTransform(this.transformMatrix);
            }
        } else {
            // The matrix was just reset, so this clears any earlier transform before BaseVideo
            // sizes the video normally.
            if (Build.VERSION.SDK_INT >= 14 && this.surfaceView instanceof TextureView) {
                ((TextureView) this.surfaceView).setTransform(this.transformMatrix);
            }

            super.applyVideoSize(size);
        }

    }

    /**
     * Builds a centre-crop: preScale maps the stretched frame back to the video's own size,
     * preTranslate places it, and postScale by the larger ratio about the view centre fills the
     * view. Example: a 300x300 view and 400x200 video give scale 1.5 and offset (-50, 50), so the
     * 300 px height fills and the sides are cut.
     */
    private void updateMixModeMatrix(int viewWidth, int viewHeight, int videoWidth, int videoHeight) {
        float scale = Math.max((float) viewWidth / (float) videoWidth, (float) viewHeight / (float) videoHeight);
        if (this.transformMatrix == null) {
            this.transformMatrix = new Matrix();
        } else {
            this.transformMatrix.reset();
        }

        if (videoWidth >= videoHeight) {
            this.transformMatrix.preTranslate(((float) viewWidth - (float) videoWidth) / 2.0F, ((float) viewHeight - (float) videoHeight) / 2.0F);
        } else {
            // Portrait videos sit higher than centred: a 300x300 view and 200x400 video give a Y
            // offset of 50 - 66.7 = -16.7, not -50, so more of the top stays visible.
            this.transformMatrix.preTranslate(((float) viewWidth - (float) videoWidth) / 2.0F, ((float) viewWidth - (float) videoWidth) / 2.0F + ((float) videoWidth - (float) videoHeight) / 3.0F);
        }

        this.transformMatrix.preScale((float) videoWidth / (float) viewWidth, (float) videoHeight / (float) viewHeight);
        this.transformMatrix.postScale(scale, scale, (float) viewWidth / 2.0F, (float) viewHeight / 2.0F);
    }

    /**
     * Ready only for a recorded video with play info whose status is 2, 4 or 11; anything else,
     * including a missing recordPlayInfo, is not ready.
     */
    private boolean isReplayReady(GetLiveShowSimpleRoomInfoRsp rsp) {
        boolean ready = true;
        if (rsp.isRecordVideo == 1 && rsp.recordPlayInfo != null) {
            switch (rsp.recordPlayInfo.status) {
                case 2:
                case 4:
                case 11:
                    break;
                default:
                    ready = false;
            }
        } else {
            ready = false;
        }

        return ready;
    }

    /**
     * Each response first refreshes the stream and replay URLs, which set the change flags, then
     * acts on roomStatus. A restart after the switch happens only if a flag survived, since the
     * end and default branches clear liveStateChanged.
     */
    public void handleLiveRoomInfo(GetLiveShowSimpleRoomInfoRsp rsp) {
        if (this.liveRoomCheckStopped) {
            this.logLiveEvent("FeedAutoVideo", "handleGetLiveShowSimpleRoomInfo check stop");
        } else if (rsp == null) {
            this.logLiveEvent("FeedAutoVideo", "handleGetLiveShowSimpleRoomInfo response == null");
        } else {
            this.updateStreamUrl(rsp);
            this.updateReplayUrl(rsp);
            switch (rsp.roomStatus) {
                case 0:
                    // Status 0 always re-arms the stream check now; the leave tip is shown only
                    // when the play state is not 2.
                    if (this.getPlayState() == 2) {
                        this.sendCheckM3u8Msg(0);
                    } else {
                        this.showLiveError(this.leaveTipText);
                        this.sendCheckM3u8Msg(0);
                    }

                    this.logLiveEvent("FeedAutoVideo", "handleGetLiveShowSimpleRoomInfo live");
                    break;
                case 1:
                    // A ready replay marks the cell with roomstat 3 and stops the stream check, so
                    // isReplay becomes true and restartPlay may pick up the new replay URL.
                    if (this.isReplayReady(rsp)) {
                        this.logLiveEvent("FeedAutoVideo", "进入回放状态");
                        this.updateRoomStatus(rsp.roomid, 3);
                        this.stopCheckM3u8();
                        this.logLiveEvent("FeedAutoVideo", "checkLiveReplay replay");
                        break;
                    } else {
                        // Otherwise the room has ended: polls stop, autoplay is switched off and
                        // roomstat becomes 2. The view is released only if the live views were
                        // shown and the play state is not 2.
                        this.logLiveEvent("FeedAutoVideo", "进入end状态");
                        this.liveStateChanged = false;
                        this.handleLiveEnded(rsp);
                        this.stopPlay();
                        if (this.liveEndShown && this.getPlayState() != 2) {
                            PlayerUtils.runOnUiThread(new FeedVideoReleaseThread(this));
                        }

                        this.logLiveEvent("FeedAutoVideo", "handleGetLiveShowSimpleRoomInfo end");
                        break;
                    }
                // Status 5 shows the leave tip and keeps the stream check running without changing
                // room state.
                case 5:
                    this.showLiveError(this.leaveTipText);
                    this.sendCheckM3u8Msg(0);
                    this.logLiveEvent("FeedAutoVideo", "handleGetLiveShowSimpleRoomInfo offline");
                    break;
                default:
                    // Unknown statuses clear both flags so no restart follows, set roomstat 2 and
                    // switch autoplay off.
                    this.liveStateChanged = false;
                    this.replayUrlChanged = false;
                    this.updateRoomStatus(rsp.roomid, 2);
                    this.setPlayType((byte) 0, rsp);
                    this.logLiveEvent("FeedAutoVideo", "handleGetLiveShowSimpleRoomInfo exception");
            }

            if (this.liveStateChanged || this.replayUrlChanged) {
                this.restartPlay();
            }

        }
    }

    /**
     * A null response does nothing. Stops both polls and play before marking the cell as ended, so
     * no queued check runs against the ended room.
     */
    void handleLiveEnded(GetLiveShowSimpleRoomInfoRsp rsp) {
        if (rsp != null) {
            this.stopCheckLiveRoomInfo();
            this.stopCheckM3u8();
            this.stopPlay();
            this.setPlayType((byte) 0, rsp);
            this.updateRoomStatus(rsp.roomid, 2);
            this.logLiveEvent("FeedAutoVideo", "checkLiveReplay end");
        }
    }

    /**
     * The log line is written on every call, but playType changes only when the response's room id
     * equals the bound feed's room id.
     */
    void setPlayType(byte playType, GetLiveShowSimpleRoomInfoRsp rsp) {
        this.logLiveEvent("FeedAutoVideo", "禁止自动播放");
        if (this.hasLiveCell() && this.feedData.getAllVideoInfo() != null && rsp != null && !TextUtils.isEmpty(rsp.roomid) && rsp.roomid.equals(this.feedData.getCellLive().roomid)) {
            this.logLiveEvent("FeedAutoVideo", "setPlayType " + playType);
            this.feedData.getAllVideoInfo().playType = playType;
        }

    }

    /**
     * The feed's live cell must have a non-null roomid, since equals is called on it. A match
     * updates roomstat and posts LiveCellLoadThread to the UI thread.
     */
    void updateRoomStatus(String roomId, int roomStat) {
        if (this.hasLiveCell() && this.feedData.getCellLive().roomid.equals(roomId)) {
            this.feedData.getCellLive().roomstat = roomStat;
            PlayerUtils.runOnUiThread(new LiveCellLoadThread(this));
        }

    }

    /**
     * Replaces the stream with rsp.multiVideoStreamUrl only when room ids match and the channel
     * segment of the URL differs. It writes both the play info's stream map, under key 0, and the
     * feed's video URL, so later checks read the new address.
     */
    void updateStreamUrl(GetLiveShowSimpleRoomInfoRsp rsp) {
        this.liveStateChanged = false;
        if (rsp != null && this.hasLiveCell() && !TextUtils.isEmpty(this.feedData.getCellLive().roomid) && this.feedData.getCellLive().roomid.equals(rsp.roomid) && this.feedData.getAllVideoInfo() != null && this.feedData.getAllVideoInfo().videoUrl != null && this.playInfo != null && this.playInfo.segmentVideoInfo != null) {
            HashMap streams = new HashMap();
            String multiVideoStreamUrl = rsp.multiVideoStreamUrl;
            String oldUrl = this.feedData.getAllVideoInfo().videoUrl.url;
            if (!TextUtils.isEmpty(multiVideoStreamUrl) && this.isLiveChannelChanged(oldUrl, multiVideoStreamUrl)) {
                SegmentVideoInfo$StreamInfo streamInfo = new SegmentVideoInfo$StreamInfo(multiVideoStreamUrl, 0);
                // isHls is true only for m3u8 URLs while roomstat is still 1.
                streamInfo.isHls = this.isM3u8Url(multiVideoStreamUrl);
                streams.put(0, streamInfo);
                this.playInfo.segmentVideoInfo.setStreams(streams);
                this.feedData.getAllVideoInfo().videoUrl.url = multiVideoStreamUrl;
                this.liveStateChanged = true;
                this.logLiveEvent("FeedAutoVideo", "更新了url,重启播放, old url=" + oldUrl + " new url = " + multiVideoStreamUrl);
            }
        }

    }

    /**
     * Only a recorded video with record status 2 for the same room is considered. The replay URL
     * comes from the first play entry of the first video entry; any missing level leaves it empty
     * and nothing changes.
     */
    void updateReplayUrl(GetLiveShowSimpleRoomInfoRsp rsp) {
        this.replayUrlChanged = false;
        if (rsp != null && rsp.isRecordVideo == 1 && rsp.recordPlayInfo != null && rsp.recordPlayInfo.status == 2 && this.hasLiveCell() && !TextUtils.isEmpty(this.feedData.getCellLive().roomid) && this.feedData.getCellLive().roomid.equals(rsp.roomid) && this.feedData.getAllVideoInfo() != null && this.feedData.getAllVideoInfo().videoUrl != null && this.playInfo != null && this.playInfo.segmentVideoInfo != null) {
            String replayUrl;
            if (rsp.recordPlayInfo != null && rsp.recordPlayInfo.video_info_vec != null && !rsp.recordPlayInfo.video_info_vec.isEmpty() && rsp.recordPlayInfo.video_info_vec.get(0) != null && rsp.recordPlayInfo.video_info_vec.get(0).play_info_vec != null && !rsp.recordPlayInfo.video_info_vec.get(0).play_info_vec.isEmpty() && rsp.recordPlayInfo.video_info_vec.get(0).play_info_vec.get(0) != null) {
                replayUrl = rsp.recordPlayInfo.video_info_vec.get(0).play_info_vec.get(0).url;
                this.logLiveEvent("FeedAutoVideo", "获得回放的URL new Replayurl = " + replayUrl);
            } else {
                replayUrl = "";
            }

            HashMap streams = new HashMap();
            String multiVideoStreamUrl = rsp.multiVideoStreamUrl;
            String oldUrl = this.feedData.getAllVideoInfo().videoUrl.url;
            if (replayUrl != null && !TextUtils.isEmpty(replayUrl)) {
                SegmentVideoInfo$StreamInfo streamInfo = new SegmentVideoInfo$StreamInfo(replayUrl, 0);
                streamInfo.isHls = this.isM3u8Url(replayUrl);
                streams.put(0, streamInfo);
                this.playInfo.segmentVideoInfo.setStreams(streams);
                this.feedData.getAllVideoInfo().videoUrl.url = replayUrl;
                // Switching to the replay resets feedIndex and sets replayUrlChanged, so
                // handleLiveRoomInfo restarts play after its switch.
                this.resetFeedIndex();
                this.replayUrlChanged = true;
                this.logLiveEvent("FeedAutoVideo", "更新了url,重启播放, old url=" + oldUrl + " new url = " + multiVideoStreamUrl);
            }
        }

    }

    /**
     * Compares only the segment between the last '/' and the last '?'. A new URL without that
     * segment never counts as changed, while an old URL without it against a new one with it
     * counts as changed.
     */
    boolean isLiveChannelChanged(String oldUrl, String newUrl) {
        boolean changed = false;
        String oldChannel = this.extractChannelId(oldUrl);
        String newChannel = this.extractChannelId(newUrl);
        if (newChannel != null && !newChannel.equals(oldChannel)) {
            changed = true;
            this.logLiveEvent("FeedAutoVideo", "isLiveChannelChanged = true");
        } else {
            this.logLiveEvent("FeedAutoVideo", "isLiveChannelChanged = false");
        }

        return changed;
    }

    // The part of the url between the last '/' and the last '?'
    String extractChannelId(String url) {
        String channelId = null;
        if (!TextUtils.isEmpty(url)) {
            int start = url.lastIndexOf("/") + 1;
            int end = url.lastIndexOf("?");
            if (start < end) {
                channelId = url.substring(start, end);
            }
        }

        return channelId;
    }

    /**
     * True only while the live cell's roomstat is 1 and the URL, lowercased, contains ".m3u8"; for
     * replays and plain feeds it is always false.
     */
    boolean isM3u8Url(String url) {
        boolean result = false;
        if (this.feedData != null && this.feedData.getCellLive() != null && this.feedData.getCellLive().roomstat == 1 && !TextUtils.isEmpty(url)) {
            result = url.toLowerCase().contains(".m3u8");
        }

        return result;
    }

    /**
     * Requests room info only for roomstat 1 or 3 with a non-empty room id, passing the login uin
     * as a string and messageHandler to receive the reply.
     */
    public void requestLiveRoomInfo() {
        if (this.hasLiveCell()) {
            CellLive cellLive = this.feedData.getCellLive();
            if (cellLive != null && !TextUtils.isEmpty(cellLive.roomid) && (this.feedData.getCellLive().roomstat == 1 || this.feedData.getCellLive().roomstat == 3)) {
                FeedEnv.getInstance().getLiveShowRoomSimpleInfo(cellLive.roomid, String.valueOf(FeedEnv.getInstance().getLoginUin()), 1, this.messageHandler);
                this.logLiveEvent("FeedAutoVideo", "getLiveShowRoomSimpleInfo");
            }
        }

    }

    /**
     * Only a live feed with a non-empty URL starts a check; messageHandler and the value 3 are
     * passed to FeedEnv.checkM3u8.
     */
    public void checkM3u8Stream() {
        if (this.isLive()) {
            if (this.feedData.getAllVideoInfo() != null && this.feedData.getAllVideoInfo().videoUrl != null) {
                String url = this.feedData.getAllVideoInfo().videoUrl.url;
                if (this.feedData.getCellLive().roomstat == 1) {
                    if (!TextUtils.isEmpty(url)) {
                        FeedEnv.getInstance().checkM3u8(url, this.messageHandler, 3);
                        this.logLiveEvent("FeedAutoVideo", "checkM3U8 url=" + url);
                    }
                }
            }
        }
    }

    /**
     * The first valid value sets the baseline and queues the next check. The baseline is not moved
     * by small advances: with tolerance 2 and baseline 100, replies 101 and 102 count as retries
     * and 103 restarts play. If replies stay at 100, the fourth one exceeds a max retry of 3,
     * shows the tip and stops play, but polling continues.
     */
    public void handleM3u8Seq(String seqText) {
        if (this.m3u8Stopped) {
            this.logLiveEvent("FeedAutoVideo", "handleCheckM3U8 is stop");
        } else if (this.feedData != null && this.feedData.getCellLive() != null && this.feedData.getCellLive().roomstat != 1) {
            this.logLiveEvent("FeedAutoVideo", "handleCheckM3U8 room stat not live");
        } else if (TextUtils.isEmpty(seqText)) {
            this.logLiveEvent("FeedAutoVideo", "handleCheckM3U8 m3u8Seq empty");
        } else {
            this.logLiveEvent("FeedAutoVideo", "handleCheckM3U8 = " + seqText);
            int seq;
            try {
                seq = Integer.parseInt(seqText);
            } catch (NumberFormatException e) {
                this.logLiveEvent("FeedAutoVideo", "parse m3u8 string NumberFormatException");
                return;
            }

            // A parsed 0 leaves the baseline unset, so the next reply is treated as the first
            // again.
            if (this.m3u8Seq == 0) {
                this.m3u8Seq = seq;
                this.m3u8RetryCount = 1;
                this.sendCheckM3u8Msg(this.m3u8CheckDelay);
            } else {
                ++this.m3u8RetryCount;
                if (this.m3u8Seq + this.m3u8SeqTolerance < seq) {
                    this.m3u8Seq = 0;
                    this.stopCheckM3u8();
                    this.restartPlay();
                } else {
                    if (this.m3u8RetryCount > this.m3u8MaxRetry) {
                        if (this.liveErrorContainer != null && this.liveErrorContainer.getVisibility() != View.VISIBLE) {
                            this.showLiveError(this.leaveTipText);
                        }

                        this.stopPlay();
                    }

                    this.sendCheckM3u8Msg(this.m3u8CheckDelay);
                }

            }
        }
    }

    /**
     * Removing message 4 first means at most one stream check is ever pending, and a new call
     * replaces the previous delay.
     */
    void sendCheckM3u8Msg(int delay) {
        this.logLiveEvent("FeedAutoVideo", "sendCheckM3U8Msg");
        this.m3u8Stopped = false;
        if (this.messageHandler != null) {
            this.messageHandler.removeMessages(4);
            this.messageHandler.sendEmptyMessageDelayed(4, (long) delay);
        }

    }

    /**
     * Also drops the baseline, so the next check after a restart starts counting from its first
     * reply.
     */
    public void stopCheckM3u8() {
        this.m3u8Stopped = true;
        this.m3u8Seq = 0;
        if (this.messageHandler != null) {
            this.messageHandler.removeMessages(4);
        }

    }

    /**
     * Like the stream check, a new call replaces any pending room-info message 2 instead of adding
     * a second one.
     */
    public void sendCheckLiveRoomInfoMsg(int delay) {
        this.logLiveEvent("FeedAutoVideo", "sendCheckLiveRoomInfoMsg");
        this.liveRoomCheckStopped = false;
        if (this.messageHandler != null) {
            this.messageHandler.removeMessages(2);
            this.messageHandler.sendEmptyMessageDelayed(2, (long) delay);
        }

    }

    public void stopCheckLiveRoomInfo() {
        this.liveRoomCheckStopped = true;
        if (this.messageHandler != null) {
            this.messageHandler.removeMessages(2);
        }

    }

    /**
     * Runs only for live or replay feeds whose play state is neither 3 nor 2. Both polls stop and
     * the error hides before restorePlay, which runs only when this view is the current player.
     */
    void restartPlay() {
        this.logLiveEvent("FeedAutoVideo", "还没进去,准备重启播放");
        if ((this.isLive() || this.isReplay()) && this.getPlayState() != 3 && this.getPlayState() != 2) {
            this.logLiveEvent("FeedAutoVideo", "重启播放");
            this.stopCheckM3u8();
            this.stopCheckLiveRoomInfo();
            this.hideLiveError();
            if (this.isCurrentPlaying()) {
                this.restorePlay();
                this.logLiveEvent("FeedAutoVideo", "restorePlay true");
            } else {
                this.logLiveEvent("FeedAutoVideo", "restorePlay - not current playing video");
            }

        }
    }

    /**
     * Only the current player is stopped, so a view whose surface was taken over leaves the
     * playing video alone.
     */
    void stopPlay() {
        if (this.isCurrentPlaying()) {
            this.logLiveEvent("FeedAutoVideo", "stopPlay by self");
            this.getVideoManager().stopVideo(this);
        } else {
            this.logLiveEvent("FeedAutoVideo", "stopPlay - not current playing video");
        }

    }

    /**
     * Only live-cell feeds with a positive play time report. For a repost, the original author is
     * author_uin and the reposter's uin goes in repost_uin; live_user_type is 1 when the login uin
     * is that author, otherwise 2.
     */
    public void reportLivePlayTime(long playTime, long playId, long seq) {
        if (this.hasLiveCell() && this.feedData.getAllVideoInfo() != null && playTime > 0L) {
            BusinessFeedData originalData = null;
            long feedUin = this.feedData.getUser() != null ? this.feedData.getUser().uin : 0L;
            if (this.feedData.getOriginalInfo() != null) {
                originalData = this.feedData.getOriginalInfo();
            }

            long loginUin = FeedEnv.getInstance().getLoginUin();
            long originalUin = 0L;
            if (originalData != null && originalData.getUser() != null) {
                originalUin = originalData.getUser().uin;
            }

            long liveUserType = 2L;
            if (originalUin == 0L && loginUin == feedUin || originalUin != 0L && loginUin == originalUin) {
                liveUserType = 1L;
            }

            String cellId = "";
            if (this.feedData.getIdInfo() != null) {
                cellId = this.feedData.getIdInfo().cellId;
            }

            // roomstat values 2 and 3 are swapped for the report and any other value passes
            // through, so 1 stays 1, 2 becomes 3 and 3 becomes 2.
            int liveState = this.feedData.getCellLive().roomstat;
            if (liveState == 2) {
                liveState = 3;
            } else if (liveState == 3) {
                liveState = 2;
            }

            long authorUin;
            if (originalUin != 0L) {
                authorUin = originalUin;
            } else {
                authorUin = feedUin;
            }

            // The report sends 1 for an autoplay video and 2 otherwise.
            int autoPlay = this.feedData.getAllVideoInfo().isAutoPlay() ? 1 : 2;
            int videoSource = this.feedData.getAllVideoInfo().videoSource;
            this.logLiveEvent("FeedAutoVideo", "livePlayReport video source = " + videoSource);
            String repostUin = "";
            if (originalUin != 0L) {
                repostUin = "" + feedUin;
            }

            HashMap params = new HashMap();
            params.put("video_play_time", "" + playTime);
            params.put("video_play_scene", "1");
            params.put("video_sources", "" + videoSource);
            params.put("is_auto_play", "" + autoPlay);
            params.put("vid", this.feedData.getCellLive().roomid);
            params.put("author_uin", "" + authorUin);
            params.put("play_id", "" + playId);
            params.put("shuoshuoid", cellId);
            params.put("seq", "" + seq);
            params.put("repost_uin", repostUin);
            params.put("video_play_source", "28");
            params.put("live_user_type", "" + liveUserType);
            params.put("live_state", "" + liveState);
            params.put("live_page", "4");
            FeedEnv.getInstance().reportVideoPlay("", params);
        }

    }

    // Seconds in the high 32 bits, a running counter in the low bits
    public static long nextPlayId() {
        // Example: 1000 seconds with sequence 5 gives (1000 << 32) | 5; the same second yields
        // distinct ids as long as the counter keeps rising.
        long playId = System.currentTimeMillis() / 1000L << 32 | (long) sequence;
        ++sequence;
        return playId;
    }

    /**
     * Live checks below all build on this: isLive needs roomstat 1 and isReplay roomstat 3.
     */
    public boolean hasLiveCell() {
        return this.feedData != null && this.feedData.getCellLive() != null;
    }

    public boolean isLive() {
        return this.hasLiveCell() && this.feedData.getCellLive().roomstat == 1;
    }

    boolean isReplay() {
        return this.hasLiveCell() && this.feedData.getCellLive().roomstat == 3;
    }

    /**
     * Resolves through the global context's resources, not this view's context.
     */
    Drawable getDrawableRes(int id) {
        return FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getDrawableId(id));
    }

    String getStringRes(int id) {
        return FeedResources.getString(id);
    }

    /**
     * setFeedData reads picMixMode, so the mode in force when setFeedData runs decides the control
     * bar and duration settings.
     */
    public void setVideoPicMixMode(boolean mixMode) {
        this.picMixMode = mixMode;
        if (this.cover != null) {
            ((AutoVideoCover) this.cover).setVideoPicMixMode(mixMode);
        }

    }

    public void setLikeFriendVideo(boolean likeFriend) {
        if (this.cover != null) {
            ((AutoVideoCover) this.cover).setLikeFriendVideo(likeFriend);
        }

    }

    public void setVideoPicMixModeClipSize(int clipSize) {
        if (this.cover != null) {
            ((AutoVideoCover) this.cover).setVideoPicMixModeClipSize(clipSize);
        }

    }

    public boolean isPicMixMode() {
        return this.picMixMode;
    }

    /**
     * Every non-null holder raises the report count, even when nothing is sent. Live feeds report
     * livePlayDurationMills; other live-cell feeds report playDuration when that is 0, else
     * livePlayDurationMills. Durations of 0 or less are never sent.
     */
    private void reportPlayEnd(VideoPlayInfoHolder holder) {
        if (holder != null) {
            ++this.holderReportCount;
            if (this.isLive()) {
                if (holder.livePlayDurationMills > 0L) {
                    this.reportLivePlayTime(holder.livePlayDurationMills, this.playSequence, (long) this.holderReportCount);
                    this.logLiveEvent("FeedAutoVideo", "live 结束上报 =" + holder.livePlayDurationMills);
                }
            } else if (this.hasLiveCell()) {
                if (holder.livePlayDurationMills == 0L) {
                    if (holder.playDuration > 0L) {
                        this.reportLivePlayTime(holder.playDuration, this.playSequence, (long) this.holderReportCount);
                        this.logLiveEvent("FeedAutoVideo", "replay 结束上报 = " + holder.playDuration);
                    }
                } else if (holder.livePlayDurationMills > 0L) {
                    this.reportLivePlayTime(holder.livePlayDurationMills, this.playSequence, (long) this.holderReportCount);
                    this.logLiveEvent("FeedAutoVideo", "replay 结束上报 = " + holder.livePlayDurationMills);
                }
            }
        }

    }

    /**
     * Only live feeds act, and the author, meaning the original author for reposts, never enters
     * their own room. enterType 1 marks the cell entered and records the id; any other type marks
     * it left and removes the id.
     */
    public void enterLiveRoom(int enterType) {
        if (this.isLive()) {
            long feedUin = this.feedData.getUser() != null ? this.feedData.getUser().uin : 0L;
            BusinessFeedData originalData = null;
            if (this.feedData.getOriginalInfo() != null) {
                originalData = this.feedData.getOriginalInfo();
            }

            long uin = 0L;
            if (originalData != null && originalData.getUser() != null) {
                uin = originalData.getUser().uin;
            }

            if (uin == 0L) {
                uin = feedUin;
            }

            if (FeedEnv.getInstance().getLoginUin() == uin) {
                this.logLiveEvent("FeedAutoVideo", "enterLiveRoom filter: login uin == feed user uin");
            } else {
                String roomId = this.feedData.getCellLive().roomid;
                int enterRoom = this.feedData.getCellLive().enterRoom;
                // The cell's previous enterRoom value is sent along with the new enter type.
                FeedEnv.getInstance().enterLiveRoom(roomId, uin, enterType, enterRoom, null);
                if (enterType == 1) {
                    this.feedData.getCellLive().enterRoom = 1;
                    this.addLiveRoomId(roomId);
                } else {
                    this.feedData.getCellLive().enterRoom = 0;
                    this.removeLiveRoomId(roomId);
                }
            }
        }

    }

    /**
     * Leaves only rooms this process recorded as entered, through enterLiveRoom(0), which also
     * removes the id from the shared list.
     */
    public void exitLiveRoomIfEntered() {
        if (this.isLive()) {
            String roomId = this.feedData.getCellLive().roomid;
            if (liveRoomIds.contains(roomId)) {
                this.enterLiveRoom(0);
            }
        }

    }

    /**
     * Keeps each room id at most once, so one removal fully forgets it.
     */
    void addLiveRoomId(String roomId) {
        if (!liveRoomIds.contains(roomId)) {
            liveRoomIds.add(roomId);
        }

    }

    void removeLiveRoomId(String roomId) {
        if (liveRoomIds.contains(roomId)) {
            liveRoomIds.remove(roomId);
        }

    }

    /**
     * Every live log line gets a "LIVE-" prefix on the given tag, so the live flow can be filtered
     * as one group.
     */
    public void logLiveEvent(String tag, String message) {
        FLog.info("LIVE-" + tag, message);
    }

    public void setAdvButtonAnimationListener(OnAdvButtonAnimationListener listener) {
        this.advButtonAnimationListener = listener;
    }
}
