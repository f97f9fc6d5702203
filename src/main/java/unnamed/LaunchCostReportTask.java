/*
 * Starts the launch trace and reports launch start. If the activity holds a positive launch cost,
 * it logs that cost, reports it as a UI switch cost and then zeroes it. Last, it records the
 * current time under the photo guide entry key in the multi-process config.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.util.QZLog;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.utils.PerformanceReportUtils;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

public class LaunchCostReportTask
  implements Runnable
{
  final QZoneFriendFeedActivity activity;

  public LaunchCostReportTask(QZoneFriendFeedActivity paramQZoneFriendFeedActivity)
  {
    this.activity = paramQZoneFriendFeedActivity;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    QZoneFriendFeedActivity.initLaunchTrace(this.activity);
    QZoneFriendFeedActivity.reportLaunchStart(this.activity);
    // Zero or negative costs are skipped. Because the cost is reset to 0 after reporting, 350 ms
    // is reported once and a later run reports nothing unless a new cost is set.
    if (QZoneFriendFeedActivity.getLaunchCost(this.activity) > 0L)
    {
      QZLog.log("qzone_launch", 1, "uiSwitch launchCost:" + QZoneFriendFeedActivity.getLaunchCost(this.activity));
      PerformanceReportUtils.reportUISwitchCost(BaseApplicationImpl.getContext(), LoginData.getInstance().getAccount(), 3, QZoneFriendFeedActivity.getLaunchCost(this.activity));
      QZoneFriendFeedActivity.setLaunchCost(this.activity, 0L);
    }
    // Written on every run, whether or not a cost was reported.
    LocalMultiProcConfig.putLong("key_photo_guide_enter_qzone_date", System.currentTimeMillis());
  }
}
