/*
 * Builds an impression event for a feed ad, setting the cookie and business parameter from
 * GdtFeedUtilForQZone along with the supplied AdSlot.
 */
package com.syteria.commoncode.module.gdt;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlot;
import com.tencent.gdt.tangram.statistics.api.AdImpressionEvent;

import mqq.app.MobileQQ;

public class GdtImpressionUtilForQzone
{
  public GdtImpressionUtilForQzone()
  {
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static AdImpressionEvent buildImpressionEvent(BusinessFeedData paramBusinessFeedData, AdSlot paramAdSlot)
  {
    AdImpressionEvent localAdImpressionEvent = new AdImpressionEvent();
    localAdImpressionEvent.setCookie(GdtFeedUtilForQZone.getCookie(paramBusinessFeedData));
    localAdImpressionEvent.setAdSlot(paramAdSlot);
    // The already-reported flag is set only when operation info exists, and it is true when
    // hasReportExposure is above zero; otherwise the event keeps its default.
    if ((paramBusinessFeedData != null) && (paramBusinessFeedData.getOperationInfoV2() != null))
      localAdImpressionEvent.setHasReportedExposure(paramBusinessFeedData.getOperationInfoV2().hasReportExposure > 0);
    // Uses the same qzone_busi_param key as click events.
    localAdImpressionEvent.putExtra("qzone_busi_param", GdtFeedUtilForQZone.getBusiParam(paramBusinessFeedData));
    return localAdImpressionEvent;
  }
}
