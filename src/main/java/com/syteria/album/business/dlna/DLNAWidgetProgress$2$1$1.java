/*
 * The UI-thread step of the per-second progress timer. It sets the progress view's width to
 * elapsed seconds times the unit width, clamping negative elapsed time to zero. When the current
 * time passes start plus duration plus one, it cancels the timer and fires the auto-scroll
 * listener. It then advances the current time by one unless the item is a video that has not
 * finished playing.
 */
package com.syteria.album.business.dlna;

import android.widget.FrameLayout;

import cooperation.qzone.util.QZLog;

import unnamed.DLNAWidgetProgress;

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
    // Example: with start 3, current 7 and unit width 20, the width is 80. A current time of 2
    // would give -1, which clamps to a width of 0.
    int k = DLNAWidgetProgress.getCurrentTime(this.timerTask.starter.progressWidget) - DLNAWidgetProgress.getStartTime(this.timerTask.starter.progressWidget);
    int i = k;
    if (k < 0) {
      i = 0;
    }
    if (DLNAWidgetProgress.getProgressView(this.timerTask.starter.progressWidget) != null)
    {
      FrameLayout.LayoutParams localLayoutParams = (FrameLayout.LayoutParams)DLNAWidgetProgress.getProgressView(this.timerTask.starter.progressWidget).getLayoutParams();
      k = i * DLNAWidgetProgress.getUnitWidth(this.timerTask.starter.progressWidget);
      localLayoutParams.width = k;
      DLNAWidgetProgress.getProgressView(this.timerTask.starter.progressWidget).setLayoutParams(localLayoutParams);
      // With start 3 and duration 5, the timer is cancelled once the current time reaches 9, one
      // tick after the bar spans the full duration.
      if (DLNAWidgetProgress.getCurrentTime(this.timerTask.starter.progressWidget) >= DLNAWidgetProgress.getStartTime(this.timerTask.starter.progressWidget) + DLNAWidgetProgress.getDuration(this.timerTask.starter.progressWidget) + 1)
      {
        DLNAWidgetProgress.cancelTimer(this.timerTask.starter.progressWidget);
        QZLog.i("DLNAWidgetProgress", "start scroll next");
        if (DLNAWidgetProgress.getAutoScrollListener(this.timerTask.starter.progressWidget) != null) {
          DLNAWidgetProgress.getAutoScrollListener(this.timerTask.starter.progressWidget).onAutoScroll();
        }
      }
      // Video items advance only after playback completes, while other items advance every tick.
      // This can still happen in the same run that cancelled the timer.
      if ((!DLNAWidgetProgress.isVideoInfo(this.timerTask.starter.progressWidget)) || (DLNAWidgetProgress.isVideoPlayComplete(this.timerTask.starter.progressWidget))) {
        DLNAWidgetProgress.setCurrentTime(this.timerTask.starter.progressWidget, DLNAWidgetProgress.getCurrentTime(this.timerTask.starter.progressWidget) + 1);
      }
    }
  }
}
