package com.tencent.mobileqq.qzoneplayer.video;

import android.os.Build;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import mqq.app.MobileQQ;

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

  static
  {
    belowICE_CREAM = Build.VERSION.SDK_INT < 14;
  }

  private BaseVideoManager()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static synchronized BaseVideoManager getFeedVideoManager()
  {
    if (feedVideoManager == null) {
      feedVideoManager = new BaseVideoManager();
    }
    return feedVideoManager;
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
