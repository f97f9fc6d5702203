// Stand-in for the network library's downloader factory (com.tencent.component.network.DownloaderFactory).
package com.tencent.component.network;

import android.content.Context;

import com.tencent.component.network.downloader.Downloader;

public class DownloaderFactory {

    private static DownloaderFactory sInstance;
    private Downloader mCommonDownloader;

    public static synchronized DownloaderFactory getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloaderFactory();
        }
        return sInstance;
    }

    public synchronized Downloader getCommonDownloader() {
        if (mCommonDownloader == null) {
            mCommonDownloader = new Downloader();
        }
        return mCommonDownloader;
    }
}
