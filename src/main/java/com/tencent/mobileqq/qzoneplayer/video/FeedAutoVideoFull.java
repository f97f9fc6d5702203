/*
 * Shows one feed video as a BaseVideo that plays inline and can switch to a full-screen layout
 * with extra info views. Each setVideoPlayInfo call resets the per-video state. On the first call
 * it also adds the operation and tip containers to the parent and wires the controller view. It
 * then fills in the cover picture, the titles and an optional action text. The controller view
 * drives playback through mediaControl, which reads and writes this view's package fields such as
 * expanded, muted, ended and bufferPercent. Touches are stored by recordTouchDown and classified
 * by dispatchSwipe. In full screen, revealController stacks the mask, controller and tip above the
 * video and starts a three-second hide timer. onMeasure fits the video's aspect ratio into the
 * available or overridden area and sizes the cover and animation view to match.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.ExtendImageView;
import com.tencent.mobileqq.qzoneplayer.proxy.VideoManager;
import com.tencent.mobileqq.qzoneplayer.ui.RotationSeekBar;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$OnControllerEventListener;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import mqq.app.MobileQQ;

import unnamed.FullVideoClickListener;
import unnamed.FullVideoCountdownTimer;
import unnamed.FullVideoRestartRunnable;
import unnamed.AnimationEndHideListener;
import unnamed.OperationShowAnimationListener;
import unnamed.ActionTextHideAnimationListener;
import unnamed.HideVideoRunnable;
import unnamed.ResetVideoRunnable;
import unnamed.DelayedRefreshTask;
import unnamed.FullVideoTouchListener;
import unnamed.PlayPauseClickListener;
import unnamed.ExitFullscreenClickListener;
import unnamed.OperationTouchListener;
import unnamed.VideoActionClickListener;
import unnamed.RotationAngleListener;
import unnamed.CoverHideTask;

public class FeedAutoVideoFull
  extends BaseVideo
{
  private static String ownerTag = "@example_user";
  private final int countdownInterval = 950;
  private final int countdownMillis = 3000;
  /**
   * Non-null only while a countdown runs; cancelHideTimer cancels it and sets it back to null.
   */
  private CountDownTimer hideTimer;
  /**
   * Video size from onSizeChanged. It is 0 until a non-zero size arrives and again after each
   * setVideoPlayInfo, and while it is 0 onMeasure falls back to the cover's size.
   */
  private int videoHeight;
  private int videoWidth;
  protected boolean willSwitchToWindow;
  public boolean showPlayButton;
  boolean ended;
  /**
   * True once setVideoPlayInfo has added the containers to the parent and wired the controller
   * view; resetControllerAttached makes the next call do it again.
   */
  private boolean controllerAttached;
  /**
   * Touch-down point stored by recordTouchDown and used by dispatchSwipe as the start of the
   * gesture.
   */
  private float downX;
  private View maskView;
  protected ImageView playButton;
  protected LinearLayout coverContainer;
  protected TextView titleView;
  public VideoControllerView$OnControllerEventListener controllerEventListener;
  public FeedAutoVideoControllerView controllerView;
  protected FeedAutoVideoFullFunc functionCallback;
  MediaControllerListener mediaControllerListener;
  public OperationContainer operationContainer;
  private TipFloatContainer tipContainer;
  private VideoExtendedAnimationView extendedAnimationView;
  boolean muted;
  private float downY;
  /**
   * With fixedSize set, onMeasure uses containerWidth and containerHeight instead of the parent's
   * specs. setContainerDimensionOverride sets all three, and setVideoPlayInfo clears fixedSize.
   */
  protected int containerWidth;
  protected ImageView replayButton;
  protected TextView subtitleView;
  protected boolean pauseRequested;
  private float touchX;
  protected int containerHeight;
  private TextView tipTextView;
  private float touchY;
  private LinearLayout bottomContainer;
  private TextView actionTextView;
  private float deltaX;
  private float deltaY;
  protected boolean fixedSize;
  /**
   * Buffer level read by mediaControl; set through setBufferPercent and forced to 100 for local
   * paths.
   */
  int bufferPercent;
  protected boolean activityDestroying;
  boolean expanded;
  private boolean live;
  /**
   * While true, layoutActionText keeps the action text gone. finishTip sets it, and so does an
   * already cached stream-3 url; each new video clears it.
   */
  private boolean tipHidden;
  /**
   * Scaled touch slop; dispatchSwipe ignores travel no larger than this on the swipe's axis.
   */
  int touchSlop;
  protected boolean canSeekBackward;
  protected boolean canSeekForward;
  public boolean flagged;
  public FeedAutoVideoFull$MediaPlayerControl mediaControl;
  protected OnStreamSwitchListener streamSwitchListener;
  /**
   * Length in milliseconds of every fade-in and fade-out started here.
   */
  private int fadeDuration;
  /**
   * Right margin of the action text as first laid out; -1 means not yet captured.
   */
  private int actionTextRightMargin = -1;
  
  // Static accessors used by the helper listeners and runnables.
  public static TextView getTipTextOf(FeedAutoVideoFull paramFeedAutoVideoFull)
  {
    return paramFeedAutoVideoFull.tipTextView;
  }
  
  public static TipFloatContainer getTipContainerOf(FeedAutoVideoFull paramFeedAutoVideoFull)
  {
    return paramFeedAutoVideoFull.tipContainer;
  }
  
  public static VideoExtendedAnimationView getExtendedAnimationViewOf(FeedAutoVideoFull paramFeedAutoVideoFull)
  {
    return paramFeedAutoVideoFull.extendedAnimationView;
  }
  
  public static void finishTipOf(FeedAutoVideoFull paramFeedAutoVideoFull)
  {
    paramFeedAutoVideoFull.finishTip();
  }
  
  public static boolean checkPreparing(FeedAutoVideoFull paramFeedAutoVideoFull)
  {
    return paramFeedAutoVideoFull.isPreparingOrPlaying();
  }
  
  public static TextView getActionTextOf(FeedAutoVideoFull paramFeedAutoVideoFull)
  {
    return paramFeedAutoVideoFull.actionTextView;
  }
  
  public static void hideTipViewOf(FeedAutoVideoFull paramFeedAutoVideoFull)
  {
    paramFeedAutoVideoFull.hideTipView();
  }
  
  /**
   * All three constructors set the same defaults before resetState and initListeners, so
   * mediaControl exists before any listener or layout code uses it.
   */
  public FeedAutoVideoFull(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.verifyEnabled) {
      MobileQQ.class.getName();
    }
    // The slop comes from the app context rather than this view's context.
    this.touchSlop = ViewConfiguration.get(FeedVideoEnv.getAppContext()).getScaledTouchSlop();
    this.canSeekBackward = true;
    this.canSeekForward = false;
    this.flagged = false;
    this.mediaControl = new FeedAutoVideoFull$MediaPlayerControl(this);
    this.fadeDuration = 300;
    resetState();
    initListeners();
  }
  
  public FeedAutoVideoFull(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.touchSlop = ViewConfiguration.get(FeedVideoEnv.getAppContext()).getScaledTouchSlop();
    this.canSeekBackward = true;
    this.canSeekForward = false;
    this.flagged = false;
    this.mediaControl = new FeedAutoVideoFull$MediaPlayerControl(this);
    this.fadeDuration = 300;
    resetState();
    initListeners();
  }
  
  public FeedAutoVideoFull(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    this.touchSlop = ViewConfiguration.get(FeedVideoEnv.getAppContext()).getScaledTouchSlop();
    this.canSeekBackward = true;
    this.canSeekForward = false;
    this.flagged = false;
    this.mediaControl = new FeedAutoVideoFull$MediaPlayerControl(this);
    this.fadeDuration = 300;
    resetState();
    initListeners();
  }
  
  /**
   * Removing and re-adding the mask puts it last among the children, so it draws over the video;
   * revealController then lifts the controller and tip above it.
   */
  private void bringMaskToFront()
  {
    if (this.maskView != null)
    {
      removeView(this.maskView);
      ViewGroup.LayoutParams localLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      addView(this.maskView, localLayoutParams);
    }
  }
  
  /**
   * Fades the action text and marks the tip as done so later layouts keep it gone. It then sets
   * the manager state for this view to 3 and notifies the listener.
   */
  private void finishTip()
  {
    hideActionText();
    this.tipHidden = true;
    getVideoManager().setState(this, 3);
    if (this.controllerEventListener != null) {
      this.controllerEventListener.onTipFinished();
    }
  }
  
  private void hideActionText()
  {
    if (this.actionTextView != null)
    {
      AlphaAnimation localAlphaAnimation = new AlphaAnimation(1.0F, 0.0F);
      localAlphaAnimation.setDuration(this.fadeDuration);
      localAlphaAnimation.setAnimationListener(new ActionTextHideAnimationListener(this));
      this.actionTextView.startAnimation(localAlphaAnimation);
    }
  }
  
  private void hideTipView()
  {
    // Both views must exist; only then is the tip text hidden and the dim mask removed.
    if ((this.tipContainer != null) && (this.tipTextView != null))
    {
      this.tipTextView.setVisibility(View.GONE);
      removeMask();
    }
  }
  
  private boolean isPreparingOrPlaying()
  {
    // True for states 1 and 2; checkPreparing exposes this to the helper classes.
    return (getPlayState() == 1) || (getPlayState() == 2);
  }
  
  private void layoutActionText()
  {
    if (this.actionTextView != null)
    {
      if (this.tipHidden) {
        this.actionTextView.setVisibility(View.GONE);
      } else {
        this.actionTextView.setVisibility(View.VISIBLE);
      }
      ViewGroup.LayoutParams localLayoutParams = this.actionTextView.getLayoutParams();
      if ((localLayoutParams instanceof RelativeLayout.LayoutParams))
      {
        RelativeLayout.LayoutParams localLayoutParams1 = (RelativeLayout.LayoutParams)localLayoutParams;
        // The base right margin is captured once, so the cover-visible branch adds its half-of-3
        // dp offset to the original margin rather than to an already shifted one. Example: if
        // dpToPx(3) gave 9, integer division adds 4 px.
        if (this.actionTextRightMargin < 0) {
          this.actionTextRightMargin = localLayoutParams1.rightMargin;
        }
        // The top margin is 45 dp in full screen, 40 dp over a visible cover, and 10 dp otherwise.
        if (this.mediaControl.isFullScreen()) {
          localLayoutParams1.setMargins(localLayoutParams1.leftMargin, FeedVideoEnv.dpToPx(45.0F), localLayoutParams1.rightMargin, localLayoutParams1.bottomMargin);
        } else if ((this.cover != null) && (this.cover.isCoverVisible())) {
          localLayoutParams1.setMargins(localLayoutParams1.leftMargin, FeedVideoEnv.dpToPx(40.0F), this.actionTextRightMargin + FeedVideoEnv.dpToPx(3.0F) / 2, localLayoutParams1.bottomMargin);
        } else {
          localLayoutParams1.setMargins(localLayoutParams1.leftMargin, FeedVideoEnv.dpToPx(10.0F), localLayoutParams1.rightMargin, localLayoutParams1.bottomMargin);
        }
        this.actionTextView.setLayoutParams(localLayoutParams1);
      }
    }
  }
  
  private void removeMask()
  {
    if (this.maskView != null) {
      removeView(this.maskView);
    }
  }
  
  private void setupExtendedAnimation()
  {
    ((ViewGroup)getParent()).setContentDescription("videoContainer");
    // Missing layout params mean the view was never added, so it is added once as a full-size
    // child.
    if (this.extendedAnimationView.getLayoutParams() == null)
    {
      ViewGroup.LayoutParams localLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      this.extendedAnimationView.setLayoutParams(localLayoutParams);
      addView(this.extendedAnimationView);
    }
    // Sizes the animation to the cover's current size before restarting it.
    this.extendedAnimationView.setContainerDimensionOverride(this.cover.coverWidth, this.cover.coverHeight, true);
    this.extendedAnimationView.resetAnimation();
  }
  
  public void cancelHideTimer()
  {
    if (this.hideTimer != null)
    {
      this.hideTimer.cancel();
      this.hideTimer = null;
    }
  }
  
  public boolean canFullscreen()
  {
    return true;
  }
  
  @Override
  protected void initCover(Context paramContext)
  {
    // The cover is an AutoVideoCoverFull, which mediaControl.toggleFullScreen casts back to.
    this.cover = new AutoVideoCoverFull(paramContext, this);
    ViewGroup.LayoutParams localLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    addView(this.cover, localLayoutParams);
  }
  
  /**
   * Compares the current point with the one from recordTouchDown and returns true when a swipe was
   * recognised, even if no listener is set to hear it.
   */
  public boolean dispatchSwipe(MotionEvent paramMotionEvent)
  {
    boolean bool = true;
    this.touchX = paramMotionEvent.getX();
    this.touchY = paramMotionEvent.getY();
    this.deltaX = Math.abs(this.touchX - this.downX);
    this.deltaY = Math.abs(this.touchY - this.downY);
    double d = Math.sqrt(this.deltaX * this.deltaX + this.deltaY * this.deltaY);
    // A vertical swipe needs vertical travel past the slop and a total distance of at least twice
    // the horizontal travel, which means within 30 degrees of vertical. Example: dx 10 and dy 20
    // give a distance of 22.4, which is at least 20, so it is vertical; dx 15 and dy 20 give 25,
    // under 30, so it is not.
    if ((this.deltaY > this.touchSlop) && (d >= 2.0F * this.deltaX))
    {
      // Screen y grows downward, so an equal or larger y counts as a downward swipe.
      if (this.touchY >= this.downY)
      {
        if (this.controllerEventListener != null) {
          this.controllerEventListener.onSwipeDown();
        }
      }
      else if (this.controllerEventListener != null) {
        this.controllerEventListener.onSwipeUp();
      }
    }
    else if ((this.deltaX > this.touchSlop) && (d >= 2.0F * this.deltaY) && (this.touchX >= this.downX))
    {
      if (this.controllerEventListener != null) {
        this.controllerEventListener.onSwipeRight();
      }
    }
    else
    {
      // A leftward horizontal move, or one neither steep nor flat enough past the slop, ends here.
      bool = false;
    }
    return bool;
  }
  
  @Override
  protected void dispatchClick(View paramView)
  {
    if (this.clickListener != null) {
      this.clickListener.onClick(paramView);
    }
  }
  
  public void fadeInController()
  {
    // Layout is refreshed first so the fade starts from the current full-screen or inline
    // arrangement.
    this.controllerView.updateLayout();
    layoutActionText();
    // Full screen shows the replay button and the info views; inline hides them, skipping any that
    // were not found in the layout.
    if (this.mediaControl.isFullScreen())
    {
      this.replayButton.setVisibility(View.VISIBLE);
      if (this.coverContainer != null) {
        this.coverContainer.setVisibility(View.VISIBLE);
      }
      if (this.titleView != null) {
        this.titleView.setVisibility(View.VISIBLE);
      }
      if (this.subtitleView != null) {
        this.subtitleView.setVisibility(View.VISIBLE);
      }
      if (this.bottomContainer != null) {
        this.bottomContainer.setVisibility(View.VISIBLE);
      }
    }
    else
    {
      this.replayButton.setVisibility(View.GONE);
      if (this.coverContainer != null) {
        this.coverContainer.setVisibility(View.GONE);
      }
      if (this.titleView != null) {
        this.titleView.setVisibility(View.GONE);
      }
      if (this.subtitleView != null) {
        this.subtitleView.setVisibility(View.GONE);
      }
      if (this.bottomContainer != null) {
        this.bottomContainer.setVisibility(View.GONE);
      }
    }
    AlphaAnimation localAlphaAnimation = new AlphaAnimation(0.0F, 1.0F);
    localAlphaAnimation.setDuration(this.fadeDuration);
    localAlphaAnimation.setAnimationListener(new OperationShowAnimationListener(this));
    this.operationContainer.startAnimation(localAlphaAnimation);
  }
  
  public void fadeOutController()
  {
    // Only a visible container fades out, so calls on a hidden container do nothing.
    if (this.operationContainer.getVisibility() == View.VISIBLE)
    {
      AlphaAnimation localAlphaAnimation = new AlphaAnimation(1.0F, 0.0F);
      localAlphaAnimation.setDuration(this.fadeDuration);
      localAlphaAnimation.setAnimationListener(new AnimationEndHideListener(this));
      this.operationContainer.startAnimation(localAlphaAnimation);
    }
  }
  
  public FeedAutoVideoControllerView getControllerView()
  {
    return this.controllerView;
  }
  
  public VideoExtendedAnimationView getExtendedAnimationView()
  {
    return this.extendedAnimationView;
  }
  
  public OperationContainer getOperationContainer()
  {
    return this.operationContainer;
  }
  
  public RotationSeekBar getRotationSeekBar()
  {
    // Returns null when there is no controller, no seek bar, or the bar is not a RotationSeekBar.
    if ((this.controllerView != null) && (this.controllerView.getSeekBar() != null))
    {
      ProgressBar localProgressBar = this.controllerView.getSeekBar();
      if ((localProgressBar instanceof RotationSeekBar)) {
        return (RotationSeekBar)localProgressBar;
      }
    }
    return null;
  }
  
  public TipFloatContainer getTipContainer()
  {
    return this.tipContainer;
  }
  
  @Override
  protected void handleMessage(Message paramMessage)
  {
    // Base handling runs first; the cases below add to it.
    super.handleMessage(paramMessage);
    switch (paramMessage.what)
    {
    case 1: 
      // show is called again only when the controller is already showing.
      if (this.controllerView.isShowing()) {
        this.controllerView.show();
      }
      layoutActionText();
      this.mediaControl.userPaused = false;
      getVideoManager().refreshState();
      break;
    case 2: 
      hideActionText();
      break;
    // Cases 17 and 20 both refresh the manager state and mark playback ended, which mediaControl's
    // isCompleted and isEndedState then report.
    case 17: 
      getVideoManager().refreshState();
      this.ended = true;
      break;
    case 20: 
      getVideoManager().refreshState();
      this.ended = true;
      break;
    case 23: 
      // Leave the controller alone while the extended animation is on screen.
      if ((this.extendedAnimationView != null) && (this.extendedAnimationView.getVisibility() == View.VISIBLE)) {
        break;
      }
      // Otherwise the full-screen controller is revealed, which restarts the hide timer, and the
      // action text fades.
      revealController();
      hideActionText();
      break;
    default: 
      break;
    }
  }
  
  protected void initListeners()
  {
    // The same listener is stored in clickListener so dispatchClick can forward clicks from
    // elsewhere to it.
    this.clickListener = new FullVideoClickListener(this);
    setOnClickListener(this.clickListener);
    this.touchListener = new FullVideoTouchListener(this);
    setOnTouchListener(this.touchListener);
  }
  
  @Override
  public void initViews()
  {
    super.initViews();
    this.controllerView = new FeedAutoVideoControllerView(getContext(), FeedVideoEnv.playerResources);
    this.controllerView.setVisibility(View.VISIBLE);
    // The operation container is inflated with no parent; setVideoPlayInfo adds it to this view's
    // parent later.
    this.operationContainer = ((OperationContainer)LayoutInflater.from(getContext()).inflate(FeedVideoEnv.feedResources.getLayoutId(9), null));
    int i = FeedVideoEnv.playerResources.getLayoutId(5);
    // A layout id of 0 means the resource is absent, so the tip container and its text stay null;
    // later code checks for that.
    if (i != 0)
    {
      this.tipContainer = ((TipFloatContainer)LayoutInflater.from(getContext()).inflate(i, null));
      if (this.tipContainer != null) {
        this.tipTextView = ((TextView)this.tipContainer.findViewById(FeedVideoEnv.playerResources.getViewId(564)));
      }
    }
    this.maskView = new View(getContext());
    // Black with alpha 0x66, about 40 percent opaque, used to dim the video in full screen.
    this.maskView.setBackgroundColor(Color.parseColor("#66000000"));
    this.maskView.setVisibility(View.VISIBLE);
    this.playButton = ((ImageView)this.operationContainer.findViewById(FeedVideoEnv.playerResources.getViewId(550)));
    this.playButton.setOnClickListener(new PlayPauseClickListener(this));
    this.replayButton = ((ImageView)this.operationContainer.findViewById(FeedVideoEnv.feedResources.getViewId(582)));
    this.replayButton.setOnClickListener(new ExitFullscreenClickListener(this));
    this.coverContainer = ((LinearLayout)this.operationContainer.findViewById(FeedVideoEnv.feedResources.getViewId(583)));
    this.titleView = ((TextView)this.operationContainer.findViewById(FeedVideoEnv.feedResources.getViewId(584)));
    this.subtitleView = ((TextView)this.operationContainer.findViewById(FeedVideoEnv.feedResources.getViewId(585)));
    this.bottomContainer = ((LinearLayout)this.operationContainer.findViewById(FeedVideoEnv.feedResources.getViewId(586)));
    this.operationContainer.setOnTouchListener(new OperationTouchListener(this));
    // The extended animation view uses the same zero check and stays null without its layout.
    int j = FeedVideoEnv.playerResources.getLayoutId(6);
    if (j != 0)
    {
      this.extendedAnimationView = ((VideoExtendedAnimationView)LayoutInflater.from(getContext()).inflate(j, null));
      if (this.extendedAnimationView != null)
      {
        this.extendedAnimationView.initView();
        this.extendedAnimationView.setItemOnTouchListener();
      }
    }
  }
  
  public boolean isExpanded()
  {
    return this.expanded;
  }

  public boolean isLiveStream()
  {
    return this.live;
  }
  
  public boolean isPlaybackEnded()
  {
    return this.ended;
  }
  
  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    int i;
    // A known video size wins over the cover's size for the aspect ratio.
    if (this.videoWidth != 0) {
      i = this.videoWidth;
    } else {
      i = this.cover.coverWidth;
    }
    int j;
    if (this.videoHeight != 0) {
      j = this.videoHeight;
    } else {
      j = this.cover.coverHeight;
    }
    ViewGroup.LayoutParams localLayoutParams = getLayoutParams();
    // When both dimensions are WRAP_CONTENT, the base measuring is used and the controller is told
    // the result; no aspect fitting happens.
    if ((localLayoutParams.width == -2) && (localLayoutParams.height == -2))
    {
      super.onMeasure(paramInt1, paramInt2);
      this.controllerView.setVideoDimension(getMeasuredWidth(), getMeasuredHeight());
    }
    else
    {
      int k;
      int m;
      if (this.fixedSize)
      {
        k = this.containerWidth;
        m = this.containerHeight;
      }
      else
      {
        // getDefaultSize with 0 takes the spec's size for EXACTLY and AT_MOST and 0 for
        // UNSPECIFIED.
        k = getDefaultSize(0, paramInt1);
        m = getDefaultSize(0, paramInt2);
      }
      // Fit the video aspect ratio inside the available area.
      if ((i > 0) && (j > 0))
      {
        // Cross-multiplying compares the two aspect ratios without division. Example: a 1280x720
        // video in 1080x1920 has 1280*1920 above 1080*720, so the height becomes 720*1080/1280 =
        // 607 and the view measures 1080x607.
        if (i * m > k * j) {
          m = j * k / i;
        } else if (i * m < k * j) {
          k = i * m / j;
        }
      }
      // The top container gets the fitted width and the fitted height less twice its top margin.
      if ((this.topContainer != null) && (this.topContainer.getVisibility() != View.GONE))
      {
        ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)this.topContainer.getLayoutParams();
        int n = View.MeasureSpec.makeMeasureSpec(k, View.MeasureSpec.EXACTLY);
        int i1 = View.MeasureSpec.makeMeasureSpec(m - localMarginLayoutParams.topMargin * 2, View.MeasureSpec.EXACTLY);
        this.topContainer.measure(n, i1);
      }
      int n = View.MeasureSpec.makeMeasureSpec(k, View.MeasureSpec.EXACTLY);
      int i1 = View.MeasureSpec.makeMeasureSpec(m, View.MeasureSpec.EXACTLY);
      ViewGroup.LayoutParams localLayoutParams1 = this.cover.getLayoutParams();
      // The cover is forced to MATCH_PARENT and measured exactly at the fitted size.
      localLayoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT;
      localLayoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
      this.cover.setLayoutParams(localLayoutParams1);
      this.cover.measure(n, i1);
      setMeasuredDimension(k, m);
    }
    // The animation view takes the cover's measured size and layout params so it overlays the
    // cover exactly.
    if (this.extendedAnimationView != null)
    {
      this.extendedAnimationView.setContainerDimensionOverride(this.cover.getMeasuredWidth(), this.cover.getMeasuredHeight(), true);
      this.extendedAnimationView.measure(View.MeasureSpec.makeMeasureSpec(this.cover.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.cover.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
      ViewGroup.LayoutParams localLayoutParams2 = this.cover.getLayoutParams();
      this.extendedAnimationView.setLayoutParams(localLayoutParams2);
    }
    // Runs after both branches with whatever size the cover ended up measured at.
    updateCoverSize(this.cover.getMeasuredWidth(), this.cover.getMeasuredHeight());
  }
  
  @Override
  public void onPause()
  {
    // Set before the early returns, so the request is recorded even when the base pause is
    // skipped.
    this.pauseRequested = true;
    // When a switch to window is pending and the saved surface handover names this view as its
    // source, the base pause is skipped.
    if (this.willSwitchToWindow)
    {
      BaseVideoManagerUtils.ChangeSurfaceHolder localHolder = BaseVideoManagerUtils.getSavedSurface();
      if ((localHolder != null) && (localHolder.videoView == this))
      {
        PlayerUtils.log(4, "FeedAutoVideoFull", "mWillSwitchToWindow true, onPause does nothing");
        return;
      }
    }
    // The pause is skipped likewise while the activity is being destroyed and this view is the
    // handover target.
    if (this.activityDestroying)
    {
      BaseVideoManagerUtils.ChangeSurfaceHolder localHolder = BaseVideoManagerUtils.getSavedSurface();
      if ((localHolder != null) && (localHolder.toVideo == this))
      {
        PlayerUtils.log(4, "FeedAutoVideoFull", "mIsActivityWillDestroy true, onPause does nothing");
        return;
      }
    }
    super.onPause();
  }
  
  @Override
  protected void onSetVideoPlayInfo(VideoPlayInfo paramVideoPlayInfo)
  {
    // Reads the id from the playInfo field, not from the argument.
    getVideoManager().setCurrentVideo(this.playInfo.getVideoId());
  }
  
  @Override
  public void onPlayStart()
  {
    super.onPlayStart();
    this.pendingRefresh = true;
  }
  
  @Override
  public void onRecycled()
  {
    // Same skips as onPause, except that the target check applies whether or not the activity is
    // being destroyed.
    if (this.willSwitchToWindow)
    {
      BaseVideoManagerUtils.ChangeSurfaceHolder localHolder = BaseVideoManagerUtils.getSavedSurface();
      if ((localHolder != null) && (localHolder.videoView == this))
      {
        PlayerUtils.log(4, "FeedAutoVideoFull", "mWillSwitchToWindow true, onPause does nothing");
        return;
      }
    }
    BaseVideoManagerUtils.ChangeSurfaceHolder localHolder = BaseVideoManagerUtils.getSavedSurface();
    if ((localHolder != null) && (localHolder.toVideo == this)) {
      PlayerUtils.log(4, "FeedAutoVideoFull", "onRecycled does nothing");
    } else {
      super.onRecycled();
    }
  }
  
  @Override
  public void onRelease()
  {
    super.onRelease();
    // The restart runnable is posted after release, so it runs on a later pass of the loop.
    PlayerUtils.post(new FullVideoRestartRunnable(this));
  }
  
  @Override
  public void onVisibilityChanged(boolean paramBoolean)
  {
    super.onVisibilityChanged(paramBoolean);
    // The refresh is posted 300 ms later instead of running inside the visibility callback.
    postDelayedRefresh();
  }
  
  protected void postDelayedRefresh()
  {
    PlayerUtils.postDelayed(new DelayedRefreshTask(this), 300L);
  }
  
  public void postHideCover()
  {
    PlayerUtils.post(new HideVideoRunnable(this));
  }
  
  public void postShowCover()
  {
    PlayerUtils.post(new ResetVideoRunnable(this));
  }
  
  public void postTask()
  {
    PlayerUtils.post(new CoverHideTask(this));
  }
  
  /**
   * Must run on touch-down before dispatchSwipe is asked about the same gesture.
   */
  public void recordTouchDown(MotionEvent paramMotionEvent)
  {
    this.downX = paramMotionEvent.getX();
    this.downY = paramMotionEvent.getY();
  }
  
  @Override
  public void refreshExtraViews() {}
  
  public void refreshFullScreen()
  {
    revealController();
  }
  
  public void resetControllerAttached()
  {
    this.controllerAttached = false;
  }
  
  /**
   * Turns off the base class's play icon, duration, loading and progress overlays and drops their
   * views; every constructor calls this.
   */
  public void resetState()
  {
    this.showPlayIcon = false;
    this.showDuration = false;
    this.showLoading = false;
    this.showProgress = false;
    this.durationView = null;
    this.progressView = null;
  }
  
  public void revealController()
  {
    // Acts only in full screen; inline, nothing is brought forward and no hide timer starts.
    if ((this.mediaControl != null) && (this.mediaControl.isFullScreen()))
    {
      bringMaskToFront();
      if (this.controllerView != null) {
        this.controllerView.bringToFront();
      }
      if (this.tipContainer != null) {
        this.tipContainer.bringToFront();
      }
      startHideTimer();
    }
  }
  
  public void setActivityWillDestroy(boolean paramBoolean)
  {
    this.activityDestroying = paramBoolean;
  }
  
  @Override
  protected void setBufferPercent(int paramInt)
  {
    this.bufferPercent = paramInt;
  }
  
  public void setContainerDimensionOverride(int paramInt1, int paramInt2, boolean paramBoolean)
  {
    this.containerWidth = paramInt1;
    this.containerHeight = paramInt2;
    this.fixedSize = paramBoolean;
  }
  
  public void setFeedAutoVideoFullFunc(FeedAutoVideoFullFunc paramFeedAutoVideoFullFunc)
  {
    this.functionCallback = paramFeedAutoVideoFullFunc;
  }
  
  public void setMediaControllerListener(MediaControllerListener paramMediaControllerListener)
  {
    this.mediaControllerListener = paramMediaControllerListener;
  }
  
  public void exitFullScreen()
  {
    // Toggles only when already in full screen, so this can never enter full screen.
    if ((this.mediaControl != null) && (this.mediaControl.isFullScreen())) {
      this.mediaControl.toggleFullScreen();
    }
  }

  public void setOnStreamSwitchListener(OnStreamSwitchListener paramOnStreamSwitchListener)
  {
    this.streamSwitchListener = paramOnStreamSwitchListener;
  }

  /**
   * Plays on from the video's HD stream (stream 3) and tells the stream switch listener.
   */
  public void switchToHd()
  {
    getVideoManager().switchVideoStream(this, 3);
    if (this.streamSwitchListener != null) {
      this.streamSwitchListener.onStreamSwitch();
    }
  }

  /**
   * The inline player has no danmaku switch of its own; views that show one attach the listener
   * to it.
   */
  public void setOnDanmakuSwitchClickListener(View.OnClickListener paramOnClickListener) {}

  public void setOnControllerEventListener(VideoControllerView$OnControllerEventListener paramOnControllerEventListener)
  {
    this.controllerEventListener = paramOnControllerEventListener;
  }
  
  /**
   * The cover picture, the titles and the bar under them that show in full screen.
   */
  public void setVideoInfoVisible(int paramInt)
  {
    if (this.coverContainer != null) {
      this.coverContainer.setVisibility(paramInt);
    }
    if (this.titleView != null) {
      this.titleView.setVisibility(paramInt);
    }
    if (this.subtitleView != null) {
      this.subtitleView.setVisibility(paramInt);
    }
    if (this.bottomContainer != null) {
      this.bottomContainer.setVisibility(paramInt);
    }
  }

  protected void setReplayVisibility(int paramInt)
  {
    this.replayButton.setVisibility(paramInt);
  }
  
  public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener paramOnSeekBarChangeListener)
  {
    if (this.controllerView != null) {
      this.controllerView.setSeekBarChangeListener(paramOnSeekBarChangeListener);
    }
  }
  
  @Override
  public void setVideoPlayInfo(VideoPlayInfo paramVideoPlayInfo)
  {
    super.setVideoPlayInfo(paramVideoPlayInfo);
    // The parent must be a ViewGroup, since it receives the containers below.
    ViewGroup localViewGroup = (ViewGroup)getParent();
    localViewGroup.setContentDescription("videoContainer");
    // Per-video resets: the tip shows again, the measured video size is forgotten and the
    // container override is dropped.
    this.tipHidden = false;
    this.videoWidth = 0;
    this.videoHeight = 0;
    this.fixedSize = false;
    // Attaching and wiring happen once per attach cycle, so repeated calls do not add the
    // containers twice.
    if (!this.controllerAttached)
    {
      localViewGroup.addView(this.operationContainer);
      if (this.tipContainer != null) {
        localViewGroup.addView(this.tipContainer);
      }
      this.controllerView.setContentDescription("videoController");
      this.controllerView.setAnchorView(this.operationContainer);
      this.controllerView.setVideoView(this);
      this.controllerView.setMediaPlayer(this.mediaControl);
      this.controllerView.setEnabled(true);
      this.controllerAttached = true;
    }
    // Each new video starts with the operation container hidden and no pending auto-hide.
    if (this.operationContainer != null)
    {
      this.controllerView.cancelAutoHide();
      this.operationContainer.setVisibility(View.GONE);
    }
    if (this.coverContainer != null)
    {
      // The previous cover image is removed before the new one is loaded and sized to a
      // coverImageSize square.
      this.coverContainer.removeAllViews();
      ExtendImageView localExtendImageView = FeedVideoEnv.imageLoader.loadImage(getContext(), paramVideoPlayInfo.coverUrl);
      this.coverContainer.addView(localExtendImageView);
      ViewGroup.LayoutParams localLayoutParams = localExtendImageView.getLayoutParams();
      localLayoutParams.width = FeedVideoEnv.coverImageSize;
      localLayoutParams.height = FeedVideoEnv.coverImageSize;
      localExtendImageView.setLayoutParams(localLayoutParams);
    }
    if (this.titleView != null) {
      this.titleView.setText(paramVideoPlayInfo.title);
    }
    if (this.subtitleView != null) {
      this.subtitleView.setText(paramVideoPlayInfo.subtitle);
    }
    // Local files count as fully buffered.
    if (paramVideoPlayInfo.segmentVideoInfo.getUrl().startsWith("/")) {
      this.bufferPercent = 100;
    }
    if (this.actionTextView != null) {
      this.actionTextView.setVisibility(View.GONE);
    }
    // The action text is always dropped here and found again only when the video has a stream-3
    // url.
    this.actionTextView = null;
    if ((paramVideoPlayInfo.segmentVideoInfo.getUrl(3) != null) && (this.actionTextView == null))
    {
      this.actionTextView = ((TextView)this.operationContainer.findViewById(FeedVideoEnv.feedResources.getViewId(581)));
      this.actionTextView.setOnClickListener(new VideoActionClickListener(this));
      // If that url is already in VideoManager's cache, the text fades out and tipHidden keeps it
      // gone in layoutActionText.
      if (VideoManager.getInstance().isCached(paramVideoPlayInfo.segmentVideoInfo.getUrl(3)))
      {
        hideActionText();
        this.tipHidden = true;
      }
    }
    // Clears mediaControl's user pause and cached duration so nothing carries over from the
    // previous video.
    if (this.mediaControl != null)
    {
      this.mediaControl.userPaused = false;
      this.mediaControl.cachedDuration = 0;
    }
    this.ended = false;
    if (this.controllerView != null) {
      this.controllerView.setSeekbarRotationChangeListener(new RotationAngleListener(this));
    }
    this.live = paramVideoPlayInfo.isLive;
    // The animation view is prepared at cover size but left hidden until showAnimationView.
    if (this.extendedAnimationView != null)
    {
      setupExtendedAnimation();
      this.extendedAnimationView.setVisibility(View.GONE);
    }
  }
  
  @Override
  protected void onSizeChanged(int paramInt1, int paramInt2)
  {
    // A zero width or height is ignored, so a previously known size is kept.
    if ((paramInt1 != 0) && (paramInt2 != 0))
    {
      this.videoWidth = paramInt1;
      this.videoHeight = paramInt2;
    }
    super.onSizeChanged(paramInt1, paramInt2);
  }
  
  public void setWillSwitchToWindow(boolean paramBoolean)
  {
    this.willSwitchToWindow = paramBoolean;
  }
  
  public void showAnimationView()
  {
    if (this.extendedAnimationView != null)
    {
      // The player view is hidden while the animation is shown on top and resumed.
      getPlayerView().setVisibility(View.GONE);
      this.extendedAnimationView.bringToFront();
      this.extendedAnimationView.setVisibility(View.VISIBLE);
      this.extendedAnimationView.resumeAnimation();
    }
  }
  
  public void startHideTimer()
  {
    // Cancelling first keeps at most one timer running; the new one lasts 3000 ms with 950 ms
    // ticks.
    cancelHideTimer();
    if (this.hideTimer == null)
    {
      this.hideTimer = new FullVideoCountdownTimer(this, 3000L, 950L);
      this.hideTimer.start();
    }
  }
  
  public void stopAnimationView()
  {
    if (this.extendedAnimationView != null) {
      this.extendedAnimationView.stopAnimation();
    }
  }
}
