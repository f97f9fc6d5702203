package com.syteria.app;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import unnamed.UpdateServiceRunner;
import unnamed.UpdateServiceSingleton;

/**
 * Plug-in update check, started by the background sync. The check runs on the background thread.
 * This build carries no update request, so performUpdate has nothing to send.
 */
public class QZoneUpdateService {
    private static final Singleton sSingleton = new UpdateServiceSingleton();

    public QZoneUpdateService(Void unused) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static QZoneUpdateService getInstance() {
        return (QZoneUpdateService) sSingleton.get(null);
    }

    public void checkUpdate() {
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new UpdateServiceRunner(this));
    }

    public static void performUpdate(QZoneUpdateService service) {
    }
}
