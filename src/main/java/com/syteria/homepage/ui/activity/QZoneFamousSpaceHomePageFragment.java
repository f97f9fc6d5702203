/*
 * Runs the home page of another user's space (or of the user's own space) with a tab bar, a cover
 * and header panel, a feed list and a title bar whose follow button and "more" action sheet track
 * the host's follow state. onActivityCreated reads the URL, page type and key (parseIntent),
 * builds the views (initViews), then builds the feed loader, observers and broadcast receiver
 * (createFeedLoader) when the runtime is ready. Service replies come in through onHandleMessage
 * and onServiceResult, which dispatch on the result code to handlers that update the shared
 * hostInfo, the title bar, the action sheet and the cover panel. Some handlers also push a script
 * to the opener's web page through webPluginCallback. onDestroy reverses the registrations and
 * releases the panels, the adapter and the feed manager.
 */
package com.syteria.homepage.ui.activity;

import android.app.Activity;
import android.webkit.URLUtil;

import com.syteria.R;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.homepage.ui.component.CustomMenuBarForQzoneHomePage;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.covercomponent.env.CoverEnv;
import com.tencent.qphone.base.util.QLog;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

import common.config.service.QzoneConfig;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.model.CoverCacheData;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.PerfTracer;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.webviewplugin.QZoneFeedActionJsPlugin;
import cooperation.qzone.webviewplugin.famous.QZoneFamousUserHomeJsPlugin;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionListener;
import com.tencent.widget.ActionSheetHelper;
import com.tencent.widget.ActionMenuItem;
import unnamed.AlbumHeaderPanel;
import unnamed.AlbumUtil;
import unnamed.TitleBar;
import unnamed.CommentActionDialogHelper;
import unnamed.CoverSpaceChecker;
import unnamed.DateTimePickerView;
import unnamed.FamousFollowReceiver;
import unnamed.FamousHideClickListener;
import unnamed.FamousMenuClickListener;
import unnamed.FamousOpenClickListener;
import unnamed.FamousPanelClickListener;
import unnamed.FamousRefreshClickListener;
import unnamed.FamousSlideListener;
import unnamed.FamousTabClickListener;
import unnamed.FeedCacheManager;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.vipcomponent.VipPayIntent;
import unnamed.FeedGiftManager;
import unnamed.FeedUiInterface;
import unnamed.GuestInfoFooterPanel;
import com.tencent.mobileqq.webview.swift.WebViewPlugin;
import unnamed.LoadingDialog2;
import unnamed.MenuItemSelectListener;
import unnamed.NavMenuItem;
import unnamed.NavigationBarHelper;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;
import unnamed.ScreenUtil;
import unnamed.ScrollEffect;
import unnamed.TimelineActionListener;
import unnamed.TitleActionBuilder;
import com.syteria.util.ToastUtil;
import com.syteria.util.scheme.QZoneUrlCommUtils;
import unnamed.UserHomeDepthHelper;
import unnamed.UserHomeFeedAdapter;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import unnamed.WebLauncher;

/**
 * 认证空间主页，多Tab切换页面
 *
 */
public class QZoneFamousSpaceHomePageFragment extends QzoneHomePageBaseFragment implements QZoneFamousUserHomeJsPlugin.FamousSpaceActivityInterface, MenuItemSelectListener {

    /**
     * Log tag passed to the QZLog and QLog calls in this class.
     */
    private static final String TAG = "QZoneFamousSpaceHomePageActivity";

    /**
     * Name of the JavaScript callback that callJsUpdateConcern wraps with WebViewPlugin.toJsScript
     * when it reports a follow or concern change to the web page.
     */
    private static final String CALLBACK_UPDATE_CONCERN = "UpdateFamousSpaceVpageConcern";

    /**
     * Header page URL template. parseIntent reads it and URL-decodes it only when it comes from
     * the intent; onSaveInstanceState stores it; buildWebViewUrl fills its placeholders;
     * initHeader tests it with isValidUrl to choose the header offset.
     */
    protected String webViewUrl;
    /**
     * Page kind: 0 makes isShowMyHomePage true and 1 makes isFriendFeedPage true; any other value
     * makes both false. It decides which feed manager is used, whether the more menu and the
     * top-right button are built, the owner title text, and the depth counting.
     */
    protected int pageType = 0;

    /** Set once createFeedLoader has run. */
    private boolean dataReady;
    /**
     * Key carried through the intent and the saved state; onFollowResult sends it with the
     * "WriteOperation" event after a follow toggle.
     */
    public String ugcKey;
    /**
     * Set in createFeedLoader: the shared friend-feed instance for page type 1, otherwise the
     * instance for hostUin. It stays null until createFeedLoader runs.
     */
    private FeedGiftManager feedManager;

    /**
     * Set to true by onHostInfoResult when the relationship hides the tab bar, and back to false
     * when the bar is shown again. volatile makes a write visible to reads on other threads.
     */
    public volatile boolean hiddenByRelation = false;
    public final int initialDelay = 1000;
    /**
     * Posted 5000 ms after submitAnswer shows the loading dialog, so the dialog closes even if no
     * reply ends it sooner; hideLoadingDialog also cancels this task.
     */
    private Runnable hideLoadingTask = new Runnable() {

        @Override
        public void run() {
            hideLoadingDialog();
        }
    };

    /**
     * Tab栏切换控件
     */
    private CustomMenuBarForQzoneHomePage menuBar;
    /**
     * Created at most once by attachFollowButtonListener; the null check there stops a second tab
     * from being created on later follow-button refreshes.
     */
    private ScrollEffect scrollEffect;
    /**
     * The famous-space web plug-in of the page that opened this one; results for its page go out
     * through it.
     */
    private QZoneFamousUserHomeJsPlugin webPluginCallback;
    /**
     * Created lazily by showLoading and then reused for every later submission.
     */
    private LoadingDialog2 loadingDialog;

    public boolean swipeEnabled = true;
    protected boolean backEnabled = true;
    /**
     * Built in refreshFeedList around the tab bar and returned by navigationHelperOf.
     */
    private NavigationBarHelper navigationHelper;

    /**
     * These static helpers take the fragment as an argument and reach its private title bar,
     * navigation helper and updateFollowState from outside the class.
     */
    public static TitleBar titleBarOf(QZoneFamousSpaceHomePageFragment fragment) {
        return fragment.titleBar;
    }

    public static NavigationBarHelper navigationHelperOf(QZoneFamousSpaceHomePageFragment fragment) {
        return fragment.navigationHelper;
    }

    public static void applyFollowState(QZoneFamousSpaceHomePageFragment fragment, BusinessUserInfoData info) {
        fragment.updateFollowState(info);
    }

    public final String getWebViewUrl() {
        return webViewUrl;
    }

    /**
     * True only for pageType 1, which selects the friend-feed manager and the friend-feed owner
     * title.
     */
    private boolean isFriendFeedPage() {
        return 1 == pageType;
    }

    /**
     * True only for pageType 0, the value parseIntent uses when the extra or saved entry is
     * missing.
     */
    public boolean isShowMyHomePage() {
        return pageType == 0;
    }

    /**
     * The order inside matters. On the first eligible resume, initialized is still false when
     * refreshIfNeeded is checked, so only onInitialResume runs; later resumes call refreshIfNeeded
     * with the current time. A pending needReload then forces refreshIfNeeded(0L) and reloadFeeds.
     */
    @Override
    public void onResume() {
        PerfTracer.traceStart("UserHome_onResume");
        if (initialized) {
            refreshIfNeeded(System.currentTimeMillis());
        }
        if (!initialized) {
            // While qzoneEntry is 256, initialization is deferred. initialized stays false, so
            // every later resume retries it and never calls refreshIfNeeded.
            if (qzoneEntry != 256) {
                onInitialResume();
                initialized = true;
            }
        }
        // needReload is cleared on every resume whether or not it was set, so one request causes
        // exactly one reload.
        if (needReload) {
            refreshIfNeeded(0L);
            reloadFeeds();
        }
        needReload = false;

        super.onResume();
        // The header is collapsed after super.onResume has run, on every resume.
        if (headerController != null) {
            headerController.collapse();
        }
        PerfTracer.traceEnd("UserHome_onResume");
        PerfTracer.traceClick2Completed(this);
    }

    /**
     * Empty hook that onResume calls once, on the first resume where qzoneEntry is not 256.
     */
    public void onInitialResume() {

    }

    /**
     * Subscribes to "Personalize" events 2, 4, 5, 7, 8 and 11, and to event 1 of "UnRead" and
     * "WebPlugin". Of the "Personalize" events, onEventUIThread acts on 4, 5, 7 and 8 itself; the
     * others reach its default branch after super has seen them.
     */
    @Override
    public void registerObservers() {
        super.registerObservers();
        EventCenter.getInstance().addUIObserver(this, "Personalize", 2, 4, 5, 7, 8, 11);

        EventCenter.getInstance().addUIObserver(this, "UnRead", 1);
        EventCenter.getInstance().addUIObserver(this, "WebPlugin", 1);
    }

    @Override
    public void onDestroy() {
        // When the cover panel is still visible at teardown, a report is sent right away before
        // anything is released.
        if (coverController != null && coverController.panelVisible) {
            new LpReportInfo_pf00064(380, 1, 2, hostUin)
                    .reportImediately();
        }
        // Any exception from the header's onExit is dropped, so the rest of the teardown still
        // runs.
        try {
            if (headerController != null) {
                headerController.onExit();
            }
        } catch (Exception e) {
        }

        if (menuBar != null) {
            menuBar.clearItems();
        }

        if (coverController != null) {
            coverController.release();
        }

        // signInReceiver is inherited; actionReceiver is registered in createFeedLoader, so it is
        // null here if createFeedLoader never ran.
        if (signInReceiver != null) {
            unregisterReceiver(this.signInReceiver);
            if (QZLog.isColorLevel()) {
                QZLog.i(getActivity().getClass().getSimpleName(), "qqBrocastReceiver unregisterReceiver");
            }
        }

        if (actionReceiver != null) {
            unregisterReceiver(this.actionReceiver);
        }

        // The adapter is emptied and then set on the list again, so the list shows the now-empty
        // adapter before the fragment is destroyed.
        if (adapter != null) {
            ((UserHomeFeedAdapter) adapter).clear();
            if (pullView != null) {
                pullView.setAdapter(adapter);
            }
        }

        // Only the per-host manager used on page type 0 is released; the shared friend-feed
        // instance used on page type 1 is left alone.
        if (feedManager != null && isShowMyHomePage()) {
            feedManager.release();
        }

        // Matches tryIncrementDepth in onActivityCreated, which runs under the same page-type
        // condition, so the depth count stays balanced.
        if (isShowMyHomePage()) {
            UserHomeDepthHelper.tryDecrementDepth();
        }

        super.onDestroy();
        ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).recyleFeedView(false, feedCookie);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones read in parseIntent.
        outState.putString("famous_space_webview_url", webViewUrl);
        outState.putInt("famous_space_page_type", pageType);
        outState.putString("famous_space_ugc_key", ugcKey);
    }

    /**
     * Saved state wins over the intent, so a recreated fragment keeps its values even when the
     * intent differs. Only the intent copy of the URL is decoded. The saved copy is the value
     * already decoded, and decoding it again would turn any percent sequences left in it into
     * other characters. If decoding fails, the encoded string is kept and the error is logged.
     */
    @Override
    protected void parseIntent(Bundle savedInstanceState) {
        super.parseIntent(savedInstanceState);
        if (savedInstanceState != null) {
            webViewUrl = savedInstanceState.getString("famous_space_webview_url");
            pageType = savedInstanceState.getInt("famous_space_page_type", 0);
            ugcKey = savedInstanceState.getString("famous_space_ugc_key");
        } else {
            Intent intent = getIntent();
            webViewUrl = intent.getStringExtra("famous_space_webview_url");
            pageType = intent.getIntExtra("famous_space_page_type", 0);
            ugcKey = intent.getStringExtra("famous_space_ugc_key");
        }
        if (savedInstanceState == null && !TextUtils.isEmpty(webViewUrl)) {
            try {
                webViewUrl = URLDecoder.decode(webViewUrl, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                QZLog.e(TAG, "WebViewUrlDecode", e);
            }
        }
    }

    /**
     * Returns null when no URL is set. Otherwise it substitutes the host uin and {screenWidth},
     * runs formatUrl, then substitutes {bottom}. Only if the result is a network URL does it
     * append screenwidth and hideheight. Example: a valid https URL with hideHeight 300 on a
     * 1080-pixel-wide screen gains screenwidth=1080 and hideheight=300, and {bottom} becomes 0.
     */
    private String buildWebViewUrl(int bottom, int hideHeight) {
        String url = null;
        if (webViewUrl == null) {
            return url;
        }

        url = QZoneUrlCommUtils.replaceUin(webViewUrl, hostUin);
        url = QZoneUrlCommUtils.replaceIntPlaceholder(url, "{screenWidth}", getResources().getDisplayMetrics().widthPixels);
        url = QZoneUrlCommUtils.formatUrl(url);
        url = QZoneUrlCommUtils.replacePlaceholder(url, "{bottom}", String.valueOf(bottom));

        if (isValidUrl(url)) {
            url = QZoneUrlCommUtils.appendParam(url, "screenwidth", Integer.toString(getResources().getDisplayMetrics().widthPixels));
            url = QZoneUrlCommUtils.appendParam(url, "hideheight", Integer.toString(hideHeight));
        }

        return url;
    }

    private boolean isValidUrl(String url) {
        if (url == null) {
            return false;
        } else {
            return URLUtil.isNetworkUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On page type 0 the menu key is consumed here and never reaches the inherited handler.
        if (isShowMyHomePage() && keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * initHeader and refreshFeedList both depend on views that super.initViews creates, so they
     * must follow it. The top-right button is added only on page type 0, and the transparent title
     * theme only when a header exists.
     */
    @Override
    public void initViews() {
        PerfTracer.traceStart("UserHome_initUI");
        // pullView is used right after this call, so the base must have created it by then.
        super.initViews();
        initHeader();

        pullView.setEmptyEnabled(false);
        refreshFeedList();
        setSwipeEnabled(true);

        resetEmptyView();
        showNormalEmptyView();

        if (isShowMyHomePage()) {
            initTopRightButton();
        }
        if (headerController != null && titleBar != null) {
            ((DateTimePickerView) titleBar).applyTransparentTheme();
        }
        PerfTracer.traceEnd("UserHome_initUI");
    }

    /**
     * Binds the tab bar to this fragment for item clicks and gives it its background view, whose
     * clicks go to a FamousHideClickListener. The navigation helper is created last because it
     * takes the bar.
     */
    protected void refreshFeedList() {
        menuBar = (CustomMenuBarForQzoneHomePage) findViewById(R.id.tabsMenuBar);
        menuBar.setOnMenuItemClickListener(this);
        View coverView = findViewById(R.id.tabsMenuBackground);
        coverView.setOnClickListener(new FamousHideClickListener(this));
        menuBar.setCoverView(coverView);

        navigationHelper = new NavigationBarHelper(this.hostUin, getActivity(), this, menuBar);
    }

    /**
     * Reports the tab choice and then opens its destination. Nothing happens when dest, the bar or
     * hostInfo is missing. Report codes: home comes from the host kind and stays -1 for other
     * hosts; menu is menuType + 1.
     */
    @Override
    public void onItemSelected(String src, String dest, int menuType, int type, int state) {
        if (dest == null || menuBar == null || hostInfo == null) {
            return;
        }

        int home = -1;
        int menu = menuType + 1;
        int operType = -1;

        if (hostInfo.isStarSpaceUser()) {
            home = 675;
        } else if (hostInfo.isSchoolSpaceUser()) {
            home = 674;
        } else if (hostInfo.isVideo57SpaceUser()) {
            home = 673;
        }

        // operType is 0 for state 1 or any negative state, type + 1 for state 2, and -1 for any
        // other non-negative state. Example: star host, menuType 2, state 2, type 0 gives home
        // 675, menu 3, operType 1, so a report is sent.
        if (state != 1 && state >= 0) {
            if (state == 2) {
                operType = type + 1;
            }
        } else {
            operType = 0;
        }

        LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064(home, menu, operType);
        reportInfo.toUin = hostUin;
        reportInfo.reserves3 = String.valueOf(menuBar.getItemCount());

        // For state 2, the report carries the tab's name and src, but only when the bar has an
        // item at menuType; for state 1 or a negative state, src goes in reserves5.
        if (state != 1 && state >= 0) {
            if (state == 2) {
                NavMenuItem subItem = menuBar.getItem(menuType);
                if (subItem != null) {
                    reportInfo.reserves5 = subItem.getName();
                    reportInfo.reserves4 = src;
                }
            }
        } else {
            reportInfo.reserves5 = src;
        }

        // The report is sent only when all three codes were resolved, so unknown host kinds and
        // other non-negative states are not reported.
        if (home != -1 && menu != -1 && operType != -1) {
            LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
        }

        if (state >= 0) {
            if (LoginData.getInstance().getUin() == hostUin) {
                WebLauncher.open(dest, getActivity(), null);
            } else {
                if (dest.startsWith("mqzone://arouse/albumlist")) {
                    AlbumUtil.openAlbum(getActivity(), hostUin, "getMainPage");
                } else if (dest.startsWith("mqzone://arouse/bloglist")) {
                    AlbumUtil.openBlog(getActivity(), hostUin, hostInfo.name,
                            "getMainPage");
                } else if (dest.startsWith("mqzone://arouse/moodlist")) {
                    AlbumUtil.openMood(getActivity(), hostUin, hostInfo.name,
                            "getMainPage");
                } else if (dest.startsWith("mqzone://arouse/listmessage")) {
                    CoverSpaceChecker.openMessageList(getActivity(), hostUin);
                } else {
                    WebLauncher.open(dest, getActivity(), null);
                }
            }
        }
    }

    /**
     * Must run after initViews, because the adapter is built on pullView's list. Observers are
     * registered and the feed manager is chosen before bindPresenter and the adapter that read
     * them. Each call builds a new adapter.
     */
    @Override
    public void createFeedLoader() {
        PerfTracer.traceStart("UserHome_initData");
        super.createFeedLoader();
        dataReady = true;
        waitAppRuntime();
        registerObservers();
        if (isFriendFeedPage()) {
            feedManager = FeedGiftManager.getFriendFeedInstance();
        } else {
            feedManager = FeedGiftManager.getInstance(hostUin);
        }
        bindPresenter();
        adapter = new UserHomeFeedAdapter(this, pullView.getListView());
        postRealTimeTask();
        // Registered on the activity; onDestroy unregisters it.
        registerActionReceiver(this.getActivity());
        PerfTracer.traceEnd("UserHome_initData");
    }

    @Override
    public FeedGiftManager getFeedLoader() {
        return feedManager;
    }

    /**
     * Empty overrides: these callbacks do nothing on this page.
     */
    @Override
    public void setEmptyIcon(int id) {
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadEnd() {
    }

    /**
     * The list gets a negative top padding of status-bar height × 151 / 640 with integer division;
     * a 72-pixel status bar gives 10872 / 640 = 16, so the padding is -16. The cover panel gets
     * this fragment as both its listeners; for a guest, its container's visible padding is set to
     * the pull view's hold height.
     */
    private void initHeader() {
        PerfTracer.traceStart("UserHome_initHeader");
        int extOffs = -(ScreenUtil.getStatusBarHeight() * 151 / 640);
        pullView.setPadding(0, extOffs, 0, 0);

        coverController = new GuestInfoFooterPanel(getActivity(), hostUin);
        coverController.bindView(null, this);
        coverController.setListener((ActionListener) this);
        if (CoverSpaceChecker.isGuest(hostUin) && coverController.getCoverContainer() != null) {
            coverController.getCoverContainer().setVisiblePadding(pullView.getHoldHeight(), 0);
        }
        coverController.setActionListener((TimelineActionListener) this);

        headerController = new AlbumHeaderPanel(getActivity(), hostUin);
        headerController.bindView(null, this);
        if (headerController != null) {
            int maxRefreshHeight = pullView.getHoldHeight();
            int i = 0;
            // When webViewUrl is not a network URL, the offset is minus half the hold height,
            // rounded. A hold height of 301 gives (int)(150 + 0.5) = 150, because the integer
            // division runs first, so i is -150. A valid URL keeps i at 0. The header then gets i
            // as {bottom} and the absolute hold height as hideheight.
            if (!isValidUrl(webViewUrl)) {
                int temp = (int) (maxRefreshHeight / 2 + 0.5f);
                i = temp * -1;
            }
            headerController.setData(this);
            headerController.attachListWithTitle(pullView.getListView(), getHandler(),
                    maxRefreshHeight, buildWebViewUrl(i, Math.abs(maxRefreshHeight)));
        }
        PerfTracer.traceEnd("UserHome_initHeader");
    }

    /**
     * Stores info in hostInfo before anything else. When info is null and a cover panel exists,
     * only the panel's summary is cleared. Otherwise, including null info with no cover panel, the
     * empty state, header, titles, cover summary, menu, buttons and title follow button are all
     * refreshed.
     */
    @Override
    protected void onSpaceInfoLoaded(BusinessUserInfoData info) {
        super.onSpaceInfoLoaded(info);
        hostInfo = info;

        if (info == null && coverController != null) {
            coverController.updateSummary((BusinessUserInfoData) null);
        } else {
            updateEmptyState();
            if (headerController != null) {
                headerController.updateFeed(hostUin, info);
            }

            // The display name falls back to nickName when name is empty; setEmptyText actually
            // sets the page title.
            if (info != null) {
                if (!TextUtils.isEmpty(info.name)) {
                    setEmptyText(info.name);
                    setSummaryText(info.name);
                } else {
                    setEmptyText(info.nickName);
                    setSummaryText(info.nickName);
                }
            }

            if (coverController != null) {
                coverController.updateSummary(info);
                showPermissionPage();
                if (QZLog.isColorLevel() && info != null) {
                    QZLog.d(TAG, 2, "isReverseBlack:" + info.isReverseBlack);
                }
            }

            // The more menu is rebuilt on every load on page type 0, so its items follow the
            // host's current follow and certification state.
            if (isShowMyHomePage()) {
                buildMoreMenu();
            }

            initSearchButton();
            refreshFollowButton();
            // refreshRunnable is inherited and runs 1000 ms after each load.
            getHandler().postDelayed(refreshRunnable, 1000L);

            // The title button reads "已关注" when followed and "关注" otherwise, and its enabled state
            // and colour follow isFollowed. onSpaceInfoLoaded, updateFollowState and
            // refreshFollowButton each set a different click listener on this button, so whichever
            // ran last decides it.
            if (titleBar != null && info != null) {
                TitleActionBuilder titleBuilder = ((DateTimePickerView) titleBar).getTitleBuilder();
                titleBuilder.setText(info.isFollowed ? "已关注" : "关注");
                titleBuilder.setEnabled(info.isFollowed);
                titleBuilder.setColor(info.isFollowed ? getResources().getColor(2131558771) : getResources().getColor(2131558769));
                titleBuilder.setOnClickListener(new FamousOpenClickListener(this));
                titleBuilder.show();
            }
        }
    }

    /**
     * A NullPointerException from the title bar builders is caught and logged, so a missing part
     * of the bar does not stop the rest of onSpaceInfoLoaded.
     */
    private void initSearchButton() {
        try {
            if (titleBar != null) {
                ((DateTimePickerView) titleBar).getContentBuilder()
                        .setIcon(getResources().getDrawable(2130841225))
                        .setOnClickListener(new FamousRefreshClickListener(this)).show();
            }
        } catch (NullPointerException e) {
            QZLog.e(TAG, "initSearchButton NullPointerException!!!", e);
        }
    }

    /**
     * Called only from initViews on page type 0. The same drawable is used as the icon and as the
     * fallback icon, and clicks go to menuClickListener.
     */
    private void initTopRightButton() {
        if (titleBar != null) {
            Drawable re = getResources().getDrawable(2130841162);
            ((DateTimePickerView) titleBar).getRootView()
                    .setIcon(re)
                    .setFallbackIcon(re)
                    .setDescription(getResources().getText(2131494951))
                    .setClickListener(menuClickListener)
                    .apply();
        }
    }

    /**
     * Assigned while the fragment is constructed, so it is already set when initViews later
     * reaches initTopRightButton.
     */
    private View.OnClickListener menuClickListener = new FamousMenuClickListener(this);

    /**
     * Each item passes its action code both as id and as action. 225 and 226 are always added,
     * with 232 between them when canAddFriend allows. Certified or star hosts add 207 (state 2 if
     * followed, 1 if not), 229 when followed, and 223 for a guest, or 224 for the owner. School
     * hosts add the same kind of items, some gated by config. Example: a guest on a followed star
     * space gets 225, 226, 207, 229 and 223, plus 232 if allowed. updateFollowState later finds
     * the follow row by view id 207, so that id must stay in step with this one.
     */
    public void buildMoreMenu() {
        ArrayList<ActionMenuItem> items = new ArrayList<ActionMenuItem>();
        items.add(new ActionMenuItem(225, ActionSheetHelper.getString(getActivity(), 2131495129), 225, 0));

        if (CoverSpaceChecker.canAddFriend(hostInfo, hostUin)) {
            items.add(new ActionMenuItem(232, ActionSheetHelper.getString(getActivity(), 2131495134), 232, 0));
        }

        items.add(new ActionMenuItem(226, ActionSheetHelper.getString(getActivity(), 2131495130), 226, 0));

        if (hostInfo != null && (hostInfo.isCertification || hostInfo.isStarSpaceUser())) {
            if (CoverSpaceChecker.isGuest(hostUin)) {
                int followResid = (hostInfo != null && hostInfo.isFollowed) ? 2131494875 : 2131494874;
                int state = (hostInfo != null && hostInfo.isFollowed) ? 2 : 1;
                items.add(new ActionMenuItem(207, ActionSheetHelper.getString(getActivity(), followResid), 207, 0, state));
                if (hostInfo != null && hostInfo.isFollowed) {
                    items.add(new ActionMenuItem(229, ActionSheetHelper.getString(getActivity(), 2131495132), 229, 0));
                }
                items.add(new ActionMenuItem(223, ActionSheetHelper.getString(getActivity(), 2131495139), 223, 0));
            } else {
                items.add(new ActionMenuItem(224, ActionSheetHelper.getString(getActivity(), 2131495133), 224, 0));
            }
        } else if (hostInfo != null && hostInfo.isSchoolSpaceUser()) // 校园空间主页
        {
            if (CoverSpaceChecker.isGuest(hostUin)) {
                int followResid = (hostInfo != null && hostInfo.isFollowed) ? 2131494875 : 2131494874;
                int state = (hostInfo != null && hostInfo.isFollowed) ? 2 : 1;
                items.add(new ActionMenuItem(207, ActionSheetHelper.getString(getActivity(), followResid), 207, 0, state));
                // The two config switches default differently: the guest friend-feed item and the
                // owner cover item show unless set to 0, while the owner friend-feed item shows
                // only when set to a non-zero value.
                if (QzoneConfig.getInstance().getConfig("HomepageBar", "more_menu_famouszone_friend_feed_setting_visible", 1) != 0) {
                    items.add(new ActionMenuItem(227, ActionSheetHelper.getString(getActivity(), 2131495131), 227, 0));
                }
                items.add(new ActionMenuItem(223, ActionSheetHelper.getString(getActivity(), 2131495139), 223, 0));
            } else {
                if (QzoneConfig.getInstance().getConfig("HomepageBar", "more_menu_famouszone_cover_setting_visible", 1) != 0) {
                    items.add(new ActionMenuItem(224, ActionSheetHelper.getString(getActivity(), 2131495133), 224, 0));
                }
                if (QzoneConfig.getInstance().getConfig("HomepageBar", "more_menu_famouszone_friend_feed_setting_visible", 0) != 0) {
                    items.add(new ActionMenuItem(227, ActionSheetHelper.getString(getActivity(), 2131495131), 227, 0));
                }
            }
        }

        // Each call replaces actionSheet with a new sheet; itemClickCallback and dismissListener
        // are inherited.
        actionSheet = ActionSheetHelper.createActionSheet(getActivity(), items, itemClickCallback);
        actionSheet.addCancelButton(2131495391);
        actionSheet.setOnDismissListener(dismissListener);
    }

    /**
     * Only request code 2 with RESULT_OK is handled: a comment written in another screen goes back
     * to the opener's web page as a script call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    boolean privateComment = data.getBooleanExtra("extraPrivateComment", false);
                    final String content = data.getStringExtra("contentIntentKey");
                    try {
                        // The text is URL-encoded first when the plugin accepts encoded content.
                        // Backslashes are escaped before quotes and line breaks so the backslashes
                        // those replacements add are not doubled. Example: a"b becomes a\"b,
                        // giving window.<name>({content:"a\"b",privateComment:"1"}); for a private
                        // comment. The object uses unquoted keys, which is valid in script text.
                        // Any throw, such as missing content, is caught and only logged.
                        String sendContent = QZoneFeedActionJsPlugin.sAcceptEncoded ? URLEncoder.encode(content, "utf-8") : content;
                        sendContent = sendContent.replace("\\", "\\\\").replace("\"", "\\\"")
                                .replace("\n", "\\n").replace("\r", "\\r");
                        String json = "{content:\"" + sendContent + "\",privateComment:\"" + (privateComment ? 1 : 0) + "\"}";
                        String jsContent = "window." + QZoneFeedActionJsPlugin.name
                                + "(" + json
                                + ");";
                        if (QLog.isColorLevel()) {
                            QLog.d(TAG, 2, "invoke callback js:" + jsContent);
                        }
                        if (webPluginCallback != null) {
                            webPluginCallback.calljs(jsContent);
                        }
                    } catch (Throwable t) {
                        if (QLog.isColorLevel()) {
                            QLog.d(TAG, 2, "content:" + content, t);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Sets the page title. A limited relationship gives an empty title. A guest sees the given
     * text, or the host uin as digits when it is empty. The owner sees a configurable text chosen
     * by page type: the friend-feed text for type 1, and the my-space text for every other type.
     */
    @Override
    public void setEmptyText(String text) {
        if (hostInfo != null && hostInfo.isLimitRelationship()) {
            setTitle("");
        } else {
            if (CoverSpaceChecker.isGuest(hostUin)) {
                setTitle(TextUtils.isEmpty(text) ? String.valueOf(hostUin) : text);
            } else {
                String textFriendFeed = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TitleFriendFeed", "好友动态");
                String textMyQzone = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TitleMyQzone", "我的空间");
                setTitle(isFriendFeedPage() ? textFriendFeed : textMyQzone);
            }
        }
    }

    /**
     * Every handler message is unpacked into a QZoneResult and sent to onServiceResult, which
     * ignores a null result.
     */
    @Override
    public void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);

        QZoneResult result = QZoneResult.unpack(msg);

        onServiceResult(result);
    }

    /**
     * Dispatches on result.what to the matching handler; unknown codes do nothing here.
     * super.onServiceResult then runs for every non-null result, after the page's own handling.
     */
    @Override
    public void onServiceResult(QZoneResult result) {
        if (result == null) {
            return;
        }
        switch (result.what) {
            case 1000002:
                onFollowSettingResult(result);
                break;
            case 1000105:
                toast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastDeletedVisitRecord", "已删除本次访问记录"), 5);
                if (coverController != null) {
                    coverController.updateDeleteButtons(true);
                }
                break;

            case 1000042:
                onVisitApplyResult(result);
                break;

            case 999924:
                onHostInfoResult(result);
                break;

            case 999929:
                onRefreshEnd(result);
                break;

            case 999935:
                onRefreshResult(result);
                break;

            // Both codes toggle the follow state. The cover panel is then synced with the
            // already-toggled hostInfo value.
            case 1000001:
            case 1000112:
                onFollowResult(result);
                if (hostInfo != null && coverController != null) {
                    coverController.updateFollowState(hostInfo.isFollowed);
                }
                break;

            case 999946:
                onNoticeResult(result);
                break;

            case 999937:
                onHideResult(result);
                break;

            case 1000116:
                onSpecialCareResult(result);
                break;

            case 1000160:
                onIgnoredResult(result);
                break;

        }

        super.onServiceResult(result);
    }

    /**
     * Each setting is -1, 0 or 1. A concern of 1 turns special follow on, and -1 turns special
     * follow and push off. A bulletin of 1 turns both on, and -1 turns push off. The bulletin is
     * applied second, so it wins where both touch the same flag.
     */
    private void onFollowSettingResult(QZoneResult result) {
        if (result != null && result.getSucceed()) {
            Bundle data = (Bundle) result.getData();
            int concernSetting = data.getInt("needToSpecialFollow", 0);
            int bulletinSetting = data.getInt("needToPush", 0);
            if (hostInfo != null) {
                if (concernSetting == 1) {
                    hostInfo.isSpecialFollowed = true;
                } else if (concernSetting == -1) {
                    hostInfo.isSpecialFollowed = false;
                    hostInfo.isSpecialFollowedPush = false;
                }

                if (bulletinSetting == 1) {
                    hostInfo.isSpecialFollowed = true;
                    hostInfo.isSpecialFollowedPush = true;
                } else if (bulletinSetting == -1) {
                    hostInfo.isSpecialFollowedPush = false;
                }

                if (headerController != null) {
                    headerController.removeFeed(hostInfo);
                }
            }
            toast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastSuccess", "操作成功"), 5);
            
            // The web page gets code 3 when the bulletin is 1; otherwise 1 when the concern is -1;
            // otherwise 2 for the pairs (1, 0) and (0, -1). Example: concern 0 and bulletin -1
            // turns push off and sends 2; pairs such as (0, 0) send nothing.
            if (bulletinSetting == 1) {
             // 设置公告
                callJsUpdateConcern(hostUin, 3);
            }else if(concernSetting == -1){
             // 取消特关
                callJsUpdateConcern(hostUin, 1);
            } else if (concernSetting == 1 && bulletinSetting == 0
                    || concernSetting == 0 && bulletinSetting == -1) {
                // 设置特关
                callJsUpdateConcern(hostUin, 2);
            }
        } else {
            toast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastSettingFail", "设置失败"), 4);
        }
    }

    /**
     * The data is an Integer. 1 shows the "set" toast and applies the feed; any other value shows
     * the "cancelled" toast. hostInfo.isSpecialCare is then stored as value != 0.
     */
    private void onSpecialCareResult(QZoneResult result) {
        if (result != null && result.getSucceed()) {
            int isSpecialCare = (Integer) result.getData();
            if (isSpecialCare == 1) {
                toast(QzoneConfig.getInstance().getConfig("QZoneTextSetting",
                        "ToastSettingYet", "设置成功"), 5);
                headerController.applyFeed(true, hostInfo);
            } else {
                toast(QzoneConfig.getInstance().getConfig("QZoneTextSetting",
                        "ToastCancelSpecialCare", "已取消特别关心"), 5);
                headerController.applyFeed(false, hostInfo);
            }
            hostInfo.isSpecialCare = isSpecialCare != 0;
        } else {
            toast(QzoneConfig.getInstance().getConfig("QZoneTextSetting",
                    "ToastSettingFail", "设置失败"), 4);
        }
    }

    /**
     * Empty handler: this result code gets no page-specific handling before super.
     */
    private void onIgnoredResult(QZoneResult result) {

    }

    /**
     * handleResult with -1 only toasts, and on success the message is null. If the result has no
     * data, the relationship switch runs on whatever hostInfo an earlier load left. Relationships
     * 3 to 9 hide the tab bar, clear the feed on page type 0 and keep status at 0. Any other
     * relationship leaves status 1, so the header gets setStatus(1000). An exception anywhere in
     * this block ends its processing silently.
     */
    private void onHostInfoResult(QZoneResult result) {
        handleResult(result, null, -1);

        int status = 0;

        if (result != null && result.getSucceed()) {
            BusinessUserInfoData info = (BusinessUserInfoData) result.getData();
            try {
                if (info != null) {
                    onSpaceInfoLoaded(info);
                    // The banner text is only built and logged here, and the click report is sent;
                    // nothing is shown on screen.
                    if (info.isRecipientYellowBanner) {
                        String tipText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "HuangzuanWillBeExpired", "的黄钻即将到期");
                        String text = hostInfo.nickName + tipText;
                        if (QZLog.isColorLevel()) {
                            QZLog.d(TAG, 2, "banner text = " + text);
                        }
                        ClickReport.reportTriple("410", "1", "1");
                    } else {
                        if (QZLog.isColorLevel()) {
                            QZLog.d(TAG, 2, "don't show banner");
                        }
                    }
                }

                if (hostInfo != null)
                    switch (hostInfo.relationShip) {
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            if (isShowMyHomePage()) {
                                feedManager.clear();
                            }
                            if (menuBar != null) {
                                menuBar.setVisibility(View.GONE);
                            }

                            hiddenByRelation = true;
                            status = 0;
                            break;
                        default:
                            // The bar is shown or hidden only when it already has items. For a
                            // guest with relationship 0 it stays hidden, and hiddenByRelation
                            // records that.
                            if (menuBar != null
                                    && menuBar.getItemCount() > 0) {
                                if (CoverSpaceChecker.isGuest(hostUin) && hostInfo.relationShip == 0) {
                                    menuBar.setVisibility(View.GONE);
                                    hiddenByRelation = true;
                                } else {
                                    menuBar.setVisibility(View.VISIBLE);
                                    hiddenByRelation = false;
                                }
                            }
                            status = 1;
                    }
                if (status != 0) {
                    if (headerController != null) {
                        headerController.setStatus(1000);
                    }
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Follow-up code 1 reloads the feeds on success.
     */
    private void onRefreshResult(QZoneResult result) {
        handleResult(result, null, 1);
    }

    /**
     * Follow-up code -1 only toasts the fixed notice string on success.
     */
    private void onNoticeResult(QZoneResult result) {
        handleResult(result, getString(2131494897), -1);
    }

    /**
     * Follow-up code 0 refreshes the user info on success.
     */
    private void onHideResult(QZoneResult result) {
        handleResult(result, null, 0);
    }

    private void handleResult(QZoneResult result, String toastMsg, int delay) {
        handleResultDelayed(result, toastMsg, delay, 0);
    }

    /**
     * delay picks the follow-up, not a time: 0 refreshes the user info, 1 reloads the feeds, any
     * other value does neither. millis is the actual wait; above 0, the follow-up is posted to the
     * handler and skipped if the page is finishing by then. Success toasts toastMsg with type 5,
     * failure toasts the server message with type 4, and a null result does nothing.
     */
    private void handleResultDelayed(QZoneResult result, final String toastMsg, final int delay,
                                       long millis) {
        if (result != null) {
            if (result.getSucceed()) {
                if (delay == 0) {
                    if (millis > 0) {
                        getHandler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (!isFinishing())
                                    refreshUserInfo();
                            }

                        }, millis);
                    } else {
                        refreshUserInfo();
                    }
                } else if (delay == 1) {
                    if (millis > 0) {
                        getHandler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (!isFinishing())
                                    reloadFeeds();
                            }

                        }, millis);
                    } else {
                        reloadFeeds();
                    }
                }
                toast(toastMsg, 5);
            } else {
                toast(result.getMessage(), 4);
            }
        }
    }

    /**
     * On success, the local flag is flipped rather than read from the reply, and unfollowing also
     * clears both special-follow flags. needRefreshOnResume becomes true only after an unfollow.
     * "Permission" is posted with 3 after an unfollow and 2 after a follow. A scrollable header
     * sends 0 to the web page once and then clears its flag; otherwise the new state is sent as 1
     * or 0.
     */
    private void onFollowResult(QZoneResult result) {
        if (result != null) {
            if (result.getSucceed()) {
                if (hostInfo != null) {
                    boolean oldFollowed = hostInfo.isFollowed;
                    hostInfo.isFollowed = !hostInfo.isFollowed;
                    if (!hostInfo.isFollowed) {
                        hostInfo.isSpecialFollowed = false;
                        hostInfo.isSpecialFollowedPush = false;
                    }
                    updateFollowState(hostInfo);
                    needRefreshOnResume = oldFollowed;
                    loadHostInfo(hostInfo);
                    EventCenter.getInstance().post("Permission", oldFollowed ? 3 : 2, hostUin);
                    EventCenter.getInstance().post("WriteOperation", 37, ugcKey, hostInfo.isFollowed, hostUin, false);
                    if(headerController != null && ((AlbumHeaderPanel) headerController).isScrollable){
                        callJsUpdateConcern(hostUin, 0);
                        ((AlbumHeaderPanel) headerController).isScrollable = false;
                    }else{
                        callJsUpdateConcern(hostUin, hostInfo.isFollowed ? 1 : 0);
                    }
                }
            } else {
                // An empty server message falls back to a fixed string, shown only when hostInfo
                // is known; otherwise the server's message is shown.
                if (result.getMessage() == null || result.getMessage().length() <= 0) {
                    if (hostInfo != null) {
                        ToastUtil.show(2131494894, 4);
                    }
                } else {
                    ToastUtil.show(result.getMessage(), 4);
                }
            }
        }
    }

    /**
     * The loading dialog is hidden for any result, including a failed one, which also cancels the
     * pending hideLoadingTask.
     */
    private void onRefreshEnd(QZoneResult result) {
        hideLoadingDialog();

        if (result != null) {
            if (result.getSucceed()) {
                if (coverController != null) {
                    coverController.showFooterDelayed();
                }
                pullView.setRefreshing(false);
            } else {
                toast(result.getMessage(), 4);
            }
        }
    }

    private void onVisitApplyResult(QZoneResult result) {
        if (result != null && result.getSucceed()) {
            toast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastSendVisitApply", "已发送访问申请"), 5);
        }
    }

    /**
     * Does nothing, not even storing info, until buildMoreMenu has created a sheet. The follow
     * row, found by id 207, gets its label for certified, star and school hosts and is hidden for
     * all others. The title button is then updated, and buildMoreMenu replaces the edited sheet
     * with a new one built from the stored info.
     */
    private void updateFollowState(BusinessUserInfoData info) {
        if (info == null || actionSheet == null) {
            return;
        }

        TextView followItem = (TextView) actionSheet.getContentView().findViewById(207);
        if (followItem != null) {
            if (info.isCertification || info.isStarSpaceUser() || info.isSchoolSpaceUser()) {
                followItem.setText(info.isFollowed ? 2131494875
                        : 2131494874);
            } else {
                followItem.setVisibility(View.GONE);
                actionSheet.refresh();
            }
        }

        hostInfo = info;
        if (titleBar != null && info != null) {
            TitleActionBuilder titleBuilder = ((DateTimePickerView) titleBar).getTitleBuilder();
            titleBuilder.setText(info.isFollowed ? "已关注" : "关注");
            titleBuilder.setEnabled(info.isFollowed);
            titleBuilder.setColor(info.isFollowed ? getResources().getColor(2131558771) : getResources().getColor(2131558769));
            titleBuilder.setOnClickListener(new FamousTabClickListener(this));
            titleBuilder.show();
        }
        buildMoreMenu();// 重新拉取一下菜单
    }

    @Override
    public void reloadFeeds() {
        super.reloadFeeds();

    }

    /**
     * Events arriving while the page is finishing are only logged. Otherwise super handles them
     * first. Event what 22 is checked for every source: it expects params as an Object[] with at
     * least two entries, and a String at index 1 picks the toast, fail when empty and success
     * otherwise.
     */
    @Override
    public void onEventUIThread(Event event) {
        if (isFinishing()) {
            QZLog.i("QZLog", 2, new Object[]{"认证空间Fragment不可见，event不处理", String.valueOf(event)});
        } else {
            super.onEventUIThread(event);
            switch (event.what) {
                case 22: {
                    Object array[] = (Object[]) event.params;
                    if (array[1] instanceof String) {
                        String message = (String) array[1];
                        if (TextUtils.isEmpty(message)) {
                            ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastLeaveMessageFail", "留言失败"), 4);
                        } else {
                            ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastLeaveMessageSuccess", "留言成功"), 5);
                        }
                    }
                }
                break;
            }

            if ("Personalize".equals(event.source.getName())) {
                switch (event.what) {
                    case 4:
                        reloadFeeds();
                        break;

                    // A feed refresh for the signed-in user is requested only on one's own space,
                    // not when visiting someone else's.
                    case 5:
                        if (!CoverSpaceChecker.isGuest(hostUin)) {
                            FeedCacheManager.getInstance().refreshFeed(LoginData.getInstance().getUin(), this.getHandler());
                        }
                        break;
                    case 7:
                        if (QZLog.isColorLevel()) {
                            QZLog.d(TAG, 2, "onEventUIThread|EVENT_PERSONAL_DOT_CHANGE");
                        }
                        if (headerController != null) {
                            headerController.notifyChanged();
                        }
                        break;
                    // Cover changes apply only on one's own space. The first parameter is read as
                    // the new cover data, and null is passed when there are no parameters.
                    case 8:
                        if (LoginData.getInstance().getUin() == hostUin) {
                            Object[] array = (Object[]) event.params;
                            CoverCacheData info = (array != null && array.length > 0)
                                    ? (CoverCacheData) array[0]
                                    : null;
                            if (headerController != null) {
                                headerController.updateCover(hostUin, info);
                            }
                        }
                        break;

                    default:
                        break;
                }
            } else if ("UnRead".equals(event.source.getName())) {
                handleUnreadCount();
            } else if ("WebPlugin".equals(event.source.getName())) {
                switch (event.what) {
                    case 1:
                        // The first parameter must be a Bundle whose "type" and "value" strings
                        // are forwarded to updateFriendSetting.
                        Object[] array = (Object[]) event.params;
                        if (array != null && array.length > 0) {
                            Bundle data = (Bundle) array[0];
                            String type = data.getString("type");
                            String value = data.getString("value");
                            long uin = data.getLong("uin");
                            if (QZLog.isDevelopLevel()) {
                                QZLog.d(TAG, 4, "updateFriendSetting type=" + type
                                        + ", value=" + value);
                            }
                            updateFriendSetting(type, value);
                        }
                        break;
                }
            }
        }

    }

    /**
     * Type "1" sets special care on exactly when value is "1" and off for anything else, in both
     * the header and hostInfo. Type "2" with "on" sets needRefreshOnResume. Types "3" and "4", and
     * any other type, have no effect.
     */
    private void updateFriendSetting(String type, String value) {
        if ("1".equals(type)) // 1-特别关心
        {
            if (headerController != null) {
                headerController.applyFeed("1".equals(value), hostInfo);
            }
            if (hostInfo != null) {
                hostInfo.isSpecialCare = "1".equals(value);
            }
        } else if ("2".equals(type))
        {
            if ("on".equals(value)) {
                needRefreshOnResume = true;
            }
        } else if ("3".equals(type))
        {

        } else if ("4".equals(type))
        {

        }
    }

    /**
     * Scales the cover's transparency fraction to 0 to 255 and truncates it; 0.5 gives 127.
     * Without a header or cover container, the bar is fully opaque at 255.
     */
    @Override
    public int getTitleBarTransparency() {
        if (headerController != null && headerController.getCoverContainer() != null) {
            return (int) (headerController.getCoverContainer().getTransparency() * 255);
        } else {
            return 255;
        }
    }

    private void handleUnreadCount() {
        if (QZLog.isColorLevel()) {
            QZLog.d("QZonePersonalize.", 2, "QZoneFamousSpaceHomePageActivity" + "handleUnreadCount");
        }
        if (headerController != null) {
            headerController.notifyChanged();
        }
    }

    /**
     * Fallback for ids that onItemClicked does not handle itself. Several branches read
     * hostInfo.name; on the path from onItemClicked, hostInfo has already been checked non-null.
     */
    protected void handleViewClick(int id, int what, View view) {
        switch (id) {
            case 2131431768:
                onQuestionClick(view);
                break;
            case 2131431807:
                AlbumUtil.openMood(getActivity(), hostUin, hostInfo.name, "getMainPage");
                break;
            case R.id.professionButton:
            case R.id.itemEnterpriseProfession:
                CoverSpaceChecker.openProfession(getActivity(), hostUin, hostInfo, qzoneEntry);
                break;
            case R.id.cfsIcon:
            case R.id.itemInterestedMatchers:
                if (CoverSpaceChecker.isNearbyVisit(qzoneEntry, nearbyProfileInfo)) {
                    CoverSpaceChecker.openNearbyProfile(getActivity(), hostUin, nearbyProfileInfo,
                            getString(2131497103));
                } else {
                    CoverSpaceChecker.openPublishMood(getActivity(), hostUin, setLastActivityName(),
                            3081,
                            1);
                }
                break;
            case R.id.itemVisitApply:
                removeVisitRecord();
                break;
            case 2131431810:// 日志列表
                AlbumUtil.openBlog(getActivity(), hostUin, hostInfo.name, "getMainPage");
                break;
            case 2131431814:
                AlbumUtil.openAlbum(getActivity(), hostUin, "getMainPage");
                break;
            case 2131431818:
                CoverSpaceChecker.openMessageList(getActivity(), hostUin);
                break;
            case 2131431821:
            case R.id.ssContainer:
                CoverSpaceChecker.openFamousSpace(getActivity(), hostUin, hostInfo);
                break;
        }
    }

    /**
     * The click is logged to the action collector before any check, so it is logged even when
     * hostInfo is null. Example: a view id of 255 appears as "id:ff". A what of 6 goes to
     * onActionClick whatever the id. A reverse-blacked host is only logged, and the click still
     * proceeds.
     */
    @Override
    public void onItemClicked(int id, int what, View view) {
        StringBuilder builder = new StringBuilder();
        builder.append("[Actvity] ").append(simpleClassname);
        if (view != null) {
            builder.append("  click view  id:").append(Integer.toHexString(view.getId()));
        }
        builder.append(" id:").append(id).append(" what:").append(what);
        RDMEtraMsgCollector.getInstance().addUserAction(builder.toString());
        if (hostInfo == null) {
            return;
        }

        if (what == 6) {
            onActionClick(what, view);
            return;
        }

        if (hostInfo.isReverseBlack) {
            if (QZLog.isColorLevel()) {
                QZLog.d(TAG, 2, "this user is restricted");
            }
        }

        switch (id) {
            case 2131431768:
                onQuestionClick(view);
                break;

            case 2131431786:
            case 2131431771:
                if (CoverSpaceChecker.isNearbyVisit(qzoneEntry, nearbyProfileInfo)) {
                    CoverSpaceChecker.openNearbyProfile(getActivity(), hostUin, nearbyProfileInfo,
                            getString(2131497103));
                } else {
                    CoverSpaceChecker.openPublishMood(getActivity(), hostUin, setLastActivityName(),
                            3081,
                            1);
                }
                break;

            case 2131431788:
                removeVisitRecord();
                break;

            case 2131431785:
            case 2131431772:
                CoverSpaceChecker.openProfession(getActivity(), hostUin, hostInfo, qzoneEntry);
                break;
            default:
                handleViewClick(id, what, view);
                break;
        }
    }

    /**
     * Routes header actions by what. Action 7 follows when the host is unknown or not followed,
     * using the Integer tag on the view as the source and -1 when there is none. When already
     * followed, it calls followOrUnfollow with 4 for a reverse-blacked host and with 1 otherwise.
     */
    @Override
    public void onActionClick(int what, View view) {
        if (hostInfo == null) {
            return;
        }

        if (hostInfo.isReverseBlack) {
            if (QZLog.isColorLevel()) {
                QZLog.d(TAG, 2, "this user is restricted");
            }
        }

        switch (what) {
            case 5:
                if (CoverSpaceChecker.isNearbyVisit(qzoneEntry, nearbyProfileInfo)) {
                    CoverSpaceChecker.openNearbyProfile(getActivity(), hostUin, nearbyProfileInfo,
                            getString(2131497103));
                } else {
                    CoverSpaceChecker.openPublishMood(getActivity(), hostUin, setLastActivityName(),
                            3081,
                            1);

                }
                break;
            case 2:
                onQuestionClick(view);
                break;

            case 1:
                removeVisitRecord();
                break;
            case 3:
                CoverSpaceChecker.openProfession(getActivity(), hostUin, hostInfo, qzoneEntry);
                break;
            case 7:
                if (hostInfo == null || !hostInfo.isFollowed) {
                    Object f = view.getTag(R.id.follow_from_source);
                    int followFrom = -1;
                    if (f != null && (f instanceof Integer)) {
                        followFrom = (Integer) f;
                    }
                    followOrUnfollow(followFrom);
                } else {
                    if (hostInfo.isReverseBlack) {
                        followOrUnfollow(4);
                    } else {
                        followOrUnfollow(1);
                    }
                }

                break;
            // The visit-delete action needs a network. A VIP user gets the deletion request;
            // anyone else is sent to the pay page. The click is reported in both cases.
            case 6:
                if (!NetworkState.isNetSupport()) {
                    toast(2131494839);
                    return;
                }
                if (LoginData.getInstance().isQzoneVip()) {
                    FeedCacheManager.getInstance().requestVisitDelete(LoginData.getInstance().getUin(), hostUin, (byte) 0, 0L, (byte) 8, this.getHandler(), "");
                } else {
                    Intent intent = VipPayIntent.create("jhan_beidangshanchu",
                            getString(2131494981), null, true, LoginData.getInstance().getUin(), LoginData.getInstance().isQzoneVip());
                    VipPayIntent.open(getActivity(), intent, -1);

                }
                ClickReport.reportTripleFlag("328", "13", "", true);
                break;
        }
    }

    /**
     * Only a HashMap tag is used, read for its "question" and "answer" entries; any other tag is
     * ignored. Without a network, only a toast is shown.
     */
    private void onQuestionClick(View view) {
        if (NetworkState.isNetSupport()) {// 检测网络状态
            if (view != null && view.getTag() != null) {
                if (view.getTag() instanceof HashMap) {
                    @SuppressWarnings("unchecked")
                    HashMap<String, String> info = (HashMap<String, String>) view.getTag();
                    submitAnswer(info.get("question"), info.get("answer"));
                }
            }
        } else {
            toast(2131494839);
        }
    }

    /**
     * The reply comes back through this fragment's handler and onHandleMessage.
     */
    private void removeVisitRecord() {
        FeedCacheManager cacheManager = FeedCacheManager.getInstance();
        if (cacheManager != null) {
            cacheManager.requestVisit(LoginData.getInstance().getUin(), hostUin, this.getHandler());
        }
    }

    /**
     * The loading dialog goes up with a 5000 ms timeout. hideLoadingDialog, run by the timeout or
     * by another path, removes the pending timeout.
     */
    private void submitAnswer(String question, String answer) {
        FeedCacheManager cacheManager = FeedCacheManager.getInstance();
        if (cacheManager != null) {
            cacheManager.requestQuestionAnswer(LoginData.getInstance().getUin(), hostUin, question, answer, this.getHandler());
            this.showLoading();
            getHandler().postDelayed(hideLoadingTask, 5000);
        }
    }

    /**
     * Any exception while creating or showing the dialog is dropped, so a failed dialog does not
     * cancel the request already sent.
     */
    private void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = CommentActionDialogHelper.createLoadingDialog(getActivity());
                loadingDialog.setTitle(2131494898);
            }
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * The pending timeout is removed first, so a timer left over from an earlier submission cannot
     * dismiss a dialog shown for a later one.
     */
    final void hideLoadingDialog() {
        try {
            getHandler().removeCallbacks(hideLoadingTask);
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * The uin is sent as a string and isconcern as an int; this class passes 0, 1, 2 or 3. Nothing
     * is sent while webPluginCallback is null.
     */
    private void callJsUpdateConcern(long uin, int isConcern) {
        JSONObject data = new JSONObject();
        try {
            data.put("uin", String.valueOf(uin));
            data.put("isconcern", isConcern);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (webPluginCallback != null) {
            webPluginCallback.calljs(WebViewPlugin.toJsScript(CALLBACK_UPDATE_CONCERN, data, null));
        }
    }

    /**
     * Created on the first registerActionReceiver call and reused after that.
     */
    private BroadcastReceiver actionReceiver = null;

    /**
     * One FamousFollowReceiver is registered for three actions on the context passed in, which is
     * the activity; onDestroy unregisters it.
     */
    private void registerActionReceiver(Context context) {
        if (actionReceiver == null) {
            actionReceiver = new FamousFollowReceiver(this);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("JsCallNativeAction");
        filter.addAction("JsCallReflushNavigationBar");
        filter.addAction("showFollowActionSheet");
        context.registerReceiver(actionReceiver, filter);
    }

    @Override
    public long getHostUin() {
        return hostUin;
    }

    /**
     * Skipped when the host is unknown or is the signed-in user. The title button gets icon
     * resource 8, the follow text and colour, and a FamousPanelClickListener, and then the
     * follow-button scroll tab is attached. A NullPointerException is caught and logged.
     */
    private void refreshFollowButton() {
        try {
            if (hostInfo == null) {
                return;
            }
            long uin = hostInfo.uin;
            if (uin == LoginData.getInstance().getUin()) {
                return;
            }

            if (titleBar != null) {
                TitleActionBuilder titleBuilder = ((DateTimePickerView) titleBar).getTitleBuilder();
                titleBuilder.setIconRes(8);
                if (hostInfo != null) {
                    titleBuilder.setText(hostInfo.isFollowed ? "已关注" : "关注");
                    titleBuilder.setEnabled(hostInfo.isFollowed);
                    titleBuilder.setColor(hostInfo.isFollowed ? getResources().getColor(2131558771) : getResources().getColor(2131558769));
                }

                titleBuilder.setOnClickListener(new FamousPanelClickListener(this));
                titleBuilder.show();
            }

            attachFollowButtonListener();
        } catch (NullPointerException e) {
            QZLog.e(TAG, "getFollowBtn NullPointerException!!!", e);
        }
    }

    /**
     * The title bar alpha is recomputed only while the first visible item index is 0 or less, from
     * the list and the cover's top padding. Further down the list, the alpha keeps its last value.
     */
    @Override
    public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3) {
        super.onScroll(paramAbsListView, paramInt1, paramInt2, paramInt3);
        if (paramInt1 <= 0 && getPullView() != null) {
            ListView listView = getPullView().getListView();
            if (listView != null && titleBar != null) {
                ((DateTimePickerView) titleBar).computeAlphaFromList(paramInt1, listView, CoverEnv.getCoverPaddingTop());
            }
        }
    }

    /**
     * Needs a header whose cover container has an attach view. The tab is created only once,
     * because scrollEffect stays set afterwards.
     */
    private void attachFollowButtonListener() {
        if (headerController != null && headerController.getCoverContainer() != null
                && headerController.getCoverContainer().getAttachView() != null) {
            if (titleBar != null && scrollEffect == null) {
                scrollEffect = titleBar.createTab(
                        headerController.getCoverContainer().getAttachView(),
                        new FamousSlideListener(this));
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle onSavedInstanceState) {
        PerfTracer.traceStart("UserHome_onCreate");
        super.onActivityCreated(onSavedInstanceState);
        PerfTracer.traceStart("UserHome_parseIntent");
        // parseIntent runs before initViews, because initViews reads pageType through
        // isShowMyHomePage.
        parseIntent(onSavedInstanceState);
        PerfTracer.traceEnd("UserHome_parseIntent");
        initViews();

        // When the runtime is not ready, createFeedLoader does not run here, and feedManager, the
        // adapter and the action receiver stay null until it does.
        if (isRumtimeReady()){
            createFeedLoader();
        }

        // Balanced by tryDecrementDepth in onDestroy, under the same page-type condition.
        if (isShowMyHomePage()) {
            UserHomeDepthHelper.tryIncrementDepth();
        }

        reportEnter();
        PerfTracer.traceEnd("UserHome_onCreate");

    }
}
