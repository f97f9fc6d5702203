/*
 * Runnable that checks the connection when it runs and calls the queue's handleNonWifi only when
 * Wi-Fi is not connected; on Wi-Fi it does nothing.
 */
package com.syteria.album.business.downloader;

import cooperation.qzone.util.NetworkState;

import com.syteria.album.business.downloader.DownloadQueue;

public class DownloadQueue$3
        implements Runnable {
    final DownloadQueue queue;

    public DownloadQueue$3(final DownloadQueue downloadQueue) {
        queue = downloadQueue;
    }

    @Override
    public void run() {
        if (!NetworkState.isWifiConn()) {
            queue.handleNonWifi();
        }
    }
}
