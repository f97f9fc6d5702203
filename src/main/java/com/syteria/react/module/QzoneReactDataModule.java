/*
 * Exposes QzData so JS can read and write strings by key. Both calls validate their arguments and
 * then post GetDataTask or SetDataTask to the shared RealTime_HandlerThread, so the work runs off
 * the calling thread.
 */
package com.syteria.react.module;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.GetDataTask;
import unnamed.SetDataTask;

/**
 * 用户数据相关模块
 * 包括设置数据，读取数据等操作
 */
public class QzoneReactDataModule extends QzoneReactBaseModule {

    public static final String TAG = "QzoneReactDataModule";

    /**
     * Cache directory resolved once when the class loads.
     */
    public static final String REACT_CACHE_DATA_DIR_RELEASE = CacheManager.getReactCacheDataDir();

    /**
     * Set once from the login data when the class loads, not re-read on later calls.
     */
    public static String UIN = LoginData.getInstance().getAccount();


    public QzoneReactDataModule(ReactApplicationContext reactContext, Activity activity) {
        super(reactContext, activity);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public String getName() {
        return "QzData";
    }

    @Override
    public Map getConstants() {
        return new HashMap<>();
    }

    @ReactMethod
    public void getData(final String key, final Callback callback) {
        // An empty or null key returns without posting, so the callback is never invoked.
        if (!TextUtils.isEmpty(key)) {
            QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new GetDataTask(this, key, callback));
        }
    }

    @ReactMethod
    public void setData(final String key, final String value) {
        // Both key and value must be non-empty, so an empty value does not overwrite a stored
        // entry here.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new SetDataTask(this, key, value));
        }
    }

    /**
     * Closes quietly: null is ignored and an IOException is swallowed.
     */
    public static void safeClose(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
}
