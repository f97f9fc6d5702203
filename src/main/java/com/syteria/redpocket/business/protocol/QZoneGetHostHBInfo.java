/*
 * Request for a host's HB info, keyed by huin plus ext_info and sent under getHostHBInfo;
 * QZoneRedPocketService builds it in requestHostHBInfo.
 */
package com.syteria.redpocket.business.protocol;

import NS_MOBILE_MAIN_PAGE.mobile_host_hb_info_req;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QZoneGetHostHBInfo extends QZoneRequest
{
  private static final String CMD_STRING = "getHostHBInfo";

  public QZoneGetHostHBInfo(long huin, String ext_info)
  {
    super("getHostHBInfo");
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
    mobile_host_hb_info_req request = new mobile_host_hb_info_req();
    request.huin = huin;
    request.ext_info = ext_info;
    // The filled mobile_host_hb_info_req is kept in the inherited req field.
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
    // Matches the command name passed to super.
    return "getHostHBInfo";
  }
}
