/*
 * Turns a finished location lookup into a fresh point-of-interest list request. A null info sends
 * a failed QZoneResult to the handler. Otherwise the location, wifi and cell data are converted to
 * protocol form and logged. A GetPoiListRequset with the stored keyword and count then runs as a
 * task on the business looper, answering to the handler and service.
 */
package unnamed;

import LBS_V2_PROTOCOL.GPS_V2;

import android.os.Handler;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.QZoneLbsService;
import com.syteria.lbsv2.business.protocol.GetPoiListRequset;
import com.syteria.lbsv2.util.Soso;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.app.soso.SosoInterface;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class RefreshPoiListLocationListener extends SosoInterface.OnLocationListener
{
  final QZoneLbsService service;
  final Handler handler;
  final String keyword;
  final int count;

  public RefreshPoiListLocationListener(QZoneLbsService service, int level, boolean requestRawData, boolean requestLocation, long maxCacheInterval, boolean keepListening, boolean askGps, String tag, Handler handler, String keyword, int count)
  {
    super(level, requestRawData, requestLocation, maxCacheInterval, keepListening, askGps, tag);
    this.service = service;
    this.handler = handler;
    this.keyword = keyword;
    this.count = count;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onLocationFinish(int errorCode, SosoInterface.SosoLbsInfo info)
  {
    if (info == null)
    {
      QZoneResult result = new QZoneResult(999989);
      result.setSucceed(false);
      result.sendToHandler(this.handler);
    }
    else
    {
      GPS_V2 gps = Soso.toGpsV2(info.location);
      ArrayList wifiList = Soso.toWifiV2List(info.wifiList);
      ArrayList cellList = Soso.toCellV2List(info.cellList);
      // A wifi list with more than four entries is logged as its first three only; a list of 5
      // shows entries 0 to 2, while a list of 4 is logged in full.
      QZLog.log("QZoneLbsService", 1, new StringBuilder().append("[QZ_LBS_MODULE]#refreshPoiList gps param=").append(gps).append(",wifilist=").append(wifiList != null && wifiList.size() > 4 ? wifiList.subList(0, 3) : wifiList).append(",celllist=").append(cellList).append(".").toString());
      // The attach info argument is null here, while the get-more listener forwards its stored
      // attach info.
      GetPoiListRequset requset = new GetPoiListRequset(gps, cellList, wifiList, this.keyword, null, this.count);
      QZoneTask task = new QZoneTask(requset, this.handler, this.service, 2);
      QZoneBusinessLooper.getInstance().runTask(task);
    }
  }
}
