package com.syteria.proxy.covercomponent.adapter;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.common.app.BaseApplicationImpl;

import mqq.app.MobileQQ;

/**
 * What the app lends the cover component to find its resources: the app's own context.
 */
public class CoverResAdapter {
    private static CoverResAdapter sInstance;

    private CoverResAdapter() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized CoverResAdapter getInstance() {
        if (sInstance == null) {
            sInstance = new CoverResAdapter();
        }
        return sInstance;
    }

    public Context getContext() {
        return BaseApplicationImpl.getContext();
    }
}
