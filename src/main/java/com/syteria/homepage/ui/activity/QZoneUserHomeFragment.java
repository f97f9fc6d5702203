/*
 * Runs a user's space home page: a list header with avatar and counts, a header panel controller,
 * a footer panel, a top menu bar and a banner slot, all fed from the host's info. Service replies
 * arrive in onHandleMessage, which unpacks them and hands them to onServiceResult. That method
 * picks a handler by result code, and several handlers update the shared hostInfo and then push it
 * to the header, footer, menu and action sheet. Event-center events enter onEventUIThread and pass
 * down a fixed chain of handle*Event methods until one claims the source. Setup runs
 * onActivityCreated, parseIntent, initViews, then createFeedLoader; onDestroy unregisters the
 * receivers and listeners that setup and onLoadEnd attached.
 */
package com.syteria.homepage.ui.activity;

import NS_QZONE_GASHAPON.get_user_gashapon_rsp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.util.jump.QzoneJumpSpecialFamousSpaceHelper;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseFragment;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.homepage.business.model.QzoneGashaponData;
import com.syteria.homepage.ui.component.CustomMenuBarForQzoneHomePage;
import com.syteria.homepage.ui.component.newpanel.HomePanelList;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.widget.AvatarImageView;
import com.tencent.component.media.image.view.AsyncImageView;
import com.tencent.mobileqq.R;
import com.tencent.mobileqq.activity.FriendProfileCardActivity;
import com.tencent.widget.AbsListView;

import common.config.service.QzoneConfig;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.model.CoverCacheData;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.PerfTracer;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.QZoneExceptionReport;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DateTimePickerView;
import unnamed.FeedCacheManager;
import unnamed.DataFactory;
import unnamed.PendingFeedPresenter;
import unnamed.HomePageBannerManager;
import unnamed.BannerAdInfo;
import unnamed.FeedGiftManager;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import unnamed.FeedEntryConstants;
import unnamed.OpenMessageBoardReceiver;
import unnamed.CoverSpaceChecker;
import unnamed.UserHomeFeedAdapter;
import unnamed.HideOnClickListener;
import unnamed.ViewIdClickListener;
import unnamed.UserHomeScrollListener;
import unnamed.FragmentActionClickListener;
import com.syteria.homepage.ui.activity.BgVoiceCallback;
import com.syteria.homepage.ui.activity.BgVoiceUrlCallback;
import unnamed.ToggleDialogClickListener;
import unnamed.EmptyBroadcastReceiver;
import unnamed.SpecialFollowReceiver;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;
import unnamed.UserHomeDepthHelper;
import unnamed.MenuItemSelectListener;
import unnamed.GuestInfoFooterPanel;
import unnamed.AlbumHeaderPanel;
import unnamed.HeaderPanelHost;
import unnamed.NavMenuItem;
import unnamed.NavigationBarHelper;
import com.syteria.music.IBackgroundMusicListener;
import com.syteria.music.IQusicListener;
import com.syteria.music.QQMusicManager;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.vipcomponent.VipPayIntent;
import unnamed.FeedUiInterface;
import com.syteria.util.ToastUtil;
import com.syteria.util.ViewUtils;
import unnamed.AlbumUtil;
import unnamed.WebLauncher;
import com.syteria.widget.QzoneGuideBubbleHelper;
import unnamed.CommentActionDialogHelper;
import unnamed.LoadingDialog2;
import com.tencent.widget.ActionMenuItem;
import unnamed.ResultCallback;
import unnamed.FollowSyncManager;
import com.tencent.widget.ActionSheetHelper;
import com.syteria.config.LocalConfig;

public class QZoneUserHomeFragment extends QzoneHomePageBaseFragment implements
        MenuItemSelectListener {

    /**
     * Joined with the login uin in loadGuideBubble. The stored value "1" under that key marks the
     * timeline bubble as already shown for that account, so it shows at most once per account.
     */
    private final static String GUIDE_BUBBLE_KEY_PREFIX = "key_time_line_guide_bubble_";

    /**
     * Read once, when the class loads, from the text settings, with a built-in default.
     * loadGuideBubble shows it as the bubble text.
     */
    static final String TIMELINE_QUERY_TEXT = QzoneConfig.getInstance()
            .getConfig("QZoneTextSetting", "PopupQueryShuoshuoByTime", "可以按时间查询说说了");

    private static int pageState;

	private NavigationBarHelper bottomNaviPanel;

    /**
     * Alpha of the title icon fade, kept between 0 and 255. onActivityCreated sets it to 255, and
     * each MSG_SHOW_ICON or MSG_HIDE_ICON step moves it by 25, one message every 16 ms.
     */
    private int iconAlpha;

    /**
     * Handler codes for the icon fade. onHandleMessage gives them their own cases, so they must
     * differ from every code that should reach its default branch.
     */
    private static final int MSG_SHOW_ICON = 320000;
    private static final int MSG_HIDE_ICON = 320001;

	private CustomMenuBarForQzoneHomePage menuBar;

    /**
     * Looked up again from R.id.guide_bubble_txt on every onScroll, and first by setEmptyIcon when
     * that builds the banner manager.
     */
    View guideBubbleView;

    /**
     * Inflated once by addMemoryBar during initViews, so it exists by the time the scroll listener
     * is installed. It is added to listContainer only when that container is non-null.
     */
    View memoryBarView;

    /**
     * When set, the memory bar stays hidden whatever the list shows.
     */
    private boolean scrollFinished;

    /**
     * Holds FeedGiftManager.giftText while the memory bar is visible.
     */
    TextView memoryBarText;

	private boolean followPanelPending;

    /**
     * Set once a successful navigation reply with a Bundle arrives while hostInfo is known. A
     * reply that fails those checks leaves it unchanged.
     */
    private boolean bottomNaviLoaded;

    private boolean pageLoaded;

    /**
     * Makes onResume call registerCommObserver at most once per instance, and never while
     * qzoneEntry is 256.
     */
    private boolean commObserverRegistered;

	public final int loadTimeout = 1000;

    private LoadingDialog2 loadingDialog;

    /**
     * Created lazily by setEmptyIcon; until then setSearchFeedHint and onFeedPosted leave the
     * banner alone. Every use goes through banner slot 9.
     */
    private HomePageBannerManager remindFeeBanner = null;

    /**
     * Registered in onActivityCreated for the open-message-board action; onDestroy unregisters it
     * when non-null.
     */
    private BroadcastReceiver openMsgBoardReceiver;
    /**
     * Created and registered by registerSpecialFollowReceiver from createFeedLoader. onDestroy
     * checks for null before unregistering, so a fragment whose loader never started is handled.
     */
    private BroadcastReceiver specialFollowReceiver = null;
    private QzoneGashaponData gashaponData;
    private long pendingUin;
    public String spaceUgcKey;

    private AvatarImageView avatarView;
    private TextView nicknameView;
    private TextView visitorCountView;
    private TextView photoCountView;
    private TextView shuoshuoCountView;
    private TextView blogCountView;
    private TextView messageCountView;

    /**
     * One shared instance, so hideLoading can cancel the timeout that submitQuestionAnswer posts;
     * removeCallbacks matches this exact object.
     */
    private QZoneUserHomeFragment$HideLoadingRunnable hideLoadingRunnable = new QZoneUserHomeFragment$HideLoadingRunnable(this);

    public boolean enabled = true;

    /**
     * Set by a clickGashapon event with code 1 and never cleared in this class.
     */
    private boolean gashaponClicked;

    /**
     * Stage flags for updateLoadingState. Handler message 70145 sets stage zero and a successful
     * gashapon reply sets stage one; both are cleared together once both are set.
     */
    private boolean stageZeroDone;

    private boolean stageOneDone;

    private boolean needReload;

    private boolean resumeRefresh;

    private boolean shouldRefresh;

    /**
     * Pixel form of 35 dp. initViews computes it before initHeaderView passes it to the header's
     * attachList; computed any later, the header would get 0.
     */
    private int topInset;

    private boolean hasCover;

    private ViewGroup listContainer;

    private boolean extraFlag;

    /**
     * Static bridge that returns setLastActivityName's result for the given fragment. The same
     * name is what openWithReport receives in this class.
     */
    public static String getLastActivityName(QZoneUserHomeFragment fragment) {
        return fragment.setLastActivityName();
    }

    /**
     * This method and scrollListenerOf both return the same inherited listScrollListener.
     */
    public static AbsListView.OnScrollListener getScrollListener(QZoneUserHomeFragment fragment) {
        return fragment.listScrollListener;
    }

    public static AbsListView.OnScrollListener scrollListenerOf(QZoneUserHomeFragment fragment) {
        return fragment.listScrollListener;
    }

    /**
     * getLogTagA through getLogTagF all return the same TAG.
     */
    public static String getLogTagA() {
        return TAG;
    }

    public static String getLogTagB() {
        return TAG;
    }

    public static String getLogTagC() {
        return TAG;
    }

    public static String getLogTagD() {
        return TAG;
    }

    public static String getLogTagE() {
        return TAG;
    }

    public static String getLogTagF() {
        return TAG;
    }

    @Override
    public long getHostUin() {
        return this.hostUin;
    }

    /**
     * Passes this fragment as both constructor arguments of PendingFeedPresenter.
     */
    @Override
    public DataFactory createAdapter() {
        return new PendingFeedPresenter(this,this);
    }

    /**
     * A saved state wins over the launch intent for "famous_space_ugc_key", so a recreated
     * fragment keeps the key it had. When neither holds the key, spaceUgcKey is null.
     * onFollowResult sends this key in its WriteOperation event.
     */
    @Override
    protected void parseIntent(Bundle savedInstanceState) {
        super.parseIntent(savedInstanceState);
        if(savedInstanceState != null){
            spaceUgcKey = savedInstanceState.getString("famous_space_ugc_key");
        } else {
            spaceUgcKey = getIntent().getStringExtra("famous_space_ugc_key");
        }
    }

    /**
     * Wires the top menu bar, not the feed list. This fragment becomes the bar's item click
     * listener, and the choose-cover button gets a HideOnClickListener and becomes the bar's cover
     * view. A NavigationBarHelper is then built over the bar for onBottomNaviInfo to use. The
     * method runs from initViews once the layout exists; a missing bar view would throw on the
     * next line.
     */
    protected void refreshFeedList() {
        menuBar = (CustomMenuBarForQzoneHomePage) findViewById(R.id.customnavigationBar);
        menuBar.setOnMenuItemClickListener(this);

        View coverChoose = findViewById(R.id.customnavigationChooseCoverBtn);

        coverChoose.setOnClickListener(new HideOnClickListener(this));

        menuBar.setCoverView(coverChoose);

        bottomNaviPanel = new NavigationBarHelper(hostUin, getActivity(),
                null, menuBar);
    }

    /**
     * Sends at most one report, then navigates. reportItem is itemSize + 1. reportSubItem is 0
     * when pageIndex is 1 or negative, pageSize + 1 when it is 2, and -1 otherwise. reportClass
     * stays -1 unless the host passes isFollow48SpaceUser, and the report goes out only when none
     * of the three is -1. Example: itemSize 2, pageSize 3 and pageIndex 2 give item 3 and sub-item
     * 4, with reserves5 set to the bar's item 2 name and reserves4 to menuName. pageIndex 0 gives
     * sub-item -1, so nothing is reported.
     */
    @Override
    public void onItemSelected(String menuName, String menuUrl, int itemSize,
                               int pageSize, int pageIndex) {
        // Nothing at all happens while menuUrl, the bar or hostInfo is missing.
        if (menuUrl != null && menuBar != null && hostInfo != null) {
            int reportClass = -1;
            int reportItem = itemSize + 1;
            int reportSubItem = -1;
            if (hostInfo.isFollow48SpaceUser()) {
                reportClass = 677;
            }
            if (pageIndex != 1 && pageIndex >= 0) {
                if (pageIndex == 2) {
                    reportSubItem = pageSize + 1;
                }
            } else {
                reportSubItem = 0;
            }
            LpReportInfo_pf00064 info = new LpReportInfo_pf00064(reportClass,
                    reportItem, reportSubItem);
            // reserves3 carries the bar's item count as text.
            info.toUin = hostUin;
            info.reserves3 = String.valueOf(menuBar.getItemCount());
            if (pageIndex != 1 && pageIndex >= 0) {
                if (pageIndex == 2) {
                    NavMenuItem _item = menuBar.getItem(itemSize);
                    if (_item != null) {
                        info.reserves5 = _item.getName();
                        info.reserves4 = menuName;
                    }
                }
            } else {
                info.reserves5 = menuName;
            }
            if (reportClass != -1 && reportItem != -1 && reportSubItem != -1) {
                LpReportManager.getInstance().reportToPF00064(info, false,
                        false);
            }

            // Navigation needs pageIndex 0 or more; a negative index can still be reported as
            // above but opens nothing. On another user's space the checks below run in order and
            // the first match wins: album, blog, mood and message-list URL prefixes, then the
            // add-friend menu name, then the literal URL "follow". Any other URL goes to
            // WebLauncher.
            if (pageIndex >= 0) {
                if (LoginData.getInstance().getUin() == hostUin) {// 自己首页的导航跳转到各自页面
                    WebLauncher.open(menuUrl, getActivity(), null);
                } else {
                    // /////////////////////////////////////////首页相册、日志、说说、留言
                    if (menuUrl.startsWith("mqzone://arouse/albumlist")) {
                        AlbumUtil.openAlbum(getActivity(), hostUin,
                                "getMainPage");

                    } else if (menuUrl.startsWith("mqzone://arouse/bloglist")) {
                        AlbumUtil.openBlog(getActivity(), hostUin,
                                hostInfo.name, "getMainPage");
                    } else if (menuUrl.startsWith("mqzone://arouse/moodlist")) {
                        AlbumUtil.openMood(getActivity(), hostUin,
                                hostInfo.name, "getMainPage");
                    } else if (menuUrl
                            .startsWith("mqzone://arouse/listmessage")) {
                        CoverSpaceChecker
                                .openMessageList(this.getActivity(), hostUin);
                    } else if (menuName
                            .equals(FeedEntryConstants.ADD_FRIEND_TEXT)) {
                        CoverSpaceChecker.openWithReport(getActivity(), hostUin,
                                setLastActivityName(), 3080, 1);
                        LpReportInfo_pf00064.allReport(308, 72, 0);
                    } else if (menuUrl.equals("follow")) {
                        // For a followed host the header requests a page with type 2 when push
                        // special-follow is on, 1 when only special-follow is on, and 0 otherwise.
                        // An unfollowed host goes to followOrUnfollow with 4 when isReverseBlack
                        // is set, and 1 otherwise.
                        if (hostInfo.isFollowed) {
                            int type = (hostInfo.isSpecialFollowedPush ? 2 : (hostInfo.isSpecialFollowed ? 1 : 0));
                            if (headerController != null) {
                                headerController.requestPage(false, type, getHandler());
                            }
                        } else {
                            int flag = hostInfo.isReverseBlack ? 4 : 1;
                            followOrUnfollow(flag);
                        }
                        // The report value is read from hostInfo after the branch above: 3 when
                        // isFollowed is true at that point, 2 otherwise.
                        LpReportInfo_pf00064.allReport(308, 74,
                                hostInfo != null && hostInfo.isFollowed ? 3
                                        : 2);
                    } else {
                        WebLauncher.open(menuUrl, getActivity(), null);
                    }
                }
            }
        }
    }

    /**
     * Registers the comm observer once (never for qzoneEntry 256) and clears firstResume at the
     * same time. A pending needReload or resumeRefresh triggers refreshIfNeeded(0) and reloadFeeds
     * before super.onResume runs, and both flags end false. The header collapses only after the
     * base class has resumed.
     */
    @Override
    public void onResume() {
        PerfTracer.traceStart("UserHome_onResume");
        if (!commObserverRegistered && qzoneEntry != 256) {
            commObserverRegistered = true;
            firstResume = false;
            registerCommObserver();
        }
        if (resumeRefresh || needReload) {
            refreshIfNeeded(0L);
            reloadFeeds();
            needReload = false;
        }
        resumeRefresh = false;

        super.onResume();
        if (headerController != null) {
            headerController.collapse();
        }
        if (this.shouldRefresh) {
            this.onResumeRefresh();
        }
        PerfTracer.traceEnd("UserHome_onResume");
        PerfTracer.traceClick2Completed(this);
    }

    /**
     * True from onActivityCreated until onResume first registers the comm observer.
     */
    private boolean firstResume = true;

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The header is reset before the base stop runs.
     */
    @Override
    public void onStop() {
        if (headerController != null) {
            headerController.reset();
        }
        super.onStop();
    }

    /**
     * The header's loading view is hidden before the base start runs.
     */
    @Override
    public void onStart() {
        if (headerController != null) {
            headerController.hideLoading();
        }
        super.onStart();
    }

    /**
     * onEventUIThread sees only these sources and codes plus whatever super.registerObservers
     * adds. Personalize codes 2 and 11 match no case in handlePersonalizeEvent, which still
     * consumes them. WriteOperation 75 is handled inside onEventUIThread's own switch. Called from
     * createFeedLoader.
     */
    @Override
    public void registerObservers() {
        super.registerObservers();
        EventCenter.getInstance().addUIObserver(this, "Personalize", 2, 4, 5, 7, 8, 11, 12, 15, 16, 17, 18, 23);
        EventCenter.getInstance().addUIObserver(this, "UnRead", 1);
        EventCenter.getInstance().addUIObserver(this, "WebPlugin", 1);
        EventCenter.getInstance().addUIObserver(this, "CustomPlayer", 1);
        EventCenter.getInstance().addUIObserver(this, "MusicPlayer", 1);
        EventCenter.getInstance().addUIObserver(this, "QQHead", 1);
        EventCenter.getInstance().addUIObserver(this, "clickGashapon", 1);
        EventCenter.getInstance().addUIObserver(this, "QQStory", 2);
        EventCenter.getInstance().addUIObserver(this, "WriteOperation", 75);
    }

    /**
     * The result reaches the base class first, then the header panel when it exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(headerController != null){
            headerController.onActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * Teardown runs after super.onDestroy. Each receiver is unregistered only when its field is
     * non-null, matching the conditional registration in onActivityCreated and createFeedLoader.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        QzoneGuideBubbleHelper.getInstance().dismiss();
        // The report and header exit sit in a try, so an exception there is logged and cannot skip
        // the unregistering below.
        try {
			if(coverController != null && coverController.panelVisible){
				new LpReportInfo_pf00064(380, 1, 2, hostUin)
				.reportImediately();
			}
            if(headerController != null){
                headerController.onExit();
            }
        } catch (Exception e) {
            QZLog.e("QZoneUserHomeActivity", "onDestroy exception", e);
        }
        if (signInReceiver != null) {
            unregisterReceiver(signInReceiver);
            if (QZLog.isColorLevel())
                QZLog.i(getActivity().getClass().getSimpleName(),
                        "qqBrocastReceiver unregisterReceiver");
        }
        if(specialFollowReceiver != null){
            unregisterReceiver(specialFollowReceiver);
        }
        QQMusicManager.getInstance().getMusicUI().removeBackgroundListener(personalizeObserver);
        QQMusicManager.getInstance().getMusicService().removeListener(wallpaperObserver);
        if(menuBar != null){
            menuBar.clearItems();
        }
        // The adapter is released and then detached from the pull view. The cast assumes it is the
        // UserHomeFeedAdapter built in createFeedLoader.
        if (adapter != null) {
            ((UserHomeFeedAdapter) adapter).release();
            if (pullView != null) {
                pullView.setAdapter(null);
            }
        }
        if (feedController != null) {
            feedController.release();
        }
        // Pairs with tryIncrementDepth in onActivityCreated.
        UserHomeDepthHelper.tryDecrementDepth();
        if (coverController != null) {
            coverController.release();
        }
        // Drops the fragment reference held by the dismiss listener; the cast assumes it is a
        // ResultCallback.
        if(dismissListener != null){
            ((ResultCallback) dismissListener).setListener((QzoneHomePageBaseFragment) null);
        }
        if(remindFeeBanner != null){
            remindFeeBanner.clearBanners();
        }

        if (openMsgBoardReceiver != null) {
            unregisterReceiver(openMsgBoardReceiver);
            if (QZLog.isColorLevel())
                QZLog.i(getActivity().getClass().getSimpleName(),
                        "mOpenMessageBoardReceiver unregisterReceiver");
        }
        if (storyFeedReceiver != null) {
            unregisterReceiver(storyFeedReceiver);
        }
        FeedUiInterface feedUiInterface = (FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface();
        feedUiInterface.recyleFeedView(false, feedCookie);
        // Resets FeedGiftManager's static gift state, which onScroll reads through giftPending, so
        // the next page starts without a pending gift.
        FeedGiftManager.lastGiftTime = 0L;
        FeedGiftManager.giftPending = false;

    }

    /**
     * Failed or null results are dropped without any message.
     */
    @Override
    protected void onHeaderResult(QZoneResult result) {
        if (result != null && result.getSucceed() && headerController != null) {
            headerController.onResult(result);
        }
    }

    /**
     * Consumes the menu key, so the base class never sees it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showNoMoreFeeds() {
        super.showNoMoreFeeds();
    }

    @Override
    public void showMoreFeeds() {
        super.showMoreFeeds();
    }

    /**
     * Order matters here. pullView is used right after super.initViews, and topInset must be set
     * before initHeaderView passes it on. initHeaderView creates headerController before the
     * title-bar check below, and showTimeLineAt installs the scroll listener last.
     */
    @Override
    public void initViews() {
        PerfTracer.traceStart("UserHome_initUI");
        super.initViews();
        pullView.setEmptyEnabled(false);
        topInset = ViewUtils.dpToPx(35.0F);
        initHeaderView();
        refreshFeedList();
        setSwipeEnabled(true);
        resetEmptyView();
        addMemoryBar(false);
        if (headerController != null && titleBar != null) {
            ((DateTimePickerView) titleBar).applyTransparentTheme();
        }
        initTopActions();

        showTimeLineAt();
        PerfTracer.traceEnd("UserHome_initUI");
    }

    /**
     * Gives the pull view a UserHomeScrollListener bound to this fragment; it runs last in
     * initViews.
     */
    protected void showTimeLineAt() {
        pullView.setOnScrollListener(new UserHomeScrollListener(this));
    }

    public int getBarHeight() {
        return 0;
    }

    /**
     * Adds a fold icon action to the title bar's content, handled by a
     * FragmentActionClickListener; without a title bar nothing is added.
     */
    private void initTopActions() {
        if (titleBar != null) {
            ((DateTimePickerView) titleBar).getContentBuilder()
                    .setIcon(getResources().getDrawable(R.drawable.icon_fold))
                    .setOnClickListener(new FragmentActionClickListener(this))
                    .show();
        }
    }

    /**
     * Per-host instance from FeedGiftManager.getInstance(hostUin), set in createFeedLoader. It is
     * null before that; getFeedLoader returns it as is, and the callers in this class check for
     * null.
     */
    private FeedGiftManager feedController;

    /**
     * forwardNum matters only on the first call, which builds the banner manager, finds the guide
     * bubble view and sets the top margin. Later calls only make sure slot 9 exists.
     */
    @Override
    public void setEmptyIcon(int forwardNum) {
        if (remindFeeBanner == null) {
            remindFeeBanner = new HomePageBannerManager(getActivity());
            guideBubbleView = findViewById(R.id.guide_bubble_txt);
            remindFeeBanner.initView(guideBubbleView);
            remindFeeBanner.setTopMargin(forwardNum);
        }

        remindFeeBanner.findOrCreateBanner(9);
    }

    /**
     * A non-null text is bound into slot 9 as a BannerAdInfo with that text as bannerId and
     * sortOrder 9, but only once setEmptyIcon has built the manager. resetBanner(9) then runs
     * whenever the manager exists, null text included.
     */
    @Override
    public void setSearchFeedHint(String bannerText) {
        if (bannerText != null) {
            BannerAdInfo adInfo = new BannerAdInfo();
            adInfo.bannerId = bannerText;
            adInfo.sortOrder = 9;
            if(QZLog.isColorLevel()){
                QZLog.d(TAG, 2, "showRemindFeeBanner = " + adInfo.bannerId);
            }
            if(remindFeeBanner!=null&&remindFeeBanner.findOrCreateBanner(9)!=null){
                remindFeeBanner.findOrCreateBanner(9).bindData(adInfo);
            }
        }
        if (remindFeeBanner != null) {
            this.remindFeeBanner.resetBanner(9);
        }
    }

    /**
     * Closes slot 9; onSpaceInfoResult calls this when isRecipientYellowBanner is false.
     */
    @Override
    public void onFeedPosted() {
        if (this.remindFeeBanner != null) {
            this.remindFeeBanner.closeBanner(9);
        }
    }

    /**
     * Order: base setup, waitAppRuntime, observers, the per-host feed controller, presenter, the
     * adapter over the pull view's list, then the real-time task. onActivityCreated calls this
     * only when the runtime is ready.
     */
    @Override
    public void createFeedLoader() {
        PerfTracer.traceStart("UserHome_initData");
        super.createFeedLoader();
        waitAppRuntime();
        registerObservers();
        feedController = FeedGiftManager.getInstance(hostUin);
        bindPresenter();
        adapter = new UserHomeFeedAdapter(this, pullView.getListView());
        postRealTimeTask();

        // Registers on the activity, reusing the receiver object if one already exists.
        registerSpecialFollowReceiver(getActivity());
        // The footer is highlighted when the "preAct" extra contains FriendProfileCardActivity's
        // simple name, and not highlighted when it does not. An absent or empty extra leaves the
        // footer untouched.
        String preAct = getIntent().getStringExtra("preAct");
        if (!TextUtils.isEmpty(preAct)) {
            boolean fromFriend = preAct
                    .contains(FriendProfileCardActivity.class.getSimpleName());
            if (coverController != null) {
                coverController.setHighlighted(fromFriend);
            }
        }
        PerfTracer.traceEnd("UserHome_initData");
    }

    @Override
    public FeedGiftManager getFeedLoader() {
        return feedController;
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadEnd() {
        // Each call puts a new callback and listener on the shared music player in place of the
        // last pair; onDestroy removes the pair the fields hold.
        QQMusicManager.getInstance().getMusicService().removeListener(wallpaperObserver);
        personalizeObserver = new BgVoiceCallback(this);

        QQMusicManager.getInstance().getMusicUI()
                .addBackgroundListener(personalizeObserver);
        wallpaperObserver = new BgVoiceUrlCallback(this);
        QQMusicManager.getInstance().getMusicUI()
                .addListener(wallpaperObserver);
    }

    /**
     * Builds the footer panel as coverController, with this fragment as both its action listener
     * and its listener. initHeaderView calls it before creating headerController.
     */
    private void initFollowPanel() {
        coverController = new GuestInfoFooterPanel(getActivity(), hostUin);
        coverController.bindView(null, this);
        coverController.setActionListener(this);
        coverController.setListener(this);
    }

    /**
     * Factory hook called once by initHeaderView; a subclass can return another HeaderPanelHost.
     */
    protected HeaderPanelHost createHeaderPanel(Activity activity, long hostUin) {
        return new AlbumHeaderPanel(activity,hostUin);
    }

    /**
     * Stores the info and fills the header views first. Null info with a footer only clears the
     * footer summary. Null info without a footer takes the other branch, which is why the steps
     * there check hostInfo. The title text prefers name over nickName, though setEmptyText sets an
     * empty title whatever it gets. Each pass through that branch posts refreshRunnable again,
     * 1000 ms later.
     */
    @Override
    protected void onSpaceInfoLoaded(BusinessUserInfoData hostInfo) {
        super.onSpaceInfoLoaded(hostInfo);

        this.hostInfo = hostInfo;
        bindSpaceInfo(hostInfo);
        if (hostInfo == null && coverController != null) {
            coverController.updateSummary(null);
        } else {
            updateEmptyState();
            if (hasCover) {

            }
            if (headerController != null) {
                headerController.updateFeed(hostUin, hostInfo);
            }
            if (hostInfo != null) {
                if (!TextUtils.isEmpty(hostInfo.name)) {
                    setEmptyText(hostInfo.name);
                    setSummaryText(hostInfo.name);
                } else {
                    setEmptyText(hostInfo.nickName);
                    setSummaryText(hostInfo.nickName);
                }
            }

            if (coverController != null) {
                coverController.updateSummary(hostInfo);
                showPermissionPage();


                if (QZLog.isColorLevel() && hostInfo != null) {
                    QZLog.d(TAG, 2, "isReverseBlack:"
                            + hostInfo.isReverseBlack);
                }
                // A visible user info view in the footer turns the list background white.
                if(pullView != null &&coverController.getUserInfoView()!= null &&coverController.getUserInfoView().getVisibility() == View.VISIBLE){
                    int color = getResources().getColor(R.color.qz_color_white);
                    pullView.getListView().setBackgroundColor(color);
                }
            }
            // Another user's space gets the full action menu and the own space the settings menu;
            // both set column count 8.
            if (CoverSpaceChecker.isHostSelf(hostUin)) {
                showMoreMenu();
                if (titleBar != null) {
                    ((DateTimePickerView) titleBar).setColumnCount(8);
                }
            } else {
                showSettingButton();
                if (titleBar != null) {
                    ((DateTimePickerView) titleBar).setColumnCount(8);
                }
            }
            // A limited relationship passes 8 to setActionVisibility, whichever menu was chosen
            // above.
            if (hostInfo != null && titleBar != null && hostInfo.isLimitRelationship()) {
                ((DateTimePickerView) titleBar).setActionVisibility(8);
            }
            // Follow sync runs only for an open-follow host that passes isFollow48SpaceUser
            // without a limited relationship; onFollowResult uses the same test.
            if (hostInfo != null && hostInfo.isOpenFollow
                    && hostInfo.isFollow48SpaceUser()  && !hostInfo.isLimitRelationship()) {
                FollowSyncManager.getInstance().sync(getHostUin(), getHandler());
            }
            getHandler().postDelayed(refreshRunnable, 1000L);
        }

    }

    /**
     * Builds the action sheet in display order: share, send message when allowed, copy the
     * host's number, then follow or special-care entries, then change preference.
     */
    private void showMoreMenu() {
        // The list order is the sheet's order. Each ActionMenuItem passes its numeric id as both
        // its first and its third argument.
        ArrayList<ActionMenuItem> lstMenus = new ArrayList<ActionMenuItem>();
        ActionMenuItem item = new ActionMenuItem(
                225, ActionSheetHelper.getText(getActivity(),
                R.string.actionlist_personal_info),
                225, 0);
        lstMenus.add(item);

        // Entry 232 is added only when canAddFriend holds; entry 226 is always added.
        if (CoverSpaceChecker.canAddFriend(hostInfo, hostUin)) {
            item = new ActionMenuItem(232,
                    ActionSheetHelper.getText(getActivity(), R.string.actionlist_addfriend),
                    232, 0);
            lstMenus.add(item);
        }
        item = new ActionMenuItem(226,
                ActionSheetHelper.getText(getActivity(), R.string.actionlist_msgboard),
                226, 0);
        lstMenus.add(item);
        final int tag;
        final int value;
        // When following is allowed, a single entry 207 is added. A followed host gets value 2
        // with the follow-state text; any other host gets value 1 with the add-follow text, and a
        // null hostInfo counts as not followed. Otherwise updateFollowLayout runs, and
        // relationships 1, 3 and 4 get entry 231, labelled cancel or add by isSpecialCare, plus
        // entry 227.
        if (CoverSpaceChecker.canFollow(hostInfo, hostUin)) {
            tag = (hostInfo != null && hostInfo.isFollowed) ? R.string.action_shop_contact_follow_text
                    : R.string.profile_menu_add_follow;
            value = (hostInfo != null && hostInfo.isFollowed) ? 2
                    : 1;
            item = new ActionMenuItem(207, ActionSheetHelper
                    .getText(getActivity(), tag), 207, 0, value);
            lstMenus.add(item);
        } else {
            updateFollowLayout();
            if (hostInfo != null) {
                if (hostInfo.relationShip == 1 || hostInfo.relationShip == 3 || hostInfo.relationShip == 4) {
                    if (hostInfo != null && hostInfo.isSpecialCare) {
                        item = new ActionMenuItem(231, ActionSheetHelper.getText(getActivity(),
                                R.string.cover_menu_cancel_special_care), 231, 0);
                    } else {
                        item = new ActionMenuItem(231, ActionSheetHelper.getText(getActivity(),
                                R.string.cover_menu_add_special_care), 231, 0);
                    }
                    lstMenus.add(item);
                    item = new ActionMenuItem(227, ActionSheetHelper
                            .getText(getActivity(), R.string.cover_menu_special_follow), 227, 0);
                    lstMenus.add(item);
                }
            }
        }

        // Entry 223 is added only when CoverSpaceChecker.isHostSelf holds.
        if (CoverSpaceChecker.isHostSelf(hostUin)) {
            item = new ActionMenuItem(223,
                    ActionSheetHelper.getText(getActivity(), R.string.actionlist_changepre),
                    223, 0);
            lstMenus.add(item);
        }
        // A new sheet replaces actionSheet on every call. refreshSpaceInfo calls this after follow
        // and special-care changes, so the sheet is rebuilt from the latest hostInfo.
        actionSheet = ActionSheetHelper.createMenuSheet(getActivity(), lstMenus, itemClickCallback);
        actionSheet.setMainTitle(R.string.main_page_action_title);
        actionSheet.setOnDismissListener(dismissListener);
        // The title bar's more button uses the same icon as its fallback and moreClickListener for
        // clicks.
        if (titleBar != null) {
            Drawable icon = getResources().getDrawable(R.drawable.app_titlebar_more_btn_normal);
            ((DateTimePickerView) titleBar).getRootView()
                    .setIcon(icon)
                    .setFallbackIcon(icon)
                    .setDescription("更多")
                    .setClickListener(moreClickListener).apply();
        }
    }

    /**
     * Hides follow_layout when canAddFriend holds. Otherwise, and only outside a restricted view,
     * relationships other than 0, 6, 7 and 9 show it unless the host is open-follow and passes
     * isFollow48SpaceUser; those relationships also get the follow_item click listener. A null
     * hostInfo counts as not common, so the layout hides. A restricted view leaves visibility as
     * it was. Example: relationShip 1 with isOpenFollow false gives VISIBLE.
     */
    private void updateFollowLayout() {
        FrameLayout layout = (FrameLayout)findViewById(R.id.follow_layout);
        if (CoverSpaceChecker.canAddFriend(hostInfo, hostUin)) {
            layout.setVisibility(View.GONE);
        } else {
            if (!CoverSpaceChecker.isRestrictedView(hostUin, hostInfo)) {
                boolean isCommonRelation = hostInfo != null &&
                        (hostInfo.relationShip != 6) &&
                        (hostInfo.relationShip != 0) &&
                        (hostInfo.relationShip != 7) &&
                        (hostInfo.relationShip != 9);
                if (isCommonRelation) {
                    if (hostInfo.isOpenFollow && hostInfo.isFollow48SpaceUser()) {
                        layout.setVisibility(View.GONE);
                    } else {
                        layout.setVisibility(View.VISIBLE);
                    }
                    ((TextView) findViewById(R.id.follow_item)).setOnClickListener(new ToggleDialogClickListener(this));
                } else {
                    layout.setVisibility(View.GONE);
                }
                if(hostInfo != null){
                    QZLog.i(TAG,1,"the relationship is " + hostInfo.relationShip);
                }
            }
        }
    }

    private void showSettingButton() {
        // Builds the own space's action sheet before the title menu button that opens it.
        registerBroadcastReceiver();

        if (titleBar != null) {
            Drawable icon = getResources().getDrawable(R.drawable.app_titlebar_more_btn_normal);
            ((DateTimePickerView) titleBar).getRootView()
                    .setDescription("设置")
                    .setFallbackIcon(icon)
                    .setIcon(icon)
                    .setClickListener(moreClickListener).apply();
        }
    }

    /**
     * Ignores the passed text and always sets an empty title.
     */
    @Override
    public void setEmptyText(String emptyText) {
        setTitle("");
    }

    /**
     * Picks one handler by result.what, then passes the result to super.onServiceResult as well.
     * Unknown codes reach only the base class, and a null result reaches neither.
     */
    @Override
    public void onServiceResult(QZoneResult result) {
        if (result != null) {
            switch (result.what) {
                case 999924:
                    onSpaceInfoResult(result);
                    break;
                case 999937:
                    onLoadResult(result);
                    break;
                case 999935:
                    onRefreshResult(result);
                    break;
                case 999946:
                    onCommonResult(result);
                    break;
                case 999929:
                    onFeedLoadResult(result);
                    break;
                case 1000001:
                case 1000112:
                    onFollowResult(result);
                    // onFollowResult has already flipped isFollowed by now, so the footer gets the
                    // new state.
                    if(hostInfo != null && coverController != null){
                        coverController.updateFollowState(hostInfo.isFollowed);
                    }
                    break;
                case 1000042:
                    onVisitApplyResult(result);
                    break;
                case 1000105: {
                    toast(QzoneConfig
                            .getInstance()
                            .getConfig("QZoneTextSetting",
                                    "ToastDeletedVisitRecord", "已删除本次访问记录"),
                            5);
                    if (coverController != null) {
                        coverController.updateDeleteButtons(true);
                    }
                    break;
                }
                case 1000131:
                    onGashaponResult(result);
                    break;
                case 1000160:
                    onEmptyResult(result);
                    break;
                case 1000205:
                    onBottomNaviInfo(result);
                    break;
                case 1000002:
                    onSpecialFollowResult(result);
                    break;
                case 1000116:
                    onSpecialCareResult(result);
                    break;
            }
            super.onServiceResult(result);
        }
    }

    /**
     * A failed reply or a null Bundle is logged and dropped, and an unknown hostInfo returns
     * silently. The follow button label comes from the current isFollowed.
     */
    private void onBottomNaviInfo(QZoneResult result) {
        if (result == null || !result.getSucceed()) {
            QZLog.e(TAG, "onGetBottomNaviInfo() error!result in wrong state");
            return;
        }
        Bundle data = (Bundle) result.getData();
        if (data == null) {
            QZLog.e(TAG, "onGetBottomNaviInfo() error!bundle is null");
            return;
        }
        if (this.hostInfo == null) {
            return;
        }
        String followName = this.hostInfo.isFollowed ? FeedEntryConstants.FOLLOW_YET_TEXT
                : FeedEntryConstants.ADD_FOLLOW_TEXT;
        Pair followBtn = new Pair(followName, "follow");
        final ArrayList<Pair<String, String>> items = new ArrayList<Pair<String, String>>();

        this.bottomNaviLoaded = true;

        // Null when the bundle has no "navigationBar" key; it is passed on as is.
        String naviUrl = data.getString("navigationBar");
        // The navigation list is applied only for an open-follow host that passes
        // isFollow48SpaceUser while the panel exists. Any other case sets followPanelPending and
        // falls back to updateFollowLayout. Unlike updateFollowLayout, relationship 9 counts as
        // common here, so it can get the add-friend button.
        if (this.bottomNaviPanel != null && this.hostInfo != null && this.hostInfo.isOpenFollow
                && this.hostInfo.isFollow48SpaceUser()) {
            if (CoverSpaceChecker.isHostSelf(hostUin)) {
                // The follow button is added only on another user's space.
                items.add(followBtn);
            }
            if (!CoverSpaceChecker.isRestrictedView(hostUin, hostInfo)) {
                if (!CoverSpaceChecker.canAddFriend(hostInfo, hostUin)) {
                    boolean isCommonRelation = hostInfo != null &&
                            (hostInfo.relationShip != 6) &&
                            (hostInfo.relationShip != 0) &&
                            (hostInfo.relationShip != 7);
                    if (isCommonRelation) {
                        Pair addFreindBtn = new Pair(FeedEntryConstants.ADD_FRIEND_TEXT, "");
                        items.add(addFreindBtn);
                    }
                }
            }
            this.bottomNaviPanel.updateNavigationList(naviUrl, items);
        } else {
            this.followPanelPending = true;
            updateFollowLayout();
        }

    }

    private void onEmptyResult(QZoneResult result) {
    }

    /**
     * The cast assumes the reply data is a get_user_gashapon_rsp; success also completes loading
     * stage one.
     */
    private void onGashaponResult(QZoneResult result) {
        if(result != null && result.getSucceed()){
            gashaponData = QzoneGashaponData.topicListInfoFromJce((get_user_gashapon_rsp) result.getData());
            updateLoadingState(STAGE_ONE);
        } else {
            QZLog.d(TAG,2,"onGetGashapon parameter error:");
        }
    }

    /**
     * handleResult runs first with type -1, so only its toast applies and nothing is refreshed.
     */
    private void onSpaceInfoResult(QZoneResult result) {
        handleResult(result, null, -1);
        if (result != null && result.getSucceed()) {
            // This local shadows the field. onSpaceInfoLoaded copies it into this.hostInfo, which
            // the banner text and the relationship switch then read. A null reply leaves the field
            // as it was, so the switch below can act on earlier info.
            BusinessUserInfoData hostInfo = (BusinessUserInfoData) result.getData();
            try {
                if (hostInfo != null) {
                    onSpaceInfoLoaded(hostInfo);
                    if(hostInfo.isRecipientYellowBanner){
                        // The banner text is the nickname followed by the configured suffix;
                        // ClickReport.reportTriple then records that it was shown.
                        String remind = QzoneConfig.getInstance().getConfig(
								"QZoneTextSetting",
								"HuangzuanWillBeExpired", "的黄钻即将到期");
						StringBuilder builder = new StringBuilder();
						builder.append(this.hostInfo.nickName).append(remind);
						String journeyTxt = builder.toString();
                        if(QZLog.isColorLevel()){
                            QZLog.d(TAG, 2,"banner text = "+journeyTxt);
                        }

                        setSearchFeedHint(journeyTxt);
                        ClickReport.reportTriple("410","1","1");
                    } else {
                        if(QZLog.isColorLevel()){
                            QZLog.d(TAG,2,"don't show banner");
                        }
                        onFeedPosted();
                    }
                }
                boolean showStatus = false;
                if (this.hostInfo != null) {
                    // Relationships 3 to 9 refresh the feed loader, hide the menu bar and return
                    // before the header status is set. Other relationships show the menu bar when
                    // it has items, except for a guest with relationship 0.
                    switch (this.hostInfo.relationShip) {
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            if (feedController != null) {
                                feedController.refresh(0L);
                            }
                            if (this.menuBar != null) {
                                this.menuBar.setVisibility(View.GONE);
                            }
                            return;
                        default:
                            if (this.menuBar != null
                                    && this.menuBar.getItemCount() > 0) {
                                if (CoverSpaceChecker.isHostSelf(hostUin) && this.hostInfo.relationShip == 0) {
                                    this.menuBar.setVisibility(View.GONE);
                                } else {
                                    this.menuBar.setVisibility(View.VISIBLE);
                                }
                            }
                            showStatus = true;
                    }
                }

                // Status 1000 reaches the header only on the default relationship path.
                if (showStatus && headerController != null) {
                    headerController.setStatus(1000);
                }
            } catch (Exception e) {
                // Logging here keeps an exception from escaping into onHandleMessage's dispatch.
                QZLog.e(TAG, "onSpaceInfoResult exception", e);
            }
        }

    }

    /**
     * Type 1: success reloads the feeds, and the success text passed on is null.
     */
    private void onRefreshResult(QZoneResult result) {
        handleResult(result, null, 1);
    }

    /**
     * Type -1 with a success text: no refresh, only the visitor-request toast.
     */
    private void onCommonResult(QZoneResult result) {
        handleResult(result, getString(R.string.visitor_request_success), -1);
    }

    /**
     * Type 0: success refreshes the user info.
     */
    private void onLoadResult(QZoneResult result) {
        handleResult(result, null, 0);
    }

    /**
     * A delay of 0 makes every path run at once.
     */
    private void handleResult(QZoneResult result, String successMsg,
                              int resultType) {
        handleResultDelayed(result, successMsg, resultType, 0L);
    }

    /**
     * Type 0 refreshes the user info and type 1 reloads the feeds; any other type does neither. A
     * positive delay posts the work instead, and the work is dropped if the page is finishing by
     * then. Success toasts successMsg at level 5, even when it is null. Failure toasts the reply's
     * message at level 4. A null result does nothing.
     */
    private void handleResultDelayed(QZoneResult result, String successMsg,
                                     final int resultType, long delay) {
        if (result != null) {
            if (result.getSucceed()) {
                if (resultType == 0) {
                    if (delay > 0L) {
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing()) {
                                    return;
                                }
                                refreshUserInfo();
                            }
                        }, delay);
                    } else {
                        refreshUserInfo();
                    }
                } else if (resultType == 1) {
                    if (delay > 0L) {
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing()) {
                                    return;
                                }
                                reloadFeeds();
                            }
                        }, delay);
                    } else {
                        reloadFeeds();
                    }
                }
                toast(successMsg, 5);
            } else {
                toast(result.getMessage(), 4);
            }
        }
    }

    protected void registerBroadcastReceiver() {
        // Despite the name, this builds the own space's action sheet (share, copy the number,
        // more settings) and registers no receiver.
        ArrayList<ActionMenuItem> lstMenus = new ArrayList<ActionMenuItem>();
        ActionMenuItem item = new ActionMenuItem(
                225, ActionSheetHelper.getText(getActivity(),
                R.string.actionlist_personal_info),
                225, 0);
        lstMenus.add(item);
        item = new ActionMenuItem(226,
                ActionSheetHelper.getText(getActivity(),
                        R.string.actionlist_msgboard),
                226, 0);
        lstMenus.add(item);

        item = new ActionMenuItem(227,
                ActionSheetHelper.getText(getActivity(),
                        R.string.actionlist_more_setting),
                227, 0);
        lstMenus.add(item);
        actionSheet = ActionSheetHelper.createMenuSheet(getActivity(), lstMenus, itemClickCallback);
        actionSheet.setMainTitle(R.string.main_page_action_title);
        actionSheet.setOnDismissListener(dismissListener);
    }

    /**
     * Builds the receiver once and registers it on the given context for "updateIsSpecialFollow";
     * onDestroy unregisters it through the fragment.
     */
    private void registerSpecialFollowReceiver(Context context){
        if(specialFollowReceiver == null){
            specialFollowReceiver = new SpecialFollowReceiver(this);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("updateIsSpecialFollow");
        context.registerReceiver(specialFollowReceiver, intentFilter);
    }
    /**
     * Success flips isFollowed locally. Unfollowing clears both special-follow flags; following
     * while AlbumHeaderPanel.debugEnabled is set requests the header page once. fansCount moves
     * with the old state and is kept at 0 or above: an old count of 0 on unfollow becomes -1 and
     * is reset to 0. needRefreshOnResume becomes true after an unfollow. Two events then report
     * the change: Permission 3 after an unfollow or 2 after a follow, and WriteOperation 37 with
     * the new state.
     */
    private void onFollowResult(QZoneResult result) {
        if (result != null) {
            if (result.getSucceed()) {
                if (hostInfo != null) {
                    boolean isFollowed = hostInfo.isFollowed;
                    hostInfo.isFollowed = !isFollowed;
                    if (!hostInfo.isFollowed) {
                        hostInfo.isSpecialFollowed = false;
                        hostInfo.isSpecialFollowedPush = false;
                    } else if (headerController != null && AlbumHeaderPanel.debugEnabled) {
                        AlbumHeaderPanel.debugEnabled = false;
                        headerController.requestPage(false, 0, getHandler());
                    }
                    if (isFollowed) {
                        hostInfo.fansCount--;
                        if (hostInfo.fansCount < 0L) {
                            hostInfo.fansCount = 0L;
                        }
                    } else {
                        hostInfo.fansCount++;
                    }
                    // refreshSpaceInfo rebuilds the action sheet, so its follow entry shows the
                    // new state.
                    refreshSpaceInfo(hostInfo);
                    needRefreshOnResume = isFollowed;
                    loadHostInfo(hostInfo);
                    if (headerController != null) {
                        headerController.updateFeed(hostUin, hostInfo);
                    }
                    if (coverController != null) {
                        coverController.updateSummary(hostInfo);
                        showPermissionPage();
                    }
                    if (hostInfo.isOpenFollow && hostInfo.isFollow48SpaceUser() && !hostInfo.isLimitRelationship()) {
                        FollowSyncManager.getInstance().sync(getHostUin(), getHandler());
                    }
                    EventCenter.getInstance().post("Permission", (isFollowed ? 3 : 2), Long.valueOf(hostUin));
                    EventCenter.getInstance().post("WriteOperation", 37, new Object[]{spaceUgcKey, hostInfo.isFollowed, hostUin, false});
                }

            } else if (result.getMessage() != null
                    && result.getMessage().length() > 0) {
                // Failure toasts the reply's message when it is non-empty; otherwise a generic
                // failure shows only when hostInfo is known.
                toast(result.getMessage());
            } else if (hostInfo != null) {
                ToastUtil.showRes(R.string.setting_failure, 4);
            }
            // debugEnabled is cleared for every non-null result, success or not.
            AlbumHeaderPanel.debugEnabled = false;
        }
    }

    /**
     * hideLoading runs first on every call, cancelling the pending timeout from
     * submitQuestionAnswer. Success asks the footer to show with a delay, stops the pull refresh
     * and hides the header banner.
     */
    private void onFeedLoadResult(QZoneResult result) {
        hideLoading();
        if (result != null) {
            if (result.getSucceed()) {
                if (coverController != null) {
                    coverController.showFooterDelayed();
                }
                pullView.setRefreshing(false);
                if (headerController != null) {
                    headerController.hideBanner();
                }

            } else {
                toast(result.getMessage(), 4);
            }
        }
    }

    /**
     * Only success gives feedback; a failed apply is silent.
     */
    private void onVisitApplyResult(QZoneResult result) {
        if (result != null) {
            if (result.getSucceed()) {
                toast(QzoneConfig
                                .getInstance()
                                .getConfig("QZoneTextSetting",
                                        "ToastSendVisitApply", "已发送访问申请"),
                        5);
            }
        }
    }

    /**
     * The reply data is an Integer status. The toast and header update take the added path only
     * for 1, while isSpecialCare is set from status != 0. Failure or a null result shows the
     * setting-failed toast.
     */
    private void onSpecialCareResult(QZoneResult result) {
        if (result != null && result.getSucceed()) {
            int status = (Integer) result.getData();
            if (status == 1) {
                toast(QzoneConfig
                                .getInstance()
                                .getConfig("QZoneTextSetting",
                                        "ToastSettingYet", "设置成功"),
                        5);
                headerController.applyFeed(true, hostInfo);
            } else {
                toast(QzoneConfig.getInstance().getConfig(
                        "QZoneTextSetting", "ToastCancelSpecialCare",
						"已取消特别关心"), 5);
                headerController.applyFeed(false, hostInfo);
            }
            hostInfo.isSpecialCare = status != 0 ? true : false;
            refreshSpaceInfo(hostInfo);
        } else {
            toast(QzoneConfig.getInstance().getConfig(
                    "QZoneTextSetting", "ToastSettingFail", "设置失败"),
                    4);
        }
    }

    /**
     * needToSpecialFollow and needToPush are each 1 to set, -1 to clear and 0 to leave alone; 0 is
     * also the value when the key is missing. needToPush is applied second, so it wins: -1 with 1
     * leaves both special-follow flags true. The success toast shows even when hostInfo is null.
     */
    private void onSpecialFollowResult(QZoneResult result) {
        if (result != null && result.getSucceed()) {
            Bundle b = (Bundle) result.getData();
            int needSpecialFollow = b.getInt("needToSpecialFollow", 0);
            int needToPush = b.getInt("needToPush", 0);
            if(hostInfo != null){
                if(needSpecialFollow == 1){
                    hostInfo.isSpecialFollowed = true;
                } else if(needSpecialFollow == -1){
                    hostInfo.isSpecialFollowed = false;
                    hostInfo.isSpecialFollowedPush = false;
                }
                if(needToPush == 1){
                    hostInfo.isSpecialFollowed = true;
                    hostInfo.isSpecialFollowedPush = true;
                } else if(needToPush == -1){
                    hostInfo.isSpecialFollowedPush = false;
                }
                if (headerController != null) {
                    headerController.removeFeed(hostInfo);
                }
            }
            toast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastSuccess", "操作成功"), 5);
        } else {
            toast(QzoneConfig.getInstance().getConfig(
                    "QZoneTextSetting", "ToastSettingFail", "设置失败"),
                    4);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

    }

    /**
     * A null argument changes nothing; otherwise it replaces hostInfo and rebuilds the sheet with
     * showMoreMenu.
     */
    private void refreshSpaceInfo(BusinessUserInfoData hostInfo) {
        if (hostInfo != null) {
            this.hostInfo = hostInfo;
            showMoreMenu();
        }
    }

    /**
     * Code 70145 marks loading stage zero and, having no break, falls into the default branch, so
     * it is also handled as a service reply. The default branch runs base handling, unpacks a
     * QZoneResult, calls onServiceResult and then passes the message to the header.
     */
    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            case 70145:
                updateLoadingState(STAGE_ZERO);
            default:
                super.onHandleMessage(msg);
                QZoneResult result = QZoneResult.unpack(msg);
                onServiceResult(result);
                if (headerController != null) {
                    headerController.handleMessage(msg);
                }
                break;
            // Each step adds 25 and reposts itself after 16 ms until the value reaches 255. From 0
            // that takes 11 steps, the last one clamping 275 to 255. A finishing page ends the
            // chain.
            case MSG_SHOW_ICON:
                if(!isFinishing()) {
                    iconAlpha += 0x19;
                    if (iconAlpha >= 255) {
                        iconAlpha = 255;
                    } else {
                        handler.sendEmptyMessageDelayed(MSG_SHOW_ICON, 16L);
                    }
                }
                break;
            // Mirrors the show step: from 255, ten steps reach 5 and the eleventh clamps -20 to 0.
            case MSG_HIDE_ICON:
                if(!isFinishing()) {
                    iconAlpha -= 0x19;
                    if (iconAlpha <= 0) {
                        iconAlpha = 0;
                    } else {
                        handler.sendEmptyMessageDelayed(MSG_HIDE_ICON, 16L);
                    }
                }
                break;
        }
    }

    /**
     * Cover transparency times 255, cut to an int, so 0.5 gives 127. Without a header or cover
     * container the value is 255.
     */
    @Override
    public int getTitleBarTransparency(){
        return headerController != null && headerController.getCoverContainer() != null ? (int) (headerController.getCoverContainer().getTransparency() * 255) : 255;
    }

    /**
     * Called for every UnRead event; it notifies the header through notifyChanged.
     */
    private void handleUnreadCount() {
        if(QZLog.isColorLevel()){
            QZLog.d("QZonePersonalize.", 2, TAG + "handleUnreadCount");
        }

        if (headerController != null) {
            headerController.notifyChanged();
        }
    }

    public void initTimeLineView() {


    }

    public void unregisterGrayObserver() {
        FeedCacheManager.getInstance().requestUnregisterGray(hostUin, getHandler());
    }

    /**
     * Ids are matched as given, and each raw number shares a branch with an R.id constant or
     * another number. Mood and blog get an empty name when hostInfo is null. The visitor report is
     * sent only when hostInfo is known, marked "1" when visitorNewCount is above 0.
     */
    public void onMenuItemClick(int itemId, int index, View menuItem) {
        switch (itemId) {
            case 2131431768:
                onQuestionClick(menuItem);
                break;
            case 2131431786:
            case 2131431771:
                // The footer's add buttons open the profile with a title when the source is
                // allowed, otherwise the reporting variant with code 3081.
                if (CoverSpaceChecker.isSourceAllowed(qzoneEntry, nearbyProfileInfo)) {
                    CoverSpaceChecker.openWithTitle(getActivity(), hostUin, nearbyProfileInfo, getString(R.string.app_name));
                } else {
                    CoverSpaceChecker.openWithReport(getActivity(), hostUin, setLastActivityName(), 3081, 1);
                }
                break;
            case 2131431785:
            case 2131431772:
                CoverSpaceChecker.openProfession(getActivity(), hostUin, this.hostInfo,
                        qzoneEntry);
                break;
            case 2131431788:
                requestVisitorAction();
                break;
            case 2131431807:
            case R.id.d_customshuoshuoitem:
                AlbumUtil.openMood(getActivity(), hostUin,
                        hostInfo == null ? "" : hostInfo.name, "getMainPage");
                LpReportInfo_pf00064.report(308, 4, 0);
                break;
            case 2131431810:
            case R.id.d_customblogitem:
                AlbumUtil.openBlog(getActivity(), hostUin,
                        hostInfo == null ? "" : hostInfo.name, "getMainPage");
                break;
            case 2131431814:
            case R.id.d_customphotoitem:
                AlbumUtil.openAlbum(getActivity(), hostUin, "getMainPage");
                LpReportInfo_pf00064.report(308, 2, 0);
                break;
            case 2131431818:
            case R.id.d_customleaveitem:
                CoverSpaceChecker.openMessageList(getActivity(), hostUin);
                LpReportInfo_pf00064.report(308, 5, 0);
                break;
            case 2131431821:
            case R.id.d_customvisitoritem:
                CoverSpaceChecker.openVisitorPage(getActivity(), hostUin, this.hostInfo);
                if(hostInfo != null){
                    LpReportInfo_pf00064.report(308, 13, 0, hostInfo.visitorNewCount > 0 ? "1" : "0");
                }
                break;
        }
    }

    /**
     * Records a user-action line first, even when hostInfo is null, for example "[Actvity] Name
     * click view  id:1a id:3 what:6". Then, only when hostInfo is known, action 6 goes to
     * onActionClick and anything else goes to onMenuItemClick with the id. A reverse-blacked host
     * is only logged, not blocked.
     */
    @Override
    public void onItemClicked(int id, int action, View menuItem) {
        StringBuilder builder = new StringBuilder();
        builder.append("[Actvity] ").append(simpleClassname);
        if (menuItem != null) {
            builder.append("  click view  id:").append(Integer.toHexString(menuItem.getId()));
        }
        builder.append(" id:").append(id).append(" what:").append(action);
        RDMEtraMsgCollector.getInstance().addUserAction(builder.toString());
        if (hostInfo != null) {
            if (action == 6) {
                onActionClick(action, menuItem);
            } else {
                if (hostInfo.isReverseBlack) {
                    if (QZLog.isColorLevel()) {
                        QZLog.d(TAG, 2, "this user is restricted");
                    }
                }
                onMenuItemClick(id, action, menuItem);
            }
        }
    }

    /**
     * Needs hostInfo; isReverseBlack only logs. Codes other than 1, 2, 3, 5, 6 and 7 do nothing.
     */
    @Override
    public void onActionClick(int actionId, View v) {
        if (hostInfo != null ) {
            if(hostInfo.isReverseBlack){
                if (QZLog.isColorLevel()) {
                    QZLog.d(TAG, 2, "this user is restricted");
                }
            }
            switch (actionId) {
                case 1:
                    requestVisitorAction();
                    break;
                case 2:
                    onQuestionClick(v);
                    break;
                case 3:
                    CoverSpaceChecker.openVisitor(getActivity(), hostUin, this.hostInfo,
                            qzoneEntry);
                    break;
                case 5:
                    if (CoverSpaceChecker.isSourceAllowed(qzoneEntry, nearbyProfileInfo)) {
                        CoverSpaceChecker
                                .openWithTitle(
                                        getActivity(),
                                        hostUin,
                                        nearbyProfileInfo,
                                        getString(R.string.app_name));
                    } else {
                        CoverSpaceChecker
                                .openWithReport(getActivity(), hostUin,
                                        setLastActivityName(), 3081, 1);
                    }
                    break;
                // Without network it toasts and returns before the report. A VIP login sends a
                // visit-delete request for this host; any other login gets the VIP pay page. The
                // report runs in both of those cases.
                case 6:
                    if (!NetworkState.isNetSupport()) {
                        toast(R.string.nonetwork);
                        return;
                    }
                    if (LoginData.getInstance().isQzoneVip()) {
                        FeedCacheManager.getInstance().requestVisitDelete(
                                LoginData.getInstance().getUin(), hostUin,
                                (byte) 0, 0L, (byte) 8, getHandler(), "");
                    } else {
                        Intent intent = VipPayIntent.create("jhan_beidangshanchu",
                                null, null, false, LoginData.getInstance().getUin(), LoginData.getInstance().isQzoneVip());
                        VipPayIntent.open(getActivity(), intent, -1);
                    }
                    ClickReport.reportTripleFlag("328", "13", "", true);
                    break;
                // A followed host calls followOrUnfollow with 1, or with 4 when isReverseBlack is
                // set. Otherwise the value comes from the view's follow_from_source tag, and is -1
                // when that tag is absent or not an Integer. This branch reads v, so v must be
                // non-null.
                case 7:
                    if (hostInfo != null && hostInfo.isFollowed) {
                        int followAction = 1;
                        if (hostInfo.isReverseBlack) {
                            followAction = 4;
                        }
                        followOrUnfollow(followAction);
                    } else {
                        Object obj;
                        int value = -1;
                        if ((obj = v.getTag(R.id.follow_from_source)) != null
                                && obj instanceof Integer) {
                            value = (int) (Integer) obj;
                        }
                        followOrUnfollow(value);
                    }
                    break;
            }
        }
    }




    /**
     * Needs network. The view's tag must be a HashMap holding "question" and "answer"; otherwise
     * nothing is sent.
     */
    private void onQuestionClick(View v) {
        if(NetworkState.isNetSupport()){
            if(v != null && v.getTag() != null && v.getTag() instanceof HashMap){
                HashMap<String, String> map = (HashMap<String, String>) v.getTag();
                submitQuestionAnswer(map.get("question"), map.get("answer"));
            }
        } else {
            toast(R.string.nonetwork);
        }

    }
    /**
     * Same as onQuestionClick, but without the network check.
     */
    private void onQuestionTagClick(View v) {
        if(v != null && v.getTag() != null && v.getTag() instanceof HashMap){
            HashMap<String, String> map = (HashMap<String, String>) v.getTag();
            submitQuestionAnswer(map.get("question"), map.get("answer"));
        }
    }

    /**
     * Asks FeedCacheManager for a visit from the login uin to hostUin; nothing is sent when the
     * manager is null.
     */
    private void requestVisitorAction() {
        FeedCacheManager cacheManager = FeedCacheManager.getInstance();
        if (cacheManager != null) {
            cacheManager.requestVisit(LoginData.getInstance().getUin(),
                    hostUin, getHandler());
        }
    }

    /**
     * Shows the loading dialog and posts hideLoadingRunnable 5000 ms later, so the dialog closes
     * even without a reply. hideLoading removes every queued copy of that runnable. Nothing
     * happens without a cache manager.
     */
    private void submitQuestionAnswer(String question, String newAnswer) {
        FeedCacheManager cacheManager = FeedCacheManager.getInstance();
        if (cacheManager != null) {
            cacheManager.requestQuestionAnswer(LoginData.getInstance()
                            .getUin(), hostUin, question,
                    newAnswer, getHandler());
            showLoading();
            getHandler().postDelayed(hideLoadingRunnable, 5 * 1000L);
        }
    }

    /**
     * The dialog is built once and reused; any exception while creating or showing it is
     * swallowed.
     */
    private void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = CommentActionDialogHelper
                        .createDialog(getActivity());
                loadingDialog.setTitle(R.string.loading_action_sending);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }

    public void registerCommObserver() {
    }

    /**
     * Cancels the pending timeout first, so it cannot fire after the dialog is already closed;
     * exceptions are swallowed. Called by the timeout itself and by onFeedLoadResult.
     */
    final void hideLoading() {
        try {
            getHandler().removeCallbacks(hideLoadingRunnable);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Set in onLoadEnd; null until the first load ends.
     */
    private IBackgroundMusicListener personalizeObserver;

    private IQusicListener wallpaperObserver;

    @Override
    protected void onResumeRefresh() {
    }

    private EmptyBroadcastReceiver storyFeedReceiver;

    /**
     * While true, shareToFriends does not start the show-icon fade.
     */
    private boolean timeLineVisible;


	/**
	 * The view is inflated only on the first call; later calls only run the base method. The
	 * divider image URL comes from config with a default and is loaded only when non-empty. Always
	 * returns true.
	 */
	@Override
    protected boolean addMemoryBar(boolean isRecycle) {

        super.addMemoryBar(isRecycle);

        if(memoryBarView == null){

            memoryBarView = LayoutInflater.from(getActivity()).inflate(R.layout.memory_layout, null);
            memoryBarText = (TextView) memoryBarView.findViewById(R.id.memory_tv1);
            AsyncImageView asyncImageView = (AsyncImageView)memoryBarView.findViewById(R.id.memory_iv_line);

            String memory_divimage_url = QzoneConfig.getInstance().getConfig("archiveMemory", "memory_divimage_url","https://images.example/memory/divider.png");

            if(!TextUtils.isEmpty(memory_divimage_url)){
                asyncImageView.setAsyncImage(memory_divimage_url);
            }

            if(listContainer != null){
                listContainer.addView(memoryBarView);
            }

        }
        return true;
    }

    /**
     * Runs on every scroll callback. The guide bubble view is looked up again and handed to the
     * header together with the scroll range; a failure there is logged and reported, and the
     * memory bar logic still runs. onListViewReady runs last, with or without a header.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                            int visibleItemCount, int totalItemCount) {
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        if(headerController != null){
            guideBubbleView = findViewById(R.id.guide_bubble_txt);
            try {
                headerController.addHeaderView(guideBubbleView);
                headerController.onScrollEnd(view,firstVisibleItem,visibleItemCount,totalItemCount);
            }catch(Exception e){
                QZLog.e(TAG,1,e);
                QZoneExceptionReport.doReport(e,"MemoryBar init error");
            }

            // The memory bar shows only on another user's space, when scrollFinished and
            // isListScrollable are both false and a non-empty gift text is pending; otherwise it
            // is hidden.
            if(!(scrollFinished || isListScrollable()) && FeedGiftManager.giftPending && !TextUtils.isEmpty(FeedGiftManager.giftText) && CoverSpaceChecker.isHostSelf(hostUin)){
                // While shown, the bar is 94 dp tall. The list container gets 5 dp of top padding,
                // plus 55 dp at the bottom when follow_layout is visible and none otherwise.
                // Missing layout params leave size and padding unchanged.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) memoryBarView.getLayoutParams();

                if (layoutParams != null){
                    layoutParams.height = ViewUtils.dpToPx(94.0F);
                    if(listContainer != null){
                        int mTopMargin = ViewUtils.dpToPx(5.0F);
                        int mBottomMargin =  ViewUtils.dpToPx(55.0F);
                        View followLayout = findViewById(R.id.follow_layout);
                        if(followLayout.getVisibility() == View.VISIBLE){
                            listContainer.setPadding(0,mTopMargin,0,mBottomMargin);
                        } else {
                            listContainer.setPadding(0,mTopMargin,0,0);
                        }
                    }
                    memoryBarView.setLayoutParams(layoutParams);
                }

                memoryBarView.setVisibility(View.VISIBLE);
                memoryBarText.setText(FeedGiftManager.giftText);
                setBarMode(4);
            } else {
                memoryBarView.setVisibility(View.GONE);
            }
        }
        onListViewReady();
    }

    /**
     * Whether the feed list can still scroll down.
     */
    private boolean isListScrollable() {
        return pullView != null && pullView.canScrollVertically(1);
    }

    /**
     * The title's date header takes the given visibility while the memory bar shows.
     */
    private void setBarMode(int visibility) {
        if (titleBar != null) {
            ((DateTimePickerView) titleBar).setPadding(visibility);
        }
    }

    /**
     * Hides this page's bar, then runs the base behaviour.
     */
    @Override
    public void hideMemoryBar(){
        if(memoryBarView != null){
            memoryBarView.setVisibility(View.GONE);
        }
        super.hideMemoryBar();
    }

    @Override
    public void onListViewReady(){

    }

    /**
     * The shown flag is read and written on the "Normal_HandlerThread" background thread, and only
     * the bubble view work goes back to the UI thread. The flag is written before the bubble is
     * shown, so a show that fails is not retried for that account.
     */
    private void loadGuideBubble() {
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new Runnable() {
            @Override
            public void run() {
                if(getActivity() == null){
                    QZLog.d(TAG, 1, "getActivity() == null.");
                    return;
                }

                String result = LocalConfig.getString(GUIDE_BUBBLE_KEY_PREFIX + LoginData.getInstance().getUin(), null);
                if("1".equals(result)){
                    if(QZLog.isColorLevel()){
                        QZLog.d(TAG, 1, "this login uin has shown guide bubble yet, return.");
                    }
                    return;
                }

                LocalConfig.putString(GUIDE_BUBBLE_KEY_PREFIX + LoginData.getInstance().getUin(), "1");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FrameLayout tipsContainer = (FrameLayout) findViewById(R.id.tips_container);
                        int bubbleColor = getResources().getColor(R.color.queryshuoshuobubblecolor);
                        QzoneGuideBubbleHelper.getInstance().showWithDrawable(getActivity(), tipsContainer,
                                TIMELINE_QUERY_TEXT, 1,
                                14.0F, 5.0, 10.0, 3000L, bubbleColor, false, false, 0, null);
                    }
                });
            }
        });

    }

    @Override
    public void onFeedsDrawn() {
        super.onFeedsDrawn();
        // Logs the first draw with a fixed position of 0.
        QZLog.i("qzone_launch", 1, "UserHome feedview firstdraw pos:"+0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Order: parseIntent, then initViews, then createFeedLoader, which needs the pull view's list
     * for its adapter and runs only when the runtime is ready. tryIncrementDepth pairs with the
     * decrement in onDestroy. A new message-board receiver is created and registered on every
     * call, for the "QzoneUserHome.ACTION_openMsgBoard" action.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        PerfTracer.traceStart("UserHome_onCreate");
        super.onActivityCreated(savedInstanceState);
        firstResume = true;
        iconAlpha = 255;
        PerfTracer.traceStart("UserHome_parseIntent");
        parseIntent(savedInstanceState);
        PerfTracer.traceEnd("UserHome_parseIntent");
        initViews();

        if (isRumtimeReady()) {
            createFeedLoader();
        }
        UserHomeDepthHelper.tryIncrementDepth();
        reportEnter();
        openMsgBoardReceiver = new OpenMessageBoardReceiver(this);
        registerReceiver(openMsgBoardReceiver,new IntentFilter("QzoneUserHome.ACTION_openMsgBoard"));
        if(QZLog.isColorLevel()){
            QZLog.i(getActivity().getClass().getSimpleName(), "mOpenMessageBoardReceiver registerReceiver");
        }

        // The story feed receiver exists only on the login user's own space and is created once.
        // It ignores every broadcast and its action is not in the code, so it is registered with an
        // empty filter; onDestroy unregisters it.
        if (getHostUin() == LoginData.getInstance().getUin() && storyFeedReceiver == null) {
            storyFeedReceiver = new EmptyBroadcastReceiver(this, null);
            registerReceiver(storyFeedReceiver, new IntentFilter());
            QZLog.i(getActivity().getClass().getSimpleName(), 2, "mQQStoryFeedReceiver is registered");
        }

        PerfTracer.traceEnd("UserHome_onCreate");
    }

    /**
     * When the helper declines the jump, a QZoneFamousSpaceHomePageActivity starts with the uin in
     * its "qqid" extra.
     */
    public void openSpaceActivity(long uin, int originType) {
        // Certified, star, school and special spaces have the famous space home page (a special one
        // on its url); the current page finishes after the jump, so the new space replaces it.
        if (!QzoneJumpSpecialFamousSpaceHelper.getInstance().jump(getActivity(), uin, QzoneJumpSpecialFamousSpaceHelper.sourceType, QzoneJumpSpecialFamousSpaceHelper.jumpType)) {
            getActivity().startActivity(new Intent(getActivity(), QZoneFamousSpaceHomePageActivity.class).putExtra("qqid", uin));
        }
        finish();
    }

    private static final int STAGE_ZERO = 0;

    private static final int STAGE_ONE = 1;

    /**
     * Stage zero comes from handler message 70145 and stage one from a gashapon reply, in either
     * order. Once both are set they are cleared together, so the next pair starts from scratch.
     * Other values set nothing. Example: ONE then ZERO leaves both flags false.
     */
    private void updateLoadingState(int stage){
        if(stage == STAGE_ZERO){
            stageZeroDone = true;
        } else if(stage == STAGE_ONE){
            stageOneDone = true;
        }

        if(stageOneDone && stageZeroDone){
            stageOneDone = false;
            stageZeroDone = false;
        }
    }


    /**
     * Ignored while finishing. Code 22 needs an Object[] with at least two entries, and a String
     * second entry picks the leave-message toast: empty means failure, anything else success. Null
     * params return here, but a handled code 22 and code 75 go on to the handler chain below. The
     * chain stops at the first handler that claims the source, in the order written.
     */
    @Override
    public void onEventUIThread(Event event) {
        if(isFinishing()){
            QZLog.i("QZLog", 2, "个人主页Fragment不可见，event不处理", String.valueOf(event));
            return;
        }
        super.onEventUIThread(event);

        switch(event.what){
            case 22: {
                if (event.params != null) {
                    Object[] params = (Object[]) event.params;
                    if (params == null || params.length < 2) {
                        return;
                    }
                        if (params[1] instanceof String) {
                            String result = (String) params[1];
                            if (TextUtils.isEmpty(result)) {
                                ToastUtil.show(QzoneConfig
                                        .getInstance()
                                        .getConfig("QZoneTextSetting",
                                                "ToastLeaveMessageFail", "留言失败"),
                                        4);
                            } else {
                                ToastUtil.show(QzoneConfig.getInstance()
                                        .getConfig("QZoneTextSetting",
                                                "ToastLeaveMessageSuccess",
                                                "留言成功"),
                                        5);
                            }
                        }
                    break;
                }

                return;
            }
            case 75:
                // Only a HomePanelList payload reaches the header.
                if (headerController != null && event.params instanceof HomePanelList) {
                    headerController.setPanelList((HomePanelList) event.params);
                }
                break;
        }

        if (handlePersonalizeEvent(event)) return;
        if (handleUnReadEvent(event)) return;
        if (handleWebPluginEvent(event)) return;
        if (handlePlayerEvent(event)) return;
        if (handleMusicEvent(event)) return;
        if (handleHeadEvent(event)) {QZLog.i(TAG, 2, "处理头像相关事件");return;}
        if (handleGashaponEvent(event)) return;
        if (handleCalendarEvent(event)){QZLog.i(TAG, 2, "处理QQStoryFeed事件");return;}
    }

    private boolean handleCalendarEvent(Event event){
        return false;
    }

    /**
     * Every QQHead event is consumed; only code 1 refreshes the header.
     */
    private boolean handleHeadEvent(Event event){
        if("QQHead".equals(event.source.getName())){
            switch (event.what) {
                case 1:
                    if(headerController != null){
                        headerController.onRefresh();
                    }
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * Every clickGashapon event is consumed; code 1 sets gashaponClicked.
     */
    private boolean handleGashaponEvent(Event event){
        if("clickGashapon".equals(event.source.getName())){
            switch (event.what) {
                case 1:
                    gashaponClicked = true;
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * MusicPlayer events are consumed with no action, so later handlers never see them.
     */
    private boolean handleMusicEvent(Event event) {
        if ("MusicPlayer".equals(event.source.getName())) {
            return true;
        }
        return false;
    }

    /**
     * CustomPlayer events are consumed, and none of them changes state here.
     */
    private boolean handlePlayerEvent(Event event) {
        if ("CustomPlayer"
                .equals(event.source.getName())) {
            switch (event.what) {
                case 1:
                    Object[] params = (Object[]) event.params;
                    break;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * params[0] must be a Bundle with "type" and "value", which applyFriendSetting acts on. Events
     * without params are still consumed.
     */
    private boolean handleWebPluginEvent(Event event) {
        if ("WebPlugin".equals(event.source.getName())) {
            switch (event.what) {
                case 1:
                    Object[] params = (Object[]) event.params;
                    if (params != null && params.length > 0) {
                        Bundle friendSetting = (Bundle) params[0];
                        String type = friendSetting.getString("type");
                        String status = friendSetting.getString("value");
                        long uin = friendSetting.getLong("uin");
                        if (QZLog.isDevelopLevel()) {
                            QZLog.d(TAG, 4, "updateFriendSetting type=" + type
                                    + ", value=" + status);
                        }
                        applyFriendSetting(type, status);
                    }
                    break;
            }
            return true;
        }
        return false;
    }

    private boolean handleUnReadEvent(Event event) {
        if ("UnRead".equals(
                event.source.getName())) {
            handleUnreadCount();
            return true;
        }
        return false;
    }

    /**
     * Reloads the feeds for codes 4, 12, 15, 17, 18 and 23, and consumes codes with no case as
     * well. Code 8 updates the cover only on the login user's own space, using the first param as
     * CoverCacheData or null. Code 16 needs a CustomNaviCacheData as its first param.
     */
    private boolean handlePersonalizeEvent(Event event) {
        if ("Personalize".equals(
                event.source.getName())) {
            switch (event.what) {
                case 4:
                case 12:
                case 15:
                case 17:
                case 18:
                case 23:
                    reloadFeeds();
                    break;
                case 5:
                    // Only the own space asks for its space info again.
                    if (!CoverSpaceChecker.isHostSelf(hostUin)) {
                        FeedCacheManager.getInstance().refreshFeed(
                                LoginData.getInstance().getUin(), getHandler());
                    }
                    break;

                case 7:
                    if(QZLog.isColorLevel()){
                        QZLog.d(TAG, 2, "onEventUIThread|EVENT_PERSONAL_DOT_CHANGE");
                    }
                    if(headerController != null){
                        headerController.notifyChanged();
                    }
                    break;

                case 8:
                    if (LoginData.getInstance().getUin() == hostUin) {
                        Object[] changeParams = (Object[]) event.params;
                        CoverCacheData cacheData = changeParams != null && changeParams.length > 0
                                ? (CoverCacheData) changeParams[0] : null;
                        if (headerController != null) {
                            headerController.updateCover(hostUin, cacheData);
                        }
                    }
                    break;

                case 16:
                    Object[] navigationParams = (Object[]) event.params;
                    if(navigationParams != null && navigationParams.length > 0
                            && navigationParams[0] instanceof CustomNaviCacheData
                            && headerController != null){
                        CustomNaviCacheData bean = (CustomNaviCacheData) navigationParams[0];
                        headerController.setNavigation(bean);
                    }
                    break;

            }
            return true;
        }
        return false;
    }

    /**
     * Type "1" sets special care from status "1" and rebuilds the sheet. Type "2" with "on" asks
     * for a refresh on resume. Other types do nothing. refreshSpaceInfo ignores a null hostInfo.
     */
    private void applyFriendSetting(String type, String status) {
        if ("1".equals(type)) {
            if (headerController != null) {
                headerController.applyFeed("1".equals(status), hostInfo);
            }
            if (hostInfo != null) {
                hostInfo.isSpecialCare = "1".equals(status);
            }
            refreshSpaceInfo(hostInfo);
        } else if ("2".equals(type)) {
            if ("on".equals(status)) {
                needRefreshOnResume = true;
            }
        } else if("3".equals(type)){
        } else if("4".equals(type)){
        }
    }


    /**
     * True while the base class finds a resumed instance of this class.
     */
    public static boolean isFragmentResumed(){
        BaseFragment homepage = getResumedFragment(QZoneUserHomeFragment.class);
        return homepage != null;
    }

    @Override
    public int getReportPageId() {
        return 2;
    }

    @Override
    protected int getFeedType() {
        return 2;
    }

    /**
     * Starts the icon fade-in: any fade-out is cancelled first. The fade-in starts only when the
     * icon is not fully shown, is not already fading in and the timeline is hidden.
     */
    public void shareToFriends() {
        QZLog.i(TAG, "startShowIcon: ");
        handler.removeMessages(MSG_HIDE_ICON);
        if (iconAlpha != 255 && !handler.hasMessages(MSG_SHOW_ICON) && !timeLineVisible) {
            handler.sendEmptyMessageDelayed(MSG_SHOW_ICON,16L);
        }
    }

    /**
     * Cancels any fade-in and starts the fade-out, unless the icon is already hidden or already
     * fading out.
     */
    public void startHideIcon() {
        QZLog.i(TAG, "startHideIcon: ");
        handler.removeMessages(MSG_SHOW_ICON);
        if (iconAlpha != 0 && !handler.hasMessages(MSG_HIDE_ICON)) {
            handler.sendEmptyMessageDelayed(MSG_HIDE_ICON,16L);
        }
    }

    /**
     * Showing the timeline fades the icon out; hiding it does not fade the icon back in.
     */
    @Override
    public void setTimeLineVisible(boolean timeLineVisible) {
        super.setTimeLineVisible(timeLineVisible);
        this.timeLineVisible = timeLineVisible;
        if(this.timeLineVisible){
            startHideIcon();
        }
    }

    /**
     * The header layout sits inside a FrameLayout that is added as the list's header. The avatar
     * starts with the login uin, and bindSpaceInfo switches it to the host's. The five count items
     * share itemClickListener, which already exists because field initializers run at
     * construction. The header view also serves as emptyView. The footer panel is built before the
     * header controller, which then attaches to the list with the hold height and topInset.
     */
    private void initHeaderView() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        FrameLayout headerParent = new FrameLayout(getActivity());
        headerView = inflater.inflate(R.layout.header_test,null) ;
        headerParent.addView(headerView);
        pullView.addHeaderView(headerParent);

        avatarView = (AvatarImageView)headerView.findViewById(R.id.avatar);
        avatarView.setAsyncClipSize(ViewUtils.dpToPxInt(72.0F),ViewUtils.dpToPxInt(72.0F));
        avatarView.setAvatarUin(LoginData.getInstance().getUin());
        this.nicknameView = (TextView) headerView.findViewById(R.id.nickname);
        this.visitorCountView = (TextView)headerView.findViewById(R.id.photo_ivtor);
        headerView.findViewById(R.id.d_customvisitoritem).setOnClickListener(itemClickListener);

        this.photoCountView = (TextView)headerView.findViewById(R.id.item_photo);
        headerView.findViewById(R.id.d_customphotoitem).setOnClickListener(itemClickListener);

        this.shuoshuoCountView = (TextView)headerView.findViewById(R.id.shuoshuo);
        headerView.findViewById(R.id.d_customshuoshuoitem).setOnClickListener(itemClickListener);

        this.blogCountView = (TextView)headerView.findViewById(R.id.item_blog);
        headerView.findViewById(R.id.d_customblogitem).setOnClickListener(itemClickListener);

        this.messageCountView = (TextView)headerView.findViewById(R.id.item_msg);
        headerView.findViewById(R.id.d_customleaveitem).setOnClickListener(itemClickListener);

        emptyView = headerView;
        initFollowPanel();
        headerController = createHeaderPanel(getActivity(), hostUin);
        headerController.bindView(null, this);
        headerController.attachList(pullView.getListView(), getHandler(), pullView.getHoldHeight(), topInset);
    }

    private View headerView;

    /**
     * Null info is ignored. Each label is concatenated with its count: a visitorCount of 12 gives
     * the visitor label, a space, then 12, while the other four labels have no space. The views
     * come from initHeaderView, which must have run first.
     */
    private void bindSpaceInfo(BusinessUserInfoData hostInfo) {
        if (hostInfo != null) {
            nicknameView.setText(hostInfo.nickName);
            avatarView.setAvatarUin(hostInfo.uin);

            visitorCountView.setText("访客 " + hostInfo.visitorCount);
            photoCountView.setText("相册" + hostInfo.photoCount);
            shuoshuoCountView.setText("说说"+hostInfo.shuoshuoCount);
            blogCountView.setText("日志"+hostInfo.blogCount);
            messageCountView.setText("留言"+hostInfo.messageCount);
        }


    }

    /**
     * Created at construction with this fragment; showMoreMenu and showSettingButton set it on the
     * title bar's more button.
     */
    private View.OnClickListener moreClickListener = new ToggleDialogClickListener(this);

    /**
     * Created at construction with this fragment; initHeaderView sets it on the five count items.
     */
    private View.OnClickListener itemClickListener = new ViewIdClickListener(this);
}
