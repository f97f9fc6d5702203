/*
 * Runnable that, when run, asks the reporter named qzone_for_report to send its report.
 */
package com.syteria.detail.ui.activity;

import unnamed.ReportHelper;

class QzoneDetailActivity$92
implements Runnable
{
  final QzoneDetailActivity activity;

  QzoneDetailActivity$92(QzoneDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    ReportHelper.getReporter("qzone_for_report").sendReport();
  }
}
