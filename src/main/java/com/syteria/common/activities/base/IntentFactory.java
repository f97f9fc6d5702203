package com.syteria.common.activities.base;

import android.content.Context;
import android.content.Intent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.QzonePluginProxyActivity;

import mqq.app.MobileQQ;

/**
 * Intents for the plug-in's own screens, which the host's proxy activity shows by class name.
 */
public class IntentFactory {

    public IntentFactory() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The intent that shows the plug-in activity activityName, with the caller's intent flags
     * added.
     */
    public static Intent createIntent(Context context, String activityName, int flags) {
        Intent intent = new Intent(context, QzonePluginProxyActivity.class);
        QzonePluginProxyActivity.setActivityNameToIntent(intent, activityName);
        intent.addFlags(flags);
        return intent;
    }
}
