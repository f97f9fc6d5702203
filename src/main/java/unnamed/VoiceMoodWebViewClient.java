/*
 * Extends the shared web view builder to tie page events to the voice mood activity. The received
 * title goes into the activity's title text, and the progress bar is shown when a page starts and
 * hidden when it finishes. Link loading is intercepted. Web, data and file links go to the plugin
 * engine, whose answer decides whether the web view loads them. Other schemes are always consumed
 * and open in an external activity only right after a touch or when the authorize config allows
 * the scheme for the current page.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.webview.QzoneWebViewBaseBuilder;
import com.syteria.publish.ui.activity.QZonePublishVoiceMoodActivity;
import com.syteria.util.QZLog;
import com.tencent.biz.AuthorizeConfig;
import com.tencent.biz.pubaccount.CustomWebView;
import com.tencent.common.app.AppInterface;
import com.tencent.mobileqq.webview.swift.WebViewPluginEngine;
import com.tencent.smtt.sdk.WebView;

import mqq.app.MobileQQ;

/**
 * WebView client used by the voice mood activity. Adds additional handling
 * for URL interception, the page title and progress bar control.
 */
public class VoiceMoodWebViewClient extends QzoneWebViewBaseBuilder {
    final QZonePublishVoiceMoodActivity activity;
    public VoiceMoodWebViewClient(QZonePublishVoiceMoodActivity activity, Context context, Activity hostActivity, Intent intent, AppInterface appInterface, boolean flag) {
        super(context, hostActivity, intent, appInterface, flag);
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        // Each callback leaves its view alone when the activity's accessor returns null.
        if (QZonePublishVoiceMoodActivity.getTitleText(this.activity) != null) {
            QZonePublishVoiceMoodActivity.getTitleText(this.activity).setText(str);
        }
        super.onReceivedTitle(webView, str);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        if (QZonePublishVoiceMoodActivity.getWebProgressBar(this.activity) != null) {
            QZonePublishVoiceMoodActivity.getWebProgressBar(this.activity).setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        if (QZonePublishVoiceMoodActivity.getWebProgressBar(this.activity) != null) {
            QZonePublishVoiceMoodActivity.getWebProgressBar(this.activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (QZLog.isDebugEnabled()) {
            QZLog.debug("AbsWebView", 2, "loadUrl in shouldOverrideUrlLoading url=" + url);
        }
        // jsbridge urls skip this block and are consumed below without any action.
        if (TextUtils.isEmpty(url) || !url.startsWith("jsbridge://")) {
            WebViewPluginEngine engine = ((CustomWebView) webView).getPluginEngine();
            if (url.startsWith("file://") ||
                    url.startsWith("data:") ||
                    url.startsWith("http://") ||
                    url.startsWith("https://")) {
                // True only when an engine exists and handles the event; otherwise the web view
                // loads the url itself.
                return engine != null && engine.handleEvent(url, 16L, null);
            }
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // The authorize config is fetched on first need and cached on the activity for later
            // links.
            if (this.activity.mAuthorizeConfig == null) {
                this.activity.mAuthorizeConfig = AuthorizeConfig.getInstance();
            }
            // other schemes open externally only right after a touch or when the page may use them
            if (System.currentTimeMillis() - this.activity.mUnusedTime < 1000 || this.activity.mAuthorizeConfig.isSchemeAllowed(webView.getUrl(), scheme)) {
                // mUnusedTime holds the last touch-down time set by the touch recorder. A touch
                // 400 ms ago is inside the 1000 ms window; after 1500 ms the scheme must be
                // allowed for the page's current url.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // A scheme with no handling app is ignored, and the url is still consumed.
                    super.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            }
            return true;
        }
        // jsbridge urls end here, consumed without loading.
        return true;
    }
}
