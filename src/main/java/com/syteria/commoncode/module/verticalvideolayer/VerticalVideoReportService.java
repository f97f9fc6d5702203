/*
 * Lazily created singleton that sends reports over WNS. weishiDCReport wraps the given map in a
 * single data item, sets the dcid, and sends the request with this service as its finish callback.
 * transFinished routes finished requests by their what code, and the report response handler only
 * logs the result.
 */
package com.syteria.commoncode.module.verticalvideolayer;

import NS_MOBILE_VIDEO.stDCReportReq;
import NS_MOBILE_VIDEO.stDCReportRsp;
import NS_MOBILE_VIDEO.stMetaReportDataItem;

import android.text.TextUtils;

import com.syteria.common.requestengine.callbacks.ITransFinished;
import com.syteria.common.requestengine.request.Request;
import com.syteria.common.requestengine.request.WnsRequest;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Map;

import unnamed.RequestManager;

public class VerticalVideoReportService
  implements ITransFinished
{
  /**
   * Used as the request's what code when the report is sent and matched again in transFinished. If
   * the two values drift apart, responses are no longer handled.
   */
  private static final int ACTION_REPORT_WEISHI_DC_REPORT = 1;
  private static final String TAG = "VerticalVideoReportService";
  /**
   * volatile so that the double-checked locking in getInstance publishes a fully built instance to
   * other threads.
   */
  private static volatile VerticalVideoReportService sInstance = null;
  private final String REPORT_WEISHI_DC_REPORT;
  private String mDefaultDcid;
  
  private VerticalVideoReportService()
  {
    REPORT_WEISHI_DC_REPORT = "asy_photo.weisiDCReport";
    mDefaultDcid = "02249";
  }
  
  public static VerticalVideoReportService getInstance()
  {
    // The outer check avoids taking the lock once the instance exists. The inner check, under the
    // lock, stops two threads that both saw null from each building an instance.
    if (sInstance == null) {
      synchronized (VerticalVideoReportService.class)
      {
        if (sInstance == null) {
          sInstance = new VerticalVideoReportService();
        }
      }
    }
    return sInstance;
  }
  
  public void weishiDCReport(Map paramMap, String paramString)
  {
    if (paramMap == null)
    {
      QZLog.i("VerticalVideoReportService", "map info is null!");
      return;
    }
    QZLog.i("VerticalVideoReportService", 4, "weishiDCReport");
    stDCReportReq localstDCReportReq = new stDCReportReq();
    stMetaReportDataItem localstMetaReportDataItem = new stMetaReportDataItem(paramMap);
    localstDCReportReq.data = new ArrayList();
    localstDCReportReq.data.add(localstMetaReportDataItem);
    // A null or empty dcid falls back to mDefaultDcid.
    if (TextUtils.isEmpty(paramString)) {
      paramString = mDefaultDcid;
    }
    localstDCReportReq.dcid = paramString;
    WnsRequest localWnsRequest = new WnsRequest("asy_photo.weisiDCReport", localstDCReportReq, 1, this, null);
    RequestManager.getInstance().sendRequest(localWnsRequest);
  }
  
  @Override
  public void transFinished(Request paramRequest)
  {
    if (paramRequest != null)
    {
      if (QZLog.isColorLevel()) {
        QZLog.d("VerticalVideoReportService", 2, "VerticalVideoReportService\t transFinished() request.getWhat()=:" + paramRequest.getWhat());
      }
      switch (paramRequest.getWhat())
      {
      case 1: 
        onWeiShiDCReportResponse((WnsRequest)paramRequest);
        break;
      default: 
        break;
      }
    }
  }
  
  private void onWeiShiDCReportResponse(WnsRequest paramWnsRequest)
  {
    // A null response is skipped without logging.
    stDCReportRsp localstDCReportRsp = (stDCReportRsp)QzoneVerticalVideoInterface.getResponse(paramWnsRequest);
    if (localstDCReportRsp != null) {
      QZLog.i("VerticalVideoReportService", "onWeiShiDCReportResponse(),resultMsg = " + localstDCReportRsp.nothing);
    }
  }
}
