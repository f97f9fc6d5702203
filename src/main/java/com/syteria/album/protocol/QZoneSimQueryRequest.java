package com.syteria.album.protocol;

import NS_MOBILE_FEEDS.query_order_req;
import NS_MOBILE_FEEDS.query_order_rsp;

import com.qq.taf.jce.JceStruct;

/**
 * Asks which data plan (product) is ordered on the SIM card with this phone number and IMSI, and
 * its status.
 */
public class QZoneSimQueryRequest extends AbsCompatRequest
{
  private static final String CMD = "queryOrder";

  public QZoneSimQueryRequest(long uin, String phoneNum, String imsi)
  {
    super(CMD);
    super.setHostUin(uin);
    this.req = new query_order_req(uin, phoneNum, imsi);
  }

  @Override
  public Object onJceRespParse(JceStruct struct)
  {
    if (struct instanceof query_order_rsp)
      return struct;
    return null;
  }
}
