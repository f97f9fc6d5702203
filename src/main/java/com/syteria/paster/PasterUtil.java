package com.syteria.paster;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.pluginsdk.PluginManagerHelper;

import mqq.app.MobileQQ;

import unnamed.PhotoplusPreloadListener;

/**
 * Pasters (stickers) come from the Photoplus plug-in.
 */
public class PasterUtil {

    public PasterUtil() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Gets the paster data ready: once the host's plug-in manager is up, an installed Photoplus
     * plug-in has its service started (PhotoplusPreloadListener).
     */
    public static void initPasterData() {
        Context context = BaseApplicationImpl.getContext();
        PluginManagerHelper.getPluginInterface(context, new PhotoplusPreloadListener(context));
    }
}
