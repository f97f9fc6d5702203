/*
 * Request under the hbCallback command that carries a user uin, an HB's type and id, a comment and
 * a client key in a mobile_visit_hb_callback_req.
 */
package com.syteria.redpocket.business.protocol;

import NS_MOBILE_MAIN_PAGE.mobile_visit_hb_callback_req;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZoneVisitHBCallbackReq extends QZoneRequest
{
  private static final String CMD_STRING = "hbCallback";

  public QZoneVisitHBCallbackReq(long uin, short hb_type, String hb_id, String comment, String client_key)
  {
    // The command name goes to QZoneRequest; uniKey returns the same literal, and
    // getReportEventName returns the base command string.
    super("hbCallback");
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
    mobile_visit_hb_callback_req request = new mobile_visit_hb_callback_req();
    request.uin = uin;
    request.hb_type = hb_type;
    request.hb_id = hb_id;
    request.comment = comment;
    request.client_key = client_key;
    // The request body is kept in the inherited req field.
    this.req = request;
  }

  @Override
  public String getReportEventName()
  {
    return getCmdString();
  }

  @Override
  public String uniKey()
  {
    return "hbCallback";
  }
}
