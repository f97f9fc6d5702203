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
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;

import mqq.app.MobileQQ;

import unnamed.BaseVideoTouchListener;

/**
 * The base of the feed's video views: the surface the player draws on, the cover shown until the
 * video plays, and the controller over it. The view's size follows the cover, or the video's own
 * size once it is known.
 */
public class BaseVideo
  extends FrameLayout
{
  public View validTimeLayout;
  protected boolean isPrepared;
  protected boolean isStarted;
  protected boolean isFullScreen;
  protected boolean isPaused;
  protected VideoPlayInfo playInfo;
  protected BaseVideoManager.VideoPlayInfoListener callback;
  protected View.OnClickListener clickListener;
  protected View.OnTouchListener touchListener;
  protected OnFeedVideoElementClickListener elementClickListener;
  protected int feedPosition;
  protected String logTag = "BaseVideo";
  /**
   * A bar the subclass lays over the top of the video; onMeasure insets it by its top margin.
   */
  protected View topContainer;
  /**
   * The bar over the cover with the progress and the duration of the video. showProgress and
   * showDuration switch its parts off, a subclass may drop them (null) altogether.
   */
  protected View controlBar;
  protected ProgressBar progressView;
  protected TextView durationView;
  protected boolean showPlayIcon = true;
  protected boolean showDuration = true;
  protected boolean showLoading = true;
  protected boolean showProgress = true;
  protected boolean showCover = true;
  /**
   * Set when playback starts; the controller is refreshed once the next layout is done.
   */
  protected boolean pendingRefresh;
  public boolean hasLayout;
  protected View descriptionView;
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
    initViews();
    setupTouch();
  }

  /**
   * The surface, the cover over it and the progress bar over the cover; subclasses add their own
   * views after these.
   */
  protected void initViews()
  {
    initSurfaceView();
    addView(this.surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    initCover(getContext());
    LinearLayout localLinearLayout = new LinearLayout(getContext());
    localLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
    localLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
    this.progressView = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
    this.progressView.setMax(100);
    localLinearLayout.addView(this.progressView, new LinearLayout.LayoutParams(0, -2, 1.0F));
    this.durationView = new TextView(getContext());
    this.durationView.setTextColor(-1);
    localLinearLayout.addView(this.durationView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    this.controlBar = localLinearLayout;
    this.controlBar.setVisibility(GONE);
    FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    localLayoutParams.gravity = Gravity.BOTTOM;
    addView(this.controlBar, localLayoutParams);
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
    addView(this.cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  protected void setupTouch()
  {
    setOnTouchListener(new BaseVideoTouchListener(this));
    setOnClickListener(new BaseVideoClickListener(this));
  }

  /**
   * A click on the view; the video's own click handling.
   */
  protected void dispatchClick(View paramView)
  {
    onVideoClick();
  }

  protected void onVideoClick() {}

  /**
   * The manager picked this view to play by itself when the list came to rest.
   */
  protected void onAutoPlay()
  {
    getVideoManager().startVideo(this);
  }

  public OnFeedVideoElementClickListener getOnFeedVideoElementClickListener()
  {
    return this.elementClickListener;
  }

  public int getFeedPosition()
  {
    return this.feedPosition;
  }

  public void setOnFeedVideoElementClickListener(OnFeedVideoElementClickListener paramOnFeedVideoElementClickListener)
  {
    this.elementClickListener = paramOnFeedVideoElementClickListener;
  }

  /**
   * The position of the feed in the list and of the feed in its page; clicks report the first.
   */
  public void setFeedPos(int paramInt1, int paramInt2)
  {
    this.feedPosition = paramInt1;
  }

  public BaseVideoManager getVideoManager()
  {
    return BaseVideoManager.getFeedVideoManager();
  }

  public VideoPlayInfo getVideoPlayInfo()
  {
    return this.playInfo;
  }

  public View getPlayerView()
  {
    return this.surfaceView;
  }

  public boolean isCurrentPlaying()
  {
    return getVideoManager().isPlaying(this);
  }

  public boolean isSamePlayInfo(VideoPlayInfo paramVideoPlayInfo)
  {
    return (paramVideoPlayInfo != null) && (this.playInfo != null) && (paramVideoPlayInfo.getVideoId() != null) && (paramVideoPlayInfo.getVideoId().equals(this.playInfo.getVideoId()));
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
    setViewVisibility(this.cover, this.showCover ? 0 : 8);
    applyLayoutParams(paramVideoPlayInfo);
    onSetVideoPlayInfo(paramVideoPlayInfo);
  }

  /**
   * Runs at the end of setVideoPlayInfo, once the view shows the new video's cover.
   */
  protected void onSetVideoPlayInfo(VideoPlayInfo paramVideoPlayInfo) {}

  /**
   * The size the video was shot at, before any rotation; the base view lays out at the player's
   * size and does not need it.
   */
  public void setVideoOriginalSize(int paramInt1, int paramInt2) {}

  protected void setBufferPercent(int paramInt)
  {
    if ((this.progressView != null) && (this.showProgress)) {
      this.progressView.setSecondaryProgress(paramInt);
    }
  }

  /**
   * The played part in percent and the time left, on the bar over the cover.
   */
  protected void setPlayProgress(int paramInt, String paramString)
  {
    if ((this.progressView != null) && (this.showProgress)) {
      this.progressView.setProgress(paramInt);
    }
    if ((this.durationView != null) && (this.showDuration)) {
      this.durationView.setText(paramString);
    }
  }

  /**
   * The player asks for the video; the manager opens it in this view and the loading state shows.
   */
  public void onLoading()
  {
    this.playState = 2;
    if ((this.controlBar != null) && (this.showLoading)) {
      setViewVisibility(this.controlBar, 0);
    }
  }

  public void onPlayStart()
  {
    this.isStarted = true;
    this.isPaused = false;
    this.playState = 3;
    this.handler.sendEmptyMessage(1);
    setViewVisibility(this.cover, 8);
  }

  public void onPause()
  {
    if (isCurrentPlaying()) {
      getVideoManager().pauseVideo(this);
    }
  }

  public void onStop()
  {
    if (isCurrentPlaying()) {
      getVideoManager().stopVideo(this);
    }
  }

  /**
   * The list recycles the view: the video playing in it stops.
   */
  public void onRecycled()
  {
    getVideoManager().releaseVideo(this);
  }

  /**
   * Lets go of the player playing in this view.
   */
  public void release()
  {
    getVideoManager().releaseVideo(this);
  }

  /**
   * The player let go of this view; it shows its cover again.
   */
  public void onRelease()
  {
    this.isPrepared = false;
    this.isStarted = false;
    this.playState = 0;
    setViewVisibility(this.cover, this.showCover ? 0 : 8);
    if (this.controlBar != null) {
      setViewVisibility(this.controlBar, 8);
    }
  }

  public void onPlayFinished()
  {
    this.isStarted = false;
    this.playState = 4;
    BaseVideoManagerUtils.ChangeSurfaceHolder localChangeSurfaceHolder = BaseVideoManagerUtils.getSavedSurface();
    if ((localChangeSurfaceHolder != null) && (localChangeSurfaceHolder.videoView == this)) {
      localChangeSurfaceHolder.playState.finished = true;
    }
    setViewVisibility(this.cover, this.showCover ? 0 : 8);
    this.handler.sendEmptyMessage(5);
  }

  /**
   * Back to the state before play; with paramBoolean the cover shows at once.
   */
  public void resetPlay(boolean paramBoolean)
  {
    this.isPrepared = false;
    this.isStarted = false;
    this.isPaused = false;
    this.playState = 0;
    if (paramBoolean) {
      setViewVisibility(this.cover, this.showCover ? 0 : 8);
    }
    setPlayProgress(0, "");
  }

  /**
   * Plays the video of this view now.
   */
  public void doPlayVideo()
  {
    getVideoManager().startVideo(this);
  }

  /**
   * Plays the video of this view again from where it stopped.
   */
  public void restorePlay()
  {
    doPlayVideo();
  }

  /**
   * The size the player reports for the video, 0 until it does.
   */
  public int getRealVideoWidth()
  {
    return this.videoSize == null ? 0 : this.videoSize.videoNatureWidth;
  }

  public int getRealVideoHeight()
  {
    return this.videoSize == null ? 0 : this.videoSize.videoNatureHeight;
  }

  /**
   * The view went on or off screen; leaving it stops the video that plays in it.
   */
  public void onVisibilityChanged(boolean paramBoolean)
  {
    if (!paramBoolean) {
      onPause();
    }
  }

  /**
   * Views a subclass lays over the video, refreshed after each layout change.
   */
  public void refreshExtraViews() {}

  public void startLiveEndAnimation() {}

  /**
   * The cover takes the measured size of the video area.
   */
  protected void updateCoverSize(int paramInt1, int paramInt2)
  {
    this.cover.coverWidth = paramInt1;
    this.cover.coverHeight = paramInt2;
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

  /**
   * The view's size for the video's own size: the cover width, and the height that keeps the
   * video's aspect ratio.
   */
  protected void computeVideoSize(int paramInt1, int paramInt2)
  {
    if (this.videoSize != null) {
      this.cover.updateSize(this.videoSize.videoNatureWidth, this.videoSize.videoNatureHeight);
    }
  }

  protected void applyVideoSize(BaseVideo$VideoSize paramBaseVideo$VideoSize)
  {
    this.videoSize = paramBaseVideo$VideoSize;
    if (paramBaseVideo$VideoSize != null) {
      this.cover.updateSize(paramBaseVideo$VideoSize.videoNatureWidth, paramBaseVideo$VideoSize.videoNatureHeight);
    }
    requestLayout();
  }

  /**
   * The surface, the cover and the bar over them take the video area's size.
   */
  protected void measureChildViews(int paramInt1, int paramInt2)
  {
    int i = View.MeasureSpec.makeMeasureSpec(getVideoWidth(), View.MeasureSpec.EXACTLY);
    int j = View.MeasureSpec.makeMeasureSpec(getVideoHeight(), View.MeasureSpec.EXACTLY);
    this.surfaceView.measure(i, j);
    this.cover.measure(i, j);
    if (this.controlBar != null) {
      this.controlBar.measure(i, View.MeasureSpec.makeMeasureSpec(getVideoHeight(), View.MeasureSpec.AT_MOST));
    }
  }

  protected void setVideoMeasuredDimension(int paramInt1, int paramInt2)
  {
    setMeasuredDimension(paramInt1, paramInt2);
  }

  public int getVideoWidth()
  {
    return getCoverWidth();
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

  public BaseVideoCover getVideoCover()
  {
    return this.cover;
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
   * Delay in milliseconds a subclass waits after code 1 before its follow-up message.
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
      addView(this.videoController, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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
      if ((this.controlBar != null) && ((this.showProgress) || (this.showDuration))) {
        setViewVisibility(this.controlBar, 0);
      }
      return;
    case 5: 
      if (this.controlBar != null) {
        setViewVisibility(this.controlBar, 8);
      }
      return;
    case 17: 
      if ((paramMessage.obj != null) && (((View)paramMessage.obj).getVisibility() == View.VISIBLE)) {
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

  protected void clearBackground()
  {
    post(new BaseVideo$17(this));
  }
}
