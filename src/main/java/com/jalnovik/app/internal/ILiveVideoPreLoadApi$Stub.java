/*
 * Binder-side dispatcher for the video preload interface. The constructor registers this object
 * under the descriptor string, so `queryLocalInterface` can find it. `asInterface` returns that
 * local object when the binder lives in the same process; otherwise it wraps the binder in a
 * proxy. `onTransact` unpacks each incoming parcel by its transaction code and calls the abstract
 * methods that a subclass implements.
 */
package com.jalnovik.app.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.LiveVideoPreLoadApiProxy;

public abstract class ILiveVideoPreLoadApi$Stub extends Binder
  implements ILiveVideoPreLoadApi
{
  public ILiveVideoPreLoadApi$Stub()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    attachInterface(this, "com.jalnovik.app.internal.ILiveVideoPreLoadApi");
  }

  public static ILiveVideoPreLoadApi asInterface(IBinder paramIBinder)
  {
    if (paramIBinder == null)
      return null;
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.jalnovik.app.internal.ILiveVideoPreLoadApi");
    // `queryLocalInterface` yields an object only when the binder lives in the same process and
    // has this descriptor attached, so a same-process caller skips parceling entirely.
    if ((localIInterface != null) && ((localIInterface instanceof ILiveVideoPreLoadApi)))
      return (ILiveVideoPreLoadApi)localIInterface;
    return new LiveVideoPreLoadApiProxy(paramIBinder);
  }

  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    switch (paramInt1)
    {
    case 1:
      // Checks that the caller wrote the same descriptor token first, so a parcel meant for
      // another interface is not read as this one.
      paramParcel1.enforceInterface("com.jalnovik.app.internal.ILiveVideoPreLoadApi");
      // Arguments are read in the order the caller wrote them: three strings, then two ints.
      // Reordering either side misreads every value.
      preloadVideo(paramParcel1.readString(), paramParcel1.readString(), paramParcel1.readString(), paramParcel1.readInt(), paramParcel1.readInt());
      paramParcel2.writeNoException();
      return true;
    case 2:
      paramParcel1.enforceInterface("com.jalnovik.app.internal.ILiveVideoPreLoadApi");
      cancelPreload(paramParcel1.readInt());
      paramParcel2.writeNoException();
      return true;
    case 3:
      paramParcel1.enforceInterface("com.jalnovik.app.internal.ILiveVideoPreLoadApi");
      startPreload(paramParcel1.readInt(), paramParcel1.readString());
      paramParcel2.writeNoException();
      return true;
    // This code only asks for the descriptor, so it replies with the string and skips
    // `enforceInterface`.
    case 1598968902:
      paramParcel2.writeString("com.jalnovik.app.internal.ILiveVideoPreLoadApi");
      return true;
    default:
      // Codes other than 1 to 3 and the descriptor query fall through to Binder's own handling.
      return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
    }
  }
}
