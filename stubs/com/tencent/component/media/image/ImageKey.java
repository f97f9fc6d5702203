// Stand-in for the image loader library's cache keys (com.tencent.component.media.image.ImageKey): the ImageLoader stand-in keys images by their URL as given.
package com.tencent.component.media.image;

public class ImageKey {

    public static String getUrlKey(String url, boolean forCache) {
        return url;
    }
}
