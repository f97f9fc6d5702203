/*
 * Runnable posted by LocalGifScanner.scanAndSaveDb. It scans local media, writes the results to
 * the record store, then reports the same list to the callback if one was given.
 */
package com.syteria.misc.localphoto.mgr;

import android.content.Context;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import unnamed.GifScanParams;
import unnamed.LocalGifScanCallback;

final class LocalGifScanner$2 implements Runnable {
    final GifScanParams config;
    final LocalGifScanCallback listener;
    final Context context;

    LocalGifScanner$2(Context localContext, GifScanParams localGifScanParams, LocalGifScanCallback localResultCallback) {
        this.context = localContext;
        this.config = localGifScanParams;
        this.listener = localResultCallback;
    }

    public void run() {
        QZLog.i("LocalGifScanner", "scanAndSaveDb: run");
        ArrayList localArrayList = LocalGifScanner.scanLocalMedia(this.context, this.config);
        // Saving runs before the callback. saveToDb catches and logs its own errors, so the
        // callback still runs after a failed write.
        LocalGifScanner.saveToDb(localArrayList);
        // Unlike startScan, scanAndSaveDb accepts a null listener, so it has to be checked here.
        if (this.listener != null) {
            this.listener.onResult(localArrayList);
        }
    }
}
