package com.syteria.proxy.feedcomponent.text;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Ties emoticon cells to the text host they are laid out in. A cell gets its drawable when it is
 * made (EmoCell); attaching it marks it loaded and redraws the host once the drawable is there.
 */
public class EmoObjectPool {
    private static EmoObjectPool instance;

    public EmoObjectPool() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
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
