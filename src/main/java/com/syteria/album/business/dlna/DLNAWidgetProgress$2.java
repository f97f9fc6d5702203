/*
 * Starts the per-second progress timer. It cancels the existing timer, then creates a new Timer
 * and schedules a fresh $2$1 task with no initial delay and a 1000 ms period.
 */
package com.syteria.album.business.dlna;

import java.util.Timer;

import unnamed.DLNAWidgetProgress;

public class DLNAWidgetProgress$2
  implements Runnable
{
  final DLNAWidgetProgress progressWidget;
  
  public DLNAWidgetProgress$2(DLNAWidgetProgress paramDLNAWidgetProgress)
  {
    this.progressWidget = paramDLNAWidgetProgress;
  }
  
  @Override
  public void run()
  {
    // Cancelling must come before setTimer, because that call overwrites the only reference to the
    // old timer.
    DLNAWidgetProgress.cancelTimer(this.progressWidget);
    DLNAWidgetProgress.setTimer(this.progressWidget, new Timer());
    DLNAWidgetProgress.setTimerTask(this.progressWidget, new DLNAWidgetProgress$2$1(this));
    DLNAWidgetProgress.getTimer(this.progressWidget).schedule(DLNAWidgetProgress.getTimerTask(this.progressWidget), 0L, 1000L);
  }
}
