/*
 * Callback run when the plugin manager has loaded. If the Photoplus plugin is reported with mState
 * 4, it records that the paster feature is installed and starts the plugin's service through
 * PhotoplusPluginProxyService. A null client or an unknown plugin does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.paster.PasterUtil;
import com.syteria.util.QZLog;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.pluginsdk.PluginBaseInfo;
import com.tencent.mobileqq.pluginsdk.PluginManagerClient;
import com.tencent.mobileqq.pluginsdk.PluginManagerHelper;

import cooperation.photoplus.PhotoplusPluginProxyService;
import cooperation.plugin.IPluginManager;

import mqq.app.MobileQQ;

public final class PhotoplusPreloadListener
implements PluginManagerHelper.OnPluginManagerLoadedListener {
    final Context context;

    public PhotoplusPreloadListener(Context context) {
        this.context = context;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onPluginManagerLoaded(PluginManagerClient pluginManagerClient) {
        if (pluginManagerClient != null) {
            PluginBaseInfo pluginBaseInfo = pluginManagerClient.queryPlugin("Photoplus.apk");
            // Any other state, or no info for the plugin, skips both the installed flag and the
            // service start.
            if (pluginBaseInfo != null && pluginBaseInfo.mState == 4) {
                if (QZLog.isLoggable()) {
                    QZLog.log("PasterUtil", 2, "preloadPaster, paster installed");
                }
                // The flag is set before the try block, so it stays true even if starting the
                // service throws.
                PasterUtil.setPasterInstalled(true);
                try {
                    Intent intent = new Intent(this.context, PhotoplusPluginProxyService.class);
                    // The intent targets the proxy service and carries a useSkinEngine extra of
                    // -1.
                    intent.putExtra("useSkinEngine", -1);
                    IPluginManager.PluginParams pluginParams = new IPluginManager.PluginParams(0);
                    pluginParams.pluginApk = "Photoplus.apk";
                    pluginParams.pluginName = "Photoplus";
                    // The params name the plugin apk, the plugin, the current account as uin and
                    // the service class to start inside the plugin.
                    pluginParams.uin = LoginData.getInstance().getAccount();
                    pluginParams.serviceName = "com.tencent.zebra.app.PhotoplusPluginService";
                    pluginParams.intent = intent;
                    IPluginManager.startPluginService(BaseApplicationImpl.getApplication(), pluginParams);
                }
                catch (Exception e) {
                    // Failures while building or starting the service are logged and not rethrown.
                    QZLog.logException(e);
                }
            }
        }
    }
}
