/*
 * Gives the overlay view's rotation as whole degrees folded toward 0..360, or 0 when there is no
 * overlay view.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

public class RotationProvider2
  implements RotationProvider
{
  final FeedAutoVideoFull video;

  public RotationProvider2(FeedAutoVideoFull video)
  {
    this.video = video;
  }

  @Override
  public int getRotation()
  {
    int i = 0;
    if (this.video.overlayView != null)
    {
      i = (int)this.video.overlayView.getRotation();
      // For example -90.7 truncates to -90 and becomes 270, and 450 becomes 90.
      if (i < 0)
        i = 360 + i;
      if (i > 360)
        i -= 360;
    }
    return i;
  }
}
