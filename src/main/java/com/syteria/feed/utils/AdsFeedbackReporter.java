/*
 * Hands report work to the shared background handler thread, so the caller returns at once.
 * postBackgroundTask wraps the given string in a report runnable and posts it.
 */
package com.syteria.feed.utils;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import com.syteria.network.report.GdtDownloadPhotoReport;

public class AdsFeedbackReporter {

    public AdsFeedbackReporter() {
        // class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * 投递操作任务至后台线程
     *
     * @param task 操作任务
     */
    public static void postBackgroundTask(String task) {
        // The thread is looked up by name on each call, and the runnable runs later on that
        // thread.
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new GdtDownloadPhotoReport.ReportRunnable(task));
    }
}
