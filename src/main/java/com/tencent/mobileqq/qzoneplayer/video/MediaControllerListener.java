/*
 * A single-method callback whose notification carries no arguments, so listeners read any state
 * elsewhere.
 */
package com.tencent.mobileqq.qzoneplayer.video;

public abstract interface MediaControllerListener
{
	  public abstract void onUpdatePlayPauseButton();
}
