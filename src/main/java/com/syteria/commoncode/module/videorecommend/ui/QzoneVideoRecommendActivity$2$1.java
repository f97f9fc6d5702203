package com.syteria.commoncode.module.videorecommend.ui;

import com.syteria.commoncode.module.videorecommend.utils.WeishiButtonUpdater;

import unnamed.IconTextDownloadListener;

/**
 * Shows the Weishi download's icon text on the page's Weishi cards, once the list has items.
 */
public class QzoneVideoRecommendActivity$2$1 implements Runnable {
    final IconTextDownloadListener downloadListener;
    final String iconText;

    public QzoneVideoRecommendActivity$2$1(IconTextDownloadListener listener, String iconText) {
        this.downloadListener = listener;
        this.iconText = iconText;
    }

    @Override
    public void run() {
        if ((this.downloadListener.activity.recommendListAdapter != null) && (this.downloadListener.activity.recommendListAdapter.getCount() > 0)) {
            WeishiButtonUpdater.updateListViewWeiShiButtonState(QzoneVideoRecommendActivity.getRefreshListView(this.downloadListener.activity), this.iconText);
        }
    }
}
