// Stand-in for the image loader library's manager (com.tencent.component.media.image.ImageManager): the ImageLoader stand-in's cache and files, and bitmaps for processors.
package com.tencent.component.media.image;

import android.graphics.Bitmap;
import android.webkit.URLUtil;

import java.io.File;

public class ImageManager {

    public static boolean sFeedPageVisible;
    public static boolean scrollStateChanged;
    /** The library's switch that keeps BitmapReference from tracking and recycling bitmaps; never set here. */
    public static boolean a_9;

    private static ImageManager sInstance;

    public static synchronized ImageManager getInstance() {
        if (sInstance == null) {
            sInstance = new ImageManager();
        }
        return sInstance;
    }

    public static boolean isNetworkUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }

    /** Bitmaps are not pooled here, so there is nothing to clear. */
    public static void clearBitmapPool() {
    }

    public void clearCache() {
        ImageLoader.getInstance().clearMemoryCache();
    }

    public BitmapReference createBitmap(int width, int height, Bitmap.Config config) {
        return BitmapReference.of(Bitmap.createBitmap(width, height, config));
    }

    public File getImageFile(String url, ImageLoader.Options options) {
        return ImageLoader.getInstance().getImageFile(url);
    }
}
