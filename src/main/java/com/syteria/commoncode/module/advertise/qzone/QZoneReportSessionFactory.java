/*
 * A mutable holder for a report: callers assign the public fields and then call createSession.
 * That call copies the fields into a new request and stamps it with the current time. The request
 * goes into a session that uses the command field. Nothing is validated, so any field left unset
 * is sent with its Java default of 0, false or null. Each call builds a fresh request from the
 * current field values.
 */
package com.syteria.commoncode.module.advertise.qzone;

import ADV_REPORT.mobile_adv_report_req;

import com.syteria.commoncode.module.advertise.gdt.network.api.ADSession;
import com.syteria.commoncode.module.advertise.gdt.network.api.ADSessionRequest;
import com.syteria.commoncode.module.advertise.gdt.network.api.IADSessionFactory;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Map;

import mqq.app.MobileQQ;

public class QZoneReportSessionFactory
  implements IADSessionFactory
{
  /**
   * The field values are read only when createSession runs, so changes after a call affect only
   * later sessions.
   */
  public int reportPosition;
  public long stayTime;
  public String command;
  public Map cookie;
  public boolean isImpression;
  public int writeReturnCode;
  public String antispamInfo;
  public boolean isInstalled;
  public int feedIndex;
  public String videoPlayInfo;
  public boolean isRepeated;
  public int actionType;
  public String feedsClickAttachInfo;
  public boolean isFilter;
  public int actionExpectation;
  public boolean isTrace;

  public QZoneReportSessionFactory()
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public ADSession createSession()
  {
    new mobile_adv_report_req();
    mobile_adv_report_req reportReq = new mobile_adv_report_req();
    reportReq.cookie = this.cookie;
    reportReq.report_posi = this.reportPosition;
    reportReq.feed_index = this.feedIndex;
    reportReq.write_return_code = this.writeReturnCode;
    // The client time is taken at each call, not from a field, so two sessions built from the same
    // settings carry different timestamps.
    reportReq.client_time = System.currentTimeMillis();
    reportReq.action_type = this.actionType;
    reportReq.action_expectation = this.actionExpectation;
    reportReq.is_impression = this.isImpression;
    reportReq.is_installed = this.isInstalled;
    reportReq.antispam_info = this.antispamInfo;
    reportReq.video_playinfo = this.videoPlayInfo;
    reportReq.stay_time = this.stayTime;
    reportReq.is_repeated = this.isRepeated;
    reportReq.is_filter = this.isFilter;
    reportReq.feeds_click_attachinfo = this.feedsClickAttachInfo;
    reportReq.is_trace = this.isTrace;
    ADSession session = new ADSession();
    // A null command is passed through as is.
    session.command = this.command;
    session.request = new ADSessionRequest();
    session.request.data = reportReq;
    return session;
  }
}
