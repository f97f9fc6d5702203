/*
 * Shows a feed video inside a parent layout. On top of it sit a controller view, an operation
 * overlay, an optional tip container and a bottom play-control strip. initViews builds these, and
 * the first setVideoPlayInfo attaches them to the parent. The inner MediaPlayerControl drives
 * playback through this view's video manager and shares its state fields. handleMessage updates
 * those fields from player messages, setting mute and the button image, hiding the cover play icon
 * and marking playback ended. onMeasure fits the video's aspect ratio into the available or
 * overridden size, detectSwipe reports vertical swipes, and onPause and onRecycled step aside
 * while a surface hand-off involving this view is pending.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$OnControllerEventListener;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import mqq.app.MobileQQ;

import unnamed.CanvasClickListener;
import unnamed.CanvasResetTask;
import unnamed.CanvasHideAnimationListener;
import unnamed.CanvasShowAnimationListener;
import unnamed.CanvasHideTask;
import unnamed.CanvasCoverTask;
import unnamed.CanvasVideoClickListener;
import unnamed.CanvasTouchListener;
import unnamed.CanvasPlayPauseIconListener;
import unnamed.CanvasTapClickListener;
import unnamed.CanvasGestureListener;
import unnamed.CanvasRotationListener;

public class FeedAutoVideoFullCanvas extends BaseVideo {
   private static String TAG = "@sampleuser";
   public FeedAutoVideoCanvasControllerView controllerView;
   public OperationContainer operationContainer;
   public VideoControllerView$OnControllerEventListener controllerEventListener;
   /**
    * Read by MediaPlayerControl.updatePausePlay to decide whether the icon container shows outside
    * states 2, 0 and 1.
    */
   public boolean controlsVisible;
   /**
    * After setResumeRequested sets it, the next message 1 mutes the player, shows drawable 1106
    * and clears it.
    */
   private boolean resumeRequested;
   /**
    * Holds the latest buffering percent from onBufferingUpdate, or 100 for paths starting with
    * "/". MediaPlayerControl.getBufferPercentage returns it.
    */
   int duration;
   protected boolean overrideEnabled;
   protected int overrideWidth;
   protected int overrideHeight;
   protected boolean activityWillDestroy;
   protected boolean willSwitchToWindow;
   /**
    * Set by messages 17 and 20 and cleared in setVideoPlayInfo. It gates seeking and progress in
    * MediaPlayerControl.
    */
   boolean playbackEnded;
   private float touchDownX;
   private float touchX;
   private float downY;
   private float deltaX;
   private float deltaY;
   private float touchY;
   private int animationDuration;
   private final int hideDelay = 3000;
   protected ImageView playPauseIcon;
   private RelativeLayout playControlLayout;
   private ImageButton playPauseButton;
   private View maskView;
   private TextView tipText;
   private TipFloatContainer tipContainer;
   private VideoExtendedAnimationView extendedAnimationView;
   private boolean controllerAttached;
   private boolean parentLayoutAdded;
   protected RelativeLayout iconContainer;
   private CountDownTimer hideTimer;
   private final int tapInterval = 950;
   /**
    * Minimum vertical travel in pixels, from the app context's scaled touch slop, before
    * detectSwipe counts a swipe.
    */
   int touchSlop;
   protected boolean seekForwardAllowed;
   protected boolean seekBackwardAllowed;
   protected FeedAutoVideoFullFunc feedFunc;
   public boolean pendingPlay;
   boolean fullScreen;
   boolean muted;
   MediaControllerListener mediaControllerListener;
   private View.OnClickListener clickListener;
   private boolean playIconShown;
   protected TextView trafficText;
   /**
    * False until the first message 1, so that first message skips the playIconShown mute choice.
    * Later messages 1 and 20 apply it.
    */
   private boolean stateReady;
   private long totalTraffic;
   private String trafficLabel;
   public String currentUrl;
   public FeedAutoVideoFullCanvas$MediaPlayerControl mediaPlayerControl;
   /**
    * Set at the start of every onPause, even when the call then returns early.
    */
   protected boolean pauseCalled;
   private boolean isLive;

   // Accessors used by the companion classes outside this file.
   public static ImageButton getPlayPauseButton(FeedAutoVideoFullCanvas canvas) {
      return canvas.playPauseButton;
   }

   public static TextView getTipText(FeedAutoVideoFullCanvas canvas) {
      return canvas.tipText;
   }

   public static TipFloatContainer getTipContainer(FeedAutoVideoFullCanvas canvas) {
      return canvas.tipContainer;
   }

   /**
    * dispatchSwipe measures against the coordinates stored here, so each gesture's down event must
    * pass through this first.
    */
   public static void dispatchTouchDown(FeedAutoVideoFullCanvas canvas, MotionEvent event) {
      canvas.recordTouchDown(event);
   }

   public static boolean dispatchSwipe(FeedAutoVideoFullCanvas canvas, MotionEvent event) {
      return canvas.detectSwipe(event);
   }

   /**
    * Returns the value it stores, so a caller can use it inside an expression.
    */
   public static boolean setResumeRequested(FeedAutoVideoFullCanvas canvas, boolean value) {
      canvas.resumeRequested = value;
      return value;
   }

   public FeedAutoVideoFullCanvas(Context context) {
      super(context);
      if (NotDoVerifyClasses.doVerify) {
         MobileQQ.class.getName();
      }

      // All three constructors run this same field setup, then initFields and initListeners. A
      // change in one must be copied to the other two.
      this.touchSlop = ViewConfiguration.get(FeedVideoEnv.getAppContext()).getScaledTouchSlop();
      this.seekForwardAllowed = true;
      // canSeekForward and canSeekBackward in MediaPlayerControl return these two flags unchanged.
      this.seekBackwardAllowed = false;
      this.resumeRequested = false;
      this.pendingPlay = false;
      this.clickListener = new CanvasClickListener(this);
      this.playIconShown = false;
      this.stateReady = false;
      this.totalTraffic = 0L;
      this.trafficLabel = null;
      this.currentUrl = null;
      // Each canvas gets its own MediaPlayerControl. setVideoPlayInfo later passes it to the
      // controller view.
      this.mediaPlayerControl = new FeedAutoVideoFullCanvas$MediaPlayerControl(this);
      this.animationDuration = 300;
      this.initFields();
      this.initListeners();
   }

   public FeedAutoVideoFullCanvas(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.touchSlop = ViewConfiguration.get(FeedVideoEnv.getAppContext()).getScaledTouchSlop();
      this.seekForwardAllowed = true;
      this.seekBackwardAllowed = false;
      this.resumeRequested = false;
      this.pendingPlay = false;
      this.clickListener = new CanvasClickListener(this);
      this.playIconShown = false;
      this.stateReady = false;
      this.totalTraffic = 0L;
      this.trafficLabel = null;
      this.currentUrl = null;
      this.mediaPlayerControl = new FeedAutoVideoFullCanvas$MediaPlayerControl(this);
      this.animationDuration = 300;
      this.initFields();
      this.initListeners();
   }

   public FeedAutoVideoFullCanvas(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.touchSlop = ViewConfiguration.get(FeedVideoEnv.getAppContext()).getScaledTouchSlop();
      this.seekForwardAllowed = true;
      this.seekBackwardAllowed = false;
      this.resumeRequested = false;
      this.pendingPlay = false;
      this.clickListener = new CanvasClickListener(this);
      this.playIconShown = false;
      this.stateReady = false;
      this.totalTraffic = 0L;
      this.trafficLabel = null;
      this.currentUrl = null;
      this.mediaPlayerControl = new FeedAutoVideoFullCanvas$MediaPlayerControl(this);
      this.animationDuration = 300;
      this.initFields();
      this.initListeners();
   }

   private void initFields() {
      // Turns off base-class auto play, looping, progress and traffic display, and clears the play
      // listener and state callback.
      this.autoPlay = false;
      this.loopPlay = false;
      this.showProgress = false;
      this.showTraffic = false;
      this.playListener = null;
      this.stateCallback = null;
   }

   private void initListeners() {
      // The click listener is kept in videoClickListener so that onVideoClick routes clicks to the
      // same object.
      this.videoClickListener = new CanvasVideoClickListener(this);
      this.setOnClickListener(this.videoClickListener);
      this.setOnTouchListener(new CanvasTouchListener(this));
   }

   private void recordTouchDown(MotionEvent event) {
      this.touchDownX = event.getX();
      this.downY = event.getY();
   }

   private boolean detectSwipe(MotionEvent event) {
      boolean handled = true;
      boolean movedDown = false;
      this.touchX = event.getX();
      this.touchY = event.getY();
      // For example, with touchSlop 16, down at (100,100) and a move to (110,140) give deltaX 10
      // and deltaY 40. The distance is about 41.2, at least 2 × 10, so this is a downward swipe. A
      // move to (150,130) gives deltaX 50, deltaY 30 and a distance of about 58.3, below 100, so
      // the method returns false.
      this.deltaX = Math.abs(this.touchX - this.touchDownX);
      this.deltaY = Math.abs(this.touchY - this.downY);
      double distance = Math.sqrt((double)(this.deltaX * this.deltaX + this.deltaY * this.deltaY));
      // A mostly vertical move beyond the touch slop counts as a swipe.
      if (this.deltaY > (float)this.touchSlop && distance >= (double)(this.deltaX * 2.0F)) {
         if (this.touchY >= this.downY) {
            movedDown = true;
         }

         // The swipe counts as handled and returns true even when no listener is set to receive
         // it.
         if (movedDown) {
            if (this.controllerEventListener != null) {
               this.controllerEventListener.onSwipeDown();
            }
         } else if (this.controllerEventListener != null) {
            this.controllerEventListener.onSwipeUp();
         }
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   protected void onVideoClick(View view) {
      if (this.videoClickListener != null) {
         this.videoClickListener.onClick(view);
      }

   }

   @Override
   protected void initViews() {
      super.initViews();
      // Views come from resource ids supplied by FeedVideoEnv.playerResources. The tip container
      // and the extended animation view are optional and are skipped when their layout id is 0.
      // The operation container and the play-control strip must contain the views looked up below.
      this.controllerView = new FeedAutoVideoCanvasControllerView(this.getContext(), FeedVideoEnv.playerResources);
      this.controllerView.setVisibility(View.VISIBLE);
      // Both layouts are inflated without a parent, so their root layout attributes are not
      // applied. setVideoPlayInfo adds them to the parent later.
      this.operationContainer = (OperationContainer) LayoutInflater.from(this.getContext()).inflate(FeedVideoEnv.playerResources.getLayoutId(10), (ViewGroup)null);
      this.playControlLayout = (RelativeLayout)LayoutInflater.from(this.getContext()).inflate(FeedVideoEnv.playerResources.getLayoutId(11), (ViewGroup)null);
      int layoutId = FeedVideoEnv.playerResources.getLayoutId(5);
      if (layoutId != 0) {
         this.tipContainer = (TipFloatContainer)LayoutInflater.from(this.getContext()).inflate(layoutId, (ViewGroup)null);
         if (this.tipContainer != null) {
            this.tipText = (TextView)this.tipContainer.findViewById(FeedVideoEnv.playerResources.getViewId(564));
         }
      }

      this.maskView = new View(this.getContext());
      this.maskView.setBackgroundColor(Color.parseColor("#66000000"));
      this.maskView.setVisibility(View.VISIBLE);
      this.playPauseButton = (ImageButton)this.playControlLayout.findViewById(FeedVideoEnv.playerResources.getViewId(29));
      // The button starts with drawable 1103, the image that handleMessage and updatePausePlay use
      // for the unmuted state.
      this.playPauseButton.setImageResource(FeedVideoEnv.playerResources.getDrawableId(1103));
      this.playPauseButton.setOnClickListener(new CanvasPlayPauseIconListener(this));
      this.playPauseIcon = (ImageView)this.operationContainer.findViewById(FeedVideoEnv.playerResources.getViewId(550));
      this.trafficText = (TextView)this.operationContainer.findViewById(FeedVideoEnv.playerResources.getViewId(576));
      this.iconContainer = (RelativeLayout)this.operationContainer.findViewById(FeedVideoEnv.playerResources.getViewId(577));
      // The icon's taps and the overlay's touches get their own listeners, separate from the
      // listeners initListeners sets on this view.
      this.playPauseIcon.setOnClickListener(new CanvasTapClickListener(this));
      this.operationContainer.setOnTouchListener(new CanvasGestureListener(this));
      layoutId = FeedVideoEnv.playerResources.getLayoutId(6);
      if (layoutId != 0) {
         this.extendedAnimationView = (VideoExtendedAnimationView)LayoutInflater.from(this.getContext()).inflate(layoutId, (ViewGroup)null);
         if (this.extendedAnimationView != null) {
            this.extendedAnimationView.initView();
            this.extendedAnimationView.setItemOnTouchListener();
         }
      }

   }

   public void updatePlaybackState() {
      // Refreshes the controller, then sets pendingPlay to the opposite of isPlaying.
      this.controllerView.refreshPlayState();
      if (this.mediaPlayerControl.isPlaying()) {
         this.pendingPlay = false;
      } else {
         this.pendingPlay = true;
      }

   }

   public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
      if (this.controllerView != null) {
         this.controllerView.setSeekBarChangeListener(listener);
      }

   }

   public boolean isDetachable() {
      return true;
   }

   @Override
   protected void initCover(Context context) {
      // Installs the AutoVideoCoverFullCanvas that MediaPlayerControl.toggleFullScreen casts the
      // cover to.
      this.videoCover = new AutoVideoCoverFullCanvas(context, this);
      ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      this.addView(this.videoCover, params);
   }

   public void setContainerDimensionOverride(int width, int height, boolean enabled) {
      // Only onMeasure reads these, and only when the layout is not WRAP_CONTENT in both
      // directions and enabled is true.
      this.overrideWidth = width;
      this.overrideHeight = height;
      this.overrideEnabled = enabled;
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int videoWidth = this.videoCover.videoWidth;
      int videoHeight = ((BaseVideoCover)this.videoCover).videoHeight;
      ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
      // -2 is WRAP_CONTENT. With both dimensions wrapping, the base measurement is used unchanged,
      // and only this branch tells the controller the measured size. getLayoutParams must not be
      // null here.
      if(layoutParams.width == -2 && layoutParams.height == -2) {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.controllerView.setVideoDimension(this.getMeasuredWidth(), this.getMeasuredHeight());
      } else {
         int width;
         int height;
         if(this.overrideEnabled) {
            width = this.overrideWidth;
            height = this.overrideHeight;
         } else {
            // getDefaultSize with a minimum of 0 takes the spec's size for AT_MOST and EXACTLY,
            // and returns 0 for UNSPECIFIED.
            width = getDefaultSize(0, widthMeasureSpec);
            height = getDefaultSize(0, heightMeasureSpec);
         }

         // Keep the video's aspect ratio inside the available area.
         if(videoWidth > 0 && videoHeight > 0) {
            // Compares cross products instead of dividing. For a 1280×720 video in a 1080×1920
            // area, 1280·1920 > 1080·720, so height becomes 1080·720/1280 = 607 and width stays
            // 1080. A relatively wider area shrinks the width instead, and equal ratios or an
            // unknown video size leave the area as is.
            if(videoWidth * height > width * videoHeight) {
               height = width * videoHeight / videoWidth;
            } else if(videoWidth * height < width * videoHeight) {
               width = height * videoWidth / videoHeight;
            }
         }

         int childWidthSpec;
         int childHeightSpec;
         // A visible overlay gets the full width and the height minus its top margin taken twice.
         // Its LayoutParams must be MarginLayoutParams.
         if(this.overlayView != null && this.overlayView.getVisibility() != View.GONE) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)this.overlayView.getLayoutParams();
            childWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(height - marginParams.topMargin * 2, View.MeasureSpec.EXACTLY);
            this.overlayView.measure(childWidthSpec, childHeightSpec);
         }

         childWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
         childHeightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
         ViewGroup.LayoutParams coverParams = this.videoCover.getLayoutParams();
         // The cover is forced to MATCH_PARENT and measured exactly at the fitted size, which also
         // becomes this view's measured size.
         coverParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
         coverParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
         this.videoCover.setLayoutParams(coverParams);
         this.videoCover.measure(childWidthSpec, childHeightSpec);
         this.setMeasuredDimension(width, height);
      }

      // In both branches the extended animation view follows the cover's measured size and takes
      // the cover's LayoutParams object.
      if(this.extendedAnimationView != null) {
         this.extendedAnimationView.setContainerDimensionOverride(this.videoCover.getMeasuredWidth(), this.videoCover.getMeasuredHeight(), true);
         this.extendedAnimationView.measure(this.videoCover.getMeasuredWidth(), this.videoCover.getMeasuredHeight());
         ViewGroup.LayoutParams coverParams = this.videoCover.getLayoutParams();
         this.extendedAnimationView.setLayoutParams(coverParams);
      }

   }

   @Override
   protected void bindPlayInfo(VideoPlayInfo info) {
      // Binds the video manager by the key of currentPlayInfo.
      this.getVideoManager().bindVideo(this.currentPlayInfo.getVideoKey());
   }

   @Override
   public void setVideoPlayInfo(VideoPlayInfo info) {
      super.setVideoPlayInfo(info);
      // Needs a ViewGroup parent and the views from initViews. A null parent throws here.
      ViewGroup parent = (ViewGroup)this.getParent();
      parent.setContentDescription("videoContainer");
      // controllerAttached makes sure the overlay and tip container are added and wired to the
      // controller only once. Re-adding a child that already has a parent throws
      // IllegalStateException.
      if(!this.controllerAttached) {
         parent.addView(this.operationContainer);
         if(this.tipContainer != null) {
            parent.addView(this.tipContainer);
         }

         this.controllerView.setContentDescription("videoController");
         this.controllerView.setAnchorView(this.operationContainer);
         this.controllerView.setVideoView(this);
         this.controllerView.setMediaPlayer(this.mediaPlayerControl);
         this.controllerView.setEnabled(true);
         this.controllerAttached = true;
      }

      // The play-control strip is added once, only when the parent is a RelativeLayout. It fills
      // the width and is pinned with rule 12, ALIGN_PARENT_BOTTOM.
      if(!this.parentLayoutAdded && parent instanceof RelativeLayout) {
         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
         params.addRule(12);
         parent.addView(this.playControlLayout, params);
         this.parentLayoutAdded = true;
      }

      // Each new video starts with the overlay hidden and its auto-hide cancelled.
      if(this.operationContainer != null) {
         this.controllerView.cancelAutoHide();
         this.operationContainer.setVisibility(View.GONE);
      }

      // Local files count as fully buffered.
      if(info.playUrl.getUrl().startsWith("/")) {
         // Other URLs keep the previous value until the next onBufferingUpdate.
         this.duration = 100;
      }

      // Clears the control's paused flag and cached position, then playbackEnded, which disables
      // seeking and progress until message 17 or 20.
      if(this.mediaPlayerControl != null) {
         this.mediaPlayerControl.paused = false;
         this.mediaPlayerControl.position = 0;
      }

      this.playbackEnded = false;
      if(this.controllerView != null) {
         this.controllerView.setSeekbarRotationChangeListener(new CanvasRotationListener(this));
      }

      // The live flag is recorded here from the new play info.
      this.isLive = info.isLive;
      if(this.extendedAnimationView != null) {
         this.updateExtendedAnimation();
         this.extendedAnimationView.setVisibility(View.GONE);
      }

   }

   private void updateExtendedAnimation() {
      ((ViewGroup)this.getParent()).setContentDescription("videoContainer");
      // Missing LayoutParams marks the view as not yet added, so it is added as a full-size child
      // only on that first call.
      if(this.extendedAnimationView.getLayoutParams() == null) {
         ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         this.extendedAnimationView.setLayoutParams(params);
         this.addView(this.extendedAnimationView);
      }

      // The animation is sized to the cover's current video dimensions before it is reset.
      this.extendedAnimationView.setContainerDimensionOverride(this.videoCover.videoWidth, ((BaseVideoCover)this.videoCover).videoHeight, true);
      this.extendedAnimationView.resetAnimation();
   }

   @Override
   protected void onVideoSizeChanged(int width, int height) {
      super.onVideoSizeChanged(width, height);
   }

   @Override
   protected void handleMessage(Message message) {
      super.handleMessage(message);
      switch(message.what) {
      // Message 1 clears paused and applies a pending resumeRequested by muting. From the second
      // such message on, it also mutes or unmutes according to playIconShown. It always ends by
      // hiding the cover play icon.
      case 1:
         this.mediaPlayerControl.paused = false;
         if(this.resumeRequested) {
            this.getVideoManager().mute();
            if(this.playPauseButton != null) {
               this.playPauseButton.setImageResource(FeedVideoEnv.playerResources.getDrawableId(1106));
            }

            this.resumeRequested = false;
         }

         if(this.stateReady) {
            if(this.playIconShown) {
               this.getVideoManager().mute();
               if(this.playPauseButton != null) {
                  this.playPauseButton.setImageResource(FeedVideoEnv.playerResources.getDrawableId(1106));
               }
            } else {
               this.getVideoManager().unmute();
               if(this.playPauseButton != null) {
                  this.playPauseButton.setImageResource(FeedVideoEnv.playerResources.getDrawableId(1103));
               }
            }
         }

         this.videoCover.setShowPlayIcon(false);
         // Set last, so the first message 1 never reaches the mute choice above.
         this.stateReady = true;
         break;
      case 17:
         // Message 17 only marks playback ended. Message 20 also reapplies the mute choice once
         // stateReady is set.
         this.playbackEnded = true;
         break;
      case 20:
         if(this.stateReady) {
            if(this.playIconShown) {
               this.getVideoManager().mute();
               if(this.playPauseButton != null) {
                  this.playPauseButton.setImageResource(FeedVideoEnv.playerResources.getDrawableId(1106));
               }
            } else {
               this.getVideoManager().unmute();
               if(this.playPauseButton != null) {
                  this.playPauseButton.setImageResource(FeedVideoEnv.playerResources.getDrawableId(1103));
               }
            }
         }

         this.playbackEnded = true;
         break;
      case 23:
         if(this.extendedAnimationView != null && this.extendedAnimationView.getVisibility() == View.VISIBLE) {
         }
      }

   }

   public void cancelHideTimer() {
      // The timer is nulled after cancelling, so repeated calls do nothing.
      if(this.hideTimer != null) {
         this.hideTimer.cancel();
         this.hideTimer = null;
      }

   }

   @Override
   protected void onBufferingUpdate(int percent) {
      // Stores the percent in duration, which MediaPlayerControl.getBufferPercentage returns.
      this.duration = percent;
   }

   @Override
   public void release() {
      super.release();
      this.released = true;
   }

   @Override
   public void reset() {
      super.reset();
      // The base reset completes first. CanvasResetTask is then handed to PlayerUtils.post instead
      // of being run here.
      PlayerUtils.post(new CanvasResetTask(this));
   }

   public void setMediaControllerListener(MediaControllerListener listener) {
      this.mediaControllerListener = listener;
   }

   public void setOnControllerEventListener(VideoControllerView$OnControllerEventListener listener) {
      this.controllerEventListener = listener;
   }

   public void setOnControllerVisibilityListener(FeedAutoVideoCanvasControllerView$OnControllerVisibilityListener listener) {
      if(this.controllerView != null) {
         this.controllerView.setControllerVisibilityListener(listener);
      }

   }

   public void fadeOutOperation() {
      // Only a visible overlay fades. CanvasHideAnimationListener receives the animation's
      // callbacks.
      if(this.operationContainer.getVisibility() == View.VISIBLE) {
         AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
         animation.setDuration((long)this.animationDuration);
         animation.setAnimationListener(new CanvasHideAnimationListener(this));
         this.operationContainer.startAnimation(animation);
      }

   }

   public void fadeInOperation() {
      // The controller is laid out before the fade starts. Unlike fadeOutOperation, this animates
      // whatever the current visibility is.
      this.controllerView.updateLayout();
      AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
      animation.setDuration((long)this.animationDuration);
      animation.setAnimationListener(new CanvasShowAnimationListener(this));
      this.operationContainer.startAnimation(animation);
   }

   public void setFeedAutoVideoFullFunc(FeedAutoVideoFullFunc func) {
      this.feedFunc = func;
   }

   public void postHide() {
      PlayerUtils.post(new CanvasHideTask(this));
   }

   public void postCover() {
      PlayerUtils.post(new CanvasCoverTask(this));
   }

   public void setActivityWillDestroy(boolean willDestroy) {
      this.activityWillDestroy = willDestroy;
   }

   public void setWillSwitchToWindow(boolean willSwitch) {
      this.willSwitchToWindow = willSwitch;
   }

   @Override
   public void onRecycled() {
      // The base recycling is skipped in two cases: when willSwitchToWindow is set and this view
      // is the source of the pending surface change, and when this view is its target.
      if(this.willSwitchToWindow) {
         BaseVideoManagerUtils.ChangeSurfaceHolder switchHolder = BaseVideoManagerUtils.getChangeSurfaceHolder();
         if(switchHolder != null && switchHolder.fromVideo == this) {
            PlayerUtils.log(4, "FeedAutoVideoFullCanvas", "mWillSwitchToWindow true, onPause does nothing");
            return;
         }
      }

      BaseVideoManagerUtils.ChangeSurfaceHolder holder = BaseVideoManagerUtils.getChangeSurfaceHolder();
      if(holder != null && holder.toVideo == this) {
         PlayerUtils.log(4, "FeedAutoVideoFullCanvas", "onRecycled does nothing");
      } else {
         super.onRecycled();
      }

   }

   @Override
   public void onPause() {
      // pauseCalled is set before the early returns, so it records the call even when nothing else
      // happens.
      this.pauseCalled = true;
      // The base pause is skipped in two cases: when this view is the source of a pending surface
      // change with willSwitchToWindow set, and when it is the target with activityWillDestroy
      // set.
      if(this.willSwitchToWindow) {
         BaseVideoManagerUtils.ChangeSurfaceHolder switchHolder = BaseVideoManagerUtils.getChangeSurfaceHolder();
         if(switchHolder != null && switchHolder.fromVideo == this) {
            PlayerUtils.log(4, "FeedAutoVideoFullCanvas", "mWillSwitchToWindow true, onPause does nothing");
            return;
         }
      }

      if(this.activityWillDestroy) {
         BaseVideoManagerUtils.ChangeSurfaceHolder destroyHolder = BaseVideoManagerUtils.getChangeSurfaceHolder();
         if(destroyHolder != null && destroyHolder.toVideo == this) {
            PlayerUtils.log(4, "FeedAutoVideoFullCanvas", "mIsActivityWillDestroy true, onPause does nothing");
            return;
         }
      }

      super.onPause();
   }

   @Override
   public void onStartLoading() {
   }

   @Override
   public void onScreenModeChanged(boolean fullScreenMode) {
      super.onScreenModeChanged(fullScreenMode);
      // refreshLayout is empty here and runs after the base screen-mode handling, so subclasses
      // can override it.
      this.refreshLayout();
   }

   protected void refreshLayout() {
   }

   public void setVideoTotalTraffic(long traffic) {
      this.totalTraffic = traffic;
      // Example: 2048 divided by 1024 gives 2.0, formatted as "2.00M". String.format uses the
      // default locale for the decimal separator.
      this.trafficLabel = String.format("%.2fM", new Object[]{Float.valueOf((float)this.totalTraffic / 1024.0F)});
      if(this.trafficText != null) {
         this.trafficText.setText(this.trafficLabel);
      }

      // The raw value, not the label, is forwarded to the cover when it is an
      // AutoVideoCoverFullCanvas.
      if(this.videoCover instanceof AutoVideoCoverFullCanvas) {
         ((AutoVideoCoverFullCanvas)this.videoCover).setVideoTotalTraffic(traffic);
      }

   }

   public void setShowCover(boolean show) {
      // A null cover ignores the call. Otherwise show becomes the cover's play-icon setting.
      if(this.videoCover != null) {
         if(show) {
            this.videoCover.setShowPlayIcon(true);
         } else {
            this.videoCover.setShowPlayIcon(false);
         }
      }

   }

   @Override
   public void onStopLoading() {
   }

}
