// Stand-in for the host app (com.tencent.mobileqq.music.IQQPlayerService): the host music player's binder interface.
package com.tencent.mobileqq.music;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IQQPlayerService extends IInterface {

    long getBufferedPosition() throws RemoteException;

    long getDuration() throws RemoteException;

    long getCurrentPosition() throws RemoteException;

    Bundle getBundle() throws RemoteException;

    void setBundle(Bundle bundle) throws RemoteException;

    Intent getIntent() throws RemoteException;

    void setIntent(Intent intent) throws RemoteException;

    SongInfo getCurrentSong() throws RemoteException;

    int getCurrentIndex() throws RemoteException;

    int getListSize() throws RemoteException;

    int getPlayState() throws RemoteException;

    int getRepeatMode() throws RemoteException;

    void setPlayMode(int mode) throws RemoteException;

    String getPlayingToken() throws RemoteException;

    String getToken(int type, String caller) throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void stop() throws RemoteException;

    void startPlay(String token, SongInfo[] songs, int startIndex) throws RemoteException;
}
