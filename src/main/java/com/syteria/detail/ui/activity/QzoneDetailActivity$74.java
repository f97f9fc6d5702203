/*
 * Handles a deferred activity result, using the result code, Intent and request code captured at
 * construction. Two request codes are always handled. Any other code needs RESULT_OK and non-null
 * data, and then goes either to a forward call, an activity helper, or to clearing the feed state.
 */
package com.syteria.detail.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.syteria.common.event.EventCenter;
import com.syteria.common.event.EventSource;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import unnamed.FeedActionUtil;
import com.syteria.network.ttt.TTTReportManager;
import com.syteria.util.ToastUtil;

class QzoneDetailActivity$74
  implements Runnable
{
  final QzoneDetailActivity activity;
  final int resultCode;
  final Intent data;
  final int requestCode;
  
  QzoneDetailActivity$74(QzoneDetailActivity paramQzoneDetailActivity, int paramInt1, Intent paramIntent, int paramInt2)
  {
    this.activity = paramQzoneDetailActivity;
    this.resultCode = paramInt1;
    this.data = paramIntent;
    this.requestCode = paramInt2;
  }
  
  /**
   * Handles an activity result. Apart from the red packet and payment results, only RESULT_OK (-1)
   * with a non-null Intent gets past the first check, and unknown request codes do nothing.
   */
  public void run()
  {
    // For example, resultCode 0 with request 20121205 returns here, while 20121211 passes with any
    // result code and possibly null data.
    if (((resultCode != Activity.RESULT_OK) || (data == null)) && (requestCode != 20121211) && (requestCode != 20121210)) {
      return;
    }
    // data can be null only for 20121211 and 20121210, and neither case reads str.
    String str = (data == null) ? null : data.getStringExtra("extraCacheKey");
    switch (requestCode)
    {
    default: 
      return;
    case 20121205: 
      // The feed is read from FeedActionUtil.pendingFeeds under a fixed key; forwardFeed gets mode
      // 2 here and mode 1 in the next case.
      FeedActionUtil.forwardFeed((BusinessFeedData)FeedActionUtil.pendingFeeds.get("activity_result_ahare_to_qzone_key"), data.getStringExtra("contentIntentKey"), 2, null, str, activity.handler, data.getBooleanExtra("extraForwardAndComment", false), 2);
      return;
    case 20121206: 
      FeedActionUtil.forwardFeed((BusinessFeedData)FeedActionUtil.pendingFeeds.get("current_forward_key"), data.getStringExtra("contentIntentKey"), 1, null, str, activity.handler, data.getBooleanExtra("extraForwardAndComment", false), 2);
      // The TTT report runs only for local-city entries and uses the service's current feed, not
      // the forwarded one.
      if (activity.fromLocalCity) {
        TTTReportManager.getInstance().report(activity.getPanelType(), 35, 4, System.currentTimeMillis(), QzoneDetailActivity.getDetailService(activity).getFeedData(), activity.localCityIndex, true);
      }
      return;
    case 20121207: 
      // The access$4100 call is skipped while isBusyFlag reports the activity as busy, and the
      // result is dropped.
      if (!QzoneDetailActivity.isBusyFlag(activity)) {
        QzoneDetailActivity.access$4100(activity, data);
      }
      return;
    case 20121208: 
      QzoneDetailActivity.access$4800(activity, data);
      return;
    case 20121211: 
      // On success the error flag is reset before the event is posted, and currentFeedData is
      // cleared whether or not an error was recorded.
      if (resultCode == Activity.RESULT_OK)
      {
        QZLog.w("QZoneDetailActivity", "grap succeed: " + resultCode);
        if (activity.hasHbError)
        {
          activity.hasHbError = false;
          // The ugckey is checked for emptiness here and again below, so no event is posted for a
          // missing or empty key.
          if ((activity.feedDataCopy != null) && (activity.feedDataCopy.getFeedCommInfo() != null) && (!TextUtils.isEmpty(activity.feedDataCopy.getFeedCommInfo().ugckey)))
          {
            String str1 = activity.feedDataCopy.getFeedCommInfo().ugckey;
            if (!TextUtils.isEmpty(str1)) {
              EventCenter.getInstance().post(new EventSource("PushDataUpdate"), 5, new Object[] { str1 });
            }
          }
          // Called with 500L only when hasHbError was set.
          QzoneDetailActivity.access$4000(activity, 500L);
        }
        activity.currentFeedData = null;
        return;
      }
      // The text comes from QzoneConfig with the literal as the fallback, and the failure is
      // logged with its result code.
      ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "GetRedPacketFail", "抢红包失败"), 4);
      QZLog.w("QZoneDetailActivity", "grap hb fail: " + resultCode);
      return;
    case 20121210: 
      if (resultCode != Activity.RESULT_OK)
      {
        ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastRewardSuccess", "打赏失败"), 4);
        QZLog.w("QZoneDetailActivity", "pay fail: " + resultCode);
      }
      // feedDataCopy is cleared on both success and failure; a toast and log appear only when the
      // result is not OK.
      activity.feedDataCopy = null;
      return;
    }
  }
}
