/*
 * Lazily creates two named MonitorThread instances, "loop" and "writelog", and returns their
 * handlers. Each instance is built on the first call to its getter and kept in a static field, so
 * every later call returns the handler of that same instance.
 */
package com.tencent.component.performancemonitor;

import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.MonitorThread;

public class MonitorHandlerThread {
    private static MonitorThread loopThread = null;
    private static MonitorThread writeLogThread = null;

    public MonitorHandlerThread() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static Handler getLoopHandler() {
        if (loopThread == null) {
            loopThread = new MonitorThread("loop", null);
        }
        return loopThread.getHandler();
    }

    public static Handler getWriteLogHandler() {
        if (writeLogThread == null) {
            writeLogThread = new MonitorThread("writelog", null);
        }
        return writeLogThread.getHandler();
    }
}
