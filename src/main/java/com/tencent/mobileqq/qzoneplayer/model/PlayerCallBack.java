package com.tencent.mobileqq.qzoneplayer.model;

import com.tencent.oskplayer.model.VideoInfo;

import java.util.Map;

/**
 * A listener registered in PlayerConfig.getPlayerCallBacks(): told of the player's events (with the
 * callback that sends them, so a listener can drop events of an earlier instance), of its errors and
 * of the stream it plays. Each subclass overrides only what it handles.
 */
public abstract class PlayerCallBack
{
  public static final int EVENT_PREPARING = 1;
  public static final int EVENT_PREPARED = 2;
  public static final int EVENT_START = 3;
  public static final int EVENT_PAUSE = 4;
  public static final int EVENT_STOP = 5;
  public static final int EVENT_COMPLETION = 6;
  public static final int EVENT_ERROR = 7;
  public static final int EVENT_BUFFERING_START = 8;
  public static final int EVENT_BUFFERING_END = 9;
  public static final int EVENT_BUFFERING_TIMEOUT = 10;
  public static final int EVENT_SHOW_REPLAY = 11;
  public static final int EVENT_HIDE_REPLAY = 12;
  public static final int EVENT_PAUSED = 13;
  public static final int EVENT_RESUMED = 14;
  public static final int EVENT_OUT_OF_BOUND = 15;
  public static final int EVENT_TIMEOUT = 16;
  public static final int EVENT_SEEK_START = 17;
  public static final int EVENT_SEEK_PROGRESS = 18;
  public static final int EVENT_SEEK_END = 19;
  public static final int EVENT_CANCEL = 20;
  public static final int EVENT_SAVE_PROGRESS = 21;

  public static final int ERROR_PLAY = 1;
  public static final int ERROR_TIMEOUT = 2;

  public void onEvent(PlayerCallBack sender, int what, String msg, VideoInfo info)
  {
  }

  /**
   * Passes an event from the player to onEvent.
   */
  public void notifyEvent(PlayerCallBack sender, int what, String msg, VideoInfo info)
  {
    onEvent(sender, what, msg, info);
  }

  public void onProgress(PlayerCallBack sender, long position, long duration)
  {
  }

  public void onError(PlayerCallBack sender, int reason, String msg, VideoInfo info)
  {
  }

  public void onError(PlayerCallBack sender, String uuid, String url, int errorCode, String errorMsg, Map extra, int playerType, long position, long duration)
  {
  }

  public void onStreamInfo(PlayerCallBack sender, String streamCode, String format, int width, String fakeUrl, Map urlList, int height, long totalSize, long downloadedSize)
  {
  }
}
