/*
 * Exposes host-app data and a few UI actions to React Native JavaScript under the module name from
 * getName. Each getter builds a fresh WritableMap, wraps it with getSucResult from the base module
 * and passes it to the JS callback. On any exception it only logs, and the callback is then never
 * invoked. hostUin is fixed at construction from the optional Bundle, while user, QUA and device
 * values are read from process-wide singletons on every call. refresh looks up two views in the
 * current Activity and hands them to a runnable on the UI thread.
 */
package com.syteria.react.module;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ScrollView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.ui.swipe.ReactSwipeRefreshLayout;
import com.syteria.util.QZLog;
import com.tencent.bitapp.preDownload.RNPreLoader;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.smtt.sdk.QbSdk;

import cooperation.qzone.PlatformInfor;
import cooperation.qzone.QUA;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.ScrollViewRefreshRunnable;

public class QzoneReactMainModule extends QzoneReactBaseModule {

    public static final String TAG = "QzoneReactMainModule";

    /**
     * Stays -1 with the two-argument constructor or a null Bundle, so getHostInfo then reports the
     * string "-1".
     */
    private long hostUin = -1;

    public QzoneReactMainModule(ReactApplicationContext reactContext, Activity activity)
    {
        super(reactContext, activity);
        if ( NotDoVerifyClasses.enabled ) { MobileQQ.class.getName(); };
    }

    public QzoneReactMainModule(ReactApplicationContext reactContext, Activity activity, Bundle data) {
        super(reactContext, activity);
        if (data != null) {
            // Bundle.getLong returns 0 for an absent key, so a Bundle without "hostUin" gives 0,
            // not -1.
            hostUin = data.getLong("hostUin");
        }
    }

    @Override
    public String getName()
    {
        return "QzMain";
    }

    @Override
    public Map getConstants()
    {
        return new HashMap();
    }

    @ReactMethod
    public void getHostInfo(Callback cb){

        WritableMap info = Arguments.createMap();
        try {
            info.putString("uin", String.valueOf(hostUin));
            cb.invoke(getSucResult(info));

        } catch (Exception e) {
            QZLog.e(TAG, "getHostInfo exception", e);
        }
    }

    @ReactMethod
    public void getUserInfo(Callback cb) {

        WritableMap info = Arguments.createMap();
        try {
            String val = LoginData.getInstance().getNickName("");
            // A null nickname becomes an empty string so JS always receives a string field.
            info.putString("nickName", val == null ? "" : val);

            info.putString("uin", LoginData.getInstance().getAccount());
            info.putInt("level", LoginData.getInstance().getVipLevel());
            info.putInt("star_level", LoginData.getInstance().getStarLevel());
            cb.invoke(getSucResult(info));
        } catch (Exception e) {
            QZLog.e(TAG, "getUserInfo exception", e);
        }
    }

    @ReactMethod
    public void getQua(Callback cb)
    {
        WritableMap info = Arguments.createMap();
        try {
            String qua = QUA.getQUA();
            info.putString("qua", TextUtils.isEmpty(qua) ? "" : qua);
            cb.invoke(getSucResult(info));
        } catch (Exception e) {
            QZLog.e(TAG, "getQua exception", e);
        }
    }

    @ReactMethod
    public void getDeviceInfo(Callback cb) {
        WritableMap info = Arguments.createMap();
        try {
            int tbsCoreVersion = QbSdk.getTbsVersion(BaseApplication.getContext());
            boolean isTbsSoStable = RNPreLoader.isTbsSoReady();
            StringBuilder deviceInfo = new StringBuilder(PlatformInfor.getInstance().getDeviceInfo());
            // Appends in query-string form, e.g. core version 0 with an unready library gives
            // "...&tbsCoreVer=0&tbsSo=false".
            deviceInfo.append("&tbsCoreVer=").append(tbsCoreVersion);
            deviceInfo.append("&tbsSo=").append(isTbsSoStable);
            info.putString("deviceInfo", deviceInfo.toString());
            cb.invoke(getSucResult(info));
        } catch (Exception e) {
            QZLog.e(TAG, "getDeviceInfo exception", e);
        }
    }

    @ReactMethod
    public void closeCurrentActivity()
    {
        Activity act = getActivity();
        // Skips a missing or already finishing Activity so finish() is not called on it again.
        if(act==null || act.isFinishing()) return;

        act.finish();
    }

    @Override
    public void onResume()
    {

    }

    @Override
    public void onPause()
    {

    }

    @ReactMethod
    public void refresh(ReadableMap data) {
        // Both keys are required, and they are read before the try, so a missing key raises out of
        // this method instead of being logged.
        int scrollViewId = data.getInt("scrollViewId");
        int swipeRefreshLayoutId = data.getInt("swipeRefreshLayoutId");

        Activity activity = getActivity();
        if (activity == null) return;

        try {
            // A view of another type throws ClassCastException, which the catch below logs.
            ScrollView scrollView = (ScrollView) activity.findViewById(scrollViewId);
            ReactSwipeRefreshLayout swipeRefreshLayout = (ReactSwipeRefreshLayout) activity.findViewById(swipeRefreshLayoutId);
            if (scrollView != null && swipeRefreshLayout != null) {
                // View changes must happen on the main thread, so the work is posted there with
                // both views, the layout id and this module.
                activity.runOnUiThread(new ScrollViewRefreshRunnable(this, scrollView, swipeRefreshLayout, swipeRefreshLayoutId));
            }
        } catch (Exception e) {
            QZLog.e(TAG, "refreshTopicGroup error", e);
        }
    }
}
