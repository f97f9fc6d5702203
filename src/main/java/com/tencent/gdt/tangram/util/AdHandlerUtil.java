/*
 * Runs a Runnable on the thread of a given Looper. If the caller is already on that thread, it
 * runs the Runnable at once; otherwise it posts it through a new Handler.
 */
package com.tencent.gdt.tangram.util;

import android.os.Handler;
import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdHandlerUtil {
    public AdHandlerUtil() {
        // dalvik verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static void postToLooper(Looper looper, Runnable r) {
        if (null == looper || null == r) {
            return;
        }
        // On the same thread the Runnable has finished before this returns; otherwise it runs
        // later, in queue order. A null looper or runnable is ignored.
        if (looper == Looper.myLooper()) {
            r.run();
        } else {
            Handler h = new Handler(looper);
            h.post(r);
        }
    }

    public static void postToMainLooper(Runnable r) {
        postToLooper(Looper.getMainLooper(), r);
    }
}
