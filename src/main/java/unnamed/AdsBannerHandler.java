/*
 * A Handler on the given Looper that passes timed messages back to its banner. A message whose
 * what is 0 runs the banner's scheduled step. Any other code is only logged, and only when debug
 * logging is on. A null message is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.component.banner.NewStyleOperationAdsBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class AdsBannerHandler extends Handler
{
  final NewStyleOperationAdsBanner banner;

  public AdsBannerHandler(NewStyleOperationAdsBanner banner, Looper looper)
  {
    super(looper);
    this.banner = banner;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  public void handleMessage(Message message)
  {
    if (message != null)
    {
      switch (message.what)
      {
      // Code 0 is the only code this handler acts on, so a sender must use 0 to reach the banner.
      case 0:
        NewStyleOperationAdsBanner.onScheduledMessage(this.banner);
        break;
      default:
        if (QZLog.isDebugEnabled())
          QZLog.log(NewStyleOperationAdsBanner.TAG, 2, "--NewStyleOperationAdsBanner --handleMessage default what = " + message.what);
        break;
      }
    }
  }
}
