// Stand-in for the host app (com.tencent.util.URLUtil): URL encoding, decoding and query parsing.
package com.tencent.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

public class URLUtil {

    public static boolean isNetworkUrl(String url) {
        return android.webkit.URLUtil.isNetworkUrl(url);
    }

    public static String encode(String s) {
        if (s == null) {
            return null;
        }
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    public static String decodeUrl(String s) {
        if (s == null) {
            return null;
        }
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** The key=value pairs of the query part (after '?') of url. */
    public static HashMap<String, String> parseParams(String url) {
        if (url == null) {
            return null;
        }
        int q = url.indexOf('?');
        return q < 0 ? new HashMap<String, String>() : parseArguments(url.substring(q + 1));
    }

    /** The key=value pairs of "k1=v1&k2=v2" (a leading part up to '?' is skipped). */
    public static HashMap<String, String> parseArguments(String args) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (args == null) {
            return map;
        }
        int q = args.indexOf('?');
        if (q >= 0) {
            args = args.substring(q + 1);
        }
        int hash = args.indexOf('#');
        if (hash >= 0) {
            args = args.substring(0, hash);
        }
        for (String part : args.split("&")) {
            if (part.length() == 0) {
                continue;
            }
            int eq = part.indexOf('=');
            if (eq < 0) {
                map.put(part, "");
            } else {
                map.put(part.substring(0, eq), part.substring(eq + 1));
            }
        }
        return map;
    }
}
