/*
 * Hosts one web page inside a fragment. onCreate builds the web view through a wrapper and reads
 * the address from the arguments, onCreateView places that view in a refresh container with error,
 * host, banner and progress views, and onActivityCreated loads the page. If the app runtime is not
 * ready, loading is deferred through a two-step async chain, WaitRuntimeTask on a background
 * looper and then UrlLoadTask on the main looper, which repeats the direct path's steps.
 * onPageFinished moves the progress controller to its finished state, posts the load-done task,
 * colors the error and refresh views once and installs the over-scroll handler. Lifecycle calls
 * are forwarded to the wrapper, and named timing steps are recorded along the way.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsync;
import com.syteria.util.scheme.QZoneUrlCommUtils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseFragment;
import com.syteria.feed.ui.activity.QZoneWebFragment$7;
import com.syteria.widget.QZoneEmptyView;
import com.tencent.biz.ui.RefreshView;
import com.tencent.biz.ui.TouchWebView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.webview.WebSecurityPlugin;
import com.tencent.mobileqq.webview.swift.WebBrowserViewContainer;
import com.tencent.mobileqq.widget.WebViewProgressBar;
import com.tencent.mobileqq.widget.WebViewProgressBarController;
import com.tencent.qphone.base.util.QLog;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.TimeCostTrace;
import cooperation.qzone.webviewwrapper.IWebviewListener;
import cooperation.qzone.webviewwrapper.WebviewWrapper;

import mqq.app.MobileQQ;

public class WebFragment extends BaseFragment implements IWebviewListener, RefreshableFeedPage {
    /**
     * onCreate reads the page address under this key, so arguments must be set before creation;
     * without them getArguments() is null and onCreate throws.
     */
    public static final String URL_KEY = "url_key";
    private static final String COST_TRACE_TAG = "WebFragmentCost";
    private QZoneEmptyView emptyView;
    private TouchWebView webView;
    private WebViewProgressBar progressBar;
    private WebviewWrapper webviewWrapper;
    private WebViewProgressBarController loadReporter;
    /**
     * -1 means no background has been applied yet. Opaque white is also -1, so a white resource
     * color leaves this looking unset and onPageFinished applies it again on each later finish.
     */
    public int bgColor = -1;
    private boolean overScrollEnabled = true;
    /**
     * Shared with WebOverScrollHandler: set on the first over-scroll progress event and cleared
     * when the refresh finishes.
     */
    boolean overScrollTipShown = false;
    public TextView hostTextView;
    private boolean resumed = false;
    public boolean pageUpStarted = false;
    private boolean pageFinished = false;
    /**
     * Set by the first network url reported, so each fragment reports at most one url.
     */
    boolean urlReported = false;
    public RefreshView refreshView;
    public View errorView;
    public View extensionBanner;

    public static QZoneEmptyView getEmptyView(WebFragment webFragment) {
        return webFragment.emptyView;
    }

    public static TouchWebView getWebView(WebFragment webFragment) {
        return webFragment.webView;
    }

    public static String getLogTag() {
        return TAG;
    }

    String url;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        traceStart("onAttach2onCreate");
        traceStart("totalCost");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        traceStop("onAttach2onCreate");
        traceStart("onCreate");
        super.onCreate(savedInstanceState);

        this.webviewWrapper = new WebviewWrapper(BaseApplicationImpl.getContext());
        // The web view exists from this point on, before onCreateView, which adds it to the
        // refresh view.
        this.webView = this.webviewWrapper.getWebview();
        Bundle bundle = getArguments();
        this.url = bundle.getString(URL_KEY);
        if (QLog.isColorLevel()) {
            QLog.i(TAG, 2, "load url :" + this.url);
        }
        traceStop("onCreate");
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        traceStart("onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        this.webviewWrapper.onInit(getActivity(), null, "", this);
        // loadReporter is created in onCreateView, which the fragment lifecycle runs before
        // onActivityCreated, so it is already set here.
        this.loadReporter.setState((byte) 0);
        if (isRumtimeReady()) {
            this.url = QZoneUrlCommUtils.appendUinToUrl(this.url, LoginData.getInstance().getUin());
            this.webView.loadUrl(this.url);
            reportUrl(this.url);
            showLoadProgress(2131494733);
            traceStart("loadPage");
        } else {
            // The wait runs on the background handler thread so the main thread is not blocked,
            // and the load runs on the main looper because it touches the web view and other
            // views.
            HdAsync.create(this).addAction(new WaitRuntimeTask(this, QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"))).addAction(new UrlLoadTask(this, Looper.getMainLooper())).start();
        }
        traceStop("onActivityCreated");
        traceStart("onActivityCreated2OnResume");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        traceStart("onCreateView");
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(2130904403, container, false);
        WebBrowserViewContainer webViewContainer = (WebBrowserViewContainer) viewGroup.findViewById(2131433847);
        webViewContainer.init(false);
        this.emptyView = (QZoneEmptyView) viewGroup.findViewById(2131431905);
        this.refreshView = (RefreshView) webViewContainer.findViewById(2131429956);
        // Index 0 puts the web view beneath the container's other children, and it fills the
        // container in both directions.
        this.refreshView.addView(this.webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.errorView = webViewContainer.findViewById(2131429953);
        this.hostTextView = (TextView) webViewContainer.findViewById(2131429954);
        this.extensionBanner = webViewContainer.findViewById(2131429955);
        this.progressBar = (WebViewProgressBar) webViewContainer.findViewById(2131429958);
        this.loadReporter = new WebViewProgressBarController();
        this.progressBar.setController(this.loadReporter);
        traceStop("onCreateView");
        return viewGroup;
    }

    @Override
    public void onFeedLoaded() {
        // The pageUpStarted flag keeps a second tap from starting another page-up scroll until
        // its posted follow-up has run.
        if (!this.pageUpStarted) {
            this.pageUpStarted = true;
            this.webView.pageUp(true);
            ViewCompat.postOnAnimation(this.webView, new WebReloadTask(this));
        }
    }

    @Override
    public void onPageFinished() {
        traceStop("loadPage");
        traceStop("totalCost");
        this.pageFinished = true;
        onPageLoadDone();
        this.loadReporter.setState((byte) 2);
        if (this.extensionBanner != null) {
            if (this.webView.getX5WebViewExtension() != null) {
                this.extensionBanner.setVisibility(View.VISIBLE);
            } else {
                this.extensionBanner.setVisibility(View.GONE);
            }
        }
        // Runs only while errorView exists and bgColor is still -1. The first finish reads the
        // resource color, stores it and paints both views, and later finishes skip this.
        if (!(this.errorView == null || this.bgColor != -1)) {
            this.bgColor = this.getResources().getColor(2131558616);
            this.errorView.setBackgroundColor(this.bgColor);
            this.refreshView.setBackgroundColor(this.bgColor);
        }
        if (this.overScrollEnabled) {
            this.webView.setOnOverScrollHandler(new WebOverScrollHandler(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        traceStop("onActivityCreated2OnResume");
        this.webviewWrapper.onResume();
        this.resumed = true;
    }

    @Override
    public void onPause() {
        this.webviewWrapper.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.webviewWrapper.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.webviewWrapper.onDetach();
    }

    /**
     * Each key passed here is closed by traceStop with the same key: totalCost and loadPage end in
     * onPageFinished, onActivityCreated2OnResume ends in onResume, and the rest end in the method
     * that started them.
     */
    public static void traceStart(String key) {
        TimeCostTrace.getTrace("WebFragmentCost").startStep(key);
    }

    public static void traceStop(String key) {
        TimeCostTrace.getTrace("WebFragmentCost").stopStep(key);
    }

    /**
     * Blocks until the host has handed over its runtime.
     */
    public void waitAppRuntime() {
        // Its only caller here is WaitRuntimeTask, which runs on a background looper, so the wait
        // stays off the main thread.
        MobileQQ.getMobileQQ().waitAppRuntime(null);
    }

    protected void showLoadProgress(int messageId) {
        // Nothing is posted after the page has finished, before onCreateView has set emptyView, or
        // when no handler is available.
        if (!this.pageFinished && this.emptyView != null && getHandler() != null) {
            getHandler().post(new WebLoadProgressTask(this, messageId));
        }
    }

    protected void onPageLoadDone() {
        // onPageFinished sets pageFinished first, so no progress task is posted after this one,
        // and any progress task posted earlier on the same handler runs before it.
        if (getHandler() != null) {
            getHandler().post(new WebLoadDoneTask(this));
        }
    }

    final void reportUrl(String url) {
        // Only http and https urls count: a file or about url is skipped and leaves urlReported
        // false, so a later network url is still reported.
        if (URLUtil.isNetworkUrl(url) && !this.urlReported) {
            this.urlReported = true;
            if (WebSecurityPlugin.shouldCheck(url)) {
                // The check task is posted only when WebSecurityPlugin.shouldCheck accepts the
                // url, but the url counts as reported either way.
                ThreadManager.postImmediately(new QZoneWebFragment$7(this, url), null, false);
            }
        }
    }

}
