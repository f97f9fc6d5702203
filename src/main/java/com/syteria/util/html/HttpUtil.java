package com.syteria.util.html;

import android.content.Context;

import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.HttpClients;

import java.io.IOException;

/**
 * Plain HTTP calls the report code makes itself, outside the request engine.
 */
public class HttpUtil {
    static final int TIMEOUT = 15000;

    /**
     * Sends a GET to url and returns the server's answer; a network failure throws.
     */
    public static HttpResponse doGet(Context context, String url) throws IOException {
        RequestConfig config = RequestConfig.custom().setConnectTimeout(TIMEOUT).setSocketTimeout(TIMEOUT).build();
        HttpGet get = new HttpGet(url);
        get.setConfig(config);
        return HttpClients.createDefault().execute(get);
    }
}
