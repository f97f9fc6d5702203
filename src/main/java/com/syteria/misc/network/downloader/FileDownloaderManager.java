package com.syteria.misc.network.downloader;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.network.DownloaderFactory;
import com.tencent.component.network.downloader.Downloader;
import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.MobileQQ;

/**
 * Hands out the app's common file downloader (zip packages, resources). g() and getInstance()
 * return the same manager.
 */
public class FileDownloaderManager {

    private static volatile FileDownloaderManager instance;

    public FileDownloaderManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static FileDownloaderManager getInstance() {
        if (instance == null) {
            synchronized (FileDownloaderManager.class) {
                if (instance == null) {
                    instance = new FileDownloaderManager();
                }
            }
        }
        return instance;
    }

    public static FileDownloaderManager g() {
        return getInstance();
    }

    public Downloader getDownloader() {
        return DownloaderFactory.getInstance(BaseApplication.getContext()).getCommonDownloader();
    }
}
