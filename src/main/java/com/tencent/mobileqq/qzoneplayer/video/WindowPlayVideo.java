/*
 * A small windowed video player built on BaseVideo. It sizes itself from the screen width and the
 * video's aspect ratio, and it installs a rounded-corner VideoSurfaceView, a centered cover and
 * its own click and touch handlers. Size changes are passed on to an optional listener. Surface
 * access is gated on BaseVideoManager.released, and readiness also on FeedVideoEnv.disableSurface,
 * so neither gives a usable surface once the manager is released. Message 1 schedules a delayed
 * message 17, which, like message 20, shows the video controller if it is inactive.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.VideoClickHandler;
import unnamed.WindowVideoTouchHandler;
import unnamed.SurfaceCallbackHandler;

public class WindowPlayVideo
  extends BaseVideo
{
  public static String TAG = "WindowPlayVideo";
  /**
   * May be null; onSizeChanged checks for null before calling it.
   */
  private WindowPlayVideo$OnVideoSizeChangeListener videoSizeChangeListener;
  private WindowPlayVideo$OnVideoTouchedListener videoTouchedListener;
  private WindowPlayVideo$VideoClickedListener videoClickedListener;
  
  /**
   * Static accessor for the given view's touched listener; returns null when none was set.
   */
  public static WindowPlayVideo$OnVideoTouchedListener getVideoTouchedListener(WindowPlayVideo paramWindowPlayVideo)
  {
    return paramWindowPlayVideo.videoTouchedListener;
  }
  
  public static WindowPlayVideo$VideoClickedListener getVideoClickedListener(WindowPlayVideo paramWindowPlayVideo)
  {
    return paramWindowPlayVideo.videoClickedListener;
  }
  
  public WindowPlayVideo(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    // Flags are reset before the click handler is attached, so a new view starts unprepared,
    // unstarted, windowed and unpaused, with no play info or callback.
    resetFields();
    setupClickListener();
  }
  
  public WindowPlayVideo(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    resetFields();
    setupClickListener();
  }
  
  public WindowPlayVideo(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    resetFields();
    setupClickListener();
  }
  
  private void resetFields()
  {
    this.isPrepared = false;
    this.isStarted = false;
    this.isFullScreen = false;
    this.isPaused = false;
    this.playInfo = null;
    this.callback = null;
  }
  
  private void setupClickListener()
  {
    // Kept in clickListener as well as being registered with the view.
    this.clickListener = new VideoClickHandler(this);
    setOnClickListener(this.clickListener);
  }
  
  @Override
  protected void initCover(Context paramContext)
  {
    // The cover is wrap-content and centered, so it sits over the middle of the frame.
    this.cover = new WindowPlayVideoCover(paramContext, this);
    FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    addView(this.cover, localLayoutParams);
  }
  
  @Override
  protected void onSizeChanged(int paramInt1, int paramInt2)
  {
    // Only the width half of calculateSize is used here. It caps the view width before the base
    // class handles the new size, and the listener is told last.
    setMaxWidth(((Integer)calculateSize(paramInt1, paramInt2).first).intValue());
    super.onSizeChanged(paramInt1, paramInt2);
    if (this.videoSizeChangeListener != null) {
      this.videoSizeChangeListener.onVideoSizeChanged(paramInt1, paramInt2);
    }
  }
  
  // Display width depends on orientation: landscape 1/2, portrait 1/3, square 2/5 of the screen width.
  private static Pair calculateSize(int paramInt1, int paramInt2)
  {
    int i = FeedVideoEnv.getScreenWidth();
    if ((paramInt1 > 0) && (paramInt2 > 0))
    {
      int j;
      if (paramInt1 > paramInt2) {
        j = i / 2;
      } else if (paramInt1 < paramInt2) {
        j = i / 3;
      } else {
        j = i * 2 / 5;
      }
      // Example: with a screen width of 1080, a 1920x1080 video is landscape, so the width is 540
      // and the height is 540/1920*1080 = 303.75, truncated to 303. A 1080x1920 portrait video
      // gives 360 by 640.
      return new Pair(Integer.valueOf(j), Integer.valueOf((int)(j * 1.0D / paramInt1 * paramInt2)));
    }
    // A non-positive width or height falls back to a square of half the screen width, and no
    // division happens.
    return new Pair(Integer.valueOf(i / 2), Integer.valueOf(i / 2));
  }
  
  @Override
  protected void setupTouch()
  {
    // Super runs first, so this touch listener replaces any listener the base class installed; the
    // long-click listener is then cleared.
    super.setupTouch();
    setOnTouchListener(new WindowVideoTouchHandler(this));
    setOnLongClickListener(null);
  }
  
  @Override
  protected void applyLayoutParams(VideoPlayInfo paramVideoPlayInfo)
  {
    super.applyLayoutParams(paramVideoPlayInfo);
    // Assumes the parent supplies margin layout params, since any other type throws
    // ClassCastException. The left margin is zeroed after the base class has applied its layout.
    ViewGroup.MarginLayoutParams localLayoutParams = (ViewGroup.MarginLayoutParams)getLayoutParams();
    localLayoutParams.leftMargin = 0;
    setLayoutParams(localLayoutParams);
  }
  
  public void setOnVideoTouchedListener(WindowPlayVideo$OnVideoTouchedListener paramOnVideoTouchedListener)
  {
    this.videoTouchedListener = paramOnVideoTouchedListener;
  }
  
  public void setOnVideoSizeChangeListener(WindowPlayVideo$OnVideoSizeChangeListener paramOnVideoSizeChangeListener)
  {
    this.videoSizeChangeListener = paramOnVideoSizeChangeListener;
  }
  
  @Override
  protected void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    switch (paramMessage.what)
    {
    default: 
      return;
    case 1: 
      // Reposts the same obj as message 17 after getDelayMillis, which is 500 ms here; the base
      // class has already handled message 1.
      this.handler.sendMessageDelayed(Message.obtain(this.handler, 17, paramMessage.obj), getDelayMillis());
      return;
    case 17: 
    case 20: 
      // The controller is shown only when inactive, so a repeated 17 or 20 does not show it again
      // while it is up.
      if (!getVideoController().isActive()) {
        getVideoController().show();
      }
      return;
    }
  }
  
  public void setVideoClickedListener(WindowPlayVideo$VideoClickedListener paramVideoClickedListener)
  {
    this.videoClickedListener = paramVideoClickedListener;
  }
  
  @Override
  protected int getDelayMillis()
  {
    return 500;
  }
  
  @Override
  protected void initSurfaceView()
  {
    // Every cast of surfaceView to VideoSurfaceView in this class relies on it being created here.
    this.surfaceView = new VideoSurfaceView(getContext());
    ((VideoSurfaceView)this.surfaceView).setCornerTriangleNumber(10);
    ((VideoSurfaceView)this.surfaceView).setCornerRadius(FeedVideoEnv.cornerRadius);
    ((VideoSurfaceView)this.surfaceView).getHolder().addCallback(new SurfaceCallbackHandler(this));
  }
  
  @Override
  public Surface getSurface()
  {
    Surface localSurface = null;
    // No surface is handed out once the manager is released, and any exception from the view also
    // yields null.
    if (BaseVideoManager.released) {
      return null;
    }
    try
    {
      localSurface = ((VideoSurfaceView)this.surfaceView).getSurface();
    }
    catch (Exception localException) {}
    return localSurface;
  }
  
  @Override
  public boolean isSurfaceReady()
  {
    if ((BaseVideoManager.released) || (FeedVideoEnv.disableSurface)) {
      return false;
    }
    // A null surface view counts as not ready.
    return (this.surfaceView != null) && (((VideoSurfaceView)this.surfaceView).isReady());
  }
  
  @Override
  protected void clearBackground()
  {
    super.clearBackground();
    // Background color 0 makes the surface view fully transparent, on top of the base class's
    // clearing.
    this.surfaceView.setBackgroundColor(0);
  }
  
  @Override
  protected int getExtraHeight()
  {
    return 0;
  }
  
  @Override
  protected int getCoverWidth()
  {
    return this.cover.getCoverWidth();
  }
  
  @Override
  protected int getVideoHeight()
  {
    // Height follows the cover width at the video's aspect ratio. It uses the natural video size
    // when known and the cover's own size otherwise; for example, a cover width of 360 with a
    // 640x360 video gives 360/640*360 = 202.5, truncated to 202.
    int m = this.cover.getCoverWidth();
    int i;
    int j;
    if (this.videoSize != null)
    {
      i = this.videoSize.videoNatureWidth;
      j = this.videoSize.videoNatureHeight;
    }
    else
    {
      i = this.cover.coverWidth;
      j = this.cover.coverHeight;
    }
    return (int)(j * 1.0D / i * m);
  }
  
  @Override
  protected boolean isSizeFixed()
  {
    // Reports a fixed size, and getExtraHeight adds nothing to it.
    return true;
  }
}
