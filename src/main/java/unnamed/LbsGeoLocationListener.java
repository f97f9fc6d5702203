/*
 * Receives a finished location lookup and prepares a geo result from it. A null info reports
 * failure to the handler, using the error code given at construction. Otherwise the location
 * becomes gps info, the cell and wifi lists are converted to protocol form, and geo info is looked
 * up from the cells. An LbsGeoInfoTask is then posted to the background handler thread to dispatch
 * it all.
 */
package unnamed;

import android.os.Handler;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.QZoneLbsService;
import com.syteria.lbsv2.util.LbsUtils;
import com.syteria.lbsv2.util.Soso;
import com.tencent.mobileqq.app.soso.SosoInterface;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class LbsGeoLocationListener extends SosoInterface.OnLocationListener
{
  final QZoneLbsService service;
  final int errorCode;
  final Handler handler;
  final int sceneType;

  public LbsGeoLocationListener(QZoneLbsService service, int level, boolean requestRawData, boolean requestLocation, long maxCacheInterval, boolean keepListening, boolean askGps, String tag, int errorCode, Handler handler, int sceneType)
  {
    super(level, requestRawData, requestLocation, maxCacheInterval, keepListening, askGps, tag);
    this.service = service;
    this.errorCode = errorCode;
    this.handler = handler;
    this.sceneType = sceneType;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onLocationFinish(int resultCode, SosoInterface.SosoLbsInfo info)
  {
    if (info == null)
    {
      // The failure code is the errorCode this listener was built with, not the resultCode passed
      // to this method.
      QZoneResult result = new QZoneResult(this.errorCode);
      result.setSucceed(false);
      result.sendToHandler(this.handler);
    }
    else
    {
      LbsDataV2.GpsInfo gpsInfo = LbsUtils.sosoLocationToGpsInfo(info.location);
      ArrayList cellList = Soso.toCellV2List(info.cellList);
      ArrayList wifiList = Soso.toWifiV2List(info.wifiList);
      LbsDataV2.GeoInfo geoInfo = QZoneLbsService.getGeoInfoByCells(cellList);
      QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new LbsGeoInfoTask(this, gpsInfo, geoInfo, cellList, wifiList));
    }
  }
}
