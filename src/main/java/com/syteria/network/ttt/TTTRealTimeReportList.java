package com.syteria.network.ttt;

import java.util.HashSet;

/**
 * The reports (type, report id, source) that always leave at once instead of waiting for the
 * next batch. No report is listed so far; the feeds that want it mark themselves real-time.
 */
public class TTTRealTimeReportList {
    private static final HashSet<String> REAL_TIME_REPORTS = new HashSet<>();

    public static boolean contains(int type, int reportId, int source) {
        synchronized (REAL_TIME_REPORTS) {
            return REAL_TIME_REPORTS.contains(type + "_" + reportId + "_" + source);
        }
    }
}
