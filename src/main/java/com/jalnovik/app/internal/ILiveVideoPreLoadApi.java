/*
 * Declares three remote preload calls, which the Stub dispatches by codes 1, 2 and 3. Each call
 * may throw `RemoteException` when made across processes.
 */
package com.jalnovik.app.internal;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ILiveVideoPreLoadApi extends IInterface
{
  public abstract void cancelPreload(int paramInt)
    throws RemoteException;

  public abstract void preloadVideo(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2)
    throws RemoteException;

  public abstract void startPreload(int paramInt, String paramString)
    throws RemoteException;
}
