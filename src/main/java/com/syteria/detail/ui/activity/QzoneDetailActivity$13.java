/*
 * Reports clicks and refreshes entrance data for the activity's current feed. A follow-button
 * report fires first, then EntranceDataConfig is refreshed, then a share-card report is sent with
 * a campus share type or "0".
 */
package com.syteria.detail.ui.activity;

import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.EntranceDataConfig;

class QzoneDetailActivity$13
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$13(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    // The null check only covers getFeedData; a null from getOriginalInfoSafe or getFeedCommInfo
    // would throw here, before refresh runs.
    if ((QzoneDetailActivity.getDetailService(activity).getFeedData() != null) && (QzoneDetailActivity.getDetailService(activity).getFeedData().getOriginalInfoSafe().getFeedCommInfo().isNeedFollowBtn())) {
      ClickReport.reportTripleFlag("462", "1", "1", true);
    }
    EntranceDataConfig.refresh();
    // The feed is read again after refresh, and the share-card report below is skipped when the
    // feed is null or has no cellShareCard.
    BusinessFeedData localBusinessFeedData = QzoneDetailActivity.getDetailService(activity).getFeedData();
    if ((localBusinessFeedData != null) && (localBusinessFeedData.cellShareCard != null))
    {
      if ((localBusinessFeedData.getFeedCommInfo().extendInfo != null) && (localBusinessFeedData.getFeedCommInfo().extendInfo.containsKey("campus_share_type"))) {
        // The extendInfo value is cast to String, and the return keeps the default "0" report from
        // also firing.
        ClickReport.reportQuadFlag("690", "3", (String)localBusinessFeedData.getFeedCommInfo().extendInfo.get("campus_share_type"), null, true);
        return;
      }
      ClickReport.reportQuadFlag("690", "3", "0", null, true);
    }
  }
}
