package com.syteria.util.scheme;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;

import cooperation.qzone.QUA;

/**
 * Fills the placeholders of configured urls ({uin}, {qua}, ...).
 */
public class QZoneUrlCommUtils {

    /**
     * Replaces every {key} in the url; the key may be given with or without its braces.
     */
    public static String replaceParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        String placeholder = key.startsWith("{") ? key : "{" + key + "}";
        return url.replace(placeholder, value == null ? "" : value);
    }

    public static String replaceParam(String url, String key, long value) {
        return replaceParam(url, key, String.valueOf(value));
    }

    public static String replacePlaceholder(String url, String key, String value) {
        return replaceParam(url, key, value);
    }

    public static String replaceIntPlaceholder(String url, String key, int value) {
        return replaceParam(url, key, String.valueOf(value));
    }

    public static String replaceUin(String url, long uin) {
        return replaceParam(url, "{uin}", uin);
    }

    /**
     * Fills the signed-in account ({uin}) and the client's QUA ({qua}).
     */
    public static String formatUrl(String url) {
        return replaceParam(replaceParam(url, "{uin}", LoginData.getInstance().getAccount()), "{qua}", QUA.getQUA3());
    }

    public static String fillUrlParams(String url, long uin) {
        return replaceParam(replaceUin(url, uin), "{qua}", QUA.getQUA3());
    }

    public static String appendUinToUrl(String url, long uin) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url + (url.indexOf('?') >= 0 ? "&" : "?") + "uin=" + uin;
    }

    /**
     * Adds key=value to the url's query.
     */
    public static String appendParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        return url + (url.indexOf('?') >= 0 ? "&" : "?") + key + "=" + (value == null ? "" : Uri.encode(value));
    }

    /**
     * The url's query parameters as strings; empty when the url has none.
     */
    public static Bundle parseUrlParams(String url) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(url)) {
            return bundle;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return bundle;
        }
        for (String name : uri.getQueryParameterNames()) {
            bundle.putString(name, uri.getQueryParameter(name));
        }
        return bundle;
    }
}
