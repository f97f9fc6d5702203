/*
 * Delivers a location result collected by LbsGeoLocationListener on the background handler thread.
 * It hands the gps, geo, cell and wifi data to QZoneLbsService.dispatchLbsResult, together with
 * the listener's service, handler, error code and scene type.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.QZoneLbsService;

import cooperation.qzone.LbsDataV2;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class LbsGeoInfoTask
  implements Runnable
{
  final LbsGeoLocationListener listener;
  final LbsDataV2.GpsInfo gpsInfo;
  final LbsDataV2.GeoInfo geoInfo;
  final ArrayList cellList;
  final ArrayList wifiList;

  LbsGeoInfoTask(LbsGeoLocationListener listener, LbsDataV2.GpsInfo gpsInfo, LbsDataV2.GeoInfo geoInfo, ArrayList cellList, ArrayList wifiList)
  {
    this.listener = listener;
    this.gpsInfo = gpsInfo;
    this.geoInfo = geoInfo;
    this.cellList = cellList;
    this.wifiList = wifiList;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The gps flags computed for this fix are ORed with 2, so bit 1 is always set in what is
    // dispatched; flags of 1 become 3.
    QZoneLbsService.dispatchLbsResult(this.listener.service, this.listener.handler, this.gpsInfo, this.geoInfo, this.cellList, this.wifiList, 0, this.listener.errorCode, this.listener.sceneType, QZoneLbsService.getGpsFlags(this.listener.service, this.gpsInfo) | 2);
  }
}
