package com.syteria.commoncode.module.videorecommend.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.open.downloadnew.DownloadListener;

import unnamed.WebLauncher;

/**
 * Links to the Weishi app: weishi:// links open the app where one on the phone takes them, and the
 * pages that offer the app hear of its download through a WeishiDownloadListener.
 */
public class WeishiHelper {

    public static final String WEISHI_SCHEME = "weishi://";

    public static boolean isWeishiScheme(String url) {
        return url != null && url.startsWith(WEISHI_SCHEME);
    }

    /**
     * True for a link of the vertical video layer: it names the layer's video by a non-empty
     * "rooftop" parameter, which the layer needs to open (see
     * QzoneVerticalVideoInterface.launchRooftopLayer).
     */
    public static boolean isVerticalNormalVideoLayerSchema(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            return !TextUtils.isEmpty(Uri.parse(url).getQueryParameter("rooftop"));
        } catch (Exception e) {
            return false;
        }
    }

    /** True for a weishi:// link that opens its video in the video layer. */
    public static boolean isWeishiVideoLayerScheme(String url) {
        return isWeishiScheme(url) && isVerticalNormalVideoLayerSchema(url);
    }

    /** True when an app on the phone opens the link. */
    public static boolean isSchemeAvailable(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return !BaseApplicationImpl.getContext().getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** True when the Weishi app is there to open this weishi:// link. */
    public static boolean isWeishiInstall(String url) {
        return isWeishiScheme(url) && isSchemeAvailable(url);
    }

    public static void handleWeiShiButtonClick(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        WebLauncher.open(url, context, null);
    }

    /** Hears the text the Weishi entry shows ("download", "open", progress) as its download goes. */
    public static abstract class WeishiDownloadListener implements DownloadListener {
        public abstract void onGetIconText(int result, String iconText);
    }
}
