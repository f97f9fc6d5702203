/*
 * Starts a location request on the shared QZoneJustLocation singleton whenever it runs, with
 * nothing checked first.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.lbsv2.business.QZoneJustLocation;

import mqq.app.MobileQQ;

public class LocationRefreshRunnable
  implements Runnable
{
  public LocationRefreshRunnable(QzoneDetailActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void run()
  {
    // Makes the same call as LocationRequestRunnable.
    QZoneJustLocation.getInstance().startLocation();
  }

  final QzoneDetailActivity activity;
}
