// Stand-in for the host app (cooperation.qzone.plugin.IQZonePluginManager): the host's plug-in installer.
package cooperation.qzone.plugin;

import android.os.RemoteException;

public interface IQZonePluginManager {

    PluginRecord queryPlugin(String pluginId);

    boolean isPluginInstalled(String pluginId);

    void installPlugin(String pluginId, OnQZonePluginInstallListner listener, int flags) throws RemoteException;

    void cancelInstall(String pluginId);

    void preloadPlugin(OnQZonePluginInstallListner listener, int flags);

    void installPituSo(OnQZonePluginInstallListner listener, int flags) throws RemoteException;

    void triggerQQDownloadPtuFilter();
}
