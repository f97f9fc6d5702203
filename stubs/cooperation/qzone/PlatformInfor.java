// Stand-in for the host app (cooperation.qzone.PlatformInfor): device description from android.os.Build and the network state.
package cooperation.qzone;

import android.os.Build;

import cooperation.qzone.util.NetworkState;

public class PlatformInfor {

    private static final PlatformInfor INSTANCE = new PlatformInfor();

    public static PlatformInfor getInstance() {
        return INSTANCE;
    }

    /** The host's short name for getInstance. */
    public static PlatformInfor g() {
        return INSTANCE;
    }

    public String getDeviceInfo() {
        return "i=" + Build.FINGERPRINT + "&m=" + Build.MODEL + "&o=" + Build.VERSION.RELEASE
                + "&a=" + Build.VERSION.SDK_INT + "&n=" + getNetworkType();
    }

    public String getNetworkType() {
        switch (NetworkState.getNetworkType()) {
            case NetworkState.NETWORK_TYPE_WIFI:
                return "wifi";
            case NetworkState.NETWORK_TYPE_2G:
                return "2g";
            case NetworkState.NETWORK_TYPE_3G:
                return "3g";
            case NetworkState.NETWORK_TYPE_4G:
                return "4g";
            default:
                return "unknown";
        }
    }

    public String getNetworkStatus() {
        return getNetworkType();
    }
}
