/*
 * Runs a full-screen, vertically paged list of recommended short videos, opened in one of several
 * modes read from the "mode" extra. The static start methods put the mode, the source and a
 * payload into an Intent, behind a 500 ms double-tap guard that all of them share. onCreate reads
 * the extras, builds the top bar, list and share panel, seeds the adapter from the intent, a
 * static cache or the opening feed, and asks FeedRequestManager for recommendations. Results come
 * back through onResult or the handler: onRecommendListResult appends each page and keeps
 * attachInfo, hasMoreRecommend and busiParam, which the next request sends back. Like, comment,
 * follow, forward and favor results return through the same handler and EventCenter, while the
 * touch callbacks drag a FlingOutContainer that either flings the page out or springs back.
 */
package com.syteria.commoncode.module.videorecommend.ui;

import com.syteria.favorite.service.QzoneFavoriteService;

import com.syteria.common.business.service.QZoneWriteOperationService;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.common.activities.base.CustomListViewActivity;
import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.adapter.feedcomponent.IResult;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.common.event.IObserver;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.commoncode.module.videorecommend.model.PasterVideoInfo;
import com.syteria.commoncode.module.videorecommend.model.TopicFeedData;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.widget.FlingOutContainer;
import com.syteria.commoncode.module.videorecommend.widget.GravityOperationView;
import com.syteria.commoncode.module.videorecommend.widget.VideoRecommendGuideLayout;
import com.syteria.commoncode.module.videorecommend.widget.VideoRecommendGuideLayoutToast;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.util.OperatemaskUtil;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.CellRecommAction;
import com.syteria.component.QZoneDialogUtil;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.widget.QZoneVideoRecommendPullToRefreshListView;
import com.syteria.widget.RapidCommentExpressionInfo;
import com.tencent.ads.monitor.AdMonitorEvent;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.network.utils.NetworkUtils;
import com.tencent.mobileqq.activity.QQBrowserActivity;
import com.tencent.mobileqq.qzoneplayer.video.AutoVideoProgressRecorder;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;
import com.tencent.qphone.base.util.QLog;
import com.tencent.widget.ListView;

import common.config.service.QzoneConfig;

import cooperation.qqfav.QfavHelper;
import cooperation.qzone.QZoneHelper;
import cooperation.qzone.QzonePluginProxyActivity;
import cooperation.qzone.TranslucentActivity;
import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.share.WXShareFromQZHelper;
import cooperation.qzone.statistic.AccManager;
import cooperation.qzone.util.QZLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.ReportHelper;
import com.syteria.common.business.service.DownloadImmediatelyService;
import unnamed.FeedCommentRequest;
import unnamed.RecommendCellReporter;
import unnamed.PraiseData;
import unnamed.GdtCornGifHelper;
import unnamed.BottomRecommManager;
import unnamed.VideoRecommendReporter;
import unnamed.VideoDepthController;
import unnamed.DanmakuConfig;
import unnamed.FeedRequestManager;
import unnamed.FlingScrollSpringListener;
import unnamed.ShareQQAction;
import unnamed.ShareWeixinAction;
import unnamed.ShareWxMomentsAction;
import unnamed.InformAction;
import unnamed.HideFeedAction;
import unnamed.DeleteFeedAction;
import unnamed.OpenDetailAction;
import unnamed.OpenCommentAction;
import unnamed.SaveVideoAction;
import unnamed.VideoRecommendDroplistOptionHandler;
import unnamed.IconTextDownloadListener;
import unnamed.VideoRecommendPopupDismissListener;
import unnamed.SpringUpdateListener;
import unnamed.PermissionDialogClickListener;
import unnamed.ActivityTouchListener;
import unnamed.VideoReportCallback;
import unnamed.SensorOrientationListener;
import unnamed.RecommendShareMenuClickListener;
import unnamed.VideoRecommendDialogCancelListener;
import unnamed.AudioFocusListener;
import unnamed.VideoRecommendDialogDismissListener;
import unnamed.RefreshListener;
import unnamed.RecommendGuideClickListener;
import unnamed.VideoRecommendUnlockClickListener;
import unnamed.RecommendSearchFocusListener;
import unnamed.VideoRecommendCallbackImpl;
import unnamed.VideoRecommendFavorToggleListener;
import unnamed.FinishAnimationListener;
import unnamed.PasterVideoAdvManager;
import unnamed.SwitchVideoDisplayHelper;
import unnamed.VideoRecommendListAdapter;
import unnamed.VideoRecommendViewHolder;
import unnamed.VideoFeedItem;
import unnamed.VideoRecommendViewHost;
import unnamed.RecommendVideoTouchHandler;
import unnamed.AdVideoMonitor;
import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;
import unnamed.RecommendCache;
import com.syteria.detail.ui.component.EightGridView;
import unnamed.FeedOperationElement;
import unnamed.ActionPanelItem;
import unnamed.FeedActionUtil;
import unnamed.VideoRecommendFeedListener;
import unnamed.FeedActionParams;
import unnamed.AdvFeedUtil;
import unnamed.FeedFlagUtil;
import unnamed.MentionTextUtils;
import com.syteria.app.QZoneAppInterface;
import com.syteria.util.ToastUtil;
import unnamed.QZoneJumpHelper;
import unnamed.WebLauncher;
import unnamed.FeedItemView;
import unnamed.PopupPositioner;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.component.animation.rebound.SpringConfig;
import com.tencent.component.animation.rebound.SpringSystem;
import unnamed.DeviceUtil;
import com.syteria.util.ViewUtils;
import com.tencent.open.downloadnew.DownloadListener;
import com.tencent.open.downloadnew.DownloadManager;

/**
 * 短视频推荐浮层页，按进入模式（普通动态、话题、视频列表、标签视频）加载并展示推荐视频
 */
public class QzoneVideoRecommendActivity extends CustomListViewActivity implements View.OnClickListener, IObserver.background, IObserver.main, QZoneServiceCallback,
        RecommendVideoTouchHandler, VideoRecommendFeedListener {
    /**
     * Most defaults are plain, but four flags are read from QzoneConfig once per instance, at
     * construction: the little-window entry is hidden and the top bar shown when their MiniVideo
     * keys are 0, and auto rotation and the background check on stop are on only when their
     * QZoneSetting keys are 1.
     */
    public QzoneVideoRecommendActivity() {
        backEnabled = true;
        resumed = false;
        needRefresh = false;
        initialState = 1;

        commentChanged = false;
        followTarget = false;

        pendingPosition = 0;
        actionPosition = -1;
        currentPositionMs = -1L;
        suppressDelayedRefresh = false;
        // Five seconds unless loadInitialData shortens it from the opening video's length in mode
        // 1.
        autoPlayDelayMs = 5000L;
        feedItemView = null;
        searchPageUrl = "https://h5.video.example/video/selectlabel";
        clearSearchButton = null;
        historyPageUrl = "https://h5.video.example/video/viewlist?_wvNb=171719";
        // A missing key reads as 0, so the little-window entry stays hidden unless the config
        // turns it on.
        hideWindowPlayEntry = QzoneConfig.getInstance().getConfig("MiniVideo", "VideoFloatLittleWindows", 0) == 0;
        jumpToSearchPage = false;
        hideHistoryIcon = false;

        showTopBar = QzoneConfig.getInstance().getConfig("MiniVideo", "VideoFloatUGCShowTopBar", 0) == 0;
        attachInfo = "";
        hasMoreRecommend = 0;
        bypassParam = null;
        busiParam = new HashMap();
        getRecommendMode = 0;
        // -1 stands for "no enter_refer extra" and is what getPageSource hands out when the caller
        // gave none.
        enterRefer = -1;
        visibleFrame = new Rect();
        allowDownFling = true;
        allowUpFling = false;
        pendingAdRequest = false;
        audioFocusListener = new AudioFocusListener(this);

        autoRotationEnabled = QzoneConfig.getInstance().getConfig("QZoneSetting", "VideoRecommendAutoRotationEnable", 0) == 1;

        // True only when the config value is exactly 1; any other value keeps the old behaviour of
        // flushing reports on every stop.
        checkBackgroundOnStop = QzoneConfig.getInstance().getConfig("QZoneSetting", "VideoRecommendNeedCheckAppEnterBackground", 0) != 1 ? false : true;

        lastRotationAllowed = false;
        lastRotationCheckTime = 0L;
        // Minimum gap in milliseconds between two real rotation checks; calls in between get the
        // cached lastRotationAllowed.
        rotationCheckInterval = 1000;

        flingAllowed = false;
        dragging = false;
        flingOutTriggered = false;

        shareMenuItems = new HashMap();

        resumeFromShare = false;

        // Built here so initShareMenu can attach it to the share panel; it routes item taps back
        // to onShareMenuItemClick.
        popupItemListener = new RecommendShareMenuClickListener(this);
    }


    /**
     * Handler message: when the last data row is visible, the base class checks whether to fetch
     * the next page.
     */
    public static final int MSG_REFRESH_FOOTER = 69906;

    /**
     * Handler message that turns the view host's auto-scroll off.
     */
    public static final int MSG_LOAD_MORE = 69907;

    /**
     * Handler message that turns auto-scroll back on; loadInitialData sends it 3000 ms after the
     * list is seeded.
     */
    public static final int MSG_ENABLE_AUTO_SCROLL = 69908;

    public static final int DELAY_MS = 5000;

    private AudioManager audioManager;

    private AudioManager.OnAudioFocusChangeListener audioFocusListener;

    /**
     * Values of the "mode" extra. The shown code branches on 1 (one feed), 2 (a topic), 3 and 4 (a
     * video list) and 5 and 7 (a tag video).
     */
    public static final int ENTRY_1 = 1;

    public static final int ENTRY_2 = 2;

    public static final int ENTRY_3 = 3;

    public static final int ENTRY_4 = 4;

    public static final int ENTRY_5 = 5;

    public static final int ENTRY_6 = 6;

    public static final int ENTRY_7 = 7;

    public static final int ENTRY_8 = 8;

    public static final int ENTRY_9 = 9;

    public static final int ENTRY_10 = 10;

    public static final String TAG = "QzoneVideoRecommendActivity";

    /**
     * Playback position in ms that a caller of startFromTranslucent passed, -1 when absent;
     * loadInitialData records it as the first video's progress so playback continues from there.
     */
    private long currentPositionMs;

    private VideoPlayInfoHolder videoPlayInfoHolder;

    long autoPlayDelayMs;

    /**
     * The feed the page was opened for in mode 1, taken from a static hand-off or the intent; it
     * supplies the first row and the keys of the first recommendation request.
     */
    private BusinessFeedData currentFeedData;

    /**
     * The item the last like, comment or share acted on; the comment and forward results raise
     * this object's counters and redraw it.
     */
    private VideoRecommendInfo currentVideoInfo;

    /**
     * Row of the item last commented on or shared, -1 when none; reportAdvForwardClick looks the
     * item up by it and then resets it to -1.
     */
    private int actionPosition;

    private int enterRefer;

    private QZoneFeedOperateLogic feedOperateLogic;

    /**
     * Static, so the 500 ms guard spans every start method and every instance of the page.
     */
    private static long lastClickTime = 0L;

    private static final String REPORT_TAG = "qzone_for_report";

    protected static final int MENU_ITEM_1 = 1;

    protected static final int MENU_ITEM_2 = 2;

    protected static final int MENU_ITEM_3 = 3;

    protected static final int MENU_ITEM_4 = 4;

    protected static final int MENU_ITEM_5 = 5;

    protected static final int MENU_ITEM_6 = 6;

    protected static final int MENU_ITEM_7 = 7;

    /**
     * Set when the opened topic's like or comment changes; exitPage passes it along with the topic
     * so the caller can refresh its counts.
     */
    private boolean commentChanged;

    private RelativeLayout searchBarLayout;

    private EditText searchEditText;

    private TextView historyButtonText;

    private ImageButton clearSearchButton;

    private String searchHint;

    private String topicVideoUrl;

    private RelativeLayout backButton;

    private RelativeLayout topBarLayout;

    private RelativeLayout windowPlayLayout;

    private QZoneVideoRecommendPullToRefreshListView pullToRefreshListView;

    public VideoRecommendListAdapter recommendListAdapter;

    private FeedItemView feedItemView;

    private TextView searchTipView;

    private EightGridView actionPanel;

    private FlingOutContainer flingOutContainer;

    private View.OnTouchListener flingOutTouchListener;

    private VideoRecommendGuideLayout guideLayout;

    private View bottomMaskView;

    /**
     * The opening feed's ugckey, or "" when there is none; it becomes the adapter's uin and tells
     * a brand ad click on the opening feed apart from clicks on recommended rows.
     */
    private String ugcKey;

    /**
     * Feed the share panel acts on; helper classes set it through setCurrentFeedData before the
     * panel opens.
     */
    private BusinessFeedData operateFeedData;

    /**
     * Same feed as currentFeedData at start; onRecommendListResult uses it to mark the first
     * returned item when the opening feed was a GDT ad.
     */
    private BusinessFeedData originalFeedData;

    /**
     * Feed built by prepareShare when a share write operation arrives for the current row.
     */
    private BusinessFeedData pendingShareFeedData;

    private TopicFeedData topicFeedData;

    /**
     * These four cells are copied from the opening brand ad feed and laid over the first item of
     * each successful recommendation page.
     */
    private CellBottomRecomm cellBottomRecomm;

    private CellFeedCommInfo feedCommInfo;

    private CellOperationInfo cellOperationInfo;

    private CellRecommAction cellRecommAction;

    private GravityOperationView gravityOperationView;

    /**
     * The shared request manager; loadRecommendList fetches it and hands it the handler for
     * results.
     */
    private FeedRequestManager videoRecommendRequester;

    private VideoFeedItem feedItem;

    private DownloadListener downloadListener;

    /**
     * Header spring that moves between 0 (collapsed, search hidden) and 1 (expanded).
     */
    public Spring collapseSpring;

    /**
     * Spring that pulls the drag container back to scroll 0 when a release is too short to fling
     * the page out.
     */
    public Spring flingSpring;

    /**
     * Row the share panel's follow item passes to toggleFollow.
     */
    private int operatePosition;

    /**
     * Raw screen Y at finger down; onTouchFinish compares it with releaseY to decide between
     * fling-out and spring-back.
     */
    private float downY;

    /**
     * Raw Y of the previous move event, so each move scrolls only by its own delta.
     */
    private float lastY;

    private float releaseY;

    /**
     * True when the last move went up or did not move (delta of 0 or more);
     * canScrollFlingContainer checks it against the allowed directions.
     */
    private boolean movingUp;

    private boolean autoRotationEnabled;

    private RelativeLayout backgroundLayout;

    private SensorManager sensorManager;

    private Sensor rotationSensor;

    private SensorEventListener sensorEventListener;

    private boolean checkBackgroundOnStop;

    private LinearLayout historyLayout;

    private String historyPageUrl;

    private String searchKeyword;

    private String searchPageUrl;

    public boolean hideWindowPlayEntry;

    /**
     * readIntentExtras defaults it to true when the extra is missing, so the search bar starts
     * hidden unless a caller asks otherwise.
     */
    public boolean jumpToSearchPage;

    boolean hideHistoryIcon;

    boolean showTopBar;

    private VideoRecommendViewHost viewHost;

    /**
     * Paging cookie from the last result, sent with the next request; "" asks for the first page.
     */
    private String attachInfo;

    /**
     * 1 while the server says more pages follow; doGetMore2 and the footer both key off it, and a
     * failed load sets it to 0.
     */
    private int hasMoreRecommend;

    private RecommendCellReporter cellReporter;

    private String bypassParam;

    /**
     * Paging parameters sent with each request: filled from the intent in modes 3 and 4 and
     * replaced by every successful result.
     */
    private Map busiParam;

    /**
     * Set when a follow changes while the page is paused, so onResume refreshes the current row
     * and re-reports exposure once.
     */
    private boolean needRefresh;

    private int initialState;

    private int pendingPosition;

    /**
     * Window's visible display frame, captured once in onCreate and handed to helpers through
     * getVisibleFrame.
     */
    private Rect visibleFrame;

    /**
     * Allowed drag directions for the container: finger-down drags are allowed by default,
     * finger-up ones are not.
     */
    private boolean allowDownFling;

    private boolean allowUpFling;

    private volatile boolean pendingAdRequest;

    /**
     * Cached answer of isRotationAllowed and the time of the last real check, used between checks.
     */
    private boolean lastRotationAllowed;

    private long lastRotationCheckTime;

    private int rotationCheckInterval;

    /**
     * Master switch for dragging the container; when false a move snaps any offset back to 0.
     */
    private boolean flingAllowed;

    /**
     * True once a move finds the container already scrolled; only then does a release fling out or
     * spring back.
     */
    private boolean dragging;
    /** True from a finger down on the page until its up or cancel. */
    private boolean touchActive;

    /**
     * Set when a release passes the fling-out threshold and the exit animation starts.
     */
    public boolean flingOutTriggered;

    /**
     * Set by onShareMenuDismissed just before it resumes the page, so the panel's dismiss listener
     * can tell a menu-item close from other closes.
     */
    private boolean resumeFromShare;

    protected View.OnClickListener popupItemListener;


    /**
     * Records the time on every call, dropped or not, so each tap is measured against the one
     * before it. Taps at 0, 300 and 900 ms: the first opens the page, 300 is dropped (300 < 500)
     * and 900 opens it again (600 ms after 300).
     */
    private static boolean isRapidClick() {
        long l1 = System.currentTimeMillis();
        boolean bool = l1 - lastClickTime < 500L;
        lastClickTime = l1;

        return bool;
    }

    /**
     * Static and -1 until the first page reads the config in initTopBar; later pages in the same
     * process reuse that value.
     */
    private static int videoWindowPlaySwitch = -1;

    /**
     * Entry mode from the "mode" extra, 0 when missing; with 0 no data is seeded and no request is
     * sent.
     */
    private int getRecommendMode;

    /**
     * True when opened through startFromTranslucent: the little-window entry is hidden and
     * exitPage returns the next video to the caller.
     */
    private boolean fromTranslucent;

    /**
     * Tag video and title for modes 5 and 7; without the tag info these modes send no
     * recommendation request.
     */
    private VideoRecommendInfo yyTagInfo;

    private String yyTagTitle;

    /**
     * Follow state last asked for, written before the follow request is sent.
     */
    private boolean followTarget;

    @Override
    protected void onNetStateChanged(boolean paramBoolean) {
        super.onNetStateChanged(paramBoolean);
        if (recommendListAdapter != null) {
            recommendListAdapter.onNetworkChanged(paramBoolean);
        }
    }

    /**
     * Only mode 1 is accepted; any other mode shows a configured toast and opens nothing. The
     * guard runs before the mode check, so a rejected call still counts as a tap.
     */
    public static void startWithFeed(Context paramContext, int paramInt1, int paramInt2, BusinessFeedData data) {
        if (paramContext == null) {
            return;
        }
        // 阻止同一跳转状态下的重复跳转
        if (isRapidClick()) {
            return;
        }
        Intent intent = new Intent(paramContext, QzoneVideoRecommendActivity.class);
        intent.putExtra("mode", paramInt1);
        intent.putExtra("enter_refer", paramInt2);

        switch (paramInt1) {
            case ENTRY_1:
                if (data == null) {
                    QZLog.e(TAG, "Error !! ViewFeedPhotoData's picture info is null,do you pass a wrong param ?!!", new Exception("feedPhoto null!"));
                    // With no feed the page is still opened, without the key_feeddata extra.
                    startActivitySafely(paramContext, intent, false);
                    return;
                }
                putFeedData(intent, data);
                startActivitySafely(paramContext, intent, false);
                break;
            default:
                String str = QzoneConfig.getInstance().getConfig(
                        "QZoneTextSetting", "ToastCannotJumpForParam", "传入的参数mode和data类型不一致！无法跳转！");
                ToastUtil.show(str);
        }
    }

    /**
     * Needs an Activity because the page is started for a result (request code 10); exitPage then
     * sends back the next video's id and position.
     */
    public static void startFromTranslucent(Context paramContext, int paramInt1, int paramInt2, BusinessFeedData data, long paramLong, boolean paramBoolean1, boolean paramBoolean2, String paramString1, String paramString2) {
        if ((paramContext == null) || (!(paramContext instanceof Activity))) {
            return;
        }
        // 阻止同一跳转状态下的重复跳转
        if (isRapidClick()) {
            return;
        }
        Intent intent = new Intent(paramContext, QzoneVideoRecommendActivity.class);
        intent.putExtra("mode", paramInt1);
        intent.putExtra("enter_refer", paramInt2);
        // Position, flags and keyword let the page continue the caller's playback and set up its
        // search bar the same way.
        intent.putExtra("key_current_position", paramLong);
        intent.putExtra("key_is_from_translucent_activity", true);
        intent.putExtra("key_video_hide_history_icon", paramBoolean1);
        intent.putExtra("key_video_jump_search_page", paramBoolean2);
        // Keyword and bypass param go in only when non-empty, so readIntentExtras sees null rather
        // than "".
        if (!TextUtils.isEmpty(paramString1)) {
            intent.putExtra("key_video_search_bar_key_word", paramString1);
        }
        if (!TextUtils.isEmpty(paramString2)) {
            intent.putExtra("key_bypassparam", paramString2);
        }
        switch (paramInt1) {
            case ENTRY_1:
                // Same mode check as startWithFeed; a null feed still starts the page.
                if (data == null) {
                    QZLog.e(TAG, "Error !! ViewFeedPhotoData's picture info is null,do you pass a wrong param ?!!", new Exception("feedPhoto null!"));
                    ((Activity) paramContext).startActivityForResult(intent, 10);
                    return;
                }
                putFeedData(intent, data);
                ((Activity) paramContext).startActivityForResult(intent, 10);
                break;
            default:
                String str = QzoneConfig.getInstance().getConfig(
                        "QZoneTextSetting", "ToastCannotJumpForParam", "传入的参数mode和data类型不一致！无法跳转！");
                ToastUtil.show(str);
        }
    }

    /**
     * A failed start returns before the transition, so no animation is applied to a page that did
     * not open.
     */
    private static void startActivitySafely(Context paramContext, Intent paramIntent, boolean paramBoolean) {
        try {
            paramContext.startActivity(paramIntent);
        } catch (Exception localException) {
            return;
        }
        // Only an Activity can override its pending transition; other contexts start the page with
        // the default animation.
        if (paramContext instanceof Activity) {
            try {
                ((Activity) paramContext).overridePendingTransition(2130968645, 2130968585);
            } catch (Exception localException) {
                // Without the transition the page that was started still opens.
            }
        }
    }

    /**
     * Modes 3 and 4 carry a video list and the row to start at; a null list still opens the page,
     * and loadInitialData then closes it.
     */
    public static void startWithVideoList(Context paramContext, int paramInt1, int paramInt2, ArrayList paramArrayList, int paramInt3, Map paramMap) {
        if (paramContext == null) {
            return;
        }
        // 阻止同一跳转状态下的重复跳转
        if (isRapidClick()) {
            return;
        }
        QZLog.i(TAG, 1, ".....show video recommend float with video list");
        Intent intent = new Intent(paramContext, QzoneVideoRecommendActivity.class);
        intent.putExtra("mode", paramInt1);
        intent.putExtra("enter_refer", paramInt2);
        // The map is put as a HashMap so loadInitialData can read it back with
        // getSerializableExtra.
        intent.putExtra("key_busiparam", (HashMap) paramMap);
        switch (paramInt1) {
            case ENTRY_3:
            case ENTRY_4:
                if (paramArrayList == null) {
                    QZLog.e(TAG, "Error !! ViewFeedPhotoData's picture info is null,do you pass a wrong param ?!!", new Exception("feedPhoto null!"));
                    startActivitySafely(paramContext, intent, false);
                    return;
                }
                // ParcelableWrapper carries the list; loadInitialData and requestRecommendList
                // read it back under the same key.
                ParcelableWrapper.putArrayListToIntent(intent, "key_videolist", paramArrayList);
                intent.putExtra("key_current_item_position", paramInt3);
                startActivitySafely(paramContext, intent, false);
                break;
            default:
                String str = QzoneConfig.getInstance().getConfig(
                        "QZoneTextSetting", "ToastCannotJumpForParam", "传入的参数mode和data类型不一致！无法跳转！");
                ToastUtil.show(str);
        }

    }

    /**
     * Modes 5 and 7 only. No enter_refer is put, so getPageSource returns -1 for these pages.
     */
    public static void startWithYyTag(Context paramContext, int paramInt1, int paramInt2, VideoRecommendInfo videoRecommendInfo, String paramString) {
        if (paramContext == null) {
            return;
        }
        // 阻止同一跳转状态下的重复跳转
        if (isRapidClick()) {
            return;
        }
        Intent intent = new Intent(paramContext, QzoneVideoRecommendActivity.class);
        intent.putExtra("mode", paramInt1);

        switch (paramInt1) {
            case ENTRY_5:
            case ENTRY_7:
                // Tag data is optional: without it the page opens with an empty list and requests
                // nothing.
                if (videoRecommendInfo != null) {
                    ParcelableWrapper.putDataToIntent(intent, "key_yytagdata", videoRecommendInfo);
                    intent.putExtra("key_yytagtitle", paramString);
                }
                startActivitySafely(paramContext, intent, false);
                return;
            default:
                String str = QzoneConfig.getInstance().getConfig(
                        "QZoneTextSetting", "ToastCannotJumpForParam", "传入的参数mode和data类型不一致！无法跳转！");
                ToastUtil.show(str);
        }
    }

    /**
     * Mode 4 only; the map is copied into a new HashMap, so later changes to the caller's map do
     * not reach the intent.
     */
    public static void startWithVideoListWithParams(Context paramContext, int paramInt1, int paramInt2, ArrayList paramArrayList, int paramInt3, Map paramMap) {
        if (paramContext == null) {
            return;
        }
        // 阻止同一跳转状态下的重复跳转
        if (isRapidClick()) {
            return;
        }
        QZLog.i(TAG, 1, ".....show video recommend float with video list");
        Intent intent = new Intent(paramContext, QzoneVideoRecommendActivity.class);
        intent.putExtra("mode", paramInt1);
        intent.putExtra("enter_refer", paramInt2);
        intent.putExtra("key_busiparam", new HashMap(paramMap));
        switch (paramInt1) {
            case ENTRY_4:
                if (paramArrayList == null) {
                    QZLog.e(TAG, "Error !! ViewFeedPhotoData's picture info is null,do you pass a wrong param ?!!", new Exception("feedPhoto null!"));
                    startActivitySafely(paramContext, intent, false);
                    return;
                }
                ParcelableWrapper.putArrayListToIntent(intent, "key_videolist", paramArrayList);
                intent.putExtra("key_current_item_position", paramInt3);
                startActivitySafely(paramContext, intent, false);
                break;
            default:
                String str = QzoneConfig.getInstance().getConfig(
                        "QZoneTextSetting", "ToastCannotJumpForParam", "传入的参数mode和data类型不一致！无法跳转！");
                ToastUtil.show(str);
        }
    }

    /**
     * Opens TranslucentActivity, which hosts this activity by class name. FLAG_ACTIVITY_NEW_TASK
     * lets a non-Activity context start it. No video list is put in the intent.
     */
    public static void startFromTranslucentList(Context paramContext, int paramInt1, int paramInt2, int paramInt3, Map paramMap) {
        if (paramContext == null) {
            return;
        }
        // 阻止同一跳转状态下的重复跳转
        if (isRapidClick()) {
            return;
        }
        QZLog.i(TAG, 1, ".....show video recommend float with video list");
        Intent intent = new Intent(paramContext, TranslucentActivity.class);
        intent.putExtra("mode", paramInt1);
        intent.putExtra("enter_refer", paramInt2);
        intent.putExtra("key_busiparam", (HashMap) paramMap);
        // TranslucentActivity starts this page by the class name set here; the mode and paging
        // extras travel with it.
        QzonePluginProxyActivity.setActivityNameToIntent(intent, "com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        switch (paramInt1) {
            // Mode 3 with no list in the intent: loadInitialData takes the rows from
            // RecommendCache.videoList, and without them the page closes.
            case ENTRY_3:
                intent.putExtra("key_current_item_position", paramInt3);
                startActivitySafely(paramContext, intent, false);
                break;
            default:
                String str = QzoneConfig.getInstance().getConfig(
                        "QZoneTextSetting", "ToastCannotJumpForParam", "传入的参数mode和data类型不一致！无法跳转！");
                ToastUtil.show(str);
        }
    }

    /**
     * Hardware acceleration is used only above the old platform cut-off and when the video
     * environment has not switched it off.
     */
    public static boolean isHardwareAcceleratedSupported() {
        return !BaseVideoManager.belowICE_CREAM && !FeedVideoEnv.CLOSE_HARDWARE_ACCELERATED;
    }

    /**
     * Counterpart of getDataFromeIntent in readIntentExtras; both use the key_feeddata key.
     */
    private static void putFeedData(Intent intent, BusinessFeedData data) {
        ParcelableWrapper.putDataToIntent(intent, "key_feeddata", data);
    }

    private static ArrayList getVideoRecommendInfoList(Bundle bundle) {
        return ParcelableWrapper.getArrayListFromBundle(bundle, "key_video_recommend_info_list");
    }

    private static ArrayList getPasterVideoAdvList(Bundle bundle) {
        return ParcelableWrapper.getArrayListFromBundle(bundle, "key_paster_video_adv_list");
    }

    /**
     * Created once per page with tension 70 and friction 15; the listener gets the container from
     * the first call, and later calls return the same spring whatever they pass.
     */
    protected Spring getFlingSpring(FlingOutContainer container) {
        if (flingSpring == null) {
            flingSpring = SpringSystem.create().createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(70.0D, 15.0D)).addListener(new FlingScrollSpringListener(this, container));
        }
        return flingSpring;
    }

    /**
     * Order matters: extras are read before the views because initTopBar and initTopSearchBar
     * depend on mode and flags; views come before loadInitialData, which fills the adapter; the
     * first data is seeded before the first recommendation request.
     */
    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Paster ads start switched off for this page.
        PasterVideoAdvManager.getInstance().advEnabled = false;
        // A shared depth counter rises for each page and falls in onDestroy; past the limit it is
        // reset and this page is closed.
        VideoDepthController.increaseDepth();
        if (VideoDepthController.isDepthExceeded()) {
            VideoDepthController.resetDepth();
            finish();
        }
        getWindow().setBackgroundDrawableResource(2131558809);
        // Captured once here; getVisibleFrame gives helpers this frame.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        readIntentExtras();
        initViews();
        registerEventObservers();
        // 加载视频推荐的数据
        loadInitialData();
        // Runs after loadInitialData so modes 3 and 4 already have busiParam from the intent.
        loadRecommendList();
        // 128 is FLAG_KEEP_SCREEN_ON and 1024 is FLAG_FULLSCREEN: the screen stays on and the
        // status bar is hidden while videos play.
        getWindow().addFlags(128);
        getWindow().setFlags(1024, 1024);
        // Type 1 is the accelerometer; the listener is registered in onResume and removed in
        // onPause and onDestroy.
        sensorManager = ((SensorManager) getApplicationContext().getSystemService("sensor"));
        rotationSensor = sensorManager.getDefaultSensor(1);

        audioManager = (AudioManager) getAppRuntime().getApplication().getApplicationContext().getSystemService("audio");

        // Registered with the global DownloadManager for the page's lifetime; onDestroy removes
        // the same listener.
        downloadListener = new IconTextDownloadListener(this);
        DownloadManager.getInstance().addDownloadListener(downloadListener);
    }

    /**
     * Each write-operation event code gets its own background-thread registration, delivered to
     * onEventBackgroundThread; onDestroy removes them all with one removeObserver call.
     */
    private void registerEventObservers() {
        EventCenter.getInstance().addObserver(this, 3, "WriteOperation", new int[]{38});
        EventCenter.getInstance().addObserver(this, 3, "WriteOperation", new int[]{51});
        EventCenter.getInstance().addObserver(this, 3, "WriteOperation", new int[]{52});
        EventCenter.getInstance().addObserver(this, 3, "WriteOperation", new int[]{37});
        EventCenter.getInstance().addObserver(this, 3, "WriteOperation", new int[]{4});
        EventCenter.getInstance().addObserver(this, 3, "WriteOperation", new int[]{7});
        EventCenter.getInstance().addObserver(this, 3, "WriteOperation", new int[]{39});
        // Favor events 1 and 2 arrive on the UI thread in onEventUIThread, which shows the add or
        // remove result.
        EventCenter.getInstance().addUIObserver(this, "Favor", new int[]{1, 2});
    }


    /**
     * False while setTabEnabled has turned back handling off during a video switch.
     */
    public boolean isBackEnabled() {
        return backEnabled;
    }

    public boolean backEnabled;

    /**
     * Keys other than back go straight to the base class.
     */
    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        VideoRecommendListAdapter videoListAdapter;
        // Back is consumed while the adapter intercepts it or the switch
        // display is animating or showing. In full screen, back takes the back button's path,
        // which leaves full screen, and landscape is reset.
        if (paramInt == KeyEvent.KEYCODE_BACK) {
            if (backButton != null) {
                videoListAdapter = recommendListAdapter;
                if (videoListAdapter != null) {
                    SwitchVideoDisplayHelper videoDisplay = videoListAdapter.getCommentController();
                    if (recommendListAdapter.consumeBackPress(false) || (videoDisplay != null && videoDisplay.isBusy()) || (videoDisplay != null && videoDisplay.isSwitching())) {
                        return true;
                    }
                    if (recommendListAdapter.isFullScreen) {
                        onClick(backButton);
                        if (recommendListAdapter.currentOrientation != VideoRecommendListAdapter.SCREEN_ORIENTATION_VERTICAL) {
                            recommendListAdapter.currentOrientation = VideoRecommendListAdapter.SCREEN_ORIENTATION_VERTICAL;
                        }
                        return true;
                    }
                }

            } else if (recommendListAdapter != null) {
                recommendListAdapter.saveExitState();
            }
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    /**
     * True between onResume and onPause; follow events pick the foreground or background handler
     * by it.
     */
    private boolean resumed;

    /**
     * When true, onResume does not schedule the top guide.
     */
    volatile boolean suppressDelayedRefresh;

    /**
     * The first request sends, in order of preference: busiParam from the intent (modes 3 and 4),
     * the opening feed's own busiParam, or nothing.
     */
    private void loadRecommendList() {
        videoRecommendRequester = FeedRequestManager.getInstance();
        if (busiParam != null && (busiParam.size() != 0)) {
            requestRecommendList(busiParam);
        } else if (currentFeedData != null) {
            requestRecommendList(currentFeedData.getOperationInfo().busiParam);
        } else {
            requestRecommendList((Map) null);
        }
        // Later results that come back by message go to this page's handler.
        videoRecommendRequester.setHandler(handler);
    }

    /**
     * Mode 0 and mode 3 send nothing here. Modes 1 and 2 pass this page as the callback, so
     * results arrive in onResult; modes 4, 5 and 7 pass the handler, so they arrive in
     * onHandleMessage.
     */
    private void requestRecommendList(Map paramMap) {
        QLog.d("QzonevideoRecommednActivity", 1, "getRecommendVideoList");
        if (getRecommendMode == 0) {
            return;
        }
        // Mode 1 keys the request on the feed's own video, or on the forwarded original's video
        // when the feed has none; a feed with neither sends nothing.
        if (getRecommendMode == ENTRY_1) {
            if (currentFeedData == null) {
                return;
            }
            // A bypass param from the intent selects the bypass variant of the same request.
            if (currentFeedData.getVideoInfo() != null) {
                if (TextUtils.isEmpty(bypassParam)) {
                    videoRecommendRequester.getRecommendVideoListDefault(
                            currentFeedData.getUser().uin,
                            currentFeedData.getFeedCommInfo().appid,
                            currentFeedData.getFeedCommInfo().ugckey,
                            currentFeedData.getVideoInfo().videoUrl != null ? currentFeedData.getVideoInfo().videoUrl.url : null,
                            attachInfo, this,
                            paramMap);
                } else {
                    videoRecommendRequester.getRecommendVideoListWithBypass(
                            currentFeedData.getUser().uin,
                            currentFeedData.getFeedCommInfo().appid,
                            currentFeedData.getFeedCommInfo().ugckey,
                            currentFeedData.getVideoInfo().videoUrl != null ? currentFeedData.getVideoInfo().videoUrl.url : null,
                            attachInfo, this,
                            paramMap, bypassParam);
                }
            } else if (currentFeedData.getOriginalInfo() != null && currentFeedData.getOriginalInfo().getVideoInfo() != null) {
                videoRecommendRequester.getRecommendVideoListDefault(currentFeedData.getUser().uin, currentFeedData.getFeedCommInfo().appid,
                        currentFeedData.getFeedCommInfo().ugckey,
                        currentFeedData.getOriginalInfo().getVideoInfo().videoUrl != null ? currentFeedData.getOriginalInfo().getVideoInfo().videoUrl.url : null,
                        attachInfo, this, paramMap);
            }
        } else if (getRecommendMode == ENTRY_2) {
            // Topic mode uses the topic's owner, ugckey and video url with a fixed appid.
            videoRecommendRequester.getRecommendVideoListDefault(topicFeedData.ownuin, 7062, topicFeedData.ugckey, topicFeedData.videoUrl, attachInfo, this, paramMap);
        } else if (getRecommendMode == ENTRY_4) {
            // Mode 4 keys on the first row of the intent's list and sends busiParam, not the map
            // passed in; an empty list closes the page.
            Intent localIntent = getIntent();
            ArrayList localArrayList = ParcelableWrapper.getArrayListFromIntent(localIntent, "key_videolist");
            if ((localArrayList == null) || (localArrayList.size() == 0)) {
                finish();
                return;
            }
            VideoRecommendInfo info = (VideoRecommendInfo) localArrayList.get(0);
            videoRecommendRequester.loadRecommendVideoListWithType(info.mCellUserInfo.getUser().uin, info.mFeedCommInfo.appid, info.mFeedCommInfo.ugckey, info.mCellVideoInfo.videoUrl != null ? info.mCellVideoInfo.videoUrl.url : null, attachInfo, getHandler(), 1, busiParam);
        } else if (((getRecommendMode == ENTRY_5) || (getRecommendMode == ENTRY_7)) && (yyTagInfo != null)) {
            // Tag modes send the tag video's own busiParam and title, with the mode as the request
            // type.
            videoRecommendRequester.loadRecommendVideoListWithTag(yyTagInfo.mCellUserInfo.getUser().uin, yyTagInfo.mFeedCommInfo.appid, yyTagInfo.mFeedCommInfo.ugckey, yyTagInfo.mCellVideoInfo.videoUrl != null ? yyTagInfo.mCellVideoInfo.videoUrl.url : null, attachInfo, getHandler(), getRecommendMode == 5 ? ENTRY_5 : ENTRY_7, yyTagInfo.mCellOperationInfo.busiParam, yyTagTitle);
        }
    }

    /**
     * Fills mode, source, flags and payload from the intent. In mode 1 a feed handed over in
     * memory wins over the parcel, and a GDT ad feed read from the intent gets an exposure report.
     */
    private void readIntentExtras() {
        Intent localIntent = getIntent();
        getRecommendMode = localIntent.getIntExtra("mode", 0);
        enterRefer = localIntent.getIntExtra("enter_refer", -1);
        topicVideoUrl = localIntent.getStringExtra("keyt_topicvideo_url");
        fromTranslucent = localIntent.getBooleanExtra("key_is_from_translucent_activity", false);
        // Missing extra means true: the search bar starts hidden.
        jumpToSearchPage = localIntent.getBooleanExtra("key_video_jump_search_page", true);
        hideHistoryIcon = localIntent.getBooleanExtra("key_video_hide_history_icon", false);
        searchKeyword = localIntent.getStringExtra("key_video_search_bar_key_word");
        bypassParam = localIntent.getStringExtra("key_bypassparam");

        // The static hand-off is cleared after use so a later page does not pick up the same feed.
        if (getRecommendMode == ENTRY_1) {
            if (FeedOperationElement.pendingFeedData != null) {
                currentFeedData = FeedOperationElement.pendingFeedData;
                FeedOperationElement.pendingFeedData = null;
            } else {
                currentFeedData = (BusinessFeedData) ParcelableWrapper.getDataFromeIntent(localIntent, "key_feeddata");
                if (currentFeedData != null && currentFeedData.isGDTAdvFeed()) {
                    new QZoneDetailService().reportAdvExposure(currentFeedData);
                }
            }

            originalFeedData = currentFeedData;
            // A brand UGC GDT ad whose bottom recommendation is an ad: its cells are kept so each
            // result page's first row shows the ad's own actions.
            if (currentFeedData != null && currentFeedData.isBrandUgcAdvFeeds() && currentFeedData.isGDTAdvFeed() &&
                    currentFeedData.getCellBottomRecomm() != null && currentFeedData.getCellBottomRecomm().anonymity == CellBottomRecomm.TYPE_ADV) {
                cellBottomRecomm = currentFeedData.getCellBottomRecomm();
                cellOperationInfo = currentFeedData.getOperationInfoV2();
                cellRecommAction = currentFeedData.getRecommAction();
                feedCommInfo = currentFeedData.getFeedCommInfo();
            }

            // With advPos 9 only the recommendation action cell is kept.
            if (currentFeedData != null && currentFeedData.isGDTAdvFeed() && currentFeedData.isBrandUgcAdvFeeds() &&
                    currentFeedData.getRecommAction() != null && currentFeedData.getRecommAction().advPos == 9) {
                cellRecommAction = currentFeedData.getRecommAction();
            }
            // -1 when not given; loadInitialData only records progress for positive values.
            currentPositionMs = localIntent.getLongExtra("key_current_position", -1L);
            // "" when the feed is missing, so setUin and string comparisons never get null.
            ugcKey = currentFeedData == null ? "" : currentFeedData.getFeedCommInfo().ugckey;
        } else if (getRecommendMode == ENTRY_2) {
            topicFeedData = ((TopicFeedData) ParcelableWrapper.getDataFromeIntent(localIntent, "key_topicdata"));
        } else if ((getRecommendMode == ENTRY_5) || (getRecommendMode == ENTRY_7)) {
            yyTagInfo = ((VideoRecommendInfo) ParcelableWrapper.getDataFromeIntent(localIntent, "key_yytagdata"));
            yyTagTitle = localIntent.getStringExtra("key_yytagtitle");
        }
        // Reads "mode" again from the extras; if that fails the value above stays.
        readMode();
        QZLog.w(TAG, "enter mode = " + getRecommendMode);
    }

    /**
     * Builds the top bar, list, footer, search bar, adapter, drag container, guides and share
     * panel; each later step uses views found by the earlier ones.
     */
    private void initViews() {
        setContentView(2130904008);
        initTopBar();
        pullToRefreshListView = ((QZoneVideoRecommendPullToRefreshListView) findViewById(2131431993));
        // listView is the base class's list, and both fields point at the same view.
        listView = pullToRefreshListView;
        initFooterTips();
        // After the footer exists: hiding the search bar fades the footer too.
        initTopSearchBar();
        initListAdapter();
        listView.getListView().setAdapter(recommendListAdapter);

        listView.setBackgroundResource(0);
        listView.getListView().setBackgroundColor(getResources().getColor(2131558908));
        // Pull-down refresh is off; new rows come only from the footer's get-more path.
        listView.setSupportPullDown(false);

        // The footer's inner view gets the list's background so it blends with the rows.
        View localView = footerTips.findViewById(2131432679);
        localView.setBackgroundResource(0);
        localView.setBackgroundColor(getResources().getColor(2131558908));

        // The refresh listener routes the base list's refresh requests back to this page.
        listView.setOnRefreshListener(new RefreshListener(this));

        flingOutContainer = ((FlingOutContainer) findViewById(2131431992));
        initFlingListener();
        // Drags on the container go to ActivityTouchListener, which calls the onTouch* methods
        // below.
        flingOutContainer.setFlingOutListener(flingOutTouchListener);

        guideLayout = ((VideoRecommendGuideLayout) findViewById(2131432001));
        // The guide starts hidden; showTopFloatGuide shows it after resume, and a tap hides it.
        guideLayout.setVisibility(View.GONE);
        guideLayout.setOnClickListener(new RecommendGuideClickListener(this));

        guideToast = ((VideoRecommendGuideLayoutToast) findViewById(2131432002));
        guideToast.setLayoutDrawable(2130841027, 2130841725);
        // The toast guide also starts hidden; showTopFloatGuide hides it whenever the top guide
        // shows.
        guideToast.setVisibility(View.GONE);

        gravityOperationView = ((GravityOperationView) findViewById(2131432005));
        // The rotation guide's unlock tap goes to VideoRecommendUnlockClickListener; its locked
        // flag is read by isRotationAllowed.
        gravityOperationView.setClickListener(new VideoRecommendUnlockClickListener(this));

        bottomMaskView = findViewById(2131432006);
        // The share panel is built last; it needs nothing from the list.
        initShareMenu();
    }

    /**
     * A keyword from the caller fills the box and shows the clear button, whose listener is
     * attached only then; the history entry and search box are then hidden as the flags ask.
     */
    protected void initTopSearchBar() {
        topBarLayout = ((RelativeLayout) findViewById(2131431997));
        searchBarLayout = ((RelativeLayout) findViewById(2131431999));
        searchEditText = ((EditText) searchBarLayout.findViewById(2131428954));
        clearSearchButton = ((ImageButton) findViewById(2131428955));
        // The cursor stays hidden; focus is handled by RecommendSearchFocusListener.
        searchEditText.setCursorVisible(false);
        searchBarLayout.findViewById(2131428953).setVisibility(View.GONE);
        searchEditText.setOnFocusChangeListener(new RecommendSearchFocusListener(this));
        if (!TextUtils.isEmpty(searchKeyword)) {
            searchEditText.setText(searchKeyword);
            clearSearchButton.setVisibility(View.VISIBLE);
            clearSearchButton.setOnClickListener(this);
        }
        historyLayout = ((LinearLayout) findViewById(2131431998));
        historyButtonText = ((TextView) findViewById(2131433818));
        historyLayout.setOnClickListener(this);
        // hideSearchBar below also hides the history entry, so the flag only matters once
        // showSearchBar runs.
        if (hideHistoryIcon) {
            historyLayout.setVisibility(View.GONE);
        }
        // Default path: the search bar is hidden and the header collapsed until showSearchBar
        // runs.
        if (jumpToSearchPage) {
            hideSearchBar();
        }
    }

    /**
     * Shows the history entry (unless hidden by flag) and the search box, gives the bar a solid
     * dark background and expands the header.
     */
    private void showSearchBar() {
        if ((historyLayout != null) && (!hideHistoryIcon)) {
            historyLayout.setVisibility(View.VISIBLE);
        }
        if (searchEditText != null) {
            searchEditText.setVisibility(View.VISIBLE);
        }
        if (backgroundLayout != null) {
            backgroundLayout.setBackgroundColor(Color.argb(255, 23, 23, 26));
        }
        if (backButton != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) backButton.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // 12 dp on both sides when the search bar shows; hideSearchBar uses 7 dp on the right.
            params.topMargin = ViewUtils.dpToPx(12.0F);
            params.rightMargin = ViewUtils.dpToPx(12.0F);
            backButton.setLayoutParams(params);
        }
        expandHeader();
    }

    /**
     * Mirror of showSearchBar: the bar loses its search box and history entry, takes a drawable
     * background and the header collapses.
     */
    private void hideSearchBar() {
        if (historyLayout != null) {
            historyLayout.setVisibility(View.GONE);
        }
        if (searchEditText != null) {
            searchEditText.setVisibility(View.GONE);
        }
        if (backgroundLayout != null) {
            backgroundLayout.setBackgroundResource(2130841748);
        }
        if (backButton != null) {
            ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams) backButton.getLayoutParams();
            localMarginLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            localMarginLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            localMarginLayoutParams.topMargin = ViewUtils.dpToPx(12.0F);
            localMarginLayoutParams.rightMargin = ViewUtils.dpToPx(7.0F);
            backButton.setLayoutParams(localMarginLayoutParams);
        }
        collapseHeader();
    }


    /**
     * Called by the base list for the next page; nothing is sent unless the last result said more
     * pages follow.
     */
    @Override
    public void doGetMore2() {
        if (hasMoreRecommend == 1) {
            requestRecommendList(busiParam);
        }
    }

    /**
     * Reloads recommendations around a given row in mode 1, sending that row's ugckey and
     * busiParam entry 97 as realtime params; rows without feed info or busiParam are ignored.
     */
    public void reloadWithBusiParam(VideoRecommendInfo videoRecommendInfo, Map map) {
        if (videoRecommendRequester == null || videoRecommendInfo == null || videoRecommendInfo.mFeedCommInfo == null
                || videoRecommendInfo.mCellOperationInfo == null ||
                videoRecommendInfo.mCellOperationInfo.busiParam == null) {
            return;
        }
        Map realtimeParam = new HashMap();
        realtimeParam.put("REALTIME_UGCKEY", videoRecommendInfo.mFeedCommInfo.ugckey);
        realtimeParam.put("REALTIME_BYPASSPARAM", videoRecommendInfo.mCellOperationInfo.busiParam.get(97));
        // Only mode 1 with an opening feed sends it; other modes return without a request.
        if (getRecommendMode == ENTRY_1 && currentFeedData != null) {
            videoRecommendRequester.loadRecommendVideoListByType(currentFeedData.getUser().uin,
                    currentFeedData.getFeedCommInfo().appid,
                    currentFeedData.getFeedCommInfo().ugckey,
                    getHandler(),
                    attachInfo,
                    map,
                    realtimeParam
                    , 1
                    , videoRecommendInfo.mFeedCommInfo.ugckey);
        }
    }


    /**
     * A missing extras bundle throws; the exception is printed and the mode read earlier stays.
     */
    private void readMode() {
        try {
            getRecommendMode = getIntent().getExtras().getInt("mode");
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        int mode = getRecommendMode;
    }

    /**
     * The view host is made once and shared by the adapter and the pull list, so both call back
     * into this page.
     */
    private void initListAdapter() {
        if (viewHost == null) {
            viewHost = new VideoRecommendCallbackImpl(this);
        }

        recommendListAdapter = new VideoRecommendListAdapter(this, viewHost);
        // The bottom recommendation singleton is given this page's adapter.
        BottomRecommManager.getInstance().setAdapter(recommendListAdapter);
        pullToRefreshListView.setQzoneVideoRecommendListHelper(viewHost);

        // Runs after readIntentExtras, so ugcKey is already the opening feed's key or "".
        recommendListAdapter.setUin(ugcKey == null ? "" : ugcKey);
    }


    /**
     * False for a null holder, item or info; true only when the row is a window ad.
     */
    private boolean isWindowAdHolder(VideoRecommendViewHolder videoRecommendViewHolder) {
        return (videoRecommendViewHolder != null) && (videoRecommendViewHolder.videoItem != null) && (videoRecommendViewHolder.videoItem.videoInfo != null) && (videoRecommendViewHolder.videoItem.videoInfo.isWindowAd());
    }


    /**
     * Appends the click type and feed attachment to the ad's download url, then any extra params.
     * Url "d?x=1", attachment "a": "d?x=1&acttype=55&feeds_attachment=a"; with extra "k=v" it ends
     * "...&feeds_attachment=a&k=v".
     */
    private void openDownloadUrl(View paramView, VideoRecommendInfo paramVideoRecommendInfo, BusinessFeedData paramBusinessFeedData, String paramString1, String paramString2) {
        String str = paramBusinessFeedData.getOperationInfoV2().downloadUrl;
        if (str != null) {
            if (TextUtils.isEmpty(paramString1)) {
                str = str + "&acttype=55&feeds_attachment=" + paramString2;
            } else {
                str = str + "&acttype=55&feeds_attachment=" + paramString2 + "&" + paramString1;
            }
        }
        // A null download url is passed as null; the feed is rebuilt from the row so the handler
        // gets its ad data.
        AdvFeedUtil.handleAdvDownload(str, BaseApplicationImpl.getContext(), null, BusinessFeedData.createBusinessFeedData(paramVideoRecommendInfo));
    }

    private void buildAutoDownloadUrl(View paramView, VideoRecommendInfo paramVideoRecommendInfo, int paramInt) {
        String str = paramVideoRecommendInfo.mCellOperationInfo.actionUrl + "&auto_download=1";
    }

    /**
     * Copies busiParam entry 132 from the current row onto the given row and returns it. Only when
     * the current row has a non-empty value and the given row has a busiParam map; otherwise it
     * returns "" and changes nothing.
     */
    private String syncBusiParam(VideoRecommendInfo paramVideoRecommendInfo) {
        String str = "";
        if ((recommendListAdapter != null) && (recommendListAdapter.currentHolder != null) && (recommendListAdapter.currentHolder.videoItem != null) && (recommendListAdapter.currentHolder.videoItem.videoInfo != null) && (recommendListAdapter.currentHolder.videoItem.videoInfo.mCellOperationInfo != null) && (recommendListAdapter.currentHolder.videoItem.videoInfo.mCellOperationInfo.busiParam != null) && (!TextUtils.isEmpty((CharSequence) recommendListAdapter.currentHolder.videoItem.videoInfo.mCellOperationInfo.busiParam.get(new Integer(132)))) && (paramVideoRecommendInfo.mCellOperationInfo != null) && (paramVideoRecommendInfo.mCellOperationInfo.busiParam != null)) {
            str = recommendListAdapter.currentHolder.videoItem.videoInfo.mCellOperationInfo.busiParam.get(new Integer(132));
            paramVideoRecommendInfo.mCellOperationInfo.busiParam.put(new Integer(132), str);
        }
        return str;
    }

    /**
     * Builds the popup and the operate logic once, rebinds the logic to this feed, then sets fresh
     * listeners on every call so each action works on the current feed.
     */
    private void showFeedPopup(View paramView, BusinessFeedData paramBusinessFeedData, int paramInt) {
        if (getActivity() == null) {
            return;
        }
        if (feedItemView == null) {
            feedItemView = new FeedItemView(getActivity());
        }

        // The operate logic posts its results to this page's handler, where onHandleMessage reads
        // them.
        if (feedOperateLogic == null) {
            feedOperateLogic = new QZoneFeedOperateLogic(handler, this, "feed");
        }
        feedOperateLogic.setFeedData(paramBusinessFeedData);

        feedItemView.clickReportListener = new VideoRecommendFavorToggleListener(this);
        feedItemView.shareQQListener = new ShareQQAction(this);
        feedItemView.shareWeixinListener = new ShareWeixinAction(this);
        feedItemView.shareWxMomentsListener = new ShareWxMomentsAction(this);
        feedItemView.informListener = new InformAction(this);
        feedItemView.hideListener = new HideFeedAction(this);
        feedItemView.deleteListener = new DeleteFeedAction(this);
        feedItemView.followListener = new OpenDetailAction(this);
        feedItemView.unfollowListener = new OpenCommentAction(this);
        feedItemView.saveVideoListener = new SaveVideoAction(this);
        feedItemView.droplistListener = new VideoRecommendDroplistOptionHandler(this);

        // A second call while the popup shows only rebinds data and listeners; it is not shown
        // twice.
        if (!feedItemView.isShowing()) {
            // The anchor is the tapped view's own bounds, so the popup's width and height match
            // it.
            ClickedPoint point = new ClickedPoint(0, 0, paramView.getLeft(), paramView.getTop(), paramView.getRight(), paramView.getBottom());
            feedItemView.setData(paramInt, paramBusinessFeedData);
            feedItemView.setAnchorWidth(point.getWidth());
            feedItemView.setAnchorHeight(point.getHeight());
            feedItemView.setOnDismissListener(new VideoRecommendPopupDismissListener(this));
            PopupPositioner.showPopupAtPoint(getActivity(), listView.getListView(), paramView, paramInt, paramBusinessFeedData, point, feedItemView);
        }
    }

    /**
     * Flips the follow from the feed's current state, updates the adapter at once, then sends the
     * request; the result arrives as what 1000112 in onHandleMessage.
     */
    public void toggleFollow(BusinessFeedData businessFeedData, int paramInt, boolean enable) {
        if (businessFeedData != null) {
            if (businessFeedData.getFeedCommInfo().isFollowed) {
                followTarget = false;
                updateFollowState(businessFeedData.getCellUserInfo().getUser().uin, followTarget);
            } else {
                followTarget = true;
                updateFollowState(businessFeedData.getCellUserInfo().getUser().uin, followTarget);
            }
            // enable picks source 5, otherwise 6.
            int i = enable ? 5 : 6;
            QZoneWriteOperationService.getInstance().followUser(businessFeedData.getUser().uin, !businessFeedData.getFeedCommInfo().isFollowed,
                    i, getHandler(), businessFeedData.getFeedCommInfo().feedskey, paramInt, businessFeedData.getFeedCommInfo().needAdvReport(), businessFeedData.getOperationInfo().cookie
                    , businessFeedData.getFeedCommInfo().isInstalled
                    , businessFeedData, false, 1);
        }
    }

    private void updateFollowState(long uin, boolean isFollow) {
        if (recommendListAdapter != null) {
            recommendListAdapter.setFollowed(uin, isFollow);
        }
    }

    /**
     * Brand ads report position 0 when the click is on the opening feed (ugckey match) and the
     * row's own position otherwise; the user's home page opens in every case.
     */
    public void onUgcAdvFeedClick(long paramLong, String paramString1, int paramInt1, String paramString2, VideoRecommendInfo paramVideoRecommendInfo, int paramInt2) {
        if (paramVideoRecommendInfo != null) {
            if (paramVideoRecommendInfo.isBrandUgcAdvFeeds()) {
                BusinessFeedData localBusinessFeedData2 = BusinessFeedData.createBusinessFeedData(paramVideoRecommendInfo);
                // ugcKey is "" when there was no opening feed, so this branch then needs an empty
                // key to match.
                if ((ugcKey != null) && (ugcKey.equals(paramString1))) {
                    AdvFeedUtil.reportBrandAdv(localBusinessFeedData2, 1, 0);
                } else {
                    AdvFeedUtil.reportBrandAdv(localBusinessFeedData2, 1, paramInt2);
                }
            }
        }
        QZoneJumpHelper.jumpToUserHome(this, paramLong, 0);
    }

    /**
     * Finds the top bar views and decides whether the little-window entry is shown.
     */
    private void initTopBar() {
        backgroundLayout = ((RelativeLayout) findViewById(2131430645));
        windowPlayLayout = ((RelativeLayout) findViewById(2131431996));
        windowPlayLayout.setOnClickListener(this);
        backButton = ((RelativeLayout) findViewById(2131431994));

        // The entry is hidden by any one of: the constructor's config flag, the process-wide
        // switch at 0, tag modes, a translucent start, or one account.
        if (hideWindowPlayEntry) {
            windowPlayLayout.setVisibility(View.GONE);
        }
        backButton.setOnClickListener(this);

        // Read once per process; -1 means not yet read.
        if (videoWindowPlaySwitch == -1) {
            videoWindowPlaySwitch = QzoneConfig.getInstance().getConfig("MiniVideo", "videoSupportWindowPlay", 1);
        }

        if (videoWindowPlaySwitch == 0 || getRecommendMode == ENTRY_5 || getRecommendMode == ENTRY_7 || fromTranslucent) {
            windowPlayLayout.setVisibility(View.GONE);
        }

        if (LoginData.getInstance().getUin() == 2943341129L) {
            windowPlayLayout.setVisibility(View.GONE);
        }

        searchTipView = ((TextView) findViewById(2131432000));
        searchTipView.setVisibility(View.GONE);
    }

    /**
     * Made once with tension 60 and friction 15; its listener moves the header as the value
     * changes.
     */
    protected Spring getCollapseSpring() {
        if (collapseSpring == null) {
            collapseSpring = SpringSystem.create().createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(60.0D, 15.0D)).addListener(new SpringUpdateListener(this));
        }
        return collapseSpring;
    }

    public void collapseHeader() {
        if (getCollapseSpring() != null) {
            // Re-setting the current value makes the spring start from where the header is now,
            // then run to 0.
            getCollapseSpring().setCurrentValue(getCollapseSpring().getCurrentValue());
            getCollapseSpring().setEndValue(0.0D);
        }
    }

    /**
     * Skipped when already fully expanded, so a repeat call does not restart the spring.
     */
    public void expandHeader() {
        if ((getCollapseSpring() != null) && (getCollapseSpring().getCurrentValue() != 1.0D)) {
            getCollapseSpring().setCurrentValue(getCollapseSpring().getCurrentValue());
            getCollapseSpring().setEndValue(1.0D);
        }
    }


    /**
     * Seeds the adapter by mode before the first request: one row for a feed or topic, the intent
     * or cached list for modes 3 and 4, and an empty list for tag modes.
     */
    private void loadInitialData() {
        if (getRecommendMode != 0) {
            if (getRecommendMode == ENTRY_1) {
                ArrayList list = new ArrayList();
                // The loop runs once; it builds the single row for the opening feed.
                for (int i = 0; i < 1; i++) {
                    VideoRecommendInfo info = VideoRecommendInfo.convertFromBusinessFeedData(currentFeedData);
                    // An actiontype of 1 is cleared on the first row.
                    if (info.mFeedCommInfo.actiontype == 1) {
                        info.mFeedCommInfo.actiontype = 0;
                    }
                    list.add(info);
                    // With a caller position, playback is recorded at that point. Position 65400
                    // ms on a 120000 ms video: 65 s of 120 s.
                    if ((currentPositionMs > 0L) && (info.mCellVideoInfo != null)) {
                        VideoPlayInfoHolder holder = new VideoPlayInfoHolder();
                        holder.currentPositionMills = currentPositionMs;
                        // Rounded to the nearest second: 65400 gives 65, 65500 gives 66.
                        holder.currentPositionSec = (Math.round(currentPositionMs * 1.0D / 1000.0D));
                        holder.totalDurationMills = info.mCellVideoInfo.videoTime;
                        holder.totalDurationSec = (Math.round(info.mCellVideoInfo.videoTime * 1.0D / 1000.0D));
                        AutoVideoProgressRecorder.getInstance().putVideoProgerssRecord(info.mCellVideoInfo.videoId, holder);
                    } else if (info.mCellVideoInfo != null) {
                        // Without a position, the auto-play delay follows the length: 5000 ms
                        // gives 2000, 2500 ms gives 0, while exactly 3000 ms or 8000 ms and longer
                        // keep the 5000 default.
                        if ((info.mCellVideoInfo.videoTime > 3000L) && (info.mCellVideoInfo.videoTime < 8000L)) {
                            autoPlayDelayMs = (info.mCellVideoInfo.videoTime - 3000L);
                        } else if (info.mCellVideoInfo.videoTime < 3000L) {
                            autoPlayDelayMs = 0L;
                        }
                    }
                }
                recommendListAdapter.setData(list);
            } else if (getRecommendMode == ENTRY_4) {
                // A missing list closes the page; the intent's busiParam then replaces the default
                // so the first request sends it.
                Intent intent = getIntent();
                ArrayList videoList = ParcelableWrapper.getArrayListFromIntent(intent, "key_videolist");
                if (videoList == null) {
                    finish();
                    return;
                }
                recommendListAdapter.setData(videoList);
                busiParam = ((Map) intent.getSerializableExtra("key_busiparam"));
            } else if (getRecommendMode == ENTRY_3) {
                // The static cache wins and is cleared after use; without it the intent list is
                // used, and with neither the page closes.
                Intent localIntent = getIntent();
                if (RecommendCache.videoList != null) {
                    recommendListAdapter.setData(RecommendCache.videoList);
                    RecommendCache.videoList = null;
                } else {
                    ArrayList localArrayList = ParcelableWrapper.getArrayListFromIntent(localIntent, "key_videolist");
                    if (localArrayList == null) {
                        finish();
                        return;
                    }
                    recommendListAdapter.setData(localArrayList);
                }
                // Jumps to the caller's row and tells the adapter the selection changed so that
                // row starts.
                int i = localIntent.getIntExtra("key_current_item_position", 0);
                listView.getListView().setSelection(i);
                recommendListAdapter.onSelectionChanged(true);
                busiParam = ((Map) localIntent.getSerializableExtra("key_busiparam"));
            } else if (getRecommendMode == ENTRY_2) {
                // The single row is built from the topic data.
                ArrayList list = new ArrayList();
                for (int i = 0; i < 1; i++) {
                    list.add(VideoRecommendInfo.convertFromTopicFeedData(topicFeedData));
                }
                recommendListAdapter.setData(list);
            } else if (getRecommendMode != ENTRY_3 && ((getRecommendMode == ENTRY_5) || (getRecommendMode == ENTRY_7))) {
                // Tag modes start empty; the first result fills the list.
                ArrayList list = new ArrayList();
                recommendListAdapter.setData(list);
            }
        }
        // Auto-scroll turns on after 3 seconds; any little window is closed so only this page
        // plays.
        getHandler().sendEmptyMessageDelayed(MSG_ENABLE_AUTO_SCROLL, 3000L);
        QzoneVideoWindowPlayManager.hideWindow();
    }


    /**
     * Dispatch by view id: back button, little-window entry, history entry and the search bar's
     * clear button.
     */
    @Override
    public void onClick(View paramView) {
        if (paramView == null) {
            return;
        }
        if (paramView.getId() == 2131431994) {
            exitPage();
        } else if (paramView.getId() == 2131431996) {
            // The little window needs the overlay permission; without it a dialog offers the
            // settings page.
            if (recommendListAdapter != null) {
                if (isOverlayPermissionGranted((Context) this)) {
                    GdtCornGifHelper.postCornerGif(8, recommendListAdapter, false);
                    // Hands the paging state over so the little window can keep loading, then
                    // closes this page.
                    recommendListAdapter.openWindowPlay(attachInfo, hasMoreRecommend != 0, busiParam);
                    finish();
                    overridePendingTransition(2130968595, 2130968596);
                } else {
                    String desc = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogSuspendedWindowSetting", "打开系统悬浮窗权限后，才能操作小窗哦");
                    String confirm = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogSetting", "设置");
                    String cancelTxt = "取消";
                    // The dialog's click listener opens the settings through the static
                    // open*Settings helpers.
                    new QZoneDialogUtil().createDialog(this, 230, null, desc, confirm, cancelTxt, new PermissionDialogClickListener(this), null);
                }
            }
        } else if (paramView.getId() == 2131431998) {
            if (bottomMaskView != null) {
                // Dark mask at 229 of 255 alpha covers the list while the history page is open;
                // onResume hides it.
                bottomMaskView.setBackgroundColor(Color.argb(255, 17, 17, 19));
                bottomMaskView.getBackground().setAlpha(229);
                bottomMaskView.setVisibility(View.VISIBLE);
            }
            WebLauncher.openUrl(historyPageUrl, BaseApplicationImpl.getContext(), null);
            overridePendingTransition(2130968645, 2130968585);
        } else if (((paramView.getId() == 2131428955) && (!jumpToSearchPage))) {
            // The clear button closes the page only when it opens in list mode, not in search-page
            // mode.
            exitPage();
        }
    }

    /**
     * In full screen, the first call only leaves full screen and the page stays. Otherwise the
     * page releases or reports its video, saves state in mode 1, sets the translucent result and
     * closes.
     */
    private void exitPage() {
        // 先退出全屏
        if (recommendListAdapter != null) {
            if (recommendListAdapter.isFullScreen) {
                recommendListAdapter.applyOrientation(0);
            } else {
                // A topic page posts the topic and commentChanged so the caller can update; other
                // pages just release the video.
                if (topicFeedData != null) {
                    recommendListAdapter.postVideoFloatEvent(topicFeedData, commentChanged);
                } else {
                    recommendListAdapter.releaseCurrentVideo();
                }
                if (getRecommendMode == 1) {
                    recommendListAdapter.saveExitState();
                }
                // The result carries the next video's id and position; without a next video no
                // result is set.
                if (fromTranslucent) {
                    Pair savedData = recommendListAdapter.getNextVideoPair();
                    if (savedData != null) {
                        Intent intent = new Intent();
                        intent.putExtra("key_current_position", (Serializable) savedData.second);
                        intent.putExtra("key_video_id", (String) savedData.first);
                        setResult(RESULT_OK, intent);
                    }
                }
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * 判断是否有权限显示悬浮窗口
     */
    @TargetApi(19)
    public static boolean isOverlayPermissionGranted(Context context) {
        // Checked in this order: the DeviceUtil-flagged ROM and one brand read the AppOps op on
        // API 19+, other API 23+ devices use Settings.canDrawOverlays, and older devices are
        // treated as granted.
        int sdkInt = Build.VERSION.SDK_INT;
        // 24 为 AppOps 中悬浮窗权限的 op 值
        if (DeviceUtil.isMiui() && sdkInt >= 19) {
            return checkAppOpAllowed(context, 24);
        } else if (sdkInt >= 19 && Build.BRAND.equals("vivo")) {
            return checkAppOpAllowed(context, 24);
        } else if (sdkInt >= 23) {
            return Settings.canDrawOverlays(context);
        }

        return true;
    }

    /**
     * 判断系统悬浮窗权限
     */
    @TargetApi(19)
    private static boolean checkAppOpAllowed(Context context, int op) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService("appops");
            try {
                // checkOp is called by reflection with the op, the calling uid and this package.
                Class<?> clazz = Class.forName(manager.getClass().getName());
                Integer ret = (Integer) clazz.getDeclaredMethod("checkOp", int.class, int.class, String.class)
                        .invoke(manager, op, Binder.getCallingUid(), context.getApplicationContext().getPackageName());
                QZLog.i(TAG, 1, "0 invoke " + ret);
                // 0 is AppOpsManager.MODE_ALLOWED; any other mode, or a failed call, counts as not
                // granted.
                return ret != null && ret.intValue() == 0;
            } catch (Exception e) {
                QZLog.w(TAG, "checkOp failed.", e);
            }
        }
        return false;
    }

    /**
     * 打开系统悬浮窗权限设置
     */
    @TargetApi(23)
    private void openOverlaySettings() {
        // API 23 and above only; a missing settings screen is caught and printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens another vendor's security app screen; a missing app is caught and printed.
     */
    private void openIqooSecureSettings() {
        try {
            Intent intent = new Intent("com.iqoo.secure");
            intent.setClassName("com.iqoo.secure", "com.iqoo.secure.MainActivity");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a system security center's permission editor for this package; used through
     * openOverlayPermissionEditorMiuiLegacy's static wrapper.
     */
    private void openOverlayPermissionEditorMiuiLegacy() {
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.putExtra("extra_pkgname", getApplicationContext().getPackageName());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开真实悬浮窗权限设置
     */
    private void openRealPermissionEditorMiui() {
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.RealAppPermissionsEditorActivity");
            intent.putExtra("extra_pkgname", getApplicationContext().getPackageName());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开应用权限管理-权限设置页
     */
    private void openPermissionEditorMiui() {
        // Same editor family, the general permissions screen; a missing screen is caught and
        // printed.
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", getApplicationContext().getPackageName());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also called directly by onShareMenuDismissed to undo the onPause that showShareMenu made.
     */
    @Override
    public void onResume() {
        super.onResume();

        resumed = true;

        if (recommendListAdapter != null) {
            recommendListAdapter.onResume();
        }
        // Focus is asked for on every resume; onDestroy and onVideoEnd give it back.
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (bottomMaskView != null) {
            bottomMaskView.setVisibility(View.GONE);
        }
        if (recommendListAdapter != null) {
            // Playback resumes only when the adapter is paused and not marked visible, so a
            // playing video is not restarted.
            if (recommendListAdapter.isPaused() && !recommendListAdapter.isVisible()) {
                recommendListAdapter.resumePlayback();
            }
            recommendListAdapter.bindVisibleItems();

        }
        // The current item is rebound when it is a download-at-once app ad, whose button state may
        // have changed while the page was away.
        if (recommendListAdapter != null && recommendListAdapter.currentHolder != null
                && recommendListAdapter.currentHolder.videoItem != null && recommendListAdapter.currentHolder.videoItem.videoInfo != null
                && DownloadImmediatelyService.isAbTestAppAdv(recommendListAdapter.currentHolder.videoItem.videoInfo.mFeedCommInfo)) {
            recommendListAdapter.updateDownloadButton(recommendListAdapter.currentHolder, recommendListAdapter.currentHolder.videoItem.videoInfo);
        }
        // A new sensor listener each resume; onPause removes it.
        registerSensorListener();
        QzoneVideoWindowPlayManager.hideWindow();

        // A follow changed while paused: the current row redraws its follow state and user info
        // and exposure is reported again.
        if (needRefresh) {
            if ((recommendListAdapter != null) && (recommendListAdapter.currentHolder != null)) {
                recommendListAdapter.currentHolder.updateFollowState();
                recommendListAdapter.currentHolder.updateUserInfo();
            }
            refreshExposure();
        }
        needRefresh = false;
        // Shows the top guide 500 ms later unless suppressed.
        scheduleDelayedRefresh();

    }

    @Override
    protected void onStop() {
        // Reports flush unless the background check is on and the app has left the foreground;
        // onDestroy flushes in every case.
        if (!checkBackgroundOnStop || QZoneAppInterface.isRunningForeground()) {
            VideoRecommendReporter.flush();
        }

        if (recommendListAdapter != null) {
            recommendListAdapter.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onPause() {
        // A playing corner animation is handed to the adapter before the page goes away.
        if (GdtCornGifHelper.isCornerPlaying()) {
            GdtCornGifHelper.setupCorner(recommendListAdapter);
        }
        // The mask covers the list while the page is away; onResume hides it.
        if (bottomMaskView != null) {
            bottomMaskView.setVisibility(View.VISIBLE);
        }
        if (recommendListAdapter != null) {
            recommendListAdapter.pausePlayback();
            recommendListAdapter.onPause();

        }
        // Also called directly by showShareMenu, so the video pauses and the sensor stops while
        // the panel is up.
        unregisterSensorListener();
        resumed = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        VideoRecommendReporter.flush();
        if (recommendListAdapter != null) {
            recommendListAdapter.onActivityDestroy();
            // The adapter is dropped here; later handler results skip their adapter work through
            // the null checks.
            recommendListAdapter = null;
        }
        // Secondary progress records are cleared, while the records made in loadInitialData stay.
        AutoVideoProgressRecorder.getInstance().clearAllSecondaryRecords();
        unregisterSensorListener();
        audioManager.abandonAudioFocus(audioFocusListener);
        super.onDestroy();
        // Balances the depth increase in onCreate.
        VideoDepthController.decreaseDepth();
        flingOutContainer.setFlingOutListener(null);
        flingOutContainer = null;
        // Removes every event registration made in registerEventObservers.
        unregisterEventObservers();
        DownloadManager.getInstance().removeDownloadListener(downloadListener);
    }

    private void unregisterEventObservers() {
        EventCenter.getInstance().removeObserver(this);
    }

    private void hideGuideLayout() {
        if (guideLayout != null) {
            guideLayout.setVisibility(View.GONE);
        }
    }

    VideoRecommendGuideLayoutToast guideToast;

    /**
     * Only one guide shows at a time: the toast is hidden first, and the top guide animates in
     * only when it was hidden.
     */
    private void showTopFloatGuide() {
        if (guideLayout != null) {
            if ((guideToast != null) && (guideToast.getVisibility() != View.GONE)) {
                guideToast.setVisibility(View.GONE);
            }
            if (guideLayout.getVisibility() == View.GONE) {
                guideLayout.setVisibility(View.VISIBLE);
                guideLayout.startAnimation(true);
            }
        }
    }

    /**
     * Callback for requests that passed this page; the result is assumed to be a QZoneResult.
     */
    @Override
    public void onResult(IResult result) {
        onServiceResult((QZoneResult) result);
    }

    /**
     * Only the recommendation list result is handled here, the same handler as the message path.
     */
    @Override
    protected void onServiceResult(QZoneResult paramQZoneResult) {
        super.onServiceResult(paramQZoneResult);
        switch (paramQZoneResult.what) {
            case 1000124:
                onRecommendListResult(paramQZoneResult);
                break;
            default:
                break;
        }
    }

    /**
     * The first three codes are this page's own messages; any other message is unpacked as a
     * service result.
     */
    @Override
    protected void onHandleMessage(Message paramMessage) {
        super.onHandleMessage(paramMessage);
        // The get-more check runs once the last data row is visible. With 12 rows including 1 footer, it
        // fires when position 10 is visible.
        if (paramMessage.what == MSG_REFRESH_FOOTER) {
            ListView localListView = pullToRefreshListView.getListView();
            if (localListView.getLastVisiblePosition() >= localListView.getCount() - localListView.getFooterViewsCount() - 1) {
                checkRefreshOrGetMore();
            }
        } else if (paramMessage.what == MSG_LOAD_MORE) {
            if (viewHost != null) {
                viewHost.setAutoScrollEnabled(false);
            }
        } else if (paramMessage.what == MSG_ENABLE_AUTO_SCROLL) {
            if (viewHost != null) {
                viewHost.setAutoScrollEnabled(true);
            }
        } else {
            // Messages that carry no result unpack to null and are ignored.
            QZoneResult qZoneResult = QZoneResult.unpack(paramMessage);
            if (qZoneResult != null) {
                if (QZLog.isColorLevel()) {
                    QZLog.d(TAG, 2, "Msg.what:" + paramMessage.what);
                }
                switch (qZoneResult.what) {
                    // Share url result for the popup's operate logic.
                    case 1000083:
                        if (feedOperateLogic != null) {
                            feedOperateLogic.handleGetShareUrl(qZoneResult);
                        }
                        break;
                    case 1000124:
                        onRecommendListResult(qZoneResult);
                        break;
                    case 1000194:
                        onDanmakuStatusResult(qZoneResult);
                        break;
                    case 1000195:
                        onDanmakuSwitchResult(qZoneResult);
                        break;
                    case 1000197:
                        onDanmakuResult(qZoneResult);
                        break;
                    case 1000198:
                        onDanmakuNextResult(qZoneResult);
                        break;

                    case 1000150:
                        onPasterAdvResult(qZoneResult);
                        break;


                    // On success playback pauses and event 22 is posted on the Feed source.
                    case 999984:
                        if (qZoneResult.getSucceed()) {
                            if (recommendListAdapter != null) {
                                recommendListAdapter.pausePlayback();
                            }
                            EventCenter.getInstance().post("Feed", 22, null);
                        }
                        break;
                    // Comment result: success raises the counters of the row set by
                    // openCommentPanel and redraws it; a topic's own count rises only when the
                    // row's video id matches the topic.
                    case 999905:
                        if (qZoneResult.getSucceed()) {
                            ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastCommentSuccess", "评论成功"));
                            if (viewHost != null && currentVideoInfo != null && currentVideoInfo.mCellCommentInfo != null) {
                                currentVideoInfo.mCellCommentInfo.commentNum++;
                                currentVideoInfo.mCellCommentInfo.realCount++;
                                if (recommendListAdapter != null) {
                                    recommendListAdapter.refreshComment();
                                    recommendListAdapter.updateCurrentItem();
                                }
                            }

                            if (topicFeedData != null && currentVideoInfo != null && currentVideoInfo.mCellVideoInfo != null) {
                                if (topicFeedData.videoId.equals(currentVideoInfo.mCellVideoInfo.videoId)) {
                                    topicFeedData.commentNum += 1;
                                    commentChanged = true;
                                }

                            }

                        } else {
                            // Codes -10027 and -25000 show the server message as is; other
                            // failures wrap it in the failure text.
                            if (qZoneResult.getReturnCode() == -10027) {
                                ToastUtil.show(qZoneResult.getMessage());
                                QZLog.i(QzoneVideoRecommendActivity.TAG, 1, qZoneResult.getMessage());
                            } else if (qZoneResult.getReturnCode() == -25000) {
                                ToastUtil.show(qZoneResult.getMessage());
                                QZLog.i(QzoneVideoRecommendActivity.TAG, 1, qZoneResult.getMessage());
                            } else {
                                ToastUtil.show("评论失败(" + qZoneResult.getMessage() + ")");
                                QZLog.e(TAG, "评论失败(" + qZoneResult.getMessage() + ")");
                            }
                        }
                        break;
                    case 999906:
                        // 点赞结果
                        if (!qZoneResult.getSucceed()) {
                            ToastUtil.show("点赞失败(" + qZoneResult.getMessage() + ")");
                            QZLog.e(TAG, "点赞失败(" + qZoneResult.getMessage() + ")");
                        }
                        break;
                    // Forward result: success raises the row's forward count; the adapter is told
                    // the forward ended in both cases.
                    case 999908:
                        if (qZoneResult.getSucceed()) {
                            ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastForwardSuccess", "转发成功"));
                            if (viewHost != null && currentVideoInfo != null && currentVideoInfo.mCellForwardListInfo != null) {
                                currentVideoInfo.mCellForwardListInfo.num++;
                                if (recommendListAdapter != null) {
                                    recommendListAdapter.refreshComment();
                                    recommendListAdapter.updateCurrentItem();
                                }
                            }
                        } else {
                            ToastUtil.show("转发失败(" + qZoneResult.getMessage() + ")");
                            QZLog.e(TAG, "转发失败(" + qZoneResult.getMessage() + ")");
                        }
                        if (recommendListAdapter != null) {
                            recommendListAdapter.onForwardFinished();
                        }
                        break;
                    // Follow result: the bundle says whether it was a follow and which row;
                    // success redraws visible rows from that row, and position -1 skips the
                    // redraw.
                    case 1000112:
                        boolean bool2 = qZoneResult.getBundle().getBoolean("isFollow");
                        if (qZoneResult.getSucceed()) {
                            if (bool2) {
                                int position = qZoneResult.getBundle().getInt("position", -1);
                                if (position != -1) {
                                    if (recommendListAdapter != null) {
                                        recommendListAdapter.refreshVisibleItems(position, true);
                                    }
                                }
                            } else {
                                int position = qZoneResult.getBundle().getInt("position", -1);
                                if (position != -1) {
                                    if (recommendListAdapter != null) {
                                        recommendListAdapter.refreshVisibleItems(position, false);
                                    }
                                }
                            }
                        } else if (bool2) {
                            ToastUtil.show("关注失败(" + qZoneResult.getMessage() + ")");
                            QZLog.e(TAG, "关注失败(" + qZoneResult.getMessage() + ")");
                        } else {
                            ToastUtil.show("取消关注失败(" + qZoneResult.getMessage() + ")");
                            QZLog.e(TAG, "取消关注失败(" + qZoneResult.getMessage() + ")");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Applies the search hint, history button text and search page url from a result bundle; each
     * is replaced only when the bundle has a non-empty value.
     */
    private void applySearchBundle(Bundle bundle) {
        if (bundle != null) {
            String str1 = bundle.getString("key_video_search_bar_hit_word");
            String str2 = bundle.getString("key_video_search_bar_hit_word_url");
            String str3 = bundle.getString("key_vidoe_search_bar_history_button");
            String str4 = bundle.getString("");
            if (searchEditText != null) {
                // The hint word is also kept for getHitWord; without one the configured default
                // hint is shown.
                if (!TextUtils.isEmpty(str1)) {
                    searchHint = str1;
                    searchEditText.setHint(str1);
                } else {
                    String str5 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "EditViewSearch", "搜索");
                    searchEditText.setHint(str5);
                }
            }
            if ((historyButtonText != null) && (str3 != null) && (str3.length() > 0)) {
                historyButtonText.setText(str3);
            }
            // Later search page opens go to this url instead of the default set in the
            // constructor.
            if ((str2 != null) && (str2.length() > 0)) {
                searchPageUrl = str2;
            }
            if ((str4 != null) && (str4.length() > 0)) {
                historyPageUrl = str4;
            }
        }
    }

    /**
     * Missing keys keep the defaults: auto-play on Wi-Fi and scroll to next both on, two title
     * lines, controls hidden after 3000 ms.
     */
    private void applyFeatureSwitches(Bundle bundle) {
        if (bundle != null) {
            boolean bool1 = bundle.getBoolean("AutoPlaySwitch", true);
            boolean bool2 = bundle.getBoolean("AutoPageDownSwitch", true);
            int i = bundle.getInt("VideoTitleLineNumber", 2);
            int j = bundle.getInt("HiddenDelayTime", 3000);
            if (recommendListAdapter != null) {
                recommendListAdapter.setVideoAutoPlayOnWifi(bool1);
                recommendListAdapter.setOnScrollToNextVideo(bool2);
                recommendListAdapter.setVideoDescLineNum(i);
                recommendListAdapter.setVideoOperationHideTime(j);
            }
        }
    }


    /**
     * Handles one recommendation page: stores paging state, lays the opening ad's cells over the
     * first row, applies switches, appends rows and search settings, and sets the footer.
     */
    private void onRecommendListResult(QZoneResult paramQZoneResult) {
        // Only hides the guide when offline; the result is still handled.
        checkNetworkAvailable();
        QLog.d("QzonevideoRecommednActivity", 4, "onGetRecommendVideoListSuccess");
        if (paramQZoneResult != null && paramQZoneResult.getSucceed() && paramQZoneResult.getData() != null) {
            Bundle localBundle = (Bundle) paramQZoneResult.getData();
            int i = localBundle.getInt("key_video_recommend_get_type");
            String str = localBundle.getString("key_video_ugc_key");
            ArrayList localArrayList = getVideoRecommendInfoList(localBundle);
            // Paging state is stored before the get-type check, so both branches send it with the
            // next request.
            hasMoreRecommend = localBundle.getInt("key_video_recommend_hasmore");
            busiParam = ((Map) localBundle.getSerializable("key_video_recommend_busi_param"));
            // A get type of 1 is handed to replaceData with the returned ugc key, and the
            // method returns early. hasMore and busiParam are already updated by then, but
            // attachInfo, the feature switches, the search bundle and the footer stay as they
            // were.
            if ((i == 1) && (recommendListAdapter != null)) {
                recommendListAdapter.replaceData(str, localArrayList);
                return;
            }
            // The new cookie makes the next request continue after this page.
            attachInfo = localBundle.getString("key_video_recommend_attach_info");
            BottomRecommManager.getInstance().loadPasterList(localBundle);
            if (recommendListAdapter != null) {
                recommendListAdapter.pasterAdvUuid = localBundle.getString("key_paster_video_adv_uuid");
            }

            // Only a non-empty page gets the opening ad's cells; each successful page's first row
            // is overwritten.
            if (localArrayList != null && localArrayList.size() > 0) {
                if (cellBottomRecomm != null) {
                    ((VideoRecommendInfo) localArrayList.get(0)).mCellBottomRecomm = cellBottomRecomm;
                }
                if (cellOperationInfo != null) {
                    ((VideoRecommendInfo) localArrayList.get(0)).mCellOperationInfo = cellOperationInfo;
                }
                if (cellRecommAction != null) {
                    ((VideoRecommendInfo) localArrayList.get(0)).mCellRecommAction = cellRecommAction;
                }
                if (feedCommInfo != null) {
                    ((VideoRecommendInfo) localArrayList.get(0)).setCellFeedCommInfo(feedCommInfo);
                }
                // When the opening feed was a GDT ad, bit 0x20 is set on the first row's
                // feedsAttr2: 0x01 becomes 0x21, and a set bit stays set.
                if (originalFeedData != null && ((VideoRecommendInfo) localArrayList.get(0)).mFeedCommInfo != null) {
                    if (originalFeedData.isGDTAdvFeed()) {
                        ((VideoRecommendInfo) localArrayList.get(0)).mFeedCommInfo.feedsAttr2 = (((VideoRecommendInfo) localArrayList.get(0)).mFeedCommInfo.feedsAttr2 | 0x20);
                    }
                }
            }
            // Switches go to the adapter before the rows are added, so new rows use them.
            applyFeatureSwitches(localBundle);
            if (recommendListAdapter != null) {
                recommendListAdapter.addData(localArrayList);
            }
            // Search settings come from the same bundle after the rows are in.
            applySearchBundle(localBundle);
            onLoadFinished(true);

        } else {
            // Failure stops paging: the footer shows no more, the adapter is told the load ended
            // and the guide is hidden.
            hasMoreRecommend = 0;
            if (recommendListAdapter != null) {
                recommendListAdapter.addData((ArrayList) null);
            }
            hideGuideLayout();
            onLoadFinished(false);
        }
        // Reached by both branches; the get-type-1 path returned before it.
        updateFooterByHasMore();
    }


    /**
     * On success with ad xml, the monitor gets the ad info and the first paster item goes to the
     * row for that video id. An empty list or missing xml marks that row's paster state; a failed
     * result is only logged.
     */
    private void onPasterAdvResult(QZoneResult paramQZoneResult) {
        if ((paramQZoneResult != null) && (paramQZoneResult.getSucceed()) && (paramQZoneResult.getData() != null)) {
            QZLog.i("PasterVideo", "onGetPasterVideoAdv success！");
            Bundle localBundle = (Bundle) paramQZoneResult.getData();
            ArrayList localArrayList = getPasterVideoAdvList(localBundle);

            String vid = localBundle.getString("key_paster_video_map_original_id");
            String originalXml = localBundle.getString("key_paster_video_map_original_xml");
            String cookie = localBundle.getString("key_paster_video_map_cookie");
            String appVersion = localBundle.getString("key_paster_video_map_appversion");

            if (!TextUtils.isEmpty(originalXml)) {
                AdVideoMonitor.getInstance().onAdInfoLoaded(vid, originalXml, cookie, appVersion);
                if (localArrayList != null && localArrayList.size() > 0) {
                    QZLog.i("PasterVideo", "pasterVideoInfos.size != 0");

                    PasterVideoInfo pasterVideoInfo = (PasterVideoInfo) localArrayList.get(0);
                    if (recommendListAdapter != null) {
                        recommendListAdapter.setPasterVideoInfo(vid, pasterVideoInfo);
                    }

                } else {
                    // No ad: the monitor records a skip with NO_AD and the preloaded row's paster
                    // state is set to 1, false.
                    QZLog.e("PasterVideo", "pasterVideoInfos.size == 0!");

                    AdVideoMonitor.getInstance().skipAdWithCause(vid, AdMonitorEvent.SkipCause.NO_AD);
                    if (recommendListAdapter != null) {
                        VideoRecommendViewHolder hol = recommendListAdapter.getPreloadHolder(vid);
                        if (hol != null) hol.pasterHolder.setTypeState(1, false);
                    }
                }
            } else {
                QZLog.e("PasterVideo", "onGetPasterVideoAdv fail!rawXml==null!");
                if (recommendListAdapter != null) {
                    VideoRecommendViewHolder hol = recommendListAdapter.getPreloadHolder(vid);
                    if (hol != null) hol.pasterHolder.setTypeState(1, false);
                }
            }
        } else {
            QZLog.e("PasterVideo", "onGetPasterVideoAdv fail!");
        }
    }

    /**
     * Footer shows more while hasMoreRecommend is non-zero.
     */
    private void updateFooterByHasMore() {
        refreshFooter(hasMoreRecommend != 0);
    }

    protected void refreshFooter(boolean hasMore) {
        // The list is reset first so the footer state applies to a settled list.
        resetListView();
        if (hasMore) {
            setFooterState2(5);
        } else {
            setFooterState2(4);
        }
        // State 5 when more pages follow, 4 when none; the footer is then hidden if the list is
        // empty.
        hideFooterIfEmpty();
        QZLog.i("QZLog", 1,
                "QzoneVideoRecommendActivity onRefreshFooter:" + hasMore + " ,getState():" + footerTips.getState());
    }

    /**
     * May run off the UI thread, so the guide is hidden through runOnUiThread.
     */
    private boolean checkNetworkAvailable() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            return true;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideGuideLayout();
            }
        });
        QZLog.w(TAG, "Service work is not available");
        return false;

    }

    /**
     * Reads the system auto-rotate setting; 1 means on. A missing setting or failed read gives 0.
     */
    private int getSystemAutoRotation(Context paramContext) {
        int i = 0;
        if (paramContext != null) {
            try {
                i = Settings.System.getInt(paramContext.getContentResolver(), "accelerometer_rotation");
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }
        return i;
    }

    // 两次旋转检查之间至少间隔 rotationCheckInterval 毫秒
    private boolean isRotationCheckDue() {
        long now = System.currentTimeMillis();
        boolean due;
        // With a 1000 ms gap: a check at t, then calls at t+800 (not due) and t+1200 (due, new
        // time stored).
        if (now - lastRotationCheckTime > rotationCheckInterval) {
            lastRotationCheckTime = now;
            due = true;
        } else {
            due = false;
        }
        return due;
    }

    /**
     * Between checks the cached answer is returned. On a real check, an unlocked rotation guide
     * allows rotation; otherwise, outside full screen with the config off, the system setting
     * decides; full screen or the config on allows it.
     */
    private boolean isRotationAllowed() {
        boolean allowed = true;
        // The cache starts false, but the first call is always due because the last check time
        // starts at 0.
        if (!isRotationCheckDue()) {
            allowed = lastRotationAllowed;
        } else if (gravityOperationView != null && !gravityOperationView.locked) {
            lastRotationAllowed = true;
        } else {
            if (recommendListAdapter != null && !recommendListAdapter.isFullScreen) {
                boolean systemRotation = getSystemAutoRotation(getApplicationContext()) == 1;
                if (!autoRotationEnabled) {
                    allowed = systemRotation;
                }
            }
            lastRotationAllowed = allowed;
        }
        return allowed;
    }

    /**
     * One listener per page, made on first use.
     */
    private void initFlingListener() {
        if (flingOutTouchListener == null) {
            flingOutTouchListener = new ActivityTouchListener(this);
        }
    }

    /**
     * Not allowed: no scroll. Before a drag, the move must go a permitted way; during a drag it
     * continues either way while the container is offset. With defaults a finger-down move starts
     * a drag and a finger-up one does not.
     */
    private boolean canScrollFlingContainer() {
        boolean canScroll = false;
        if (flingAllowed) {
            if (!dragging) {
                if (allowDownFling && !movingUp || allowUpFling && movingUp) {
                    canScroll = true;
                }
            } else if (flingOutContainer.getScrollY() != 0) {
                canScroll = true;
            }
        }
        return canScroll;
    }

    /**
     * Returns false so the list still gets the touch.
     */
    @Override
    public boolean onTouchDown(MotionEvent event) {
        downY = lastY = event.getRawY();
        return false;
    }

    /**
     * Moves the container with the finger, clamped to one container height either way; when
     * dragging is not allowed any offset snaps back to 0.
     */
    @Override
    public boolean onTouchMove(MotionEvent event) {
        float rawY = event.getRawY();
        // Positive when the finger moves up: lastY 500, new Y 480 gives 20.
        int deltaY = (int) (lastY - rawY);
        lastY = rawY;
        movingUp = deltaY >= 0;
        if (canScrollFlingContainer()) {
            int scrollY = flingOutContainer.getScrollY();
            float height = flingOutContainer.getHeight();
            // Finger down: remain = height + scrollY. Height 1000, scrollY -990, delta -30: remain
            // 10, so it scrolls by -10 to -1000 and stops there.
            if (deltaY < 0) {
                int remain = flingOutContainer.getHeight() + scrollY;
                if (remain > 0) {
                    flingOutContainer.scrollBy(0, Math.max(-remain, deltaY));
                }
            } else if (deltaY > 0) {
                // Finger up: the same clamp on the other side, so scrollY never passes +height.
                int remain = flingOutContainer.getHeight() - scrollY;
                if (remain > 0) {
                    flingOutContainer.scrollBy(0, Math.min(remain, deltaY));
                }
            }
            // Uses the offset read before this move, so the move that leaves 0 does not yet set
            // dragging; the next one does.
            if (scrollY != 0) {
                dragging = true;
            } else {
                dragging = false;
            }
        } else if (flingOutContainer.getScrollY() != 0) {
            // Dragging no longer allowed: the container snaps back to rest.
            flingOutContainer.scrollTo(0, 0);
        }
        return false;
    }

    /**
     * Stored for onTouchFinish; up and cancel are treated the same.
     */
    @Override
    public boolean onTouchUp(MotionEvent event) {
        releaseY = event.getRawY();
        return false;
    }

    @Override
    public boolean onTouchCancel(MotionEvent event) {
        releaseY = event.getRawY();
        return false;
    }

    /**
     * A release after a drag either flings the page out or springs it back; a tap with no drag
     * does nothing.
     */
    @Override
    public boolean onTouchFinish() {
        // Height 2000, down at 300, release at 1000: 700 / 2000 = 0.35, above 0.3, so the page
        // flies out; 500 px would give 0.25 and spring back.
        if (dragging && flingOutContainer.getHeight() > 0) {
            // 拖动超过容器高度的 30% 时整体飞出，否则回弹
            if (Math.abs(releaseY - downY) / flingOutContainer.getHeight() > 0.3F) {
                startFlingOutAnimation();
                dragging = false;
                flingOutTriggered = true;
            } else {
                // Spring runs from the current offset to 0; its listener scrolls the container.
                Spring spring = getFlingSpring(flingOutContainer);
                spring.setCurrentValue(flingOutContainer.getScrollY());
                spring.setEndValue(0.0);
            }
        }
        return false;
    }

    /**
     * Moves the container the rest of the way off screen in the drag direction, at a speed of one
     * full height per 500 ms.
     */
    private void startFlingOutAnimation() {
        float distance;
        // Offset above 0 (dragged up) flies up by the remaining height; otherwise it flies down by
        // height plus the offset.
        if (flingOutContainer.getScrollY() > 0) {
            distance = -(flingOutContainer.getHeight() - flingOutContainer.getScrollY());
        } else {
            distance = flingOutContainer.getHeight() + flingOutContainer.getScrollY();
        }
        float scrollDistance = Math.abs(flingOutContainer.getScrollY());
        if (flingOutContainer.getHeight() > 0) {
            TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, distance);
            // Height 2000, scrollY -600: distance 1400, duration 1400 * 500 / 2000 = 350 ms.
            animation.setDuration(Math.abs((int) distance) * 500 / flingOutContainer.getHeight());
            animation.setAnimationListener(new FinishAnimationListener(this));
            // fillAfter keeps the container off screen until FinishAnimationListener runs.
            animation.setFillAfter(true);
            flingOutContainer.startAnimation(animation);
        }
    }

    /**
     * Opens the comment panel without picture comments.
     */
    @Override
    public void onFeedAction(FeedActionParams params, Serializable serializable, Parcelable parcelable, Map map) {
        launchActionPanel(params, serializable, parcelable, false);
    }

    /**
     * Asks for the feed's favor state by ugckey; the callback gets the user, key, appid and subid.
     */
    @Override
    public void onFeedBound(BusinessFeedData data) {
        long uin = data.getUser().uin;
        String ugckey = data.getFeedCommInfo().ugckey;
        long appid = data.getFeedCommInfo().appid;
        long subid = data.getFeedCommInfo().subid;
        QzoneFavoriteService.getInstance().queryFavoriteState(new VideoReportCallback(this, uin, ugckey, appid, subid), data.getFeedCommInfo().ugckey);
    }

    /**
     * This page always treats its feed as visible.
     */
    @Override
    public boolean isFeedVisible() {
        return true;
    }

    @Override
    public void refreshFeed() {
    }

    @Override
    public void onItemClick(Parcelable parcelable, int i) {
    }

    /**
     * Favor event 1 is the add result (3585) and 2 the remove result (3586), the same codes the
     * share panel's favor item sends.
     */
    @Override
    public void onEventUIThread(Event event) {
        if ("Favor".equals(event.source.getName())) {
            Object[] params = (Object[]) event.params;
            switch (event.what) {
                case 1: {
                    Boolean succeed = (Boolean) params[1];
                    String msg = (String) params[2];
                    onFavorResult(succeed.booleanValue(), msg, 3585);
                    break;
                }
                case 2: {
                    Boolean succeed = (Boolean) params[1];
                    String msg = (String) params[2];
                    onFavorResult(succeed.booleanValue(), msg, 3586);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Runs off the UI thread; each event code has a fixed params layout that is cast by index.
     */
    @Override
    public void onEventBackgroundThread(Event event) {
        Object[] params = (Object[]) event.params;
        if ("WriteOperation".equals(event.source.getName())) {
            switch (event.what) {
                // Comment event: reported only with more than seven params; index 4 is not read.
                case 4:
                    if (params.length > 7) {
                        reportAdvCommentClick((String) params[0], (String) params[1], ((Boolean) params[2]).booleanValue(),
                                (String) params[3], ((Integer) params[5]).intValue(), ((Integer) params[6]).intValue(),
                                ((Integer) params[7]).intValue());
                    }
                    break;
                // Like event: key, liked flag, row, sub type and source.
                case 7:
                    reportAdvLikeClick((String) params[0], ((Boolean) params[1]).booleanValue(), ((Integer) params[3]).intValue(),
                            ((Integer) params[4]).intValue(), ((Integer) params[5]).intValue());
                    break;
                // Follow event: while paused only state is updated and needRefresh is set; while
                // resumed exposure is re-reported on the UI thread at once.
                case 37:
                    if (!resumed) {
                        onFollowChangedInBackground(((Boolean) params[1]).booleanValue(), ((Long) params[2]).longValue());
                        break;
                    }
                    onFollowChangedInForeground(((Boolean) params[1]).booleanValue(), ((Long) params[2]).longValue());
                    break;
                case 38: {
                    String key = (String) params[0];
                    // Feed pages post their feed key alone; only this page's drop list adds the row.
                    if (!TextUtils.isEmpty(key) && params.length > 1 && recommendListAdapter != null) {
                        Integer position = (Integer) params[1];
                        // Playback stops before the row goes so the removed row is not left
                        // playing.
                        recommendListAdapter.pausePlayback();
                        recommendListAdapter.removeItem(position.intValue());
                    }
                    break;
                }
                // Forward event: key, row, sub type, source and whether it was a forward.
                case 39:
                    reportAdvForwardClick((String) params[0], ((Integer) params[1]).intValue(), ((Integer) params[2]).intValue(),
                            ((Integer) params[3]).intValue(), ((Boolean) params[4]).booleanValue());
                    break;
                // Share event: stores the current row's feed for the share.
                case 51:
                    if (recommendListAdapter != null && recommendListAdapter.currentHolder != null) {
                        VideoRecommendViewHolder holder = recommendListAdapter.currentHolder;
                        if (holder.videoItem != null && holder.videoItem.videoInfo != null) {
                            prepareShare(holder.videoItem.videoInfo, 0);
                        }
                    }
                    break;
                // Opens the configured more-videos page in the browser, with the security check
                // and source added.
                case 52: {
                    String config = QzoneConfig.getInstance().getConfig("MiniVideo", "JumpToMoreVideo",
                            "https://h5.video.example/mobile/video?_wv=3&usewk=1&_proxy=1");
                    if (!TextUtils.isEmpty(config)) {
                        Intent intent = new Intent(BaseApplicationImpl.getContext(), QQBrowserActivity.class);
                        QZoneHelper.openWebSecurityVerify(intent);
                        intent.putExtra("url", config);
                        intent.putExtra("fromQZone", true);
                        QZoneHelper.addSource(intent);
                        getActivity().startActivity(intent);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Reports a like on an ad row only for source 1, the source this page puts on its own
     * requests, and only when the row's ugckey matches the event's. Liking sends 0, unliking 1.
     */
    private void reportAdvLikeClick(String key, boolean isLike, int position, int subType, int source) {
        if (source == 1 && recommendListAdapter != null) {
            VideoFeedItem item = recommendListAdapter.getRecommendItem(position);
            if (item != null && item.videoInfo != null) {
                VideoRecommendInfo info = item.videoInfo;
                if (info.isAdFeeds() && info.mFeedCommInfo != null && info.mFeedCommInfo.ugckey != null
                        && info.mFeedCommInfo.ugckey.equals(key)) {
                    QZoneWriteOperationService.getInstance().reportAdv(info.mCellOperationInfo.cookie, 5, subType, position, 0, isLike ? 0 : 1, false, false, null, null, 0L,
                            false, false, null, false, BusinessFeedData.createBusinessFeedData(info));
                }
            }
        }
    }

    /**
     * Same checks as the like report; a comment is reported with type 7.
     */
    private void reportAdvCommentClick(String key, String content, boolean isPrivate, String extra, int position, int subType, int source) {
        if (source == 1 && recommendListAdapter != null) {
            VideoFeedItem item = recommendListAdapter.getRecommendItem(position);
            if (item != null && item.videoInfo != null) {
                VideoRecommendInfo info = item.videoInfo;
                if (info.isAdFeeds() && info.mFeedCommInfo != null && info.mFeedCommInfo.ugckey != null
                        && info.mFeedCommInfo.ugckey.equals(key)) {
                    QZoneWriteOperationService.getInstance().reportAdv(info.mCellOperationInfo.cookie, 7, subType, position, 0, 0, false, false, null, null, 0L, false, false,
                            null, false, BusinessFeedData.createBusinessFeedData(info));
                }
            }
        }
    }

    /**
     * Looks the ad up by actionPosition from onShareClick, not by the event's row; reports 37 for
     * a forward and 6 otherwise.
     */
    private void reportAdvForwardClick(String key, int position, int subType, int source, boolean isForward) {
        if (source == 1 && recommendListAdapter != null && actionPosition != -1) {
            VideoFeedItem item = recommendListAdapter.getRecommendItem(actionPosition);
            if (item != null && item.videoInfo != null) {
                VideoRecommendInfo info = item.videoInfo;
                if (info.isAdFeeds() && info.mFeedCommInfo != null && info.mFeedCommInfo.ugckey != null
                        && info.mFeedCommInfo.ugckey.equals(key)) {
                    QZoneWriteOperationService.getInstance().reportAdv(info.mCellOperationInfo.cookie, isForward ? 37 : 6, subType, position, 0, 0, false, false, null, null, 0L,
                            false, false, null, false, BusinessFeedData.createBusinessFeedData(info));
                }
            }
            // Reset whether or not a report went out, so one share gives at most one report.
            actionPosition = -1;
        }
    }

    /**
     * Paused page: only the follow state changes now; onResume redraws the row.
     */
    private void onFollowChangedInBackground(boolean isFollow, long uin) {
        needRefresh = true;
        updateFollowState(uin, isFollow);
    }

    /**
     * The adapter is updated on this thread; the exposure report goes to the UI thread.
     */
    private void onFollowChangedInForeground(boolean isFollow, long uin) {
        updateFollowState(uin, isFollow);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshExposure();
            }
        });
    }

    final void refreshExposure() {
        if (recommendListAdapter != null) {
            recommendListAdapter.reportExposure();
        }
    }

    /**
     * Only the top activity shows the result, so a page under another one stays quiet.
     */
    private void onFavorResult(boolean succeed, String msg, int type) {
        if (getTopActivity() == this) {
            if (3585 == type) {
                QfavHelper.showAddFavResult(mOutActivity, getAppRuntime().getAccount(), succeed, msg, false);
            } else if (3586 == type) {
                if (succeed) {
                    ToastUtil.show(2131495006, 5);
                } else if (TextUtils.isEmpty(msg)) {
                    ToastUtil.show(2131494582);
                } else {
                    ToastUtil.show(msg);
                }
            }
        }
    }

    /**
     * Rate 2 is SENSOR_DELAY_UI; the field keeps the newest listener for unregistering.
     */
    private void registerSensorListener() {
        sensorEventListener = new SensorOrientationListener(this);
        sensorManager.registerListener(sensorEventListener, rotationSensor, 2);
    }

    /**
     * Only for one manufacturer: asks Build.hasSmartBar() by reflection, and if that fails, only
     * device "mx2" counts.
     */
    private boolean hasSmartBar() {
        boolean hasBar;
        if (!Build.MANUFACTURER.equals("Meizu")) {
            hasBar = false;
        } else {
            try {
                hasBar = (Boolean) Class.forName("android.os.Build").getMethod("hasSmartBar").invoke(null);
            } catch (Exception e) {
                hasBar = Build.DEVICE.equals("mx2") ? true
                        : !Build.DEVICE.equals("mx") && !Build.DEVICE.equals("m9") ? false : false;
            }
        }
        return hasBar;
    }

    private void unregisterSensorListener() {
        if (sensorManager != null && sensorEventListener != null) {
            sensorManager.unregisterListener(sensorEventListener);
        }
    }

    /**
     * The adapter sees each result first; only results it does not take are handled by request
     * code here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The cache key from the panel links the result to its pending write.
        if (recommendListAdapter == null || !recommendListAdapter.onActivityResult(requestCode, resultCode, data)) {
            String cacheKey = data != null ? data.getStringExtra("extraCacheKey") : null;
            switch (requestCode) {
                // Forward from the share-to-space panel: the feed comes from the shared cache and
                // is forwarded with type 2.
                case 20121205:
                    if (resultCode == Activity.RESULT_OK) {
                        String content = data.getStringExtra("contentIntentKey");
                        FeedActionUtil.forward((BusinessFeedData) FeedActionUtil.cache.get("activity_result_ahare_to_qzone_key"), content, 2,
                                null, cacheKey, handler, data.getBooleanExtra("extraForwardAndComment", false), 1);
                    }
                    break;
                // Forward with options: the feed comes from the current-forward cache entry.
                case 20121206:
                    if (resultCode == Activity.RESULT_OK) {
                        forwardFeed(data.getStringExtra("contentIntentKey"),
                                (BusinessFeedData) FeedActionUtil.cache.get("current_forward_key"), cacheKey,
                                data.getBooleanExtra("extraForwardAndComment", false), 1, false);
                    }
                    break;
                // Comment panel result; openCommentPanel used this request code.
                case 20121207:
                    if (resultCode == Activity.RESULT_OK) {
                        submitComment(data);
                    }
                    break;
                // History page closed: the mask goes back to 76 alpha black and is hidden.
                case 20121215:
                    if (bottomMaskView != null) {
                        bottomMaskView.setBackgroundColor(Color.argb(76, 0, 0, 0));
                        bottomMaskView.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends the forward with type 1 and this page's handler for the result.
     */
    private void forwardFeed(String content, BusinessFeedData data, String cacheKey, boolean withComment, int source, boolean extra) {
        FeedActionUtil.forwardWithOption(data, content, 1, null, cacheKey, handler, withComment, source, extra);
    }

    /**
     * Builds a comment request for the feed openCommentPanel put in the cache; without that feed
     * nothing is sent. The result comes back as what 999905.
     */
    private void submitComment(Intent intent) {
        String cacheKey = intent.getStringExtra("extraCacheKey");
        String content = intent.getStringExtra("contentIntentKey");
        BusinessFeedData data = (BusinessFeedData) FeedActionUtil.cache.get("activity_result_ahare_to_qzone_key");
        if (data == null) {
            data = (BusinessFeedData) FeedActionUtil.cache.get("activity_result_ahare_to_qzone_key");
        }
        if (data == null) {
            data = (BusinessFeedData) FeedActionUtil.cache.get("activity_result_ahare_to_qzone_key");
        }
        if (data != null) {
            ArrayList<String> imageList = intent.getStringArrayListExtra("imageListContentIntentKey");
            boolean isRapidComment = intent.getBooleanExtra("isRapidComment", false);
            RapidCommentExpressionInfo rapidCommentInfo = (RapidCommentExpressionInfo) intent.getParcelableExtra("rapidCommentCommitInfo");
            // A feed without busiParam gets an empty map so the request always has one.
            Map feedBusiParam = data.getOperationInfo().busiParam;
            if (feedBusiParam == null) {
                feedBusiParam = new HashMap();
            }
            String cellId = data.getIdInfo().cellId;
            Map fontInfo = new HashMap();
            // Font fields go in only when a font url was given; ids and types are stored as
            // strings.
            if (!TextUtils.isEmpty(intent.getStringExtra("extra_key_font_url"))) {
                fontInfo.put("diy_font_id", "" + intent.getIntExtra("extra_key_font_id", 0));
                fontInfo.put("diy_font_type", "" + intent.getIntExtra("extra_key_font_format_type", 0));
                fontInfo.put("diy_font_url", intent.getStringExtra("extra_key_font_url"));
            }
            long uin = data.getUser().uin;
            FeedCommentRequest commentData = new FeedCommentRequest();
            commentData.appid = data.getFeedCommInfo().appid;
            commentData.busiParam = feedBusiParam;
            commentData.content = content;
            commentData.cacheKey = cacheKey;
            // A new random id for each submit.
            commentData.requestId = UUID.randomUUID().toString();
            commentData.feedsKey = data.getFeedCommInfo().feedskey;
            commentData.clientKey = data.getFeedCommInfo().clientkey;
            commentData.isPrivate = intent.getBooleanExtra("extraPrivateComment", false);
            commentData.extraData = null;
            commentData.ownerUin = uin;
            // Row from openCommentPanel; the comment report looks the item up by it.
            commentData.position = actionPosition;
            commentData.cellId = cellId;
            commentData.ugcKey = data.getFeedCommInfo().ugckey;
            commentData.imageList = imageList;
            commentData.source = 1;
            commentData.extendInfo = fontInfo;
            // Rapid comments carry their expression info; others take the plain comment path.
            if (!isRapidComment) {
                QZoneWriteOperationService.getInstance().addComment(getHandler(), commentData);
            } else {
                QZoneWriteOperationService.getInstance().addRapidComment(getHandler(), commentData, rapidCommentInfo);
            }
        }
    }

    /**
     * A topic row in topic mode whose key matches the topic goes through the topic like and marks
     * commentChanged; other rows send a normal like. Rows without a ugckey are ignored.
     */
    private void onLikeClick(View view, VideoRecommendInfo info, int position) {
        if (info != null && info.mFeedCommInfo.ugckey != null) {
            if (info.mIsTopicData && info.mFeedCommInfo.ugckey.equals(topicFeedData.ugckey) && getRecommendMode == ENTRY_2) {
                commentChanged = true;
                if (info.mCellLikeInfo != null) {
                    likeTopicFeed(view, topicFeedData, info.mCellLikeInfo.isLiked, position);
                }
            } else {
                currentVideoInfo = info;
                sendLike(view, info, position);
            }
        }
    }

    /**
     * Collects limits and flags for the comment panel, caches the feed for submitComment and opens
     * the panel for result 20121207.
     */
    private void openCommentPanel(VideoRecommendInfo info, int position) {
        currentVideoInfo = info;
        BusinessFeedData data = BusinessFeedData.createBusinessFeedData(info);
        actionPosition = position;
        int panelType = FeedActionPanelActivity.defaultPanelType;
        // Length limit and barrage icon come from the feed itself.
        int maxLength = FeedActionPanelActivity.getMaxLength(data);
        boolean showBarrage = FeedActionPanelActivity.isBarrageEffectEnabled(data);
        boolean canInsertImage = data != null ? data.isFeedCommentInsertImage() : false;
        // Mentions are allowed when the feed's operatemask enables action 17.
        boolean canAt = OperatemaskUtil.isActionEnabled(data, 17);
        FeedActionParams params = new FeedActionParams();
        params.title = "评论";
        params.hint = "";
        params.content = null;
        params.extra = null;
        params.maxLength = maxLength;
        params.showBarrageEffectIcon = showBarrage;
        params.panelType = panelType;
        params.requestCode = 20121207;
        params.draftText = "";
        params.canInsertImage = canInsertImage;
        params.isForward = false;
        params.canAt = canAt;
        // submitComment reads the feed back from the shared cache.
        FeedActionUtil.cache.put("activity_result_ahare_to_qzone_key", data);
        onFeedAction(params, Integer.valueOf(0), ParcelableWrapper.obtain(data), null);
    }

    /**
     * The panel opens for a result with the caller's request code, so onActivityResult can route
     * it.
     */
    private void launchActionPanel(FeedActionParams params, Serializable serializable, Parcelable parcelable, boolean picComment) {
        Intent intent = FeedActionPanelActivity.createActionPanelIntent(this, params, serializable, parcelable, null, false, 2);
        intent.putExtra("canVertical", true);
        intent.putExtra("show_barrage_effect_icon", params.showBarrageEffectIcon);
        // The picture-comment flag maps to the panel's enabled or disabled constant.
        intent.putExtra("showPicComment", picComment ? FeedActionPanelActivity.PIC_COMMENT_ENABLED : FeedActionPanelActivity.PIC_COMMENT_DISABLED);
        startActivityForResult(intent, params.requestCode);
    }

    /**
     * Keeps the row's feed for a later share.
     */
    private void prepareShare(VideoRecommendInfo info, int position) {
        currentVideoInfo = info;
        BusinessFeedData data = BusinessFeedData.createBusinessFeedData(info);
        int appid = data.getFeedCommInfo().appid;
        pendingShareFeedData = data;
    }

    /**
     * A non-forward share goes to friends. A forward is blocked for video statuses 7 and 4, then
     * for private appid 311 feeds without ugcRight 1 or with neither forward mask bit; otherwise
     * direct forward wins over forward-to-space.
     */
    private void onShareClick(VideoRecommendInfo info, int position, boolean forward) {
        currentVideoInfo = info;
        actionPosition = position;
        BusinessFeedData data = BusinessFeedData.createBusinessFeedData(info);
        if (forward) {
            int appid = data.getFeedCommInfo().appid;
            int ugcRight = data.getFeedCommInfo().ugcRight;
            if (QZLog.isColorLevel()) {
                QZLog.d("share", 2, "share qzone, appid=" + appid + ", ugcRight=" + ugcRight);
            }
            boolean canForwardToQzone = OperatemaskUtil.isActionEnabled(data, 2);
            boolean canForwardDirect = OperatemaskUtil.isActionEnabled(data, 1);
            // Blocked video: the feed's permission tip if any, else the configured text, and a
            // forward report.
            if (data.getVideoInfo() != null
                    && (data.getVideoInfo().videoStatus == 7 || data.getVideoInfo().videoStatus == 4)) {
                if (data.getPermissionInfoV2() != null && !MentionTextUtils.isEmpty(data.getPermissionInfoV2().permission_tips)) {
                    ToastUtil.show(data.getPermissionInfoV2().permission_tips, 4);
                } else {
                    ToastUtil.show(QzoneConfig.getInstance()
                            .getConfig("QZoneTextSetting", "ToastNotForwad", "暂不可转发"), 4);
                }
                AccManager.reportForward(900103);
            } else if (FeedActionUtil.isPrivate(data) && ugcRight != 1 && appid == 311 || !canForwardToQzone && !canForwardDirect) {
                String permissionTips = data.getPermissionInfo().permission_tips;
                if (TextUtils.isEmpty(permissionTips)) {
                    int operatemask = data.getFeedCommInfo().operatemask;
                    permissionTips = QzoneConfig.getInstance()
                            .getConfig("QZoneTextSetting", "ToastNotPermissionToForwad", "该内容有权限，不允许转发")
                            + ", operatemask: " + operatemask;
                }
                ToastUtil.show(permissionTips, 4);
                AccManager.reportForward(900103);
            } else if (canForwardDirect) {
                forwardFeed("", data, null, false, 1, forward);
            } else if (canForwardToQzone) {
                if (data != null && data.isGDTAdvFeed()) {
                    FeedActionUtil.forwardWithOption(data, "", 2, null, null, handler, false, 1, forward);
                } else {
                    FeedActionUtil.forward(data, "", 2, null, null, handler, false, 1);
                }
            }
        } else {
            // Share to friends from a fresh feed built from the row.
            QZoneFeedOperateLogic.shareToFriends(BusinessFeedData.createBusinessFeedData(info), 2, this);
        }
    }

    /**
     * Sends the row's current liked state with its keys and busiParam, source 1; the result comes
     * back as what 999906.
     */
    private void sendLike(View view, VideoRecommendInfo info, int position) {
        boolean isLiked;
        if (info.mCellLikeInfo != null && info.mCellLikeInfo.isLiked) {
            isLiked = true;
        } else {
            isLiked = false;
        }
        User.getLikeType(0, isLiked);
        PraiseData praiseData = new PraiseData();
        praiseData.emotionId = info.mFeedCommInfo.ugckey;
        praiseData.feedKey = info.mFeedCommInfo.curlikekey;
        praiseData.ugcId = info.mFeedCommInfo.orglikekey;
        praiseData.isLiked = isLiked;
        praiseData.type = info.mFeedCommInfo.appid;
        praiseData.extras = info.mCellOperationInfo.busiParam;
        praiseData.position = position;
        praiseData.needRefresh = false;
        praiseData.source = 1;
        QZoneWriteOperationService.getInstance().like(getHandler(), praiseData);
    }

    private void likeTopicFeed(View view, TopicFeedData data, boolean isLiked, int position) {
        Map map = new HashMap();
        map.put("ugckey", data.ugckey);
        map.put("topic_id", data.topicId);
        map.put("recom_pos", data.recom_pos);
        map.put("recom_source", data.recom_source);
        map.put("subactiontype", data.subactiontype);
        map.put("reserves", data.reserves);
        map.put("reserves2", data.reserves2);
        map.put("reserves3", data.reserves3);
    }

    /**
     * Null views are ignored, and a view already in that state is left alone.
     */
    private static void setVisibilityIfChanged(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * The button's selected state is the current follow: the new state is its opposite, shown at
     * once and sent as a request.
     */
    private void onFollowButtonClick(View view, VideoRecommendInfo info, int position, String reportInfo) {
        if (view instanceof RecommActionButton || view instanceof Button) {
            boolean selected = ((TextView) view).isSelected();
            BusinessFeedData data = BusinessFeedData.createBusinessFeedData(info);
            followTarget = !selected;
            if (info.mCellUserInfo != null) {
                updateFollowState(info.mCellUserInfo.getUser().uin, followTarget);
            }
            if (info.mCellUserInfo != null && info.mFeedCommInfo != null) {
                Map map = null;
                if (currentFeedData != null && currentFeedData.cellOperationInfo != null) {
                    map = info.mCellOperationInfo.busiParam;
                }
                if (!data.isGDTAdvFeed()) {
                    // Non-GDT rows send the row one lower: row 3 goes out as 2, for both the
                    // request and the report.
                    position--;
                }
                QZoneWriteOperationService.getInstance().followUser(info.mCellUserInfo.getUser().uin, !selected, 5, getHandler(), info.mFeedCommInfo.feedskey, position,
                        info.mFeedCommInfo.needAdvReport(), map, info.mFeedCommInfo.isInstalled, data, false, 1);
            }
            // Only a new follow on a non-GDT row is also reported, as type 5001.
            if (!selected && !data.isGDTAdvFeed()) {
                QZoneWriteOperationService.getInstance().reportAdv(info.mCellOperationInfo.cookie, 5001, 0, position, 21, 0, false, false, null, null, 0L, false, false,
                        reportInfo, false, data);
            }
        }
    }

    /**
     * Tests bit 0x4000000: flags 0x4000001 give true, 0x0000001 false.
     */
    private boolean isFlagSet(int flags) {
        return (0x4000000 & flags) > 0;
    }

    /**
     * False before the panel exists.
     */
    public boolean isPopupShowing() {
        return actionPanel != null && actionPanel.isShowing();
    }

    /**
     * Adds five items to row 1; the two timeline items are enabled only when the helper reports
     * the app installed and timeline supported. Any failure is logged and the page opens without
     * the panel.
     */
    private void initShareMenu() {
        try {
            actionPanel = new EightGridView(this, 2131624346);
            actionPanel.setOnClickListener(popupItemListener);
            addMenuItem(1, MENU_ITEM_4, 2131495269, 2130841091, true);

            addMenuItem(1, MENU_ITEM_1, 2131494843, 2130840844, true);
            addMenuItem(1, MENU_ITEM_2, 2131494844, 2130837751, true);
            addMenuItem(1, MENU_ITEM_3, 2131494845, 2130837747, true);
            addMenuItem(1, MENU_ITEM_5, 2131494846, 2130840850, true);

            WXShareFromQZHelper ins = WXShareFromQZHelper.getInstance();
            setMenuItemSelected(MENU_ITEM_2, ins.isWXinstalled() && ins.isWxSupportTimeLine());
            setMenuItemSelected(MENU_ITEM_3, ins.isWXinstalled() && ins.isWxSupportTimeLine());
        } catch (Exception e) {
            QZLog.w(e);
        }
    }

    /**
     * Sets the favor item's text and icon from the favor state, and the follow item's from
     * isFollowed; rows without feed info are ignored.
     */
    private void updateShareMenuItems(VideoFeedItem paramVideoFeedItem) {
        if ((paramVideoFeedItem == null) || (paramVideoFeedItem.videoInfo == null)) {
            return;
        }

        VideoRecommendInfo localVideoRecommendInfo = paramVideoFeedItem.videoInfo;
        if (localVideoRecommendInfo.mFeedCommInfo == null) {
            return;
        }

        SpannableString txs;

        if (QzoneFavoriteService.getInstance().isFavorited(localVideoRecommendInfo.mFeedCommInfo.ugckey)) {
            txs = new SpannableString(getResources().getString(2131494847));
            actionPanel.updateItemText(MENU_ITEM_5, txs, 2130840850);
        } else {
            txs = new SpannableString(getResources().getString(2131494846));
            actionPanel.updateItemText(MENU_ITEM_5, txs, 2130840840);
        }

        if (localVideoRecommendInfo.mFeedCommInfo.isFollowed) {
            txs = new SpannableString(getResources().getString(2131494875));
            actionPanel.updateItemText(MENU_ITEM_7, txs, 2130840852);
        } else {
            txs = new SpannableString(getResources().getString(2131494874));
            actionPanel.updateItemText(MENU_ITEM_7, txs, 2130840848);
        }
    }

    /**
     * Items by menu id, so addMenuItem updates an existing item rather than adding a duplicate.
     */
    private HashMap shareMenuItems;

    /**
     * visible gives 0 (View.VISIBLE), otherwise 8 (View.GONE). A new id adds an item to the row; a
     * known id updates its text, icon and visibility. The panel is redrawn each time.
     */
    public void addMenuItem(int row, int menuId, int title, int icon, boolean visible) {
        if (actionPanel != null) {
            int ik;
            if (visible) {
                ik = 0;
            } else {
                ik = 8;
            }
            String str = getResources().getString(title);
            SpannableString txs = new SpannableString(str);
            ActionPanelItem item = (ActionPanelItem) shareMenuItems.get(menuId);

            if (item == null) {
                ActionPanelItem newItem = new ActionPanelItem(menuId, txs, icon, ik);
                shareMenuItems.put(menuId, newItem);
                actionPanel.addItemToGroup(newItem, row);
            } else {
                item.setId(menuId, actionPanel);
                item.setText(txs, actionPanel);
                item.setIcon(icon, actionPanel);
                item.setVisibility(ik, actionPanel);
            }
            actionPanel.refresh();
        }
    }

    /**
     * An unknown id changes nothing but the panel is still redrawn.
     */
    public void setMenuItemSelected(int paramInt, boolean paramBoolean) {
        ActionPanelItem localactionPanelItem = (ActionPanelItem) shareMenuItems.get(paramInt);
        if (localactionPanelItem != null) {
            localactionPanelItem.setEnabled(paramBoolean, actionPanel);
        }
        actionPanel.refresh();
    }

    /**
     * True only for an operate feed with appid 7035.
     */
    private boolean isAppIdSevenZeroThreeFive() {
        return operateFeedData != null && operateFeedData.getFeedCommInfo().appid == 7035;
    }

    /**
     * Shown only while the page is not closing; onPause is then called directly so playback and
     * the sensor stop under the panel. Errors, out-of-memory included, are caught and logged.
     */
    private void showShareMenu() {
        if (actionPanel != null) {
            try {
                if (!isFinishing()) {
                    actionPanel.show();
                    actionPanel.setOnCancelListener(new VideoRecommendDialogCancelListener(this));
                    actionPanel.setOnDismissListener(new VideoRecommendDialogDismissListener(this));
                    onPause();
                }
            } catch (OutOfMemoryError localox) {
                localox.printStackTrace();
            } catch (Exception localException) {
                localException.printStackTrace();
                QZLog.w(localException);
            }
        }
    }

    /**
     * False when there is no operate feed.
     */
    private boolean isOperateMaskEnabled(int paramInt) {
        return operateFeedData != null ? FeedFlagUtil.hasFlag(operateFeedData.getFeedCommInfo().operatemask, paramInt) : false;
    }

    /**
     * Only acts while the panel shows: it closes, marks the close as a menu close and calls
     * onResume to undo showShareMenu's onPause.
     */
    protected void onShareMenuDismissed() {
        if ((isPopupShowing()) && (actionPanel != null)) {
            try {
                actionPanel.dismiss();
                resumeFromShare = true;
                onResume();
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }
    }

    /**
     * Each known item does its action, reports with event 28 and its own value, and closes the
     * panel; unknown ids return false.
     */
    public boolean onShareMenuItemClick(View paramView) {
        boolean isHandled = false;

        switch (paramView.getId()) {
            case MENU_ITEM_1:
                if (feedOperateLogic != null) {
                    feedOperateLogic.onShareToQQ();
                }
                LpReportInfo_dc00321.report(28, 1, 2, ReportHelper.getInstance(REPORT_TAG).getReportParam());
                onShareMenuDismissed();
                isHandled = true;
                break;
            case MENU_ITEM_2:
                if (feedOperateLogic != null) {
                    feedOperateLogic.onShareToWeixin();
                }
                LpReportInfo_dc00321.report(28, 1, 3, ReportHelper.getInstance(REPORT_TAG).getReportParam());
                onShareMenuDismissed();
                isHandled = true;
                break;
            case MENU_ITEM_3:
                if (feedOperateLogic != null) {
                    feedOperateLogic.onShareToWxMoments();
                }
                LpReportInfo_dc00321.report(28, 1, 4, ReportHelper.getInstance(REPORT_TAG).getReportParam());
                onShareMenuDismissed();
                isHandled = true;
                break;
            // Share to friends for the current row.
            case MENU_ITEM_4:
                if (feedItem != null) {
                    onShareClick(feedItem.videoInfo, feedItem.index, false);
                }
                LpReportInfo_dc00321.report(28, 1, 1, ReportHelper.getInstance(REPORT_TAG).getReportParam());
                onShareMenuDismissed();
                isHandled = true;
                break;
            // Favor toggle: a favorited feed gets 3586 (remove), others 3585 (add); the result
            // comes back as a Favor event.
            case MENU_ITEM_5:
                if ((operateFeedData != null) && (feedItem.videoInfo != null) && (feedItem.videoInfo.mFeedCommInfo != null)) {
                    if (QzoneFavoriteService.getInstance().isFavorited(feedItem.videoInfo.mFeedCommInfo.ugckey)) {
                        FeedActionUtil.favor(3586, operateFeedData, handler, this);
                        LpReportInfo_dc00321.report(28, 1, 6, ReportHelper.getInstance(REPORT_TAG).getReportParam());
                    } else {
                        FeedActionUtil.favor(3585, operateFeedData, handler, this);
                        LpReportInfo_dc00321.report(28, 1, 5, ReportHelper.getInstance(REPORT_TAG).getReportParam());
                    }
                }
                onShareMenuDismissed();
                isHandled = true;
                break;
            case MENU_ITEM_6:
                if (feedOperateLogic != null) {
                    feedOperateLogic.onInform();
                }
                LpReportInfo_dc00321.report(28, 1, 7, ReportHelper.getInstance(REPORT_TAG).getReportParam());
                onShareMenuDismissed();
                isHandled = true;
                break;
            // Follow toggle for the operate feed at operatePosition; the report value is read from
            // isFollowed afterwards.
            case MENU_ITEM_7:
                toggleFollow(operateFeedData, operatePosition, false);
                if (operateFeedData != null) {
                    LpReportInfo_dc00321.report(28, 1, operateFeedData.getFeedCommInfo().isFollowed ? 9 : 8, ReportHelper.getInstance(REPORT_TAG).getReportParam());
                }
                onShareMenuDismissed();
                isHandled = true;
                break;
            default:
                break;
        }

        return isHandled;
    }

    /**
     * Wraps the feed in a map under the key "businessFeedData".
     */
    private Map buildBusinessFeedMap(BusinessFeedData businessFeedData) {
        Map localHashMap = new HashMap();
        localHashMap.put("businessFeedData", businessFeedData);
        return localHashMap;
    }

    public static Map buildActionContext(QzoneVideoRecommendActivity activity, BusinessFeedData businessFeedData) {
        return activity.buildBusinessFeedMap(businessFeedData);
    }

    /**
     * true detaches the drag listener and false puts it back.
     */
    public void setFlingOutEnabled(boolean paramBoolean) {
        if (flingOutContainer != null) {
            flingOutContainer.setFlingOutListener(paramBoolean ? null : flingOutTouchListener);
        }
    }

    /**
     * Each call posts a new delayed show; showTopFloatGuide ignores it when the guide already
     * shows.
     */
    public void scheduleDelayedRefresh() {
        if (suppressDelayedRefresh) {
            return;
        }
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showTopFloatGuide();
            }
        }, 500L);
    }

    /**
     * Hands the danmaku page, more flag and cookie to the adapter.
     */
    private void onDanmakuResult(QZoneResult paramQZoneResult) {
        if ((paramQZoneResult != null) && (paramQZoneResult.getBundle() != null)) {
            Bundle localBundle = paramQZoneResult.getBundle();
            boolean bool = localBundle.getBoolean("VideoDanmakuHasMore", false);
            String str = localBundle.getString("VideoDanmakuAttachInfo");
            BusinessFeedData localBusinessFeedData = (BusinessFeedData) ParcelableWrapper.getDataFromBudle(localBundle, "VideoDanmakuData");
            if (recommendListAdapter != null) {
                recommendListAdapter.requestFeedDanmaku(localBusinessFeedData, bool, str);
            }
        }
    }

    /**
     * Same fields as onDanmakuResult, passed to the adapter's forced path.
     */
    private void onDanmakuNextResult(QZoneResult paramQZoneResult) {
        if ((paramQZoneResult != null) && (paramQZoneResult.getBundle() != null)) {
            Bundle localBundle = paramQZoneResult.getBundle();
            boolean bool = localBundle.getBoolean("VideoDanmakuHasMore", false);
            String str = localBundle.getString("VideoDanmakuAttachInfo");
            BusinessFeedData localBusinessFeedData = (BusinessFeedData) ParcelableWrapper.getDataFromBudle(localBundle, "VideoDanmakuData");
            if (recommendListAdapter != null) {
                recommendListAdapter.requestFeedDanmakuForce(localBusinessFeedData, bool, str);
            }
        }
    }

    /**
     * Only logs the status, and only at develop level.
     */
    private void onDanmakuStatusResult(QZoneResult paramQZoneResult) {
        String str;
        if ((paramQZoneResult != null) && (paramQZoneResult.getSucceed())) {
            str = "弹幕状态：" + DanmakuConfig.ENABLED;
        } else {
            str = "弹幕状态获取失败";
        }
        if (QZLog.isDevelopLevel()) {
            QZLog.i(TAG, str);
        }
    }

    private void onDanmakuSwitchResult(QZoneResult paramQZoneResult) {
        String str;
        if ((paramQZoneResult != null) && (paramQZoneResult.getSucceed())) {
            str = "设置弹幕显隐成功～";
        } else {
            str = "设置弹幕显隐失败";
        }
        if (QZLog.isDevelopLevel()) {
            QZLog.i(TAG, str);
        }
    }

    /**
     * False before the adapter exists or after onDestroy.
     */
    private boolean isDanmakuAvailable() {
        return (recommendListAdapter != null) && (recommendListAdapter.isDanmakuEnabled());
    }

    public static AudioManager getAudioManager(QzoneVideoRecommendActivity activity) {
        return activity.audioManager;
    }

    public static AudioManager.OnAudioFocusChangeListener getAudioFocusListener(QzoneVideoRecommendActivity activity) {
        return activity.audioFocusListener;
    }

    /** The fling spring's listener clears the drag state once the container is back at rest. */
    public static void setTouchActive(QzoneVideoRecommendActivity activity, boolean active) {
        activity.touchActive = active;
    }

    public static boolean isTouchActive(QzoneVideoRecommendActivity activity) {
        return activity.touchActive;
    }

    /**
     * Sets dragging, the flag onTouchFinish and canScrollFlingContainer read.
     */
    public static void setFlingAnimating(QzoneVideoRecommendActivity activity, boolean dragging) {
        activity.dragging = dragging;
    }

    /** True while the share panel was dismissed by a menu item, which resumes the page itself. */
    public static boolean isPendingDismiss(QzoneVideoRecommendActivity activity) {
        return activity.resumeFromShare;
    }

    /**
     * Helpers clear this after handling the panel's dismiss.
     */
    public static void setPendingDismiss(QzoneVideoRecommendActivity activity, boolean pending) {
        activity.resumeFromShare = pending;
    }

    public static QZoneVideoRecommendPullToRefreshListView getRefreshListView(QzoneVideoRecommendActivity activity) {
        return activity.pullToRefreshListView;
    }

    /** Off while the comment display covers the page: the page may not be dragged out then. */
    public static void setListEnabled(QzoneVideoRecommendActivity activity, boolean enabled) {
        activity.flingAllowed = enabled;
    }

    public static boolean isListEnabled(QzoneVideoRecommendActivity activity) {
        return activity.flingAllowed;
    }

    /**
     * Helpers switch the allowed drag directions here.
     */
    public static void setAllowDownFling(QzoneVideoRecommendActivity activity, boolean allow) {
        activity.allowDownFling = allow;
    }

    public static void setAllowUpFling(QzoneVideoRecommendActivity activity, boolean allow) {
        activity.allowUpFling = allow;
    }

    public static int getRecommendMode(QzoneVideoRecommendActivity activity) {
        return activity.getRecommendMode;
    }

    public static String getYYTagTitle(QzoneVideoRecommendActivity activity) {
        return activity.yyTagTitle;
    }

    public static Rect getVisibleFrame(QzoneVideoRecommendActivity activity) {
        return activity.visibleFrame;
    }

    public static VideoPlayInfoHolder getVideoPlayInfoHolder(QzoneVideoRecommendActivity activity) {
        return activity.videoPlayInfoHolder;
    }

    public static View.OnTouchListener getTouchListener(QzoneVideoRecommendActivity activity) {
        return activity.flingOutTouchListener;
    }

    /**
     * This and the next three accessors all return the same drag container.
     */
    public static FlingOutContainer getFlingTarget(QzoneVideoRecommendActivity activity) {
        return activity.flingOutContainer;
    }

    public static FlingOutContainer getFlingParent(QzoneVideoRecommendActivity activity) {
        return activity.flingOutContainer;
    }

    public static FlingOutContainer getFlingChildHost(QzoneVideoRecommendActivity activity) {
        return activity.flingOutContainer;
    }

    public static FlingOutContainer getFlingOutTouchListener(QzoneVideoRecommendActivity activity) {
        return activity.flingOutContainer;
    }

    /**
     * Returns the back button layout.
     */
    public static RelativeLayout getTitleBarView(QzoneVideoRecommendActivity activity) {
        return activity.backButton;
    }

    public static RelativeLayout getHeaderView(QzoneVideoRecommendActivity activity) {
        return activity.windowPlayLayout;
    }

    public static TextView getHistoryButton(QzoneVideoRecommendActivity activity) {
        return activity.historyButtonText;
    }

    public static RelativeLayout getEditViewLayout(QzoneVideoRecommendActivity activity) {
        return activity.searchBarLayout;
    }

    /**
     * Same url as getHitWordUrl: the search page url, default or from the last result.
     */
    public static String getSearchHitUrl(QzoneVideoRecommendActivity activity) {
        return activity.searchPageUrl;
    }

    public static String getHitWord(QzoneVideoRecommendActivity activity) {
        return activity.searchHint;
    }

    public static String getHitWordUrl(QzoneVideoRecommendActivity activity) {
        return activity.searchPageUrl;
    }

    /**
     * False before the search bar exists.
     */
    public static boolean isSearchBarFocused(QzoneVideoRecommendActivity activity) {
        return activity.searchEditText != null && activity.searchEditText.hasFocus();
    }

    /**
     * Shows the search bar and expands the header.
     */
    public static void showSearchBar(QzoneVideoRecommendActivity activity) {
        activity.showSearchBar();
    }

    public static String getUgcKey(QzoneVideoRecommendActivity activity) {
        return activity.ugcKey;
    }

    public static TopicFeedData getTopicFeedData(QzoneVideoRecommendActivity activity) {
        return activity.topicFeedData;
    }

    public static boolean isTopicFeed(QzoneVideoRecommendActivity activity) {
        return activity.getRecommendMode == ENTRY_2;
    }

    public static QZoneFeedOperateLogic getFeedOperateLogic(QzoneVideoRecommendActivity activity) {
        return activity.feedOperateLogic;
    }

    public static void setFeedOperateLogic(QzoneVideoRecommendActivity activity, QZoneFeedOperateLogic logic) {
        activity.feedOperateLogic = logic;
    }

    public static Handler getOperateOwner(QzoneVideoRecommendActivity activity) {
        return activity.getHandler();
    }

    /**
     * Returns the share panel's operate feed, not the opening feed.
     */
    public static BusinessFeedData getCurrentFeedData(QzoneVideoRecommendActivity activity) {
        return activity.operateFeedData;
    }

    /**
     * Sets the feed the share panel acts on.
     */
    public static void setCurrentFeedData(QzoneVideoRecommendActivity activity, BusinessFeedData data) {
        activity.operateFeedData = data;
    }

    /**
     * Sets the row the share panel's friends and favor items use.
     */
    public static void setCurrentVideoInfo(QzoneVideoRecommendActivity activity, VideoFeedItem item) {
        activity.feedItem = item;
    }

    /**
     * Sets the row the follow item sends.
     */
    public static void setCurrentIndex(QzoneVideoRecommendActivity activity, int index) {
        activity.operatePosition = index;
    }

    public static VideoRecommendGuideLayout getGuideLayout(QzoneVideoRecommendActivity activity) {
        return activity.guideLayout;
    }

    public static GravityOperationView getGravityOperationView(QzoneVideoRecommendActivity activity) {
        return activity.gravityOperationView;
    }

    public static void setFollowSelected(QzoneVideoRecommendActivity activity, boolean follow) {
        activity.followTarget = follow;
    }

    /**
     * Tests a bit of the operate feed's operatemask.
     */
    public static boolean hasFlag(QzoneVideoRecommendActivity activity, int bit) {
        return activity.isOperateMaskEnabled(bit);
    }

    /**
     * Tests bit 0x4000000 of the given attributes.
     */
    public static boolean isFeedAttrMatch(QzoneVideoRecommendActivity activity, int feedsAttr) {
        return activity.isFlagSet(feedsAttr);
    }

    /**
     * Refreshes the favor and follow items for a row before the panel opens.
     */
    public static void setFeedState(QzoneVideoRecommendActivity activity, VideoFeedItem item) {
        activity.updateShareMenuItems(item);
    }

    public static void showShareMenu(QzoneVideoRecommendActivity activity) {
        activity.showShareMenu();
    }

    public static void dismissShareMenu(QzoneVideoRecommendActivity activity) {
        if (activity.actionPanel != null) {
            activity.actionPanel.dismiss();
        }
    }

    /** 1 while the last result said more pages follow. */
    public static int getLoadState(QzoneVideoRecommendActivity activity) {
        return activity.hasMoreRecommend;
    }

    /**
     * The paging params the next request will send.
     */
    public static Map getPageAttachInfo(QzoneVideoRecommendActivity activity) {
        return activity.busiParam;
    }

    /**
     * Sends the next request for the current mode with the given params.
     */
    public static void requestNextPage(QzoneVideoRecommendActivity activity, Map busiParam) {
        activity.requestRecommendList(busiParam);
    }

    /**
     * Like on a row.
     */
    public static void performAction(QzoneVideoRecommendActivity activity, View view, VideoRecommendInfo info, int position) {
        activity.onLikeClick(view, info, position);
    }

    public static void openComment(QzoneVideoRecommendActivity activity, VideoRecommendInfo info, int position) {
        activity.openCommentPanel(info, position);
    }

    /** The video's feed detail page, opened as the list's own row tap opens it. */
    public static void openDetail(QzoneVideoRecommendActivity activity, VideoRecommendInfo info, int position) {
        activity.viewHost.updateItem(info, position);
    }

    /**
     * Share or forward of a row, as onShareClick decides.
     */
    public static void openDownload(QzoneVideoRecommendActivity activity, VideoRecommendInfo info, int position, boolean forward) {
        activity.onShareClick(info, position, forward);
    }

    /**
     * Ad download with the click type and attachment appended.
     */
    public static void openFeedAd(QzoneVideoRecommendActivity activity, View view, VideoRecommendInfo info, BusinessFeedData data, String extra, String attachment) {
        activity.openDownloadUrl(view, info, data, extra, attachment);
    }

    public static void openActionFallback(QzoneVideoRecommendActivity activity, View view, VideoRecommendInfo info, int areaId) {
        activity.buildAutoDownloadUrl(view, info, areaId);
    }

    /**
     * Follow button tap on a row.
     */
    public static void openAdvUrl(QzoneVideoRecommendActivity activity, View view, VideoRecommendInfo info, int position, String reportInfo) {
        activity.onFollowButtonClick(view, info, position, reportInfo);
    }

    public static FeedRequestManager getVideoRecommendRequester(QzoneVideoRecommendActivity activity) {
        return activity.videoRecommendRequester;
    }

    /**
     * Opens the feed popup anchored at the tapped view.
     */
    public static void openFeedPage(QzoneVideoRecommendActivity activity, View view, BusinessFeedData data, int position) {
        activity.showFeedPopup(view, data, position);
    }

    /** The topic the page was opened for; its like and comment counts go back when the page ends. */
    public static TopicFeedData getExitData(QzoneVideoRecommendActivity activity) {
        return activity.topicFeedData;
    }

    /**
     * Whether the topic's like or comment changed.
     */
    public static boolean getPlaybackInfo(QzoneVideoRecommendActivity activity) {
        return activity.commentChanged;
    }

    public static int getExitMode(QzoneVideoRecommendActivity activity) {
        return activity.getRecommendMode;
    }

    /**
     * These five wrappers open the settings screens for the overlay permission dialog.
     */
    public static void openOverlayPermissionEditorMiuiLegacy(QzoneVideoRecommendActivity activity) {
        activity.openOverlayPermissionEditorMiuiLegacy();
    }

    public static void openAppDetailSettings(QzoneVideoRecommendActivity activity) {
        activity.openRealPermissionEditorMiui();
    }

    public static void openAutoStartSettings(QzoneVideoRecommendActivity activity) {
        activity.openPermissionEditorMiui();
    }

    public static void openVivoPermissionSettings(QzoneVideoRecommendActivity activity) {
        activity.openIqooSecureSettings();
    }

    public static void openAndroidPermissionSettings(QzoneVideoRecommendActivity activity) {
        activity.openOverlaySettings();
    }

    /** Whether the sensor may turn the video: the config, the system setting and the unlock popup. */
    public static boolean isAutoRotateEnabled(QzoneVideoRecommendActivity activity) {
        return activity.isRotationAllowed();
    }

    /** Off while the video switch animates: the back key and gesture leave the page alone then. */
    public static void setTabEnabled(QzoneVideoRecommendActivity activity, boolean enabled) {
        activity.backEnabled = enabled;
    }

    /** Whether the page offers its little-window (floating) play. */
    public static boolean isFloatingEnabled(QzoneVideoRecommendActivity activity) {
        return !activity.hideWindowPlayEntry;
    }

    /**
     * Index of the first visible row, not a pixel offset.
     */
    public static int getScrollOffset(QzoneVideoRecommendActivity activity) {
        return activity.listView.getListView().getFirstVisiblePosition();
    }

    /** The top bar with the page's operations: shown or hidden as a whole. */
    public static RelativeLayout getRotationSensor(QzoneVideoRecommendActivity activity) {
        return activity.topBarLayout;
    }

    /**
     * Returns the back button layout.
     */
    public static RelativeLayout getGravityBar(QzoneVideoRecommendActivity activity) {
        return activity.backButton;
    }

    public static TextView getCountView(QzoneVideoRecommendActivity activity) {
        return activity.searchTipView;
    }

    /** 1 while the config lets the page play in a little window. */
    public static int getStaticRequestCode() {
        return videoWindowPlaySwitch;
    }

    /**
     * True when the config left the top bar off.
     */
    public static boolean isTopBarHidden(QzoneVideoRecommendActivity activity) {
        return !activity.showTopBar;
    }

    /** A video starts playing: the page takes the audio focus. */
    public static void onVideoStart(QzoneVideoRecommendActivity activity) {
        activity.audioManager.requestAudioFocus(activity.audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Gives back the audio focus taken by onVideoStart or onResume.
     */
    public static void onVideoEnd(QzoneVideoRecommendActivity activity) {
        activity.audioManager.abandonAudioFocus(activity.audioFocusListener);
    }

    /** The rotation guide: shown over the item until the user touches it. */
    public void showGravityOperation(VideoRecommendInfo info, GravityOperationView view) {
        if (view != null) {
            view.show();
        }
    }

    /** The paster ad's operation parameters, which go with its jump link. */
    public static Map getPasterOperateHolder(QzoneVideoRecommendActivity activity, BusinessFeedData data) {
        return (data != null) && (data.getOperationInfo() != null) ? data.getOperationInfo().busiParam : null;
    }

    /**
     * True while the mask covers the list.
     */
    public static boolean isBottomShown(QzoneVideoRecommendActivity activity) {
        return (activity.bottomMaskView != null) && (activity.bottomMaskView.getVisibility() == View.VISIBLE);
    }

    /** The current item's test id (busiParam 132), copied onto info, that an ad link carries. */
    public static String buildFeedTag(QzoneVideoRecommendActivity activity, VideoRecommendInfo info) {
        return activity.syncBusiParam(info);
    }

    /**
     * Made on first use and kept for the page.
     */
    public static RecommendCellReporter getFeedOperateLogicHolder(QzoneVideoRecommendActivity activity) {
        if (activity.cellReporter == null) {
            activity.cellReporter = new RecommendCellReporter();
        }
        return activity.cellReporter;
    }

    /** Where the page was opened from (its enter_refer), -1 when not given. */
    public static int getPageSource(QzoneVideoRecommendActivity activity) {
        return activity.enterRefer;
    }

    /**
     * Returns the entry mode.
     */
    public static int getStaticRequestCodeValue(QzoneVideoRecommendActivity activity) {
        return activity.getRecommendMode;
    }

    /**
     * Same answer as isFloatingEnabled.
     */
    public static boolean getShowFloat(QzoneVideoRecommendActivity activity) {
        return !activity.hideWindowPlayEntry;
    }

    /** The feed the page was opened for. */
    public static String getFocusTarget(QzoneVideoRecommendActivity activity) {
        return activity.ugcKey;
    }

    /** The top guide was tapped: it goes away. */
    public static void guideToast(QzoneVideoRecommendActivity activity) {
        activity.hideGuideLayout();
    }
}
