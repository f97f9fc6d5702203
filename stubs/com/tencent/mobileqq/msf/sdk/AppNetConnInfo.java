// Stand-in for the host app (com.tencent.mobileqq.msf.sdk.AppNetConnInfo): the network state as Android reports it.
package com.tencent.mobileqq.msf.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.qphone.base.util.BaseApplication;

public class AppNetConnInfo {

    @SuppressWarnings("deprecation")
    public static NetworkInfo getRecentNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetSupport() {
        NetworkInfo info = getRecentNetworkInfo();
        return info != null && info.isConnected();
    }

    @SuppressWarnings("deprecation")
    public static boolean isWifiConn() {
        NetworkInfo info = getRecentNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Asks for the network state to be read again; it is read on every call here. */
    public static void checkNetEvent() {
    }
}
