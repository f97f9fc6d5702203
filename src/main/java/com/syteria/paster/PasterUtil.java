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

    private static volatile boolean pasterInstalled;

    public PasterUtil() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Pasters can be offered once initPasterData has found the Photoplus plug-in installed.
     */
    public static boolean isSupported() {
        return pasterInstalled;
    }

    public static void setPasterInstalled(boolean installed) {
        pasterInstalled = installed;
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
