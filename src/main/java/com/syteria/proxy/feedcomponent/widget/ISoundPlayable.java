/*
 * Contract for something with a sound path that can be played and stopped.
 */
package com.syteria.proxy.feedcomponent.widget;

public abstract interface ISoundPlayable
{
  public abstract String getSoundPath();

  public abstract void play();

  public abstract void stop();
}
