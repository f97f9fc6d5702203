package com.tencent.mobileqq.qzoneplayer.ui;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.player.ISegmentMediaPlayer;
import com.tencent.mobileqq.qzoneplayer.player.StateMediaPlayer;
import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.util.ThreadUtils;
import com.tencent.oskplayer.model.VideoInfo;
import mqq.app.MobileQQ;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import unnamed.VideoBackClickListener;
import unnamed.PlaybackClickListener;
import unnamed.PlayerStopTask;
import unnamed.VideoControllerPlayer;
import unnamed.VideoGestureListener;
import unnamed.VideoSurfaceCallback;

/**
 * A self-contained player view: a surface, the player that renders into it, the controller bar,
 * a centre play icon and a back button. The player is opened once both the surface and the video
 * info are there; the listeners set from outside hear the player's events after the view has
 * updated its own state.
 */
public class QZoneVideoView
  extends RelativeLayout
  implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnVideoSizeChangedListener
{
  /**
   * Told the URL each time the player is given a data source.
   */
  public static abstract interface OnSetDataSourceListener
  {
    public abstract void onSetDataSource(String paramString);
  }

  /**
   * Asked each time playback starts; may pause it again (e.g. to ask before using mobile data).
   */
  public static abstract interface PlayListener
  {
    public abstract boolean onPlay();
  }

  /**
   * Told when the centre play icon is clicked, after the play/pause toggle ran.
   */
  public static abstract interface OnPlayClickListener
  {
    public abstract void onPlayClick();
  }

  private final Context context;
  private final PlayerResources resourceLoader;
  private final SurfaceView surfaceView;
  private final VideoControllerView controllerView;
  private final VideoControllerPlayer playerControl;
  private final GestureDetector gestureDetector;
  private final ImageView playIcon;
  private final ImageView backButton;
  private int playIconState;
  private SurfaceHolder surfaceHolder;
  private boolean surfaceAvailable;
  private VideoInfo videoInfo;
  private StateMediaPlayer mediaPlayer;
  private Activity backActivity;
  private String title;
  private boolean isAutoStart = true;
  private int startPosition;
  private int bufferPercent;
  private boolean prepared;
  private boolean started;
  private boolean playbackCompleted;
  private boolean buffering;
  private boolean fullScreen;
  private boolean locked;
  private boolean enableGesture = true;
  private boolean enableToggleLandscape;
  private IMediaPlayer.OnPreparedListener onPreparedListener;
  private IMediaPlayer.OnCompletionListener onCompletionListener;
  private IMediaPlayer.OnErrorListener onErrorListener;
  private IMediaPlayer.OnInfoListener onInfoListener;
  private IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;
  private OnSetDataSourceListener onSetDataSourceListener;
  private VideoControllerView$OnControllerEventListener controlListener;
  private PlayListener playListener;
  private OnPlayClickListener playClickListener;

  public QZoneVideoView(Context paramContext, PlayerResources paramPlayerResources, PlayerConfig paramPlayerConfig)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.context = paramContext;
    this.resourceLoader = paramPlayerResources;
    setBackgroundColor(0xFF000000);

    this.surfaceView = new SurfaceView(paramContext);
    this.surfaceHolder = this.surfaceView.getHolder();
    this.surfaceHolder.addCallback(new VideoSurfaceCallback(this));
    RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    localLayoutParams.addRule(CENTER_IN_PARENT);
    addView(this.surfaceView, localLayoutParams);

    this.playIcon = new ImageView(paramContext);
    this.playIcon.setOnClickListener(new PlaybackClickListener(this));
    localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    localLayoutParams.addRule(CENTER_IN_PARENT);
    addView(this.playIcon, localLayoutParams);

    this.backButton = new ImageView(paramContext);
    this.backButton.setImageResource(android.R.drawable.ic_menu_revert);
    this.backButton.setOnClickListener(new VideoBackClickListener(this));
    this.backButton.setVisibility(GONE);
    localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    localLayoutParams.addRule(ALIGN_PARENT_TOP);
    localLayoutParams.addRule(ALIGN_PARENT_LEFT);
    addView(this.backButton, localLayoutParams);

    this.playerControl = new VideoControllerPlayer(this);
    this.controllerView = new VideoControllerView(paramContext, paramPlayerResources);
    localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    localLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
    this.controllerView.setLayoutParams(localLayoutParams);
    this.controllerView.setAnchorView(this);
    this.controllerView.setMediaPlayer(this.playerControl);
    this.gestureDetector = new GestureDetector(paramContext, new VideoGestureListener(this));
  }

  public static VideoControllerView getControllerView(QZoneVideoView view)
  {
    return view.controllerView;
  }

  public static OnPlayClickListener getPlayClickListener(QZoneVideoView view)
  {
    return view.playClickListener;
  }

  public static ISegmentMediaPlayer getMediaPlayer(QZoneVideoView view)
  {
    return view.mediaPlayer;
  }

  public static VideoControllerPlayer getPlayerControl(QZoneVideoView view)
  {
    return view.playerControl;
  }

  /**
   * The activity the back button finishes.
   */
  public static Activity a_3(QZoneVideoView view)
  {
    return view.backActivity;
  }

  public static Context a_4(QZoneVideoView view)
  {
    return view.context;
  }

  /**
   * Gestures are off while the screen is locked or gestures are disabled.
   */
  public static boolean isTouchLocked(QZoneVideoView view)
  {
    return (view.locked) || (!view.enableGesture);
  }

  public static boolean setSurfaceAvailable(QZoneVideoView view, boolean available)
  {
    view.surfaceAvailable = available;
    return available;
  }

  public static VideoInfo getVideoInfo(QZoneVideoView view)
  {
    return view.videoInfo;
  }

  /**
   * Builds a new player for the current video info and prepares it on the given surface; the
   * previous player, if any, is stopped and released off the caller's thread.
   */
  public static void openVideo(QZoneVideoView view, SurfaceHolder holder)
  {
    view.releasePlayer();
    String str = view.videoInfo.getUrl();
    if (str == null) {
      return;
    }
    view.prepared = false;
    view.playbackCompleted = false;
    view.bufferPercent = 0;
    StateMediaPlayer localStateMediaPlayer = new StateMediaPlayer();
    localStateMediaPlayer.setOnPreparedListener(view);
    localStateMediaPlayer.setOnCompletionListener(view);
    localStateMediaPlayer.setOnErrorListener(view);
    localStateMediaPlayer.setOnInfoListener(view);
    localStateMediaPlayer.setOnBufferingUpdateListener(view);
    localStateMediaPlayer.setOnVideoSizeChangedListener(view);
    try
    {
      localStateMediaPlayer.setDataSource(str);
    }
    catch (Exception localException)
    {
      PlayerUtils.log(6, "QZoneVideoView", "setDataSource failed: " + localException);
      localStateMediaPlayer.release();
      return;
    }
    view.mediaPlayer = localStateMediaPlayer;
    if (view.onSetDataSourceListener != null) {
      view.onSetDataSourceListener.onSetDataSource(str);
    }
    localStateMediaPlayer.setDisplay(holder);
    localStateMediaPlayer.prepareAsync();
  }

  public static boolean isPausable(QZoneVideoView view)
  {
    return view.prepared;
  }

  public static int getBufferPercent(QZoneVideoView view)
  {
    return view.bufferPercent;
  }

  public static boolean isDurationAvailable(QZoneVideoView view)
  {
    return view.prepared;
  }

  public static boolean setPlaybackCompleted(QZoneVideoView view, boolean completed)
  {
    view.playbackCompleted = completed;
    return completed;
  }

  public static boolean isPlaybackCompleted(QZoneVideoView view)
  {
    return view.playbackCompleted;
  }

  public static boolean setStarted(QZoneVideoView view, boolean started)
  {
    view.started = started;
    return started;
  }

  public static boolean isFullScreen(QZoneVideoView view)
  {
    return view.fullScreen;
  }

  public static boolean setFullScreen(QZoneVideoView view, boolean fullScreen)
  {
    view.fullScreen = fullScreen;
    return fullScreen;
  }

  public static boolean isLocked(QZoneVideoView view)
  {
    return view.locked;
  }

  public static boolean setLocked(QZoneVideoView view, boolean locked)
  {
    view.locked = locked;
    return locked;
  }

  /**
   * Null while the full-screen switch is disabled, so toggling it tells no one.
   */
  public static VideoControllerView$OnControllerEventListener getControlListener(QZoneVideoView view)
  {
    return view.enableToggleLandscape ? view.controlListener : null;
  }

  public static boolean isControllerVisible(QZoneVideoView view)
  {
    return view.controllerView.isActive();
  }

  public static boolean isPlayerPrepared(QZoneVideoView view)
  {
    return view.prepared;
  }

  public static boolean isBuffering(QZoneVideoView view)
  {
    return view.buffering;
  }

  public static ImageView getPlayIcon(QZoneVideoView view)
  {
    return view.playIcon;
  }

  public static int getPlayIconState(QZoneVideoView view)
  {
    return view.playIconState;
  }

  public static int setPlayIconState(QZoneVideoView view, int state)
  {
    view.playIconState = state;
    return state;
  }

  public static PlayerResources getResourceLoader(QZoneVideoView view)
  {
    return view.resourceLoader;
  }

  public static String getTitle(QZoneVideoView view)
  {
    return view.title;
  }

  public void setEnableToggleLandscape(boolean enable)
  {
    this.enableToggleLandscape = enable;
  }

  public void setEnableGesture(boolean enable)
  {
    this.enableGesture = enable;
  }

  public void setEnableTopBar(boolean enable)
  {
    this.backButton.setVisibility((enable) && (this.backActivity != null) ? VISIBLE : GONE);
  }

  /**
   * The back button finishes the given activity.
   */
  public void setEnableBackButton(Activity activity, boolean enable)
  {
    this.backActivity = enable ? activity : null;
    this.backButton.setVisibility(enable ? VISIBLE : GONE);
  }

  public void setOnControllerEventListener(VideoControllerView$OnControllerEventListener listener)
  {
    this.controlListener = listener;
  }

  public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener)
  {
    this.onPreparedListener = listener;
  }

  public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener)
  {
    this.onCompletionListener = listener;
  }

  public void setOnInfoListener(IMediaPlayer.OnInfoListener listener)
  {
    this.onInfoListener = listener;
  }

  public void setOnErrorListener(IMediaPlayer.OnErrorListener listener)
  {
    this.onErrorListener = listener;
  }

  public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener)
  {
    this.onVideoSizeChangedListener = listener;
  }

  public void setOnSetDataSourceListener(OnSetDataSourceListener listener)
  {
    this.onSetDataSourceListener = listener;
  }

  public void setMobileTrafficPrompt(PlayListener listener)
  {
    this.playListener = listener;
  }

  public void setIsAutoStart(boolean autoStart)
  {
    this.isAutoStart = autoStart;
  }

  public void setIsLandscape(boolean landscape)
  {
    this.fullScreen = landscape;
    this.controllerView.updateState();
  }

  public void setStartPosition(int position)
  {
    this.startPosition = position;
  }

  /**
   * Sets the video to play; it is opened now when the surface is there, else once it is created.
   * The second argument is not used by this view.
   */
  public void setVideoInfo(VideoInfo info, boolean paramBoolean)
  {
    this.videoInfo = info;
    if ((this.surfaceAvailable) && (info != null)) {
      openVideo(this, this.surfaceHolder);
    }
  }

  /**
   * Mode 1 shows the video again: the current video is opened anew from its start position.
   */
  public void setDisplayMode(int mode)
  {
    if ((mode == 1) && (this.surfaceAvailable) && (this.videoInfo != null)) {
      openVideo(this, this.surfaceHolder);
    }
  }

  /**
   * Starts playback and then asks the play listener, which may pause it again.
   */
  public void start()
  {
    resume();
    if ((this.prepared) && (this.playListener != null)) {
      this.playListener.onPlay();
    }
  }

  /**
   * Goes on playing without asking the play listener (the user has just agreed to it).
   */
  public void resume()
  {
    this.isAutoStart = true;
    if (this.prepared) {
      this.playerControl.start();
    }
    updatePlayButton();
  }

  public void pause()
  {
    this.playerControl.pause();
    updatePlayButton();
  }

  /**
   * Before the player is prepared the position is kept and sought to once it is.
   */
  public void seekTo(int position)
  {
    if (this.prepared) {
      this.playerControl.seekTo(position);
    } else {
      this.startPosition = position;
    }
  }

  public boolean isPlaying()
  {
    return this.playerControl.isPlaying();
  }

  public int getCurrentPosition()
  {
    return this.playerControl.getCurrentPosition();
  }

  public int getDuration()
  {
    return this.playerControl.getDuration();
  }

  public int getBufferPercentage()
  {
    return this.bufferPercent;
  }

  /**
   * Back to the look before playing: controls and play icon up to date, controls shown.
   */
  public void reset()
  {
    this.started = false;
    this.controllerView.refreshProgress();
    this.controllerView.show();
    updatePlayButton();
  }

  public void release()
  {
    releasePlayer();
    this.controllerView.hide();
  }

  private void releasePlayer()
  {
    if (this.mediaPlayer != null)
    {
      ThreadUtils.runWithTimeout(new PlayerStopTask(this), 100, false, "QZoneVideoView player stop");
      this.mediaPlayer = null;
    }
    this.prepared = false;
  }

  public void toggleController()
  {
    this.controllerView.toggleController();
  }

  public void hideController()
  {
    this.controllerView.hide();
  }

  public void updatePlayButton()
  {
    this.playerControl.updatePlayIcon();
  }

  public boolean onTouchEvent(MotionEvent event)
  {
    this.gestureDetector.onTouchEvent(event);
    return true;
  }

  public void onPrepared(IMediaPlayer mp)
  {
    this.prepared = true;
    if (this.startPosition > 0) {
      this.playerControl.seekTo(this.startPosition);
    }
    if (this.onPreparedListener != null) {
      this.onPreparedListener.onPrepared(mp);
    }
    if (this.isAutoStart) {
      start();
    }
    updatePlayButton();
  }

  public void onCompletion(IMediaPlayer mp)
  {
    this.playbackCompleted = true;
    if (this.onCompletionListener != null) {
      this.onCompletionListener.onCompletion(mp);
    }
    updatePlayButton();
  }

  public boolean onError(IMediaPlayer mp, int what, int extra)
  {
    PlayerUtils.log(6, "QZoneVideoView", "onError what=" + what + " extra=" + extra);
    this.prepared = false;
    updatePlayButton();
    return (this.onErrorListener != null) && (this.onErrorListener.onError(mp, what, extra));
  }

  public boolean onInfo(IMediaPlayer mp, int what, int extra)
  {
    if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
      this.buffering = true;
    } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
      this.buffering = false;
    }
    return (this.onInfoListener != null) && (this.onInfoListener.onInfo(mp, what, extra));
  }

  public void onBufferingUpdate(IMediaPlayer mp, int percent, int extra)
  {
    this.bufferPercent = percent;
  }

  /**
   * Fits the surface into the view keeping the video's aspect ratio.
   */
  public void onVideoSizeChanged(IMediaPlayer mp, int width, int height)
  {
    if ((width > 0) && (height > 0) && (getWidth() > 0) && (getHeight() > 0))
    {
      RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.surfaceView.getLayoutParams();
      if ((long)width * getHeight() > (long)height * getWidth())
      {
        localLayoutParams.width = getWidth();
        localLayoutParams.height = (int)((long)getWidth() * height / width);
      }
      else
      {
        localLayoutParams.height = getHeight();
        localLayoutParams.width = (int)((long)getHeight() * width / height);
      }
      this.surfaceView.setLayoutParams(localLayoutParams);
    }
    if (this.onVideoSizeChangedListener != null) {
      this.onVideoSizeChangedListener.onVideoSizeChanged(mp, width, height);
    }
  }
}
