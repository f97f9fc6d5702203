/*
 * Delayed task that hides the tip view by setting it GONE, reaching the viewer through the chain
 * of parent tasks and listener.
 */
package com.syteria.preview;

import android.view.View;

class QzonePictureViewer$10$1$1$1
  implements Runnable
{
  final QzonePictureViewer$10$1$1 parentTask1;
  
  QzonePictureViewer$10$1$1$1(QzonePictureViewer$10$1$1 param1)
  {
    this.parentTask1 = param1;
  }
  
  public void run()
  {
    // The null check skips hiding when no tip view was inflated.
    if (parentTask1.listener.parentTask.viewer.tipView != null) {
      parentTask1.listener.parentTask.viewer.tipView.setVisibility(View.GONE);
    }
  }
}
