/*
 * A HashMap that is filled at construction with one key and value pair; the fields keep the same
 * pair.
 */
package com.syteria.video.TVK_SDK.mediaplayer.http;

import java.util.HashMap;

public class RequestParams$1 extends HashMap {
    final String key;
    final String value;

    public RequestParams$1(String key, String value) {
        this.key = key;
        this.value = value;
        put(this.key, this.value);
    }
}
