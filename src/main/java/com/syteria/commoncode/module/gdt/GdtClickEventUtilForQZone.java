/*
 * Builds click events for feed ads from a BusinessFeedData and an AdSlot, and reads back extras
 * stored on them. buildClickEvent fills in type, cookie, slot, action and business parameter
 * through GdtFeedUtilForQZone. It then writes scene, click position and a position attribute into
 * a JSON attachment string, which getAttachment later returns.
 */
package com.syteria.commoncode.module.gdt;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlot;
import com.tencent.gdt.tangram.statistics.api.AdClickEvent;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import org.json.JSONException;
import org.json.JSONObject;

public class GdtClickEventUtilForQZone
{
  public GdtClickEventUtilForQZone()
  {
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static AdClickEvent buildClickEvent(BusinessFeedData paramBusinessFeedData, AdSlot paramAdSlot, String paramString)
  {
    // The action depends on where in the slot the click landed, so it is resolved from the slot's
    // click position before the event is created.
    int i = GdtFeedUtilForQZone.getAdAction(paramBusinessFeedData, paramAdSlot.getClickPos());
    AdClickEvent localAdClickEvent = new AdClickEvent(GdtFeedUtilForQZone.getFeedType(paramBusinessFeedData));
    localAdClickEvent.setCookie(GdtFeedUtilForQZone.getCookie(paramBusinessFeedData));
    localAdClickEvent.setAdSlot(paramAdSlot);
    localAdClickEvent.setAction(i);
    localAdClickEvent.putExtra("qzone_busi_param", GdtFeedUtilForQZone.getBusiParam(paramBusinessFeedData));
    // buildAttachment reads the slot and the action, so this call has to come after setAdSlot and
    // setAction.
    localAdClickEvent.putExtra("qzone_attachment", buildAttachment(localAdClickEvent));
    return localAdClickEvent;
  }

  public static void setUrlCgiReport(String paramString, AdClickEvent paramAdClickEvent)
  {
    // Stores a Boolean extra saying whether GdtFeedUtilForQZone.isCgiReportUrl accepts the given
    // URL.
    paramAdClickEvent.putExtra("qzone_url_can_cgi_report", Boolean.valueOf(GdtFeedUtilForQZone.isCgiReportUrl(paramString)));
  }

  public static boolean isNotRecommendClick(AdClickEvent paramAdClickEvent)
  {
    // Returns false only for a non-null event of ad type 3 whose slot is present and has click
    // position 8; a null event counts as true.
    return (paramAdClickEvent == null) || (paramAdClickEvent.getAdType() != 3) || (paramAdClickEvent.getAdSlot() == null) || (paramAdClickEvent.getAdSlot().getClickPos() != 8);
  }

  public static String getAttachment(AdClickEvent paramAdClickEvent)
  {
    // The instanceof check also covers a missing extra or one of another type, and both give null.
    if ((paramAdClickEvent != null) && ((paramAdClickEvent.getExtra("qzone_attachment") instanceof String)))
      return (String)paramAdClickEvent.getExtra("qzone_attachment");
    return null;
  }

  private static String buildAttachment(AdClickEvent paramAdClickEvent)
  {
    int i = getPosAttribute(paramAdClickEvent);
    int j = paramAdClickEvent.getAdSlot().getScene().getValue();
    int k = paramAdClickEvent.getAdSlot().getClickPos();
    String str = null;
    try
    {
      JSONObject localJSONObject = new JSONObject();
      localJSONObject.put("click_scene", String.valueOf(j));
      localJSONObject.put("click_pos", String.valueOf(k));
      localJSONObject.put("pos_attribute", String.valueOf(i));
      str = localJSONObject.toString();
    }
    catch (JSONException localJSONException)
    {
      // On failure the trace is printed and null is returned, so the attachment extra may be null.
      localJSONException.printStackTrace();
    }
    return str;
  }

  private static int getPosAttribute(AdClickEvent paramAdClickEvent)
  {
    int i = 0;
    // Only ad type 4 maps actions: for example, action 9 gives 6 and action 2 gives 1, while
    // unmapped actions or other ad types give 0.
    if ((paramAdClickEvent != null) && (paramAdClickEvent.getAdType() == 4))
    {
      Map localMap = new HashMap();
      localMap.put(Integer.valueOf(2), Integer.valueOf(1));
      localMap.put(Integer.valueOf(1), Integer.valueOf(3));
      localMap.put(Integer.valueOf(3), Integer.valueOf(4));
      localMap.put(Integer.valueOf(4), Integer.valueOf(5));
      localMap.put(Integer.valueOf(9), Integer.valueOf(6));
      if (localMap.containsKey(Integer.valueOf(paramAdClickEvent.getAction())))
        i = ((Integer)localMap.get(Integer.valueOf(paramAdClickEvent.getAction()))).intValue();
    }
    return i;
  }
}
