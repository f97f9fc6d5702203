/*
 * The UI-thread tick of the blinking progress icon. When isTimerOver is set, it stops the progress
 * timer at once. Otherwise it switches the icon between two images on even and odd counts,
 * increments the count, and stops the timer once the count reaches 6.
 */
package com.syteria.album.business.dlna;

import cooperation.qzone.util.QZLog;

import unnamed.DLNAWidgetProgress;

class DLNAWidgetProgress$3$1
  implements Runnable
{
  final DLNAWidgetProgress$3 progressTask;
  
  DLNAWidgetProgress$3$1(DLNAWidgetProgress$3 param3)
  {
    this.progressTask = param3;
  }
  
  @Override
  public void run()
  {
    QZLog.e("DLNAWidgetProgress", "run: timerProgress isTimerOver = " + this.progressTask.progressWidget.isTimerOver + " currentProgressTime = " + DLNAWidgetProgress.getCurrentProgressTime(this.progressTask.progressWidget));
    if (this.progressTask.progressWidget.isTimerOver)
    {
      DLNAWidgetProgress.stopProgressTimer(this.progressTask.progressWidget);
      return;
    }
    if (DLNAWidgetProgress.getProgressIcon(this.progressTask.progressWidget) != null)
    {
      // Counts 0, 2 and 4 show the first image, and counts 1, 3 and 5 show the second.
      if (DLNAWidgetProgress.getCurrentProgressTime(this.progressTask.progressWidget) % 2 == 0) {
        DLNAWidgetProgress.getProgressIcon(this.progressTask.progressWidget).setImageResource(2130840860);
      } else {
        DLNAWidgetProgress.getProgressIcon(this.progressTask.progressWidget).setImageResource(2130840861);
      }
    }
    DLNAWidgetProgress.increaseProgressTime(this.progressTask.progressWidget);
    // The check comes after the increment, so the tick that shows count 5 raises the count to 6
    // and stops the timer; counts 0 to 5 each get one image.
    if (DLNAWidgetProgress.getCurrentProgressTime(this.progressTask.progressWidget) >= 6) {
      DLNAWidgetProgress.stopProgressTimer(this.progressTask.progressWidget);
    }
  }
}
