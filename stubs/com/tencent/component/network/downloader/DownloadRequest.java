// Stand-in for the network library's download request (com.tencent.component.network.downloader.DownloadRequest).
package com.tencent.component.network.downloader;

public class DownloadRequest {

    public final String url;
    public final String[] paths;
    public final boolean isParallel;
    public final Downloader.DownloadListener listener;
    public Downloader.DownloadMode mode = Downloader.DownloadMode.StrictMode;

    public DownloadRequest(String url, String[] paths, boolean isParallel, Downloader.DownloadListener listener) {
        this.url = url;
        this.paths = paths;
        this.isParallel = isParallel;
        this.listener = listener;
    }
}
