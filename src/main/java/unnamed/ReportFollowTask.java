/*
 * Runnable that sends a click report when the current feed's original info asks for a follow
 * button. It then clears the stored follow flag in every case.
 */
package unnamed;

import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

public class ReportFollowTask
  implements Runnable
{
  final QzoneDetailActivity activity;

  public ReportFollowTask(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // A null current feed is checked for, but getOriginalInfoSafe and getFeedCommInfo are
    // dereferenced directly.
    if ((QzoneDetailActivity.getDetailService(this.activity).getCurrentFeed() != null) && (QzoneDetailActivity.getDetailService(this.activity).getCurrentFeed().getOriginalInfoSafe().getFeedCommInfo().isNeedFollowBtn()))
      ClickReport.reportStringsFlag("462", "1", "1", true);
    // Runs whether or not the report was sent.
    QZoneConfigHelper.clearFollowFlag();
  }
}
