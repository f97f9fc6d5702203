// Stand-in for the host app (com.tencent.mobileqq.msf.sdk.MsfSdkUtils): adds the host's mType query parameter to a url.
package com.tencent.mobileqq.msf.sdk;

public class MsfSdkUtils {

    public static String insertMtype(String mType, String url) {
        if (url == null || mType == null || url.contains("mType=")) {
            return url;
        }
        int hash = url.indexOf('#');
        String base = hash >= 0 ? url.substring(0, hash) : url;
        String tail = hash >= 0 ? url.substring(hash) : "";
        return base + (base.indexOf('?') >= 0 ? "&" : "?") + "mType=" + mType + tail;
    }
}
