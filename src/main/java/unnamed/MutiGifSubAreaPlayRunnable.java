package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.MutiGifSubArea;

import mqq.app.MobileQQ;

/**
 * Posted task that uses up one pending GIF switch and advances to the next GIF.
 */
public class MutiGifSubAreaPlayRunnable
  implements Runnable
{
  final MutiGifSubArea area;

  public MutiGifSubAreaPlayRunnable(MutiGifSubArea paramMutiGifSubArea)
  {
    this.area = paramMutiGifSubArea;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Decrement, then clamp, keeps pendingIndex at zero or above even if the task runs more often
    // than it was counted.
    this.area.mPendingIndex--;
    this.area.mPendingIndex = this.area.mPendingIndex < 0 ? 0 : this.area.mPendingIndex;
    this.area.switchToNextGif();
  }
}
