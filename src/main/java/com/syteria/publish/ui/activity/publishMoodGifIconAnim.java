/*
 * Static helpers for a downloadable GIF icon animation. The resource address comes from config
 * with a built-in default, and downloadAnimRes fetches it under a fixed zip name. The unpack
 * directory is derived once, when the class loads, from the downloader's library directory.
 * Picture fetching and caller runnables are posted as background tasks on the global environment.
 * A static counter is shared by all callers, who can read, advance or reset it.
 */
package com.syteria.publish.ui.activity;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.GlobalEnvImpl;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.AlbumLibDownloaderUtil;

import mqq.app.MobileQQ;

import unnamed.AnimResDownloadListener;
import unnamed.PictureListenerAdapter;

public class publishMoodGifIconAnim {
    private static int counter;
    /**
     * This is read once when the class initializes, so later config changes do not reach
     * downloadAnimRes.
     */
    private static final String animResUrl = QzoneConfig.getInstance().getConfig("PhotoUpload", "publisMoodUiGifIconAnimRes", "http://downloads.example/app/update/20170213171405_9165/gif_icon_anim.apk");
    private static String animResZipName = "gif_icon_res.zip";

    private static String animResDir;

    public publishMoodGifIconAnim() {
        // Dalvik class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static int nextCounter() {
        // This post-increment returns the old value, so from 0 the first call returns 0 and leaves
        // the counter at 1.
        return counter++;
    }

    public static int setCounter(int i) {
        counter = i;
        return counter;
    }

    public static String getAnimResDir() {
        return animResDir;
    }

    public static void runOnGlobalEnv(Runnable runnable) {
        executeOnGlobalEnv(runnable);
    }

    public static int getCounter() {
        return counter;
    }

    public static String getAnimResZipName() {
        return animResZipName;
    }

    static {
        // For example, a library directory of "/lib" gives "/lib/gif_icon_anim".
        StringBuilder sb = new StringBuilder();
        sb.append(AlbumLibDownloaderUtil.LIB_DIR);
        sb.append("/gif_icon_anim");
        animResDir = sb.toString();
    }

    public static void downloadAnimRes() {
        AlbumLibDownloaderUtil.getInstance().download(animResUrl, animResZipName, new AnimResDownloadListener());
    }

    public static void fetchAnimPictures(publishMoodGifIconAnim$GetAnimPictureListener getAnimPictureListener) {
        // This returns immediately; the adapter, holding the listener, runs later as a background
        // task.
        GlobalEnvImpl.getInstance().postBackgroundTask(new PictureListenerAdapter(getAnimPictureListener));
    }

    private static void executeOnGlobalEnv(Runnable runnable) {
        GlobalEnvImpl.getInstance().postBackgroundTask(runnable);
    }
}
