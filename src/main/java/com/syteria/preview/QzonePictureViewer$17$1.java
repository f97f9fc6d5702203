/*
 * Runnable that makes the viewer's hint bar INVISIBLE, so the bar keeps its layout space while
 * hidden.
 */
package com.syteria.preview;

import android.view.View;
import unnamed.HideViewerTask;

public class QzonePictureViewer$17$1
  implements Runnable
{
  final HideViewerTask parentTask;
  
  public QzonePictureViewer$17$1(HideViewerTask paramHideViewerTask)
  {
    this.parentTask = paramHideViewerTask;
  }
  
  public void run()
  {
    QzonePictureViewer.getHintBar(parentTask.viewer).setVisibility(View.INVISIBLE);
  }
}
