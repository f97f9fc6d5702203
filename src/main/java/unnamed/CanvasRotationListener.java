package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.RotationSeekBar$OnRotationChangeListener;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

import mqq.app.MobileQQ;

public class CanvasRotationListener
  implements RotationSeekBar$OnRotationChangeListener
{
  final FeedAutoVideoFullCanvas canvas;
  
  public CanvasRotationListener(FeedAutoVideoFullCanvas canvas)
  {
    this.canvas = canvas;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * Rotation of the rotation view as an int, 0 when it is null. Negative j becomes 360 + j (-30
   * gives 330); over 360 loses 360 once (400 gives 40).
   */
  @Override
  public int getCurrentRotation()
  {
    int i = 0;
    if (this.canvas.rotationView != null)
    {
      int j = (int)this.canvas.rotationView.getRotation();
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
