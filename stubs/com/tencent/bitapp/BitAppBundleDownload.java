// Stand-in for the host app (com.tencent.bitapp.BitAppBundleDownload): downloads bundles through the host's servers; they are not here, so no download succeeds.
package com.tencent.bitapp;

import com.tencent.bitapp.module.IDownloadAction;
import com.tencent.bitapp.module.IDownloadListener;
import mqq.app.AppRuntime;

public class BitAppBundleDownload implements IDownloadAction {

    public BitAppBundleDownload(AppRuntime app) {
    }

    @Override
    public void downloadDetail(int moduleId, IDownloadListener listener) {
    }
}
