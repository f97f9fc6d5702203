// Stand-in for the host app (com.tencent.mobileqq.webviewplugin.WebUiUtils): what the host's web plug-ins ask of the screen showing a page.
package com.tencent.mobileqq.webviewplugin;

import android.os.Bundle;

import com.tencent.biz.pubaccount.CustomWebView;
import com.tencent.biz.webviewplugin.Share;
import com.tencent.mobileqq.webview.swift.WebViewFragment;
import com.tencent.smtt.sdk.WebView;

public class WebUiUtils {

    public interface WebShareInterface {
        Share getShare();

        boolean setShareUrl(String shareUrl);

        boolean setSummary(String title, String summary, String reason, String imageUrl, Bundle extra);

        void showActionSheet();

        default boolean isShareSupported() {
            return true;
        }
    }

    public interface WebUiMethodInterface {
        CustomWebView getWebView();

        String getCurrentUrl();

        boolean isActivityResume();

        void hideQQBrowserButton();

        void setBottomBarVisible(boolean visible);

        default boolean isFullScreen() {
            return false;
        }

        default WebView getHostWebView() {
            return getWebView();
        }

        default WebView getSystemWebView() {
            return null;
        }

        default WebViewFragment getWebViewFragment() {
            return null;
        }

        default String getBusinessName() {
            return null;
        }

        default void hideInputMethod() {
        }
    }

    public interface MediaApiPluginInterface {
        String getPluginApkName();
    }

    public interface WebTitleBarInterface {
    }
}
