/*
 * Exposes a QzWeb module whose one JS method hands a URL, together with the current activity, to
 * the app's scheme handler; the module exports no constants.
 */
package com.syteria.react.module;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.scheme.QZoneSchemeManager;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

public class QzoneReactWebModule extends QzoneReactBaseModule{

    public static final String TAG = "QzoneReactWebModule";
    public QzoneReactWebModule(ReactApplicationContext paramReactApplicationContext, Activity paramActivity) {
        super(paramReactApplicationContext, paramActivity);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public String getName() {
        return "QzWeb";
    }

    @Override
    public Map getConstants() {
        return new HashMap();
    }

    @ReactMethod
    public void openUrl(String url) {
        // No check is made on the URL or the activity here; both go to the scheme manager as they
        // are.
        QZoneSchemeManager.handleScheme(url,getActivity(),"");
    }
}
