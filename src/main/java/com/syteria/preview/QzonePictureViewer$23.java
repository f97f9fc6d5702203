/*
 * Runnable that hands a stored QZoneResult back to the viewer's onResult, so the result is
 * delivered on whichever thread runs this task.
 */
package com.syteria.preview;

import com.syteria.common.business.result.QZoneResult;

class QzonePictureViewer$23
  implements Runnable
{
  final QzonePictureViewer viewer;
  final QZoneResult result;
  
  QzonePictureViewer$23(QzonePictureViewer paramQzonePictureViewer, QZoneResult paramQZoneResult)
  {
    this.viewer = paramQzonePictureViewer;
    this.result = paramQZoneResult;
  }
  
  public void run()
  {
    viewer.onResult(result);
  }
}
