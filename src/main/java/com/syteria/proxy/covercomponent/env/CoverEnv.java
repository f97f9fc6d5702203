package com.syteria.proxy.covercomponent.env;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.config.BaseConfig;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.util.PerformanceUtil;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.webview.webso.WebSoService;

import common.config.service.QzoneConfig;

import java.util.Map;

/**
 * What the cover component needs from the app: the cover's offsets on the home page and in the
 * friend feed, the login uin, device tier, and how a cover's info marks it full screen or dynamic.
 */
public class CoverEnv {

    /**
     * The cover is square, as wide as the content; the top quarter stays above the header.
     */
    public static int getCoverPaddingTop() {
        return BaseConfig.getContentWidth() / 4;
    }

    /**
     * In the friend feed the list is shifted up by the same part, so the value is negative.
     */
    public static int getCoverFriendPaddingTop() {
        return -getCoverPaddingTop();
    }

    /**
     * The background of a famous (content) space home page; empty when none is configured.
     */
    public static String getContentTypeFamousSpaceBgUrl(long uin) {
        return QzoneConfig.getInstance().getConfig("QZoneSetting", "ContentTypeFamousSpaceBgUrl", "");
    }

    public static long getLoginUin() {
        return LoginData.getInstance().getUin();
    }

    public static boolean isUserHomeActivity(Context context) {
        return context instanceof QZoneUserHomeActivity;
    }

    public static boolean isBestPerformanceDevice() {
        return PerformanceUtil.isSuperCoverStandard();
    }

    /**
     * A cover whose info carries fullscreen=1 covers the whole header.
     */
    public static boolean isCoverFullScreen(Map<String, String> coverInfo) {
        return coverInfo != null && "1".equals(coverInfo.get("fullscreen"));
    }

    /**
     * A cover whose info carries dynamic=1 is animated and has no static preview.
     */
    public static boolean isDynamicCover(Map<String, String> coverInfo) {
        return coverInfo != null && "1".equals(coverInfo.get("dynamic"));
    }

    /**
     * Web covers need the Chromium WebView (API 19).
     */
    public static boolean isSupprtWebviewCover() {
        return Build.VERSION.SDK_INT >= 19;
    }

    /**
     * Records user clicks for crash reports.
     */
    public static class RDMCollector {

        public static void addNoramlClickAction(String name, View view) {
            QZLog.i("RDMCollector", name + " click " + (view != null ? view.getId() : 0));
        }
    }

    /**
     * Pre-fetches an H5 page through WebSo.
     */
    public static class Webso {

        public static void startWebSoRequestWithCheck(String url, Handler handler) {
            WebSoService.getInstance().request(url, handler);
        }
    }
}
