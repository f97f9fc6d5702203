package com.syteria.common.business;

import android.os.Handler;
import android.os.HandlerThread;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.util.Singleton;

import server.QzoneServer;

import unnamed.BusinessLooperSingleton;

/**
 * Runs the services' tasks one after another on its own thread: each request goes to the server's
 * replacement (stubs/server, where the host's channel and its server stand), which answers it. A
 * command the server does not answer finishes as not sent (RESULT_NOT_SENT) and its service hears
 * back as on any failure.
 */
public class QZoneBusinessLooper {
    public static final int RESULT_NOT_SENT = -1;

    private static final Singleton<QZoneBusinessLooper, Void> sInstance = new BusinessLooperSingleton();

    private final Handler handler;

    public QZoneBusinessLooper() {
        HandlerThread thread = new HandlerThread("QZoneBusinessLooper");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static QZoneBusinessLooper getInstance() {
        return sInstance.get(null);
    }

    public void runTask(final QZoneTask task) {
        handler.post(new Runnable() {
            public void run() {
                QzoneServer.Reply reply = QzoneServer.getInstance().answer(task.mRequest);
                if (reply == null) {
                    task.complete(RESULT_NOT_SENT, null);
                } else {
                    task.complete(reply.code, reply.msg);
                }
            }
        });
    }

    public void addTask(QZoneTask task) {
        runTask(task);
    }

    public void post(QZoneTask task) {
        runTask(task);
    }
}
