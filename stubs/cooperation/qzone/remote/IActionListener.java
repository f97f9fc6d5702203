// Stand-in for the host app (cooperation.qzone.remote.IActionListener): the binder interface through which another process answers a SendMsg.
package cooperation.qzone.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface IActionListener extends IInterface {

    void onRecvFromMsg(RecvMsg msg) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IActionListener {
        public Stub() {
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
