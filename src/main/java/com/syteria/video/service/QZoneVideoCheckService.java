package com.syteria.video.service;

import NS_MOBILE_VIDEO.UrlInput;
import NS_MOBILE_VIDEO.UrlRsp;
import NS_MOBILE_VIDEO.check_video_illegal_rsp;

import android.os.Handler;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.commoncode.module.videorecommend.model.QZoneVideoLegalityRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.syteria.proxy.feedcomponent.model.VideoIllegalInfo;
import com.tencent.mobileqq.qzoneplayer.video.onVideoIllegalCallback;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * The video requests that are not a feed's: asks the server whether video urls may be played
 * (the answers go into QZoneVideoLoader's cache and to the caller), and sends the video reports
 * (what was shown, red pocket grabs), each a list of report rows.
 */
public class QZoneVideoCheckService implements IQZoneServiceListener {
    private static final int TASK_CHECK_URLS = 1;
    private static final int TASK_REPORT = 2;
    private static final String CMD_VIDEO_REPORT = "videoReport";
    private static QZoneVideoCheckService instance;

    private QZoneVideoCheckService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized QZoneVideoCheckService getInstance() {
        if (instance == null) {
            instance = new QZoneVideoCheckService();
        }
        return instance;
    }

    public void checkUrls(ArrayList<UrlInput> urls, onVideoIllegalCallback callback) {
        QZoneTask task = new QZoneTask(new QZoneVideoLegalityRequest(urls), null, this, TASK_CHECK_URLS);
        task.addParameter("callback", callback);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    public void report(ArrayList reportRows, Handler handler) {
        sendVideoVisibilityReport(reportRows, handler, false);
    }

    /**
     * Sends report rows (each a Map of names to values); realTime asks the server to count them at
     * once rather than with its next batch.
     */
    public void sendVideoVisibilityReport(ArrayList reportRows, Handler handler, boolean realTime) {
        if (reportRows == null || reportRows.isEmpty()) {
            return;
        }
        QZoneRequest request = new QZoneRequest(CMD_VIDEO_REPORT);
        request.addParameter("data", reportRows);
        request.addParameter("realTime", realTime);
        QZoneBusinessLooper.getInstance().runTask(new QZoneTask(request, handler, this, TASK_REPORT));
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        if (task.mType != TASK_CHECK_URLS || !task.succeeded() || task.mRequest.rsp == null) {
            return;
        }
        check_video_illegal_rsp rsp = (check_video_illegal_rsp) task.mRequest.rsp;
        if (rsp.video_urls == null || rsp.video_urls.isEmpty()) {
            return;
        }
        ArrayList<VideoIllegalInfo> illegalInfos = new ArrayList<VideoIllegalInfo>();
        for (Map.Entry<String, UrlRsp> entry : rsp.video_urls.entrySet()) {
            if (entry.getValue() != null) {
                illegalInfos.add(new VideoIllegalInfo(entry.getKey(), entry.getValue().code, rsp.illegal_msg));
            }
        }
        QZoneVideoLoader.getInstance().cacheIllegalInfos(illegalInfos);
        onVideoIllegalCallback callback = (onVideoIllegalCallback) task.getParameter("callback");
        if (callback != null) {
            callback.onVideoIllegalChecked(illegalInfos);
        }
    }
}
