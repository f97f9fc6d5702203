// Stand-in for the host app (com.tencent.open.base.http.HttpBaseUtil): the host's HTTP helper; nothing may reach the network here, so every request fails.
package com.tencent.open.base.http;

import android.os.Bundle;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

public class HttpBaseUtil {

    /** One finished request: its response. */
    public static class Statistic {
        public HttpResponse response;
    }

    public static Statistic openRequest(String url, String method, Bundle params, Object extra) throws IOException {
        throw new IOException("no network: " + url);
    }

    public static String readResponseBody(HttpResponse response) throws IOException {
        return EntityUtils.toString(response.getEntity(), "UTF-8");
    }
}
