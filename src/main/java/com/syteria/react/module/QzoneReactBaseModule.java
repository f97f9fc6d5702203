/*
 * Base for the React native modules. It holds the host activity, builds uniform result maps of the
 * shape {code, msg, data}, and emits device events to JS. The success, cancel and error helpers
 * differ only in the code and default message they pass to getResult. The lifecycle methods are
 * empty hooks for subclasses to override.
 */
package com.syteria.react.module;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.common.ICommonCallback;

import mqq.app.MobileQQ;

/**
 * 所有模块类的基类
 */
public abstract class QzoneReactBaseModule extends ReactContextBaseJavaModule implements ICommonCallback {

    /**
     * Codes are 0 for success, -2 for cancel and -1 for error, each paired with a message below.
     */
    public static final int RET_CODE_SUC = 0;
    public static final int RET_CODE_CAN = -2;
    public static final int RET_CODE_ERR = -1;

    public static final String RET_MSG_SUC = "SUCCESS";
    public static final String RET_MSG_CAN = "CANCEL";
    public static final String RET_MSG_ERR = "ERROR";

    /**
     * Keys of the result map built by getResult.
     */
    public static final String RET_TAG_CODE = "code";
    public static final String RET_TAG_MSG = "msg";
    public static final String RET_TAG_DATA = "data";

    /**
     * Null when built with the context-only constructor; doRefreshContext replaces it.
     */
    private Activity mActivity;

    public QzoneReactBaseModule(ReactApplicationContext reactContext) {
        super(reactContext);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public QzoneReactBaseModule(ReactApplicationContext reactContext, Activity activity) {
        super(reactContext);
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Points the module at a new host activity for later getActivity calls.
     */
    public void doRefreshContext(Activity activity) {
        mActivity = activity;
    }

    public WritableMap getCanResult(String msg, WritableMap data) {
        return getResult(RET_CODE_CAN, msg, data);
    }

    public WritableMap getCanResult(WritableMap data) {
        return getResult(RET_CODE_CAN, RET_MSG_CAN, data);
    }

    /**
     * Variants without data pass an empty map, so the data key is always present.
     */
    public WritableMap getCanResult() {
        return getResult(RET_CODE_CAN, RET_MSG_CAN, Arguments.createMap());
    }

    public WritableMap getErrResult(String msg, WritableMap data) {
        return getResult(RET_CODE_ERR, msg, data);
    }

    public WritableMap getErrResult(WritableMap data) {
        return getResult(RET_CODE_ERR, RET_MSG_ERR, data);
    }

    public WritableMap getErrResult() {
        return getResult(RET_CODE_ERR, RET_MSG_ERR, Arguments.createMap());
    }

    public WritableMap getSucResult(String msg, WritableMap data) {
        return getResult(RET_CODE_SUC, msg, data);
    }

    public WritableMap getSucResult(WritableMap data) {
        return getResult(RET_CODE_SUC, RET_MSG_SUC, data);
    }

    public WritableMap getSucResult() {
        return getResult(RET_CODE_SUC, RET_MSG_SUC, Arguments.createMap());
    }

    /**
     * getErrResult() yields {code:-1, msg:"ERROR", data:{}}. An exception while filling is
     * printed, and the partly filled map is still returned.
     */
    public WritableMap getResult(int code, String msg, WritableMap data) {
        WritableMap writableMap = Arguments.createMap();
        try {
            writableMap.putInt(RET_TAG_CODE, code);
            writableMap.putString(RET_TAG_MSG, msg);
            writableMap.putMap(RET_TAG_DATA, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return writableMap;
    }

    /**
     * Same shape, with data as a string instead of a nested map.
     */
    public WritableMap getResult(int code, String msg, String data) {
        WritableMap writableMap = Arguments.createMap();
        try {
            writableMap.putInt(RET_TAG_CODE, code);
            writableMap.putString(RET_TAG_MSG, msg);
            writableMap.putString(RET_TAG_DATA, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return writableMap;
    }

    protected void sendEvent(ReactContext reactContext, String eventName, WritableMap params) {
        // Events are sent only when the context exists and has a catalyst instance; otherwise they
        // are dropped without notice.
        if (reactContext != null) {
            if (reactContext.getCatalystInstance() != null) {
                reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit(eventName, params);
            }
        }
    }

    /**
     * Default no-op hooks; subclasses override the ones they need.
     */
    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {

    }

    public void onDetach() {

    }

    public void onDestroyView() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onActivityCreated() {

    }

    public void onNetworkChange(boolean success) {

    }

}
