/*
 * No-argument callback that WindowPlayVideo stores through setVideoClickedListener.
 */
package com.tencent.mobileqq.qzoneplayer.video;

public abstract interface WindowPlayVideo$VideoClickedListener
{
  public abstract void onVideoClicked();
}
