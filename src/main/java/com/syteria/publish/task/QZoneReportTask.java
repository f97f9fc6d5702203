package com.syteria.publish.task;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.ReportManager;

/**
 * One report the feed component asks for: the report type goes to the host's statistics as an
 * event of that name.
 */
public class QZoneReportTask implements Runnable {
    private final String reportType;

    public QZoneReportTask(String reportType) {
        this.reportType = reportType;
        // Dalvik class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        ReportManager.reportEvent(this.reportType, null);
    }
}
