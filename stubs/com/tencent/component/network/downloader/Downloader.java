// Stand-in for the network library's file downloader (com.tencent.component.network.downloader.Downloader): nothing is fetched here; every download reports failure to its listener.
package com.tencent.component.network.downloader;

import android.os.Handler;
import android.os.Looper;

public class Downloader {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public boolean download(String url, String path, DownloadListener listener) {
        return download(url, path, false, listener);
    }

    public boolean download(final String url, final String path, boolean async, final DownloadListener listener) {
        return download(new DownloadRequest(url, new String[] {path}, false, listener), false);
    }

    public boolean download(final DownloadRequest request, boolean high) {
        if (request == null || request.listener == null) {
            return false;
        }
        mMainHandler.post(new Runnable() {
            public void run() {
                DownloadResult result = new DownloadResult(request.url);
                result.getStatus().state = DownloadResult.Status.FAILED;
                request.listener.onDownloadFailed(request.url, result);
            }
        });
        return true;
    }

    public void cancel(String url, DownloadListener listener) {
    }

    public void abort(String url, DownloadListener listener) {
    }

    public interface DownloadListener {
        void onDownloadCanceled(String url);

        void onDownloadFailed(String url, DownloadResult result);

        void onDownloadSucceed(String url, DownloadResult result);

        void onDownloadProgress(String url, long totalSize, float progress);
    }

    public interface StreamDownloadListener extends DownloadListener {
        void onStreamDownloadProgress(String url, String data);
    }

    public enum DownloadMode {
        FastMode, StrictMode
    }
}
