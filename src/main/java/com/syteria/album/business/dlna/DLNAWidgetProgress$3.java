/*
 * A timer task for the blinking progress icon. Each run only posts the $3$1 tick to the UI thread,
 * which requires the widget's context to be an Activity.
 */
package com.syteria.album.business.dlna;

import android.app.Activity;

import java.util.TimerTask;

import unnamed.DLNAWidgetProgress;

public class DLNAWidgetProgress$3
  extends TimerTask
{
  final DLNAWidgetProgress progressWidget;
  
  public DLNAWidgetProgress$3(DLNAWidgetProgress paramDLNAWidgetProgress)
  {
    this.progressWidget = paramDLNAWidgetProgress;
  }
  
  @Override
  public void run()
  {
    ((Activity)DLNAWidgetProgress.getContext(this.progressWidget)).runOnUiThread(new DLNAWidgetProgress$3$1(this));
  }
}
