package com.syteria.commoncode.module.videorecommend.service;

import com.syteria.common.business.task.QZoneTask;

import unnamed.FeedRequestManager;

/**
 * Turns a feed detail answer into the danmaku result (next page, 1000198) off the business looper: the feed
 * parsed from the detail cells goes into the result bundle under VideoDanmakuData.
 */
public class QzoneVideoRecommendService$2 implements Runnable {
    final FeedRequestManager requestManager;
    final QZoneTask task;

    public QzoneVideoRecommendService$2(FeedRequestManager service, QZoneTask task) {
        this.requestManager = service;
        this.task = task;
    }

    @Override
    public void run() {
        QzoneVideoRecommendService$1.sendDanmakuResult(task, 1000198);
    }
}
