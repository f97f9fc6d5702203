/*
 * Popup menu handler for the second item: it ignores the clicked position and feed data, sends a
 * click report, then asks the activity's menu helper to handle the second item.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class RecommendPopupSecondItemListener
  implements QZonePopupWindow.OnClickListener
{
  final QzoneVideoRecommendActivity activity;
  
  public RecommendPopupSecondItemListener(QzoneVideoRecommendActivity paramQzoneVideoRecommendActivity)
  {
    this.activity = paramQzoneVideoRecommendActivity;
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(int paramInt, BusinessFeedData paramBusinessFeedData)
  {
    ClickReport.reportStringsFlag("584", "19", "9", true);
    // The report is sent before the helper runs, so it is already recorded even if the helper's
    // action throws.
    QzoneVideoRecommendActivity.getMenuHelper(this.activity).onSecondItemClick();
  }
}
