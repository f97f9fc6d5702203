/*
 * Request sent under the command "visitReport" that wraps the given list in a
 * mobile_visit_report_req as its payload. The same string is returned as both the report event
 * name and uniKey.
 */
package com.syteria.misc.network.report;

import NS_MOBILE_EXTRA.mobile_visit_report_req;

import com.syteria.common.protocol.request.QZoneRequest;

import java.util.ArrayList;

public class QzoneFeedVisitorRptRequest extends QZoneRequest
{
  public static final String CMD_STRING = "visitReport";

  public QzoneFeedVisitorRptRequest(ArrayList info)
  {
    super("visitReport");
    this.req = new mobile_visit_report_req(info);
  }

  @Override
  public String getReportEventName()
  {
    return "visitReport";
  }

  @Override
  public String uniKey() {
    return "visitReport";
  }
}
