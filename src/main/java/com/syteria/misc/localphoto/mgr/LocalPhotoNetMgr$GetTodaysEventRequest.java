/*
 * Request wrapper for the event-card call. The caller supplies the command string, the body is
 * stored in req, and both the unique key and the report name are GetEventCard.
 */
package com.syteria.misc.localphoto.mgr;

import NS_MOBILE_PHOTO.event_card_req;

import com.syteria.common.protocol.request.QZoneRequest;

public class LocalPhotoNetMgr$GetTodaysEventRequest extends QZoneRequest
{
  public LocalPhotoNetMgr$GetTodaysEventRequest(String paramString, event_card_req paramevent_card_req)
  {
    super(paramString);
    this.req = paramevent_card_req;
  }

  public String uniKey()
  {
    return "GetEventCard";
  }

  public String getReportEventName()
  {
    return "GetEventCard";
  }
}
