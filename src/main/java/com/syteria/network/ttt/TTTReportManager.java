package com.syteria.network.ttt;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.TttReportTask;

/**
 * Sends the TTT reports (what the user did with recommended feeds and pages): each report becomes
 * a row of its source, type, report id, time, feed and parameters, built on the report thread.
 * Rows wait for a batch of BATCH_SIZE and then leave together through the host's report point;
 * a real-time report leaves at once with the rows still waiting.
 */
public class TTTReportManager {
    static final int BATCH_SIZE = 10;
    static final String REPORT_TABLE = "ttt";
    private static TTTReportManager instance;

    private final ArrayList<Map<String, Object>> pendingRows = new ArrayList<>();

    public TTTReportManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized TTTReportManager getInstance() {
        if (instance == null) {
            instance = new TTTReportManager();
        }
        return instance;
    }

    public void report(int source, int type, int reportId, long time) {
        report(source, type, reportId, time, null, null, 0, 0);
    }

    public void reportWithFlag(int source, int type, int reportId, long time, boolean realTime) {
        post(realTime, source, type, reportId, time, null, null, 0, 0, null);
    }

    public void report(int source, int type, int reportId, long time, Map reportInfo, BusinessFeedData feedData, int flags, int mode) {
        post(false, source, type, reportId, time, reportInfo, feedData, flags, mode, null);
    }

    public void report(int source, int type, int reportId, long time, BusinessFeedData feedData, int flags, boolean realTime) {
        post(realTime, source, type, reportId, time, null, feedData, flags, 0, null);
    }

    public void report(int source, int type, int reportId, long time, BusinessFeedData feedData, Map reportInfo, int flags, int mode, boolean realTime) {
        post(realTime, source, type, reportId, time, reportInfo, feedData, flags, mode, null);
    }

    /**
     * A report of a recommended feed's page: its place in the list, its depth below the page it
     * was opened from, the time stayed and the session it belongs to go along with the parameters.
     */
    public void report(int source, int type, int reportId, long time, Map reportInfo, BusinessFeedData feedData, int flags, int mode,
                       int position, int depth, Map extraParams, long stayDuration, String sessionKey,
                       TTTRealTimeReportFinishIml finishCallback, boolean realTime) {
        HashMap params = new HashMap();
        if (reportInfo != null) {
            params.putAll(reportInfo);
        }
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        params.put("position", position);
        params.put("depth", depth);
        params.put("stay_duration", stayDuration);
        if (sessionKey != null) {
            params.put("session_key", sessionKey);
        }
        post(realTime, source, type, reportId, time, params, feedData, flags, mode, finishCallback);
    }

    private void post(boolean realTime, int source, int type, int reportId, long time, Map params, BusinessFeedData feedData, int flags, int mode,
                      TTTRealTimeReportFinishIml finishCallback) {
        QzoneHandlerThreadFactory.getHandlerThread("Report_HandlerThread").post(
                new TttReportTask(this, realTime, type, reportId, source, feedData, time, params, flags, mode, finishCallback));
    }

    /** Queues the row; a full batch leaves. */
    public static void report(TTTReportManager manager, int source, int type, int reportId, long time, Map params, BusinessFeedData feedData, int flags, int mode) {
        ArrayList<Map<String, Object>> batch = null;
        synchronized (manager.pendingRows) {
            manager.pendingRows.add(buildRow(source, type, reportId, time, params, feedData, flags, mode));
            if (manager.pendingRows.size() >= BATCH_SIZE) {
                batch = new ArrayList<>(manager.pendingRows);
                manager.pendingRows.clear();
            }
        }
        if (batch != null) {
            LpReportManager.getInstance().send(REPORT_TABLE, batch, false);
        }
    }

    /** Sends the row at once, with the rows still waiting, and tells the callback. */
    public static void reportRealTime(TTTReportManager manager, int source, int type, int reportId, long time, Map params, BusinessFeedData feedData, int flags, int mode,
                                      TTTRealTimeReportFinishIml finishCallback) {
        ArrayList<Map<String, Object>> batch;
        synchronized (manager.pendingRows) {
            manager.pendingRows.add(buildRow(source, type, reportId, time, params, feedData, flags, mode));
            batch = new ArrayList<>(manager.pendingRows);
            manager.pendingRows.clear();
        }
        LpReportManager.getInstance().send(REPORT_TABLE, batch, true);
        if (finishCallback != null) {
            finishCallback.onReportFinish();
        }
    }

    static Map<String, Object> buildRow(int source, int type, int reportId, long time, Map params, BusinessFeedData feedData, int flags, int mode) {
        HashMap<String, Object> row = new HashMap<>();
        row.put("source", source);
        row.put("type", type);
        row.put("report_id", reportId);
        row.put("time", time);
        row.put("flags", flags);
        row.put("mode", mode);
        if (feedData != null) {
            row.put("feeds_key", feedData.getFeedCommInfo().feedskey);
            row.put("ugc_key", feedData.getFeedCommInfo().ugckey);
            if (feedData.getUser() != null) {
                row.put("uin", feedData.getUser().uin);
            }
        }
        if (params != null) {
            row.put("params", new HashMap(params));
        }
        return row;
    }
}
