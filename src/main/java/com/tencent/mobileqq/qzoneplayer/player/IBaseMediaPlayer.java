package com.tencent.mobileqq.qzoneplayer.player;

/**
 * The media player the video views drive.
 */
public abstract interface IBaseMediaPlayer
{
  public abstract void pause()
    throws IBaseMediaPlayer.InternalOperationException;

  public abstract void release();

  /**
   * Stops the download task with the given uuid (the uuid parameter of the data source's url).
   */
  public abstract void cancelTask(String paramString);

  /**
   * A named switch of the player, e.g. "IgnoreVideoUUID".
   */
  public abstract void setFlag(String paramString, boolean paramBoolean);

  /**
   * Thrown when the player is asked for an operation its current state does not allow.
   */
  public static class InternalOperationException
    extends Exception
  {
    public InternalOperationException(String paramString)
    {
      super(paramString);
    }
  }

  public static abstract interface OnVideoSizeChangedListener
  {
    public abstract void onVideoSizeChanged(IBaseMediaPlayer paramIBaseMediaPlayer, int paramInt1, int paramInt2);
  }
}
