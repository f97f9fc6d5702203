/*
 * Handles a finished location update for QZoneLbsService. A null info is reported to the handler
 * as a failed result with a fixed code. A non-null info is first cached in the service, then
 * handled for the stored request type.
 */
package unnamed;

import android.os.Handler;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.QZoneLbsService;
import com.tencent.mobileqq.app.soso.SosoInterface;

import mqq.app.MobileQQ;

public class LbsLocationUpdateListener extends SosoInterface.OnLocationListener
{
  final QZoneLbsService service;
  final Handler handler;
  final int requestType;

  public LbsLocationUpdateListener(QZoneLbsService service, int level, boolean requestRawData, boolean requestLocation, long maxCacheInterval, boolean keepListening, boolean askGps, String tag, Handler handler, int requestType)
  {
    super(level, requestRawData, requestLocation, maxCacheInterval, keepListening, askGps, tag);
    this.service = service;
    this.handler = handler;
    this.requestType = requestType;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onLocationFinish(int errorCode, SosoInterface.SosoLbsInfo info)
  {
    if (info == null)
    {
      QZoneResult result = new QZoneResult(1000015);
      result.setSucceed(false);
      result.sendToHandler(this.handler);
    }
    else
    {
      // Caching comes first, so the service already holds the new info when handleLbsInfo runs.
      QZoneLbsService.cacheLbsInfo(this.service, info);
      QZoneLbsService.handleLbsInfo(this.service, info, this.requestType, this.handler);
    }
  }
}
