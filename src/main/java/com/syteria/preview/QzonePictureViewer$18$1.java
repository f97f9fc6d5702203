/*
 * Runnable that makes both the top and bottom views of the viewer INVISIBLE, so the two views keep
 * their layout space while hidden.
 */
package com.syteria.preview;

import android.view.View;
import unnamed.HideViewsTask;

public class QzonePictureViewer$18$1
  implements Runnable
{
  final HideViewsTask parentTask;
  
  public QzonePictureViewer$18$1(HideViewsTask paramHideViewsTask)
  {
    this.parentTask = paramHideViewsTask;
  }
  
  public void run()
  {
    QzonePictureViewer.getTopView(parentTask.viewer).setVisibility(View.INVISIBLE);
    QzonePictureViewer.getBottomView(parentTask.viewer).setVisibility(View.INVISIBLE);
  }
}
