package com.syteria.proxy.feedcomponent.text;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.MobileQQ;

/**
 * Ties emoticon cells to the text host they are laid out in. A cell gets its drawable when it is
 * made (EmoCell); attaching it marks it loaded and redraws the host once the drawable is there.
 */
public class EmoObjectPool {
    private static EmoObjectPool instance;
    /** Main-thread handler that load tasks post their results to when asked to. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public EmoObjectPool() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static Handler getHandler(EmoObjectPool pool) {
        return pool.handler;
    }

    /**
     * The drawable resource of the given name in the app's package, or null if there is none.
     */
    public static Drawable getResourceDrawable(String name, Resources resources) {
        int id = resources.getIdentifier(name, "drawable", BaseApplication.getContext().getPackageName());
        return id == 0 ? null : resources.getDrawable(id);
    }

    public static synchronized EmoObjectPool getInstance() {
        if (instance == null) {
            instance = new EmoObjectPool();
        }
        return instance;
    }

    public void attach(EmoCell cell, TextLayoutBase host) {
        if (!cell.isDrawableLoaded) {
            cell.reloadDrawable(host);
        }
    }
}
