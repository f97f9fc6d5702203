/*
 * Runs a POI search on the location screen with the keyword read at run time, so a keyword changed
 * after construction but before running is the one that gets searched.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.ui.QZoneMoodSelectLocation;

import mqq.app.MobileQQ;

public class SearchTask
  implements Runnable
{
  final QZoneMoodSelectLocation location;

  public SearchTask(QZoneMoodSelectLocation paramQZoneMoodSelectLocation)
  {
    this.location = paramQZoneMoodSelectLocation;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QZoneMoodSelectLocation.searchPois(this.location, QZoneMoodSelectLocation.getCurrentKeyword(this.location));
  }
}
