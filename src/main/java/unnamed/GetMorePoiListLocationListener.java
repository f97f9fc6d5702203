/*
 * Turns a finished location lookup into a request for more points of interest. If the lookup
 * yields nothing, it sends a failed QZoneResult to the handler. Otherwise it converts the
 * location, wifi and cell data to protocol form and logs them. It then runs a GetPoiListRequset on
 * the business looper, carrying the stored keyword, attach info and count, with the handler and
 * service as receivers.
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

public class GetMorePoiListLocationListener extends SosoInterface.OnLocationListener
{
  final QZoneLbsService service;
  final Handler handler;
  final String keyword;
  final String attachInfo;
  final int count;

  public GetMorePoiListLocationListener(QZoneLbsService service, int level, boolean requestRawData, boolean requestLocation, long maxCacheInterval, boolean keepListening, boolean askGps, String tag, Handler handler, String keyword, String attachInfo, int count)
  {
    super(level, requestRawData, requestLocation, maxCacheInterval, keepListening, askGps, tag);
    this.service = service;
    this.handler = handler;
    this.keyword = keyword;
    this.attachInfo = attachInfo;
    this.count = count;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onLocationFinish(int errorCode, SosoInterface.SosoLbsInfo info)
  {
    // A null info means no location was obtained, so the handler gets a failure with a fixed
    // result code and no request is sent.
    if (info == null)
    {
      QZoneResult result = new QZoneResult(999990);
      result.setSucceed(false);
      result.sendToHandler(this.handler);
    }
    else
    {
      GPS_V2 gps = Soso.toGpsV2(info.location);
      ArrayList wifiList = Soso.toWifiV2List(info.wifiList);
      ArrayList cellList = Soso.toCellV2List(info.cellList);
      // When the wifi list has more than four entries, only the first three are logged; with 6
      // entries subList(0, 3) prints entries 0 to 2, while a list of exactly 4 is logged in full.
      QZLog.log("QZoneLbsService", 1, new StringBuilder().append("[QZ_LBS_MODULE]#getMorePoiList gps param=").append(gps).append(",wifilist=").append(wifiList != null && wifiList.size() > 4 ? wifiList.subList(0, 3) : wifiList).append(",celllist=").append(cellList).append(".").toString());
      GetPoiListRequset requset = new GetPoiListRequset(gps, cellList, wifiList, this.keyword, this.attachInfo, this.count);
      QZoneTask task = new QZoneTask(requset, this.handler, this.service, 3);
      QZoneBusinessLooper.getInstance().runTask(task);
    }
  }
}
