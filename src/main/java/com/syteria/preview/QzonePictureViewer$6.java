/*
 * Shows a timed popup tip anchored to the viewer's tips anchor view with a string resource,
 * passing fixed layout, text size and duration values to the tips manager.
 */
package com.syteria.preview;

import unnamed.TipsManager;

class QzonePictureViewer$6
  implements Runnable
{
  final QzonePictureViewer viewer;
  
  QzonePictureViewer$6(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
  }
  
  public void run()
  {
    TipsManager.getInstance().show(viewer.getOutActivity(), QzonePictureViewer.getTipsAnchor(viewer), viewer.getString(2131495331), 1, 16.0F, 5.0D, 10.0D, 5000L, -16669697, false, true, 0, null, 0, true, 1.0F, null);
  }
}
