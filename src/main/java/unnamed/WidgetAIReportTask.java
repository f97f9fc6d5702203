/*
 * Final step of the widget AI startup chain, run on the main handler. It reports the plugin load
 * time once per activity and refreshes the activity's widget AI state. When the page is in the
 * foreground and the hardware is supported, it also attaches and starts the widget AI for the
 * current user.
 */
package unnamed;

import com.syteria.WidgetAI.PluginProxy.WidgetAIManagerProxy;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.tencent.mobileqq.statistics.MTAReportController;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.qphone.base.util.QLog;

import java.util.Properties;

import mqq.app.MobileQQ;

class WidgetAIReportTask
  implements Runnable
{
  final WidgetAILoadTask parent;

  WidgetAIReportTask(WidgetAILoadTask paramWidgetAILoadTask)
  {
    this.parent = paramWidgetAILoadTask;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    try
    {
      // The loaded flag is set before the time is computed, so only the first run for this
      // activity reports a cost.
      if (!QZoneFriendFeedActivity.isWidgetAILoaded(this.parent.parent.activity))
      {
        QZoneFriendFeedActivity.setWidgetAILoaded(this.parent.parent.activity, true);
        // Milliseconds elapsed since the activity's recorded start. For example, a start of 1000
        // and a current time of 1450 give 450, which is logged and reported. A zero or negative
        // value is not reported.
        long l = System.currentTimeMillis() - QZoneFriendFeedActivity.getLoadStartTime(this.parent.parent.activity);
        if (l > 0L)
        {
          QLog.e(QZoneFriendFeedActivity.TAG, 1, "load wa plugin cost time:" + (int)l);
          Properties localProperties = new Properties();
          localProperties.put("costmillseconds", String.valueOf(l));
          // The duration goes out twice, as a string property and as the int value passed to the
          // timed event.
          MTAReportController.getInstance(BaseApplication.getContext()).reportTimeKVEvent("WIDGETAI.LoadPluginCostTime", localProperties, (int)l);
        }
      }
    }
    catch (Exception localException)
    {
      // A failure in the timing report is only logged, so the refresh and attach steps below still
      // run.
      QLog.e(QZoneFriendFeedActivity.TAG, 1, QLog.getStackTraceString(localException));
    }
    QZoneFriendFeedActivity.refreshWidgetAI(this.parent.parent.activity);
    // Both checks are made when the task runs, so a page that moved to the background after the
    // connect skips attachment. FriendFeedNetworkListener's fetch also requires the foreground.
    if ((QZoneFriendFeedActivity.isForeground(this.parent.parent.activity)) && (WidgetAIManagerProxy.getInstance().isHardwareSupport()))
    {
      WidgetAIManagerProxy.getInstance().startLoading();
      WidgetAIManagerProxy.getInstance().attachActivity(this.parent.parent.activity, LoginData.getInstance().getUin(), true, 1);
      WidgetAIManagerProxy.getInstance().doOnResume();
      WidgetAIManagerProxy.getInstance().fetchWidgetAIInfo(LoginData.getInstance().getAccount(), true, "windowFocusChanged");
      if (this.parent.parent.activity.widgetHelper != null) {
        this.parent.parent.activity.widgetHelper.refresh();
      }
      WidgetAIManagerProxy.getInstance().setFloatPetViewVisible(true, "302", "onFriendFeedActivity");
    }
  }
}
