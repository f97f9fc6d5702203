package com.syteria.app;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import unnamed.ResourceDownloadTask;

/**
 * Fetches the downloadable resources of the feed pages ahead of their use, in the background.
 */
public class ResourcePreloader {
    private static ResourcePreloader instance;

    private ResourcePreloader() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized ResourcePreloader getInstance() {
        if (instance == null) {
            instance = new ResourcePreloader();
        }
        return instance;
    }

    /**
     * Starts the resource downloads on the background thread.
     */
    public void preloadResources() {
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new ResourceDownloadTask(this));
    }
}
