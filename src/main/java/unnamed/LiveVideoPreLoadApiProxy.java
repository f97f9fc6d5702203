package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.jalnovik.app.internal.ILiveVideoPreLoadApi;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Client side of ILiveVideoPreLoadApi: writes each call into a parcel and sends it to the remote
 * binder. Codes and argument order must match ILiveVideoPreLoadApi$Stub.onTransact.
 */
public class LiveVideoPreLoadApiProxy implements ILiveVideoPreLoadApi
{
  private static final String DESCRIPTOR = "com.jalnovik.app.internal.ILiveVideoPreLoadApi";
  private IBinder mRemote;

  public LiveVideoPreLoadApiProxy(IBinder paramIBinder)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.mRemote = paramIBinder;
  }

  public IBinder asBinder()
  {
    return this.mRemote;
  }

  public String getInterfaceDescriptor()
  {
    return DESCRIPTOR;
  }

  public void preloadVideo(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeString(paramString1);
      data.writeString(paramString2);
      data.writeString(paramString3);
      data.writeInt(paramInt1);
      data.writeInt(paramInt2);
      this.mRemote.transact(1, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  public void cancelPreload(int paramInt)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeInt(paramInt);
      this.mRemote.transact(2, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  public void startPreload(int paramInt, String paramString)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeInt(paramInt);
      data.writeString(paramString);
      this.mRemote.transact(3, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
}
