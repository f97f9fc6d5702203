// Stand-in for the host app (com.tencent.mobileqq.statistics.StatisticCollector): the host's statistics upload; nothing is sent from here.
package com.tencent.mobileqq.statistics;

import android.content.Context;

import java.util.HashMap;

public class StatisticCollector {

    private static final StatisticCollector INSTANCE = new StatisticCollector();

    public static StatisticCollector getInstance(Context context) {
        return INSTANCE;
    }

    public static void setPatchVersion(int version) {
    }

    public void reportEvent(mqq.app.AppRuntime runtime, String uin, String toUin, String tag, String action, int fromType, int count, int result) {
    }

    public void reportEvent(String uin, String event, boolean success, long duration, long size, HashMap<String, String> params, String rate) {
    }

    public void reportEvent(String uin, String event, boolean success, long duration, long size, HashMap<String, String> params, String rate, boolean realtime) {
    }

    public void reportPerformance(String uin, String tag, boolean success, long duration, long size, HashMap<String, String> params, String rate) {
    }

    public void collectPerformance(String uin, String tag, boolean success, long duration, long size, HashMap<String, String> params, String rate) {
    }

    public void collectPerformance(String uin, String tag, boolean success, long duration, long size, HashMap<String, String> params, String rate, boolean realtime) {
    }

    public void collectStatistics(String uin, String tag, boolean success, long duration, long size, HashMap<String, String> params, String rate) {
    }
}
