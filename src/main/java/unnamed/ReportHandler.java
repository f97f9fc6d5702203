/*
 * Processes video recommendation report messages on the looper it is built with, which
 * VideoRecommendReporter takes from its background thread. Each report message turns a
 * VideoRecommendInfo into a parameter map and appends it to the reporter's shared pendingReports
 * list. Message 60000 copies that list, clears it and sends the copy. Every read and write of
 * pendingReports in this handler happens on its looper thread.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

import cooperation.qzone.thread.BaseHandler;

import java.util.ArrayList;
import java.util.Map;

final class ReportHandler extends BaseHandler {

    ReportHandler(Looper l) {
        super(l);
    }

    @Override
    public void handleMessage(Message msg) {
        Map params;
        switch (msg.what) {
            // 添加 videoRecommendInfo 到 list
            case 60003:
                // Messages whose obj is not a VideoRecommendInfo, including null, are dropped
                // without queuing anything.
                if (msg.obj instanceof VideoRecommendInfo) {
                    params = VideoRecommendReporter.buildExposeMap((VideoRecommendInfo) msg.obj, 1);  // 1: exposeType
                    // arg1 carries the scene; putScene records only 4 or 8, and otherwise the map
                    // keeps the scene 4 that buildExposeMap already set.
                    VideoRecommendReporter.putScene(params, msg.arg1);
                    VideoRecommendReporter.pendingReports.add(params);
                    // Exposures are batched: with a batch count of 5, the fifth queued map sends a
                    // flush message, and earlier ones wait for a flush.
                    if (VideoRecommendReporter.pendingReports.size() >= VideoRecommendReporter.exposeBatchCount) {  // 就地 flush
                        VideoRecommendReporter.getHandler().sendEmptyMessage(60000);
                    }
                }
                break;

            case 60004:
                if (msg.obj instanceof VideoRecommendInfo) {
                    params = VideoRecommendReporter.buildExposeMap((VideoRecommendInfo) msg.obj, 4);
                    VideoRecommendReporter.pendingReports.add(params);

                    // Unlike exposures, this type flushes at once, taking any exposures already
                    // queued along with it; 60005, 60006 and 60008 work the same way.
                    VideoRecommendReporter.getHandler().sendEmptyMessage(60000);
                }
                break;

            case 60005:
                if (msg.obj instanceof VideoRecommendInfo) {
                    params = VideoRecommendReporter.buildExposeMap((VideoRecommendInfo) msg.obj, 5);
                    VideoRecommendReporter.pendingReports.add(params);

                    VideoRecommendReporter.getHandler().sendEmptyMessage(60000);
                }
                break;

            case 60006:
                if (msg.obj instanceof VideoRecommendInfo) {
                    params = VideoRecommendReporter.buildExposeMap((VideoRecommendInfo) msg.obj, 6);
                    VideoRecommendReporter.pendingReports.add(params);

                    VideoRecommendReporter.getHandler().sendEmptyMessage(60000);
                }
                break;


            case 60008:
                if (msg.obj instanceof VideoRecommendInfo) {
                    params = VideoRecommendReporter.buildExposeMap((VideoRecommendInfo) msg.obj, 8);
                    VideoRecommendReporter.pendingReports.add(params);

                    VideoRecommendReporter.getHandler().sendEmptyMessage(60000);
                }
                break;


            // 把 list 置空, 聚合 pendingReports 并上报
            case 60000: {
                // An empty queue sends nothing, so repeated flush messages have no effect.
                if (VideoRecommendReporter.pendingReports.size() > 0) {

                    // The copy is what gets sent; clearing the shared list right after lets new
                    // entries queue without changing the batch in flight.
                    ArrayList report = new ArrayList();
                    report.addAll(VideoRecommendReporter.pendingReports);

                    VideoRecommendReporter.pendingReports.clear();
                    VideoRecommendReporter.sendReports(report);
                }
                break;
            }
        }
    }
}
