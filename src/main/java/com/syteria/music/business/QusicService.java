package com.syteria.music.business;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The plug-in's music service. refresh, run by the background sync, would pull the feed music
 * info and the background music list; this build carries neither request, so it sends nothing.
 */
public class QusicService {
    private static QusicService sInstance;

    private QusicService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized QusicService getInstance() {
        if (sInstance == null) {
            sInstance = new QusicService();
        }
        return sInstance;
    }

    public void refresh() {
    }
}
