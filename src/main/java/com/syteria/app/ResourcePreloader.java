package com.syteria.app;

import android.content.Context;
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
     * The context with preloaded resources that feed views may be made with; the preloader keeps
     * none, so views are made with the page's own.
     */
    public Context getPreloadedContext() {
        return null;
    }

    /**
     * Starts the resource downloads on the background thread.
     */
    public void preloadResources() {
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new ResourceDownloadTask(this));
    }
}
