/*
 * Adds each loaded zip frame to the view's particle animation with frameTime as its duration. When
 * the frame whose index equals frameTotal / 4 arrives, it reschedules message 1000 on the
 * animation handler, so the handler is triggered before the later frames have arrived.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.widget.ZipFrameLoadedListener;

import mqq.app.MobileQQ;

public class PraiseFrameListener
  implements ZipFrameLoadedListener
{
  final CustomPraiseView praiseView;
  /**
   * frameTime is the per-frame duration passed to addFrame; frameIndex and frameTotal only decide
   * whether this frame triggers the reschedule.
   */
  final int frameTime;
  final int frameIndex;
  final int frameTotal;

  public PraiseFrameListener(CustomPraiseView paramCustomPraiseView, int paramInt1, int paramInt2, int paramInt3)
  {
    this.praiseView = paramCustomPraiseView;
    this.frameTime = paramInt1;
    this.frameIndex = paramInt2;
    this.frameTotal = paramInt3;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void onFrameLoaded(Drawable drawable)
  {
    this.praiseView.mParticle.addFrame(drawable, this.frameTime);
    // Once a quarter of the frames is in, restart the frame loop
    if (this.frameIndex == this.frameTotal / 4)
    {
      // The trigger index uses integer division: with frameTotal 10 it is index 2, and with fewer
      // than 4 frames it is index 0. The delay is 1000 / mFrameRate ms.
      this.praiseView.animHandler.removeMessages(1000);
      this.praiseView.animHandler.sendEmptyMessageDelayed(1000, 1000 / this.praiseView.mFrameRate);
    }
  }
}
