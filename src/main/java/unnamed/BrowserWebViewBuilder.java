/*
 * WebView client for the browser video activity. It links page events to the activity's title,
 * load timing and progress UI, and filters which URLs load. onPageStarted stamps the load start
 * and shows the progress bar. onPageFinished reports the load time while the paused flag is false,
 * then sets that flag, stamps the resume time and hides the bar. shouldOverrideUrlLoading drops
 * jsbridge URLs, passes web, file and data URLs to the WebView's plugin engine, and opens other
 * schemes as external VIEW intents only when a touch or the authorization config allows it.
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
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneBrowserVideoActivity;
import com.syteria.util.StringUtil;
import com.syteria.webview.QzoneWebViewBaseBuilder;
import com.tencent.biz.AuthorizeConfig;
import com.tencent.biz.pubaccount.CustomWebView;
import com.tencent.common.app.AppInterface;
import com.tencent.mobileqq.webview.swift.WebViewPluginEngine;
import com.tencent.qphone.base.util.QLog;
import com.tencent.smtt.sdk.WebView;

import mqq.app.MobileQQ;

public class BrowserWebViewBuilder extends QzoneWebViewBaseBuilder {
    final QZoneBrowserVideoActivity activity;
    /**
     * Title bar text view that receives the page titles.
     */
    final TextView titleView;

    public BrowserWebViewBuilder(QZoneBrowserVideoActivity activity, Context context, Activity activity2, Intent intent, AppInterface appInterface, boolean addProxyFunctionalObject, TextView titleView) {
        super(context, activity2, intent, appInterface, addProxyFunctionalObject);
        this.activity = activity;
        this.titleView = titleView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String url) {
        super.onReceivedTitle(view, url);
        if (!StringUtil.isEmpty(url)) {
            this.titleView.setText(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A report goes out only while the paused flag is false, and the flag is then set. Later
        // finishes therefore skip the report until the activity clears the flag. Example: start
        // stamped at 1000ms, finish at 1750ms, so 750 is reported with code 2000.
        if (!QZoneBrowserVideoActivity.isPaused(activity)) {
            QZoneBrowserVideoActivity.reportOperation(activity, 2000, System.currentTimeMillis() - QZoneBrowserVideoActivity.getLoadStartTime(activity));
            QZoneBrowserVideoActivity.setPaused(activity, true);
        }
        if (QZoneBrowserVideoActivity.getProgressBarController(activity) != null) {
            // The controller goes to state 2 when a page finishes and to state 0 when one starts;
            // it is set only when it differs, so repeated callbacks don't reset it.
            if (QZoneBrowserVideoActivity.getProgressBarController(activity).getState() != 2) {
                QZoneBrowserVideoActivity.getProgressBarController(activity).setState((byte) 2);
            }
        }
        // The resume time is stamped on every finish, whether or not a report was sent.
        QZoneBrowserVideoActivity.setResumeTime(activity, System.currentTimeMillis());
        QZoneBrowserVideoActivity.getProgressBar(activity).setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView webview, String s, Bitmap bitmap) {
        super.onPageStarted(webview, s, bitmap);
        // This start time is the base for the elapsed time reported in onPageFinished.
        QZoneBrowserVideoActivity.setLoadStartTime(activity, System.currentTimeMillis());
        if (QZoneBrowserVideoActivity.getProgressBarController(activity) != null) {
            if (QZoneBrowserVideoActivity.getProgressBarController(activity).getState() != 0) {
                QZoneBrowserVideoActivity.getProgressBarController(activity).setState((byte) 0);
            }
        }
        QZoneBrowserVideoActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        if (QLog.isColorLevel()) {
            QLog.d("QZoneBrowserVideoActivity", 2, "loadUrl in shouldOverrideUrlLoading url=" + url);
        }
        // jsbridge URLs are consumed by returning true, so the WebView never navigates to them.
        if (!TextUtils.isEmpty(url) && url.startsWith("jsbridge://")) {
            return true;
        }
        // This cast requires every WebView given to this builder to be a CustomWebView; its plugin
        // engine may be null.
        WebViewPluginEngine pluginEngine = ((CustomWebView) webview).getPluginEngine();
        boolean result = false;
        // The branch is for schemes other than file, data, http and https, such as app or phone
        // links; these are never loaded inside the WebView.
        if (!url.startsWith("file://") && !url.startsWith("data:") && !url.startsWith("http://") && !url.startsWith("https://")) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // The authorization config is fetched lazily and kept on the activity for later calls.
            if (activity.authorizeConfig == null) {
                activity.authorizeConfig = AuthorizeConfig.getInstance();
            }
            // other schemes open only right after a touch or when authorized for the page
            if (!(System.currentTimeMillis() - activity.lastReportTime < 1000L) && !activity.authorizeConfig.isSchemeAllowed(webview.getUrl(), scheme)) {
                return true;
            }
            // Example: for a "tel:" link, Uri.parse gives scheme "tel". The intent is built only
            // when the link was touched less than 1000ms ago or that scheme is allowed for the
            // page's current URL.
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // startActivity needs FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no app handles the intent, the exception is swallowed. The method still returns
            // true, so the WebView never tries to load the scheme itself.
            try {
                this.context.startActivity(intent);
            } catch (ActivityNotFoundException localActivityNotFoundException) {
            }
            return true;
        } else {
            // With no plugin engine, false lets the WebView load the web or file URL normally.
            if (pluginEngine == null) {
                return false;
            }
            // The engine's answer decides it: true means a plugin took the URL and the WebView
            // must not load it.
            result = pluginEngine.handleRequest(url, 16L, null);
        }

        return result;
    }
}
