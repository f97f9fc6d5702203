package com.syteria.feed.business.service;

import unnamed.VisitNotifyServiceHolder;

import NS_MOBILE_MAIN_PAGE.mobile_set_visitor_notify_list_rsp;

import android.os.Handler;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.homepage.business.protocol.QZoneVisitNotifySettingRequest;

import cooperation.qzone.util.QZLog;

public class QZoneVisitNotifyService
  implements IQZoneServiceListener
{
  private static final QZoneServiceLazyValue instanceHolder = new VisitNotifyServiceHolder();
  public static String cmdName = "set_visitor_notify_list";
  public static final int TYPE_SET_VISIT_NOTIFY = 1;

  /**
   * One shared instance, created lazily by the holder on first call.
   */
  public static QZoneVisitNotifyService getInstance()
  {
    return (QZoneVisitNotifyService)instanceHolder.get(null);
  }

  public void requestVisitNotifySetting(long uin, int setting, Handler handler)
  {
    if (QZLog.isColorLevel())
      QZLog.d("GetVisitNotifySetting", 2, cmdName + "GetVisitNotifySetting GetVisitNotifySetting");
    QZoneVisitNotifySettingRequest request = new QZoneVisitNotifySettingRequest(uin, setting, "");
    // Type 1 tags the task so onTaskResponse routes the reply to onSetVisitNotifyResponse.
    QZoneTask task = new QZoneTask(request, handler, this, 1);
    QZoneBusinessLooper.getInstance().runTask(task);
  }

  public void onSetVisitNotifyResponse(QZoneTask task)
  {
    if (QZLog.isColorLevel())
      QZLog.d("GetVisitNotifySetting", 2, cmdName + "VisitNotify GetVisitNotifySetting");
    // Taken before the success check, so every path fills and sends this same result.
    QZoneResult result = task.getResult(1000098);
    if (task.succeeded())
    {
      mobile_set_visitor_notify_list_rsp rsp = (mobile_set_visitor_notify_list_rsp)task.mRequest.rsp;
      if (rsp != null)
      {
        if (QZLog.isColorLevel())
          QZLog.d("VisitNotify", 2, cmdName + "VisitNotify respone.ret: " + rsp.ret);
        // The server's ret code becomes the result data.
        result.setData(rsp.ret);
        result.setSucceed(true);
      }
      else
      {
        // The task succeeded but carried no response body, so it is reported as a failure.
        result.setSucceed(false);
        result.setMessage(task.msg);
      }
    }
    else
    {
      QZLog.w("QZLog", cmdName + "GetVisitNotifySetting failed: " + task.mResultCode);
      result.setSucceed(false);
      result.setMessage(task.msg);
    }
    if (QZLog.isColorLevel())
      QZLog.d("GetVisitNotifySetting", 2, cmdName + "GetVisitNotifySetting respone send ServiceHandlerEvent.MSG_GET_VISIT_NOTIFY_SETTING msg to UI");
    // Sent on every path, so the handler always receives a reply.
    task.sendResultMsg(result);
  }

  public void onTaskResponse(QZoneTask task)
  {
    // Only type 1 is handled; tasks of any other type are ignored.
    switch (task.mType)
    {
    default:
      return;
    case 1:
    }
    onSetVisitNotifyResponse(task);
  }
}
