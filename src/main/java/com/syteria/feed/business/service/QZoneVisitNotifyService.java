/*
 * Fetches the user's recent visitors and changes the visitor-notify setting by queuing QZoneTask
 * objects on QZoneBusinessLooper, with this service as their listener. The fetch uses task type 2
 * and the setting uses type 1. onTaskResponse routes each finished task by that type to its
 * response method. That method fills a QZoneResult (1000097 for visitors, 1000098 for the setting)
 * and posts it to the Handler given with the request. A successful fetch also overwrites visitInfo
 * and fetchInterval for later callers, and a failed one leaves them unchanged.
 */
package com.syteria.feed.business.service;

import unnamed.LazyValue;
import unnamed.VisitNotifyServiceHolder;

import NS_MOBILE_MAIN_PAGE.mobile_get_visitor_notify_list_rsp;
import NS_MOBILE_MAIN_PAGE.mobile_set_visitor_notify_list_rsp;

import android.os.Handler;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.homepage.business.protocol.QZoneVisitNotifySettingRequest;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class QZoneVisitNotifyService
  implements IQZoneServiceListener
{
  /**
   * getInstance calls get(null) on it, and VisitNotifyServiceHolder ignores that argument when it
   * creates the service.
   */
  private static final LazyValue instanceHolder = new VisitNotifyServiceHolder();
  /**
   * Used here only as a prefix for log lines.
   */
  public static String cmdName = "set_visitor_notify_list";
  public static final int TYPE_SET_VISIT_NOTIFY = 1;
  /**
   * Both fields are written only by a fetch response that succeeded and carried a non-null rsp.
   */
  private String visitInfo;
  private int fetchInterval;

  public static QZoneVisitNotifyService getInstance()
  {
    return (QZoneVisitNotifyService)instanceHolder.get(null);
  }

  /**
   * The text the last visitor notification carries, shown above the visitors.
   */
  public String getVisitInfo()
  {
    return visitInfo;
  }

  /**
   * Seconds until visitors are fetched again; 0 until the server names an interval.
   */
  public int getFetchInterval()
  {
    return fetchInterval;
  }

  /**
   * Fetches who visited the user's space lately; the visitors reach handler under 1000097.
   */
  public void requestVisitNotify(long uin, Handler handler)
  {
    QZoneRequest request = new QZoneRequest("get_visitor_notify_list");
    request.addParameter("uin", uin);
    // Type 2 must match the case in onTaskResponse, or the reply is dropped.
    QZoneBusinessLooper.getInstance().runTask(new QZoneTask(request, handler, this, 2));
  }

  /**
   * Keeps the notification text and the next fetch interval, and hands the visitors on.
   */
  public void onGetVisitNotifyResponse(QZoneTask task)
  {
    QZoneResult result = task.getResult(1000097);
    mobile_get_visitor_notify_list_rsp rsp = (mobile_get_visitor_notify_list_rsp)task.mRequest.rsp;
    if (task.succeeded() && rsp != null)
    {
      visitInfo = rsp.visit_info;
      fetchInterval = rsp.interval;
      // A null visitor list becomes an empty list, so a successful result never carries null data.
      result.setData(rsp.visitors != null ? rsp.visitors : new ArrayList());
      result.setSucceed(true);
    }
    else
    {
      result.setSucceed(false);
      result.setMessage(task.msg);
    }
    task.sendResultMsg(result);
  }

  /**
   * Sends the given setting for uin; the outcome reaches handler under 1000098 through
   * onSetVisitNotifyResponse.
   */
  public void requestVisitNotifySetting(long uin, int setting, Handler handler)
  {
    if (QZLog.isColorLevel())
      QZLog.d("GetVisitNotifySetting", 2, cmdName + "GetVisitNotifySetting GetVisitNotifySetting");
    QZoneVisitNotifySettingRequest request = new QZoneVisitNotifySettingRequest(uin, setting, "");
    // Type 1, the value of TYPE_SET_VISIT_NOTIFY, routes the reply to onSetVisitNotifyResponse.
    QZoneTask task = new QZoneTask(request, handler, this, 1);
    QZoneBusinessLooper.getInstance().runTask(task);
  }

  public void onSetVisitNotifyResponse(QZoneTask task)
  {
    if (QZLog.isColorLevel())
      QZLog.d("GetVisitNotifySetting", 2, cmdName + "VisitNotify GetVisitNotifySetting");
    QZoneResult result = task.getResult(1000098);
    if (task.succeeded())
    {
      mobile_set_visitor_notify_list_rsp rsp = (mobile_set_visitor_notify_list_rsp)task.mRequest.rsp;
      if (rsp != null)
      {
        if (QZLog.isColorLevel())
          QZLog.d("VisitNotify", 2, cmdName + "VisitNotify respone.ret: " + rsp.ret);
        // The result counts as succeeded whatever rsp.ret holds, so the receiver must inspect the
        // returned code itself.
        result.setData(rsp.ret);
        result.setSucceed(true);
      }
      else
      {
        result.setSucceed(false);
        result.setMessage(task.msg);
      }
    }
    else
    {
      // Unlike the other log lines here, this warning is not gated by isColorLevel.
      QZLog.w("QZLog", cmdName + "GetVisitNotifySetting failed: " + task.mResultCode);
      result.setSucceed(false);
      result.setMessage(task.msg);
    }
    if (QZLog.isColorLevel())
      QZLog.d("GetVisitNotifySetting", 2, cmdName + "GetVisitNotifySetting respone send ServiceHandlerEvent.MSG_GET_VISIT_NOTIFY_SETTING msg to UI");
    task.sendResultMsg(result);
  }

  public void onTaskResponse(QZoneTask task)
  {
    // Type 2 is the visitor fetch, type 1 the setting; tasks of any other type are ignored.
    switch (task.mType)
    {
    default:
      return;
    case 2:
      onGetVisitNotifyResponse(task);
      return;
    case 1:
    }
    // Reached only by case 1, which falls out of the switch.
    onSetVisitNotifyResponse(task);
  }
}
