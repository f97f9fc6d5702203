package com.syteria.commoncode.module.videorecommend.service;

import NS_MOBILE_FEEDS.mobile_detail_rsp;

import android.os.Bundle;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.app.common.ParcelableWrapper;

import unnamed.FeedRequestManager;

/**
 * Turns a feed detail answer into the danmaku result (first page, 1000197) off the business looper: the feed
 * parsed from the detail cells goes into the result bundle under VideoDanmakuData.
 */
public class QzoneVideoRecommendService$1 implements Runnable {
    final FeedRequestManager requestManager;
    final QZoneTask task;

    public QzoneVideoRecommendService$1(FeedRequestManager service, QZoneTask task) {
        this.requestManager = service;
        this.task = task;
    }

    @Override
    public void run() {
        sendDanmakuResult(task, 1000197);
    }

    /** The danmaku result of the task's detail answer, sent under what (QzoneVideoRecommendService$2 sends the next page's). */
    static void sendDanmakuResult(QZoneTask task, int what) {
        QZoneResult result = task.getResult(what);
        mobile_detail_rsp rsp = task.mRequest == null ? null : (mobile_detail_rsp) task.mRequest.rsp;
        if (task.succeeded() && rsp != null && rsp.detail_data != null) {
            Bundle bundle = result.getBundle();
            ParcelableWrapper.putDataToBundle(bundle, FeedRequestManager.VIDEO_DANMAKU_DATA, BusinessFeedData.createFrom(rsp.detail_data));
            result.setData(bundle);
            result.setSucceed(true);
        } else {
            result.setSucceed(false);
        }
        task.sendResultMsg(result);
    }
}
