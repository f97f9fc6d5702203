/*
 * Posted runnable that lowers the MutiGifSubArea's mPendingState by one, with a floor of zero, and
 * then redraws the area.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.MutiGifSubArea;

import mqq.app.MobileQQ;

public class MutiGifSubAreaRedrawTask
  implements Runnable
{
  final MutiGifSubArea area;

  public MutiGifSubAreaRedrawTask(MutiGifSubArea paramMutiGifSubArea)
  {
    this.area = paramMutiGifSubArea;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.area.mPendingState--;
    // The clamp stops extra runs from driving the counter negative: at 0 the decrement gives -1,
    // and this line sets it back to 0.
    this.area.mPendingState = this.area.mPendingState < 0 ? 0 : this.area.mPendingState;
    this.area.invalidate();
  }
}
