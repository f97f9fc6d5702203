package com.syteria.video.service;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.statistics.StatisticCollector;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mqq.app.MobileQQ;

/**
 * Performance events of one published video, kept together under the video's perf key: each event
 * goes to the statistics upload with the time since the key's report was first asked for.
 */
public class QzoneVideoPerfReport {
    private static final ConcurrentHashMap<String, QzoneVideoPerfReport> reports = new ConcurrentHashMap<String, QzoneVideoPerfReport>();

    private final String perfKey;
    private final int type;
    private final long startTime = System.currentTimeMillis();

    private QzoneVideoPerfReport(String perfKey, int type) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.perfKey = perfKey;
        this.type = type;
    }

    /**
     * The report of perfKey, made on first use.
     */
    public static QzoneVideoPerfReport getReport(String perfKey, int type) {
        QzoneVideoPerfReport report = reports.get(perfKey);
        if (report == null) {
            report = new QzoneVideoPerfReport(perfKey, type);
            QzoneVideoPerfReport existing = reports.putIfAbsent(perfKey, report);
            if (existing != null) {
                report = existing;
            }
        }
        return report;
    }

    public void report(long uin, String event, Map params) {
        HashMap<String, String> values = new HashMap<String, String>();
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                values.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        values.put("perf_key", this.perfKey);
        values.put("perf_type", String.valueOf(this.type));
        StatisticCollector.getInstance(BaseApplicationImpl.getContext()).collectPerformance(String.valueOf(uin),
                "qzone_video_" + event, true, System.currentTimeMillis() - this.startTime, 0L, values, null);
    }
}
