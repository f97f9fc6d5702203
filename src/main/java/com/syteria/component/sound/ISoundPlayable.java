package com.syteria.component.sound;

/**
 * Something that plays a sound through AudioMediaPlayer; its key tells whether it is the one the
 * player is playing.
 */
public abstract interface ISoundPlayable
{
  public abstract String getUniKey();
}
