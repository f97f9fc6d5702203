package com.tencent.mobileqq.qzoneplayer.video;

/**
 * Told when a VideoExtendedAnimationView's countdown has run out.
 */
public abstract interface VideoExtendedAnimationView$OnJumpToNextVideoListener
{
  public abstract void onJumpToNextVideo();

  public abstract void onJumpAnimationEnd();
}
