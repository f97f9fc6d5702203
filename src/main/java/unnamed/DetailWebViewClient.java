/*
 * Web view client for the detail page's embedded page. URL loads are screened and routed:
 * closed-page or blank requests are refused, and jsbridge calls given over HTTP(S) are rewritten
 * to the jsbridge scheme. Blog data calls go to the page, and the rest goes to the web view's
 * plugin engine. Page start and finish move the comment adapter's load state between 0 and 2 and
 * hide the empty view on each change. Page start also picks the over-scroll handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.tencent.biz.pubaccount.CustomWebView;
import com.tencent.mobileqq.webview.swift.WebViewPluginEngine;
import com.tencent.smtt.sdk.WebView;

import cooperation.qzone.util.QZLog;

public class DetailWebViewClient
        extends PluginWebViewClient
{
    final QzoneDetailActivity activity;

    public DetailWebViewClient(QzoneDetailActivity activity, WebViewPluginEngine paramWebViewPluginEngine)
    {
        super(paramWebViewPluginEngine);
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
    {
        // Returning true keeps the web view from loading the URL itself, so requests arriving
        // while the page is finishing are dropped.
        if ((paramWebView == null) || (this.activity.isFinishing()))
        {
            QZLog.e("QZoneDetailActivity", 1, new Object[] { "call shouldOverrideUrlLoading after destroy." });
            return true;
        }
        // Both blank forms count as empty, with and without the trailing semicolon.
        if ((TextUtils.isEmpty(paramString)) || ("about:blank;".equals(paramString)) || ("about:blank".equals(paramString)))
        {
            QZLog.e("QZoneDetailActivity", 1, new Object[] { "shouldOverrideUrlLoading fail , url=[" + paramString + "]." });
            return true;
        }
        if (paramString.startsWith("https://jsbridge/")) {
            paramString = paramString.replace("https://jsbridge/", "jsbridge://");
        } else if (paramString.startsWith("http://jsbridge/")) {
            paramString = paramString.replace("http://jsbridge/", "jsbridge://");
        }
        if (QZLog.isColorLevel())
        {
            // Long bridge URLs are logged cut to 512 characters; all others are logged through the
            // masking helper.
            if ((paramString.startsWith("jsbridge://")) && (paramString.length() > 512)) {
                QZLog.d("QZoneDetailActivity", 2, "shouldOverrideUrlLoading:" + paramString.substring(0, 512));
            } else {
                QZLog.d("QZoneDetailActivity", 2, "shouldOverrideUrlLoading:" + UrlLogHelper.maskUrl(paramString, new String[0]));
            }
        }
        String str = SchemeParser.getScheme(paramString);
        try
        {
            // Any URL containing setBlogData, in any scheme, is handed to the page and never
            // loaded.
            if (paramString.contains("setBlogData"))
            {
                QzoneDetailActivity.handleBlogData(this.activity, paramString);
                return true;
            }
            // The cast throws for a web view that is not a CustomWebView. As a RuntimeException,
            // that is caught below like plugin failures.
            WebViewPluginEngine localWebViewPluginEngine = ((CustomWebView)paramWebView).getPluginEngine();
            if ((localWebViewPluginEngine != null) && (localWebViewPluginEngine.handleUrl(paramString))) {
                return true;
            }
            // Web-scheme URLs the plugin engine did not claim are loaded by the web view unless an
            // engine exists and its handleEvent returns true. Schemes outside these four fall
            // through to the final return true and are not loaded.
            if (("http".equals(str)) || ("https".equals(str)) || ("data".equals(str)) || ("file".equals(str))) {
                return (localWebViewPluginEngine != null) && (localWebViewPluginEngine.handleEvent(paramString, 16L, null));
            }
        }
        catch (RuntimeException localRuntimeException)
        {
            String stackTrace = QZLog.getStackTraceString(localRuntimeException);
            // The stack trace is cut to 255 characters for the report but logged in full.
            TechReporter.report(null, "P_CliOper", "BizTechReport", "", "webview", "exception", 0, 1, 0, stackTrace.length() > 255 ? stackTrace.substring(0, 255) : stackTrace, "", "", "");
            QZLog.e("QZoneDetailActivity", 1, new Object[] { stackTrace });
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView paramWebView, String paramString)
    {
        super.onPageFinished(paramWebView, paramString);
        // The state is written only when it changes, so the empty view is hidden once per
        // transition.
        if ((QzoneDetailActivity.getCommentAdapter(this.activity) != null) && (QzoneDetailActivity.getCommentAdapter(this.activity).getLoadState() != 2))
        {
            QzoneDetailActivity.getCommentAdapter(this.activity).setLoadState((byte)2);
            if (this.activity.emptyView != null) {
                this.activity.emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap)
    {
        if (QzoneDetailActivity.getWebView(this.activity) != null)
        {
            // Pages whose URL contains either of two fixed substrings get no over-scroll handler;
            // every other page hands over-scroll to the refresh view.
            if ((!TextUtils.isEmpty(paramString)) && ((paramString.contains("yinxiang")) || (paramString.contains("evernote")))) {
                QzoneDetailActivity.getWebView(this.activity).setOnOverScrollHandler(null);
            } else {
                QzoneDetailActivity.getWebView(this.activity).setOnOverScrollHandler(QzoneDetailActivity.getRefreshView(this.activity));
            }
        }
        super.onPageStarted(paramWebView, paramString, paramBitmap);
        if ((QzoneDetailActivity.getCommentAdapter(this.activity) != null) && (QzoneDetailActivity.getCommentAdapter(this.activity).getLoadState() != 0))
        {
            QzoneDetailActivity.getCommentAdapter(this.activity).setLoadState((byte)0);
            if (this.activity.emptyView != null) {
                this.activity.emptyView.setVisibility(View.GONE);
            }
        }
    }
}
