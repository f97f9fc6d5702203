package com.syteria.preview;

import com.syteria.config.preference.QZoneConfigHelper;
import unnamed.PictureAdapter;

public class PictureAdapter$14
  implements Runnable
{
  final PictureAdapter this$0;
  final long startTime;
  final int position;
  final int count;

  public PictureAdapter$14(PictureAdapter paramPictureAdapter, long paramLong, int paramInt1, int paramInt2)
  {
    this.this$0 = paramPictureAdapter;
    this.startTime = paramLong;
    this.position = paramInt1;
    this.count = paramInt2;
  }

  @Override
  public void run()
  {
    // Time already spent is taken off the delay, floored at 0. For example, a delay of 500 with
    // 120 elapsed gives 380, and 600 elapsed gives 0.
    int i = (int)(System.currentTimeMillis() - this.startTime);
    PictureAdapter.setDuration(this.this$0, QZoneConfigHelper.getPreviewDelayTime());
    int j = 0;
    if (PictureAdapter.getDelayMillis(this.this$0) - i > 0)
      j = PictureAdapter.getDelayMillis(this.this$0) - i;
    PictureAdapter.loadPictures(this.this$0, this.position, this.count, j);
  }
}
