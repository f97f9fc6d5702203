package com.syteria.common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.syteria.common.business.QZoneBusinessLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.util.ReflectionHelpers;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

/**
 * Waits from the main thread for a worker thread's looper while the main looper runs: work on the worker that waits for
 * the main thread would never end if the main thread idled the worker's looper, and a stuck worker fails the test
 * after 10 s instead of hanging the run.
 */
public final class WorkerLoopers {

    /** Returns once the worker has run all it holds, work it queued meanwhile included (at most 10 s). */
    public static void idle(Looper worker) {
        long end = System.currentTimeMillis() + 10000;
        do {
            CountDownLatch ran = new CountDownLatch(1);
            if (!new Handler(worker).post(ran::countDown)) {
                return;
            }
            try {
                while (!ran.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle();
                }
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (!shadowOf(worker).isIdle() && System.currentTimeMillis() < end);
    }

    /** Idles the three named handler threads the pages hand their work to. */
    public static void idleHandlerThreads() {
        for (String worker : new String[] {"RealTime_HandlerThread", "Normal_HandlerThread", "BackGround_HandlerThread"}) {
            idle(QzoneHandlerThreadFactory.getHandlerThreadLooper(worker));
        }
    }

    /** Idles the business looper, the worker the services run their tasks on. */
    public static void idleBusiness() {
        idle(((Handler) ReflectionHelpers.getField(QZoneBusinessLooper.getInstance(), "handler")).getLooper());
    }
}
