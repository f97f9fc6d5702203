package com.syteria.reminder.service;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.adapter.AdapterConst$RequestType;

import mqq.app.MobileQQ;

/**
 * The VIP reminders (renewal and purchase banners and bars): tells the server what the user did
 * with one, so that it can decide whether to show it again. vipType is 6 for a reminder shown to a
 * VIP and 2 otherwise; action is what the user did (1 closed or accepted, 2 clicked, 3 and 5
 * shown).
 */
public class VipReminderService
  implements IQZoneServiceListener
{
  private static final String CMD_REPORT_REMINDER = "reportVipReminder";
  private static VipReminderService instance;

  public VipReminderService()
  {
    // Dalvik class-verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public static synchronized VipReminderService getInstance()
  {
    if (instance == null)
      instance = new VipReminderService();
    return instance;
  }

  public void report(long uin, int vipType, int action, String title)
  {
    QZoneRequest request = new QZoneRequest(CMD_REPORT_REMINDER);
    request.addParameter("uin", uin);
    request.addParameter("vipType", vipType);
    request.addParameter("action", action);
    request.addParameter("title", title);
    QZoneBusinessLooper.getInstance().runTask(new QZoneTask(request, null, this, AdapterConst$RequestType.REQ_REPORT_VIP_REMINDER));
  }

  /**
   * A report expects no answer.
   */
  @Override
  public void onTaskResponse(QZoneTask task)
  {
  }
}
