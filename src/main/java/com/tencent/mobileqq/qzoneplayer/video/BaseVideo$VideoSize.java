/*
 * Holder for a video's natural size; the constructor takes width first, then height.
 */
package com.tencent.mobileqq.qzoneplayer.video;

public class BaseVideo$VideoSize
{
  public int videoNatureHeight = 0;
  public int videoNatureWidth = 0;
  
  public BaseVideo$VideoSize(int paramInt1, int paramInt2)
  {
    this.videoNatureHeight = paramInt2;
    this.videoNatureWidth = paramInt1;
  }
}
