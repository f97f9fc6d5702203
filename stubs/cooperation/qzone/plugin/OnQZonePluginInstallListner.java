// Stand-in for the host app (cooperation.qzone.plugin.OnQZonePluginInstallListner): the binder interface told how a plug-in install goes.
package cooperation.qzone.plugin;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnQZonePluginInstallListner extends IInterface {

    void onInstallBegin(String pluginId) throws RemoteException;

    void onInstallDownloadProgress(String pluginId, float progress, long total) throws RemoteException;

    void onInstallError(String pluginId, int errorCode) throws RemoteException;

    void onInstallFinish(String pluginId) throws RemoteException;

    abstract class Stub extends android.os.Binder implements OnQZonePluginInstallListner {
        public Stub() {
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
