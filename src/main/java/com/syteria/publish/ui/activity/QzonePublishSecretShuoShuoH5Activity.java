/*
 * Hosts a web page, loaded from the "schemeUrl" intent extra, in an activity that is also the
 * container and context that web view plugins call back into. onCreate builds the views, binds the
 * web view to a plugin-aware builder and director, then loads the page, and the builder is
 * forwarded resume, pause and destroy. Plugins start other activities with a packed request code
 * that holds the plugin's index in bits 8-15 and its own one-byte code in the low byte. Results
 * are unpacked back to the matching plugin in onActivityResult or, for picture selection, in
 * onNewIntent. Share calls from the page all reach one lazily created Share object.
 */
package com.syteria.publish.ui.activity;

import com.syteria.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.controller.QZonePublishSecretMoodController;
import com.syteria.webview.QzoneWebViewBaseBuilder;
import com.syteria.webview.QzoneWebViewPluginManager;
import com.tencent.biz.pubaccount.CustomWebView;
import com.tencent.biz.ui.TouchWebView;
import com.tencent.biz.webviewplugin.Share;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.webview.WebViewDirector;
import com.tencent.mobileqq.webview.swift.WebViewFragment;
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
import com.tencent.widget.ActionSheet;

import cooperation.qzone.QzoneJumpQBrowserInterface;
import cooperation.qzone.webviewplugin.QZonePublishSecretShuoShuoH5Plugin;
import cooperation.qzone.webviewplugin.QzonePublishSecretShuoShuoH5PluginInterface;

import mqq.app.MobileQQ;

import unnamed.SecretShuoShuoWebViewClient;
import unnamed.ShareSheetClickListener;
import unnamed.WebViewBackKeyListener;

public class QzonePublishSecretShuoShuoH5Activity extends BaseActivity implements WebViewPluginContainer,
                                                                                  SwiftBrowserComponentsProvider.SwiftBrowserComponentProviderContext,
                                                                                  WebUiUtils.MediaApiPluginInterface,
                                                                                  WebUiUtils.WebShareInterface,
                                                                                  WebUiUtils.WebUiMethodInterface,
                                                                                  QzoneJumpQBrowserInterface,
                                                                                  QzonePublishSecretShuoShuoH5PluginInterface
{

    private LinearLayout webViewContainer;

    private TouchWebView webView;

    private WebViewProgressBar progressBar;

    private WebViewProgressBarController progressBarController;

    private InputMethodManager inputMethodManager;

    private ActionSheet actionSheet;

    private QZonePublishMoodTabActivity moodTabActivity;
    private QZonePublishSecretMoodController moodController;
    private String schemeUrl;
    public final SwiftBrowserComponentsProvider componentsProvider;
    protected Share share;
    private QzoneWebViewBaseBuilder webViewBuilder;

    /**
     * Passed as the app id when the share menu is shown.
     */
    public long shareAppId = 8996; // Share相关

    /**
     * Static accessor that exposes the private web view to code holding a reference to this
     * activity.
     */
    public static TouchWebView getTouchWebView(final QzonePublishSecretShuoShuoH5Activity aClass) {
        return aClass.webView;
    }

    public static WebViewProgressBarController getProgressBarController(
            final QzonePublishSecretShuoShuoH5Activity aClass) { return aClass.progressBarController; }

    public static ActionSheet getActionSheet(final QzonePublishSecretShuoShuoH5Activity aClass) {
        return aClass.actionSheet;
    }

    public QzonePublishSecretShuoShuoH5Activity() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // Set in the constructor so the final field exists before any lifecycle call; because
        // createComponentsProvider is public and overridable, a subclass override runs before that
        // subclass's own fields are initialized.
        componentsProvider = createComponentsProvider();
    }

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_webview_secret);

        Intent intent = getIntent();
        // Must be read before initViews, which loads this URL into the web view.
        this.schemeUrl = intent.getStringExtra("schemeUrl");

        initViews();
        // Fetched after initViews; hideInputMethod does nothing until this is set.
        inputMethodManager = (InputMethodManager) this.getSystemService("input_method");
    }

    private void initViews() {
        webViewContainer = (LinearLayout) findViewById(R.id.web_view_container);

        progressBar = (WebViewProgressBar) findViewById(R.id.publish_h5_secret_progress_bar);
        // The bar and its controller are bound to each other, and then the bar is hidden and the
        // controller disabled.
        progressBarController = new WebViewProgressBarController();
        progressBar.setController(progressBarController);
        progressBarController.bindProgressBar(progressBar);
        progressBar.setVisibility(View.GONE);
        progressBarController.enabled = false;

        // Created with the application context rather than the activity, then added to fill the
        // container (-1 is MATCH_PARENT for width and height).
        webView = new TouchWebView(BaseApplicationImpl.getContext());
        webViewContainer.addView(webView, -1, -1);

        // The builder receives this activity twice, as host and as plugin container, along with
        // the launch intent and the shared plugin runtime; the director below runs construction
        // with that same runtime.
        webViewBuilder = new QzoneWebViewBaseBuilder(this, this, getIntent(), QzoneWebViewPluginManager.getInstance().getRuntime(), true);
        webViewBuilder.bindWebView(webView);
        // Lets page media start playing without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        WebViewDirector director = new WebViewDirector(webViewBuilder);
        director.construct(null, QzoneWebViewPluginManager.getInstance().getRuntime(), null);
        WebViewPluginEngine pluginEngine = webView.getPluginEngine();
        if (pluginEngine != null) {
        }

        webView.loadUrl(schemeUrl);
        webView.setWebViewClient(new SecretShuoShuoWebViewClient(this, webView.getPluginEngine()));
        // Key events on the container are handled by a listener given this activity.
        webViewContainer.setOnKeyListener(new WebViewBackKeyListener(this));

    }

    public boolean isActivityResume() {
        return super.isResumed();
    }

    public CustomWebView getWebView() {
        return webView;
    }

    public String getCurrentUrl() {
        // Returns an empty string, not null, when there is no web view.
        return webView != null ? webView.getUrl() : "";
    }

    public SwiftBrowserComponentsProvider createComponentsProvider() {
        return new SwiftBrowserComponentsProvider(this, 63, null);
    }

    /**
     * Show More option menu
     */
    public void showActionSheet() {
        // The component fetched here is cast to the share menu handler; when the provider has
        // none, the call does nothing.
        SwiftBrowserShareMenuHandler localSwiftBrowserShareMenuHandler = (SwiftBrowserShareMenuHandler) this.componentsProvider.getComponent(4);
        if (localSwiftBrowserShareMenuHandler != null) {
            // Forces a plain, share-only menu, shown for the single Share object with shareAppId.
            localSwiftBrowserShareMenuHandler.menuCustomized = false;
            localSwiftBrowserShareMenuHandler.shareOnly = true;
            localSwiftBrowserShareMenuHandler.showShareMenu(getOrCreateShare(), this.shareAppId);
        }
    }

    /**
     * Lazily creates one Share bound to the plugin runtime and this activity; setShareUrl,
     * setSummary and getShare all go through here, so they act on the same object.
     */
    private Share getOrCreateShare() {
        if (share == null) {
            this.share = new Share(QzoneWebViewPluginManager.getInstance().getRuntime(), this);
        }
        return this.share;
    }


    @Override
    public void setBottomBarVisible(boolean visibility) {

    }

    @Override

    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unpacks the code built by switchRequestCode: for 773 (0x0305), bits 8-15 give plugin
        // index 3 and the low byte gives the plugin's own code 5, which is handed back as a byte.
        WebViewPlugin plugin = findPlugin((requestCode >> 8) & 0xFF);
        if (plugin != null) {
            plugin.onActivityResult(data, (byte) (requestCode & 0xFF), resultCode);
        }
    }

    /** The web view's plugin at this index, or null without an index, web view or engine. */
    private WebViewPlugin findPlugin(int pluginIndex) {
        // Index 0 or below is rejected, so a code with no plugin bits never reaches a plugin.
        if (pluginIndex > 0 && webView != null) {
            WebViewPluginEngine engine = webView.getPluginEngine();
            if (engine != null) {
                return engine.getPlugin(pluginIndex, true);
            }
        }
        return null;
    }

    @Override
    public void hideQQBrowserButton() {

    }


    @Override
    public void onBackPressed() {
        // Walks back through page history first; the activity closes only when there is no earlier
        // page.
        if ((webView != null) && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(webViewBuilder != null) {
            webViewBuilder.onResume();
        }
    }

    @Override
    public void onPause() {
        // The builder is paused before the activity, the reverse of onResume, where it resumes
        // after.
        if(webViewBuilder != null) {
                webViewBuilder.onPause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(webViewBuilder != null) {
            webViewBuilder.onDestroy();
        }
        if (webView != null) {
            ViewParent viewParent = webView.getParent();
            // Clears the web view's parent (the container filled in initViews) without requesting
            // a new layout, detaching the web view before the activity is destroyed.
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeAllViewsInLayout();
            }
        }
        super.onDestroy();

    }

    // 获取 QQWebViewFragment，返回 null 即可
    @Override
    public WebViewFragment getWebViewFragment() {
        return null;
    }

    // Activity 自身
    @Override
    public Activity getHostActivity() {
        return this;
    }

    // getWebView()接口
    @Override
    public WebView getSystemWebView() {
        return this.webView;
    }

    @Override
    public boolean setShareUrl(String shareUrl) {
        return getOrCreateShare().setShareUrl(shareUrl);
    }

    @Override
    public boolean setSummary(String jssp_picUrl, String jssp_msgTitle,
            String jssp_msgAbstract, String jssp_extraUrl, Bundle paramBundle) {
        return getOrCreateShare().setSummary(jssp_picUrl, jssp_msgTitle,jssp_msgAbstract, jssp_extraUrl, paramBundle);
    }

    @Override
    public Share getShare() {
        return this.getOrCreateShare();
    }
    /**
     * 为插件启动 Activity，请求码由 switchRequestCode 编码（插件序号在高位，原请求码在低8位）。
     */

    @Override
    public int pluginStartActivityForResult(WebViewPlugin plugin, Intent intent, byte requestCode) {
        int result = -1;

        result = switchRequestCode(plugin, requestCode);
        // A -1 means the plugin could not be located; then nothing is started and -1 goes back to
        // the plugin.
        if (result == -1) {
            if (QLog.isColorLevel()) {
                QLog.d(TAG, 2, "pluginStartActivityForResult not handled");
            }
        } else {
            this.startActivityForResult(intent, result);
        }
        return result;
    }


    public int switchRequestCode(WebViewPlugin plugin, byte requestCode) {
        int result = -1;
        // Checks the plugin's own runtime web view, not this activity's field; with no view or no
        // engine the result stays -1.
        CustomWebView view = plugin.mRuntime.getWebView();
        if (view != null) {
            WebViewPluginEngine pluginEngine = view.getPluginEngine();
            if (pluginEngine != null) {
                int pluginIndex = WebViewPluginEngine.getPluginIndex(plugin);
                // An index of -1 means the plugin is not registered with an engine, which is
                // reported as failure.
                if (pluginIndex == -1) {
                    if (QLog.isColorLevel()) {
                        QLog.d(TAG, 2, "switchRequestCode failed: webview index=0, pluginIndex=" + pluginIndex);
                    }
                } else {
                    byte type = requestCode;
                    result = 0;
                    // Puts the one-byte code in bits 0-7 and the index in bits 8-15: code 5 with
                    // index 3 gives 0x0305 = 773. A negative byte such as -1 becomes 255 through &
                    // 0xFF, and an index above 255 loses its upper bits to the 0xFF00 mask.
                    result |= type & 0xFF;
                    result |= (pluginIndex << 8) & 0xFF00;
                }
            }
        }
        return result;
    }

    public void setMoodTabActivity(QZonePublishMoodTabActivity moodTabActivity) {
        this.moodTabActivity = moodTabActivity;
    }

    public void setMoodController(QZonePublishSecretMoodController moodController) {
        this.moodController = moodController;
    }

    public void clearPluginState() {
        // These calls act on static state of the plugin class as a whole, not on one plugin
        // instance.
        QZonePublishSecretShuoShuoH5Plugin.clearState();
    }

    public void refreshPlugin() {
        QZonePublishSecretShuoShuoH5Plugin.refresh();
    }

    public static void resetPluginState() {
        QZonePublishSecretShuoShuoH5Plugin.resetState();
    }

    public void dismissMoodController() {
        // Does nothing until setMoodController has been called.
        if (moodController != null) {
            moodController.dismiss();
        }
    }

    public void enableMoodPublish() {
        // Does nothing until setMoodController has been called.
        if (moodController != null) {
            moodController.setPublishEnabled(true);
        }
    }

    public void startPictureSelection(WebViewPlugin plugin, Intent intent, byte requestCode) {
        // Picture selection is launched with startActivity, not for a result; the packed code
        // travels in the "requestCode" extra and the answer comes back through onNewIntent, tagged
        // by "keyAction".
        int appRequestCode = switchRequestCode(plugin, requestCode);
        intent.putExtra("keyAction", "actionSelectPicture");
        intent.putExtra("requestCode", appRequestCode);
        startActivity(intent);
    }

    @Override
    public boolean isShareSupported() {
        return true;
    }

    @Override
    public String getBusinessName() {
        return "QZone";
    }

    @Override
    public String getPluginApkName() {
        return "qzone_plugin.apk";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String action = intent.getStringExtra("keyAction");
        // Only intents tagged for picture selection are handled; any other new intent is ignored
        // here.
        if ("actionSelectPicture".equals(action)) {

            int newRequestCode = intent.getIntExtra("requestCode", -1);
            int resultCode = 0;
            // Unpacks with the same layout as onActivityResult: the low byte is the plugin's code
            // and bits 8-15 select the plugin.
            resultCode = newRequestCode & 0xFF;
            int workingWebStorage = (newRequestCode >> 8) & 0xFF;
            int pluginIndex = (newRequestCode >> 16) & 0xFF;

            WebViewPlugin plugin = findPlugin(workingWebStorage);
            // The plugin gets result code -1 (Activity.RESULT_OK) when the intent carries the
            // photo paths extra and 0 (RESULT_CANCELED) when it does not.
            boolean noPhotoPaths = !intent.hasExtra("PhotoConst.PHOTO_PATHS");
            byte requestCode2 = (byte) resultCode;
            if (plugin != null) {
                plugin.onActivityResult(intent, requestCode2, noPhotoPaths ? 0 : -1);
            }
        }
    }
    @Override
    public void hideInputMethod() {
        if (inputMethodManager != null && webView != null) {
            inputMethodManager.hideSoftInputFromWindow(webView.getWindowToken(), 0);
        }
    }

    public void showExitConfirmSheet() {
        // A sheet already on screen is left alone, so repeated calls do not stack sheets;
        // otherwise a new sheet is built on each call.
        if (actionSheet != null && actionSheet.isShowing()) {

        } else {
            actionSheet = ActionSheet.create(this);
            actionSheet.setMainTitle("\u9000\u51fa\u540e, \u5185\u5bb9\u5c06\u4e0d\u4f1a\u88ab\u4fdd\u5b58");
            actionSheet.addButton("\u786e\u5b9a\u9000\u51fa", 3);
            actionSheet.addCancelButton(2131433041);
            // Button clicks go to a listener that receives this activity in two roles.
            actionSheet.setOnButtonClickListener(new ShareSheetClickListener(this, this));
            actionSheet.show();
        }
    }

}
