// Stand-in for the host app (com.tencent.open.downloadnew.DownloadManager): the host's app downloader; it is not here, so no app has been downloaded.
package com.tencent.open.downloadnew;

public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void addDownloadListener(DownloadListener listener) {
    }

    public void removeDownloadListener(DownloadListener listener) {
    }

    public String getDownloadedApkPath(String appId) {
        return null;
    }

    public String getApkPath(String appId) {
        return null;
    }
}
