/*
 * Helpers for running a task on a given Android looper's thread: postToLooper runs it inline when
 * the caller is already on that looper and otherwise posts it through a new Handler, and
 * postToMainLooper sends it to the main looper through postToLooper.
 */
package com.syteria.commoncode.module.advertise.gdt.util;

import android.os.Handler;
import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ADHandlerUtil
{
    public ADHandlerUtil()
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    // Runs the task at once when already on the given looper, otherwise posts it there.
    public static void postToLooper(Runnable paramRunnable, Looper paramLooper)
    {
        // A null task or a null looper is ignored without error, so nothing runs and nothing is
        // posted.
        if ((paramLooper != null) && (paramRunnable != null))
        {
            Looper localLooper = Looper.myLooper();
            if (paramLooper == localLooper)
                paramRunnable.run();
            else
                new Handler(paramLooper).post(paramRunnable);
        }
    }

    public static void postToMainLooper(Runnable paramRunnable)
    {
        postToLooper(paramRunnable, Looper.getMainLooper());
    }
}
