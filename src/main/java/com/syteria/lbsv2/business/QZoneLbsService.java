package com.syteria.lbsv2.business;

import android.os.Handler;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import NS_MOBILE_OPERATION.LbsInfo;

import mqq.app.MobileQQ;

import unnamed.LbsServiceSingleton;

/**
 * The location service, one per process (made by LbsServiceSingleton). The plug-in has no request
 * that turns photo GPS positions into POIs, so requestPoi answers its handler with a failed result
 * (what as given, no data).
 */
public class QZoneLbsService
{
  private static final LbsServiceSingleton singleton = new LbsServiceSingleton();

  public QZoneLbsService(Void paramVoid)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public static QZoneLbsService getInstance()
  {
    return (QZoneLbsService)singleton.get(null);
  }

  /**
   * Asks for the POIs of the GPS positions in gpsInfos (LocalPhotoData.mGpsInfoLocalImage, in
   * order); the answer goes to handler as a QZoneResult with what.
   */
  public void requestPoi(Handler handler, int what, ArrayList gpsInfos, int appId)
  {
    if (handler == null) {
      return;
    }
    QZoneResult result = new QZoneResult(what);
    result.setSucceed(false);
    result.sendToHandler(handler);
  }

  /**
   * Asks for the POIs around the user that match keyword ("" for all), for a picker opened from
   * fromType. No POI list request exists either, so handler gets a failed result with
   * what 1000007.
   */
  public void requestPoiList(Handler handler, String keyword, int fromType)
  {
    requestPoi(handler, 1000007, null, fromType);
  }

  /**
   * As requestPoiList, around the position lbsInfo, from the page after attachInfo (firstPage:
   * from the start).
   */
  public void requestPoiListWithLbs(Handler handler, String keyword, String attachInfo, boolean firstPage, int fromType, LbsInfo lbsInfo)
  {
    requestPoi(handler, 1000007, null, fromType);
  }
}
