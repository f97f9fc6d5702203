// Stand-in for the host app (cooperation.qzone.plugin.QZonePluginMangerHelper): hands out the host's plug-in manager. Other plug-ins come from the host's servers, which are not here, so the manager knows none and installs none.
package cooperation.qzone.plugin;

import android.content.Context;

public class QZonePluginMangerHelper {

    public interface OnQzonePluginClientReadyListner {
        void onQzonePluginClientReady(IQZonePluginManager manager);
    }

    private static final IQZonePluginManager MANAGER = new IQZonePluginManager() {
        @Override
        public PluginRecord queryPlugin(String pluginId) {
            return null;
        }

        @Override
        public boolean isPluginInstalled(String pluginId) {
            return false;
        }

        @Override
        public void installPlugin(String pluginId, OnQZonePluginInstallListner listener, int flags) {
            if (listener != null) {
                try {
                    listener.onInstallError(pluginId, -1);
                } catch (android.os.RemoteException e) {
                    // the listener is gone
                }
            }
        }

        @Override
        public void cancelInstall(String pluginId) {
        }

        @Override
        public void preloadPlugin(OnQZonePluginInstallListner listener, int flags) {
        }

        @Override
        public void installPituSo(OnQZonePluginInstallListner listener, int flags) {
            installPlugin(null, listener, flags);
        }

        @Override
        public void triggerQQDownloadPtuFilter() {
        }
    };

    public static void getPluginManager(Context context, OnQzonePluginClientReadyListner listener) {
        getQzonePluginClient(context, listener);
    }

    public static void getQzonePluginClient(Context context, OnQzonePluginClientReadyListner listener) {
        if (listener != null) {
            listener.onQzonePluginClientReady(MANAGER);
        }
    }

    public static void requestPluginManager(Context context, OnQzonePluginClientReadyListner listener) {
        getQzonePluginClient(context, listener);
    }
}
