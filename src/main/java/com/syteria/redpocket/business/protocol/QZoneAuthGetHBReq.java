/*
 * Request that carries huin, huin_type, cuin, hb_id and hb_type in a mobile_auth_get_hb_req under
 * the authGetHB command.
 */
package com.syteria.redpocket.business.protocol;

import NS_MOBILE_MAIN_PAGE.mobile_auth_get_hb_req;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZoneAuthGetHBReq extends QZoneRequest
{
  private static final String CMD_STRING = "authGetHB";

  public QZoneAuthGetHBReq(long huin, int huin_type, long cuin, String hb_id, short hb_type)
  {
    // The command name goes to QZoneRequest and uniKey returns the same literal; the filled
    // request struct is stored in the inherited req field.
    super("authGetHB");
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
    mobile_auth_get_hb_req request = new mobile_auth_get_hb_req();
    request.huin = huin;
    request.huin_type = huin_type;
    request.cuin = cuin;
    request.hb_id = hb_id;
    request.hb_type = hb_type;
    this.req = request;
  }

  @Override
  public String getReportEventName()
  {
    // The report event name is whatever command string the base class holds.
    return getCmdString();
  }

  @Override
  public String uniKey()
  {
    return "authGetHB";
  }
}
