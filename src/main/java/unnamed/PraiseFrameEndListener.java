/*
 * Receives one frame from a zip of frames, appends it to the view's particle animation with a zero
 * duration, and reschedules message 1000 on the animation handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.widget.ZipFrameLoadedListener;

import mqq.app.MobileQQ;

public class PraiseFrameEndListener
  implements ZipFrameLoadedListener
{
  final CustomPraiseView praiseView;

  public PraiseFrameEndListener(CustomPraiseView paramCustomPraiseView)
  {
    this.praiseView = paramCustomPraiseView;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void onFrameLoaded(Drawable drawable)
  {
    this.praiseView.mParticle.addFrame(drawable, 0L);
    // Clearing pending 1000 messages first keeps only one queued. The delay is 1000 / mFrameRate
    // ms in integer division, e.g. 40 ms at 25 fps; a frame rate of 0 throws ArithmeticException.
    this.praiseView.animHandler.removeMessages(1000);
    this.praiseView.animHandler.sendEmptyMessageDelayed(1000, 1000 / this.praiseView.mFrameRate);
  }
}
