package com.syteria.album.business.downloader;

/**
 * One batch download in the DownloadQueue.
 */
public interface IDownloadQueueTask
{
  public static final int STATE_WAITING = 0;
  public static final int STATE_RUNNING = 1;
  public static final int STATE_PAUSED = 2;
  public static final int STATE_FAILED = 3;
  public static final int STATE_SUCCEEDED = 4;

  public abstract void run();

  public abstract int getState();

  public abstract void pause();

  public abstract void cancel();
}
