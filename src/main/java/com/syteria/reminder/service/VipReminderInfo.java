/*
 * Plain holder for a reminder's title and content; both fields start null and are set directly.
 */
package com.syteria.reminder.service;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class VipReminderInfo
{
  public String content;
  public String title;

  public VipReminderInfo()
  {
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }
}
