package com.tencent.mobileqq.qzoneplayer.ui;

/**
 * Tells a RotationSeekBar how far, in degrees, the view it sits in is turned.
 */
public abstract interface RotationSeekBar$OnRotationChangeListener
{
  public abstract int getCurrentRotation();
}
