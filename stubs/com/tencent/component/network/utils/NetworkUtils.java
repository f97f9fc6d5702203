// Stand-in for the network library's network helpers (com.tencent.component.network.utils.NetworkUtils): asks Android's ConnectivityManager.
package com.tencent.component.network.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.URLUtil;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }
}
