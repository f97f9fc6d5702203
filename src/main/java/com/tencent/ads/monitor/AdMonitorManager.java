package com.tencent.ads.monitor;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashMap;

import mqq.app.MobileQQ;

/**
 * Keeps one AdMonitor per video id until its reports are sent.
 */
public class AdMonitorManager {
    private static final HashMap<String, AdMonitor> MONITORS = new HashMap<String, AdMonitor>();

    public AdMonitorManager() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized AdMonitor getOrCreateMonitor(String videoId) {
        AdMonitor monitor = MONITORS.get(videoId);
        if (monitor == null) {
            monitor = new AdMonitor();
            MONITORS.put(videoId, monitor);
        }
        return monitor;
    }

    /**
     * Sends what the monitors hold and forgets them; with no report server here nothing is sent.
     */
    public static synchronized void reportAllWhenExist() {
        MONITORS.clear();
    }
}
