/*
 * Callback that receives the two size values WindowPlayVideo gets in onSizeChanged.
 */
package com.tencent.mobileqq.qzoneplayer.video;

public abstract interface WindowPlayVideo$OnVideoSizeChangeListener
{
  public abstract void onVideoSizeChanged(int paramInt1, int paramInt2);
}
