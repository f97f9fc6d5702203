package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class MusicUrlManager {

    public static final int NET_WIFI = 1;
    public static final int NET_GPRS = 2;
    public static final int NET_OTHER = 3;
    public static int defaultQuality = 2;
    public static int fallbackQuality = 0;
    public static String version = "110";
    private static final String BASE_URL = "http://ws.stream.qqmusic.qq.com/";
    private static String cachedGuid = null;
    public String userId = "UnKnowUserId";
    private static MusicUrlManager instance;
    private static Context appContext;

    public static MusicUrlManager getInstance() {
        if (instance == null) {
            synchronized (MusicUrlManager.class) {
                if (instance == null) {
                    instance = new MusicUrlManager();
                }
            }
        }
        return instance;
    }

    public MusicUrlManager() {
    }

    public static void init(final Context context) {
        setContext(context.getApplicationContext());
    }

    public void release() {
        ExpressRequestManager.getInstance().stop();
    }

    public static Context getContext() {
        return appContext;
    }

    private static void setContext(final Context context) {
        appContext = context;
        ExpressRequestManager.getInstance().scheduleRefresh();
    }

    public String buildSongUrl(final long idm) {
        int defaultQuality = MusicUrlManager.fallbackQuality;
        if (this.isWifi()) {
            defaultQuality = MusicUrlManager.defaultQuality;
        }
        final String vkey = ExpressRequestManager.getInstance().getKey();
        final String path = buildUrlForQuality(this.userId, idm, defaultQuality);
        return (vkey == null || path.length() == 0) ? null : buildVkeyUrl(path, vkey, this.getGuid());
    }

    public String getSongUrl(final long idm, final String idd) {
        return this.resolveSongUrl(idm, idd, false);
    }

    public String resolveSongUrl(final long idm, final String idd, final boolean forceFallback) {
        String url = null;
        if (forceFallback || !ExpressRequestManager.getInstance().hasKey()) {
            url = this.buildFallbackUrl(idd);
        }
        if (url != null) {
            return url;
        }
        url = this.buildSongUrl(idm);
        if (url != null) {
            return url;
        }
        return this.buildFallbackUrl(idd);
    }

    public boolean isWifi() {
        return getNetworkType(appContext) == NET_WIFI;
    }

    public static int getNetworkType(final Context context) {
        int netType = NET_OTHER;
        if (context != null) {
            final ConnectivityManager cmanager = (ConnectivityManager) context.getSystemService("connectivity");
            final NetworkInfo info = cmanager.getActiveNetworkInfo();
            String typeName = "cmnet";
            if (info != null) {
                typeName = info.getTypeName();
            }
            if ("wifi".equalsIgnoreCase(typeName)) {
                netType = NET_WIFI;
            } else if (typeName.toLowerCase().indexOf("net") != -1) {
                netType = NET_GPRS;
            }
        }
        return netType;
    }

    private String buildUrlForQuality(final String userId, final long idm, final int defaultQuality) {
        String url;
        if (userId != null && idm > 0L) {
            url = this.buildFullUrl(idm, defaultQuality);
        } else {
            url = "";
        }
        return url;
    }

    private String buildFullUrl(final long idm, final int defaultQuality) {
        return new StringBuffer().append("http://ws.stream.qqmusic.qq.com/").append(this.buildFileName(idm, defaultQuality)).toString();
    }

    private String buildFileName(final long idm, final int quality) {
        final StringBuffer s = new StringBuffer();
        String exname = null;
        long param = idm;
        switch (quality) {
            case 0: {
                param = idm + 0L;
                exname = "m4a";
                break;
            }
            case 1: {
                param = idm + 10000000L;
                exname = "m4a";
                break;
            }
            case 2: {
                param = idm + 20000000L;
                exname = "m4a";
                break;
            }
            case 3: {
                param = idm + 30000000L;
                exname = "mp3";
                break;
            }
            case 4: {
                param = idm + 40000000L;
                exname = "ogg";
                break;
            }
            case 5: {
                param = idm + 50000000L;
                exname = "m4a";
                break;
            }
            default: {
                exname = "";
                break;
            }
        }
        s.append(param).append(".").append(exname);
        return s.toString();
    }

    private static String buildVkeyUrl(final String path, final String vkey, final String guid) {
        final StringBuffer s = new StringBuffer();
        s.append("http://ws.stream.qqmusic.qq.com/");
        if (path.contains("?") && path.lastIndexOf("/") + 1 < path.indexOf("?")) {
            s.append(path.substring(path.lastIndexOf("/") + 1, path.indexOf("?")));
        } else {
            s.append(path.substring(path.lastIndexOf("/") + 1));
        }
        s.append("?vkey=").append(vkey);
        s.append("&guid=").append(guid);
        s.append("&fromtag=2");
        return s.toString();
    }

    private String getGuid() {
        return getDeviceGuid(MusicUrlManager.appContext);
    }

    static String getDeviceGuid(final Context context) {
        if (MusicUrlManager.cachedGuid == null) {
            if (context == null) {
                return "";
            }
            final TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService("phone");
            final String tmDevice = "" + tm.getDeviceId();
            final String tmSerial = "" + tm.getSimSerialNumber();
            final String androidId = "" + Settings.Secure.getString(context.getContentResolver(), "android_id");
            final UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | ((long) tmSerial.hashCode() | System.currentTimeMillis()));
            final String unique_id = deviceUuid.toString();
            if (unique_id != null) {
                MusicUrlManager.cachedGuid = unique_id.replace("-", "");
            }
        }
        return MusicUrlManager.cachedGuid;
    }

    private String buildFallbackUrl(final String idd) {
        String fallbackUrl = null;
        try {
            final StringBuffer s = new StringBuffer();
            s.append("http://ws.stream.qqmusic.qq.com/").append(buildFileNameForQuality(idd, 0));
            s.append("?fromtag=2");
            fallbackUrl = s.toString();
        } catch (final Throwable e) {
            fallbackUrl = null;
        }
        return fallbackUrl;
    }

    private static String buildFileNameForQuality(final String idd, final int quality) {
        final StringBuffer s = new StringBuffer();
        String exname = null;
        String param = idd;
        switch (quality) {
            case 0: {
                param = "C100" + idd;
                exname = "m4a";
                break;
            }
            case 1: {
                param = "C200" + idd;
                exname = "m4a";
                break;
            }
            case 2: {
                param = "C400" + idd;
                exname = "m4a";
                break;
            }
            case 3: {
                param = "M500" + idd;
                exname = "mp3";
                break;
            }
            case 4: {
                param = "O600" + idd;
                exname = "ogg";
                break;
            }
            case 5: {
                param = "C600" + idd;
                exname = "m4a";
                break;
            }
            default: {
                exname = "";
                break;
            }
        }
        s.append(param).append(".").append(exname);
        return s.toString();
    }

}
