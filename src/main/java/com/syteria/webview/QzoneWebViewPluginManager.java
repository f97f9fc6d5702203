package com.syteria.webview;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.common.app.AppInterface;

import mqq.app.MobileQQ;

/**
 * Holds the runtime the plug-in's H5 pages and their JavaScript plug-ins run in.
 */
public class QzoneWebViewPluginManager {
    private static QzoneWebViewPluginManager instance;

    private AppInterface runtime;

    public QzoneWebViewPluginManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized QzoneWebViewPluginManager getInstance() {
        if (instance == null) {
            instance = new QzoneWebViewPluginManager();
        }
        return instance;
    }

    /**
     * The web pages' runtime, made on first use.
     */
    public synchronized AppInterface getRuntime() {
        if (this.runtime == null) {
            this.runtime = new AppInterface();
        }
        return this.runtime;
    }
}
