package com.syteria.video.service;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.report.IVideoReporter;
import com.tencent.oskplayer.report.ReportState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mqq.app.MobileQQ;

/**
 * The app's side of the player's play reports: every event the player reports becomes one report
 * row (the event's name, the video key where it has one, and its values) sent through
 * QZoneVideoCheckService. A play's state goes from prepared (startReport) to reported, or to
 * error after a failure.
 */
public class QZoneVideoReportService implements IVideoReporter {
    private static QZoneVideoReportService instance;
    private final ConcurrentHashMap<String, ReportState> states = new ConcurrentHashMap<String, ReportState>();

    private QZoneVideoReportService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized QZoneVideoReportService getInstance() {
        if (instance == null) {
            instance = new QZoneVideoReportService();
        }
        return instance;
    }

    /**
     * Sends one row: the event's name, the video key (null for events of no single play) and the
     * values as name, value pairs.
     */
    private void send(String event, String key, Object... nameValues) {
        Map<String, String> row = new HashMap<String, String>();
        row.put("event", event);
        if (key != null) {
            row.put("key", key);
        }
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            row.put(String.valueOf(nameValues[i]), String.valueOf(nameValues[i + 1]));
        }
        ArrayList<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        rows.add(row);
        QZoneVideoCheckService.getInstance().report(rows, null);
        if (key != null && states.get(key) != ReportState.REPORT_STATE_ERROR) {
            states.put(key, ReportState.REPORT_STATE_REPORTED);
        }
    }

    @Override
    public ReportState getReportState(String key) {
        ReportState state = key == null ? null : states.get(key);
        return state == null ? ReportState.REPORT_STATE_NONE : state;
    }

    @Override
    public void startReport(String key) {
        if (key != null) {
            states.put(key, ReportState.REPORT_STATE_PREPARED);
        }
    }

    @Override
    public void reportFailure(String key, int errorCode, long time, int subCode, String message) {
        if (key != null) {
            states.put(key, ReportState.REPORT_STATE_ERROR);
        }
        send("failure", key, "errorCode", errorCode, "time", time, "subCode", subCode, "message", message);
    }

    @Override
    public void reportCount(int count) {
        send("count", null, "count", count);
    }

    @Override
    public void reportDelay(String key, long delay) {
        send("delay", key, "delay", delay);
    }

    @Override
    public void reportDuration(long duration) {
        send("duration", null, "duration", duration);
    }

    @Override
    public void reportElapsed(String key, long elapsed) {
        send("elapsed", key, "elapsed", elapsed);
    }

    @Override
    public void reportEvent(String event) {
        send(event, null);
    }

    @Override
    public void reportEventCode(String event, int code) {
        send(event, null, "code", code);
    }

    @Override
    public void reportEventData(String event, String name, Object data) {
        send(event, null, name, data);
    }

    @Override
    public void reportEventFlag(String event, boolean flag) {
        send(event, null, "flag", flag);
    }

    @Override
    public void reportEventTime(String event, long time) {
        send(event, null, "time", time);
    }

    @Override
    public void reportEventValue(String event, String value) {
        send(event, null, "value", value);
    }

    @Override
    public void reportFlag(String key, boolean flag) {
        send("flag", key, "flag", flag);
    }

    @Override
    public void reportInterval(String key, long start, long end) {
        send("interval", key, "start", start, "end", end);
    }

    @Override
    public void reportObject(Object object) {
        send("object", null, "object", object);
    }

    @Override
    public void reportParams(Map params) {
        if (params == null) {
            return;
        }
        Object[] nameValues = new Object[params.size() * 2];
        int i = 0;
        for (Object entry : params.entrySet()) {
            nameValues[i++] = ((Map.Entry) entry).getKey();
            nameValues[i++] = ((Map.Entry) entry).getValue();
        }
        send("params", null, nameValues);
    }

    @Override
    public void reportPlaybackStats(String key, long value1, long value2, long value3, long value4) {
        send("playbackStats", key, "value1", value1, "value2", value2, "value3", value3, "value4", value4);
    }

    @Override
    public void reportProgress(String key, int progress, int total) {
        send("progress", key, "progress", progress, "total", total);
    }

    @Override
    public void reportRange(String key, long start, long end) {
        send("range", key, "start", start, "end", end);
    }

    @Override
    public void reportSessionSpan(String key, String session, long start, long end) {
        send("sessionSpan", key, "session", session, "start", start, "end", end);
    }

    @Override
    public void reportStatus(String key, boolean status) {
        send("status", key, "status", status);
    }

    @Override
    public void reportTimedCount(String key, long time, int count) {
        send("timedCount", key, "time", time, "count", count);
    }

    @Override
    public void reportTimedFlag(String key, long time, boolean flag) {
        send("timedFlag", key, "time", time, "flag", flag);
    }

    @Override
    public void reportTimedMessage(String key, long time, String message) {
        send("timedMessage", key, "time", time, "message", message);
    }

    @Override
    public void reportTimings(String key, long time1, long time2, long time3) {
        send("timings", key, "time1", time1, "time2", time2, "time3", time3);
    }

    @Override
    public void reportVideoPlay(String key, String value, long time1, long time2, boolean flag1, String extra, int type, boolean flag2, boolean flag3) {
        send("videoPlay", key, "value", value, "time1", time1, "time2", time2, "flag1", flag1, "extra", extra, "type", type, "flag2", flag2, "flag3", flag3);
    }

    @Override
    public void reportVideoPlayExtended(String key, String value, long time1, long time2, boolean flag1, String extra, int type, boolean flag2, boolean flag3, int extraType, boolean flag4) {
        send("videoPlay", key, "value", value, "time1", time1, "time2", time2, "flag1", flag1, "extra", extra, "type", type, "flag2", flag2, "flag3", flag3, "extraType", extraType, "flag4", flag4);
    }

    @Override
    public void startTimer(String key, long time) {
        send("timer", key, "time", time);
    }
}
