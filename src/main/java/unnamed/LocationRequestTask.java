/*
 * Requests the POI list for the location screen and throttles forced refreshes. A forced request
 * inside the screen's minimum refresh interval is dropped. Otherwise the last refresh time is
 * stamped and the request is sent with or without the stored search parameters.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.QZoneLbsService;
import com.syteria.lbsv2.ui.QZoneMoodSelectLocation;

import mqq.app.MobileQQ;

public class LocationRequestTask
  implements Runnable
{
  final QZoneMoodSelectLocation location;
  final boolean forceRefresh;

  public LocationRequestTask(QZoneMoodSelectLocation paramQZoneMoodSelectLocation, boolean paramBoolean)
  {
    this.location = paramQZoneMoodSelectLocation;
    this.forceRefresh = paramBoolean;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The throttle applies only when a refresh is forced and an interval above zero is set. With
    // an interval of 5000 and the last refresh 2000 ms ago, 2000 < 5000, so the request is
    // skipped.
    if ((this.forceRefresh) && (QZoneMoodSelectLocation.getMinRefreshInterval(this.location) > 0L))
    {
      if (System.currentTimeMillis() - QZoneMoodSelectLocation.getLastRefreshTime(this.location) < QZoneMoodSelectLocation.getMinRefreshInterval(this.location))
      {
        // The search handle is completed only when a search task exists, and then the method
        // returns without sending a request.
        if (QZoneMoodSelectLocation.getSearchTask(this.location) != null)
          QZoneMoodSelectLocation.getSearchHandle(this.location).complete();
        return;
      }
      QZoneMoodSelectLocation.setLastRefreshTime(this.location, System.currentTimeMillis());
    }
    if (QZoneMoodSelectLocation.getSearchParams(this.location) != null)
    {
      QZoneLbsService.getInstance().requestPoiListWithParams(this.location.getContentView(), "", 1000054, QZoneMoodSelectLocation.getLbsRequestKey(this.location), this.forceRefresh, QZoneMoodSelectLocation.getSearchParams(this.location));
      return;
    }
    QZoneLbsService.getInstance().requestPoiList(this.location.getContentView(), "", 1000007, QZoneMoodSelectLocation.getLbsRequestKey(this.location), this.forceRefresh);
    // searchType is set only on this plain-request path, because the parameterised request returns
    // earlier and leaves it unchanged.
    this.location.searchType = 1;
  }
}
