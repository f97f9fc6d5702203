/*
 * Requests a host's HB info and turns the reply into a HostHBInfo result. requestHostHBInfo wraps
 * a QZoneGetHostHBInfo request in a task of type 1 and queues it on QZoneBusinessLooper. When the
 * task answers, onTaskResponse, the listener callback, routes type-1 tasks to
 * handleHostHBInfoResponse. That method fills the task's result and posts it with sendResultMsg.
 */
package com.syteria.redpocket.business;

import NS_MOBILE_MAIN_PAGE.mobile_host_hb_info_rsp;

import android.os.Handler;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.redpocket.business.model.Callback_Info;
import com.syteria.redpocket.business.model.HostHBInfo;
import com.syteria.redpocket.business.protocol.QZoneGetHostHBInfo;

import mqq.app.MobileQQ;

public class QZoneRedPocketService
  implements IQZoneServiceListener
{
  private static QZoneRedPocketService instance;

  public QZoneRedPocketService()
  {
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  /**
   * The lazily created shared instance uses a second null check inside the class lock, so two
   * first calls that race build only one instance.
   */
  public static QZoneRedPocketService getInstance()
  {
    if (instance == null)
      synchronized (QZoneRedPocketService.class)
      {
        if (instance == null)
          instance = new QZoneRedPocketService();
      }
    return instance;
  }

  public void handleHostHBInfoResponse(QZoneTask task)
  {
    // Stays null when the reply has no hb_info, so the HostHBInfo then carries a null info.
    Callback_Info callbackInfo = null;
    QZoneResult result = task.getResult(1000160);
    mobile_host_hb_info_rsp rsp = (mobile_host_hb_info_rsp)task.mRequest.rsp;
    // Data is attached only when the result exists, reports success and the reply body is present;
    // any other case marks the result failed.
    if ((result != null) && (result.getSucceed()) && (rsp != null))
    {
      if (rsp.hb_info != null)
        callbackInfo = new Callback_Info(rsp.hb_info.hb_type, rsp.hb_info.has_grabed, rsp.hb_info.content);
      HostHBInfo hostHBInfo = new HostHBInfo(rsp.has_available, rsp.hb_id, rsp.feeds_id, rsp.auth_res, rsp.encryp_key, rsp.channel, callbackInfo);
      result.setData(hostHBInfo);
      result.setSucceed(true);
    }
    else
    {
      result.setSucceed(false);
    }
    // Both branches reach this call, so every handled task posts a result message, whether or not
    // data was built.
    task.sendResultMsg(result);
  }

  @Override
  public void onTaskResponse(QZoneTask task)
  {
    // Only type 1, the type requestHostHBInfo assigns, reaches the handler; any other task type is
    // ignored.
    switch (task.mType)
    {
    default:
      return;
    case 1:
    }
    handleHostHBInfoResponse(task);
  }

  public void requestHostHBInfo(Handler handler, long hostUin, String extInfo)
  {
    QZoneGetHostHBInfo request = new QZoneGetHostHBInfo(hostUin, extInfo);
    // The 1 must match the case in onTaskResponse, and this service is passed as the listener that
    // receives the response.
    QZoneTask task = new QZoneTask(request, handler, this, 1);
    QZoneBusinessLooper.getInstance().addTask(task);
  }
}
