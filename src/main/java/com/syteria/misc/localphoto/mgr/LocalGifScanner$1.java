/*
 * Runnable posted by LocalGifScanner.startScan. It scans MediaStore for GIFs and videos using the
 * captured context and params, then hands the list to the callback without touching the database.
 */
package com.syteria.misc.localphoto.mgr;

import android.content.Context;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import unnamed.GifScanParams;
import unnamed.LocalGifScanCallback;

public final class LocalGifScanner$1 implements Runnable {
    final LocalGifScanCallback listener;
    final Context context;
    final GifScanParams config;

    LocalGifScanner$1(LocalGifScanCallback localResultCallback, Context localContext, GifScanParams localGifScanParams) {
        this.listener = localResultCallback;
        this.context = localContext;
        this.config = localGifScanParams;
    }

    public void run() {
        QZLog.i("LocalGifScanner", "startScan: run");
        ArrayList data = LocalGifScanner.scanLocalMedia(this.context, this.config);
        // listener is never null here, because startScan returns before posting when it is.
        this.listener.onResult(data);
    }
}
