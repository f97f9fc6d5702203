/*
 * Holds the process-wide environment that a host supplies by subclassing. init stores the Context
 * and the subclass instance in static volatile fields, and callers read them back through
 * getInstance. The abstract getters supply the level, interval, limits and identity values that
 * monitoring needs, while the handler getters delegate to MonitorHandlerThread. init must run
 * before any monitor code calls getInstance.
 */
package com.tencent.component.performancemonitor;

import android.content.Context;
import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.File;

import mqq.app.MobileQQ;

public abstract class PerformanceMonitorEnv {
    private static volatile PerformanceMonitorEnv instance = null;
    private static volatile Context context;

    public PerformanceMonitorEnv() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public abstract String getChannel();

    public abstract int getMaxLogCount();

    public abstract long getMaxLogSize();

    public abstract int getMonitorLevel();

    public abstract String getProcessName();

    public abstract int getSampleInterval();

    public abstract long getSessionId();

    public abstract long getSessionTime();

    public abstract long getUin();

    public abstract boolean isMonitorAllowed();

    public abstract boolean isMonitorEnabled();

    public abstract boolean uploadLogs(File[] fileArr, File file);

    public static void init(Context context, PerformanceMonitorEnv env) {
        // The context is static, so getContext returns the same value no matter which instance is
        // asked.
        PerformanceMonitorEnv.context = context;
        instance = env;
    }

    public static PerformanceMonitorEnv getInstance() {
        // Both branches return the stored field, so the result stays null until init runs.
        return instance == null ? instance : instance;
    }

    public Context getContext() {
        return context;
    }

    public Handler getLoopHandler() {
        return MonitorHandlerThread.getLoopHandler();
    }

    public Handler getWriteLogHandler() {
        return MonitorHandlerThread.getWriteLogHandler();
    }

    public String getLogDir() {
        return "/examplecorp/exampleapp/performance/log";
    }

    public abstract String getLogToken();
}
