/*
 * Builds a click report request from an ad click event and wraps it in a session that carries the
 * command from getCommand(). createSession returns null when there is no event or the event has no
 * ad. The click area sets the report position. For click type 4 the click area is also turned into
 * a position attribute. That attribute is sent as JSON attach info together with the scene id and
 * the ad's click position.
 */
package com.syteria.commoncode.module.advertise.gdt.statistics.plugins.qzone;

import ADV_REPORT.mobile_adv_report_req;

import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlotListScene;
import com.syteria.commoncode.module.advertise.gdt.network.api.ADSession;
import com.syteria.commoncode.module.advertise.gdt.network.api.ADSessionRequest;
import com.syteria.commoncode.module.advertise.gdt.statistics.api.AdClickEvent;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdReportClickEventSessionFactoryForQZone extends AdReportSessionFactoryForQZone
{
  private AdClickEvent clickEvent;

  /**
   * With this constructor clickEvent stays null, so createSession returns null.
   */
  public AdReportClickEventSessionFactoryForQZone() {}

  public AdReportClickEventSessionFactoryForQZone(AdClickEvent clickEvent)
  {
    this.clickEvent = clickEvent;
  }

  @Override
  public ADSession createSession()
  {
    ADSession session = null;
    if ((this.clickEvent != null) && (this.clickEvent.getAd() != null))
    {
      mobile_adv_report_req reportReq = new mobile_adv_report_req();
      if (this.clickEvent.getCookie() != null) {
        reportReq.cookie = ((Map)this.clickEvent.getCookie());
      }
      // Click area 4 reports position 5000; every other area, including unknown ones, reports
      // 5001.
      if (this.clickEvent.getClickArea() == 4)
        reportReq.report_posi = 5000;
      else
        reportReq.report_posi = 5001;
      reportReq.client_time = System.currentTimeMillis();
      // The feed index is only set for list scenes; otherwise the request keeps its default
      // feed_index.
      if ((this.clickEvent.getAd().getScene() != null) && ((this.clickEvent.getAd().getScene() instanceof AdSlotListScene))) {
        reportReq.feed_index = ((AdSlotListScene)this.clickEvent.getAd().getScene()).getIndex();
      }
      reportReq.is_impression = false;
      // position attribute is only reported for click type 4
      int posAttribute;
      if (this.clickEvent.getClickType() == 4)
      {
        // Mapping: area 1 gives 1, area 2 gives 3, areas 0 and 4 give 2, and anything else gives
        // 0; for example type 4 with area 2 sends "3".
        if (this.clickEvent.getClickArea() == 1)
          posAttribute = 1;
        else if (this.clickEvent.getClickArea() == 2)
          posAttribute = 3;
        else if ((this.clickEvent.getClickArea() == 0) || (this.clickEvent.getClickArea() == 4))
          posAttribute = 2;
        else
          posAttribute = 0;
      }
      else {
        posAttribute = 0;
      }
      // Without a scene clickScene is null, and org.json's put with a null value leaves the
      // click_scene key out of the JSON.
      String clickScene = this.clickEvent.getAd().getScene() != null ? String.valueOf(this.clickEvent.getAd().getScene().getSceneId()) : null;
      int clickPos = this.clickEvent.getAd().getClickPosition();
      String attachInfo;
      try
      {
        JSONObject json = new JSONObject();
        json.put("click_scene", clickScene);
        json.put("click_pos", String.valueOf(clickPos));
        json.put("pos_attribute", String.valueOf(posAttribute));
        attachInfo = json.toString();
      }
      catch (JSONException e)
      {
        // A JSON failure does not stop the report; it is still sent, with null attach info.
        e.printStackTrace();
        attachInfo = null;
      }
      reportReq.feeds_click_attachinfo = attachInfo;
      session = new ADSession();
      session.command = getCommand();
      session.request = new ADSessionRequest();
      session.request.data = reportReq;
    }
    return session;
  }
}
