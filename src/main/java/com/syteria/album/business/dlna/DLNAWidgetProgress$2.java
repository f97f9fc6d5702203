package com.syteria.album.business.dlna;

import java.util.Timer;

import unnamed.DLNAWidgetProgress;

/**
 * Restarts the progress timer. The old one is cancelled first; the new one ticks immediately and
 * then every 1000 ms.
 */
public class DLNAWidgetProgress$2
  implements Runnable
{
  final DLNAWidgetProgress this$0;
  
  public DLNAWidgetProgress$2(DLNAWidgetProgress paramDLNAWidgetProgress)
  {
    this.this$0 = paramDLNAWidgetProgress;
  }
  
  @Override
  public void run()
  {
    DLNAWidgetProgress.cancelTimer(this.this$0);
    DLNAWidgetProgress.setTimer(this.this$0, new Timer());
    DLNAWidgetProgress.setTimerTask(this.this$0, new DLNAWidgetProgress$2$1(this));
    DLNAWidgetProgress.getTimer(this.this$0).schedule(DLNAWidgetProgress.getTimerTask(this.this$0), 0L, 1000L);
  }
}
