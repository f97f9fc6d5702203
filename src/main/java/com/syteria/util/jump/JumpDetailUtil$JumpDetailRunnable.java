package com.syteria.util.jump;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.app.common.ParcelableWrapper;

import cooperation.qzone.model.MapParcelable;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;

import java.util.List;

/**
 * Fallback that opens the in-process detail activity. It runs either directly or after delayMillis
 * on the background handler thread.
 */
public class JumpDetailUtil$JumpDetailRunnable
  implements Runnable
{
  Activity activity;
  BusinessFeedData feedData;
  String recommendUuid;
  long startTime;
  long uin;
  int from;

  public JumpDetailUtil$JumpDetailRunnable(Activity activity, BusinessFeedData feedData, long uin, int from, String realRecommendUuid, long startTime)
  {
    this.activity = activity;
    this.feedData = feedData;
    this.uin = uin;
    this.from = from;
    this.recommendUuid = realRecommendUuid;
    this.startTime = startTime;
  }

  @Override
  public void run()
  {
    ActivityManager activityManager = (ActivityManager)this.activity.getSystemService("activity");
    List<ActivityManager.RunningTaskInfo> locatorRunningTasks = activityManager.getRunningTasks(1);
    if ((locatorRunningTasks != null) && (locatorRunningTasks.size() > 0)) {
      String activity_name = ((ActivityManager.RunningTaskInfo)locatorRunningTasks.get(0)).topActivity.getClassName();
      // A com.jalnovik activity on top means the external detail already opened, so the in-process
      // one is not started.
      if ((!TextUtils.isEmpty(activity_name)) && (activity_name.startsWith("com.jalnovik")))
      {
        QZLog.e("JumpQzoneDetail", "The qzone is running forground, donot need open again");
        JumpDetailUtil.recordFailTime();

        LpReportInfo_pf00064.allReport(424, 5, 4, "2", "2");
        return;
      }
    }

    // Only posted runs have a start time. Since they fire after delayMillis, which exceeds
    // timeoutMillis (for example 3000 > 2000), they normally report here, yet still open the
    // detail below.
    if ((this.startTime != 0L) && ((System.currentTimeMillis() - this.startTime > JumpDetailUtil.timeoutMillis)))
    {
      LpReportInfo_pf00064.allReport(424, 5, 4, "1", "1");
      JumpDetailUtil.recordFailTime();
    }
    if (this.feedData.getFeedCommInfo().appid == 333)
    {
      if (this.feedData.getGiftInfo() == null) {
        QZLog.e("JumpDetailUtil", "eedData.getGiftInfo() is null");
      } else {
        JumpDetailUtil.openGiftDetail(this.activity, this.feedData);
      }
    }
    else {
      Intent intent = new Intent(this.activity, QzoneDetailActivity.class);
      Bundle bundle = new Bundle();
      if (this.uin >= 10001L) {
        bundle.putLong("uin", this.uin);
      } else {
        bundle.putLong("uin", this.feedData.getUser().uin);
      }
      bundle.putInt("appid", this.feedData.getFeedCommInfo().appid);
      bundle.putString("cellid", this.feedData.getIdInfo().cellId);
      bundle.putString("subid", this.feedData.getIdInfo().subId);
      bundle.putString("feedskey", this.feedData.getFeedCommInfo().feedskey);
      bundle.putBoolean("req_from_kuolie", this.feedData.feedType == 12290);
      // Mutates the shared feed object before wrapping it into the bundle.
      this.feedData.getPermissionInfo().permission_mask = 0;
      ParcelableWrapper.putDataToBundle(bundle, BusinessFeedData.STORE_KEY, this.feedData);
      bundle.putBoolean("isTodayInHistoryFeed", this.feedData.getFeedCommInfo().isTodayInHistoryFeed());

      if (this.feedData.getOperationInfo().busiParam != null) {
        bundle.putParcelable("businessparam", new MapParcelable(this.feedData.getOperationInfo().busiParam));
      }
      // The refer extra is added only for from 0; from itself is always sent.
      if (this.from == 0) {
        intent.putExtra("refer", "getActiveFeeds");
      }
      intent.putExtra("from", this.from);
      intent.putExtra("click_time", System.currentTimeMillis());
      intent.putExtras(bundle);
      if (this.recommendUuid != null) {
        intent.putExtra("recommend_report_uuid", this.recommendUuid);
      }
      // This request code differs from the one used by JumpDetailUtil's other detail launches.
      this.activity.startActivityForResult(intent, 161616);
    }
  }
}
