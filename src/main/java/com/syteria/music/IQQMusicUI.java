/*
 * Declares the UI side of the music feature: registering background and regular listeners,
 * building Intents for album, playlist, search and song screens, building banner and song Views,
 * and showing or refreshing a music panel. Only signatures are given here, so the screens and
 * views produced depend on the implementing class.
 */
package com.syteria.music;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

public abstract interface IQQMusicUI
{
  public abstract void addBackgroundListener(IBackgroundMusicListener listener);

  public abstract void removeBackgroundListener(IBackgroundMusicListener listener);

  public abstract void addListener(IQusicListener listener);

  public abstract Intent createAlbumIntent(long id, String title);

  public abstract View createBannerView(Context context, IHotBannerDisplay display);

  public abstract Intent createPlaylistIntent(String value);

  public abstract Intent createSearchIntent(String value);

  public abstract View createSongView(Context context, long id, int type);

  public abstract Intent createSongIntent(long id);

  public abstract Intent createSongIntentWithTitle(long id, String title);

  /**
   * Takes exactly the same parameter list as updateMusicPanel, so callers pass the panel view and
   * song list in the same shape to both.
   */
  public abstract void showMusicPanel(View view, List songs, boolean flag, int first, byte firstByte, byte secondByte, int second, int third, byte thirdByte);

  public abstract void updateMusicPanel(View view, List songs, boolean flag, int first, byte firstByte, byte secondByte, int second, int third, byte thirdByte);
}
