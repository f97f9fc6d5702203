package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;

import mqq.app.MobileQQ;

import unnamed.VideoTouchListener2;

/**
 * The base of the feed's video views: the surface the player draws on, the cover shown until the
 * video plays, and the controller over it. The view's size follows the cover, or the video's own
 * size once it is known.
 */
public class BaseVideo
  extends FrameLayout
{
  protected boolean isPrepared;
  protected boolean isStarted;
  protected boolean isFullScreen;
  protected boolean isPaused;
  protected VideoPlayInfo playInfo;
  protected BaseVideoManager.VideoPlayInfoListener callback;
  protected View.OnClickListener clickHandler;
  public BaseVideoCover cover;
  public BaseVideoHandler handler;
  protected View surfaceView;
  protected BaseVideo$VideoSize videoSize;
  private VideoControllerView videoController;
  protected int playState;
  private int maxWidth;

  public BaseVideo(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    init(paramContext);
  }

  public BaseVideo(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init(paramContext);
  }

  public BaseVideo(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    init(paramContext);
  }

  private void init(Context paramContext)
  {
    this.handler = new BaseVideoHandler(this, Looper.getMainLooper());
    initSurfaceView();
    addView(this.surfaceView, new FrameLayout.LayoutParams(-1, -1));
    initCover(paramContext);
    setupTouch();
  }

  /**
   * Posts to the UI thread unless called on it.
   */
  public static void setViewVisibility(View paramView, int paramInt)
  {
    if (paramView == null) {
      return;
    }
    if (Looper.myLooper() == Looper.getMainLooper()) {
      paramView.setVisibility(paramInt);
      return;
    }
    paramView.post(new BaseVideo$20(paramView, paramInt));
  }

  protected void initSurfaceView()
  {
    this.surfaceView = new SurfaceView(getContext());
  }

  protected void initCover(Context paramContext)
  {
    this.cover = new BaseVideoCover(paramContext, this);
    addView(this.cover, new FrameLayout.LayoutParams(-1, -1));
  }

  protected void setupTouch()
  {
    setOnTouchListener(new VideoTouchListener2(this));
  }

  /**
   * Touches reach the view's own click handling unless a subclass consumes them here.
   */
  public boolean onTouchExt(View paramView, MotionEvent paramMotionEvent)
  {
    return false;
  }

  public void setVideoPlayInfo(VideoPlayInfo paramVideoPlayInfo)
  {
    this.playInfo = paramVideoPlayInfo;
    this.videoSize = null;
    if ((paramVideoPlayInfo != null) && (paramVideoPlayInfo.coverUrl != null)) {
      this.cover.updateSize(paramVideoPlayInfo.coverUrl.width, paramVideoPlayInfo.coverUrl.height);
    }
    setViewVisibility(this.cover, 0);
    applyLayoutParams(paramVideoPlayInfo);
  }

  /**
   * The player reports the video's own size; the view is laid out again at it.
   */
  protected void onSizeChanged(int paramInt1, int paramInt2)
  {
    this.videoSize = new BaseVideo$VideoSize(paramInt1, paramInt2);
    this.cover.updateSize(paramInt1, paramInt2);
    applyLayoutParams(this.playInfo);
  }

  /**
   * The play state the controllers set and read (getState and getPlayState are the same value).
   */
  public int getPlayState()
  {
    return this.playState;
  }

  public void setPlayState(int paramInt)
  {
    this.playState = paramInt;
  }

  public int getState()
  {
    return this.playState;
  }

  public void setState(int paramInt)
  {
    this.playState = paramInt;
  }

  public void setMaxWidth(int paramInt)
  {
    this.maxWidth = paramInt;
    requestLayout();
  }

  protected void applyLayoutParams(VideoPlayInfo paramVideoPlayInfo)
  {
    ViewGroup.LayoutParams localLayoutParams = getLayoutParams();
    if (localLayoutParams == null) {
      return;
    }
    localLayoutParams.width = getCoverWidth();
    localLayoutParams.height = getVideoHeight() + getExtraHeight();
    setLayoutParams(localLayoutParams);
  }

  /**
   * A fixed-size view measures at its cover width and video height, scaled down to the max width.
   */
  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    if (!isSizeFixed())
    {
      super.onMeasure(paramInt1, paramInt2);
      return;
    }
    int i = getCoverWidth();
    int j = getVideoHeight() + getExtraHeight();
    if ((this.maxWidth > 0) && (i > this.maxWidth))
    {
      j = (int)(j * 1.0D / i * this.maxWidth);
      i = this.maxWidth;
    }
    super.onMeasure(View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(j, View.MeasureSpec.EXACTLY));
  }

  protected boolean isSizeFixed()
  {
    return false;
  }

  protected int getCoverWidth()
  {
    return this.cover.getCoverWidth();
  }

  protected int getVideoHeight()
  {
    return this.cover.coverHeight;
  }

  protected int getExtraHeight()
  {
    return 0;
  }

  /**
   * Delay in milliseconds before the cover goes once the video plays.
   */
  protected int getDelayMillis()
  {
    return 1000;
  }

  public VideoControllerView getVideoController()
  {
    if (this.videoController == null)
    {
      this.videoController = new VideoControllerView(getContext(), FeedVideoEnv.playerResources);
      addView(this.videoController, new FrameLayout.LayoutParams(-1, -1));
    }
    return this.videoController;
  }

  /**
   * Code 1: the video plays, its surface shows. Code 17: the cover in obj goes if it still shows.
   * Code 19: the surface is gone, so the manager stops playing in this view.
   */
  protected void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default: 
      return;
    case 1: 
      setViewVisibility(this.surfaceView, 0);
      return;
    case 17: 
      if ((paramMessage.obj != null) && (((View)paramMessage.obj).getVisibility() == 0)) {
        setViewVisibility((View)paramMessage.obj, 8);
      }
      return;
    case 19: 
      BaseVideoManager.getFeedVideoManager().releaseVideo(this);
      return;
    }
  }

  public Surface getSurface()
  {
    if (BaseVideoManager.released) {
      return null;
    }
    return ((SurfaceView)this.surfaceView).getHolder().getSurface();
  }

  public boolean isSurfaceReady()
  {
    if ((BaseVideoManager.released) || (FeedVideoEnv.disableSurface)) {
      return false;
    }
    Surface localSurface = ((SurfaceView)this.surfaceView).getHolder().getSurface();
    return (localSurface != null) && (localSurface.isValid());
  }

  /**
   * The player stopped in this view: the cover shows again.
   */
  public void stopPlay()
  {
    this.isStarted = false;
    this.isPaused = false;
    setViewVisibility(this.cover, 0);
  }

  protected void clearBackground()
  {
    post(new BaseVideo$17(this));
  }
}
