package com.syteria.outbox.business.protocol;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A request handed to the outbox: the task to send under its command, and the listener its answer
 * goes to.
 */
public class QzoneRequestSession {
    private final IQZoneServiceListener callback;
    private final QZoneTask request;
    private final String cmd;

    public QzoneRequestSession(IQZoneServiceListener callback, QZoneTask request, String cmd) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.callback = callback;
        this.request = request;
        this.cmd = cmd;
    }

    public static IQZoneServiceListener getCallback(QzoneRequestSession session) {
        return session.callback;
    }

    public static QZoneTask getRequest(QzoneRequestSession session) {
        return session.request;
    }
}
