/*
 * Opens the DLNA device action sheet with the viewer's adapter and dialog callback, then starts
 * it. The task is skipped while the viewer is finishing, so no sheet opens on a closing activity.
 */
package com.syteria.preview;

import unnamed.DlnaActionSheet;

class QzonePictureViewer$34
  implements Runnable
{
  final QzonePictureViewer viewer;
  
  QzonePictureViewer$34(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
  }
  
  public void run()
  {
    if (!viewer.isFinishing())
    {
      DlnaActionSheet localDlnaActionSheet = new DlnaActionSheet(viewer, viewer.sheetAdapter).setDialogCallback(viewer.dialogCallback).setHint(DlnaActionSheet.CANCEL_TEXT);
      localDlnaActionSheet.show();
      localDlnaActionSheet.start();
    }
  }
}
