/*
 * Declares the playback operations that callers use on the music service: listener registration,
 * state queries, control of the current track, playing or queueing single songs, lists, URLs or
 * streams, play-mode settings and release. Only signatures are given here, so what each call does
 * depends on the implementing class.
 */
package com.syteria.music;

import com.tencent.mobileqq.music.SongInfo;

import java.util.List;

public abstract interface IQQMusicService
{
  public abstract void addListener(IQusicListener listener);

  /**
   * Both state getters return the same StateWrapper type; their signatures are identical apart
   * from the name.
   */
  public abstract IQusicListener.StateWrapper getState();

  public abstract IQusicListener.StateWrapper getStateInfo();

  public abstract void next();

  public abstract void pause();

  public abstract void play();

  public abstract void playList(List songs, int startIndex, int playMode, long id, int type);

  /**
   * Same parameters as playList plus a trailing int source; queueList below takes the same six
   * parameters as this method.
   */
  public abstract void playListFrom(List songs, int startIndex, int playMode, long id, int type, int source);

  public abstract void playSong(SongInfo song);

  public abstract void playSongWithInfo(SongInfo song, String first, String second, String third);

  public abstract void playStream(String first, String second, String third, String fourth, String fifth, String sixth);

  public abstract void playUrl(String first, String second, String third, String fourth, String fifth);

  public abstract void previous();

  public abstract void queueList(List songs, int startIndex, int playMode, long id, int type, int source);

  public abstract void queueSong(SongInfo song);

  public abstract void release();

  public abstract void removeListener(IQusicListener listener);

  public abstract void resume();

  public abstract void setPlayMode(int mode);

  /**
   * Keeps the user's play modes: random, auto play on wifi and loop.
   */
  public abstract void savePlayMode(int random, int auto, int loop);

  public abstract void notifyPlayListChanged();

  public abstract void setProgress(int first, int second, int third);

  public abstract void stop();
}
