package com.syteria.outbox;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.outbox.business.protocol.QzoneRequestSession;
import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import unnamed.OutboxCheckTask;
import unnamed.OutboxResumeTask;

/**
 * Outbox of requests waiting to be sent for the current account. Its tasks run on the background
 * thread: restore posts the resume, which reloads and marks the outbox running; the check counts
 * its retries. This build carries no stored outbox sessions, so reload and checkSessions find
 * none to send.
 */
public class Outbox {
    private static Outbox sInstance;

    private final Handler handler = new Handler(QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread"));
    private final Scheduler scheduler = new Scheduler();
    private String account;
    private boolean running;
    private int retryCount;

    private Outbox() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized Outbox getInstance() {
        if (sInstance == null) {
            sInstance = new Outbox();
        }
        return sInstance;
    }

    /**
     * Restores the outbox for the given account; the resume runs on the background thread with
     * the scheduler's current delay, and a check follows it.
     */
    public synchronized void restore(String account) {
        this.account = account;
        handler.post(new OutboxResumeTask(this, scheduler.delay));
        handler.post(new OutboxCheckTask(this, false));
    }

    /**
     * Sends the session's request at once on the business looper; its listener gets the answer.
     */
    public void submit(QzoneRequestSession session) {
        QZoneBusinessLooper.getInstance().runTask(QzoneRequestSession.getRequest(session));
    }

    public synchronized void reload() {
    }

    public void checkSessions(boolean force) {
    }

    public static Scheduler getScheduler(Outbox outbox) {
        return outbox.scheduler;
    }

    public static void setRunning(Outbox outbox, boolean running) {
        outbox.running = running;
    }

    public static void notifyStateChanged(Outbox outbox, boolean running) {
    }

    public static void increaseRetryCount(Outbox outbox) {
        outbox.retryCount++;
    }

    public static int getRetryCount(Outbox outbox) {
        return outbox.retryCount;
    }

    public static void setRetryCount(Outbox outbox, int retryCount) {
        outbox.retryCount = retryCount;
    }

    public static class Scheduler {
        long delay;

        public void setDelay(long delay) {
            this.delay = delay;
        }
    }
}
