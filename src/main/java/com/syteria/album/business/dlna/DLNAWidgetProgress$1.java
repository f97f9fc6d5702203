/*
 * Removes the progress bar from the screen. When a progress view exists, it is hidden, removed
 * from the activity's content frame, and the widget's reference is cleared, so a later run finds
 * null and does nothing.
 */
package com.syteria.album.business.dlna;

import android.app.Activity;
import android.widget.FrameLayout;

import unnamed.DLNAWidgetProgress;

public class DLNAWidgetProgress$1
  implements Runnable
{
  final DLNAWidgetProgress progressWidget;
  
  public DLNAWidgetProgress$1(DLNAWidgetProgress paramDLNAWidgetProgress)
  {
    this.progressWidget = paramDLNAWidgetProgress;
  }
  
  @Override
  public void run()
  {
    if (DLNAWidgetProgress.getProgressView(this.progressWidget) != null)
    {
      DLNAWidgetProgress.getProgressView(this.progressWidget).setVisibility(8);
      // The widget's context must be an Activity; any other context fails this cast.
      FrameLayout localFrameLayout = (FrameLayout)((Activity)DLNAWidgetProgress.getContext(this.progressWidget)).findViewById(16908290);
      localFrameLayout.removeView(DLNAWidgetProgress.getProgressView(this.progressWidget));
      DLNAWidgetProgress.setProgressView(this.progressWidget, null);
      DLNAWidgetProgress.setProgressView(this.progressWidget, null);
    }
  }
}
