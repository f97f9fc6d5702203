package com.tencent.mobileqq.qzoneplayer.video;

/**
 * Told when a video view has switched the stream it plays.
 */
public interface OnStreamSwitchListener
{
  public abstract void onStreamSwitch();
}
