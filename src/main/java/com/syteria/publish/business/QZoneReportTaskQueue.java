package com.syteria.publish.business;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.task.QZoneReportTask;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

/**
 * Runs report tasks one after another on the background thread, in the order they were added.
 */
public class QZoneReportTaskQueue {
    private static final QZoneReportTaskQueue INSTANCE = new QZoneReportTaskQueue();

    private QZoneReportTaskQueue() {
        // Dalvik class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static QZoneReportTaskQueue getInstance() {
        return INSTANCE;
    }

    public void addTask(QZoneReportTask task) {
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").getHandler().post(task);
    }
}
