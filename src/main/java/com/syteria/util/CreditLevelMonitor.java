package com.syteria.util;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;

import cooperation.qzone.LocalMultiProcConfig;

/**
 * The signed-in user's credit state, as stored per uin in the multi-process config.
 */
public class CreditLevelMonitor {

    /**
     * Whether a credit message is stored for the signed-in user, so the credit banner has
     * something to show. Reads the config from disk, so callers run it off the main thread.
     */
    public static boolean getCreditLevel() {
        return !TextUtils.isEmpty(LocalMultiProcConfig.getString4Uin("creditmessage", "", LoginData.getInstance().getUin()));
    }
}
