package com.syteria.music;

/**
 * Given to IQQMusicUI.createBannerView; told when the music bar is shown or hidden.
 */
public abstract interface IHotBannerDisplay
{
  public abstract void setMusicBarVisible(boolean visible);
}
