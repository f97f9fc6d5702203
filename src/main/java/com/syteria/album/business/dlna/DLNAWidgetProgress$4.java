/*
 * Starts the widget's progress timer when the flag captured at construction is true, and does
 * nothing when it is false.
 */
package com.syteria.album.business.dlna;

import unnamed.DLNAWidgetProgress;

public class DLNAWidgetProgress$4
  implements Runnable
{
  final DLNAWidgetProgress progressWidget;
  final boolean visibility;
  
  public DLNAWidgetProgress$4(DLNAWidgetProgress paramDLNAWidgetProgress, boolean paramBoolean)
  {
    this.progressWidget = paramDLNAWidgetProgress;
    this.visibility = paramBoolean;
  }
  
  @Override
  public void run()
  {
    if (this.visibility == true) {
      DLNAWidgetProgress.startProgressTimer(this.progressWidget);
    }
  }
}
