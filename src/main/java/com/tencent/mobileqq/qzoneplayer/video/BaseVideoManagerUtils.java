package com.tencent.mobileqq.qzoneplayer.video;

/**
 * Hands the playing video from one view to another: a view that goes away saves its surface
 * here, and the view that takes over asks for it with changeSurface.
 */
public class BaseVideoManagerUtils
{
  private static ChangeSurfaceHolder savedSurface;

  public static void saveSurface(ChangeSurfaceHolder paramChangeSurfaceHolder)
  {
    savedSurface = paramChangeSurfaceHolder;
  }

  public static ChangeSurfaceHolder getSavedSurface()
  {
    return savedSurface;
  }

  /**
   * The change happens only when the saved view is the one the manager plays; the manager then
   * plays in the given view.
   */
  public static ChangeSurfaceResult changeSurface(BaseVideo paramBaseVideo)
  {
    ChangeSurfaceResult localChangeSurfaceResult = new ChangeSurfaceResult();
    ChangeSurfaceHolder localChangeSurfaceHolder = savedSurface;
    if ((localChangeSurfaceHolder == null) || (localChangeSurfaceHolder.videoView == null) || (localChangeSurfaceHolder.videoView == paramBaseVideo)) {
      return localChangeSurfaceResult;
    }
    localChangeSurfaceResult.willChangeSurfaceHappen = BaseVideoManager.getFeedVideoManager().changePlayingVideo(localChangeSurfaceHolder.videoView, paramBaseVideo);
    if (localChangeSurfaceResult.willChangeSurfaceHappen) {
      localChangeSurfaceHolder.toVideo = paramBaseVideo;
    }
    return localChangeSurfaceResult;
  }

  /**
   * Hands the video back from the view that took it over to the one that saved its surface.
   */
  public static void switchBackSurface()
  {
    ChangeSurfaceHolder localChangeSurfaceHolder = savedSurface;
    if ((localChangeSurfaceHolder == null) || (localChangeSurfaceHolder.toVideo == null) || (localChangeSurfaceHolder.videoView == null)) {
      return;
    }
    BaseVideoManager.getFeedVideoManager().changePlayingVideo(localChangeSurfaceHolder.toVideo, localChangeSurfaceHolder.videoView);
  }

  public static void clearLastChangeSurface()
  {
    savedSurface = null;
  }

  /**
   * videoView hands its video over, toVideo takes it; playState tells whether the video played to
   * its end meanwhile.
   */
  public static class ChangeSurfaceHolder
  {
    public BaseVideo videoView;
    public BaseVideo toVideo;
    public PlayState playState = new PlayState();
  }

  public static class PlayState
  {
    public boolean finished;
  }

  public static class ChangeSurfaceResult
  {
    public boolean willChangeSurfaceHappen;
  }
}
