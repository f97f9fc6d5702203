// Stand-in for the host app (com.tencent.bitapp.preDownload.RNPreDownloadFacade): whether the runtime was downloaded ahead of use; it is not here.
package com.tencent.bitapp.preDownload;

public class RNPreDownloadFacade {

    public static boolean isPreDownloaded() {
        return false;
    }
}
