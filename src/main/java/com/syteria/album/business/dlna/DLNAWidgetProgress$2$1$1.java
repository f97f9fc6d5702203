package com.syteria.album.business.dlna;

import android.widget.FrameLayout;

import cooperation.qzone.util.QZLog;

import unnamed.DLNAWidgetProgress;

/**
 * UI-thread tick that sizes the progress bar from the elapsed seconds.
 */
class DLNAWidgetProgress$2$1$1
  implements Runnable
{
  final DLNAWidgetProgress$2$1 timerTask;
  
  DLNAWidgetProgress$2$1$1(DLNAWidgetProgress$2$1 param1)
  {
    this.timerTask = param1;
  }
  
  @Override
  public void run()
  {
    int k = DLNAWidgetProgress.getCurrentTime(this.timerTask.starter.this$0) - DLNAWidgetProgress.getStartTime(this.timerTask.starter.this$0);
    int i = k;
    // The clamp keeps the width from going negative when current time is behind start.
    if (k < 0) {
      i = 0;
    }
    if (DLNAWidgetProgress.getProgressView(this.timerTask.starter.this$0) != null)
    {
      FrameLayout.LayoutParams localLayoutParams = (FrameLayout.LayoutParams)DLNAWidgetProgress.getProgressView(this.timerTask.starter.this$0).getLayoutParams();
      // Width grows one unit per second, e.g. 5 seconds elapsed with a unit width of 12 gives 60.
      k = i * DLNAWidgetProgress.getUnitWidth(this.timerTask.starter.this$0);
      localLayoutParams.width = k;
      DLNAWidgetProgress.getProgressView(this.timerTask.starter.this$0).setLayoutParams(localLayoutParams);
      // Ends one tick after start plus duration: with start 0 and duration 10 it stops at 11. It
      // then cancels the timer and auto-scrolls.
      if (DLNAWidgetProgress.getCurrentTime(this.timerTask.starter.this$0) >= DLNAWidgetProgress.getStartTime(this.timerTask.starter.this$0) + DLNAWidgetProgress.getDuration(this.timerTask.starter.this$0) + 1)
      {
        DLNAWidgetProgress.cancelTimer(this.timerTask.starter.this$0);
        QZLog.i("DLNAWidgetProgress", "start scroll next");
        if (DLNAWidgetProgress.getAutoScrollListener(this.timerTask.starter.this$0) != null) {
          DLNAWidgetProgress.getAutoScrollListener(this.timerTask.starter.this$0).onAutoScroll();
        }
      }
      // For video the clock advances only after playback completes; other items advance every
      // tick.
      if ((!DLNAWidgetProgress.isVideoInfo(this.timerTask.starter.this$0)) || (DLNAWidgetProgress.isVideoPlayComplete(this.timerTask.starter.this$0))) {
        DLNAWidgetProgress.setCurrentTime(this.timerTask.starter.this$0, DLNAWidgetProgress.getCurrentTime(this.timerTask.starter.this$0) + 1);
      }
    }
  }
}
