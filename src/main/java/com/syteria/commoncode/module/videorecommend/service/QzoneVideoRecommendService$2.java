package com.syteria.commoncode.module.videorecommend.service;

import com.syteria.common.business.task.QZoneTask;

import unnamed.FeedRequestManager;

/**
 * Turns a feed detail answer into the danmaku result (next page, 1000198) off the business looper: the feed
 * parsed from the detail cells goes into the result bundle under VideoDanmakuData.
 */
public class QzoneVideoRecommendService$2 implements Runnable {
    final FeedRequestManager this$0;
    final QZoneTask val$task;

    public QzoneVideoRecommendService$2(FeedRequestManager service, QZoneTask task) {
        this.this$0 = service;
        this.val$task = task;
    }

    @Override
    public void run() {
        QzoneVideoRecommendService$1.sendDanmakuResult(val$task, 1000198);
    }
}
