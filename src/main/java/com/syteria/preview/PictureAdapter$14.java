/*
 * Loads pictures after whatever is left of the preview delay, counted from startTime. It stores
 * the configured preview delay with setDuration and reads getDelayMillis. For example, a 300 ms
 * delay with 120 ms already elapsed waits 180 ms; if 400 ms have passed, the wait stays 0 rather
 * than going negative.
 */
package com.syteria.preview;

import com.syteria.config.preference.QZoneConfigHelper;
import unnamed.PictureAdapter;

public class PictureAdapter$14
  implements Runnable
{
  final PictureAdapter adapter;
  final long startTime;
  final int position;
  final int count;

  public PictureAdapter$14(PictureAdapter paramPictureAdapter, long paramLong, int paramInt1, int paramInt2)
  {
    this.adapter = paramPictureAdapter;
    this.startTime = paramLong;
    this.position = paramInt1;
    this.count = paramInt2;
  }

  @Override
  public void run()
  {
    int i = (int)(System.currentTimeMillis() - this.startTime);
    PictureAdapter.setDuration(this.adapter, QZoneConfigHelper.getPreviewDelayTime());
    int j = 0;
    if (PictureAdapter.getDelayMillis(this.adapter) - i > 0)
      j = PictureAdapter.getDelayMillis(this.adapter) - i;
    PictureAdapter.loadPictures(this.adapter, this.position, this.count, j);
  }
}
