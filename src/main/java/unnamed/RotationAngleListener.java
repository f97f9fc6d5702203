package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.RotationSeekBar$OnRotationChangeListener;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

public class RotationAngleListener
  implements RotationSeekBar$OnRotationChangeListener
{
  final FeedAutoVideoFull video;
  
  public RotationAngleListener(FeedAutoVideoFull paramFeedAutoVideoFull)
  {
    this.video = paramFeedAutoVideoFull;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * Reports the operation container's rotation as an int, or 0 without a container. Negative j
   * becomes 360 + j (-90 gives 270); values over 360 drop by 360 once.
   */
  @Override
  public int getCurrentRotation()
  {
    int i = 0;
    if (this.video.operationContainer != null)
    {
      int j = (int)this.video.operationContainer.getRotation();
      i = j;
      if (j < 0) {
        i = 360 + j;
      }
      j = i;
      if (i > 360) {
        j = i - 360;
      }
      return j;
    }
    return 0;
  }
}
