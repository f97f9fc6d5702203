package com.tencent.mobileqq.qzoneplayer.video;

import android.os.Build;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.model.PlayerCallBack;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import mqq.app.MobileQQ;
import unnamed.VideoErrorCallBack;

/**
 * The one manager of the feed's videos: which listener hears about the playing video, and the
 * flags every video view checks before it plays.
 */
public class BaseVideoManager
{
  /**
   * Devices below Ice Cream Sandwich (API 14) have no TextureView, so videos never play inline.
   */
  public static final boolean belowICE_CREAM;
  /**
   * Set once the manager's player has been released; views then stop using their surface.
   */
  public static boolean released = false;
  /**
   * Feed keys of the videos that played to the end.
   */
  public static final Set<String> playCompletedFeedKeys = Collections.synchronizedSet(new HashSet<String>());
  private static BaseVideoManager feedVideoManager;
  private final String LOG_TAG = "BaseVideoManager";
  private VideoPlayInfoListener videoPlayInfoListener;
  /**
   * The video views the manager plays in, in the order they were added.
   */
  private final List<BaseVideo> videoViews = new LinkedList<BaseVideo>();
  private BaseVideo playingVideo;
  private boolean playEnabled = true;
  private String currentVideoId;
  /**
   * The stream of the playing video's SegmentVideoInfo that plays (0, the default, at each start).
   */
  private int playingStream;
  /**
   * The manager's own listener among the PlayerCallBacks: it shows the play and timeout errors.
   */
  private final PlayerCallBack playerCallBack;

  static
  {
    belowICE_CREAM = Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH;
  }

  private BaseVideoManager()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.playerCallBack = new VideoErrorCallBack(this);
    PlayerConfig.getInstance().getPlayerCallBacks().add(this.playerCallBack);
  }

  public static PlayerCallBack getPlayerCallBack(BaseVideoManager paramBaseVideoManager)
  {
    return paramBaseVideoManager.playerCallBack;
  }

  public static synchronized BaseVideoManager getFeedVideoManager()
  {
    if (feedVideoManager == null) {
      feedVideoManager = new BaseVideoManager();
    }
    return feedVideoManager;
  }

  public static BaseVideoManager getInstance()
  {
    return getFeedVideoManager();
  }

  public static String getLogTag(BaseVideoManager paramBaseVideoManager)
  {
    return paramBaseVideoManager.LOG_TAG;
  }

  /**
   * One listener at a time: a new one replaces the old, null removes it.
   */
  public void setVideoPlayInfoListener(VideoPlayInfoListener paramVideoPlayInfoListener)
  {
    this.videoPlayInfoListener = paramVideoPlayInfoListener;
  }

  /**
   * While play is off no view starts, and turning it off stops the video that plays.
   */
  public void setPlayEnabled(boolean paramBoolean)
  {
    this.playEnabled = paramBoolean;
    if (!paramBoolean) {
      stop();
    }
  }

  /**
   * Stops the playing video, if any, and tells the listener.
   */
  public void stop()
  {
    BaseVideo localBaseVideo = this.playingVideo;
    if (localBaseVideo == null) {
      return;
    }
    this.playingVideo = null;
    localBaseVideo.onRelease();
    if (this.videoPlayInfoListener != null) {
      this.videoPlayInfoListener.onVideoPlayStop(new VideoPlayInfoHolder());
    }
  }

  /**
   * The screen that showed the videos goes: the playing one stops and none stays managed.
   */
  public void release()
  {
    stop();
    this.videoViews.clear();
  }

  /**
   * Losing the network stops the playing video; its return starts nothing by itself.
   */
  public void onNetworkChange(boolean paramBoolean)
  {
    if (!paramBoolean) {
      stop();
    }
  }

  /**
   * Views already managed are not added twice.
   */
  public void addVideoViews(List paramList)
  {
    for (Object localObject : paramList) {
      if ((localObject instanceof BaseVideo) && (!this.videoViews.contains(localObject))) {
        this.videoViews.add((BaseVideo)localObject);
      }
    }
  }

  /**
   * A removed view that is playing is stopped first.
   */
  public void removeVideoView(BaseVideo paramBaseVideo)
  {
    releaseVideo(paramBaseVideo);
    this.videoViews.remove(paramBaseVideo);
  }

  /**
   * Stops the video if it plays in the given view.
   */
  public void releaseVideo(BaseVideo paramBaseVideo)
  {
    if (paramBaseVideo == this.playingVideo) {
      stop();
    }
  }

  /**
   * Moves the playing video from one view to another; false when the first view is not playing.
   */
  boolean changePlayingVideo(BaseVideo paramBaseVideo1, BaseVideo paramBaseVideo2)
  {
    if ((this.playingVideo == null) || (this.playingVideo != paramBaseVideo1)) {
      return false;
    }
    this.playingVideo = paramBaseVideo2;
    return true;
  }

  public boolean isPlaying(BaseVideo paramBaseVideo)
  {
    return (paramBaseVideo != null) && (paramBaseVideo == this.playingVideo);
  }

  /**
   * The simple class name of the view that plays now, null while none plays.
   */
  public String getOwnerName()
  {
    return this.playingVideo == null ? null : this.playingVideo.getClass().getSimpleName();
  }

  /**
   * Plays the video of the given view in place of the one playing; nothing starts while play is
   * off or the view has no video.
   */
  public void startVideo(BaseVideo paramBaseVideo)
  {
    if ((!this.playEnabled) || (paramBaseVideo == null) || (paramBaseVideo.getVideoPlayInfo() == null)) {
      return;
    }
    if (this.playingVideo != paramBaseVideo) {
      stop();
      this.playingStream = 0;
    }
    this.playingVideo = paramBaseVideo;
    paramBaseVideo.onLoading();
  }

  /**
   * The list stopped scrolling with the given views on screen: the manager takes them over and
   * plays the first one that has a video to play by itself, unless one of them already plays.
   */
  public void onListIdleSingleVideo(List paramList)
  {
    if (paramList == null) {
      return;
    }
    addVideoViews(paramList);
    if (paramList.contains(this.playingVideo)) {
      return;
    }
    for (Object localObject : paramList) {
      if ((localObject instanceof BaseVideo) && (((BaseVideo)localObject).getVideoPlayInfo() != null) && (((BaseVideo)localObject).getVideoPlayInfo().isAutoPlay()))
      {
        ((BaseVideo)localObject).onAutoPlay();
        return;
      }
    }
  }

  /**
   * Pauses the video if it plays in the given view and tells the listener.
   */
  public void pauseVideo(BaseVideo paramBaseVideo)
  {
    if ((paramBaseVideo == null) || (paramBaseVideo != this.playingVideo)) {
      return;
    }
    paramBaseVideo.setPlayState(5);
    if (this.videoPlayInfoListener != null) {
      this.videoPlayInfoListener.onVideoPlayPause(new VideoPlayInfoHolder());
    }
  }

  /**
   * The playing video has just moved to another view (BaseVideoManagerUtils.changeSurface); that
   * view waits for the player to draw on it.
   */
  public void prepareSurfaceChange()
  {
    if (this.playingVideo != null) {
      this.playingVideo.onLoading();
    }
  }

  /**
   * Plays on in the view that plays now, after the surface came back to it.
   */
  public void resumePlay()
  {
    if (this.playingVideo != null) {
      startVideo(this.playingVideo);
    }
  }

  /**
   * The play info of the managed view that shows the given video, or null.
   */
  public VideoPlayInfo getPlayInfo(String paramString)
  {
    for (BaseVideo localBaseVideo : this.videoViews) {
      if ((localBaseVideo.getVideoPlayInfo() != null) && (paramString != null) && (paramString.equals(localBaseVideo.getVideoPlayInfo().videoId))) {
        return localBaseVideo.getVideoPlayInfo();
      }
    }
    return null;
  }

  public void stopVideo(BaseVideo paramBaseVideo)
  {
    releaseVideo(paramBaseVideo);
  }

  /**
   * Where the video stopped last, in milliseconds, from the progress records; 0 without one.
   */
  public long getPlayPosition(String paramString)
  {
    VideoPlayInfoHolder localVideoPlayInfoHolder = AutoVideoProgressRecorder.getInstance().getVideoProgressRecord(paramString);
    if (localVideoPlayInfoHolder == null) {
      return 0L;
    }
    return localVideoPlayInfoHolder.currentPositionMills;
  }

  /**
   * The views to play in from now on, in order; the ones managed before are let go.
   */
  public void setPlayList(ArrayList paramArrayList)
  {
    Iterator localIterator = new ArrayList(this.videoViews).iterator();
    while (localIterator.hasNext()) {
      removeVideoView((BaseVideo)localIterator.next());
    }
    addVideoViews(paramArrayList);
  }

  /**
   * The video the feed asked for last, by id.
   */
  public void setCurrentVideo(String paramString)
  {
    this.currentVideoId = paramString;
  }

  public void setState(BaseVideo paramBaseVideo, int paramInt)
  {
    paramBaseVideo.setPlayState(paramInt);
  }

  /**
   * A web page's state (a number) for the video views that play the video at the given url.
   */
  public void setState(String paramString1, String paramString2)
  {
    for (BaseVideo localBaseVideo : this.videoViews)
    {
      VideoPlayInfo localVideoPlayInfo = localBaseVideo.getVideoPlayInfo();
      if ((localVideoPlayInfo != null) && (localVideoPlayInfo.segmentVideoInfo != null) && (paramString1.equals(localVideoPlayInfo.segmentVideoInfo.getUrl())))
        setState(localBaseVideo, Integer.parseInt(paramString2));
    }
  }

  /**
   * Tells the listener where the playing video stands.
   */
  public void refreshState()
  {
    if ((this.playingVideo != null) && (this.videoPlayInfoListener != null)) {
      this.videoPlayInfoListener.onVideoPlayProgressUpdate(new VideoPlayInfoHolder());
    }
  }

  /**
   * The player's position in milliseconds; null while no player has the video open, which is
   * always so in this build.
   */
  public Integer getCurrentPosition()
  {
    return null;
  }

  public Integer getDurationValue()
  {
    return null;
  }

  /**
   * Seeking needs the player, which is not part of this build.
   */
  public void setProgress(int paramInt) {}

  public String getVideoPath()
  {
    if ((this.playingVideo == null) || (this.playingVideo.getVideoPlayInfo() == null) || (this.playingVideo.getVideoPlayInfo().segmentVideoInfo == null)) {
      return null;
    }
    return this.playingVideo.getVideoPlayInfo().segmentVideoInfo.getUrl(this.playingStream);
  }

  /**
   * Plays the given view's video on from another of its streams; nothing happens when the view is
   * not the playing one or its video has no such stream.
   */
  public void switchVideoStream(BaseVideo paramBaseVideo, int paramInt)
  {
    if ((paramBaseVideo == null) || (paramBaseVideo != this.playingVideo) || (paramBaseVideo.getVideoPlayInfo() == null) || (paramBaseVideo.getVideoPlayInfo().segmentVideoInfo == null) || (paramBaseVideo.getVideoPlayInfo().segmentVideoInfo.getSegmentInfo(paramInt) == null)) {
      return;
    }
    this.playingStream = paramInt;
    paramBaseVideo.onLoading();
  }

  /**
   * Opening a video ahead of play belongs to the player, which is not part of this build.
   */
  public void prepare(VideoPlayInfo paramVideoPlayInfo)
  {
    preloadVideo(paramVideoPlayInfo);
  }

  /**
   * Preloading fills the player's cache; the player is not part of this build, so nothing is
   * fetched ahead.
   */
  public void preloadVideo(VideoPlayInfo paramVideoPlayInfo) {}

  public static abstract interface VideoPlayInfoListener
  {
    public abstract void onVideoPlayStart(VideoPlayInfoHolder paramVideoPlayInfoHolder);

    public abstract void onVideoPlayPause(VideoPlayInfoHolder paramVideoPlayInfoHolder);

    public abstract void onVideoPlayProgressUpdate(VideoPlayInfoHolder paramVideoPlayInfoHolder);

    public abstract void onVideoPlayComplete(VideoPlayInfoHolder paramVideoPlayInfoHolder);

    public abstract void onVideoPlayError(VideoPlayInfoHolder paramVideoPlayInfoHolder);

    public abstract void onVideoPlayStop(VideoPlayInfoHolder paramVideoPlayInfoHolder);
  }
}
