/*
 * Runnable that, when run, sends a single click report through ClickReport.reportTripleFlag with
 * fixed arguments.
 */
package com.syteria.preview;

import com.syteria.misc.network.report.ClickReport;

class QzonePictureViewer$1
  implements Runnable
{
  final QzonePictureViewer viewer;
  
  QzonePictureViewer$1(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
  }
  
  public void run()
  {
    ClickReport.reportTripleFlag("301", "1", "", true);
  }
}
