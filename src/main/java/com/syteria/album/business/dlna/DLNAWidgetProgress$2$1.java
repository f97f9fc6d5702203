/*
 * A timer task run every 1000 ms by the $2 starter on the timer's background thread. While a
 * progress view exists, it logs the timing state and passes the view work to the UI thread through
 * the widget's Activity context.
 */
package com.syteria.album.business.dlna;

import android.app.Activity;

import cooperation.qzone.util.QZLog;

import java.util.TimerTask;

import unnamed.DLNAWidgetProgress;

class DLNAWidgetProgress$2$1
  extends TimerTask
{
  final DLNAWidgetProgress$2 starter;
  
  DLNAWidgetProgress$2$1(DLNAWidgetProgress$2 param2)
  {
    this.starter = param2;
  }
  
  @Override
  public void run()
  {
    // The posted task repeats this null check before touching the view.
    if (DLNAWidgetProgress.getProgressView(this.starter.progressWidget) != null)
    {
      QZLog.i("DLNAWidgetProgress", "run: " + DLNAWidgetProgress.getCurrentTime(this.starter.progressWidget) + " isVideoPlayComplete " + DLNAWidgetProgress.isVideoPlayComplete(this.starter.progressWidget) + " isVideoInfo " + DLNAWidgetProgress.isVideoInfo(this.starter.progressWidget));
      ((Activity)DLNAWidgetProgress.getContext(this.starter.progressWidget)).runOnUiThread(new DLNAWidgetProgress$2$1$1(this));
    }
  }
}
