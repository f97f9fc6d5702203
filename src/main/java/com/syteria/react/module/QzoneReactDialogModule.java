/*
 * Exposes QzDialog to JS. Its confirm call shows a two-button dialog by posting ConfirmDialogTask
 * to the UI thread with the title, content, button labels and both JS callbacks. The
 * QZoneDialogUtil in util is created on first use and then kept for later calls.
 */
package com.syteria.react.module;

import android.app.Activity;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.syteria.component.QZoneDialogUtil;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.ConfirmDialogTask;

/**
 * RN通用对话框
 */
public class QzoneReactDialogModule extends QzoneReactBaseModule{

    public QzoneReactDialogModule(ReactApplicationContext reactContext) {
        super(reactContext);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public QzoneReactDialogModule(ReactApplicationContext reactContext, Activity activity) {
        super(reactContext, activity);
    }

    @Override
    public Map getConstants() {
        return new HashMap<>();
    }

    @Override
    public String getName() {
        return "QzDialog";
    }

    /**
     * Public, created lazily in confirm and reused by later calls.
     */
    public QZoneDialogUtil util;

    @ReactMethod
    public void confirm(final String title, final String content, final String cancelBtn, final String confirmBtn,
                        final Callback onCancel, final Callback onConfirm) {
        if (util == null) {
            util = new QZoneDialogUtil();
        }
        // Posted to the UI thread, since Android views and dialogs must be shown from there.
        UiThreadUtil.runOnUiThread(new ConfirmDialogTask(this, title, content, cancelBtn, confirmBtn, onCancel, onConfirm));
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
    }
}
