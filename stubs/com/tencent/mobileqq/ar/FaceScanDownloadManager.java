// Stand-in for the host app (com.tencent.mobileqq.ar.FaceScanDownloadManager): whether the host's face-scan model is downloaded; it is not here.
package com.tencent.mobileqq.ar;

import android.content.Context;

public class FaceScanDownloadManager {

    public static boolean isDownloaded() {
        return false;
    }

    /**
     * The host downloads the face resources; it is not here, so the download fails at once.
     */
    public static void startDownload(Context context, IArFaceResourceListener listener) {
        listener.onError(0, -1);
    }
}
