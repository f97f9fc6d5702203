/*
 * Wraps a feed-level report so it can run later. The constructor captures a BusinessFeedData with
 * source, position, flag and action type, and run() hands them to
 * UserActionReportHelper.reportFeedData.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.UserActionReportHelper;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public final class ActionReportFeedDataTask
  implements Runnable
{
  final int actionType;
  final BusinessFeedData data;
  final boolean flag;
  final int position;
  final int source;

  /**
   * data is kept by reference, so any change made to that object before run() executes is what
   * gets reported.
   */
  public ActionReportFeedDataTask(BusinessFeedData data, int source, int position, boolean flag, int actionType)
  {
    this.data = data;
    this.source = source;
    this.position = position;
    this.flag = flag;
    this.actionType = actionType;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    UserActionReportHelper.reportFeedData(this.data, this.source, this.position, this.flag, this.actionType);
  }
}
