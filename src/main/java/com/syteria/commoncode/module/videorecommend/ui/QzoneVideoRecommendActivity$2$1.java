package com.syteria.commoncode.module.videorecommend.ui;

import com.syteria.commoncode.module.videorecommend.utils.WeishiButtonUpdater;

import unnamed.IconTextDownloadListener;

/**
 * Shows the Weishi download's icon text on the page's Weishi cards, once the list has items.
 */
public class QzoneVideoRecommendActivity$2$1 implements Runnable {
    final IconTextDownloadListener this$1;
    final String val$iconText;

    public QzoneVideoRecommendActivity$2$1(IconTextDownloadListener listener, String iconText) {
        this.this$1 = listener;
        this.val$iconText = iconText;
    }

    @Override
    public void run() {
        if ((this.this$1.activity.recommendListAdapter != null) && (this.this$1.activity.recommendListAdapter.getCount() > 0)) {
            WeishiButtonUpdater.updateListViewWeiShiButtonState(QzoneVideoRecommendActivity.getRefreshListView(this.this$1.activity), this.val$iconText);
        }
    }
}
