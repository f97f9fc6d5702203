/*
 * Builds an impression report request from an impression event and wraps it in a session whose
 * command comes from getReportType(). createSession returns null when the event or its slot is
 * missing. Otherwise it sends report position 0 and marks the request as an impression. It also
 * passes on the event's repeated flag and uses the event's extra map as the cookie.
 */
package com.syteria.commoncode.module.advertise.gdt.statistics.plugins.qzone;

import ADV_REPORT.mobile_adv_report_req;

import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlotListScene;
import com.syteria.commoncode.module.advertise.gdt.network.api.ADSession;
import com.syteria.commoncode.module.advertise.gdt.network.api.ADSessionRequest;
import com.syteria.commoncode.module.advertise.gdt.statistics.api.AdImpressionEvent;

import java.util.Map;

public class AdReportImpressionEventSessionFactoryForQZone extends AdReportSessionFactoryForQZone
{
  private AdImpressionEvent impressionEvent;

  public AdReportImpressionEventSessionFactoryForQZone(AdImpressionEvent paramAdImpressionEvent)
  {
    this.impressionEvent = paramAdImpressionEvent;
  }

  @Override
  public ADSession createSession()
  {
    ADSession session;
    if (this.impressionEvent == null)
      session = null;
    else if (this.impressionEvent.getSlot() == null)
      session = null;
    else {
      mobile_adv_report_req reportReq = new mobile_adv_report_req();
      // Without extra data the cookie stays at the request's default.
      if (this.impressionEvent.getExtra() != null)
      {
        reportReq.cookie = ((Map)this.impressionEvent.getExtra());
      }
      reportReq.report_posi = 0;
      reportReq.client_time = System.currentTimeMillis();
      // feed_index is filled only when the slot's scene is a list scene.
      if ((this.impressionEvent.getSlot().getScene() != null) && ((this.impressionEvent.getSlot().getScene() instanceof AdSlotListScene))) {
        reportReq.feed_index = ((AdSlotListScene)this.impressionEvent.getSlot().getScene()).getIndex();
      }
      reportReq.is_impression = true;
      reportReq.is_repeated = this.impressionEvent.getRepeated();
      session = new ADSession();
      session.command = getReportType();
      session.request = new ADSessionRequest();
      session.request.data = reportReq;
    }
    return session;
  }
}
