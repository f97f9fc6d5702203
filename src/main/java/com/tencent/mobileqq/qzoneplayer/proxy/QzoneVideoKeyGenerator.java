package com.tencent.mobileqq.qzoneplayer.proxy;

/**
 * The key the video cache files a video under: its url without the query, so the same video
 * asked for with another signature or vkey is the same entry.
 */
public class QzoneVideoKeyGenerator {
    public String generate(String url) {
        if (url == null) {
            return null;
        }
        int i = url.indexOf('?');
        return i < 0 ? url : url.substring(0, i);
    }
}
