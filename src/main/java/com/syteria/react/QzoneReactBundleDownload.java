/*
 * Supplies the bundle download step used in dev-bundle mode: instead of fetching module details,
 * it builds a bundle description for the requested module and reports it straight to the listener
 * as a success. The download address comes from getBundleUrl, which picks either a local
 * multi-process setting or the server config, then fills the module id into the template's {BID}
 * placeholder.
 */
package com.syteria.react;

import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.bitapp.bundle.BundleStruct;
import com.tencent.bitapp.module.IDownloadAction;
import com.tencent.bitapp.module.IDownloadListener;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

public class QzoneReactBundleDownload implements IDownloadAction {

    public QzoneReactBundleDownload() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void downloadDetail(int moduleId, IDownloadListener listener) {
        BundleStruct bundleStruct = new BundleStruct();
        bundleStruct.module_id = moduleId;
        bundleStruct.module_state = 1;
        bundleStruct.download_url = getBundleUrl(String.valueOf(moduleId));
        bundleStruct.md5 = "";
        bundleStruct.decrypt = false;
        bundleStruct.pwd = "MTIzNDU2MTIzNDU2MTIzNA==";
        // Reported on the caller's thread before downloadDetail returns; no request is made here.
        listener.downloadSuccessful(bundleStruct);
    }

    public static String getBundleUrl(String moduleId) {
        String bundleUrl;
        // When the local switch is on and the dev URL key is unset, the empty default yields an
        // empty URL.
        boolean useLocalConfig = LocalConfig.getBool("Qzone.React.UseLocalConfig",false);
        if(useLocalConfig) {
            bundleUrl = LocalMultiProcConfig.getString("Qzone.React.DevBundleUrl","");
        } else {
            bundleUrl = QzoneConfig.getInstance().getConfig("QZoneSetting", "ReactBundleServerUrl", "http://bundle-host.example/hybrid/react/app/m1/bundle/{BID}.zip?uin=10000");
        }

        // Every {BID} occurrence is replaced, so for module 12 the path segment becomes 12.zip; a
        // template without {BID} comes back unchanged.
        return bundleUrl.replace("{BID}", moduleId);
    }
}
