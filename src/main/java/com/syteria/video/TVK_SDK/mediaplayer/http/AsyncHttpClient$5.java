/*
 * When run, calls onResult with the stored success flag on every callback listed for the context
 * in the client's request map. It then removes that entry, so those callbacks are notified only
 * once.
 */
package com.syteria.video.TVK_SDK.mediaplayer.http;

import android.content.Context;

import java.util.List;

import com.syteria.video.TVK_SDK.mediaplayer.http.AsyncHttpClient;
import unnamed.ResponseCallback2;

public class AsyncHttpClient$5 implements Runnable {
    final AsyncHttpClient client;
    final Context context;
    final boolean success;

    public AsyncHttpClient$5(AsyncHttpClient client, Context context, boolean success) {
        this.client = client;
        this.context = context;
        this.success = success;
    }

    @Override
    public void run() {
        List<ResponseCallback2> list = (List) AsyncHttpClient.getRequestMap(this.client).get(context);
        // With no entry for this context, both notification and removal are skipped.
        if (list != null) {
            for (ResponseCallback2 callback : list) {
                callback.onResult(success);
            }
            // Removal comes after the loop so that every listed callback is notified before the
            // entry is dropped.
            AsyncHttpClient.getRequestMap(this.client).remove(context);
        }
    }
}
