/*
 * Handler on a given looper that drives the cover bubble banner's countdown: a message with what 1
 * decrements the show count and refreshes the countdown.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.component.banner.CoverBubbleBanner;

public class CoverBubbleHandler
  extends Handler
{
  final CoverBubbleBanner banner;
  
  public CoverBubbleHandler(CoverBubbleBanner banner, Looper paramLooper)
  {
    super(paramLooper);
    this.banner = banner;
  }
  
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 1: 
      CoverBubbleBanner.decrementShowTimes(this.banner);
      CoverBubbleBanner.updateCountdown(this.banner);
      break;
    }
    // Every message, including code 1, is still passed to the base implementation.
    super.handleMessage(paramMessage);
  }
}
