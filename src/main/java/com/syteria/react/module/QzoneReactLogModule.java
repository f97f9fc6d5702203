/*
 * Exposes QzLog so JS can write to the native log. Single-letter methods use the tag
 * ReactSpeedMonitor, the same tag the activities use for timing logs. Double-letter methods take
 * the tag from JS.
 */
package com.syteria.react.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * 封装日志操作
 */
public class QzoneReactLogModule extends QzoneReactBaseModule {

    public static final String TAG = "ReactSpeedMonitor";

    public QzoneReactLogModule(ReactApplicationContext reactContext) {
        super(reactContext);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public String getName() {
        return "QzLog";
    }

    @Override
    public Map getConstants() {
        return new HashMap<>();
    }

    @ReactMethod
    public void d(String msg) {
        // Debug output is passed on only when debug logging is enabled; i, e and w always pass to
        // QZLog.
        if (QZLog.isDebugEnabled()) {
            QZLog.d(TAG, 1, msg);
        }
    }

    @ReactMethod
    public void i(String msg) {
        QZLog.i(TAG, 1, msg);
    }

    @ReactMethod
    public void v(String msg) {
        if (QZLog.isDebugEnabled()) {
            // v logs through QZLog.i with level 2, and only when debug logging is enabled.
            QZLog.i(TAG, 2, msg);
        }
    }

    @ReactMethod
    public void e(String msg) {
        QZLog.e(TAG, msg);
    }

    @ReactMethod
    public void w(String msg) {
        QZLog.w(TAG, msg);
    }

    @ReactMethod
    public void dd(String module, String msg) {
        // Gated on debug like d, but with the tag supplied by JS.
        if (QZLog.isDebugEnabled()) {
            QZLog.d(module, 1, msg);
        }
    }

    @ReactMethod
    public void ii(String module, String msg) {
        QZLog.i(module, 1, msg);
    }

    @ReactMethod
    public void vv(String module, String msg) {
        // Unlike dd, vv is not gated on debug and passes level 4.
        QZLog.d(module, 4, msg);
    }

    @ReactMethod
    public void ee(String module, String msg) {
        QZLog.e(module, msg);
    }

    @ReactMethod
    public void ww(String module, String msg) {
        QZLog.w(module, msg);
    }
}
