/*
 * Builds the request for the "Feeds.getEventTags" command: the constructor wraps the requested
 * count in a mobile_event_tags_req body, and the command string serves as both the request name
 * and the reported event name.
 */
package com.syteria.event.ui.protocol;

import NS_MOBILE_FEEDS.mobile_event_tags_req;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZoneGetAddEventTagRequest extends QZoneRequest
{
  private static final String CMD_STRING = "Feeds.getEventTags";

  public QZoneGetAddEventTagRequest(int count)
  {
    super("Feeds.getEventTags");
    // Class reference kept for the pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    // The count is passed into the request body unchanged, so the caller decides how many tags to
    // ask for.
    mobile_event_tags_req request = new mobile_event_tags_req();
    request.count = count;
    this.req = request;
  }

  @Override
  public String getReportEventName()
  {
    return getRequestCmd();
  }

  /**
   * A fixed key rather than one derived from count, so requests with different counts share the
   * same key.
   */
  @Override
  public String uniKey()
  {
    return "getEventTags";
  }
}
