/*
 * Wraps one download queue task as a Runnable, so it can be posted and the task's run() executes
 * on whichever thread runs it.
 */
package com.syteria.album.business.downloader;

import com.syteria.album.business.downloader.DownloadTaskManager;

public class DownloadTaskManager$1
        implements Runnable {
    final DownloadTaskManager manager;
    final IDownloadQueueTask task;

    public DownloadTaskManager$1(final DownloadTaskManager taskManager, final IDownloadQueueTask task) {
        manager = taskManager;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
