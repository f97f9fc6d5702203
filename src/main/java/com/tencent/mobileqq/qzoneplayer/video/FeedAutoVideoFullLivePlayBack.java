/*
 * Video view that builds its own overlay controls, sizes itself to the video's aspect ratio, and
 * routes taps, swipes and handler messages to the player manager and the controller view.
 * setVideoPlayInfo must run after the view has a ViewGroup parent. It attaches the operation
 * container and tip view to that parent once, wires the controller to playerControl, and resets
 * per-video state. playerControl reads and writes this object's flags, so this view and the
 * controller share one set of state. Controls come up over a mask view only in full screen, and a
 * countdown timer hides them again. Pause and recycle callbacks are skipped while a surface
 * hand-off names this view.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.ExtendImageView;
import com.tencent.mobileqq.qzoneplayer.proxy.VideoManager;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$OnControllerEventListener;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import mqq.app.MobileQQ;

import unnamed.LivePlayBackClickListener;
import unnamed.NextVideoCountdownTimer;
import unnamed.LivePlayBackResetTask;
import unnamed.LivePlayBackHideAnimationListener;
import unnamed.LivePlayBackShowAnimationListener;
import unnamed.SkipButtonHideAnimationListener;
import unnamed.PlayerDismissRunnable;
import unnamed.PlayerResumeRunnable;
import unnamed.DelayedFocusRunnable;
import unnamed.PlayerClickListener;
import unnamed.PlayerTouchListener;
import unnamed.PlayerToggleListener;
import unnamed.PlayerPauseClickListener;
import unnamed.PlayerGestureTouchListener;
import unnamed.PlayerAutoClickListener;
import unnamed.SeekbarRotationListener;

public class FeedAutoVideoFullLivePlayBack extends BaseVideo {
    private static String marker = "@quietfox";
    /**
     * Filled by setPosition and set to 100 for local paths in setVideoPlayInfo; the control
     * reports it as the duration.
     */
    int position;
    /**
     * Set by handler messages 17 and 20 and cleared per video; the control's canSeekBackward and
     * canSeekForward return it.
     */
    boolean ended;
    /**
     * Toggled by the control and read by it only when fullFunc is null.
     */
    boolean fullScreen;
    boolean controlsLocked;
    MediaControllerListener mediaControllerListener;
    public boolean controlsVisible;
    private TipFloatContainer tipContainer;
    private TextView tipText;
    protected ImageView fullscreenButton;
    private float downX, downY, moveX, moveY, deltaX, deltaY;
    /**
     * A swipe must move vertically farther than this many pixels before handleSwipe fires.
     */
    int touchSlop = ViewConfiguration.get(FeedVideoEnv.getAppContext()).getScaledTouchSlop();
    protected ImageView playPauseButton;
    protected FeedAutoVideoFullFunc fullFunc;
    /**
     * Once showSkipAndNotify runs, fadeInControls keeps the skip button gone for this video.
     */
    private boolean skipHidden;
    private TextView skipButton;

    private VideoExtendedAnimationView animationView;
    private boolean liveStream;
    private TextView titleText;
    private LinearLayout coverContainer;
    private TextView subtitleText;
    private LinearLayout bottomBar;
    protected boolean canSeek = true;
    protected boolean canPause = false;
    public boolean externalControl = false;
    private View.OnClickListener secondaryClickListener = new LivePlayBackClickListener(this);
    private View maskView;
    /**
     * When useOverrideSize is true, onMeasure takes overrideWidth and overrideHeight in place of
     * the measure spec for layouts that are not wrap-content. pausedFlag is set on every onPause.
     */
    protected boolean useOverrideSize,pausedFlag;
    /**
     * These two flags gate onPause and onRecycled while a surface hand-off involves this view.
     */
    protected boolean activityWillDestroy,willSwitchToWindow;

    // accessors used by the listener classes
    public static TextView getTipText(FeedAutoVideoFullLivePlayBack video) {
        return video.tipText;
    }

    public static TipFloatContainer getTipContainer(FeedAutoVideoFullLivePlayBack video) {
        return video.tipContainer;
    }

    public static void callShowSkipAndNotify(FeedAutoVideoFullLivePlayBack video) {
        video.showSkipAndNotify();
    }

    public static void callRecordTouchDown(FeedAutoVideoFullLivePlayBack video, MotionEvent event) {
        video.recordTouchDown(event);
    }

    public static boolean callHandleSwipe(FeedAutoVideoFullLivePlayBack video, MotionEvent event) {
        return video.handleSwipe(event);
    }

    public static TextView getSkipButton(FeedAutoVideoFullLivePlayBack video) {
        return video.skipButton;
    }

    public static void callHideTipView(FeedAutoVideoFullLivePlayBack video) {
        video.hideTipView();
    }

    public FeedAutoVideoFullLivePlayBack(Context context) {
        super(context);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        // Each of the three constructors turns off the base cover, loading, progress and play-icon
        // display and installs the same click and touch listeners.
        initFlags();
        initListeners();
    }

    public FeedAutoVideoFullLivePlayBack(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFlags();
        initListeners();
    }

    public FeedAutoVideoFullLivePlayBack(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFlags();
        initListeners();
    }

    private void initFlags() {
        showCover = false;
        showLoading = false;
        showProgress = false;
        showPlayIcon = false;
        coverListener = null;
        stateListener = null;
    }

    private void initListeners() {
        // The same listener is stored for onClick and also set on the view.
        clickListener = new PlayerClickListener(this);
        setOnClickListener(clickListener);
        setOnTouchListener(new PlayerTouchListener(this));
    }

    private void recordTouchDown(MotionEvent event) {
        // Stores the start point that handleSwipe measures against.
        downX = event.getX();
        downY = event.getY();
    }

    // a mostly vertical swipe beyond the touch slop notifies the controller listener
    private boolean handleSwipe(MotionEvent event) {
        boolean triggered = false;
        moveX = event.getX();
        moveY = event.getY();
        deltaX = Math.abs(moveX - downX);
        deltaY = Math.abs(moveY - downY);
        double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
        // This fires only when the move is at least twice as long as its horizontal part, that is
        // within 30 degrees of vertical. Example: from (100,100) to (110,160), distance is about
        // 60.8, which is at least 20, so it fires if 60 exceeds the slop. To (150,160), distance
        // is about 78.1, which is below 100, so it does not.
        if (deltaY > touchSlop && distance >= 2 * deltaX) {
            // Screen y grows downward, and deltaY above the slop rules out equality, so true here
            // means a downward swipe.
            boolean bIsSwingDown = moveY >= downY;
            // The swipe counts as handled even when no listener is set.
            triggered = true;
            if (bIsSwingDown) {
                if (controllerEventListener != null) {
                    controllerEventListener.onSwipeDown();
                }
            } else {
                if (controllerEventListener != null) {
                    controllerEventListener.onSwipeUp();
                }
            }
        }
        return triggered;
    }

    @Override protected void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override protected void initViews() {
        super.initViews();
        videoController = new FeedAutoVideoControllerView(getContext(), FeedVideoEnv.playerResources);
        videoController.setVisibility(VISIBLE);
        // The operation container comes from a required layout. The tip and animation layouts are
        // optional, and a resource id of 0 skips them.
        operationContainer = (OperationContainer) LayoutInflater.from(getContext()).inflate(FeedVideoEnv.playerResources.getLayoutId(9), null);
        int tipResId = FeedVideoEnv.playerResources.getLayoutId(5);
        if (tipResId != 0) {
            tipContainer = (TipFloatContainer) LayoutInflater.from(getContext()).inflate(tipResId, null);
            if (tipContainer != null) {
                tipText = (TextView) tipContainer.findViewById(FeedVideoEnv.playerResources.getViewId(564));
            }
        }
        // The mask is only created here; showMask adds it to the parent and removeMask takes it
        // out.
        maskView = new View(getContext());
        maskView.setBackgroundColor(Color.parseColor("#66000000"));
        maskView.setVisibility(View.VISIBLE);
        // The play/pause and full-screen buttons are dereferenced immediately, so the operation
        // layout must contain both.
        playPauseButton = (ImageView) operationContainer.findViewById(FeedVideoEnv.playerResources.getViewId(550));
        playPauseButton.setOnClickListener(new PlayerToggleListener(this));
        fullscreenButton = (ImageView) operationContainer.findViewById(FeedVideoEnv.playerResources.getViewId(582));
        fullscreenButton.setOnClickListener(new PlayerPauseClickListener(this));
        coverContainer = (LinearLayout) operationContainer.findViewById(FeedVideoEnv.playerResources.getViewId(583));
        titleText = (TextView) operationContainer.findViewById(FeedVideoEnv.playerResources.getViewId(584));
        subtitleText = (TextView) operationContainer.findViewById(FeedVideoEnv.playerResources.getViewId(585));
        bottomBar = (LinearLayout) operationContainer.findViewById(FeedVideoEnv.playerResources.getViewId(586));
        operationContainer.setOnTouchListener(new PlayerGestureTouchListener(this));
        int animResId = FeedVideoEnv.playerResources.getLayoutId(6);
        if (animResId != 0) {
            animationView = (VideoExtendedAnimationView) LayoutInflater.from(getContext()).inflate(animResId, null);
            if (animationView != null) {
                animationView.initView();
                animationView.setItemOnTouchListener();
            }
        }
    }

    public boolean isEnabledForTouch() {
        return true;
    }

    @Override protected void initCover(Context context) {
        // The cover is an AutoVideoCoverFull, which the control's toggleFullScreen casts to.
        coverView = new AutoVideoCoverFull(context, this);
        // 动态往自己里面加入Cover占位
        android.view.ViewGroup.LayoutParams vlp = new android.view.ViewGroup.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Wrap-content is only the starting size; onMeasure switches the cover to match-parent for
        // sized layouts.
        addView(coverView, vlp);
    }

    public void setContainerDimensionOverride(int width, int height, boolean overrideMeasure) {
        // These values take effect only on the next measure pass and only for layouts that are not
        // wrap-content.
        overrideWidth = width;
        overrideHeight = height;
        useOverrideSize = overrideMeasure;
    }

    protected int overrideWidth, overrideHeight;

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int vWidth = coverView.videoWidth;
        int vHeight = ((BaseVideoCover) coverView).videoHeight;
        ViewGroup.LayoutParams lp = getLayoutParams();
        // A fully wrap-content layout measures normally and passes the resulting size to the
        // controller.
        if (lp.width == LayoutParams.WRAP_CONTENT && lp.height == LayoutParams.WRAP_CONTENT) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            videoController.setVideoDimension(getMeasuredWidth(),
                    getMeasuredHeight());
        } else {
            int width;
            int height;
            if (useOverrideSize) {
                width = overrideWidth;
                height = overrideHeight;
            } else {
                // With a default of 0, an unspecified spec yields 0; otherwise the spec's size is
                // used.
                width = getDefaultSize(0, widthMeasureSpec);
                height = getDefaultSize(0, heightMeasureSpec);
            }
            // Skipped until the cover knows the video size, which also avoids dividing by zero.
            if (vWidth > 0 && vHeight > 0) {
                // adjust size based on the video aspect ratio
                if (vWidth * height > width * vHeight) {
                    height = width * vHeight / vWidth;
                } else if (vWidth * height < width * vHeight) {
                    width = height * vWidth / vHeight;
                }
            }
            if (overlayView != null && overlayView.getVisibility() != GONE) {
                MarginLayoutParams mlp = (MarginLayoutParams) overlayView.getLayoutParams();
                int bWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                // The overlay is measured shorter than the box by twice its top margin.
                int bHeightSpec = View.MeasureSpec.makeMeasureSpec(
                        height - mlp.topMargin * 2, View.MeasureSpec.EXACTLY);
                overlayView.measure(bWidthSpec, bHeightSpec);
            }
            int mWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int mHeightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            // The cover is forced to match-parent and measured exactly at the fitted size, which
            // then becomes this view's size.
            ViewGroup.LayoutParams alp = coverView.getLayoutParams();
            alp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            alp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            coverView.setLayoutParams(alp);
            coverView.measure(mWidthSpec, mHeightSpec);
            setMeasuredDimension(width, height);
        }
        if (animationView != null) {
            // In both branches the animation view takes the cover's measured size and shares its
            // layout params.
            animationView.setContainerDimensionOverride(coverView.getMeasuredWidth(), coverView.getMeasuredHeight(), true);
            animationView.measure(coverView.getMeasuredWidth(), coverView.getMeasuredHeight());
            ViewGroup.LayoutParams alp = coverView.getLayoutParams();
            animationView.setLayoutParams(alp);
        }
    }

    @Override
    protected void onPlayInfoLoaded(VideoPlayInfo info) {
        // Reads the source from currentInfo, not from the info parameter.
        getPlayerManager().setSource(currentInfo.getPlaySource());
    }

    /**
     * Guards the one-time attach in setVideoPlayInfo; adding the same child to the parent a second
     * time would throw.
     */
    private boolean controllerAttached;

    @Override public void setVideoPlayInfo(VideoPlayInfo info) {
        super.setVideoPlayInfo(info);
        // Requires the view to already sit in a ViewGroup.
        ViewGroup parent = (ViewGroup) getParent();
        parent.setContentDescription("videoContainer");
        if (!controllerAttached) {
            parent.addView(operationContainer);
            if (tipContainer != null) {
                parent.addView(tipContainer);
            }
            videoController.setContentDescription("videoController");
            videoController.setAnchorView(operationContainer);
            videoController.setVideoView(this);
            videoController.setMediaPlayer(playerControl);
            videoController.setEnabled(true);
            controllerAttached = true;
        }
        if (operationContainer!=null){
            // Every new video starts with the controls hidden and no pending auto-hide.
            videoController.cancelAutoHide();
            operationContainer.setVisibility(GONE);
        }

        if (coverContainer != null) {
            // Clearing first keeps exactly one icon, sized iconSize square.
            coverContainer.removeAllViews();
            ExtendImageView iconView = FeedVideoEnv.viewFactory.createImageView(getContext(), info.imageUrl);
            coverContainer.addView(iconView);
            android.view.ViewGroup.LayoutParams lp = iconView.getLayoutParams();
            lp.width = FeedVideoEnv.iconSize;
            lp.height = FeedVideoEnv.iconSize;
            iconView.setLayoutParams(lp);
        }
        if (titleText != null) {
            titleText.setText(info.title);
        }
        if (subtitleText != null) {
            subtitleText.setText(info.subtitle);
        }

        // The control reports position as its duration.
        if (info.videoUrls.getDefaultUrl().startsWith("/")) {
            position = 100; //比较大的数值
        }

        // The skip button is looked up only when URL index 3 exists. If that URL is already
        // cached, the player switches to it at once.
        skipButton = null;
        skipHidden = false;
        String tag = info.videoUrls.getUrl(3);
        if (tag != null && skipButton == null) {
            skipButton = (TextView) operationContainer.findViewById(FeedVideoEnv.playerResources.getViewId(581));
            skipButton.setOnClickListener(new PlayerAutoClickListener(this));
            if (VideoManager.getInstance().isCached(info.videoUrls.getUrl(3))) {
                showSkipAndNotify();
            }
        }
        //set playercontrol to init status
        if (playerControl != null) {
            playerControl.pauseRequested = false;
            playerControl.lastPosition = 0;
        }
        // Cleared per video so the control's seek checks return false until message 17 or 20
        // arrives.
        ended = false;
        if (videoController != null) {
            videoController.setSeekbarRotationChangeListener(new SeekbarRotationListener(this));
        }

        liveStream = info.isLive;
        if (animationView != null) {
            // The animation view is attached on first use and starts hidden for every video.
            setupAnimationView();
            animationView.setVisibility(GONE);
        }
        // Called unconditionally, so videoController must be set by initViews before this runs.
        videoController.setSegments(info.segments);
    }

    private void setupAnimationView() {
        ((ViewGroup) getParent()).setContentDescription("videoContainer");
        // Null layout params mean the view was never added, which keeps addView to a single call.
        if (animationView.getLayoutParams() == null) {
            ViewGroup.LayoutParams alp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            animationView.setLayoutParams(alp);
            addView(animationView);
        }
        animationView.setContainerDimensionOverride(coverView.videoWidth, ((BaseVideoCover) coverView).videoHeight, true);
        animationView.resetAnimation();
    }

    private void showSkipAndNotify() {
        // The skip button fades out and stays hidden; the player switches to URL index 3, and the
        // listener hears onUrlSelected.
        fadeOutSkipButton();
        skipHidden = true;
        getPlayerManager().selectUrl(this, 3);
        if (controllerEventListener != null) {
            controllerEventListener.onUrlSelected();
        }
    }

    @Override protected void onVideoEvent(int type, int videoIndex) {
        super.onVideoEvent(type, videoIndex);
    }

    @Override protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The base handler runs first. Message 1 refreshes progress, clears the pending pause and
        // starts play. Messages 17 and 20 start play and mark ended. Message 23 shows controls
        // unless the animation view is visible. Message 2 fades out the skip button.
        switch (msg.what) {
            case 1:
                if (videoController.isShowing()) {
                    videoController.updateProgress();
                }
                playerControl.pauseRequested = false;
                getPlayerManager().startPlay();
                break;
            case 17:
                getPlayerManager().startPlay();
                ended = true;
                break;
            case 20:
                getPlayerManager().startPlay();
                ended = true;
                break;
            case 23:
                if (animationView != null && animationView.getVisibility() == VISIBLE) {

                } else {
                    showControls();
                }
                break;
            case 2:
                fadeOutSkipButton();
                break;
            default:
                break;
        }
    }

    public void startHideTimer() {
        // Cancelling first makes every call restart the full countdown, so repeated calls push the
        // hide further out.
        cancelHideTimer();
        if (hideTimer == null) {
            hideTimer = new NextVideoCountdownTimer(this, hideDelay, tickInterval);
            hideTimer.start();
        }
    }

    public void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
    }

    @Override protected void setPosition(int pos) {
        position = pos;
    }

    @Override public void refreshState() {
        super.refreshState();
        stateRefreshed = true;
    }

    @Override public void resetPlayback() {
        super.resetPlayback();
        // The reset task is posted, so it runs after the base reset returns.
        PlayerUtils.post(new LivePlayBackResetTask(this));
    }

    public void setMediaControllerListener(MediaControllerListener l) {
        mediaControllerListener = l;
    }

    /**
     * May be null; every caller checks before use.
     */
    public VideoControllerView$OnControllerEventListener controllerEventListener;

    public void setOnControllerEventListener(
            VideoControllerView$OnControllerEventListener listener) {
        controllerEventListener = listener;
    }

    public FeedAutoVideoControllerView videoController;
    public OperationContainer operationContainer;
    private CountDownTimer hideTimer;
    /**
     * The hide countdown lasts this many milliseconds and ticks every tickInterval.
     */
    private final int hideDelay = 3000;
    private final int tickInterval = 950;
    private int fadeDuration = 300;

    public void fadeOutControls() {
        // Only a visible container is animated, so repeated calls on hidden controls do nothing.
        if (operationContainer.getVisibility() == VISIBLE) {
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(fadeDuration);
            anim.setAnimationListener(new LivePlayBackHideAnimationListener(this));
            operationContainer.startAnimation(anim);
        }
    }

    public void fadeInControls() {
        videoController.updateLayout();
        if (skipButton != null) {
            // The skip button stays gone once its URL has been selected for this video.
            if (skipHidden) {
                skipButton.setVisibility(GONE);
            } else {
                skipButton.setVisibility(VISIBLE);
            }
        }
        // In full screen, the full-screen button, cover icon, title, subtitle and bottom bar are
        // shown; otherwise all five are hidden.
        if (playerControl.isFullScreen()) {
            fullscreenButton.setVisibility(VISIBLE);
            if (coverContainer != null) {
                coverContainer.setVisibility(VISIBLE);
            }
            if (titleText != null) {
                titleText.setVisibility(VISIBLE);
            }
            if (subtitleText != null) {
                subtitleText.setVisibility(VISIBLE);
            }
            if (bottomBar != null) {
                bottomBar.setVisibility(VISIBLE);
            }
        } else {
            fullscreenButton.setVisibility(GONE);
            if (coverContainer != null) {
                coverContainer.setVisibility(GONE);
            }
            if (titleText != null) {
                titleText.setVisibility(GONE);
            }
            if (subtitleText != null) {
                subtitleText.setVisibility(GONE);
            }
            if (bottomBar != null) {
                bottomBar.setVisibility(GONE);
            }
        }
        // The fade-in runs on every call, even if the controls are already visible.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(fadeDuration);
        anim.setAnimationListener(new LivePlayBackShowAnimationListener(this));
        operationContainer.startAnimation(anim);
    }

    private void fadeOutSkipButton() {
        if (skipButton != null) {
            AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(fadeDuration);
            anim.setAnimationListener(new SkipButtonHideAnimationListener(this));
            skipButton.startAnimation(anim);
        }
    }

    protected void showControls() {
        // Controls appear only in full screen. The mask goes to the top first, then the container,
        // controller and tip are raised above it in that order, and then the hide timer restarts.
        if (playerControl != null && playerControl.isFullScreen()) {
            showMask();
            operationContainer.bringToFront();
            if (videoController != null) {
                videoController.bringToFront();
            }
            if (tipContainer != null) {
                tipContainer.bringToFront();
            }
            startHideTimer();
        }
    }

    private void hideTipView() {
        // The tip text is hidden only when both tip views exist; the mask is always removed.
        if (tipContainer != null && tipText != null) {
            tipText.setVisibility(GONE);
        }
        removeMask();
    }

    /**
     * The single control instance. setVideoPlayInfo hands it to the controller and resets its
     * pause flag and position for each video.
     */
    public FeedAutoVideoFullLivePlayBack$MediaPlayerControl playerControl = new FeedAutoVideoFullLivePlayBack$MediaPlayerControl(this);

    public void setFeedAutoVideoFullFunc(FeedAutoVideoFullFunc full) {
        fullFunc = full;
    }

    public void postUpdate() {
        PlayerUtils.post(new PlayerDismissRunnable(this));
    }

    public void postRefresh() {
        PlayerUtils.post(new PlayerResumeRunnable(this));
    }

    protected void postHideControls() {
        // Runs 300 ms later, and every focus change schedules one.
        PlayerUtils.postDelayed(new DelayedFocusRunnable(this), 300L);
    }

    public void setActivityWillDestroy(boolean isActivityWillDestroy) {
        activityWillDestroy = isActivityWillDestroy;
    }

    public void setWillSwitchToWindow(boolean isWillSwitch) {
        willSwitchToWindow = isWillSwitch;
    }

    // on WillSwitchToWindow,do nothing
    @Override public void onRecycled() {
        // Base recycling is skipped when this view is the hand-off source during a switch to a
        // window, or whenever it is the hand-off target.
        if (willSwitchToWindow) {
            BaseVideoManagerUtils.ChangeSurfaceHolder smh = BaseVideoManagerUtils.getChangeSurfaceHolder();
            if (smh != null && smh.fromVideo == this) {
                PlayerUtils.log(Log.INFO, "FeedAutoVideoFull", "mWillSwitchToWindow true, onPause does nothing");
                return;
            }
        }
        BaseVideoManagerUtils.ChangeSurfaceHolder smh = BaseVideoManagerUtils.getChangeSurfaceHolder();
        if (smh != null && smh.toVideo == this) {
            PlayerUtils.log(Log.INFO, "FeedAutoVideoFull", "onRecycled does nothing");
            return;
        }
        super.onRecycled();
    }

    @Override public void onPause() {
        // Set before the checks, so it is recorded even when the base pause is skipped.
        pausedFlag = true;// set it to true when activity onPause.
        if (willSwitchToWindow) {
            BaseVideoManagerUtils.ChangeSurfaceHolder smh = BaseVideoManagerUtils.getChangeSurfaceHolder();
            if (smh != null && smh.fromVideo == this) {
                PlayerUtils.log(Log.INFO, "FeedAutoVideoFull", "mWillSwitchToWindow true, onPause does nothing");
                return;
            }
        }
        // When the activity is about to be destroyed and this view is the hand-off target, the
        // base pause is skipped.
        if (activityWillDestroy) {
            BaseVideoManagerUtils.ChangeSurfaceHolder smh = BaseVideoManagerUtils.getChangeSurfaceHolder();
            if (smh != null && smh.toVideo == this) {
                PlayerUtils.log(Log.INFO, "FeedAutoVideoFull", "mIsActivityWillDestroy true, onPause does nothing");
                return;
            }
        }
        super.onPause();
    }

    @Override public void onVisibilityLost() {
        // intentionally left empty
    }

    private void showMask() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null && maskView != null) {
            // Removing first keeps the mask from being added twice. Index 0 followed by
            // bringToFront leaves it on top, so showControls raises the controls afterwards.
            parent.removeView(maskView);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            parent.addView(maskView, 0, lp);
            maskView.bringToFront();
        }
    }

    private void removeMask() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null && maskView != null) {
            parent.removeView(maskView);
        }
    }

    @Override public void onVideoFocusChanged(boolean focus) {
        super.onVideoFocusChanged(focus);
        // Each focus change schedules a delayed hide of the controls.
        postHideControls();
    }
}
