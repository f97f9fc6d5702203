// Stand-in for the host app (cooperation.qzone.remote.IServiceHandler): the binder interface through which the host hands a SendMsg to the plug-in's service.
package cooperation.qzone.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface IServiceHandler extends IInterface {

    void sendMsg(SendMsg msg) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IServiceHandler {
        public Stub() {
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
