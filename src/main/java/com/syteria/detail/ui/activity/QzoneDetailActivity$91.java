/*
 * Runnable that closes the detail page when the activity's current feed is flagged as a
 * delete-on-time feed, and does nothing when the service or its feed data is missing. When the
 * activity is on top apart from its input panel, it first broadcasts a hide-panel request keyed by
 * the feed's ugckey and shows a configurable deletion toast.
 */
package com.syteria.detail.ui.activity;

import android.content.Intent;

import common.config.service.QzoneConfig;

import com.syteria.util.ToastUtil;

class QzoneDetailActivity$91 implements Runnable {
    final QzoneDetailActivity activity;
    QzoneDetailActivity$91(QzoneDetailActivity qzoneDetailActivity) {
        activity = qzoneDetailActivity;
    }

    // Hides the feed's action panel and closes the page once the feed has been deleted on schedule.
    @Override
    public void run() {
        // The checks short-circuit, so the feed data is only read once the service exists.
        if ((QzoneDetailActivity.getDetailService(activity) != null) && (QzoneDetailActivity.getDetailService(activity).getFeedData() != null) &&
            (QzoneDetailActivity.getDetailService(activity).getFeedData().isDeleteOnTimeFeed())) {
            if (activity.isTopExceptInputPanel) {
                Intent localIntent = new Intent();
                localIntent.setAction("com.syteria.hide_feed_actionpanel");
                localIntent.putExtra("extraCacheKey", QzoneDetailActivity.getDetailService(activity).getFeedData().getFeedCommInfo().ugckey);
                localIntent.putExtra("extra_key_need_showtoast", false);
                activity.sendBroadcast(localIntent);
                ToastUtil.showToast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastDeleteMsg", "该内容已被删除"), 4);
            }
            activity.runOnUiThread(new QzoneDetailActivity$91$1(this), 0L);
            activity.finish();
        }
    }
}
