/*
 * Runnable that starts a location request on the shared QZoneJustLocation instance when it runs,
 * not when it is built.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.component.OnDetailFeedElementClickListener;
import com.syteria.lbsv2.business.QZoneJustLocation;

import mqq.app.MobileQQ;

public class JustLocationRequestTask
  implements Runnable
{
  final OnDetailFeedElementClickListener listener;

  public JustLocationRequestTask(OnDetailFeedElementClickListener paramOnDetailFeedElementClickListener)
  {
    this.listener = paramOnDetailFeedElementClickListener;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    // The stored click listener is not consulted; the request goes straight to the singleton.
    QZoneJustLocation.getInstance().startLocation();
  }
}
