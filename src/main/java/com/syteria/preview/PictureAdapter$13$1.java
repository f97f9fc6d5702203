/*
 * Runs on the background handler thread after PictureAdapter$13. It reads the "uploadCheckFaceNum"
 * integer setting (default 10) through ToastManager, sends a "faceData" report with an empty map,
 * and logs a target size of 0 with that maximum and the task's URL. It then reports the elapsed
 * time as "faceFeature" and logs it; an OutOfMemoryError thrown in the try block is printed and
 * logged instead of being propagated.
 */
package com.syteria.preview;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ReportManager;
import unnamed.ToastManager;

class PictureAdapter$13$1
  implements Runnable
{
  final PictureAdapter$13 task;

  PictureAdapter$13$1(PictureAdapter$13 param13)
  {
    this.task = param13;
  }

  @Override
  public void run()
  {
    int i = ToastManager.getInstance().getInt("QZoneSetting", "uploadCheckFaceNum", 10);
    ReportManager.report("faceData", new HashMap(1));
    QZLog.d("[PhotoAlbum]FaceFuntion", 1, new Object[] { "target size:", Integer.valueOf(0), " MaxNum:", Integer.valueOf(i), " lloc:" + this.task.url });
    try
    {
      new ArrayList();
      long l = System.currentTimeMillis();
      // The clock is read separately for the report and for the log line, so the two values can
      // differ by the time between those reads.
      ReportManager.report("faceReport", "performance", "faceFeature", (int)(System.currentTimeMillis() - l));
      QZLog.d("[PhotoAlbum]FaceFuntion", 1, new Object[] { "[Performance] getFaceFeature cost time:", Long.valueOf(System.currentTimeMillis() - l), " lloc:", this.task.url });
      return;
    }
    catch (OutOfMemoryError localOutOfMemoryError)
    {
      localOutOfMemoryError.printStackTrace();
      QZLog.e("[PhotoAlbum]FaceFuntion", "send face feature out of memory");
    }
  }
}
