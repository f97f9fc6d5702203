/*
 * Shows an H5 video page in a touch web view that fills a container in the activity layout,
 * loading the URL from the "schemeUrl" intent extra. On creation, initWebView links a progress bar
 * to its controller, binds the web view to a builder that uses the plugin manager's runtime, and
 * installs a page client and a back-key listener. The activity also acts as plugin container and
 * share host, with one lazily created Share object behind the share URL, summary and action sheet
 * calls. Plugins start activities with a packed request code, and onActivityResult unpacks it to
 * return the result to that plugin; otherwise it passes a returned video id and play position to
 * page JavaScript. Lifecycle events go to the builder, and back presses step through web history
 * before closing.
 */
package com.syteria.album.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.syteria.webview.QzoneWebViewBaseBuilder;
import com.syteria.webview.QzoneWebViewPluginManager;
import com.tencent.biz.pubaccount.CustomWebView;
import com.tencent.biz.ui.TouchWebView;
import com.tencent.biz.webviewplugin.Share;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.PreciseLogCat_raven;
import com.tencent.mobileqq.webview.WebViewDirector;
import com.tencent.mobileqq.webview.swift.WebViewPlugin;
import com.tencent.mobileqq.webview.swift.WebViewPluginContainer;
import com.tencent.mobileqq.webview.swift.WebViewPluginEngine;
import com.tencent.mobileqq.webview.swift.component.SwiftBrowserComponentsProvider;
import com.tencent.mobileqq.webview.swift.component.SwiftBrowserShareMenuHandler;
import com.tencent.mobileqq.webviewplugin.WebUiUtils;
import com.tencent.mobileqq.widget.WebViewProgressBar;
import com.tencent.mobileqq.widget.WebViewProgressBarController;
import com.tencent.qphone.base.util.QLog;
import com.tencent.smtt.sdk.WebView;

import mqq.app.MobileQQ;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdviceVideoH5BackKeyListener;
import unnamed.AdviceVideoWebViewClient;

public class QzoneAdviceVideoH5Activity extends BaseActivity implements WebViewPluginContainer, SwiftBrowserComponentsProvider.SwiftBrowserComponentProviderContext, WebUiUtils.WebShareInterface, WebUiUtils.WebUiMethodInterface {

    /**
     * Parent of the web view; onDestroy clears all of its children, not only the web view.
     */
    private LinearLayout container;
    private QzoneWebViewBaseBuilder webViewBuilder;
    private TouchWebView webView;
    /**
     * Created on first use by ensureShare, so callers should go through ensureShare or getShare
     * rather than read this field directly.
     */
    protected Share share;
    private WebViewProgressBar progressBar;
    private WebViewProgressBarController progressBarController;

    private String schemeUrl;
    /**
     * Built during construction, before onCreate, so showActionSheet can look up component 4 at
     * any later point.
     */
    public final SwiftBrowserComponentsProvider componentsProvider;
    /**
     * Passed unchanged to the share menu handler in showActionSheet; subclasses or callers may
     * change it before the sheet opens.
     */
    public long shareMenuFlags;

    public QzoneAdviceVideoH5Activity() {
        if (NotDoVerifyClasses.a) {
            MobileQQ.class.getName();
        }
        componentsProvider = createComponentsProvider();
        shareMenuFlags = 8996L;
    }

    /**
     * Gives code outside the class access to the private web view; this is null until initWebView
     * has run.
     */
    public static TouchWebView getActivityWebView(QzoneAdviceVideoH5Activity activity) {
        return activity.webView;
    }

    /**
     * Gives code outside the class access to the private progress controller; this is null until
     * initWebView has run.
     */
    public static WebViewProgressBarController getActivityProgressBarController(QzoneAdviceVideoH5Activity activity) {
        return activity.progressBarController;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjOCvtuNY3YzCQCixHbZLay/dxzCx9lgjeo=");
        super.onCreate(savedInstanceState);
        setContentView(2130904765);
        // Read before initWebView because initWebView loads this URL.
        this.schemeUrl = getIntent().getStringExtra("schemeUrl");
        initWebView();
    }

    private void initWebView() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjPj/e0qwsu36GrN1gD5N4Hm");
        QZoneVideoLoader.getInstance();
        container = (LinearLayout) findViewById(2131304242);
        progressBar = (WebViewProgressBar) findViewById(2131304241);
        // The bar and controller are linked in both directions, so each holds a reference to the
        // other before the page starts loading.
        progressBarController = new WebViewProgressBarController();
        progressBar.setController(progressBarController);
        progressBarController.a(progressBar);
        // Created with the application context instead of this activity and added to fill the
        // container in both dimensions, since -1 is MATCH_PARENT.
        webView = new TouchWebView(BaseApplicationImpl.getContext());
        container.addView(webView, -1, -1);
        // The builder uses this activity both as host and as plugin container, and it takes the
        // launching intent as well.
        webViewBuilder = new QzoneWebViewBaseBuilder(this, this, getIntent(), QzoneWebViewPluginManager.getInstance().getRuntime(), true);
        webViewBuilder.bindWebView(webView);
        // Lets video on the page start playing without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        WebViewDirector director = new WebViewDirector(webViewBuilder);
        director.a(null, QzoneWebViewPluginManager.getInstance().getRuntime(), null);
        if (webView.a() != null) {
        }

        // The page load is issued before the custom client and the container's key listener are
        // installed.
        webView.loadUrl(schemeUrl);
        webView.setWebViewClient(new AdviceVideoWebViewClient(this));
        container.setOnKeyListener(new AdviceVideoH5BackKeyListener(this));
    }

    @Override
    public boolean isFullScreen() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjOf1mqhprJ2BeK8zptmianRx/9ETe3c8ug=");
        return false;
    }

    @Override
    public boolean isActivityResume() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjNgR0uWXN1XxnJX8HcPR3EkX+7vypuNB6E=");
        return super.isResume();
    }

    @Override
    public CustomWebView getWebView() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjP2D5NO18K6hEnioqMduyfmnivA/P4xVL0=");
        return webView;
    }

    @Override
    public String getCurrentUrl() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjP2D5NO18K6hBn3Fa0RmfI1cwXgzu1S3vY=");
        // Returns an empty string instead of null when no web view exists yet, for example before
        // onCreate.
        return webView!=null?webView.getUrl():"";
    }

    public SwiftBrowserComponentsProvider createComponentsProvider() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjPtvxpJIJWDGFbluf04iC8SL3IMz4ySVWCh7YTaRJnsPQ==");
        // Called from the constructor, so an override runs before any subclass field initializers
        // have run.
        return new SwiftBrowserComponentsProvider(this, 63, null);
    }

    @Override
    public void showActionSheet() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjOCcJjZzGKl5JHJnVr6akjc3OQa1q8xidE=");
        // If the provider has no component 4, the method does nothing and no sheet is shown.
        SwiftBrowserShareMenuHandler shareMenuHandler = (SwiftBrowserShareMenuHandler) componentsProvider.a(4);
        if(shareMenuHandler!=null){
            shareMenuHandler.b = false;
            shareMenuHandler.c = true;
            shareMenuHandler.a(ensureShare(), shareMenuFlags);
        }
    }

    /**
     * Lazily creates one Share bound to the plugin runtime and this activity; setShareUrl,
     * setSummary, getShare and showActionSheet all reuse that same instance.
     */
    private Share ensureShare() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjMmdX07ngWmVRHGH8bXgMrOzFGxyq7KRQ0=");
        if (share == null) {
            share = new Share(QzoneWebViewPluginManager.getInstance().getRuntime(), this);
        }
        return share;
    }

    @Override
    public void setBottomBarVisible(boolean visible) {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjMBY4joSk8GqXwJrNIP/smh3E+hktJO4NJfZfdXiQ24I54rwPz+MVS9");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjMjgqp7B/7iPXJX8HcPR3EkxhaEHkORenw6vbd7BQ+atyS2mPVoezWo");
        super.onActivityResult(requestCode, resultCode, data);
        // A code from switchRequestCode goes back to its plugin: plugin index in bits 8-15, request code in bits 0-7
        int pluginIndex = (requestCode >> 8) & 0xFF;
        // Codes with plugin index 0, including plain codes below 256, skip plugin routing and fall
        // through to the video callback below. Example: 773 gives index 3 and request byte 5.
        if (pluginIndex > 0 && webView != null && webView.getPluginEngine() != null) {
            WebViewPlugin plugin = webView.getPluginEngine().getPlugin(pluginIndex, true);
            if (plugin != null) {
                // After the plugin receives the result, the method returns so the video callback
                // below does not also run.
                plugin.onActivityResult(data, (byte) (requestCode & 0xFF), resultCode);
                return;
            }
        }
        // Only a successful result carrying an intent can call the page back; a cancelled or empty
        // result is dropped without notice.
        if (webView != null && resultCode == Activity.RESULT_OK && data != null) {
            // The position defaults to 0 when the extra is missing, while a missing or empty video
            // id skips the callback entirely.
            long currentPosition = data.getLongExtra("key_current_position", 0l);
            String id = data.getStringExtra("key_video_id");
            if (!TextUtils.isEmpty(id)) {
                JSONObject obj = new JSONObject();
                JSONObject playinfo = new JSONObject();
                try {
                    playinfo.put("vid", id);
                    playinfo.put("currentPosition", currentPosition);
                    obj.put("playInfo", playinfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sends the page a payload such as {"playInfo":{"vid":id,"currentPosition":1200}}
                // through a javascript: URL.
                webView.loadUrl("javascript:window.qzoneVideoH5Callback(" + obj.toString() + ");");
            }
        }
    }

    @Override
    public void hideQQBrowserButton() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjMZDKnMmvhwqm+TZXs2Xp5/3LaIJyahkB3MUbHKrspFDQ==");

    }

    @Override
    public void onBackPressed() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjO9OeQjfGQF/QkFZaZqWTlidbLVvtcu0UM=");
       // Steps back through the page history first, and only closes the activity once there is no
       // earlier page.
       if(webView!=null && webView.canGoBack()){
           webView.goBack();
       }else {
           super.onBackPressed();
       }
    }

    @Override
    public void onResume() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjMF06UazoXGvl/u78qbjQeh");
        super.onResume();
        // The builder is resumed after the activity itself, but in onPause it is paused before the
        // activity, so the builder's active period lies inside the activity's.
        if(webViewBuilder!=null){
            webViewBuilder.onResume();
        }
    }

    @Override
    public void onPause() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjMV6juZVEhF6giyfGEyNoH7");
        if(webViewBuilder!=null){
            webViewBuilder.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjMB7VEzc5aveFmnHGcGnaOaLsIarWCOlUc=");
        // The builder is torn down first, and then the container is emptied so the web view is
        // detached before the activity finishes destroying.
        if(webViewBuilder!=null){
            webViewBuilder.onDestroy();
        }
        if(webView!=null){
            ViewParent parent = webView.getParent();
            if(parent!=null && parent instanceof ViewGroup){
                ((ViewGroup) parent).removeAllViewsInLayout();
            }
        }
        super.onDestroy();
    }

    @Override
    public Activity getHostActivity() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjP2D5NO18K6hCfZoGvXqM0oHv/ytvrbTF8=");
        return this;
    }

    @Override
    public WebView getHostWebView() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjP2D5NO18K6hDeuW9Yi8vNxm43pUVg/CTQ=");
        return webView;
    }

    @Override
    public boolean setShareUrl(String shareUrl) {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjMBY4joSk8GqciiL8jxT3FcIAL6jODMV9YuwhqtYI6VRw==");
        // Forwards to the shared Share object and returns whatever result that object reports.
        return ensureShare().a(shareUrl);
    }

    @Override
    public boolean setSummary(String title, String summary, String reason, String imgUrl, Bundle extra) {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjMBY4joSk8Gqcty0LAD/tTAy33qkiZKStuXaKWMCSssBqNJhdh+qOmi/A0zYAg+EDdcvg0FQGceqg==");
        return ensureShare().a(title, summary, reason, imgUrl, extra);
    }

    @Override
    public Share getShare() {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjP2D5NO18K6hH5lmMFkmBuP");
        return ensureShare();
    }

    @Override
    public int pluginStartActivityForResult(WebViewPlugin plugin, Intent intent, byte index) {
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjOJIhFFxR3b4Yb4QaUFhg3SuTL+bQck2gHo+7OshTj+cf5SSL3wVgn8U/yXKLcS/UHDwd4UGzbASGATncziW9zm");
        // Returns -1 without starting anything when the code can't be built, so the calling plugin
        // can tell that no result will arrive.
        int requestCode = switchRequestCode(plugin, index);
        if (requestCode == -1) {
            if (QLog.isColorLevel()) {
                QLog.d(TAG, 2, "pluginStartActivityForResult not handled");
            }
        } else {
            startActivityForResult(intent, requestCode);
        }
        return requestCode;
    }

    @Override
    public int switchRequestCode(WebViewPlugin plugin, byte reqCode) {
        int requestCode = -1;
        PreciseLogCat_raven.a().a( this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeSigzVd6ABW7ain/EJoLDjPvWiM6vUuqwmxLZffdZIU1rLnArJok0Imv/k/NP1lYOYtp6ODYo5Del6HorICYViA=");
        // Uses the web view from the plugin's own runtime instead of this activity's field, and
        // returns -1 if that web view or its plugin engine is missing.
        CustomWebView webview = plugin.mRuntime.a();
        if (webview != null && webview.getPluginEngine() != null) {
            // -1 means the engine does not list this plugin, which also leaves the result at -1.
            int pluginIndex = WebViewPluginEngine.a(plugin);
            if (pluginIndex == -1) {
                if (QLog.isColorLevel()) {
                    QLog.d(TAG, 2, "switchRequestCode failed: webview index=0, pluginIndex=" + pluginIndex);
                }
            } else {
                // plugin index in bits 8-15, webview index (always 0) in bits 16-23, request code in bits 0-7
                requestCode = ((pluginIndex << 8) & 0x0000FF00)
                        | (0 & 0x00FF0000)
                        | (reqCode & 0x000000FF);
            }
        }
        return requestCode;
    }

}
