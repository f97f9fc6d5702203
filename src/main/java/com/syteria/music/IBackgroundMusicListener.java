package com.syteria.music;

/**
 * Registered through IQQMusicUI.addBackgroundListener; receives the background music answer for
 * a uin.
 */
public abstract interface IBackgroundMusicListener
{
  public abstract void onBackgroundMusicResult(long uin, Object data);
}
