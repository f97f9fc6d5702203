/*
 * Drives automatic flipping of an ExtendViewFlipper. Each message with what 1 shows the next child
 * and posts another such message after the flipper's interval, so the chain continues until
 * isFlipping turns false.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.homepage.ui.component.newpanel.ExtendViewFlipper;

public class FlipperHandler extends Handler
{
  final ExtendViewFlipper flipper;

  public FlipperHandler(ExtendViewFlipper flipper)
  {
    this.flipper = flipper;
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    // Other message codes are ignored, and once the flipper has stopped the chain ends without
    // posting again.
    if ((paramMessage.what == 1) && (ExtendViewFlipper.isFlipping(this.flipper)))
    {
      this.flipper.showNext();
      sendMessageDelayed(obtainMessage(1), ExtendViewFlipper.getFlipInterval(this.flipper));
    }
  }
}
