/*
 * Runnable that calls the queue's processPending when it runs, so that work can be posted to
 * another thread.
 */
package com.syteria.album.business.downloader;

import com.syteria.album.business.downloader.DownloadQueue;

public class DownloadQueue$2
        implements Runnable {
    final DownloadQueue queue;

    public DownloadQueue$2(final DownloadQueue downloadQueue) {
        queue = downloadQueue;
    }

    @Override
    public void run() {
        queue.processPending();
    }
}
