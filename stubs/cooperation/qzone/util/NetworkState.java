// Stand-in for the host app (cooperation.qzone.util.NetworkState): the device's network state from ConnectivityManager, and listeners told when it changes.
package cooperation.qzone.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.CopyOnWriteArrayList;

import cooperation.qzone.LocalMultiProcConfig;
import mqq.app.MobileQQ;

public class NetworkState {

    public interface NetworkStateListener {
        void onNetworkConnect(boolean connected);
    }

    public static final int NETWORK_TYPE_UNKNOWN = 0;
    public static final int NETWORK_TYPE_WIFI = 1;
    public static final int NETWORK_TYPE_2G = 2;
    public static final int NETWORK_TYPE_3G = 3;
    public static final int NETWORK_TYPE_4G = 4;

    private static final CopyOnWriteArrayList<NetworkStateListener> LISTENERS = new CopyOnWriteArrayList<NetworkStateListener>();
    private static BroadcastReceiver receiver;
    private static Boolean forceWifiTo4g;

    private static NetworkInfo activeInfo() {
        Context context = MobileQQ.getContext();
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }

    public static boolean isNetSupport() {
        return isNetworkConnected();
    }

    public static boolean isWifiConn() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected() {
        return isWifiConn();
    }

    public static boolean isWifi() {
        return isWifiConn();
    }

    public static boolean isMobile() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isDownloadAllowed() {
        return isNetworkConnected();
    }

    public static int getNetworkType() {
        NetworkInfo info = activeInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_TYPE_UNKNOWN;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_TYPE_WIFI;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_TYPE_4G;
            default:
                return NETWORK_TYPE_3G;
        }
    }

    /** Whether the debug switch "treat Wi-Fi as 4G" is on for the signed-in account (cached until clearConfigCache). */
    public static synchronized boolean getConfigIsForceWifiTo4g() {
        if (forceWifiTo4g == null) {
            MobileQQ app = MobileQQ.getMobileQQ();
            long uin = app == null || app.getRuntime() == null ? 0L : app.getRuntime().getLongAccountUin();
            forceWifiTo4g = LocalMultiProcConfig.getInt4Uin("key_force_wifi_to_4g", 0, uin) == 1;
        }
        return forceWifiTo4g;
    }

    public static synchronized void clearConfigCache() {
        forceWifiTo4g = null;
    }

    public static void forceNotifyNetworkChangeForDebugVersion() {
        notifyListeners();
    }

    private static void notifyListeners() {
        boolean connected = isNetworkConnected();
        for (NetworkStateListener l : LISTENERS) {
            l.onNetworkConnect(connected);
        }
    }

    public static synchronized void addListener(NetworkStateListener listener) {
        if (listener == null) {
            return;
        }
        LISTENERS.addIfAbsent(listener);
        Context context = MobileQQ.getContext();
        if (receiver == null && context != null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    notifyListeners();
                }
            };
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static void removeListener(NetworkStateListener listener) {
        LISTENERS.remove(listener);
    }
}
