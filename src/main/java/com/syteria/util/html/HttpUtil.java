package com.syteria.util.html;

import android.content.Context;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.message.BasicHttpResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP calls the report code makes itself, outside the request engine.
 */
public class HttpUtil {
    static final int TIMEOUT = 15000;

    /**
     * Sends a GET to url and returns the server's answer (its status); a network failure throws.
     * Goes through HttpURLConnection: the platform's own org.apache.http classes don't match a
     * bundled HttpClient's.
     */
    public static HttpResponse doGet(Context context, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        try {
            return new BasicHttpResponse(HttpVersion.HTTP_1_1, connection.getResponseCode(), connection.getResponseMessage());
        } finally {
            connection.disconnect();
        }
    }
}
