/*
 * Drives a redraw loop for a LoveWave. Each handled message invalidates the wave and sends message
 * 0 again after sleep ms (100), so redraws repeat about ten times a second once started.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.LoveWave;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class LoveWaveRefreshHandler
  extends Handler
{
  private int sleep;
  /**
   * This is a weak reference; once the wave is cleared, no further message is sent and the loop
   * stops.
   */
  private WeakReference waveRef;
  
  public LoveWaveRefreshHandler(LoveWave lovewave)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.sleep = 100;
    this.waveRef = new WeakReference(lovewave);
  }
  
  @Override
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    if (this.waveRef.get() != null)
    {
      ((LoveWave)this.waveRef.get()).invalidate();
      sendEmptyMessageDelayed(0, this.sleep);
    }
  }
}
