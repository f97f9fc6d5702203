/*
 * Wraps a list of QBoss feedback entries in a MobileQbossReportReq sent under the
 * mobileqboss.report command. QBossReportManager builds one for each report, with a single-entry
 * list.
 */
package com.syteria.network.qboss.protocol;

import NS_MOBILE_QBOSS_PROTO.MobileQbossReportReq;
import NS_MOBILE_QBOSS_PROTO.tMobileQbossFeedBackInfo;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class QzoneQBossReportRequest extends QZoneRequest
{
  private static final String CMD_STRING = "mobileqboss.report";

  public QzoneQBossReportRequest(ArrayList<tMobileQbossFeedBackInfo> vecMobileQbossFeedBackInfo)
  {
    super("mobileqboss.report", true);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    MobileQbossReportReq req = new MobileQbossReportReq();
    // The caller's list is assigned by reference, so changing it afterwards changes this request
    // body.
    req.vecMobileQbossFeedBackInfo = vecMobileQbossFeedBackInfo;
    this.req = req;
  }

  @Override
  public String uniKey()
  {
    return "report";
  }

  @Override
  public String getReportEventName() {
    return getCmdString();
  }
}
