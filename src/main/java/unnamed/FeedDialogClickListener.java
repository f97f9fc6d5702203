/*
 * Dialog button handler that, for a logged-in user, runs a DataFactory action on the captured feed
 * and then files a report event.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.content.DialogInterface;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class FeedDialogClickListener
  implements DialogInterface.OnClickListener
{
  final DataFactory controller;
  final BusinessFeedData feedData;

  FeedDialogClickListener(DataFactory controller, BusinessFeedData feedData)
  {
    this.controller = controller;
    this.feedData = feedData;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (!this.controller.isLoggedIn())
    {
      // When logged out, a toast is shown and neither the action nor the report runs.
      ToastUtil.show(2131494839);
      return;
    }
    // access$3400 receives the controller and the feed; the report with codes 611 and 1 is sent
    // only after it returns.
    DataFactory.access$3400(this.controller, this.feedData);
    LpReportInfo_pf00064.allReport(611, 1);
  }
}
