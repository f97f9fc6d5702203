/*
 * Runnable with the same body as QzoneDetailActivity$92: each run asks the qzone_for_report
 * reporter to send its report.
 */
package com.syteria.detail.ui.activity;

import unnamed.ReportHelper;

class QzoneDetailActivity$93 implements Runnable {
    final QzoneDetailActivity activity;

    QzoneDetailActivity$93(QzoneDetailActivity qzoneDetailActivity) {
        activity = qzoneDetailActivity;
    }

    @Override
    public void run() {
        ReportHelper.getReporter("qzone_for_report").sendReport();
    }
}
