// Stand-in for the host app (com.tencent.mobileqq.ar.FaceScanDownloadManager): whether the host's face-scan model is downloaded; it is not here.
package com.tencent.mobileqq.ar;

public class FaceScanDownloadManager {

    public static boolean isDownloaded() {
        return false;
    }
}
