/*
 * Hosts an H5 search results page in a web view beneath a native search box. onCreate builds the
 * views and attaches a plugin-enabled web view, then handleIntent sets config-driven tips, reads
 * the result URL and hint extras, and after 500 ms shows the keyboard and loads the page.
 * Submitting the box hides the tips and hands the trimmed keyword to the page by running a script
 * in the web view, then hides the keyboard. buildResultUrl builds the URL a caller puts into the
 * intent, and the plugin loader receives the activity's resume, pause and destroy calls.
 */
package com.syteria.homepage.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.webview.QzoneWebViewBaseBuilder;
import com.syteria.webview.QzoneWebViewPluginManager;
import com.tencent.biz.ui.TouchWebView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.R;
import com.tencent.mobileqq.search.view.QuickPinyinEditText;
import com.tencent.mobileqq.webview.WebViewDirector;
import com.tencent.mobileqq.webview.swift.WebViewPlugin;
import com.tencent.mobileqq.webview.swift.WebViewPluginEngine;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import org.json.JSONException;
import org.json.JSONObject;

import com.syteria.webview.QzoneShowJSPlugin;
import unnamed.SearchCancelClickListener;
import unnamed.SearchClearClickListener;

/**
 * 个人主页搜索H5页面
 */
public class QzoneSearchH5Activity extends BaseActivity implements TextWatcher, TextView.OnEditorActionListener {
    private static final String TAG = "QzoneSearchH5Activity";
    /**
     * Both extras are read in handleIntent; a missing hint keeps the layout's own hint.
     */
    public static final String EXTRA_SEARCH_RESULT_URL = "search_result_url";
    public static final String EXTRA_SEARCH_BOX_HINT = "search_box_hint";

    /**
     * Modes for buildResultUrl; they differ only in the from value written into the URL.
     */
    public static final int MODE_FRIEND = 2;
    public static final int MODE_SHUOSHUO = 1;
    String resultUrl;
    private String searchBoxHint;
    TouchWebView webView;
    private InputMethodManager inputMethodManager;

    // view
    private QuickPinyinEditText searchEditText;
    private ImageButton clearButton;
    private Button cancelButton;
    private FrameLayout webContainer;
    private TextView tipsFirstLine;
    private TextView tipsSecondLine;
    private QzoneWebViewBaseBuilder pluginLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qz_activity_search_h5);

        initViews();
        Intent intent = getIntent();
        handleIntent(intent);
    }

    private void initViews() {
        searchEditText = (QuickPinyinEditText) findViewById(R.id.qz_search_bar_edit);
        webContainer = (FrameLayout) findViewById(R.id.qz_search_h5_layout_container);

        // Built with the application context rather than the activity, and added with -1
        // (MATCH_PARENT) for both sizes so it fills the container.
        webView = new TouchWebView(BaseApplicationImpl.getContext());
        webContainer.addView(webView, -1, -1);

        clearButton = (ImageButton) findViewById(R.id.qz_search_clear_btn);
        clearButton.setOnClickListener(new SearchClearClickListener(this));
        cancelButton = (Button) findViewById(R.id.qz_search_cancel_btn);
        cancelButton.setOnClickListener(new SearchCancelClickListener((this)));

        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setOnEditorActionListener(this);
        searchEditText.addTextChangedListener(this);

        // 提示
        tipsFirstLine = (TextView) findViewById(R.id.qz_search_h5_tips_line_1);
        tipsSecondLine = (TextView) findViewById(R.id.qz_search_h5_tips_line_2);

        // The loader is bound to the web view before WebViewDirector constructs with the same
        // runtime; the plugin engine is read only after both steps.
        pluginLoader = new QzoneWebViewBaseBuilder(this, this, null, QzoneWebViewPluginManager.getInstance().getRuntime(), false);
        pluginLoader.bindWebView(webView);
        
        WebViewDirector pluginInitializer = new WebViewDirector(pluginLoader);
        pluginInitializer.construct(null, QzoneWebViewPluginManager.getInstance().getRuntime(), null);

        // 设置搜索提示文字
        WebViewPluginEngine webViewPluginEngine = webView.getPluginEngine();
        // The hint is set only when an engine exists and the "QzoneShow" plugin is a
        // QzoneShowJSPlugin; instanceof already excludes null.
        if (webViewPluginEngine != null) {
            WebViewPlugin plugin = webViewPluginEngine.getPlugin("QzoneShow");
            if (plugin != null && plugin instanceof QzoneShowJSPlugin) {
                String hint = getResources().getString(R.string.search_placeholder);
                ((QzoneShowJSPlugin) plugin).setSearchHint(hint);
            }
        }

    }

    private void handleIntent(final Intent intent) {
        // Tip texts come from config with built-in defaults, and are set before the extras are
        // read.
        String tipsFirst = QzoneConfig.getInstance().getConfig("QZSearch", "search_mood_tips_first_line", "搜索功能仅可查找三个月内动态");
        String tipsSecond = QzoneConfig.getInstance().getConfig("QZSearch", "search_mood_tips_second_line", "通过个人主页时间轴可查看全部动态");

        tipsFirstLine.setText(tipsFirst);
        tipsSecondLine.setText(tipsSecond);


        if (intent != null) {
            resultUrl = intent.getStringExtra(EXTRA_SEARCH_RESULT_URL);
            searchBoxHint = intent.getStringExtra(EXTRA_SEARCH_BOX_HINT);
        }

        QZLog.i(TAG, 2, "resultUrl:" + resultUrl + ",hint:" + searchBoxHint);
        if (!TextUtils.isEmpty(searchBoxHint)) {
            searchEditText.setHint(searchBoxHint);
        }
        // Both the keyboard and the page load wait 500 ms on the activity's handler.
        getHandler().postDelayed(new Runnable() {
            public void run() {
                showKeyboard();
                webView.loadUrl(resultUrl);
            }
        }, 500);
    }

    private void showKeyboard() {
        searchEditText.requestFocus();
        // Fetched lazily in both showKeyboard and hideKeyboard, so either may run first, for
        // example hideKeyboard from onDestroy.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        // Accepts the keyboard's search action or a hardware Enter; for Enter only the key-down
        // dispatches, and the key-up returns false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN)) { // 监听虚拟键盘
            // Trimmed text is dispatched even when empty.
            String keyWord = searchEditText.getText().toString().trim();
            QZLog.d(TAG, 2, "onEditorAction: " + keyWord);
            if (tipsFirstLine != null) {
                tipsFirstLine.setVisibility(View.GONE);
            }
            if (tipsSecondLine != null) {
                tipsSecondLine.setVisibility(View.GONE);
            }
            dispatchKeyword(keyWord);
            searchEditText.clearFocus();
            hideKeyboard();
            result = true;
        }
        return result;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        QZLog.d(TAG, 2, "afterTextChanged:" + s);
        // The clear button is visible only while the box holds text.
        if (TextUtils.isEmpty(s)) {
            clearButton.setVisibility(View.GONE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps the keyword as {"keyWord": key} and builds the call with WebViewPlugin.toJsScript; if
     * put fails, the error is logged and the script is still sent.
     */
    private void dispatchKeyword(String key) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keyWord", key);
        } catch (JSONException e) {
            QZLog.w(TAG, "dispatchKeywordChangedEvent put data error", e);
        }
        String script = WebViewPlugin.toJsScript("QzGetSearchKeyWordJSInterface", jsonObject, null);
        QZLog.i(TAG, 2, "script:\n" + script);
        webView.callJs(script);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pluginLoader.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pluginLoader.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pluginLoader.onDestroy();
        // Runs after super.onDestroy and the loader's destroy, using the box's window token.
        hideKeyboard();
    }

    public static QuickPinyinEditText getSearchEditText(QzoneSearchH5Activity activity) {
        return activity.searchEditText;
    }

    /**
     * The search box was emptied: typing goes on in it.
     */
    public static void onSearchCleared(QzoneSearchH5Activity activity) {
        activity.showKeyboard();
    }

    /**
     * The search was cancelled: the keyboard goes away before the page closes.
     */
    public static void onSearchCancelled(QzoneSearchH5Activity activity) {
        activity.hideKeyboard();
    }

    /**
     * Example: mode 1 with hostUin "123" fills from with "shuoshuo" and hostuin with "123"; both
     * modes use the same config key and default, and any other mode returns null.
     */
    public static String buildResultUrl(int mode, String hostUin) {
        String resultUrl = null;
        switch (mode) {
            case MODE_SHUOSHUO:
                resultUrl = QzoneConfig.getInstance().getConfig("QZoneSetting",
                        "qzone_search_result_url",
                        "https://h5.qzone.qq.com/platform/ugcsearchinshuoshuo/{hostuin}?_wv=3&_proxy=1&from={from}&_proxyByURL=1");
                // A null hostUin makes String.replace throw NullPointerException.
                resultUrl = resultUrl.replace("{from}", "shuoshuo").replace("{hostuin}", hostUin);
                break;
            case MODE_FRIEND:
                resultUrl = QzoneConfig.getInstance().getConfig("QZoneSetting",
                        "qzone_search_result_url",
                        "https://h5.qzone.qq.com/platform/ugcsearchinshuoshuo/{hostuin}?_wv=3&_proxy=1&from={from}&_proxyByURL=1");
                resultUrl = resultUrl.replace("{from}", "friend").replace("{hostuin}", hostUin);
                break;
            default:
                break;
        }
        QZLog.i(TAG, 2, "resultUrl:" + resultUrl);
        return resultUrl;
    }

}
