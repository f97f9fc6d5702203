/*
 * Runs a pull-to-refresh feed list page whose subclass supplies the feed service, the config key
 * and the way new feed lists are shown. A refresh, load-more or reload asks the service with the
 * page's handler, and onHandleMessage turns the answer into header, footer and empty-view state,
 * gated by requestType. "Feed" events bring whole feed lists (what 1) to updateFeedData, and
 * changed single feeds (what 4) into pendingFeeds, which refreshVisibleFeeds rebinds on the
 * visible rows. Taps reported by the feed views open other pages through the navigating flag,
 * which drops a second jump until a reset 500 ms later. Photo, video and GIF settings are static
 * caches read lazily from multi-process config and kept current by receivers registered in
 * onCreate and removed in onDestroy.
 */
package com.syteria.common.activities.base;

import com.syteria.widget.util.DialogUtils$LoadingDialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.app.QZoneAppInterface;
import com.syteria.common.account.LoginData;
import com.syteria.proxy.vipcomponent.VipPayIntent;
import com.syteria.common.activities.QzoneAdaptVideoActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.service.QZoneCameraService;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.Observer;
import com.syteria.common.logic.FeedContract;
import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.component.QZoneDialogUtil;
import com.syteria.config.BaseConfig;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.model.PublishEventTag;
import com.syteria.favorite.service.QzoneFavoriteService;
import unnamed.RecomAddFriendManager;
import com.syteria.feed.business.service.QZoneBaseFeedService;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.feed.ui.activity.QZoneNewFriendFeedActivity;
import com.syteria.feed.utils.QZoneFeedUtil;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.covercomponent.ui.IQZoneCoverContainer;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import unnamed.FeedUiInterface;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import unnamed.FeedActionParams;
import unnamed.FeedActionUtil;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.proxy.feedcomponent.model.TencentVideoUtil;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.module.feedcomponent.ui.video.FeedVideoHelper;
import com.syteria.proxy.feedcomponent.ui.ViewDisplayListener;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.setting.ArchiveMemorySettingGuide;
import cooperation.qzone.statistic.AccManager;
import com.syteria.unread.QZoneFeedAlertService;
import com.syteria.util.PerformanceUtil;
import com.syteria.util.QZLog;
import com.syteria.util.bag.ReferBag;
import com.syteria.util.jump.JumpDetailUtil;
import unnamed.QZoneJumpHelper;
import com.syteria.util.jump.QZoneJumpInternalManager;
import com.syteria.util.jump.QZoneJumpUrlManager;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;
import unnamed.ScrollPositionKeeper;
import com.syteria.widget.QZonePopupWindow;
import com.syteria.widget.QZonePopupWndHelper;
import com.syteria.widget.QZonePullToRefreshListView;
import com.syteria.widget.util.DialogUtils;
import com.tencent.apkupdate.logic.data.ApkUpdateDetail;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mfsdk.collector.DropFrameMonitor;
import com.tencent.mobileqq.R;
import com.tencent.mobileqq.activity.AddFriendLogicActivity;
import com.tencent.mobileqq.activity.PayBridgeActivity;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;
import com.tencent.mobileqq.statistics.StatisticCollector;
import com.tencent.mobileqq.statistics.UnifiedMonitor;
import com.tencent.mobileqq.utils.DialogUtil;
import com.tencent.mobileqq.utils.QQCustomDialog;
import com.tencent.open.downloadnew.DownloadApi;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ActionMenuItem;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ActionSheetHelper;
import com.tencent.widget.AdapterView;
import com.tencent.widget.ListView;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.QZoneHelper;
import cooperation.qzone.report.lp.LpReportInfo_dc00420;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.PerfTracer;
import cooperation.qzone.util.TimeCostTrace;
import cooperation.qzone.util.gifCoderWnsConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.FeedInitTask;
import unnamed.FeedItemLongClickListener;
import unnamed.FeedModeTask;
import unnamed.FeedUiRefreshTask;
import unnamed.RefreshTimeTask;
import unnamed.FeedRefreshTask;
import unnamed.FeedReloadTask;
import unnamed.FeedReportTask;
import unnamed.PhotoSettingReceiver;
import unnamed.VideoPlaySettingReceiver;
import unnamed.GifPlaySettingReceiver;
import unnamed.FeedShowEmptyTask;
import unnamed.JumpDetailTask;
import unnamed.FeedOpSheetListener;
import unnamed.FeedOpSheetListenerAlt;
import unnamed.FeedDetailPopupAction;
import unnamed.FeedAddFriendAction;
import unnamed.FeedFavoriteAction;
import unnamed.LuckyMoneyDetailAction;
import unnamed.LuckyMoneyShareAction;
import unnamed.LuckyMoneyRedPacketAction;
import unnamed.SecretFeedDeleteAction;
import unnamed.FeedCommentButtonListener;
import unnamed.FeedPanelHideAction;
import unnamed.FeedPanelShowAction;
import unnamed.FeedRetryAction;
import unnamed.FeedDeleteAction;
import unnamed.FeedShowCommentAction;
import unnamed.FeedShowCommentAltAction;
import unnamed.FeedDropdownCloseAction;
import unnamed.FeedPopupClickListener;
import unnamed.FeedbackClickListener;
import unnamed.DropMenuReportListener;
import unnamed.FeedRefreshRunnable;
import unnamed.FamousFeedUnlikeListener;
import unnamed.GuideCloseClickListener;
import unnamed.GuideNeverShowClickListener;
import unnamed.DropMenuCustomClickListener;
import unnamed.ResetFlagRunnable;
import unnamed.ArchiveMemoryConfirmListener;
import unnamed.ArchiveMemoryCancelListener;
import unnamed.ArchiveMemoryDismissListener;
import unnamed.BaseFeedScrollListener;
import unnamed.FeedRefreshListener;
import unnamed.FeedScrollChangedListener;
import unnamed.FeedActivityItemClickListener;
import unnamed.FeedTouchListener;
import unnamed.FeedActivityRunnable;
import unnamed.AlbumUtil;
import unnamed.DataFactory;
import unnamed.FeedListFragment;
import unnamed.FeedStateInfo;

/**
 * A subclass supplies getFeedService, updateFeedData and getConfigKey, and calls registerEvents
 * itself; onDestroy removes the observer in every case.
 */
public abstract class QZoneBaseFeedActivity extends CustomListViewActivity
        implements Observer, FeedContract.IFeedView, ViewDisplayListener, QZonePullToRefreshListView.OnListViewItemFisrtDrawListner {
    public static boolean sFlagEnabled;
    public static boolean sFlagActive;
    public static boolean sFlagChanged;

    /**
     * -1 means not yet read; getPhotoMode fills it from "QzoneSetPhotoMode", default 0.
     * updateVisibleRange reads the field directly, so it stays -1 there until some caller has run
     * getPhotoMode.
     */
    public static int photoMode = -1;
    /**
     * -1 until getVideoPlaySetting reads the stored boolean as 1 or 0; setVideoPlaySetting
     * overwrites it, and every page shares the one value.
     */
    private static int videoPlaySetting = -1;
    /**
     * -1 until getGifPlaySetting or loadGifPlaySetting computes 1 or 0; shared by every page.
     */
    private static int gifPlaySetting = -1;

    /**
     * Second gate for openDetailForResult: cleared when a detail page starts with request 1679236,
     * set again by onActivityResult for that request.
     */
    private boolean canOpenIntent;

    public static String sKey = "";
    public static String sValue = "";
    public static String sTag = "";
    public float touchDownY;
    public float currentTouchY;
    /**
     * Taken from the app-wide counter in onCreate, so each page instance created gets its own
     * number.
     */
    public int instanceId;
    /**
     * Index that preloadVideos counts forward from; it looks at the rows after it, never at this
     * index itself.
     */
    public int feedOffset;
    public int videoIdleScrollMinDistance;
    public boolean flag;

    protected long refreshStartTime;
    protected long refreshEndTime;
    protected int pendingIndex;
    protected int pendingType;
    protected String emptyKey;
    protected String defaultText;
    protected View emptyView;
    protected ImageView emptyIcon;
    public TextView emptyText;

    /**
     * Last state passed to onScrollStateChanged, read back through getScrollState.
     */
    protected int scrollState;

    private int lastPosition;
    public ListScrollDistanceListener scrollDistanceListener;
    protected int lastFeedIndex;

    /**
     * Set just before a jump and cleared by ResetFlagRunnable 500 ms later, by onResume, and by
     * async event 26 in onEventAsyncThread; that last path writes it off the UI thread, so the
     * field is volatile.
     */
    public volatile boolean navigating;

    private int lastX;
    private int lastY;
    AdapterView.OnItemLongClickListener itemLongClickListener;

    protected IQZoneCoverContainer coverContainer;
    protected ReferBag referBag;
    public QZoneFeedService feedService;
    /** The feed component mode the page's feed views are made in (0, the default style). */
    public int feedMode;
    /** Set by pages whose layout brings its own header (setContentLayout). */
    protected boolean customHeader;
    /** What the page's feed views tell of their clicks; null while the page has no click processor. */
    protected OnFeedElementClickListener feedElementClickListener;

    private DialogUtils$LoadingDialog loadingDialog;
    /**
     * -1 means no load state yet; only the static getLoadState/setLoadState pair reads and writes
     * it, taking the page as an argument.
     */
    private volatile int loadState;

    /**
     * Made lazily by getOperateLogic (onElementClicked and onResult both go through it);
     * removeFeed checks it for null because it may not exist yet.
     */
    private QZoneFeedOperateLogic operateLogic;
    /**
     * Built on the first onElementClicked and reused; listView taps, handleActionDetail and
     * removeFeed close it.
     */
    private QZonePopupWindow popupWindow;
    /**
     * Made on the first setNavigating(true) and reused, so removeCallbacks can cancel the earlier
     * reset.
     */
    private Runnable resetRunnable;
    public ActionSheet actionSheet;
    /**
     * Built once by whichever of updateFeed or onFeedRemoved runs first; from then on, sheets from
     * both methods get that same listener.
     */
    private ActionSheet.OnButtonClickListener sheetClickListener;
    /**
     * Saved by doRefresh2 and raised, never lowered, by restoreSnapshotCount when the refresh
     * result arrives.
     */
    private int snapshotCount;
    /**
     * True from doRefresh2 until the first successful or failed refresh result with a non-null
     * QZoneResult, so restoreSnapshotCount runs once per refresh.
     */
    protected boolean refreshPending;
    /** Set by a page whose adapter data changed while it was hidden; onResume() applies it. */
    protected boolean adapterChanged;

    private BroadcastReceiver syncSettingReceiver;
    private BroadcastReceiver videoSettingReceiver;
    private BroadcastReceiver gifSettingReceiver;
    /**
     * null means not yet known; hasMore() then asks the feed service and caches the answer, and
     * setHasMore replaces it after each result.
     */
    private Boolean hasMoreFlag;
    /**
     * Whether the last accepted feed list was non-empty; while it is true showEmptyText leaves the
     * empty view alone.
     */
    protected boolean hasFeedData;
    protected boolean isPaused;
    /**
     * Anchor row picked by refreshVisibleFeeds and used by restoreScrollPosition to keep the list
     * from jumping after rows are rebound; the three fields are reset together.
     */
    private View anchorView;
    private int anchorTop;
    private int anchorOffset;
    /**
     * Changed feeds keyed by ugckey, added by event 4 and emptied by each refreshVisibleFeeds,
     * whether or not their rows were visible.
     */
    private Map<String, BusinessFeedData> pendingFeeds;
    /**
     * Made once in the constructor so dismissLoadingDialog can remove that same instance from the
     * handler.
     */
    private FeedActivityRunnable activityRunnable;


    /**
     * Made by initPresenter in onCreate; registerEvents, onDestroy and several onActivityResult
     * cases call it without a null check, so it must exist before them.
     */
    public FeedContract.FeedsPresenInterface presenter;

    /**
     * A value of -1 marks position, index, type and load-state fields as unset.
     * videoIdleScrollMinDistance starts at Integer.MIN_VALUE until FeedTouchListener reads it from
     * config.
     */
    public QZoneBaseFeedActivity() {
        // references MobileQQ only when the verify flag is set
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
        lastX = -1;
        lastY = -1;
        pendingIndex = -1;
        pendingType = -1;
        videoIdleScrollMinDistance = Integer.MIN_VALUE;
        canOpenIntent = true;
        pendingFeeds = new HashMap<>();

        emptyKey = "";
        defaultText = "";
        scrollState = 0;
        lastPosition = -1;
        lastFeedIndex = -1;

        itemLongClickListener = new FeedItemLongClickListener(this);
        loadState = -1;

        activityRunnable = new FeedActivityRunnable(this);
    }

    /**
     * Stores the value for all pages and hands it back unchanged.
     */
    public static int setVideoPlaySetting(int value) {
        videoPlaySetting = value;
        return value;
    }

    /**
     * The static accessors below take the page as an argument and reach its private state and
     * methods for code outside the instance.
     */
    public static int getLoadState(QZoneBaseFeedActivity instance) {
        return instance.loadState;
    }

    public static int setLoadState(QZoneBaseFeedActivity instance, int val) {
        instance.loadState = val;
        return val;
    }

    public static void updateVisibleRangeOf(QZoneBaseFeedActivity instance) {
        instance.updateVisibleRange();
    }

    public static QZoneFeedOperateLogic getOperateLogicOf(QZoneBaseFeedActivity instance) {
        return instance.operateLogic;
    }

    public static void preloadVideosOf(QZoneBaseFeedActivity instance) {
        instance.preloadVideos();
    }

    public static void dismissLoadingDialogOf(QZoneBaseFeedActivity instance) {
        instance.dismissLoadingDialog();
    }

    /**
     * super.onCreate runs between the trace marks, so "BaseFeed_super_onCreate" covers it and the
     * setup that follows.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        instanceId = QZoneAppInterface.instanceCounter.getAndIncrement();
        PerfTracer.traceStart("BaseFeed_super_onCreate");
        super.onCreate(savedInstanceState);
        // The window draws no background drawable of its own and uses a translucent pixel format.
        getWindow().setBackgroundDrawable(null);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // The refer data from the starting intent; doRefresh2 passes its params to the service
        // when its source is not empty.
        referBag = ReferBag.fromIntent(getIntent());
        
        // FeedInitTask runs on the shared "Normal_HandlerThread" worker, not on the UI thread.
        QzoneHandlerThreadFactory.getSpecialWorkerThreadHandler("Normal_HandlerThread").post(new FeedInitTask(this));
        
        DropFrameMonitor.getInstance().start();
        // Each register method checks its field for null, so calling them again does not register
        // twice; onDestroy unregisters each one that is set.
        registerSyncReceiver();
        registerVideoSettingReceiver();
        registerGifSettingReceiver();

        // The presenter must exist before registerEvents, onDestroy or any result reaches it,
        // since those call it directly.
        initPresenter();
        // The feed views' click listener comes from the feed lists' click processor, once the
        // page's list and adapter are set (FeedClickHost).
        getFragmentManager().beginTransaction().add(new FeedClickHost(), null).commit();

        PerfTracer.traceEnd("BaseFeed_super_onCreate");
    }

    public QZoneAppInterface getAppInterface() {
        return LoginData.getInstance().getAppInterface();
    }

    /**
     * The list view field kept by the superclass, null until initListView finds it.
     */
    public QZonePullToRefreshListView getPullListView() {
        return listView;
    }

    /**
     * True while this page is the resumed top activity.
     */
    protected boolean isForeground() {
        return BaseActivity.getTopActivity() == this;
    }

    /**
     * Gives a page started from here this page's title as the text of its back button.
     */
    protected void prepareIntent(Intent intent) {
        if (titleView != null && titleView.getText() != null) {
            intent.putExtra("leftViewText", titleView.getText().toString());
        }
    }

    /**
     * The request code user home pages opened from this page are started with; -1 starts them
     * without a result. Pages that want the result override it.
     */
    protected int getEntranceRefer() {
        return -1;
    }

    /**
     * Ends a load-more the footer still shows, so the mode set next starts from a settled footer.
     */
    protected void resetFooter() {
        if (footerTips != null && footerTips.isLoading()) {
            applyFooterState(footerState, false);
        }
    }

    /**
     * Read once from multi-process config; later calls return the cached value until something
     * writes photoMode.
     */
    public static int getPhotoMode() {
        if (photoMode == -1) {
            photoMode = LocalMultiProcConfig.getInt("QzoneSetPhotoMode", 0);
        }
        return photoMode;
    }

    @Override
    public void onResume() {
        // Order matters: pending adapter changes first, then the jump gate is opened, then queued
        // feed updates are bound, then the adapter refreshes.
        super.onResume();
        // Applied once and cleared, so a second resume without new changes does not notify again.
        if (adapterChanged) {
            adapterChanged = false;
            notifyAdapterChanged(listAdapter);
        }
        // A jump started from this page left navigating set; clearing it here lets the first tap
        // after coming back work without waiting for the 500 ms reset.
        setNavigating(false);
        refreshVisibleFeeds();
        refreshAdapter();
    }

    /**
     * Rebinds visible feed rows whose ugckey has new data in pendingFeeds, then scrolls back so
     * the chosen anchor row keeps its top.
     */
    private void refreshVisibleFeeds() {
        // The map is copied and emptied before the loop, so each update is bound at most once;
        // entries for feeds not on screen are dropped here.
        final Map<String, BusinessFeedData> copiedPendingMap = new HashMap<>(pendingFeeds);
        pendingFeeds.clear();

        final ListView list = listView;
        if (copiedPendingMap != null && copiedPendingMap.size() > 0 && list != null) {
            // i runs to the adapter count but indexes visible children; getChildAt gives null past
            // the child count and those slots are skipped.
            for (int i = 0; i < list.getCount(); i++) {
                View childView = list.getChildAt(i);
                if (childView != null && childView instanceof AbsFeedView) {
                    AbsFeedView feedView = (AbsFeedView) childView;

                    // The first feed view seen becomes the fallback anchor in case no row lies
                    // fully inside the list.
                    if (anchorView == null) {
                        anchorView = feedView;
                        anchorTop = feedView.getTop();
                        anchorOffset = feedView.getFeedPosition();

                    }
                    int top = feedView.getTop();
                    int bottom = feedView.getBottom();
                    // A row whose top is below 60 px and whose bottom is above the list bottom
                    // replaces the anchor, and later rows win. With tops 0, 80, 400, bottoms 80,
                    // 400, 900 and a list bottom of 1000, the anchor ends on the row at 400.
                    if (top > 60 && bottom < list.getBottom()) {
                        anchorTop = top;
                        anchorView = feedView;
                        anchorOffset = feedView.getFeedPosition();

                    }

                        // Only rows bound to FeedView carry feedData with a ugckey to match
                        // against the pending map.
                        if (feedView instanceof FeedView) {
                        BusinessFeedData feedData = feedView.feedData;
                        if (feedData != null && feedData.getFeedCommInfo().ugckey != null) {
                            BusinessFeedData newData = copiedPendingMap.get(feedData.getFeedCommInfo().ugckey);
                            if (newData != null) {
                                QZLog.trace("TAG", "feed update. \u5c40\u90e8\u5237\u65b0 ugckey:" + feedData.getFeedCommInfo().ugckey);
                                // preCalculate runs once per data object; hasCalculate keeps a
                                // second rebind of the same object from repeating it.
                                if (!newData.hasCalculate) {
                                    newData.preCalculate();
                                    newData.hasCalculate = true;
                                }
                                ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).setFeedViewData(getActivity(), feedView, newData, false);
                            }
                        }
                    }
                }
            }
            // Runs only when something was pending, after rebinding, since new data can change row
            // heights above the anchor.
            restoreScrollPosition();
        }
    }


    /**
     * Scrolls so the anchor feed's position sits at its recorded top, then forgets the anchor
     * whether or not a list existed.
     */
    private void restoreScrollPosition() {
        if (anchorView != null) {
            if (listView != null) {
                // setSelectionFromTop measures from inside the padding: anchorTop 400 with a top
                // padding of 20 puts the row 380 px below the padding.
                listView.setSelectionFromTop(anchorOffset, anchorTop - listView.getPaddingTop());
            }
        }
        // Cleared so the next refreshVisibleFeeds picks a fresh anchor instead of reusing a row
        // that may have been recycled.
        anchorView = null;
        anchorTop = 0;
        anchorOffset = 0;

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // Each time the window gains focus, FeedShowEmptyTask is posted half a second later;
            // losing focus posts nothing.
            getHandler().postDelayed(new FeedShowEmptyTask(this), 500L);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onPause() {
        // Every audio bubble is stopped before the visible feed views get their own onPause.
        AudioFeedBubble.stopAll();
        pauseFeedViews();
        super.onPause();
    }

    /**
     * Unlike the refresh loops, this walks only the inner list's attached children, so every index
     * yields a view.
     */
    private void pauseFeedViews() {
        if (listView != null) {
            ListView listView = this.listView.getListView();
            int childCount = listView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = listView.getChildAt(i);
                if (child instanceof AbsFeedView) {
                    ((AbsFeedView) child).onPause();
                }
            }
        }
    }

    /**
     * Marks "may know" friend feeds of the given uin as added or not; only visible FeedView rows
     * are touched, and requestLayout makes them lay out again with the new flag.
     */
    protected void updateFriendAdded(long uin, boolean isAdded) {
        ListView listView = getPullListView();
        if (listView != null) {
            for (int i = 0; i < listView.getCount(); i++) {
                View childView = listView.getChildAt(i);
                if (childView != null && childView instanceof AbsFeedView) {
                    AbsFeedView feedView = (AbsFeedView) childView;
                    if (feedView instanceof FeedView) {
                        BusinessFeedData feedData = feedView.feedData;
                        if (feedData != null && feedData.getFeedCommInfo().isMayKnowFriendFeed() &&
                                feedData.getUser().uin == uin) {
                            feedData.getFeedCommInfo().isFriendAdded = isAdded;
                            feedView.requestLayout();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 0 is Activity.RESULT_CANCELED: request 1679236 opens the detail gate again,
        // 767676 tells the add-friend manager it failed, and every other request, 1679236
        // included, sets the feed UI position to 2.
        if (resultCode == 0) {
            if (requestCode == 1679236) {
                canOpenIntent = true;
            }
            if (requestCode == 767676) {
                RecomAddFriendManager.getInstance().finishAddFriend(false, null, null, requestCode);
            } else {
                FeedUiInterface uiInterface = (FeedUiInterface) FeedComponentProxy.instance.getUiInterface();
                FeedEnv.getInstance();
                uiInterface.setPosition(2);
            }
        } else if (resultCode == 464646) {
            finish();
        } else {
            View itemView = null;
            String feedsKey=null;
            switch (requestCode) {
                case 767676:
                    // The add-friend flow completes only on RESULT_OK; the manager's source type
                    // is used as the child index of the row to pass back, and a non-feed row is
                    // passed as null.
                    if (resultCode == Activity.RESULT_OK) {
                        int itemIndex = RecomAddFriendManager.getInstance().getSourceType();
                        QZonePullToRefreshListView listView = getPullListView();

                        updateFriendAdded(RecomAddFriendManager.getInstance().getFeedTime(), true);
                        if (listView != null && listView.getListView() != null) {
                            itemView = listView.getListView().getChildAt(itemIndex);
                        }
                        // A feed time of 0 or less gives no feeds key, so finishAddFriend gets
                        // null for it.
                        if (RecomAddFriendManager.getInstance().getFeedTime() > 0) {
                            feedsKey = String.valueOf(RecomAddFriendManager.getInstance().getFeedTime());
                        }
                        if (itemView instanceof AbsFeedView) {
                            RecomAddFriendManager.getInstance().finishAddFriend(true, (AbsFeedView) itemView, feedsKey, requestCode);
                        } else {
                            RecomAddFriendManager.getInstance().finishAddFriend(true, null, feedsKey, requestCode);
                        }
                    }
                    break;
                case 737373:
                    // uin 0 counts as none. The switch in onHandleMessage has no case for 543434,
                    // so the message goes on to presenter.handleMessage.
                    if (data != null) {
                        long uin = data.getExtras().getLong("uin");
                        if (uin != 0) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("qqid", uin);
                            bundle.putBoolean("isbackmenu", true);
                            Message msg = Message.obtain();
                            msg.what = 543434;
                            msg.setData(bundle);
                            getHandler().sendMessage(msg);
                        }
                    }
                    break;
                case 707070:
                    // Only result code 727272 sends 543434 with the logged-in uin; other results
                    // for request 707070 do nothing.
                    if (resultCode == 727272) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("qqid", LoginData.getInstance().getUin());
                        Message msg = Message.obtain();
                        msg.what = 543434;
                        msg.setData(bundle);
                        getHandler().sendMessage(msg);
                    }
                    break;
                // The picked image URI is handed to the mood publisher with NEXT_CMD 313, started
                // for request 100 with this page's title as its back text.
                case 605:
                    if (data != null) {
                        Uri uri = data.getData();
                        Intent intentQzonePubilrMood = new Intent(this, QZonePublishMoodActivity.class);
                        intentQzonePubilrMood.putExtra("IsBack", true);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("IMAGE_URI", uri);
                        bundle.putInt("NEXT_CMD", 313);
                        intentQzonePubilrMood.putExtras(bundle);
                        prepareIntent(intentQzonePubilrMood);
                        startActivityForResult(intentQzonePubilrMood, 100);
                    }
                    break;
                // Message 601 also falls to the default branch of onHandleMessage and so to the
                // presenter.
                case 606: {
                    Message msg = Message.obtain();
                    msg.what = 601;
                    getHandler().sendMessage(msg);
                    break;
                }
                // Any result here other than 0 and 464646 also opens the detail gate again.
                case 1679236:
                    canOpenIntent = true;
                    break;
                // 20121204 only redraws the adapter; the cases after it hand the returned data to
                // the presenter.
                case 20121204:
                    notifyFeedsChanged();
                    break;
                case 20121205:
                    presenter.handleLikeDetailChanged(data);
                    break;
                case 20121206:
                    presenter.handleLikeChanged(data);
                    break;
                case 20121207:
                    presenter.handleLikeDetailSent(data);
                    break;
                case 20121208:
                    presenter.handleLikeSent(data);
                    break;
                case 20121210:
                    presenter.handleDetailPhotoChanged(resultCode, data);
                    break;
                case 20121211:
                    presenter.handleDetailMemberAdded(resultCode, data);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Receivers are unregistered only when their fields are set, which the register methods in
        // onCreate ensure.
        super.onDestroy();
        unregisterEvents();
        if (syncSettingReceiver != null) {
            unregisterReceiver(syncSettingReceiver);
        }
        if (videoSettingReceiver != null) {
            unregisterReceiver(videoSettingReceiver);
        }
        if (gifSettingReceiver != null) {
            unregisterReceiver(gifSettingReceiver);
        }

        // The first-draw callback is dropped so the list keeps no reference back to this page.
        if (listView != null) {
            listView.setOnFirstDrawListner(null);
        }
        // Called without a null check; initPresenter in onCreate is what guarantees a presenter
        // here.
        presenter.onDestroy();

        if( coverContainer != null) {
            coverContainer.onDestory();
            coverContainer = null;
        }
    }

    /**
     * UI-thread observer for "Feed" events 1 (whole list) and 4 (changed feeds), async observer
     * for 26 (clear navigating); the presenter registers its own after.
     */
    public void registerEvents() {
        EventCenter.getInstance().addUIObserver(this, "Feed", new int[]{1, 4});
        EventCenter.getInstance().addAsyncObserver(this, "Feed", 26);

        presenter.onRegister();
    }

    protected void unregisterEvents() {
        EventCenter.getInstance().removeObserver(this);
    }

    /**
     * Finds the fail view, icon and text inside the given view; a null view leaves all three
     * fields unset and the later null checks skip them.
     */
    protected void initEmptyView(View mViewEmpty) {
        if (mViewEmpty == null) {
            return;
        }
        emptyView = mViewEmpty.findViewById(R.id.qz_loading_fail);
        emptyIcon = (ImageView) mViewEmpty.findViewById(R.id.qz_loading_fail_image);
        emptyText = (TextView) mViewEmpty.findViewById(R.id.qz_loading_fail_describe);

        // The icon is hidden on content widths below 480, and on exactly 640 by 960, where &&
        // binds before || in the condition.
        if (BaseConfig.getContentWidth() < 480 ||
                BaseConfig.getContentWidth() == 640 &&
                        BaseConfig.getScreenHeight() == 960) {
            emptyIcon.setVisibility(View.GONE);
        }

        // A tap on the fail view goes to FeedCommentButtonListener.
        emptyView.setOnClickListener(new FeedCommentButtonListener(this));
    }

    /**
     * FeedRefreshRunnable goes to the preload worker while pending rows are rebound and the
     * adapter refreshed on the calling thread.
     */
    public void refreshAll() {
        QzoneHandlerThreadFactory.getSpecialWorkerThreadHandler("Preload_HandlerThread").post(new FeedRefreshRunnable(this));
        refreshVisibleFeeds();
        refreshAdapter();
    }

    /**
     * Gathers play info for up to maxPreloadCount distinct videos in the rows after feedOffset and
     * asks the video util to preload them.
     */
    private void preloadVideos() {
        List<VideoPlayInfo> infos = new ArrayList<>();
        if (listView != null) {
            int i = 1;
            int videoPreloadSize;
            // The window is preloadRange rows, or count - 1 when the adapter is no larger. With 10
            // items, preloadRange 5 and feedOffset 3, i runs 1 to 4, checking positions 4 to 7.
            if (listView.getAdapter().getCount() > TencentVideoUtil.preloadRange) {
                videoPreloadSize = TencentVideoUtil.preloadRange;
            } else {
                videoPreloadSize = listView.getAdapter().getCount() - 1;
            }
            while (i < videoPreloadSize) {
                int pos = feedOffset + i;
                if (pos >= listView.getAdapter().getCount()) {
                    break;
                }
                BusinessFeedData feedData;
                try {
                    feedData = (BusinessFeedData) listView.getAdapter().getItem(pos);
                } catch (Exception e) {
                    QZLog.error(logTag, "onListViewScrollIdle exception: " + e.toString());
                    break;
                }
                VideoPlayInfo playInfo = null;
                // A forwarded feed's original video comes first; the feed's own video is used only
                // when there is no original one.
                if (feedData != null && feedData.getOriginalInfo() != null && feedData.getOriginalInfo().getVideoInfo() != null) {
                    playInfo = FeedVideoHelper.createPlayInfo(feedData, feedData.getOriginalInfo().getVideoInfo());
                } else if (feedData != null && feedData.getVideoInfo() != null) {
                    playInfo = FeedVideoHelper.createPlayInfo(feedData, feedData.getVideoInfo());
                }
                // Videos are matched by videoId, so the same video in two rows is preloaded once.
                boolean contained = false;
                if (playInfo != null && infos != null && infos.size() > 0) {
                    for (VideoPlayInfo videoInfo : infos) {
                        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.videoId) && videoInfo.videoId.equals(playInfo.videoId)) {
                            contained = true;
                            break;
                        }
                    }
                }
                if (infos != null && playInfo != null && !contained) {
                    infos.add(playInfo);
                }
                // The count check runs after each row, so the list never grows past
                // maxPreloadCount.
                if (infos.size() >= TencentVideoUtil.maxPreloadCount) {
                    break;
                }
                i++;
            }
        }
        if (infos.size() > 0) {
            TencentVideoUtil.getInstance().preload(infos);
        }
    }

    /**
     * In the foreground on devices above level 2, preloads feed content for the visible rows;
     * otherwise cancels any preload in progress.
     */
    private void updateVisibleRange() {
        if (listView == null) {
            return;
        }
        if (isForeground() && gifCoderWnsConfig.getDeviceLevel() > 2) {
            int offset = listView.getListView().getHeaderViewsCount();
            // Positions are made relative to the data by taking off the header rows and clamped at
            // 0: first 3, last 7 and 2 headers give 1 to 5.
            int start = listView.getFirstVisiblePosition() - offset;
            int end = listView.getLastVisiblePosition() - offset;
            if (start < 0) {
                start = 0;
            }

            if (end < 0) {
                end = 0;
            }

            // Photo mode 3 returns before any preload, and without cancelling one already running.
            if (photoMode == 3) {
                return;
            }
            QZoneBaseFeedService baseFeedService = getFeedService();
            if (baseFeedService != null && baseFeedService instanceof QZoneFeedService) {
                feedService = (QZoneFeedService) baseFeedService;
                feedService.preloadFeeds(start, end);
                // Video preload needs both Wi-Fi and the video play setting at 1.
                if (NetworkState.isWifiConnected()) {
                    if (getVideoPlaySetting() == 1) {
                        preloadFeeds(start, end);
                    }
                }
            }
        } else {
            // Reached when the page is not on top or the device level is 2 or less.
            flushFeedService();
        }
    }

    public void onPageBegin() {
    }

    protected int getFeedOffset() {
        return feedOffset;
    }

    protected void resetLastPosition() {
        lastPosition = -1;
    }

    protected int getLastPosition() {
        return lastPosition;
    }

    public void setScrollDistanceListener(ListScrollDistanceListener scrollDistanceListener) {
        this.scrollDistanceListener = scrollDistanceListener;
    }

    protected void initListView() {
        listView = (QZonePullToRefreshListView) findViewById(R.id.pull_refresh_list);
        listView.setListViewBGFeedNormal();
        BaseFeedScrollListener scrollListener = new BaseFeedScrollListener(this);
        listView.setOnScrollListener(scrollListener);
        listView.setOnFirstDrawListner(this);
        listView.setOnRefreshListener(new FeedRefreshListener(this));
        listView.setOnScrollChangedListener(new FeedScrollChangedListener(this));
        FeedActivityItemClickListener itemClickListener = new FeedActivityItemClickListener(this);
        listView.getListView().setOnItemClickListener(itemClickListener);
        listView.setSupportPullUp(true);
        listView.setDispatchTouchEventListener(new FeedTouchListener(this));
        // The footer row shows the load-more state that the page's results set.
        initFooterTips();
    }

    public void onEnterPage() {
    }

    public void onLeavePage() {
    }

    /**
     * Returns quietly unless the service is a QZoneFeedService; the range work then runs as
     * FeedModeTask on the preload worker.
     */
    void preloadFeeds(int start, int end) {
        QZoneBaseFeedService baseFeedService = getFeedService();
        if (baseFeedService == null || !(baseFeedService instanceof QZoneFeedService)) {
            return;
        }
        feedService = (QZoneFeedService) baseFeedService;
        QzoneHandlerThreadFactory.getSpecialWorkerThreadHandler("Preload_HandlerThread").post(new FeedModeTask(this, start, end));
    }

    /**
     * Cancels preloading only for a QZoneFeedService; other services and null are left alone.
     */
    public void flushFeedService() {
        QZoneBaseFeedService service = getFeedService();
        if (service == null) {
            return;
        }
        if (service instanceof QZoneFeedService) {
            feedService = (QZoneFeedService) service;
            feedService.cancelPreload();
        }
    }

    /**
     * Only records the state; other scroll handling sits in BaseFeedScrollListener, set in
     * initListView.
     */
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
    }

    public void onScroll(AbsListView view, int firstItem, int visibleCnt, int totalCnt) {
    }

    public void onScrollChanged(int l, int t, int oldl, int oldt) {
    }

    /**
     * FeedRefreshListener calls this when a pull starts; pages that need it override it.
     */
    public void onListPullStart() {
    }

    /**
     * FeedRefreshListener calls this when a pull is let go before it refreshes; pages that need it
     * override it.
     */
    public void onListRefreshCancel() {
    }

    /**
     * Off Wi-Fi, preloads are cancelled before the refresh starts; FeedUiRefreshTask is then
     * posted through ThreadManager with whether the pull came from the user.
     */
    @Override
    public void onPullRefresh(final boolean fromPull) {
        super.onPullRefresh(fromPull);
        if (!NetworkState.isWifiConnected()) {
            flushFeedService();
        }
        ThreadManager.post(new FeedUiRefreshTask(this, fromPull), 5, null, false);
    }

    /**
     * Shows the empty view with the given string only while the page has no feed data; once feeds
     * arrived, it changes nothing.
     */
    protected void showEmptyText(int text) {
        if (!hasFeedData && emptyView != null) {
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (emptyText != null) {
                emptyText.setText(getResources().getString(text));
            }
        }
    }

    protected void hideEmptyView() {
        if (emptyView != null && emptyView.getVisibility() != View.GONE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * A refresh needs an app interface, a feed service, the superclass's own conditions and a
     * logged-in user, checked in that order.
     */
    @Override
    protected boolean canRefresh() {
        final QZoneAppInterface appInterface = LoginData.getInstance().getAppInterface();
        return appInterface != null && getFeedService() != null && super.canRefresh() && appInterface.isLogin();
    }

    @Override
    public boolean isFooterTipsReady() {
        return LoginData.getInstance().getAppInterface() != null && super.isFooterTipsReady() && LoginData.getInstance().getAppInterface().isLogin();
    }

    /**
     * The answer comes back to onHandleMessage as 999902 or 999914 and is used only while
     * requestType is 1.
     */
    @Override
    public void doRefresh2() {
        super.doRefresh2();
        QZoneBaseFeedService baseFeedService = getFeedService();
        if (baseFeedService == null) {
            return;
        }
        // Snapshot count and refreshPending are set before the request so the result handler can
        // restore the count once.
        saveSnapshotCount();
        refreshPending = true;
        refreshStartTime = System.currentTimeMillis();
        TimeCostTrace.getTrace("qzone_refresh").start();
        TimeCostTrace.getTrace("qzone_refresh").begin("100");
        // Refer params go with the request only when the starting intent named a source.
        if (referBag != null && !TextUtils.isEmpty(referBag.getSource())) {
            baseFeedService.refreshFeeds(getHandler(), referBag.getParams());
        } else {
            baseFeedService.refreshFeeds(getHandler(), null);
        }
        // Shown right away but, through showEmptyText, only on a page that has no feeds yet.
        showEmptyText(2131432451);
    }

    /**
     * The answer comes back as 999903 or 999916 and is used only while requestType is 2.
     */
    @Override
    public void doGetMore2() {
        super.doGetMore2();
        TimeCostTrace.getTrace("qzone_refresh_more").start();
        TimeCostTrace.getTrace("qzone_refresh_more").begin("101");
        if (getFeedService() != null) {
            getFeedService().loadFeeds(getHandler());
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        if (getFeedService() != null) {
            getFeedService().reloadFeeds(getHandler());
        }
    }

    /**
     * The footer first leaves any loading state, then takes state 5 when more feeds exist or 4
     * when none do.
     */
    protected void setFooterState(boolean hasMore) {
        resetFooter();
        if (hasMore) {
            setFooterState2(5);
        } else {
            setFooterState2(4);
        }
        updateFooter();
        QZLog.info("QZLog", 1, logTag + " onRefreshFooter:" + hasMore + " ,getState():" + footerTips.getState());
    }

    /**
     * The stored refresh time is handled by RefreshTimeTask on the "Normal_HandlerThread" worker.
     */
    protected void updateRefreshTime() {
        super.updateRefreshTime();
        QzoneHandlerThreadFactory.getSpecialWorkerThreadHandler("Normal_HandlerThread").post(new RefreshTimeTask(this));
    }

    /**
     * The superclass value is dropped; the time comes from LocalConfig under getConfigKey() for
     * the logged-in uin, 0 when nothing is stored or the key is null.
     */
    @Override
    public long getLastRefreshTime() {
        super.getLastRefreshTime();
        String configKey = getConfigKey();
        return configKey != null ?
                LocalConfig.getLong(configKey, 0L, LoginData.getInstance().getUin())
                : 0;
    }

    public abstract String getConfigKey();

    /**
     * Taken at the start of each doRefresh2 so the result handler can compare against it.
     */
    protected void saveSnapshotCount() {
        snapshotCount = getSnapshotCount();
    }

    /**
     * Keeps the larger of the saved and current count; the count never goes down here.
     */
    protected void restoreSnapshotCount() {
        int newSnapshotCount = getSnapshotCount();
        if (snapshotCount < newSnapshotCount) {
            snapshotCount = newSnapshotCount;
        }
    }

    protected int getSnapshotCount() {
        return snapshotCount;
    }

    public void sendRefreshDelayed(long delay) {
        // Any pending message 1 is removed first, so at most one is queued and a new call restarts
        // the delay. Message 1 is handled in onHandleMessage.
        getHandler().removeMessages(1);
        getHandler().sendEmptyMessageDelayed(1, delay);
    }

    public void setCoverContainer(IQZoneCoverContainer coverContainer) {
        this.coverContainer = coverContainer;
    }

    /**
     * Unlike sendRefreshDelayed, nothing is removed first, so each call queues its own
     * FeedRefreshTask.
     */
    public void postRefreshDelayed(long delay) {
        getHandler().postDelayed(new FeedRefreshTask(this), delay);
    }

    /**
     * Rebinds the adapter through the feed UI, passing the cover's attach view if any, without
     * forcing rows to rebind; a page not on top does nothing.
     */
    @Override
    public void showEmpty() {
        if (listView != null) {
            ListView list = listView.getListView();
            if (BaseActivity.getTopActivity() == this) {
                View attachView = null;
                if (coverContainer != null) {
                    attachView = coverContainer.getAttachView();
                }
                ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).attachBaseAdapter(list, attachView, listAdapter, false);
            }
        }
    }

    /**
     * Same as showEmpty, but the caller decides whether rows are rebound.
     */
    public void updateAllFeeds(boolean needRebind) {
        if (listView != null) {
            ListView list = listView.getListView();
            if (BaseActivity.getTopActivity() == this) {
                View attachView = null;
                if (coverContainer != null) {
                    attachView = coverContainer.getAttachView();
                }
                ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).attachBaseAdapter(list, attachView, listAdapter, needRebind);
            }
        }
    }

    /**
     * The pending activityRunnable is removed before the dialog closes; any exception on the way
     * is dropped.
     */
    private void dismissLoadingDialog() {
        try {
            getHandler().removeCallbacks(activityRunnable);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    public void onFeedsAppended(List feeds, boolean cacheLoaded) {
    }

    public void finishActivity() {
        finish();
    }

    public boolean hasCustomHeader() {
        return customHeader;
    }

    public OnFeedElementClickListener getFeedElementClickListener() {
        return feedElementClickListener;
    }

    /**
     * The list fragment the feed lists' click processor reaches its page through: it has no view
     * of its own and stands for the page's list and adapter. When the page is created it makes the
     * processor (FeedListFragment's presenter, DataFactory) and hands it to the page's feed views.
     */
    public static class FeedClickHost extends FeedListFragment {
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            QZoneBaseFeedActivity page = (QZoneBaseFeedActivity) getActivity();
            // The page's list and adapter are set before super.onActivityCreated so the base
            // fragment has them when it makes its processor.
            pullView = page.listView;
            adapter = page.listAdapter;
            super.onActivityCreated(savedInstanceState);
            // Read after super, once the processor exists; until then the page's listener is null.
            page.feedElementClickListener = getElementClickListener();
        }

        @Override
        public DataFactory createAdapter() {
            return new DataFactory(this, this);
        }

        /** The page's own loads; the processor reads the state of the last one. */
        @Override
        public FeedStateInfo getDataPresenter() {
            return pageLoads;
        }

        private final FeedStateInfo pageLoads = new FeedStateInfo() {
            @Override
            public void refresh(long time) {
                ((QZoneBaseFeedActivity) getActivity()).doRefresh2();
            }

            @Override
            public void loadMore() {
                ((QZoneBaseFeedActivity) getActivity()).loadMore();
            }

            @Override
            public void loadFromCache() {
            }
        };

        @Override
        protected String getRefreshKey() {
            return null;
        }
    }

    /**
     * Turns the list's pull-down refresh header on or off.
     */
    public void setRefreshHeaderEnabled(boolean enabled) {
        if (listView != null) {
            listView.setSupportPullDown(enabled);
        }
    }

    /**
     * Asks for the next page of feeds, as checkRefreshOrGetMore does once the list is ready.
     */
    protected void loadMore() {
        // requestType 2 makes onHandleMessage accept the load-more answer.
        setRequestType(2);
        doGetMore2();
    }

    /**
     * How far the list has scrolled past its first row, plus offset; 10000 once that row has
     * left the list.
     */
    protected int getScrollOffset(AbsListView view, int offset) {
        if (view == null || view.getChildCount() == 0) {
            return offset;
        }
        if (view.getFirstVisiblePosition() > 0) {
            return 10000;
        }
        // Offset 50 with the first row's top at -120 gives 170.
        return offset - view.getChildAt(0).getTop();
    }

    /**
     * The page's feed adapter tells of each feed view it shows: its position among totalCount.
     */
    public void onFeedViewShown(View view, int position, int totalCount, BusinessFeedData feedData) {
    }

    /**
     * Opens the action panel to share a page (title, summary, url and picture) to the user's own
     * space; the text written comes back to onActivityResult with request code 20121212, where the
     * page sends the share.
     */
    public void share(String title, String summary, String url, String picUrl, int panelType, String cacheKey) {
        FeedActionParams params = new FeedActionParams();
        params.title = title;
        params.isForward = true;
        params.panelType = panelType;
        params.requestCode = 20121212;
        startActivityForResult(FeedActionUtil.createActionPanelIntent(this, params, null, null, cacheKey, false, 1), 20121212);
    }

    public void showEmptyHint() {
        showEmptyText(2131432449);
    }

    protected void setHasMore(Boolean hasMore) {
        QZLog.info("Feeds", 1, "hasMore:" + hasMore);
        hasMoreFlag = hasMore;
    }

    /**
     * A null cache is filled from the service, or false without one; the filled value holds until
     * setHasMore replaces it.
     */
    protected boolean hasMore() {
        if (hasMoreFlag == null) {
            if (getFeedService() != null) {
                hasMoreFlag = getFeedService().hasMore();
            } else {
                hasMoreFlag = false;
            }
        }
        return hasMoreFlag;
    }

    /**
     * The superclass sees every message first; the result is unpacked once for all cases, and is
     * null when the message carries none.
     */
    @Override
    public void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);

        QZoneResult result = QZoneResult.unpack(msg);
        switch (msg.what) {
            // Message 1 comes from sendRefreshDelayed: the header stops spinning, hasMore is
            // re-read from the service and the footer set to match.
            case 1:
                listView.setRefreshing(false);
                setHasMore(getFeedService() != null ? getFeedService().hasMore() : false);
                setFooterState(hasMore());
                onRefreshFinished();
                break;
            case 69906: {
                ListView list = listView.getListView();

                // Loads more when the last visible position reaches count - headers - 1: 20 rows
                // and 1 header gives 18.
                if (list.getLastVisiblePosition() >= list.getCount() - list.getHeaderViewsCount() - 1) {
                    checkRefreshOrGetMore();
                }
                refreshAll();

                showEmpty();
                refreshAll();
                break;
            }
            case 999902:
            case 999914:
                // A refresh answer is dropped if a load-more changed requestType since, so a late
                // refresh cannot overwrite its footer.
                if (requestType  == 1) {
                    refreshEndTime = System.currentTimeMillis();
                    TimeCostTrace.getTrace("qzone_refresh").end("100");
                    updateRefreshTime();
                    if (result != null) {
                        onLoadFinished(result.getSucceed());
                        if (result.getSucceed()) {
                            long newCount = result.getNewCnt();
                            QZLog.info("Feeds", 1, "feed refresh end success, cost:" + (refreshEndTime - refreshStartTime) + ",newCnt:" + newCount);
                            // The empty hint appears only when nothing new came and the adapter is
                            // missing or empty.
                            if (newCount == 0 && (listView.getAdapter() == null || listView.getAdapter().getCount() == 0)) {
                                showEmptyHint();
                            }
                            // No new feeds gives one fixed text; otherwise the count is formatted
                            // into the other string.
                            String updateCountText = newCount == 0 ?
                                    getString(2131432448) :
                                    String.format(getString(2131432447), newCount);
                            listView.onRefreshComplete(updateCountText);
                            setHasMore(result.getHasMore());
                            setFooterState(hasMore());
                            // A result marked auto-load starts the next request at once.
                            if (result.isAutoLoad()) {
                                QZLog.info("Feeds", 1, logTag + " 自动加载一次");
                                checkRefreshOrGetMore();
                            }
                        } else {
                            String errorMsg = result.getMessage();
                            // Home pages get the fail text without the service's error message.
                            if (this instanceof QzoneHomePageBaseActivity) {
                                errorMsg = null;
                            }
                            listView.onRefreshFailed(getString(2131432471), errorMsg);
                            // On failure the footer state already held is applied again.
                            setFooterState2(footerState);
                            showEmptyText(2131432450);
                            QZLog.info("Feeds", 1, "feed refresh end fail:" + errorMsg + ", cost:" + (refreshEndTime - refreshStartTime));
                        }
                        // The snapshot count is restored only once for each doRefresh2(), the call
                        // that set refreshPending.
                        if (refreshPending) {
                            refreshPending = false;
                            restoreSnapshotCount();
                        }
                    } else {
                        showEmptyText(2131432450);
                        QZLog.info("Feeds", 1, "feed refresh end, result is null");
                    }
                    onRefreshResult(result);
                    updateFooter();
                }
                break;
            case 999903:
            case 999916:
                // Load-more answers are used only while requestType is still 2.
                if (requestType  == 2) {
                    TimeCostTrace.getTrace("qzone_refresh_more").end("101");
                    AccManager.reportLoadMore(TimeCostTrace.getTrace("qzone_refresh_more").start(), true);
                    if (result != null) {
                        if (result.getSucceed()) {
                            QZLog.debug("Feeds", 1, "feed getMoreFeed end success");
                            setHasMore(result.getHasMore());
                            setFooterState(hasMore());
                            if (result.isAutoLoad()) {
                                QZLog.info("Feeds", 1, logTag + " 自动加载一次");
                                checkRefreshOrGetMore();
                            }
                        } else {
                            // A failed load-more re-applies the footer's current state and does
                            // not change hasMore.
                            setFooterState2(footerState);
                            QZLog.info("Feeds", 1, "feed getMoreFeed end fail");
                        }
                        onLoadMoreResult();
                    } else {
                        QZLog.info("Feeds", 1, "feed getMoreFeed end, result is null");
                    }
                    updateFooter();
                }
                break;
            case 999910:
                onSpecialResult(result);
                break;
            default:
                // Every message not listed above, including the handler messages this page sends
                // itself, goes to the presenter.
                if (presenter != null) {
                    presenter.handleMessage(msg);
                }
                break;
        }

    }

    protected void onRefreshResult(QZoneResult result) {
    }

    protected void onLoadMoreResult() {
    }

    public void onRefreshDone() {
    }

    protected void onRefreshFinished() {
    }

    protected void onSpecialResult(QZoneResult result) {
    }

    /**
     * The intent comes from IntentFactory; the page is started without a result.
     */
    protected void startListActivity(int sourceId, boolean mine, String feedId, int selectType) {
        Intent intent = IntentFactory.createListIntent(this, sourceId, mine, feedId, selectType);
        startActivity(intent);
    }

    protected void startPublishActivity(int newSourceId, boolean mine, String feedId, int selectType) {
        Intent intent = IntentFactory.createPublishIntent(this, newSourceId, mine, feedId, selectType);
        startActivity(intent);
    }

    /**
     * The openType methods differ only in source id (0, 1 or 2) and in whether the list or publish
     * intent is used; mine is always false.
     */
    protected void openType2(String userId, int selectType) {
        startListActivity(2, false, userId, selectType);
    }

    protected void openType0(String userId, int selectType) {
        startListActivity(0, false, userId, selectType);
    }

    protected void openType0Back(String userId, int selectType) {
        startPublishActivity(0, false, userId, selectType);
    }

    public void startEventTagActivity(String tagName,String type,String plus,String desc,int descNum, String tagUrl) {
        Intent intent = IntentFactory.createPublishIntent(this, 0, false, "shuoshuoPlus", 21);
        PublishEventTag eventTag = new PublishEventTag();
        eventTag.title = tagName;
        eventTag.desc = desc;
        eventTag.descTruncateNum = descNum;
        // Protocol joins type, plus and tagName with underscores: "a", "b", "c" give "a_b_c".
        eventTag.protocol = type+"_"+plus+"_"+tagName;
        eventTag.picUrl = tagUrl;
        // Since the protocol always holds two underscores, only an empty title keeps the tag off
        // the intent; the from-event-tag flag is set either way.
        if (!TextUtils.isEmpty(eventTag.title) && !TextUtils.isEmpty(eventTag.protocol)) {
            ParcelableWrapper.putParcelable(intent, "publish_event_tag_intent_key", eventTag);
        }
        intent.putExtra("is_from_event_tag_feed_intent_key", true);
        startActivity(intent);
    }

    public void openType1(String userId, int selectType) {
        startListActivity(1, false, userId, selectType);
    }

    public void openPhotoChooser(int photoActivityType, String pid, boolean needLibrary, String sid) {
        openPhotoChooserWithType(photoActivityType, pid, needLibrary, sid, 11);
    }

    /**
     * Types 2 and 3 open the mood publisher, type 1 the photo upload, any other type starts
     * nothing; reqCode is used only by type 1 and the page starts without a result.
     */
    public void openPhotoChooserWithType(int photoActivityType, String pid, boolean needLibrary, String sid, int reqCode) {
        final Activity mActivity = this;
        // Nothing opens when the camera cache is not available.
        if (!QZoneCameraService.ensureCacheAvailable(mActivity)) {
            return;
        }
        Intent intent = null;
        // Type 3 also sets the topic and market extras, and adds the push sid and library flag
        // only when pid is not empty.
        if (photoActivityType == 2 || photoActivityType == 3) {
            intent = new Intent(mActivity, QZonePublishMoodActivity.class);
            if (photoActivityType == 3) {
                intent.putExtra("NeedZebraTopic", true);
                intent.putExtra("marketFrom", "qqplus");
                if (!TextUtils.isEmpty(pid)) {
                    intent.putExtra("PushSid", pid);
                    intent.putExtra("goLibrary", needLibrary);
                }
            }
        } else if (photoActivityType == 1) {
            // reqCode 11, the default from openPhotoChooser, also tags the intent with the album
            // beacon source.
            intent = IntentFactory.createUploadPhotoIntent(this, 0, null, null, reqCode);
            intent.putExtra("IsBack", true);
            if (reqCode == 11) {
                intent.putExtra("qzone_album_beacon_source", "qzone_album_add_album");
            }
        }
        // Every started intent gets the photo type and the refer sid; type 1 and type 3 then
        // choose their own transition.
        if (intent != null) {
            intent.putExtra("photoactivity_key_type", photoActivityType);
            intent.putExtra("refer", sid);
            mActivity.startActivity(intent);
            if (photoActivityType == 1) {
                mActivity.overridePendingTransition(2131034123, 2131034121);
            } else if (photoActivityType == 3) {
                mActivity.overridePendingTransition(0,0);
            }

        }
    }

    /**
     * The add-friend page starts from the given activity, so its result goes there with the given
     * request code.
     */
    public void addFriendForResult(BaseActivity activity, long uin, int source, int requestCode) {
        String uinStr = String.valueOf(uin);
        Intent addFriendIntent = AddFriendLogicActivity.createIntent(getBaseContext(), 1, uinStr, "", source, 1, null, null, null, null, null);
        activity.startActivityForResult(addFriendIntent, requestCode);
    }

    /**
     * Only events whose sender is this page's current feed service are handled.
     */
    @Override
    public void onEventUIThread(Event event) {
        if (event.source.getSender() == getFeedService()) {
            switch (event.what) {
                case 1:
                    Object[] objs = (Object[]) event.params;
                    int type = (Integer) objs[1];
                    // Types 1 to 3 must match requestType, other types always pass: type 2
                    // arriving while requestType is 1 is ignored and logged.
                    boolean isTypeCurrent = !(type == 1 && requestType != 1
                            || type == 2 && requestType != 2
                            || type == 3 && requestType != 3);
                    if (isTypeCurrent) {
                        List feeds = (List) objs[0];
                        if (feeds != null && feeds.size() > 0) {
                            // hasFeedData and the empty view are set before updateFeedData, so
                            // showEmptyText sees the new state.
                            hasFeedData = true;
                            hideEmptyView();
                        } else {
                            showEmptyHint();
                            hasFeedData = false;
                        }
                        TimeCostTrace.getTrace("qzone_launch").begin("updateFeedData:" + type);
                        // The flag is true only for type 1 lists.
                        updateFeedData(feeds, type == 1);
                        // FeedReloadTask follows every accepted list one second later.
                        getHandler().postDelayed(new FeedReloadTask(this), 1000);
                        TimeCostTrace.getTrace("qzone_launch").end("updateFeedData:" + type);
                    } else {
                        QZLog.warn("QZLog", logTag + " onLogicEventUI() failed, type: " + type + "\t reqType:" + requestType );
                    }
                    break;
                // Changed feeds are stored by ugckey; the list is also passed to onFeedsAppended,
                // which this class leaves empty.
                case 4:
                    try {
                        Object[] obj = (Object[]) event.params;
                        List feeds = (List) obj[0];
                        Map feedsMap = (Map) obj[1];
                        QZLog.trace(logTag, "Feed增量更新 size:" + feedsMap.size());
                        pendingFeeds.putAll(feedsMap);
                        onFeedsAppended(feeds, false);
                        // With partial refresh on, visible rows are rebound now; otherwise the
                        // updates wait for the next onResume or refreshAll.
                        if (FeedEnv.getInstance().isPartialRefreshEnabled()) {
                            refreshVisibleFeeds();
                        }
                        // A refresh task is queued a second later either way; a bad cast in the
                        // event parameters is caught and logged.
                        postRefreshDelayed(1000);
                    } catch (Exception e) {
                        QZLog.logException(logTag, "EVENT_FEED_PARTION_CHANGE error;", e);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Event 26 clears the jump gate on the async observer thread, which is why navigating is
     * volatile.
     */
    @Override
    public void onEventAsyncThread(Event event) {
        switch (event.what) {
            case 26:
                setNavigating(false);
                break;
            default:
                break;
        }
    }

    /**
     * Only the feed data and view go to FeedReportTask on the "Report_HandlerThread" worker.
     */
    public void reportFeedClick(View view, int type, int actionType, BusinessFeedData feedData) {
        QzoneHandlerThreadFactory.getSpecialWorkerThreadHandler("Report_HandlerThread").post(new FeedReportTask(this, feedData, view));
    }

    /**
     * The receiver is made and registered once; later calls find the field set and skip.
     */
    private void registerSyncReceiver() {
        if (syncSettingReceiver == null) {
            syncSettingReceiver = new PhotoSettingReceiver(this);
            IntentFilter filter = new IntentFilter("com.tencent.qq.syncNoPhotoSetting");
            registerReceiver(syncSettingReceiver, filter);
        }
    }

    /**
     * A stored true, or nothing stored, gives 1; false gives 0.
     */
    public static int getVideoPlaySetting() {
        if (videoPlaySetting == -1) {
            videoPlaySetting = LocalMultiProcConfig.getBool("QZ_setting", "Qzone_setVideoplay", true) ? 1 : 0;

        }
        return videoPlaySetting;
    }

    private void registerVideoSettingReceiver() {
        if (videoSettingReceiver == null) {
            videoSettingReceiver = new VideoPlaySettingReceiver(this);
            IntentFilter filter = new IntentFilter("com.tencent.qq.VideoPlaySetting");
            registerReceiver(videoSettingReceiver, filter);
        }
    }

    /**
     * Computed by loadGifPlaySetting the first time, then cached for every page.
     */
    public static int getGifPlaySetting() {
        if (gifPlaySetting == -1) {
            loadGifPlaySetting();
        }
        return gifPlaySetting;
    }

    /**
     * Wi-Fi, the auto-play switch and auto-play mode 3 must all hold.
     */
    public static boolean isAutoPlayAllowed() {
        return NetworkState.isWifiConnected() &&
                FeedEnv.getInstance().isAutoPlayEnabled() &&
                FeedEnv.getInstance().getAutoPlayMode() == 3;
    }

    public static boolean isGifPlayEnabled() {
        return getGifPlaySetting() == 1;
    }

    private void registerGifSettingReceiver() {
        if (gifSettingReceiver == null) {
            gifSettingReceiver = new GifPlaySettingReceiver(this);
            IntentFilter filter = new IntentFilter("com.tencent.qq.GifPlaySetting");
            registerReceiver(gifSettingReceiver, filter);
        }
    }

    /**
     * 0 when the user turned GIF play off or the device does not support it, else 1.
     */
    public static void loadGifPlaySetting() {
        gifPlaySetting = !LocalMultiProcConfig.getBool("QZ_setting", "Qzone_setGifplay", true) ||
                !QZoneHelper.isGifPlaySupported() ? 0 : 1;
    }

    /**
     * Reports how many pushes were merged into slot 1 when the page was opened another way, then
     * zeroes that count.
     */
    protected void reportPushExpose(int pushId) {

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        boolean fromNotification = intent.getBooleanExtra("FromNotification", false);
        // A page opened from a notification only zeroes the count, without reporting.
        if (fromNotification) {
            QZoneFeedAlertService.getInstance().setCount(1, 0);
        } else {
            // Nothing is reported or reset when the count is 0; pushId appears only in the debug
            // log.
            int mergeNum = QZoneFeedAlertService.getInstance().getCount(1);
            if (mergeNum > 0) {
                LpReportInfo_dc00420.report(5, 0, "", "m=1&a=0&c=0", mergeNum);
                if (QZLog.isDebugEnabled()) {
                    QZLog.debug("pushReport", 2, "EXPOSE: uin: " + LoginData.getInstance().getUin() + ",pushId:" + pushId);
                }
                HashMap<String, String> report = new HashMap<>();
                report.put("actiontype", "5");
                report.put("mergenum", String.valueOf(mergeNum));
                report.put("pushstatkey", "m=1&a=0&c=0");
                StatisticCollector.getInstance(BaseApplicationImpl.getContext()).reportEvent(LoginData.getInstance().getAccount(), "actQZPushDataReport", true, 0L, 0L,
                        report, null);
                QZoneFeedAlertService.getInstance().setCount(1, 0);
            }
        }
    }

    public int getMaxAlpha() {
        return 255;
    }

    /**
     * True when any bit is shared: src 6 and flag 2 give true, and flag 0 is always false.
     */
    public boolean hasFlag(int src, int flag) {
        return (src & flag) != 0;
    }

    @Override
    public void onFirstDraw() {
        UnifiedMonitor.getInstance().reportFirstDraw();
    }

    /**
     * A subclass that sets presenter first keeps its own; otherwise BaseFeedPresenter with this
     * page as view and context.
     */
    protected void initPresenter() {
        if (presenter == null) {
            presenter = new BaseFeedPresenter(this, this);
        }
    }

    public FeedContract.FeedsPresenInterface getPresenter() {
        return presenter;
    }

    @Override
    public void notifyFeedsChanged() {
        notifyAdapterChanged(listAdapter);
    }

    /**
     * Every jump callback follows one pattern: skip while navigating, else set it, which drops
     * repeat taps for 500 ms.
     */
    @Override
    public void onFollowed(long uin) {
        if (!isNavigating()) {
            setNavigating(true);
            QZoneJumpHelper.jumpToUserHome(this, uin, getEntranceRefer());
        }
    }

    /**
     * The jump runs as JumpDetailTask on the "Normal_HandlerThread" worker, after the gate is
     * already set.
     */
    @Override
    public void showTip(String tip) {
        if (!isNavigating()) {
            setNavigating(true);
            QzoneHandlerThreadFactory.getSpecialWorkerThreadHandler("Normal_HandlerThread").post(new JumpDetailTask(this, this, tip));
        }
    }

    @Override
    public void onReportResult(String scheme, String shuoshuoId, Map busiInfo) {
        if (!isNavigating()) {
            setNavigating(true);
            QZoneSchemeManager.handleScheme(scheme, this, shuoshuoId, busiInfo);
        }
    }

    /**
     * Opens the album preview for the feed at the given rectangle; no jump gate here.
     */
    @Override
    public void showPopupAt(BusinessFeedData feed, Rect rect) {
        AlbumUtil.showPreview(this, feed, rect, false);
    }

    @Override
    public void updateFeedAt(BusinessFeedData feed, int time, long entranceFrom) {
        if (!isNavigating()) {
            setNavigating(true);
            JumpDetailUtil.jumpToDetail(this, feed, feed.getUser().uin, time, null);
        }
    }

    @Override
    public void onFeedRemovedAt(BusinessFeedData feed, int time, long entranceFrom) {
        if (!isNavigating()) {
            setNavigating(true);
            JumpDetailUtil.markFromMoreComment();
            JumpDetailUtil.jumpToDetail(this, feed, feed.getUser().uin, time, null);
        }
    }

    /**
     * Items carry visibility 0 (View.VISIBLE) or 8 (View.GONE); the favourite item changes text
     * and id (34 or 17) by current state, and ad feeds get item 21 instead of 10.
     */
    @Override
    public void updateFeed(BusinessFeedData feed, int mode) {
        boolean isAdv = feed.isAdFeeds();
        boolean isFavor = QzoneFavoriteService.getInstance().isFavorite(feed.getFeedCommInfo().ugckey);
        ArrayList<ActionMenuItem> menuItems = new ArrayList<>();
        menuItems.add(new ActionMenuItem(ActionSheetHelper.getText(this, 2131432845), 0, QZoneFeedUtil.canViewDetail(feed) ? 0 : 8));
        menuItems.add(new ActionMenuItem(ActionSheetHelper.getText(this, 2131432846), 1, QZoneFeedUtil.canSetTop(feed) ? 0 : 8));
        menuItems.add(new ActionMenuItem(isFavor ? ActionSheetHelper.getText(this, 2131432850) : ActionSheetHelper.getText(this, 2131432847), isFavor ? 34 : 17, QZoneFeedUtil.canFavor(feed) ? 0 : 8));
        menuItems.add(new ActionMenuItem(ActionSheetHelper.getText(this, 2131432848), 21, isAdv ? 0 : 8));
        menuItems.add(new ActionMenuItem(ActionSheetHelper.getText(this, 2131432849), 10, !isAdv ? 0 : 8));
        menuItems.add(new ActionMenuItem(ActionSheetHelper.getText(this, 2131432851), -1, 0));
        // Each item carries the feed and mode under fixed tags for the sheet's click listener.
        for (int i = 0; i < menuItems.size(); i++) {
            ActionMenuItem item = menuItems.get(i);
            item.setTag("tag_feedop_data", feed);
            item.setTag("tag_feedop_enter_from", mode);
        }

        if (sheetClickListener == null) {
            sheetClickListener = new FeedOpSheetListener(this);
        }

        actionSheet = ActionSheetHelper.createMenuSheet(this, menuItems, sheetClickListener);
        actionSheet.addCancelButton(2131433041);
        ActionSheetHelper.showSheet(this, actionSheet);
        // The click is reported against the feed owner's uin and the feed's app id.
        ClickReport.reportEventIntsForUin(feed.getUser().uin, Integer.toString(feed.getFeedCommInfo().appid), "", "", false, new int[]{302, 22, 1});
    }

    /**
     * The emotion id doubles as the request code the action page is started with.
     */
    @Override
    public void onCommentSubmit(String parent, String uin, String feedsKey, String ugcKey, int opType, int appId, Serializable recommendData,
                                Parcelable envBag, int emotionId, String hint, ScrollPositionKeeper editPos, boolean isFriendlyForward) {
        Intent intent = QZoneFeedUtil.createFeedActionIntent(this, parent, uin, feedsKey, ugcKey, opType, appId, recommendData, envBag, emotionId, hint, editPos, isFriendlyForward, true, 1);
        startActivityForResult(intent, emotionId);
    }

    /**
     * Only recycled feeds get a sheet: restore (5) when allowed and not secret, else physical
     * delete (8) when allowed, plus item 10 always.
     */
    @Override
    public void onFeedRemoved(BusinessFeedData feed, int enterFrom) {
        if (QZoneFeedUtil.isRecycledFeed(feed)) {
            ArrayList<ActionMenuItem> menuItems = new ArrayList<>();
            menuItems.add(new ActionMenuItem(ActionSheetHelper.getText(this, 2131432845), 0, QZoneFeedUtil.canViewDetail(feed) ? 0 : 8));
            if (QZoneFeedUtil.canRestore(feed) && !feed.isSecretFeed()) {
                menuItems.add(new ActionMenuItem(ActionSheetHelper.getText(this, 2131432701), 5, 0));
            } else if (QZoneFeedUtil.canDeletePhysically(feed)) {
                menuItems.add(new ActionMenuItem(ActionSheetHelper.getText(this, 2131432702), 8, 0));
            }
            menuItems.add(new ActionMenuItem(ActionSheetHelper.getText(this, 2131432849), 10, 0));
            for (int i = 0; i < menuItems.size(); i++) {
                ActionMenuItem item = menuItems.get(i);
                item.setTag("tag_feedop_data", feed);
                item.setTag("tag_feedop_enter_from", enterFrom);
            }
            if (sheetClickListener == null) {
                sheetClickListener = new FeedOpSheetListenerAlt(this);
            }
            actionSheet = ActionSheetHelper.createMenuSheet(this, menuItems, sheetClickListener);
            actionSheet.addCancelButton(2131433041);
            ActionSheetHelper.showSheet(this, actionSheet);
        }
    }

    @Override
    public void showDeleteConfirm(BusinessFeedData feed, DialogInterface.OnClickListener listener) {
        new QZoneDialogUtil().showConfirmDialog(this, null, QZoneFeedUtil.getDeleteConfirmText(feed), listener, null);
    }

    /**
     * Made once with the page's handler; the activity argument matters only on that first call.
     */
    public final QZoneFeedOperateLogic getOperateLogic(QZoneBaseFeedActivity activity) {
        if (operateLogic == null) {
            operateLogic = new QZoneFeedOperateLogic(getHandler(), activity, "feed");
        }
        return operateLogic;
    }


    /**
     * Results go to the operate logic, which is made here if no click has made it yet.
     */
    @Override
    public void onResult(QZoneResult result) {
        getOperateLogic(this).handleResult(result);
    }

    @Override
    public void onElementClicked(View view, BusinessFeedData feed, int mode, Object tagData) {
        // A tag that is not a ClickedPoint, a null feed or no activity does nothing.
        if (tagData == null || feed == null || !(tagData instanceof ClickedPoint) || getActivity() == null) {
            return;
        }
        // Made once; its detail click goes to FeedDetailPopupAction.
        if (popupWindow == null) {
            popupWindow = new QZonePopupWindow(getActivity());
            popupWindow.mHackSetOnClickListener(new FeedDetailPopupAction(this), 10);
        }
        if (operateLogic == null) {

            operateLogic = getOperateLogic(this);
        }
        operateLogic.setFeedData(feed);
        // The listeners are replaced on every tap so the actions that take the feed act on the one
        // tapped now.
        popupWindow.onAddFriendClickListener = new FeedAddFriendAction(this);
        popupWindow.onCollectClickListener = new FeedFavoriteAction(this, feed);
        popupWindow.onShareQQClickListener = new LuckyMoneyDetailAction(this);
        popupWindow.onShareWeixinClickListener = new LuckyMoneyShareAction(this);
        popupWindow.onShareMomentsClickListener = new LuckyMoneyRedPacketAction(this);
        popupWindow.onDeleteFeedClickListener = new SecretFeedDeleteAction(this);
        popupWindow.onHideClickListener = new FeedPanelHideAction(this);
        popupWindow.onBlockClickListener = new FeedPanelShowAction(this);
        popupWindow.onRepostClickListener = new FeedRetryAction(this, feed);
        popupWindow.onReduceRecommendClickListener = new FeedDeleteAction(this, feed);
        popupWindow.onSubscribeClickListener = new FeedShowCommentAction(this, feed);
        popupWindow.onUnsubscribeClickListener = new FeedShowCommentAltAction(this, feed);
        popupWindow.onEditClickListener = new FeedDropdownCloseAction(this);
        popupWindow.onReportClickListener = new FeedPopupClickListener(this);
        popupWindow.onNotInterestedClickListener = new FeedbackClickListener(this);
        popupWindow.onDropMenuClickListener = new DropMenuReportListener(this);
        popupWindow.onDislikeClickListener = new FamousFeedUnlikeListener(this);
        popupWindow.onCloseFeedClickListener = new GuideCloseClickListener(this);
        popupWindow.onNoLongerShowClickListener = new GuideNeverShowClickListener(this);
        popupWindow.onCustomClickListener = new DropMenuCustomClickListener(this);
        // An already open popup keeps its old feed and place, though its listeners were just
        // replaced.
        if (popupWindow.isShowing()) {
            return;
        }
        // The tapped point's size becomes the anchor size before the helper places the popup.
        ClickedPoint clickedPoint = (ClickedPoint) tagData;
        popupWindow.setFeedDataAndRefresh(mode, feed);
        popupWindow.setAnchorWidth(clickedPoint.getWidth());
        popupWindow.setAnchorHeight(clickedPoint.getHeight());
        QZonePopupWndHelper.showPopup(getActivity(), getPullListView(), view, mode, feed, clickedPoint, popupWindow);
    }

    public void openDetailForResult(String url, String feedsKey) {
        if (!isNavigating()) {
            setNavigating(true);
            // There are two gates. navigating clears itself on a timer, but canOpenIntent goes
            // back to true only in onActivityResult for request 1679236 with a result code other
            // than 464646.
            if (canOpenIntent) {
                canOpenIntent = false;
                Intent intent = IntentFactory.createDetailIntent(getActivity(), url, feedsKey, false, LoginData
                .getInstance().getUin(), LoginData.getInstance().isVip());
                getActivity().startActivityForResult(intent, 1679236);
            }
        }
    }

    /**
     * Goes to the album with the given values, behind the jump gate.
     */
    @Override
    public void onLikeChanged(String likeet, Long likeUin, String from, int likeType, boolean like) {
        if (!isNavigating()) {
            setNavigating(true);
            QZoneJumpInternalManager.jumpToAlbum(this, likeet, likeUin, from, likeType, like);
        }
    }

    @Override
    public void onLikeSent(String url, Long likeUin, String cookie, int likeType, long entranceUin, long timestamp) {
        if (!isNavigating()) {
            setNavigating(true);
            QZoneJumpInternalManager.jumpToAlbum(this, url, likeUin, cookie, likeType, entranceUin, timestamp);
        }
    }

    /**
     * Type 3 tries an outside player for the URL as "video/mp4"; if that throws, and for every
     * other type, the in-app video page gets the URL.
     */
    @Override
    public void showFeedDetailAt(String url, BusinessFeedData feed, int type) {
        if (!isNavigating()) {
            setNavigating(true);

            if (type == 3) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "video/mp4");
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(this, QzoneAdaptVideoActivity.class);
                    intent.putExtra("videoUrl", url);
                    startActivity(intent);
                }
            }  else {
                Intent intent = new Intent(this, QzoneAdaptVideoActivity.class);
                intent.putExtra("videoUrl", url);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showUserInfo(long uin, String cookie) {
        if (!isNavigating()) {
            setNavigating(true);
            QZoneJumpHelper.jumpToHomePage(this, uin, cookie);
        }
    }

    @Override
    public void showApkUpdate(Bundle bundle, int type, ApkUpdateDetail apkUpdateDetail, int attachedInfoHashCode) {
        if (!isNavigating()) {
            setNavigating(true);
            DownloadApi.startDownload(this, bundle, 6, null, attachedInfoHashCode);
        }
    }

    @Override
    public void showFeedDetail(String feedsKey, BusinessFeedData feedData) {
        // A null feed opens nothing; the detail page is told to refresh only when hot feeds were
        // not yet fetched.
        if (feedData != null && !isNavigating()) {
            setNavigating(true);
            Intent intent = new Intent();
            intent.setClass(this, QZoneNewFriendFeedActivity.class);
            intent.putExtra("hot_feeds_mode", true);
            intent.putExtra("hot_feeds_feedskey", feedsKey);
            intent.putExtra("hot_feeds_refresh", !feedData.getFeedCommInfo().isHotFeedsFetched);
            startActivity(intent);
        }
    }

    /**
     * Logs each time a jump is refused while the gate is set.
     */
    protected boolean isNavigating() {
        if (navigating) {
            QZLog.trace(logTag, "正在启动页面:出现这行log 可能是用户点击过快");
        }
        return navigating;
    }

    /**
     * Setting true restarts one 500 ms reset: true at 0 ms and again at 300 ms clears at 800 ms.
     * Setting false does not remove a reset already queued.
     */
    protected void setNavigating(boolean navigating) {
        this.navigating = navigating;
        if (navigating) {
            if (resetRunnable == null) {
                resetRunnable = new ResetFlagRunnable(this);
            }
            getHandler().removeCallbacks(resetRunnable);
            getHandler().postDelayed(resetRunnable, 500L);
        }
    }

    /**
     * Opens payment for the owner uin with type 4, behind the jump gate.
     */
    @Override
    public void onCommentSent(String ownerUin, int appId, String feedsKey) {
        if (!isNavigating()) {
            setNavigating(true);
            PayBridgeActivity.tenpay(this, ownerUin, 4, "购买feed");
        }
    }

    /**
     * Opens the original feed's detail, behind the jump gate.
     */
    @Override
    public void updateFeedState(BusinessFeedData feedData, int args) {
        if (!isNavigating()) {
            setNavigating(true);
            JumpDetailUtil.openOriginalFeedDetail(this, feedData, args);
        }
    }

    /**
     * Hands the scheme to the scheme manager, behind the jump gate.
     */
    @Override
    public void openScheme(SchemeInfo info) {
        if (!isNavigating()) {
            setNavigating(true);
            QZoneSchemeManager.handleScheme(this, info);
        }
    }

    /**
     * Shows a dialog, not a toast, and only while this page is on top and neither finishing nor
     * destroyed (isDestroyed exists from API 17).
     */
    @Override
    public void showToast(CharSequence charSequence) {
        if (BaseActivity.getTopActivity() != this
                || isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return;
        }
        QQCustomDialog dialog = DialogUtil.createCustomDialog(this, 230).setPositiveButton("去设置", new ArchiveMemoryCancelListener(this))
                .setNegativeButton("取消", new ArchiveMemoryConfirmListener(this)).setMessage(charSequence);
        dialog.setTitle(2131432984);
        dialog.setOnCancelListener(new ArchiveMemoryDismissListener(this));
        // Checked again after building, since the page may have started finishing meanwhile.
        if (isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return;
        }
        // The guide is marked shown only after show() returns; a failed show is dropped unmarked.
        try {
            dialog.show();
            ArchiveMemorySettingGuide.getInstance().markShown();
        } catch (Exception e) {
        }
    }

    public int getScrollState() {
        return scrollState;
    }

    /**
     * A finger touched the list: an open feed popup closes.
     */
    public void onListTouchDown() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismissPopup();
        }
    }

    /**
     * The list was dragged far enough to count as settled (idle true): the visible videos, the
     * page's video cover included, check whether to play.
     */
    public void updateVideoScrollState(boolean idle) {
        if (idle && listView != null) {
            ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).onListViewIdleWithVideoCover(listView,
                    coverContainer != null ? coverContainer.getAttachView() : null, listAdapter);
        }
    }

    /**
     * What a picked drop-list option asks of the page: an option with the flag bit set in its
     * action detail (2, a toast answers it) closes the feed popup first.
     */
    public void handleActionDetail(int actionDetail, int flag) {
        if (hasFlag(actionDetail, flag) && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismissPopup();
        }
    }

    /**
     * The popup closes only if it shows this very object, compared by reference; the operate logic
     * drops the feed if it exists.
     */
    public void removeFeed(BusinessFeedData feed) {
        if (popupWindow != null && popupWindow.isShowing() &&
                popupWindow.getFeedData() != null && popupWindow.getFeedData() == feed) {
            popupWindow.dismissPopup();
        }
        if (operateLogic != null) {
            operateLogic.removeFeedData(feed);
        }
    }

    /**
     * A null adapter is ignored.
     */
    public void notifyAdapterChanged(BaseAdapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only a QZoneBaseFeedAdapter is refreshed; other adapter types are left as they are.
     */
    public void refreshAdapter() {
        if (listAdapter instanceof QZoneBaseFeedAdapter) {
            ((QZoneBaseFeedAdapter) listAdapter).refresh();
        }
    }

	public BaseAdapter getFeedAdapter() {
		return listAdapter;
	}

    /**
     * Opens the VIP purchase page for the feature named by aid, with title as its dialog text.
     */
    public void reportEvent(String aid, String title) {
        VipPayIntent.open(this, VipPayIntent.create(aid, title, null, false, LoginData.getInstance().getUin(), LoginData.getInstance().isQzoneVip()), -1);
    }

    /**
     * May return null; every caller in this class checks for that before use, except where it only
     * compares it to an event's sender.
     */
    public abstract QZoneBaseFeedService getFeedService();

    /**
     * Gets each accepted feed list from event 1; the flag is true when the list answers a refresh
     * (type 1).
     */
    public abstract void updateFeedData(List list, boolean flag);
}
