/*
 * Runs the friend-feed page as a fragment. It builds the list header, the title bar, the empty
 * view and the banners, loads feeds through FriendFeedDataManager, and shows them in a
 * FriendFeedAdapter. onActivityCreated parses the launch intent and builds the UI, and once the
 * runtime is ready initData binds the data presenter and posts start-up tasks. updateFeedData and
 * updateFeedDataPartial then push each loaded list into the adapter, and a finished refresh
 * (onRefreshFinished) starts the unread, visitor, sign-in and location work. onResume queues the
 * periodic alert and visit-notify tasks on the background handler thread and onPause removes them.
 * Static fields carry the list position, the destroy time and the launch time over to the next
 * instance.
 */
package unnamed;

import com.syteria.unread.QZoneFeedAlertService;
import com.syteria.util.ToastUtil;
import NS_MOBILE_AD_BANNER.MultiBanner;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.music.business.QusicService;
import com.syteria.app.QZoneAppInterface;
import com.syteria.app.ResourcePreloader;
import com.syteria.business.plusunion.plusoperation.HeadMenuContainer;
import com.syteria.business.plusunion.plusoperation.PlusMenuContainer;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseFragment;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.logic.report.MiscReportUtils;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.config.LocalConfig;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;
import com.syteria.component.banner.BusinessADBannerData;
import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.component.banner.NetStateCheckBanner;
import com.syteria.component.banner.QZDownloadBanner;
import com.syteria.component.banner.manager.HotBannerManager;
import com.syteria.component.banner.WebViewBanner;
import com.syteria.component.cache.database.table.track.LocalGpsInfo;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.feed.business.service.QZoneFeedFollowRecommService;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.proxy.vipcomponent.VipPayIntent;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.syteria.feed.business.service.QZoneVisitNotifyService;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$10;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$11;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$12;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$14;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$15;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$16;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$18;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$19;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$20;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$23;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$24;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$27;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$28;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$29;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$30;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$31;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$32;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$33;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$34;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$36;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$37;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$39;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$4;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$40;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$41;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$42;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$43;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$44;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$45;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$46;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$5;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$50;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$51;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$52;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$53;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$54;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$56;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$57;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$58;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$59;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$60;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$61;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$62;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$63;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.module.feedcomponent.ui.AreaConst;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.personalize.model.CustomBannerFeeData;
import com.syteria.share.ThirdPartShareLogic;
import com.syteria.feed.utils.slideoutcapture.SlideOutCaptureManager;
import com.syteria.proxy.covercomponent.env.CoverEnv;
import com.syteria.proxy.covercomponent.env.CoverEnv.Webso;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.MedalBannerInfo;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.vipcomponent.adapter.AdapterConst$CommService;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.common.activities.base.IntentFactory;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;
import com.syteria.util.jump.JumpDetailUtil;
import com.syteria.util.scheme.QZoneUrlCommUtils;
import com.syteria.widget.AvatarImageView;
import com.syteria.widget.QZoneEmptyView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.syteria.widget.QZonePullToRefreshListViewForFriendFeeds;
import com.syteria.widget.RapidCommentExpressionInfo;
import com.tencent.commonsdk.notification.QQNotificationManager;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.hdasync.HdAsync;
import com.tencent.component.media.image.ImageManager;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.statistics.StatisticCollector;
import com.tencent.mobileqq.utils.DeviceInfoUtil;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.qphone.base.util.QLog;
import com.tencent.util.Pair;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;
import com.tencent.widget.XListView;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.adapter.feedcomponent.FeedEnv;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.QUA;
import cooperation.qzone.QZoneTopGestureLayout;
import cooperation.qzone.QzoneJumpQBrowserInterface;
import cooperation.qzone.UndealCount.QZoneCountInfo;
import cooperation.qzone.UndealCount.QZoneCountUserInfo;
import cooperation.qzone.networkedmodule.QzoneModuleManager;
import cooperation.qzone.report.lp.LinkReport;
import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.report.lp.LpReportUtils;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.PerfTracer;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.QzoneHardwareRestriction;
import cooperation.qzone.util.TimeCostTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import com.syteria.util.ViewUtils;

/**
 * Builds on FeedListFragment, whose fields adapter, pullView and titleBar and whose getHandler()
 * are used throughout; titleBar is cast to FadingTitleBar wherever its page-specific methods are
 * needed, so installing any other title bar type would break those casts.
 */
public class FriendFeedFragment extends FeedListFragment
        implements QzoneJumpQBrowserInterface, ActivityHost, RefreshableFeedPage {

    static final int DEFAULT_MODE = 2;


    /**
     * Bundle key under which saveFragmentVisible stores mFragmentVisible and
     * restoreFragmentVisible reads it back, defaulting to true when the key is missing.
     */
    public static final String INTENT_KEY_FRAGMENT_VISIBLE = "intent_key_fragment_visible";

    /**
     * Argument key that setPresenter and setTitleAlphaArg write the title bar alpha into, so the
     * value travels with the fragment's arguments.
     */
    public static final String KEY_TITLE_ALPHA = "key_title_alpha";

    /**
     * Not final, so FEED_ALERT_TAG below is built from whatever value TAG holds when the class is
     * initialised.
     */
    public static String TAG = "QZoneFriendFeedActivity";

    public static String FEED_ALERT_TAG = "FeedAlert" + "." + TAG;

    /**
     * First visible list position saved by onDestroy; updateFeedData restores it together with
     * sLastFromTop and then zeroes both, and getTitleAlpha reads it. Being static, it outlives
     * this instance and is picked up by the next one.
     */
    public static int sTiantaiPosition = 0;

    /**
     * Offset passed to setSelectionFromTop when the saved position is restored: onDestroy stores
     * the first child's top plus the absolute cover padding, and updateFeedData adds the list's
     * top padding when the list has no headers.
     */
    public static int sLastFromTop = 0;

    /**
     * Time in ms the page was last destroyed (recordDestroyTime), or the per-uin value
     * checkRefreshInterval loads from LocalConfig; while it is 0 the three-minute no-refresh check
     * in checkRefreshInterval is skipped.
     */
    public static long sRefreshTime = 0l;

    public static String FRIEND_FEED_DESTROY_TIME_KEY = "friendfeeddestorytime";

    public static boolean sFriendFeedHasTiantai = false;
    /**
     * These three values are only handed out by getWeishiPackage, getWeishiPushService and
     * getSourceNameKey at the end of the class.
     */
    private static String WEISHI_PACKAGE = "com.tencent.weishi";

    private static String WEISHI_PUSH_SERVICE = "com.tencent.oscar.daemon.RestorePushService";

    private static String SOURCE_NAME_KEY = "sourceName";

    private static final int REFRESH_DELAY_MS = 3000;
    /**
     * Set by handleAdBanners when an ad entry became a cover-type banner (type 5, 19 or 27);
     * onRefreshFinished passes it to the banner manager. Reset to false at the start of every ad
     * pass.
     */
    private static boolean sBannerShown;
    /**
     * Start of the current alert-fetch period, set in onActivityCreated and moved to now each time
     * scheduleBackgroundTasks runs mRefreshDelayTask immediately.
     */
    private static long sCreateTime;
    /**
     * Start of the current visit-notify period, handled by scheduleBackgroundTasks the same way as
     * sCreateTime but against mVisitNotifyInterval.
     */
    private static long sVisitNotifyTime;
    /**
     * Largest launch_time extra accepted so far; parseIntent zeroes any launch_time not greater
     * than it, so one launch is timed by only one instance.
     */
    private static long sLastLaunchTime = 0l;

    private static final String TTPIC_PACKAGE = "com.tencent.ttpic";

    /**
     * Key passed to ReportHelper.getInstance for both the location read in reportGpsLocation and
     * the report parameters of reportLiveVideoExposure.
     */
    private static final String REPORT_SOURCE = "qzone_for_report";

    /**
     * LocalConfig key, stored per uin, holding when reportGpsSwitch last sent the GPS switch
     * state.
     */
    private static final String GPS_SWITCH_REPORT_KEY = "gps_switch_report";



    public static int sFeedAlertPollCount = 0;
    public static int sVisitNotifyFetchCount = 0;
    private static final boolean ENABLED = true;

    private static final String LOAD_PLUGIN_COST_TIME_TAG = "WIDGETAI.LoadPluginCostTime";

    public String simpleClassname = getClass().getSimpleName();

    /**
     * Set at the end of each onRefreshFinished.
     */
    private boolean mRefreshDone;
    /**
     * Highest feed index onFeedDisplayed has seen; preloading fires only for an index beyond it,
     * so scrolling back up over already shown rows does not trigger another preload.
     */
    private int mMaxVisiblePosition;
    private boolean mResumedOnce;
    private boolean mIsRestored = false;
    /**
     * Launch timestamp from the launch_time extra, 0 when absent or already used; onResume turns a
     * positive value into the time elapsed since launch.
     */
    private long mLaunchTime;
    private Context mHostContext;
    /**
     * Created in onRefreshFinished and replaced on every refresh; null before the first one, which
     * is why onPause, onDestroy and handleTrackResult check it.
     */
    private SlideOutCaptureManager mUnreadNotifier;
    /**
     * Copy of mNewFlag taken at the end of checkRefreshInterval; handleFeedAlert logs it.
     */
    private boolean mRefreshAfterLoad;
    private String mFeedKey;
    /**
     * Whether the page should refresh on opening. It comes from the newflag extra,
     * checkRefreshInterval adjusts it, and onFeedsLoaded clears it. While true, updateFeedData
     * does not restore the saved scroll position, and handleAdBanners keeps the current banners
     * when no ad data arrives.
     */
    private boolean mNewFlag;
    /**
     * When true, hidePendingTip removes the fake feed keyed by mFeedKey and clears this flag, so
     * the removal happens once per intent.
     */
    private boolean mFakeRedPocket;
    private boolean mWindowFocus;
    /**
     * Becomes true on the first window focus, so the start-up traces end and task $27 is posted
     * only once per instance.
     */
    private volatile boolean mWindowFocusGained = false;
    /**
     * Visit-notify fetch interval in seconds, set from QZoneVisitNotifyService in
     * handleVisitNotify; while it stays 0, scheduleBackgroundTasks does not queue the visit-notify
     * task.
     */
    private int mVisitNotifyInterval = 0;

    /**
     * When preloadPeakAlbum last posted its task; it posts again only after the configured
     * interval has passed since this time.
     */
    private long mPeakLastTime;
    /**
     * Set by onUserLeaveHint; the next onResume clears it, rescans local photos and reports the
     * view.
     */
    private boolean mUserLeaveHint = false;

    public boolean mCanLoadMore = true;
    private TextView mBackTopText;
    private AvatarImageView mAvatarView;
    private QZoneEmptyView mEmptyView;

    private ImageView mTopIconView;
    private ImageView mTitleIconView;
    private FeedEventListener mVideoPlayListener;
    private BroadcastReceiver mSendMoodReceiver;
    private ThirdPartShareLogic mShareManager;

    /**
     * Created in onActivityCreated; the lifecycle callbacks (onResume, onPause, onHiddenChanged,
     * onWindowFocusChanged, onDestroy) call it without a null check, so they rely on
     * onActivityCreated having run.
     */
    public HotBannerManager mBannerManager;
    /**
     * Created in onActivityCreated; canDisplayBanner returns false while it is still null, which
     * keeps the guarded banner paths from using it.
     */
    BubbleManager mBubbleManager;
    public QZoneTopGestureLayout mTopGestureLayout;

    private View mHeaderView;

    LocalPhotoEventGroupCacheData mLocalPhotoEventData;

    /**
     * Set in initData to the FriendFeedDataManager singleton; getFeedDataManager returns null
     * until initData has run.
     */
    private FriendFeedDataManager mFeedDataManager;

    /**
     * updateFeedData resets these three fields and rescans each list. mFollowGuidePosition takes
     * the index of each feed with a cellFollowGuide in turn. The scan stops at the first such feed
     * whose status is 2, and that feed also sets mHasFollowGuide and mFollowGuideFeed.
     */
    private boolean mHasFollowGuide = false;
    private int mFollowGuidePosition = -1;
    private BusinessFeedData mFollowGuideFeed;
    private int mMinBannerHeight = ViewUtils.dp2px(75.0F);

    /**
     * Built lazily by showHeadMenu; dismissPopupMenu hides it when it is visible.
     */
    public HeadMenuContainer mHeadMenu;

    /**
     * Built lazily by initPlusMenu; togglePlusMenu, hidePlusMenu and dismissPopupMenu work on it
     * only once it exists.
     */
    public PlusMenuContainer mPlusMenu;
    boolean mBannerPending = false;

    /**
     * Posted to Normal_HandlerThread by initData after the presenter is bound.
     */
    private Runnable mInitTask = new QZoneFriendFeedFragment$4(this);

    /**
     * Posted to Normal_HandlerThread by doAfterFeedsShow on the first showing of feeds only.
     */
    private Runnable mPostInitTask = new QZoneFriendFeedFragment$5(this);

    /**
     * Callback handed to LocalPhotoGuideManager.checkPhotos by scanLocalPhotos.
     */
    private GuideListCallback mLocalPhotoListener = new LocalPhotoListener(this);

    /**
     * Created on the first offline update while banners can be shown, then reused, so later
     * network changes show and hide the same banner instead of stacking new ones.
     */
    NetStateCheckBanner mNetStateBanner = null;

    boolean mTipsShown = false;

    private boolean mWaitingBanner = false;

    /**
     * Non-null once registerSignInReceiver has run; onDestroy unregisters it inside a try block.
     */
    private BroadcastReceiver mSignInReceiver;

    /**
     * Stays 0 until tryPlayVideoOnWifi loads the stored flag for an auto-play feed; after that it
     * is non-zero and onVisibleItemsChanged stops offering rows to the tip.
     */
    private int mVideoWifiState = 0;

    /**
     * Read and written only through the static accessors near the end of the class.
     */
    private boolean mFootBannerShown = false;

    /**
     * Guards the one-time start-up work in doAfterFeedsShow, which is reached from both
     * updateFeedData and onFeedsDrawn.
     */
    private boolean mFeedsShown = false;

    /**
     * Set by onResume only when the page was not restored (mIsRestored false).
     */
    private long mOnResumeTime = 0;


    /**
     * Returns the same object as getPresenter, typed as TitleBar for the base class's callers.
     */
    @Override
    public TitleBar getTitleBar() {
        return getPresenter();
    }

    /**
     * Keeps the host activity as mHostContext for the location service in reportGpsSwitch and for
     * the tip popup in tryPlayVideoOnWifi.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mHostContext = activity;
    }

    /**
     * Casts the base class's title bar to FadingTitleBar; every caller depends on that being the
     * installed type.
     */
    public FadingTitleBar getPresenter() {
        return (FadingTitleBar) super.getTitleBar();
    }

    public void setCoverIndex(int index) {
        if (titleBar != null) {
            ((FadingTitleBar) titleBar).setCurrentIndex(index);
        }
    }


    /**
     * Maps a pager's visibility hint onto pause and resume, and after resuming asks the feed UI to
     * start video covers on the now-idle list. Before pullView exists only the hints are stored,
     * so no lifecycle work runs on a view that is not built yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (pullView != null) {
            if (!isVisibleToUser) {
                onPause();
            } else {
                onResume();

                ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).onListViewIdleWithVideoCover(pullView, null, adapter);
            }
        }

        super.setUserVisibleHint(isVisibleToUser);
        mUserVisibleHint = isVisibleToUser;
    }

    /**
     * Own copy of the visibility hint, true by default; setFragmentVisible writes it without the
     * pause and resume side effects of setUserVisibleHint.
     */
    private boolean mUserVisibleHint = true;


    /**
     * Returns the root view that FeedPreloader built for the activity instead of inflating one
     * here; initUI then finds its views inside it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = FeedPreloader.getInstance().getRootView(getActivity());

        return view;
    }


    /**
     * Inflates the list header and wires its back-to-top text, an avatar for the logged-in uin
     * clipped to 37dp square, and three entries that share mTopClickListener. pullView must
     * already exist, since the header is added to it.
     */
    private void inflateHeader() {

        mHeaderView = LayoutInflater.from(getActivity()).inflate(2130904124, null);

        pullView.addHeader(mHeaderView);


        mBackTopText = (TextView) mHeaderView.findViewById(2131432712);
        mBackTopText.setOnClickListener(new BackTopClickListener(this));

        mAvatarView = (AvatarImageView) mHeaderView.findViewById(2131432711);
        mAvatarView.setAsyncClipSize(ViewUtils.dpToPx(37.0F), ViewUtils.dpToPx(37.0F));
        mAvatarView.setAvatarUin(LoginData.getInstance().getUin());
        mAvatarView.setOnClickListener(new LoginClickListener(this));


        mHeaderView.findViewById(2131432713).setOnClickListener(mTopClickListener);
        mHeaderView.findViewById(2131432714).setOnClickListener(mTopClickListener);
        mHeaderView.findViewById(2131432715).setOnClickListener(mTopClickListener);
    }


    /**
     * Steps run in this order: restore visibility, start both fetch periods, parse the intent
     * (which sets mNewFlag and mLaunchTime), build the UI, register the screen receiver, then load
     * data if the runtime is ready. mBubbleManager and mBannerManager are created only after
     * initData returns.
     */
    @Override
    @AopTarget
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        PerfTracer.traceStart("FriendFeed_fragement_onActivityCreated");
        super.onActivityCreated(savedInstanceState);

        activityCreated = true;

        restoreFragmentVisible(savedInstanceState);

        // The alert period and the visit-notify period both start now; scheduleBackgroundTasks
        // measures from these two values.
        sCreateTime = System.currentTimeMillis();
        sVisitNotifyTime = sCreateTime;

        parseIntent();

        initUI();
        registerScreenReceiver();

        if (QZLog.isColorLevel()) {
            QZLog.d("qzone_launch", 2, new Object[]{"--QzoneFriendFeedActivity onCreate--feed preloaded is ready:", FeedPreloader.isPreloadReady()});
        }
        // When the runtime is not ready yet, initData is skipped here and no feed data is bound by
        // this method.
        if (isRumtimeReady()) {
            initData();
        }

        mBubbleManager = new BubbleManager(this);

        mBannerManager = new HotBannerManager(this);

        FeedPageTracker.start();

        PerfTracer.traceEnd("FriendFeed_fragement_onActivityCreated");

        // Marks the feed session active; onDestroy resets it.
        FriendFeedSession.getInstance().setActive(true);

    }


    /**
     * Supplies the base class's DataFactory as a TypeOneFeedPresenter bound to this page for both
     * of its arguments.
     */
    @Override
    public DataFactory createAdapter() {
        return new TypeOneFeedPresenter(this, this);
    }

    /**
     * Besides installing the presenter, enables its transparent override and writes the current
     * title alpha into the arguments under KEY_TITLE_ALPHA.
     */
    @Override
    public void setPresenter(FadingTitleBar presenter) {
        super.setPresenter(presenter);
        presenter.enableTransparentOverride();

        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putInt(KEY_TITLE_ALPHA, getTitleAlpha());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The visibility flag is written before the base class saves, so it lands in the same
        // bundle that restoreFragmentVisible later reads.
        saveFragmentVisible(outState);
        super.onSaveInstanceState(outState);

    }


    private void saveFragmentVisible(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.putBoolean(INTENT_KEY_FRAGMENT_VISIBLE, mFragmentVisible);
        }
    }


    /**
     * A fresh start, or a saved state without the key, leaves the fragment visible.
     */
    private void restoreFragmentVisible(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mFragmentVisible = savedInstanceState.getBoolean(INTENT_KEY_FRAGMENT_VISIBLE, true);
        } else {
            mFragmentVisible = true;
        }
    }


    /**
     * Sets up the left area with an empty title and a back-to-feeds subtitle, whose back click
     * goes to BackToFeedsClickListener.
     */
    protected void initTopBar() {
        if (titleBar != null) {
            ((FadingTitleBar) titleBar).getLeftArea().setTitle("")
                    .setSubtitle(TextLocalizer.get("返回动态"))
                    .show();
            ((FadingTitleBar) titleBar).setBackClickListener(new BackToFeedsClickListener(this));
        }
    }

    @Override
    protected boolean isSwipeEnabled() {
        return true;
    }


    /**
     * Shrinks the right text view to 1 px wide, then configures the title bar's root view with a
     * description, an icon and a fallback icon, a click listener and a long-click listener that
     * opens the camera entry; apply() commits the settings.
     */
    private void initTitleBar() {

        if (titleBar != null) {

            ((FadingTitleBar) titleBar).getRightTextView().setWidth(1);
            ((FadingTitleBar) titleBar).getRootView().setDescription(getResources().getString(2131495010))
                    .setIcon(getResources().getDrawable(2130842121))
                    .setFallbackIcon(getResources().getDrawable(2130842123))
                    .setClickListener(new RightContainerClickListener(this))
                    .setLongClickListener(new CameraLongClickListener(this))
                    .apply();
        }
    }

    /**
     * Builds the FriendFeedAdapter on pullView's list and sets it. When the launch intent is a
     * share, the share is parsed now and marked pending; it runs on the next window focus in
     * onWindowFocusChanged, once the window can show it.
     */
    @TargetApi(11)
    private void initAdapter() {
        adapter = new FriendFeedAdapter(this, pullView.getListView());

        pullView.getListView().setAdapter(adapter);

        if (ThirdPartShareLogic.isShareIntent(getIntent())) {
            if (mShareManager == null) {
                mShareManager = new ThirdPartShareLogic();
            }
            mShareManager.setPending(true);
            mShareManager.parseIntent(getIntent());

        }

        // Set last, so ensureAdapter would build the adapter again if anything above threw.
        mAdapterCreated = true;
    }

    /**
     * Guards initAdapter so the adapter is built only once, on first use through ensureAdapter.
     */
    boolean mAdapterCreated = false;


    /**
     * Called at the top of message and event handling and of a load's delivery (which a page still
     * being built may get before its first message), so the adapter exists before any uses it.
     */
    private void ensureAdapter() {
        if (!mAdapterCreated) {
            initAdapter();
        }
    }


    /**
     * Needs the preloaded root view. It finds the gesture layout and hooks its fling gesture, sets
     * the title from QZoneSetting/friendfeedtitle (with a built-in default), builds the top bar,
     * the title bar and the list header, then adds and lays out the empty view.
     */
    @AopTarget
    private void initUI() {
        PerfTracer.traceStart("FriendFeed_initUI");

        mTopGestureLayout = (QZoneTopGestureLayout) findViewById(2131429979);
        mTopGestureLayout.setOnFlingGesture(new TopGestureListener(this));

        setTitle(QzoneConfig.getInstance().getConfig("QZoneSetting", "friendfeedtitle", "好友动态"));

        initTopBar();

        initTitleBar();

        setupTitleBar();


        inflateHeader();

        setupEmptyView(mTopGestureLayout);

        applyEmptyLayout();

        PerfTracer.traceEnd("FriendFeed_initUI");
    }


    /**
     * Adds a full-size empty view pushed down by half the screen height, e.g. a top margin of 960
     * px on a 1920 px tall screen, and posts its first message.
     */
    private void setupEmptyView(QZoneTopGestureLayout rootView) {
        mEmptyView = new QZoneEmptyView(getActivity());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, ViewUtils.getScreenHeight() / 2, 0, 0);
        mEmptyView.setLayoutParams(params);
        rootView.addView(mEmptyView);
        showEmptyMessage(2131494736);
        applyEmptyLayout();
    }


    /**
     * The message change is posted to the handler; nothing happens when the empty view is
     * disabled, not built yet, or there is no handler.
     */
    @Override
    protected void showEmptyMessage(int stringId) {

        if (!emptyViewDisabled && mEmptyView != null && getHandler() != null) {
            getHandler().post(new QZoneFriendFeedFragment$10(this, stringId));
        }
    }


    /**
     * Posts $11 to the handler; getHandler() must be non-null here, unlike in showEmptyMessage.
     */
    @Override
    protected void hideLoadingView() {
        getHandler().post(new QZoneFriendFeedFragment$11(this));
    }


    /**
     * Created when the fragment is constructed, before inflateHeader gives it to the three header
     * entries.
     */
    private View.OnClickListener mTopClickListener = new ActiveFeedsClickListener(this);


    /**
     * While the page is visible, every scroll sets the title to full opacity (0xff, i.e. 255)
     * whatever the list position.
     */
    @Override
    protected void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (titleBar != null && getUserVisibleHint()) {
            ((FadingTitleBar) titleBar).setTitleAlpha(0xff);
        }
    }

    public void setFragmentVisible(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
    }

    public boolean isFragmentVisible() {
        return mUserVisibleHint;
    }

    /**
     * Alpha the title bar computes from the saved list position, its offset and the cover padding;
     * 0 when there is no title bar.
     */
    public int getTitleAlpha() {
        return titleBar != null ? ((FadingTitleBar) titleBar).computeAlphaFromScroll(sTiantaiPosition, sLastFromTop, CoverEnv.getCoverFriendPaddingTop()) : 0;
    }


    @Override
    protected void onPullStart() {
        super.onPullStart();
    }

    /**
     * While the wifi tip state is still 0, offers each visible child in order to
     * tryPlayVideoOnWifi and stops at the first one that shows the tip, so the tip appears above
     * one video only.
     */
    @Override
    protected void onVisibleItemsChanged() {
        super.onVisibleItemsChanged();

        final ListView myListView = pullView;
        if (mVideoWifiState == 0 && myListView != null) {
            for (int i = 0; i < myListView.getVisibleCount(); i++) {
                boolean iTrue = tryPlayVideoOnWifi(myListView.getChildAt(i));
                if (iTrue) {
                    break;
                }
            }
        }

    }

    @Override
    protected void onPullEnd() {
        super.onPullEnd();
    }

    @Override
    protected void onHeaderScroll(int visibleItemCount, int firstVisibleItem, int i2, int i3) {

    }

    @Override
    public void onCoverChanged() {

    }


    /**
     * Removes the fake feed for mFeedKey at most once per flag, since the flag is cleared right
     * after.
     */
    private void hidePendingTip() {
        if (mFakeRedPocket) {
            QZoneFeedService.getInstance().removeFakeFeed(mFeedKey);
            mFakeRedPocket = false;
        }
    }

    /**
     * Posts $12 to the UI handler.
     */
    private void postAfterRefresh() {
        getHandler().post(new QZoneFriendFeedFragment$12(this));
    }

    /**
     * For each fine-location permission in the result that was not granted, PermissionHelper
     * handles the denial. The arrays are walked by the length of permissions, so grantResults must
     * be at least as long.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissions != null && grantResults != null) {
            for (int i = 0; i < permissions.length; i++) {
                if ("android.permission.ACCESS_FINE_LOCATION".equals(permissions[i]) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    PermissionHelper.onLocationDenied(getActivity(), permissions, grantResults);
                }
            }
        }

    }


    /**
     * Shows an H5 banner from JSON carrying an h5url. On devices below the best performance class
     * it shows nothing but still reports the exposure, the trace info and, when present, the extra
     * report map. Empty JSON, unparsable JSON or an invalid URL stops with a dev toast and a log.
     * Otherwise Webso prefetching starts when enabled, and WebViewBanner.preload hands the data to
     * WebviewLoadCallback.
     */
    private void showWebBanner(String dynBannerJsonData, String traceInfo, int patternId, Map newRepoertInfoList) {
        QZLog.d("WebViewBanner", 4, "showWebBanner dynBannerJsonData:", dynBannerJsonData, "  traceInfo:", traceInfo, " patternId:" + patternId);
        if (!CoverEnv.isBestPerformanceDevice()) {
            ToastUtil.showDevToast("低端机不显示 h5 banner", 4);
            QZLog.i(TAG, 1, "showWebBanner 低端机不显示 h5 banner，但是要上报曝光，以防后台不停的下发此种banner");
            QBossReportManager.getInstance().reportExpose(traceInfo, null);
            if (newRepoertInfoList != null && newRepoertInfoList.size() != 0) {
                com.syteria.network.ttt.TTTReportManager.getInstance().report(12, 203, 19, System.currentTimeMillis(), null, newRepoertInfoList, -1000, 0, true);
            }
            return;
        }
        String h5url = null;
        if (TextUtils.isEmpty(dynBannerJsonData)) {
            ToastUtil.showDevToast("dynBannerJsonData为空", 4);
            QZLog.e(TAG, "showWebBanner dynBannerJsonData为空");
            return;
        }
        // A parse failure leaves h5url null and falls through to the URL check below.
        try {
            JSONObject dynBannerJson = new JSONObject(dynBannerJsonData);
            h5url = dynBannerJson.optString("h5url");
        } catch (JSONException e) {
            ToastUtil.showDevToast("dynBannerJsonData 不合法", 4);
            QZLog.e(TAG, 1, e, "showWebBanner dynBannerJsonData 不合法:");
        }
        if (!UrlUtil.isValidUrl(h5url)) {
            ToastUtil.showDevToast("h5url 不合法 h5url=" + h5url, 4);
            QZLog.e(TAG, 1, "h5url 不合法,h5url=", h5url);
            return;
        }
        if (WebViewBanner.isWebsoEnabled()) {
            CoverEnv.Webso.startWebSoRequestWithCheck(h5url, null);
        }
        WebViewBanner.preload(new WebviewLoadCallback(this, dynBannerJsonData, traceInfo, patternId, newRepoertInfoList));
    }

    /**
     * Reached from updateFeedData on an empty refresh and from onFeedsDrawn; only the first call
     * does the start-up work. On a repeat entry $14 runs on Normal_HandlerThread and $15 follows
     * on the UI handler after 1000 ms; on the first entry there is no $14 and $15 waits 2000 ms.
     * $16 and mPostInitTask then go to Normal_HandlerThread.
     */
    private void doAfterFeedsShow() {
        PerfTracer.traceClick2Completed(this);

        if (!mFeedsShown) {

            if (QLog.isColorLevel()) {
                QLog.i("qzone_launch", 2, "doAfterFeedsShow");
            }

            mFeedsShown = true;
            EventCenter.getInstance().post("Feed", 20);
            int delay = 1000;
            if (!QZoneAppInterface.isFirstEnterActivity()) {
                QZLog.d(TAG, 2, "当前版本非首次进入空间，执行doAfterFeedsShowNotFirstLaunch");
                QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QZoneFriendFeedFragment$14(this));
            } else {
                QZLog.i(TAG, 1, "首次进入空间动态");
                delay = 2000;
            }
            getHandler().postDelayed(new QZoneFriendFeedFragment$15(this), delay);

            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QZoneFriendFeedFragment$16(this));
            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(mPostInitTask);

        }
        noopAfterFeeds();

    }


    private void noopAfterFeeds() {
    }


    /**
     * Saves the location at most once per QzoneGpsTrace hours (default 6, i.e. 6 * 60 * 60 * 1000
     * = 21,600,000 ms since key_trace_last_time). A latitude of Double.MIN_VALUE means no fix:
     * nothing is saved and the time is not stamped, so the next call tries again. The coordinates
     * are narrowed to float.
     */
    private void reportGpsLocation() {
        int gpsReportTime = QzoneConfig.getInstance().getConfig("QZoneSetting", "QzoneGpsTrace", 6);
        long lastReportTime = LocalConfig.getLong("key_trace_last_time", 0l, LoginData.getInstance().getUin());
        if (System.currentTimeMillis() - lastReportTime >= gpsReportTime * 60 * 60 * 1000) {
            if ((ReportHelper.getInstance(REPORT_SOURCE).getLatitude()) != Double.MIN_VALUE) {
                LocalConfig.putLong("key_trace_last_time", System.currentTimeMillis(), LoginData.getInstance().getUin());

                LocalGpsInfo info = new LocalGpsInfo();
                info.localEnterTime = System.currentTimeMillis();
                info.latitude = (float) (ReportHelper.getInstance(REPORT_SOURCE).getLatitude());
                info.longtitude = (float) ReportHelper.getInstance(REPORT_SOURCE).getLongitude();
                info.uin = LoginData.getInstance().getUin();

                LocalDataManager.getInstance().saveGpsInfo(info);
            }
        }
    }


    /**
     * Posts $18 to Normal_HandlerThread.
     */
    public void refreshFeedList() {
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QZoneFriendFeedFragment$18(this));
    }


    /**
     * True while the activity is neither finishing nor destroyed and mBubbleManager exists;
     * isDestroyed is only consulted from API 17, where it exists.
     */
    @TargetApi(17)
    public boolean canDisplayBanner() {
        return !isFinishing() && ((Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) || !isDestroyed()) && mBubbleManager != null;
    }


    /**
     * Runs after every full refresh that reaches updateFeedData. It hands the cover-banner flag
     * on, restarts the visit-notify task, adds the player listener once and starts the unread
     * observers. It also posts the sign-in and top-menu set-up ($19), schedules the location
     * check, creates a new SlideOutCaptureManager, posts $20 and handles the GPS report and
     * switch.
     */
    private void onRefreshFinished() {
        QZLog.i(TAG, "@banershow onRefreshFinish  avatar show");
        mBannerManager.setCoverBannerShown(sBannerShown);


        // Removing before posting keeps a single queued copy, however often refreshes finish.
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").removeTask(mVisitNotifyTask);
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(mVisitNotifyTask);
        createVisitorListener();
        initUnreadObservers();
        // The sign-in entry and the top menu add views, so they run on the UI thread.
        getHandler().post(new QZoneFriendFeedFragment$19(this));

        mRefreshDone = true;
        scheduleLocationCheck();
        mUnreadNotifier = new SlideOutCaptureManager(getHandler(), this);

        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QZoneFriendFeedFragment$20(this));

        reportGpsSwitch();
        scheduleGpsReport();
    }

    /**
     * QzoneGpsSwitch 0 turns this off. 1 stores the switch state without reporting. Any other
     * value (default 2) also reports it once per Beijing calendar day, comparing the last report
     * with today's 00:00 and 24:00. If reading the provider throws, the switch is stored as 0 and
     * -1 is reported (unless the config is 1), without updating the last-report time.
     */
    private void reportGpsSwitch() {
        int config = QzoneConfig.getInstance().getConfig("QZoneSetting", "QzoneGpsSwitch", 2);


        // 0 skips both the local store and the report.
        if (config == 0) {

            return;
        }

        long lastReportTime = LocalConfig.getLong(GPS_SWITCH_REPORT_KEY, 0l, LoginData.getInstance().getUin());
        long todayZeroPointStamp = LpReportUtils.getBeijingTimeInMillis(0, 0, 0);
        long tommorrowZeroPointStamp = LpReportUtils.getBeijingTimeInMillis(24, 0, 0);

        // mHostContext comes from onAttach, so this runs only after the fragment is attached.
        LocationManager locationManager = (LocationManager) mHostContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                GpsState.getInstance().gpsSwitch = 1;
            } else {
                GpsState.getInstance().gpsSwitch = 0;
            }

            LocalMultiProcConfig.putInt("Qzone_gps_switch", GpsState.getInstance().gpsSwitch);

            // reported at most once per Beijing day
            if (config != 1 && (lastReportTime < todayZeroPointStamp || lastReportTime >= tommorrowZeroPointStamp)) {
                HashMap map = new HashMap();
                if (GpsState.getInstance().gpsSwitch == 0) {
                    GpsState.getInstance().gpsSwitch = 0;
                    map.put("gpsSwitch", "0");
                } else {
                    GpsState.getInstance().gpsSwitch = 1;
                    map.put("gpsSwitch", "1");
                }
                ReportManager.report("gpsComplement", map);
                LocalConfig.putLong(GPS_SWITCH_REPORT_KEY, System.currentTimeMillis(), LoginData.getInstance().getUin());
            }
        } catch (Exception e) {
            LocalMultiProcConfig.putInt("Qzone_gps_switch", 0);
            if (config != 1) {
                HashMap map = new HashMap();
                map.put("gpsSwitch", "-1");
                ReportManager.report("gpsComplement", map);
            }
        }
    }


    /**
     * Adds the FeedEventListener to QusicService only once, however often onRefreshFinished runs;
     * onDestroy removes it.
     */
    private void createVisitorListener() {
        if (mVideoPlayListener == null) {
            mVideoPlayListener = new FeedEventListener(this);
            QusicService.getInstance().addListener(mVideoPlayListener, true);
        }
    }

    /**
     * A finished load scrolls the list to the top and then refreshes from the newest feed.
     */
    @Override
    public void onFeedLoaded() {
        scrollToTop();
        refresh(0L);
    }

    public void onTiantaiEventStub(boolean isPulish) {
    }

    public void onTabShown() {
    }

    public void setTitleAlphaArg(int titleAlpha) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putInt(KEY_TITLE_ALPHA, titleAlpha);
        }

    }

    /**
     * Restarts the 15 s timer for message 1000127, which onHandleMessage turns into
     * onRefreshTimeout; removing first keeps at most one pending. onDestroy removes it too.
     */
    private void scheduleSignInTimeout() {
        if (getHandler().hasMessages(1000127)) {
            getHandler().removeMessages(1000127);
        }
        getHandler().sendEmptyMessageDelayed(1000127, 15000L);
    }


    /**
     * Chains two actions with HdAsync: PreloadHandler on Normal_HandlerThread's looper, then
     * CreditMessageHandler on the main looper.
     */
    private void initUnreadObservers() {
        HdAsync.create(this)
                .addAction(new PreloadHandler(this, QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread")))
                .addAction(new CreditMessageHandler(this, Looper.getMainLooper()))
                .start();
    }


    /**
     * Posts $23 with the banner data through runOnUiThread without delay, so callers on any thread
     * can use it.
     */
    private void showBubbleBanner(BannerStruct bannerData) {
        runOnUiThread(new QZoneFriendFeedFragment$23(this, bannerData), 0L);
    }

    /**
     * Posts $24 with the message to the UI handler.
     */
    private void dispatchMessage(Message msg) {
        getHandler().post(new QZoneFriendFeedFragment$24(this, msg));
    }


    // Shows the "play on wifi" tip above the first auto-play video, once.
    private boolean tryPlayVideoOnWifi(View view) {

        // Returns true only when the tip was actually shown, which ends the caller's loop.
        if (view == null) {
            return false;
        }
        if (view instanceof FeedView) {
            Rect videoLocationRect = new Rect();
            FeedView feedView = (FeedView) view;
            if (feedView.getFeedContent() != null && feedView.getFeedContent().isAutoPlayVideo() && mVideoWifiState == 0) {
                // The stored flag is read on the first auto-play feed view reached; a positive
                // value means the tip was shown before, and it ends all later checks through
                // mVideoWifiState.
                mVideoWifiState = LocalMultiProcConfig.getInt("key_video_play_on_wifi", 0);
                if (mVideoWifiState <= 0) {
                    View portView = feedView.getFeedContent().findAutoPlayVideo(videoLocationRect);
                    // A zero-height rect means no auto-play video was found in the view; nothing
                    // is shown and the state stays as loaded.
                    if (videoLocationRect == null || videoLocationRect.bottom - videoLocationRect.top == 0) {
                        return false;
                    }

                    VideoWifiTipPopup tipPopup = new VideoWifiTipPopup(mHostContext, null, 0);
                    int width = tipPopup.getContentView().getMeasuredWidth();
                    int height = tipPopup.getContentView().getMeasuredHeight();
                    // Places the tip 4dp above the video and 4dp in from its right edge, but never
                    // nearer than 12dp to the left. E.g. right 300 px, tip width 400 px and 4dp =
                    // 8 px give x = -108, which is clamped to 12dp = 24 px.
                    int y = videoLocationRect.top - height - ViewUtils.dip2px(4.0F);
                    int x = videoLocationRect.right - width - ViewUtils.dip2px(4.0F);
                    tipPopup.showAt(portView, 0, x < ViewUtils.dip2px(12.0F) ? ViewUtils.dip2px(12.0F) : x, y);
                    // Stored in the multi-process config, so the tip is not shown again in any
                    // later session.
                    LocalMultiProcConfig.putInt("key_video_play_on_wifi", 1);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Runs an incremental photo scan on the calling thread and logs its cost, then asks for photo
     * events when the banner conditions below allow; any exception from the banner check is only
     * logged.
     */
    public void scanLocalPhotos() {
        long beginTime = System.currentTimeMillis();
        LocalPhotoLoader.getInstance().activeScanIncrementalPhotos();
        QZLog.d("LocalPhotoTask", 2, "activeScanIncrementalPhotos time : " + (System.currentTimeMillis() - beginTime) + "ms");

        try {
            // The event query runs only when neither a resident nor a local-photo banner is
            // present, and not while a closed local-photo banner is hidden.
            if (!mBannerManager.hasResidentBanner() && !mBannerManager.hasLocalPhotoBanner()
                    && LocalMultiProcConfig.getLong(LocalPhotoEventGuideBanner.hideEndTimeKey, 0L) < System.currentTimeMillis()) {
                LocalPhotoGuideManager.getInstance().checkPhotos(mLocalPhotoListener);
            } else {
                QZLog.d(TAG, 1, "handleCheckLocalPhotoEvent()--------------- already Has Resident Banner!");
            }
        } catch (Exception e) {
            QZLog.e(TAG, "banner called failed", e);
        }

    }

    /**
     * Builds bubble banner type 18 from the unread count of kind 1. With no unread, an existing
     * type-18 banner is hidden and the bubble flag cleared. Otherwise up to three distinct friend
     * uins become avatars and the title shows the count: 42 unread shows 42, while 150 shows 99+.
     * The first time a bubble is shown, visible rows are redrawn.
     */
    public void showPassiveFeedBubble() {
        int passiveUnread = QZoneFeedAlertService.getInstance().getUnreadCount(1);
        if (passiveUnread <= 0) {
            if (mBannerManager.hasBanner(18)) {
                if (QZLog.isColorLevel()) {
                    QZLog.d(TAG, 2, "PassiveFeedBubbleBanner passiveFeedUnread <= 0 but banner has been created, so hide it");
                }
                mBannerManager.getBanner(18).hide();
                FeedEnv.getInstance().setBubbleShown(false);
            }
            return;
        }
        QZLog.d(TAG, 1, "PassiveFeedBubbleBanner passiveFeedUnread: " + passiveUnread);
        BannerStruct bubbleData = new BannerStruct();
        bubbleData.type = 18;
        bubbleData.avatars = new ArrayList<>();
        bubbleData.feedBannerType = getFeedBannerType();
        // The banner type is published before the data checks, so it is set even when an early
        // return below shows no bubble.
        FeedEnv.getInstance().setFeedBannerType(bubbleData.feedBannerType);
        QZoneCountInfo data = QZoneFeedAlertService.getInstance().getCountInfo(1);
        if (data == null) {
            return;
        }
        ArrayList friendList = data.friendList;
        if (friendList == null) {
            return;
        }
        int uinCount = friendList.size();
        QZLog.d(TAG, 1, "uinCount: " + uinCount);
        QZoneCountUserInfo userinfo = null;
        // Only the first three friends are considered; an empty list shows nothing.
        if (uinCount > 3) {
            uinCount = 3;
        } else if (uinCount <= 0) {
            return;
        }
        ArrayList<Long> uinList = new ArrayList<Long>();
        for (int i = 0; i < uinCount; i++) {
            userinfo = (QZoneCountUserInfo) friendList.get(i);
            // Null entries and repeated uins are skipped, so fewer than three avatars can result.
            if (userinfo != null && !uinList.contains(userinfo.uin)) {
                bubbleData.avatars.add(new Pair(userinfo.uin, ""));
                uinList.add(userinfo.uin);
            }
        }
        if (passiveUnread < 100) {
            bubbleData.title = passiveUnread + "条新消息";
        } else {
            bubbleData.title = "99+条新消息";
        }
        showBubbleBanner(bubbleData);
        if (!FeedEnv.getInstance().isBubbleShown()) {
            FeedEnv.getInstance().setBubbleShown(true);
            refreshVisibleItems();
        }
    }

    /**
     * Works like showPassiveFeedBubble, for the visitor count (kind 54) and banner type 24. The
     * list entries become avatars as they are, without de-duplication. The text goes into content,
     * with the suffix taken from QZoneTextSetting/VisitorBubbleBannerText, e.g. 7 visitors give 7
     * plus that suffix and 120 give 99+ plus it.
     */
    private void showVisitorBubble() {
        int visitorUnread = QZoneFeedAlertService.getInstance().getUnreadCount(54);
        if (visitorUnread <= 0) {
            if (mBannerManager.hasBanner(24)) {
                if (QZLog.isColorLevel()) {
                    QZLog.d(TAG, 2, "VisitorBubbleBanner visitorUnread <= 0 but banner has been created, so hide it");
                }
                mBannerManager.getBanner(24).hide();
                FeedEnv.getInstance().setBubbleShown(false);
            }
            return;
        }
        QZLog.i(TAG, 1, "VisitorBubbleBanner visitorUnread: " + visitorUnread);
        BannerStruct bubbleData = new BannerStruct();
        bubbleData.type = 24;
        bubbleData.avatars = new ArrayList<>();
        bubbleData.feedBannerType = getFeedBannerType();
        FeedEnv.getInstance().setFeedBannerType(bubbleData.feedBannerType);
        QZoneCountInfo data = QZoneFeedAlertService.getInstance().getCountInfo(54);
        if (data == null) {
            return;
        }
        ArrayList friendList = data.friendList;
        if (friendList == null) {
            return;
        }
        int uinCount = friendList.size();
        QZLog.i(TAG, 1, "uinCount: " + uinCount);
        int maxCount = 3;
        if (uinCount > maxCount) {
            uinCount = maxCount;
        } else if (uinCount <= 0) {
            return;
        }
        for (int i = 0; i < uinCount; i++) {
            Pair pair = new Pair(friendList.get(i), "");
            bubbleData.avatars.add(pair);
        }
        String bannerText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "VisitorBubbleBannerText", "个新访客");
        if (visitorUnread < 100) {
            bubbleData.content = visitorUnread + bannerText;
        } else {
            bubbleData.content = "99+" + bannerText;
        }
        showBubbleBanner(bubbleData);
        if (!FeedEnv.getInstance().isBubbleShown()) {
            FeedEnv.getInstance().setBubbleShown(true);
            refreshVisibleItems();
        }
    }

    /**
     * Redraws backgrounds and titles of visible feed rows. Near the top of the list (first visible
     * index 0 or 1) the adapter prepares each row, and only the first feed row gets
     * updateTitle(..., true). Further down every row gets false. Children that are not AbsFeedView
     * are skipped.
     */
    public void refreshVisibleItems() {
        QZonePullToRefreshListView pullListView = pullView;
        View view = null;
        AbsFeedView cellView = null;
        if (pullListView.getFirstVisibleIndex() < 2) {
            boolean setTop = true;
            for (int i = 0; i <= pullListView.getLastVisibleIndex(); i++) {
                view = pullListView.getChildAt(i);
                ((FriendFeedAdapter) adapter).prepareItem(i);

                if (view != null && view instanceof AbsFeedView) {
                    cellView = (AbsFeedView) view;
                    cellView.updateTransparentBackground(cellView.feedData);
                    if (setTop) {
                        cellView.updateTitle(cellView.feedData, true);
                        setTop = false;
                    } else {
                        cellView.updateTitle(cellView.feedData, false);
                    }

                }
            }
        } else {
            for (int i = 0; i <= pullListView.getLastVisibleIndex(); i++) {
                view = pullListView.getChildAt(i);
                if (view != null && view instanceof AbsFeedView) {
                    cellView = (AbsFeedView) view;
                    cellView.updateTransparentBackground(cellView.feedData);
                    cellView.updateTitle(cellView.feedData, false);
                }
            }
        }
    }


    /**
     * Reports each non-null event group's photo count, then shows all the groups together as
     * banner type 6, subtype 3.
     */
    void reportLocalPhotoEvents(LocalPhotoStruct localPhotoStruct) {
        for (LocalPhotoEventGroupCacheData localPhotoEventData : (ArrayList<LocalPhotoEventGroupCacheData>) localPhotoStruct.eventList) {
            if (localPhotoEventData != null) {
                ClickReport.reportActionValues(80, 2, "1", true, new String[]{String.valueOf(localPhotoEventData.mPhotoCnt)});
            }
        }

        BannerStruct bubbleData = new BannerStruct();
        bubbleData.localPhotoStruct = localPhotoStruct;
        // The banner shows the groups as an event card.
        bubbleData.layout = new AlbumBannerInfo(1);
        bubbleData.layout.pics = localPhotoStruct.eventList;
        bubbleData.type = 6;
        bubbleData.subType = 3;
        bubbleData.feedBannerType = getFeedBannerType();
        showBubbleBanner(bubbleData);
    }


    private void noopRefresh() {

    }

    /**
     * Replaces the title text with a loading string; nothing happens without a title bar.
     */
    private void showLoadingText() {
        if (titleBar != null) {
            String loadingText = getString(2131497311);
            ((FadingTitleBar) titleBar).setTitleText(loadingText);
        }

    }

    /**
     * Registers SignInReceiver for the SignInSbumited broadcast once. The field is set before
     * registering, so a failed registration is only logged and not retried, and onDestroy's
     * unregister is guarded the same way.
     */
    private void registerSignInReceiver() {
        if (mSignInReceiver == null) {
            mSignInReceiver = new SignInReceiver(this);
            try {
                IntentFilter filter = new IntentFilter("SignInSbumited");
                registerReceiver(mSignInReceiver, filter);
            } catch (Throwable e) {
                QZLog.e(TAG, 1, e, new Object[0]);
            }
        }
    }


    /**
     * Tells the feed UI the list is active again, passing its scroll state and visible height.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (pullView != null) {
            ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).onFriendFeedActivityResume(pullView, ((XListView) pullView).getListState(), DeviceUtil.getListVisibleHeight());
        }
    }


    /**
     * The first focus ends the start-up traces and posts $27 once. A share left pending by
     * initAdapter runs on the first focus gain after it and is then cleared. The banner manager is
     * told every change, and mWindowFocus keeps the latest state.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !mWindowFocusGained) {
            PerfTracer.traceClick2Window();
            PerfTracer.traceEnd("FriendFeed_onCreate2WindowFocus");
            mWindowFocusGained = true;
            getHandler().post(new QZoneFriendFeedFragment$27(this));
        }

        if (hasFocus && mShareManager != null && mShareManager.isPending()) {
            mShareManager.share(this);
            mShareManager.setPending(false);
        }

        mBannerManager.onFocusChanged(hasFocus);
        mWindowFocus = hasFocus;
    }

    /**
     * Sets or clears FLAG_FULLSCREEN on the window's attributes with a bitwise or / and-not and
     * writes them back; other flags are left as they were.
     */
    @Override
    protected void setFullscreenFlag(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
        } else {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
        }
    }


    /**
     * Hiding or showing the fragment updates mFragmentVisible and the banner manager; becoming
     * visible also leaves fullscreen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mFragmentVisible = !hidden;
        mBannerManager.onHiddenChanged(hidden);

        if (mFragmentVisible) {
            setFullscreenFlag(false);
        }

    }

    /**
     * A share intent is shared at once here, not deferred as at creation. Photo-send extras open
     * the mood publisher with all of them. newflag, fakeredpocket and feedkey are read again, a
     * fake pending feed is removed, and newflag true posts the immediate work again. Unlike
     * parseIntent, no refresh-interval check is applied.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (ThirdPartShareLogic.isShareIntent(intent)) {
            if (mShareManager == null) {
                mShareManager = new ThirdPartShareLogic();
            }
            mShareManager.parseIntent(intent);
            mShareManager.share(this);
            mShareManager.setPending(false);
        }

        if (intent != null) {
            boolean flag = hasPhotoSendExtra(intent);
            if (flag) {
                startPublishMood(intent);
            }
            mNewFlag = intent.getBooleanExtra("newflag", false);
            mFakeRedPocket = intent.getBooleanExtra("fakeredpocket", false);
            mFeedKey = intent.getStringExtra("feedkey");
            hidePendingTip();
            if (mNewFlag) {
                postImmediateWork();
            }
        }

    }

    /**
     * Each resume refreshes the unread and visitor bubbles, asks the alert service for message 11,
     * checks banners, applies a refresh the base class requested, and requeues the periodic
     * background tasks.
     */
    @Override
    public void onResume() {
        PerfTracer.traceStart("FriendFeed_onResume");

        super.onResume();

        // On the first resume only, the hook runs when a guide type is set but has not been shown.
        if (!mResumedOnce) {
            mResumedOnce = true;
            if (!GuideManager.getInstance().isGuideShown() && GuideManager.getInstance().getGuideType() != 0) {
                onFirstResumeHook();
            }
        }

        showPassiveFeedBubble();
        showVisitorBubble();


        QZoneFeedAlertService.getInstance().sendMessage(getHandler(), 11);

        mBannerManager.checkBanners();

        noopResume();

        // The base class's request to refresh on resume is honoured once, then cleared.
        if (needRefreshOnResume) {
            refresh(0L);
            scrollToTop();
        }
        needRefreshOnResume = false;
        // Turns the stored launch timestamp into elapsed ms, e.g. launched at 10,000 and resumed
        // at 10,850 gives 850.
        if (mLaunchTime > 0) {
            mLaunchTime = System.currentTimeMillis() - mLaunchTime;

        }
        // The page is back after the user left it: the leave flag is cleared, local photos are
        // rescanned and the view is reported.
        if (mUserLeaveHint) {
            mUserLeaveHint = false;
            scanLocalPhotos();
            reportViewClick(100209);
        }

        if (mWindowFocusGained) {
        }

        scheduleBackgroundTasks();

        scheduleVisitNotifyDelayed();

        mBannerManager.onResume();

        if (!mIsRestored) {
            mOnResumeTime = System.currentTimeMillis();
        }

        // Marks the feed page visible for image loading; onStop clears it.
        ImageManager.sFeedPageVisible = true;
        PerfTracer.traceEnd("FriendFeed_onResume");
    }


    /**
     * Posts $28 on the list view after 300 ms, so pullView must already exist.
     */
    private void scheduleVisitNotifyDelayed() {
        pullView.postDelayed(new QZoneFriendFeedFragment$28(this), 300L);
    }


    /**
     * Keeps one mRefreshDelayTask queued on the background thread. If
     * FeedAlertConfig.fetchInterval has passed since sCreateTime it runs now and the period
     * restarts; otherwise it is queued a full interval from now, not for the remainder. E.g. with
     * a 600,000 ms interval, 700,000 ms elapsed runs it now, while 200,000 ms queues it 600,000 ms
     * ahead. The visit-notify task follows the same rule in seconds.
     */
    private void scheduleBackgroundTasks() {
        long now = System.currentTimeMillis();

        if (QZLog.isColorLevel()) {
            QZLog.d(FEED_ALERT_TAG, 2, new Object[]{"in QZone duration ", ((now - sCreateTime) / 1000)});
        }
        boolean timeUp = false;
        if (now - sCreateTime >= FeedAlertConfig.fetchInterval) {
            timeUp = true;
        }
        if (timeUp) {
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").removeTask(mRefreshDelayTask);
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(mRefreshDelayTask);
            sCreateTime = now;
        } else {
            if (QZLog.isDevelopLevel()) {
                QZLog.d(FEED_ALERT_TAG, 4, new Object[]{" onResume postdelay: ", FeedAlertConfig.fetchInterval});
            }

            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").removeTask(mRefreshDelayTask);
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(mRefreshDelayTask, FeedAlertConfig.fetchInterval);
        }


        // Until handleVisitNotify has supplied an interval, the visit-notify task is not queued
        // here.
        if (mVisitNotifyInterval != 0) {
            if (QZLog.isDevelopLevel()) {
                QZLog.d("VisitNotify", 4, new Object[]{TAG, "in QZone duration ", (now - sVisitNotifyTime) / 1000, "   visitNotifyFetchTimeInterval:", mVisitNotifyInterval});
            }
            if (now - sVisitNotifyTime >= mVisitNotifyInterval * 1000) {
                QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").removeTask(mVisitNotifyTask);
                QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(mVisitNotifyTask);
                sVisitNotifyTime = now;
            } else {
                if (QZLog.isDevelopLevel()) {
                    QZLog.d("VisitNotify", 4, new Object[]{TAG, " onResume postdelay: ", mVisitNotifyInterval});
                }
                QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").removeTask(mVisitNotifyTask);
                QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(mVisitNotifyTask, mVisitNotifyInterval * 1000);
            }
        }

    }


    /**
     * Removes both periodic tasks so nothing fetches while paused; onResume queues them again.
     */
    @Override
    public void onPause() {


        if (mShareManager != null) {
            mShareManager.onPause();
        }

        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").removeTask(mRefreshDelayTask);
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").removeTask(mVisitNotifyTask);

        super.onPause();
        if (mUnreadNotifier != null) {
            mUnreadNotifier.stopAnimation();
        }

        mBannerManager.onPause();

    }


    /**
     * Posts $29, marks the activity stopped for isPausedForLeave, stops the page tracker and hands
     * the list state to the feed UI.
     */
    @Override
    public void onStop() {
        super.onStop();

        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QZoneFriendFeedFragment$29(this));

        mActivityStopped = true;
        FeedPageTracker.stop();

        ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).onFriendFeedActivityStop(pullView, ((XListView) pullView).getListState(), DeviceUtil.getListVisibleHeight());

        // Background work is skipped while the page is finishing. The module update runs only on
        // wifi, and only if it has not started already.
        if (!isFinishing()) {
            // Resources are preloaded and the $31 task always goes to the background thread when
            // not finishing; only the module update depends on wifi.
            ResourcePreloader.getInstance().preloadResources();
            if (!QzoneModuleManager.getInstance().hasStartedUpdateTask() && NetworkState.isWifiConn()) {
                QZLog.i(TAG, 1, "start to updateAllModules");
                QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new QZoneFriendFeedFragment$30(this));
            }
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new QZoneFriendFeedFragment$31(this));
            // The similarity pre-check is posted only when the switch SimilarityPreCheckSwitch is
            // 1 and hardware restriction (2, 0) is met.
            if (QzoneConfig.getInstance().getConfig("QZoneSetting", "SimilarityPreCheckSwitch", 0) == 1 && QzoneHardwareRestriction.meetHardwareRestriction(2, 0)) {
                QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new QZoneFriendFeedFragment$32(this));
            }
        }

        // Image loading learns the page is hidden, and the bitmap pool is emptied.
        ImageManager.sFeedPageVisible = false;

        ImageManager.clearBitmapPool();
    }

    /**
     * Keeps the time in sRefreshTime for checkRefreshInterval in the next instance and posts $33
     * on Business_HandlerThread.
     */
    public static void recordDestroyTime(long rtime) {
        sRefreshTime = rtime;

        QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").post(new QZoneFriendFeedFragment$33());
    }

    /**
     * Saves the scroll position in static fields for the next instance: sLastFromTop is the first
     * child's top plus the absolute cover padding, e.g. top -40 with padding -120 gives 80. It
     * then releases video, share, adapter, receivers, banners, pending tasks, preloader and
     * listeners.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pullView != null && pullView.getListView() != null && pullView.getListView().getChildAt(0) != null) {
            sLastFromTop = pullView.getListView().getChildAt(0).getTop() + Math.abs(CoverEnv.getCoverFriendPaddingTop());
            sTiantaiPosition = pullView.getListView().getFirstPosition();
        }

        recordDestroyTime(System.currentTimeMillis());
        BaseVideoManager.getInstance().release();
        if (mShareManager != null) {
            mShareManager.release();
        }

        if (adapter != null) {
            ((FriendFeedAdapter) adapter).release();
            if (pullView != null) {
                pullView.setAdapter(adapter);
            }
        }

        if (mSignInReceiver != null) {
            try {
                unregisterReceiver(mSignInReceiver);
            } catch (Throwable e) {
                QZLog.e(TAG, 1, e, new Object[0]);
            }
        }

        if (mBubbleManager != null) {
            mBubbleManager.release();
        }

        mBannerManager.release();


        // Feed views are recycled unless the page was opened for a share.
        if (!ThirdPartShareLogic.isShareIntent(getIntent())) {
            ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).recyleFeedView(false, feedCookie);
        }

        if (mPreloadTask != null) {
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").removeTask(mPreloadTask);
        }

        if (getHandler().hasMessages(1000127)) {
            getHandler().removeMessages(1000127);
        }

        FeedPreloader.getInstance().release();

        if (mSendMoodReceiver != null) {
            unregisterReceiver(mSendMoodReceiver);
        }

        if (mUnreadNotifier != null) {
            mUnreadNotifier.stopAnimation();
        }


        FriendFeedSession.getInstance().reset();

        JumpDetailUtil.unregisterOpenReceiver(getActivity());
        unregisterScreenReceiver();
        QusicService.getInstance().removeListener(mVideoPlayListener);
    }


    /**
     * Offline (isShow false) creates the type-1 net-state banner once when banners can show and
     * posts the offline empty message. Online resets the banner's checked state and hides it if
     * visible.
     */
    @Override
    protected void updateNetworkState(boolean isShow) {
        super.updateNetworkState(isShow);
        if (!isShow) {
            if (mNetStateBanner == null && canDisplayBanner()) {
                mNetStateBanner = (NetStateCheckBanner) mBubbleManager.createBanner(1);
            }
            // Shown directly, not through the banners' display listener; a banner the user closed
            // stays closed until the network comes back.
            if (mNetStateBanner != null && !mNetStateBanner.isBannerVisible() && !mNetStateBanner.isNetChecked()) {
                mNetStateBanner.setBannerVisible(true);
            }
            showEmptyMessage(2131494839);
        } else {
            if (mNetStateBanner != null) {
                mNetStateBanner.resetNetChecked();
                if (mNetStateBanner.isBannerVisible()) {
                    mNetStateBanner.hide();
                }
            }
        }
    }

    /**
     * Builds the adapter first, because a message can arrive before anything else has done so;
     * codes not handled here go to the base class.
     */
    @Override
    public void onHandleMessage(Message msg) {
        ensureAdapter();

        QZoneResult result = QZoneResult.unpack(msg);

        switch (msg.what) {
            // The new-feeds push banner's tap (FeedPushRefreshClickListener) starts the pull
            // refresh where the list stands, as the feed activities read message 1.
            case 1:
                pullView.setRefreshing(false);
                break;
            case 2:
                handleFeedSend(msg);
                break;
            // Sends a new 1193 message whose arg1 is this page's banner type (255) to $24 through
            // dispatchMessage.
            case 1193: {
                Message forward = new Message();
                forward.arg1 = getFeedBannerType();
                forward.what = 1193;
                dispatchMessage(forward);
                break;
            }
            // A detail result: the returned feed copies the feedskey of the list feed with the
            // same ugckey and then replaces it in the data manager. If no list feed matches, it is
            // updated without a copied key; an empty ugckey or a missing list skips it.
            case 999900:
                if (result.getSucceed()) {
                    Bundle data = (Bundle) result.getData();
                    if (data != null) {
                        BusinessFeedData feedFromBundle = (BusinessFeedData) ParcelableWrapper.getDataFromBudle(data, BusinessFeedData.STORE_KEY);
                        if (feedFromBundle != null) {
                            String ugckey = feedFromBundle.getFeedCommInfo().ugckey;
                            if (!TextUtils.isEmpty(ugckey)) {
                                List list = FriendFeedDataManager.getInstance().getFeedList();
                                if (list != null) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (ugckey.equals(((BusinessFeedData) list.get(i)).getFeedCommInfo().ugckey)) {
                                            feedFromBundle.getFeedCommInfo().feedskey = ((BusinessFeedData) list.get(i)).getFeedCommInfo().feedskey;
                                            break;
                                        }
                                    }
                                    FriendFeedDataManager.getInstance().updateFeed(feedFromBundle, true);
                                }
                            }
                        }
                    }
                }
                break;
            case 1000041:
                handleFeedAlert(result);
                break;
            case 1000097:
                handleVisitNotify(result);
                break;
            case 1000101:
            case 1000109:
                showBubbleBanner(result != null ? (BannerStruct) result.getData() : null);
                break;
            case 1000115:
                showBannerFromMessage(msg);
                break;
            // Sent 15 s after scheduleSignInTimeout unless it is removed first.
            case 1000127:
                onRefreshTimeout();
                break;
            // The title tip cycle: fades the title out and sends 1000141 one second later.
            case 1000140: {
                Animation animSmall = AnimationUtils.loadAnimation(getActivity(), 2130968714);
                if (titleBar != null) {
                    ((FadingTitleBar) titleBar).startFadeAnimation(animSmall);
                }
                getHandler().sendEmptyMessageDelayed(1000141, 1000L);
                break;
            }
            // Restores the normal title, fades it in and runs $34 one second later.
            case 1000141: {
                setTitle(getResources().getString(2131495510));
                Animation animBig = AnimationUtils.loadAnimation(getActivity(), 2130968713);
                if (titleBar != null) {
                    ((FadingTitleBar) titleBar).startFadeAnimation(animBig);
                }
                getHandler().postDelayed(new QZoneFriendFeedFragment$34(this), 1000L);
                break;
            }
            // Shows the tip text, fades it in and sends 1000140 four seconds later, so the tip
            // stays about four seconds before the title returns.
            case 1000142: {
                setTitle("单击两侧回顶刷新");
                Animation animBig = AnimationUtils.loadAnimation(getActivity(), 2130968713);
                if (titleBar != null) {
                    ((FadingTitleBar) titleBar).startFadeAnimation(animBig);
                }
                getHandler().sendEmptyMessageDelayed(1000140, 4000L);
                ClickReport.reportTriple(String.valueOf(302), "68", "1");
                break;
            }
            case 1000143:
                showClickToTop();
                break;
            case 1000185:
                if (titleBar != null) {
                    ((FadingTitleBar) titleBar).setHeadMenuCallback(new FriendFeedHeadMenuClickListener(this));
                }
                break;
            case 1000186:
                handleFollowRecommResult(result);
                break;
            case 1000210:
                handleTrackResult(result);
                break;
            default:
                super.onHandleMessage(msg);
                break;
        }

    }


    /**
     * Does nothing when obj is not a BannerStruct or banners cannot be shown.
     */
    private void showBannerFromMessage(Message msg) {
        if (msg.obj instanceof BannerStruct && canDisplayBanner()) {
            BannerStruct bannerData = (BannerStruct) msg.obj;
            mBubbleManager.showBubble(bannerData);
        }
    }


    /**
     * A successful track result plays the notifier's animation, which exists only after the first
     * refresh.
     */
    private void handleTrackResult(QZoneResult result) {
        if (result != null && result.getSucceed() && mUnreadNotifier != null) {
            mUnreadNotifier.loadAnimation();
        }

    }


    /**
     * Inserts a recommended feed after the feed it was asked for, but only when that feed is the
     * last one requested (the same object at the end of mShowedFollowRecommFeeds); results for
     * earlier requests are dropped. The pair is kept in mFollowRecommFeedMap so updateFeedData can
     * put it back after later loads.
     */
    private void handleFollowRecommResult(QZoneResult result) {
        if (result != null && result.getSucceed()) {
            Bundle data = (Bundle) result.getData();
            if (data != null) {
                BusinessFeedData followFeed = (BusinessFeedData) ParcelableWrapper.getDataFromBudle(data, "follow_feed");
                BusinessFeedData recommFeed = (BusinessFeedData) ParcelableWrapper.getDataFromBudle(data, "recomm_feed");
                BaseAdapter adapter = this.adapter;
                BusinessFeedData lastShownFeed = null;
                if (mShowedFollowRecommFeeds != null) {
                    int size = mShowedFollowRecommFeeds.size();
                    if (size > 0) {
                        lastShownFeed = mShowedFollowRecommFeeds.get(size - 1);
                    }
                }
                if (followFeed != null && recommFeed != null && lastShownFeed == followFeed && adapter instanceof FriendFeedAdapter) {
                    if (mFollowRecommFeedMap == null) {
                        mFollowRecommFeedMap = new ConcurrentHashMap<>();
                    }
                    mFollowRecommFeedMap.put(followFeed, recommFeed);
                    QZLog.d("QZoneFeedFollowRecommService", 2, "addFollowRecommData");
                    ((FriendFeedAdapter) adapter).insertFeedAfter(followFeed, recommFeed);
                }
            }
        }
    }


    /**
     * titleTipState 0 ends the tips at once. Otherwise the tip needs the list scrolled past
     * position 8 with more than one row visible, else the tips end. It then shows at most once a
     * day (86,400,000 ms), while both the show count stays below FriendFeedClickToTopShowLimit (3)
     * and the click count below FriendFeedClickToTopLimit (2). E.g. on the third show the count 2
     * passes and becomes 3, so there is no fourth.
     */
    private void showClickToTop() {

        if (titleTipState == 0) {
            onTitleTipsEnd();
        } else {
            if (getFirstVisiblePosition() > 8 && getLastVisiblePosition() - getFirstVisiblePosition() > 1) {
                long timeLimit = LocalConfig.getLong("click_to_toprefresh_time", 0L);
                if (System.currentTimeMillis() - timeLimit >= 86400000L) {
                    int countShow = LocalConfig.getInt("show_click_to_toprefresh_count", 0);
                    int countClick = LocalConfig.getInt("click_to_toprefresh_count", 0);
                    int limitShow = QzoneConfig.getInstance().getConfig("QZoneSetting", "FriendFeedClickToTopShowLimit", 3);
                    int limitClick = QzoneConfig.getInstance().getConfig("QZoneSetting", "FriendFeedClickToTopLimit", 2);
                    if (countShow < limitShow && countClick < limitClick) {
                        Animation animSmall = AnimationUtils.loadAnimation(getActivity(), 2130968714);
                        if (titleBar != null) {
                            ((FadingTitleBar) titleBar).startFadeAnimation(animSmall);
                        }
                        getHandler().sendEmptyMessageDelayed(1000142, 1000L);
                        LocalConfig.putInt("show_click_to_toprefresh_count", countShow + 1);
                        LocalConfig.putLong("click_to_toprefresh_time", System.currentTimeMillis());
                    }
                }
            } else {
                onTitleTipsEnd();
            }
        }
    }


    /**
     * Posts $36 to the background thread.
     */
    private void onRefreshTimeout() {
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new QZoneFriendFeedFragment$36(this));
    }

    /**
     * On success, shows a medal banner and, when the new count is non-zero and key_isShowBanner is
     * 1 (the default), a friend-update bubble with the jump type. On failure only an empty message
     * is logged. In both cases the download-time check runs when banners can show and no bubble is
     * showing.
     */
    private void handleFeedAlert(QZoneResult msg) {
        if (msg != null) {
            if (msg.getSucceed()) {
                MedalBannerInfo medalBannerInfo = msg.getMedalBannerData();
                showMedalBanner(medalBannerInfo);
                if (QZLog.isDevelopLevel()) {
                    QZLog.d(FEED_ALERT_TAG, 4, new Object[]{"onHanleMessage RefreshFeedList: ", mRefreshAfterLoad, " needRefresh:", mNewFlag});
                }
                long newCnt = msg.getNewCnt();
                boolean isShowBanner = msg.getBundle().getInt("key_isShowBanner", 1) == 1;
                if (QZLog.isDevelopLevel()) {
                    if (!isShowBanner) {
                        QZLog.d("UndealCount", 4, new Object[]{TAG + "show unread friendfeed banner: ", isShowBanner});
                    }
                }
                if (newCnt != 0) {
                    if (isShowBanner) {

                        int flags = msg.getJumpType();
                        showFriendUpdateBubble((ArrayList) msg.getData(), newCnt, flags);
                    }
                }

            } else {
                String msgTips = msg.getMessage();
                if (TextUtils.isEmpty(msgTips)) {
                    QZLog.w(TAG, "MST_GET_FEED_ALERT_FINISH Failed");
                }
            }

            if (canDisplayBanner() && !mBubbleManager.isShowing()) {
                QZDownloadBanner.checkDownloadTime(this, getHandler());

            }
        }
    }

    /**
     * On success, builds banner type 10 from a copy of the visitor list, records the fetch
     * interval (which lets scheduleBackgroundTasks queue the task from then on), and shows the
     * banner only when there are visitors. msg must be non-null.
     */
    private void handleVisitNotify(QZoneResult msg) {
        if (msg.getSucceed() & canDisplayBanner()) {
            BannerStruct bannerData = new BannerStruct();
            bannerData.visitorList = new ArrayList<>((ArrayList) msg.getData());
            bannerData.type = 10;
            bannerData.visitInfo = QZoneVisitNotifyService.getInstance().getVisitInfo();
            mVisitNotifyInterval = QZoneVisitNotifyService.getInstance().getFetchInterval();
            if (bannerData.visitorList.size() == 0) {
                if (QZLog.isDevelopLevel()) {
                    QZLog.d("VisitNotify", 4, "visitUser  size is 0, not shown!");
                }
            } else {
                mBubbleManager.showBubble(bannerData);
            }
        }
    }

    /**
     * The friend feed's rows come from its data manager, which takes the feed a detail page
     * handed back.
     */
    @Override
    protected void onFeedDetailResult(BusinessFeedData back) {
        FriendFeedDataManager.getInstance().updateFeed(back, true);
    }

    /**
     * Message 2 carries the feed in obj and its index in arg1. Only with a network connection:
     * posts $37, marks the first recommended feed of a multi-ad container as displayed, and
     * reports the ad with the operation cookie and the index.
     */
    private void handleFeedSend(Message msg) {
        BusinessFeedData feed = (BusinessFeedData) msg.obj;
        int index = msg.arg1;

        if (feed != null && checkNetworkConnect()) {
            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QZoneFriendFeedFragment$37(this, feed));
            QZLog.i("QZLog", 4, new Object[]{"send view reportException,gdtfeed_feedkey:", feed.getFeedCommInfo().feedskey, " gdtfeed_content:", feed.getCellSummary().summary, " index=" + index});

            if (feed.getOperationInfo().cookie == null) {
                feed.getFirstSubFeedCookie();
            }
            if (feed.isMultiAdvContainerFeed() && feed.getRecBusinessFeedDatas() != null && feed.getRecBusinessFeedDatas().size() > 0) {
                BusinessFeedData adv = feed.getRecBusinessFeedDatas().get(0);
                if (adv != null) {
                    adv.disPlayed = true;
                }
            }
            QZoneWriteOperationService.getInstance().reportAdv(feed.getOperationInfo().cookie, 0, 0, index, 0, 0, true, feed.getFeedCommInfo().isInstalled, null, null, 0L, false, false, null, false, feed);
        }
    }

    /**
     * The retry view gets the same head-menu click listener as the title bar.
     */
    @Override
    protected void setupRetryView(View listener) {

        if (listener != null) {
            listener.setOnClickListener(new FriendFeedHeadMenuClickListener(this));
        }

    }


    /**
     * Built on first use: in accessibility mode with overlay permission it is inflated detached;
     * otherwise it is added to the activity's content view. It is shown only when built, and the
     * report's last value is 1 when shown and 2 when not.
     */
    public void showHeadMenu() {
        if (mHeadMenu == null) {
            if (DeviceUtil.isAccessibilityMode() && QzoneVideoRecommendActivity.isOverlayPermissionGranted(getActivity())) {
                mHeadMenu = (HeadMenuContainer) LayoutInflater.from(getActivity()).inflate(2130904145, null);
                QZLog.d(TAG, 1, "showHeadMenu() on accessibility mode.");
            } else {
                ViewGroup root = (ViewGroup) getActivity().findViewById(android.R.id.content);
                mHeadMenu = (HeadMenuContainer) LayoutInflater.from(getActivity()).inflate(2130904145, root, false);
                root.addView(mHeadMenu);
            }
            mHeadMenu.buildMenu();
        }
        if (mHeadMenu.isBuilt()) {
            mHeadMenu.setFragment(this);
            mHeadMenu.show();
            LpReportInfo_pf00064.allReport(302, 556, 1);
        } else {
            LpReportInfo_pf00064.allReport(302, 556, 2);
        }

    }


    /**
     * Scrolls to the top and refreshes, then reports 2 when the title held its normal text and 3
     * otherwise. When rows are visible, it cancels the pending tip messages and restores the
     * title. Every click raises click_to_toprefresh_count, which caps later tips in
     * showClickToTop. Returns true as handled.
     */
    @Override
    protected boolean onTitleClicked(View listener) {
        scrollToTop();
        refresh(0L);
        String text = null;
        if (titleBar != null) {
            text = ((FadingTitleBar) titleBar).getTitleText();
        }
        if (text != null) {
            if (text.equals(getResources().getString(2131495510))) {
                ClickReport.reportTriple(String.valueOf(302), "68", "2");
            } else {
                ClickReport.reportTriple(String.valueOf(302), "68", "3");
            }
        }
        if (getLastVisiblePosition() != -1)
        {
            getHandler().removeMessages(1000140);
            getHandler().removeMessages(1000141);
            getHandler().removeMessages(1000143);
            getHandler().removeMessages(1000142);
            setTitle(getResources().getString(2131495510));
            onTitleTipsEnd();
        }

        int count = LocalConfig.getInt("click_to_toprefresh_count", 0);
        LocalConfig.putInt("click_to_toprefresh_count", ++count);

        return true;
    }

    /**
     * A non-null result rebuilds the ad banners, clears the pending-refresh flag and offers
     * visible videos the wifi tip again.
     */
    @Override
    protected void onFeedsLoaded(QZoneResult result) {
        if (QLog.isColorLevel()) {
            QZLog.i(TAG, 2, new Object[]{"onFeedSubsidiaryRefreshFinish result==null:", result == null});
        }
        if (result != null) {
            handleAdBanners(result);

            mNewFlag = false;

            onVisibleItemsChanged();
        }
    }

    /**
     * Rebuilds ad banners from the bundle's ADBannerData. An existing type-16 banner first takes
     * bubble 18 away, and sBannerShown starts false. eAdType 4 is skipped, 9 and 13 post download
     * alerts and report exposure, and 5 becomes banner type 16. Other entries may take cover types
     * 5, 19 or 27. Then 3 shows type 12 directly and 10 goes to showWebBanner. The rest show as
     * 22, 23 or 25 (for 12, 11 and 15) only at priorities 0, 1, 3 and 4.
     */
    private void handleAdBanners(QZoneResult result) {
        if (mBannerManager.hasBanner(16)) {
            mBannerManager.removeBanner(18);
            mBannerManager.refreshBanners();
        }
        sBannerShown = false;
        ArrayList vecADBannerData = ParcelableWrapper.getArrayListFromBundle(result.getBundle(), "ADBannerData");

        mBannerManager.clearAdBanners();

        boolean isShowDownloadWifi = false;
        boolean isShowDownloadMobile = false;
        if (vecADBannerData != null && vecADBannerData.size() > 0) {

            for (int i = 0; i < vecADBannerData.size(); i++) {
                BusinessADBannerData curData = (BusinessADBannerData) vecADBannerData.get(i);

                BannerStruct bubbleBannerData = new BannerStruct();
                if (curData != null) {


                    bubbleBannerData.adBannerData = curData;
                    bubbleBannerData.reportInfo = curData.newRepoertInfoList;
                    bubbleBannerData.feedBannerType = getFeedBannerType();


                    QZLog.i("QZLog", 1, "onFeedSubsidiaryRefreshFinish: banner data type is " + curData.eAdType);

                    if (4 == curData.eAdType) {
                        continue;
                    }

                    if (9 == curData.eAdType) {
                        QZoneCountInfo data = new QZoneCountInfo();
                        data.uCount = 1L;
                        data.iControl = 2;
                        data.trace_info = curData.strTraceInfo;
                        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QZoneFriendFeedFragment$39(this, data));
                        isShowDownloadWifi = true;

                        if (!TextUtils.isEmpty(curData.strTraceInfo)) {
                            QBossReportManager.getInstance().reportExpose(curData.strTraceInfo, null);
                        }
                    } else if (13 == curData.eAdType) {
                        QZoneCountInfo data = new QZoneCountInfo();
                        data.uCount = 1L;
                        data.iControl = 2;
                        data.trace_info = curData.strTraceInfo;
                        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QZoneFriendFeedFragment$40(this, data));
                        isShowDownloadMobile = true;
                        if (!TextUtils.isEmpty(curData.strTraceInfo)) {
                            QBossReportManager.getInstance().reportExpose(curData.strTraceInfo, null);
                        }

                    } else if (5 == curData.eAdType) {
                        bubbleBannerData.type = 16;
                        bubbleBannerData.feedBannerType = getFeedBannerType();
                        mBannerManager.dispatchBannerData(bubbleBannerData);
                        if (curData.multibanner != null && curData.multibanner.size() > 1) {
                        }

                        // By operator precedence the live event is reported unless the first
                        // multibanner's roomid is non-empty and contains a '|'; an empty or
                        // missing multibanner also reports.
                        if (curData.multibanner != null && curData.multibanner.size() > 0
                                && !TextUtils.isEmpty(((MultiBanner) curData.multibanner.get(0)).roomid)
                                ? !((MultiBanner) curData.multibanner.get(0)).roomid.contains("|") : true) {
                            LiveBannerManager.getInstance().reportLiveEvent(8, 36, 0);
                        }

                    } else {

                        // Later assignments override earlier ones: an entry of type 0 with eAdType
                        // 8 ends as banner type 19, and with a valid eAdType 17 as type 27.
                        if (curData.type == 0) {
                            bubbleBannerData.type = 5;

                            sBannerShown = true;
                        }
                        if (curData.eAdType == 8) {
                            bubbleBannerData.type = 19;
                            bubbleBannerData.feedBannerType = getFeedBannerType();

                            sBannerShown = true;
                        } else if (curData.eAdType == 17 && GdtBannerChecker.isValid(curData)) {
                            bubbleBannerData.type = 27;
                            bubbleBannerData.feedBannerType = getFeedBannerType();
                            bubbleBannerData.patternId = curData.patternId;

                            sBannerShown = true;
                        }


                        if (2 == curData.eAdType) {
                        } else if (3 == curData.eAdType && canDisplayBanner()) {
                            bubbleBannerData.type = 12;
                            mBubbleManager.showBubble(bubbleBannerData);
                        } else if (10 == curData.eAdType) {
                            showWebBanner(curData.dynBannerJsonData, curData.strTraceInfo, curData.patternId, curData.newRepoertInfoList);
                        } else {

                            if (12 == curData.eAdType) {
                                bubbleBannerData.type = 22;
                            } else if (11 == curData.eAdType) {
                                bubbleBannerData.type = 23;
                            } else if (15 == curData.eAdType) {
                                bubbleBannerData.type = 25;
                            }

                            // Priorities other than 0, 1, 3 and 4 keep the banner off screen.
                            switch (curData.priority) {
                                case 0:
                                case 1:
                                case 3:
                                case 4:
                                    showBubbleBanner(bubbleBannerData);
                                    break;
                                default:
                                    break;
                            }

                        }

                    }
                }
            }
            // Download alerts 12 and 48 are cleared unless this load brought the matching banner.
            if (!isShowDownloadWifi) {
                QZoneFeedAlertService.getInstance().clearAlert(12);
            }
            if (!isShowDownloadMobile) {
                QZoneFeedAlertService.getInstance().clearAlert(48);
            }

            // When the list held only download banners, either one alone or both as the entire
            // two-entry list, bubble 18 is removed as well; e.g. a list of just one eAdType 9
            // entry removes it.
            if ((isShowDownloadWifi && isShowDownloadMobile && vecADBannerData.size() == 2) ||
                    ((isShowDownloadWifi || isShowDownloadMobile) && vecADBannerData.size() == 1)) {
                mBannerManager.removeBanner(18);
                mBannerManager.refreshBanners();
            }
        } else {

            // With no ad data both download alerts are cleared, and unless a refresh is pending
            // every bubble is hidden and banners 6 and 18 are dropped.
            QZoneFeedAlertService.getInstance().clearAlert(12);
            QZoneFeedAlertService.getInstance().clearAlert(48);

            if (!mNewFlag && canDisplayBanner()) {
                mBubbleManager.hideAll();
                mBannerManager.removeBanner(6);
                mBannerManager.removeBanner(18);
                mBannerManager.refreshBanners();
            }
        }
    }

    /**
     * Routes results by request code and then hands them to the banner manager; the early return
     * in the 20121204 case skips that last step.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // On success, $41 runs one second later.
            case 21:
                if (resultCode == Activity.RESULT_OK) {
                    getHandler().postDelayed(new QZoneFriendFeedFragment$41(this), 1000L);
                }
                break;

            // Share result: OK goes to the share listener as success and anything else to
            // onShareFailed; mShareManager is expected to exist from the share that started the
            // activity.
            case 103:
                if (resultCode == Activity.RESULT_OK) {
                    mShareManager.shareListener.onShareResult(true, 0, null);
                } else {
                    mShareManager.onShareFailed();
                }
                break;
            // Picker result forwarded to the mood publisher. req_type 3 (the default) sends the
            // image URLs; any other value sends a video with path and duration and no processing;
            // the description becomes the summary.
            case 106:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    Intent send = new Intent(getActivity(), QZonePublishMoodActivity.class);
                    if (data.getIntExtra("req_type", 3) == 3) {
                        send.putExtra("images", data.getStringArrayListExtra("imageUrl"));
                        if (QZLog.isColorLevel()) {
                            QZLog.d(TAG, 2, new Object[]{"onActivityResult: imageUrl:", data.getStringArrayListExtra("imageUrl")});
                        }
                    } else {
                        send.putExtra("file_send_path", data.getStringExtra("videoPath"));
                        send.putExtra("file_send_duration", data.getLongExtra("videoDuration", 0l));
                        send.putExtra("PhotoConst.IS_VIDEO_SELECTED", true);
                        send.putExtra("PhotoConst.VIDEO_TYPE", 1);
                        send.putExtra("need_process", false);
                    }
                    send.putExtra("summary", data.getStringExtra("description"));
                    startActivity(send);
                }
                break;

            // Any result for this code goes to the data factory, whatever resultCode is.
            case 161616:
                dataFactory.onActivityResult(data);
                break;

            // mPendingAction, set through setPendingAction before the activity was started, gives
            // the row and the picture index. The picture comes from the feed or else its original,
            // and a video picture (videoflag 1) asks for a recommendation as 256, otherwise as
            // 512.
            case 20121204:
                if (mPendingAction != null && mPendingAction.requestCode == 20121204) {
                    int position = mPendingAction.position;
                    int picIndex = mPendingAction.picIndex;
                    BusinessFeedData feedPicPlay = (BusinessFeedData) pullView.getFeedItem(position);
                    CellPictureInfo pictureInfoPic;
                    if (feedPicPlay.getPictureInfo() != null) {
                        pictureInfoPic = feedPicPlay.getPictureInfo();
                    } else {
                        pictureInfoPic = feedPicPlay.getOriginalInfoSafe().getPictureInfo();
                    }

                    // Without picture info the method returns at once.
                    if (pictureInfoPic != null) {
                        // An index beyond the picture list leaves the result unused.
                        if (pictureInfoPic.pics != null && pictureInfoPic.pics.size() > picIndex) {
                            if (pictureInfoPic.pics.get(picIndex).videoflag == 1) {
                                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_Func_enter_video_supernatant_area request!!!");

                                handleFeedClick(feedPicPlay, 256, null);
                            } else {
                                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_Func_enter_pic_supernatant_area request!!!");
                                handleFeedClick(feedPicPlay, 512, null);
                            }
                        }
                    } else {
                        return;
                    }
                }
                break;

            // Forward result: the row's feed asks for a recommendation with the returned content
            // as the mood id.
            case 20121205:
                if (resultCode == Activity.RESULT_OK && data != null && mPendingAction != null && mPendingAction.requestCode == 20121205) {
                    BusinessFeedData feedMoodForward = (BusinessFeedData) pullView.getFeedItem(mPendingAction.position);
                    String extra = data.getStringExtra("contentIntentKey");
                    QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_click_forward_area request!!!");

                    handleFeedClick(feedMoodForward, 4, extra);
                }
                break;

            // Forwards the row's feed with the returned content, cache key and forward-and-comment
            // flag, then asks for a recommendation like 20121205.
            case 20121206:
                if (resultCode == Activity.RESULT_OK && data != null && mPendingAction != null && mPendingAction.requestCode == 20121206) {
                    BusinessFeedData feedForward = (BusinessFeedData) pullView.getFeedItem(mPendingAction.position);
                    String extraForward = data.getStringExtra("contentIntentKey");
                    QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_click_forward_area request!!!");
                    FeedActionUtil.forward(feedForward, extraForward, 1, null, data.getStringExtra("extraCacheKey"), getHandler(), data.getBooleanExtra("extraForwardAndComment", false), dataFactory.getFeedSource());
                    handleFeedClick(feedForward, 4, extraForward);
                }
                break;

            // A position that no longer maps to a row is caught and logged.
            case 20121207:
                if (resultCode == Activity.RESULT_OK && data != null && mPendingAction != null && mPendingAction.requestCode == 20121207) {
                    try {
                        BusinessFeedData feedMoodComment = (BusinessFeedData) pullView.getFeedItem(mPendingAction.position);
                        String intentExtra = data.getStringExtra("contentIntentKey");
                        QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_click_comment_area request!!!");
                        handleFeedClick(feedMoodComment, 2, intentExtra);
                    } catch (Exception e) {
                        QZLog.e(TAG, "getItemAtPosition out of index");
                    }
                }
                break;

            // On OK, the list feed whose ugckey matches is fetched again through
            // QZoneDetailService and the search stops; other result codes are logged. data must be
            // non-null on OK.
            case 20121216:
                if (resultCode == Activity.RESULT_OK) {
                    String ugckey = data.getStringExtra("ugckey");
                    List<BusinessFeedData> feedList = FriendFeedDataManager.getInstance().getFeedList();
                    if (ugckey != null && feedList != null) {
                        for (int j = 0; j < feedList.size(); j++) {
                            String compareKey = feedList.get(j).getFeedCommInfo().ugckey;
                            if (ugckey.equals(compareKey)) {
                                QZoneDetailService.getInstance().requestDetail(feedList.get(j), getHandler());
                                break;
                            }
                        }
                    }
                    break;
                }
                QZLog.e("JumpQzoneDetail", "requestCode:" + requestCode + "  resultCode:" + resultCode);
                break;
            default:
                break;
        }
        mBannerManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps the request code to an action type (2 to 3, 4 to 4, 256 to 10, 512 to 11, anything else
     * ignored) and asks for a follow recommendation only when the feed's checkReqFlowFeed accepts
     * that action.
     */
    private void handleFeedClick(BusinessFeedData feed, int requestCode, String moodId) {
        int actionType;
        switch (requestCode) {
            case 2:
                actionType = 3;
                break;
            case 4:
                actionType = 4;
                break;
            case 256:
                actionType = 10;
                break;
            case 512:
                actionType = 11;
                break;
            default:
                actionType = -1;
                break;
        }
        if (actionType != -1) {
            if (feed != null && feed.getFeedCommInfo() != null && feed.getFeedCommInfo()
                    .checkReqFlowFeed(actionType)) {
                setFollowRecommShown(feed, actionType, moodId);
            }
        }
    }


    /**
     * An open plus or head menu is closed first and the back press is consumed. Otherwise a
     * pending share is cancelled, finishing the page when a share manager exists, and the base
     * class decides.
     */
    @Override
    protected boolean onBackPress() {
        QZLog.i("QZLog", 1, "***************onBackPress***************");
        selectedIndex = -1;
        QzoneVideoWindowPlayManager.hideWindow();
        if (!dismissPopupMenu()) {

            if (mShareManager != null) {
                mShareManager.cancel();

                finish();
            }
            return super.onBackPress();
        }

        return true;
    }


    /**
     * The plus menu is checked before the head menu, so one back press closes at most one of them.
     */
    public boolean dismissPopupMenu() {
        if (mPlusMenu != null && (mPlusMenu.getVisibility() == View.VISIBLE)) {

            hidePlusMenu();
            return true;
        } else if (mHeadMenu != null && mHeadMenu.getVisibility() == View.VISIBLE) {
            mHeadMenu.hide();
            return true;
        }
        return false;
    }

    /**
     * Clears the selection, hides the floating video window and cancels any share before the base
     * class handles the event.
     */
    @Override
    protected boolean onBackEvent() {
        selectedIndex = -1;
        QzoneVideoWindowPlayManager.hideWindow();
        if (mShareManager != null) {
            mShareManager.cancel();
        }
        QZLog.i("QZLog", 1, "***************onBackEvent***************");

        return super.onBackEvent();

    }


    /**
     * Built once in showPlusAnimation: turns the icon -45 degrees about its centre over 400 ms and
     * holds the end state.
     */
    RotateAnimation mPlusRotateAnim;

    /**
     * Toggles the plus menu when there is a title bar, and then preloads the album whether or not
     * the menu opened; the time spent is logged.
     */
    public void showPlusOperation() {

        long start = System.currentTimeMillis();
        QZLog.d("QzonePerformanceTracer", 2, new Object[]{"showPlusOperationDialog start: ", start});
        if (titleBar != null) {
            togglePlusMenu();
        }

        preloadPeakAlbum();

        long end = System.currentTimeMillis();
        QZLog.d("QzonePerformanceTracer", 2, new Object[]{"showPlusOperationDialog end: ", end, " time interval:", (end - start)});
    }


    /**
     * Marks the icon as open, rotates it, and opens the menu when it has been built.
     */
    private void showPlusAnimation() {
        if (titleBar != null) {
            ((FadingTitleBar) titleBar).setIconDescription(getResources().getString(2131495011));
            if (mPlusRotateAnim == null) {
                mPlusRotateAnim = new RotateAnimation(0, -45, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                mPlusRotateAnim.setFillAfter(true);
                mPlusRotateAnim.setDuration(400);
            }
            ((FadingTitleBar) titleBar).startAnimation(mPlusRotateAnim);

        }
        if (mPlusMenu != null) {
            mPlusMenu.open();
        }
    }

    /**
     * Restores the closed icon description and closes the menu; the rotation is not reversed here.
     */
    public void hidePlusMenu() {
        if (titleBar != null) {
            ((FadingTitleBar) titleBar).setIconDescription(getResources().getString(2131495010));
        }
        if (mPlusMenu != null) {
            mPlusMenu.close();
        }
    }

    /**
     * The mood publisher, opened from the entry refer names (entrance is its number); isBack
     * brings the user back here once the mood is sent.
     */
    public void openPublishMood(String refer, int entrance, boolean isBack) {
        startActivity(createPublishIntent(QZonePublishMoodActivity.class, refer, entrance, isBack));
    }

    /**
     * The publisher with its tabs (mood and secret mood), opened like openPublishMood.
     */
    public void openPublishMoodTab(String refer, int entrance, boolean isBack) {
        startActivity(createPublishIntent(QZonePublishMoodTabActivity.class, refer, entrance, isBack));
    }

    /**
     * The mood publisher from the camera entry (a long press on the publish button).
     */
    public void openMoodCamera(String refer, int entrance) {
        openPublishMood(refer, entrance, true);
    }

    /**
     * The photo upload page, opened from the entry refer names (entrance is its number).
     */
    public void openPhotoUpload(int entrance, String refer) {
        Intent intent = IntentFactory.createUploadPhotoIntent(getActivity(), 0, null, null, entrance);
        intent.putExtra("refer", refer);
        startActivity(intent);
    }

    /**
     * All the publish entries share these extras: refer, key_upload_entrance and IsBack.
     */
    private Intent createPublishIntent(Class<?> activityClass, String refer, int entrance, boolean isBack) {
        Intent intent = new Intent(getActivity(), activityClass);
        intent.putExtra("refer", refer);
        intent.putExtra("key_upload_entrance", entrance);
        intent.putExtra("IsBack", isBack);
        return intent;
    }

    /**
     * Opens when the menu exists and is not shown; in every other case, including a menu not yet
     * built, the close path runs.
     */
    public void togglePlusMenu() {
        if (mPlusMenu != null && !mPlusMenu.isShown()) {
            showPlusAnimation();
            reportViewClick(100102);
        } else {
            hidePlusMenu();
        }
    }

    /**
     * isCanPreloadPeak 1 (the default) enables this. $42 is posted at most once per
     * preloadPeakDuration, default 180,000 ms (3 minutes), with the time stamped when posting.
     * E.g. opening the menu twice within a minute posts once.
     */
    private void preloadPeakAlbum() {

        int enable = QzoneConfig.getInstance().getConfig("PhotoAlbum", "isCanPreloadPeak", 1);
        boolean canPreload = (enable == 1);
        if (!canPreload) {
            return;
        }

        long interval = QzoneConfig.getInstance().getConfig("PhotoAlbum", "preloadPeakDuration", 180000L);
        if (System.currentTimeMillis() - mPeakLastTime > interval) {
            mPeakLastTime = System.currentTimeMillis();
            QzoneHandlerThreadFactory.getHandlerThread("Preload_HandlerThread").post(new QZoneFriendFeedFragment$42(this));
        }
    }

    /**
     * Scans the running app processes for the process name given in the code; any exception, such
     * as from a missing process list, counts as not running.
     */
    private boolean isPeakProcessRunning() {
        try {
            List<ActivityManager.RunningAppProcessInfo> inProcessList = ((ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
            getActivity().getPackageName();
            for (ActivityManager.RunningAppProcessInfo info : inProcessList) {
                int pid = info.pid;
                if ("com.tencent.mobileqq:peak".equals(info.processName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            QZLog.e(TAG, 1, new Object[]{"getProcessInfos fail ", e});
        }
        return false;
    }


    /**
     * Runs only for intents with vipReminderFlag. It cancels the reminder notification; when
     * opened from a notification it also opens the configured H5 page with its placeholders
     * filled, then shows the pay prompt 3 s later. Otherwise the prompt opens at once with request
     * code 102.
     */
    private void showVipReminder() {
        Intent vipIntent = getIntent();
        if (vipIntent != null && vipIntent.getBooleanExtra("vipReminderFlag", false)) {

            try {
                QQNotificationManager qqManager = QQNotificationManager.getInstance();
                if (qqManager != null) {
                    qqManager.cancel("QZoneFriendFeedActivity.startLoadH5AndWallet", 127);
                }
            } catch (Exception e) {
                QZLog.e(TAG, "NotificationManager cancel exception", e);
            }

            String tipText = getResources().getString(2131494966);
            long delay = 0;
            if (vipIntent.getBooleanExtra("FromNotification", false)) {
                String url = QzoneConfig.getInstance().getConfig("H5Url", "VipProfile", "https://h5.qzone.qq.com/vip/home?_wv=16778243&qzUseTransparentNavBar=1&_wwv=1&_ws=32&source={aid}&qua={qua}&_proxy=1");
                url = QZoneUrlCommUtils.replaceParam(url, "{uin}", LoginData.getInstance().getUinString());
                url = QZoneUrlCommUtils.replaceParam(url, "{from}", "ANDinqq");
                url = QZoneUrlCommUtils.replaceParam(url, "{qua}", QUA.getQUA3());
                url = QZoneUrlCommUtils.replaceParam(url, "{aid}", "jh");
                url = QZoneUrlCommUtils.replaceParam(url, "{source}", "xinxi");
                WebLauncher.open(url, getActivity(), null);

                ClickReport.reportCounts(16, "", new int[]{322, 3, 5});

                delay = 3000L;
            }

            Intent vipToast = VipPayIntent.create("jhan_pushcuifei", tipText, null, false,
                    LoginData.getInstance().getUin(), LoginData.getInstance().isQzoneVip());
            if (delay != 0) {
                getHandler().postDelayed(new QZoneFriendFeedFragment$43(this, vipToast), delay);
            } else {
                VipPayIntent.open(getActivity(), vipToast, 102);
            }
        }
    }


    /**
     * Reads the launch time, the refresh flag (with its interval check), fakeredpocket and
     * feedkey, then posts $44 to Business_HandlerThread.
     */
    private void parseIntent() {
        PerfTracer.traceStart("FriendFeed_parseIntent");
        Intent data = getIntent();

        if (data != null) {
            mLaunchTime = data.getLongExtra("launch_time", 0L);
            // With sLastLaunchTime 5,000, an intent delivering 5,000 again gives 0, while 6,000 is
            // kept and becomes the new mark.
            if (mLaunchTime <= sLastLaunchTime)
            {
                mLaunchTime = 0;
            } else {
                sLastLaunchTime = mLaunchTime;
            }

            mNewFlag = data.getBooleanExtra("newflag", false);
            // The time since the list was last left decides whether it refreshes on opening.
            checkRefreshInterval(mNewFlag);
            if (QZLog.isColorLevel()) {
                QZLog.i(TAG, "needRefresh" + mNewFlag);
            }
            mFakeRedPocket = data.getBooleanExtra("fakeredpocket", false);
            mFeedKey = data.getStringExtra("feedkey");

            QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").post(new QZoneFriendFeedFragment$44(this));

        }

        PerfTracer.traceEnd("FriendFeed_parseIntent");

    }

    /**
     * With the flag set, the refresh is cancelled if the last destroy was under
     * FriendFeedRefreshInternal (default 180,000 ms, 3 minutes) ago. Without it, sRefreshTime is
     * reloaded per uin and a refresh is forced past FriendFeedRefreshInternal2 (default 900,000
     * ms, 15 minutes). E.g. 20 minutes gives 1,200,000 > 900,000, so it refreshes; a stored 0 also
     * forces one.
     */
    private void checkRefreshInterval(boolean refreshinit) {
        if (refreshinit) {
            if (sRefreshTime > 0) {
                long diss = System.currentTimeMillis() - sRefreshTime;
                if (QzoneConfig.getInstance().getConfig("QZoneSetting", "FriendFeedRefreshInternal", 180000L) > diss) {
                    mNewFlag = false;
                    QZLog.e(TAG, "小于3m，fees不刷新");
                }
            }
        } else {
            sRefreshTime = LocalConfig.getLong(FRIEND_FEED_DESTROY_TIME_KEY, 0L, LoginData.getInstance().getUin());
            long diss = System.currentTimeMillis() - sRefreshTime;


            if (QzoneConfig.getInstance().getConfig("QZoneSetting", "FriendFeedRefreshInternal2", 900000L) < diss) {
                mNewFlag = true;
                QZLog.e(TAG, "超过15m，fees强制刷新");
            }
        }

        mRefreshAfterLoad = mNewFlag;
    }


    /**
     * Steps in order: send 1000128, wait for the app runtime, take the data manager, bind the
     * presenter, register event observers, post the immediate work and mInitTask, then tell
     * FeedPreloader that init is done.
     */
    private void initData() {
        PerfTracer.traceStart("FriendFeed_initData");
        getHandler().sendEmptyMessage(1000128);

        waitAppRuntime();

        mFeedDataManager = FriendFeedDataManager.getInstance();
        bindPresenter();

        registerEventObservers();

        postImmediateWork();
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(mInitTask);


        noopInitData();

        FeedPreloader.onInitDataDone();

        PerfTracer.traceEnd("FriendFeed_initData");
    }

    /**
     * Posts $45 at once through ThreadManager; onNewIntent reposts it when newflag arrives.
     */
    private void postImmediateWork() {
        ThreadManager.postImmediately(new QZoneFriendFeedFragment$45(this), null, true);
    }


    private void noopInitData() {

    }

    /**
     * After the base reload, lifts the adapter's feed count limit (-1), posts $46 and reports the
     * refresh start for the current uin.
     */
    @Override
    public void reloadFeeds() {

        super.reloadFeeds();

        if (adapter != null) {
            ((FriendFeedAdapter) adapter).setFeedCountLimit(-1);
        }

        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QZoneFriendFeedFragment$46(this));

        LinkReport.reportRefreshFeedStart(LoginData.getInstance().getUinString());
    }

    /**
     * Reports the load-more start after the base class has begun it.
     */
    @Override
    protected void loadMoreFeeds() {

        super.loadMoreFeeds();

        LinkReport.reportMoreFeedStart(LoginData.getInstance().getUinString());
    }


    /**
     * Registers RefreshReceiver for sendMoodFinish once; onDestroy unregisters it.
     */
    private void registerMoodReceiver() {

        if (mSendMoodReceiver == null) {
            mSendMoodReceiver = new RefreshReceiver(this);
            IntentFilter filter = new IntentFilter("sendMoodFinish");
            registerReceiver(mSendMoodReceiver, filter);
        }

    }

    /**
     * The first call registers the mood receiver and builds the menu: detached in accessibility
     * mode with overlay permission, otherwise added to the content view. Later calls rebuild its
     * items and views only when its config has changed.
     */
    public void initPlusMenu() {
        if (mPlusMenu == null) {
            registerMoodReceiver();
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            if (DeviceUtil.isAccessibilityMode() && QzoneVideoRecommendActivity.isOverlayPermissionGranted(getActivity())) {
                mPlusMenu = (PlusMenuContainer) inflater.inflate(2130904180, null);
                QZLog.d(TAG, 1, "initMoreOperation() on accessibility mode.");
            } else {
                ViewGroup root = (ViewGroup) getActivity().findViewById(android.R.id.content);
                mPlusMenu = (PlusMenuContainer) inflater.inflate(2130904180, root, false);
                root.addView(mPlusMenu);
            }
            mPlusMenu.setActivity(this, (FadingTitleBar) titleBar);
            mPlusMenu.setOnClickListener(mPlusMenuClickListener);
            mPlusMenu.setOnLongClickListener(mLongClickListener);
            mPlusMenu.setupViews();
        } else if (mPlusMenu.hasConfigChanged()) {
            mPlusMenu.refreshItems();
            mPlusMenu.removeAllViewsInLayout();
            mPlusMenu.setupViews();
        }
    }

    private View.OnClickListener mPlusMenuClickListener = new PlusItemClickListener(this);

    private View.OnLongClickListener mLongClickListener = new RoomIdLongClickListener(this);

    /**
     * Periodic alert fetch queued by scheduleBackgroundTasks and removed in onPause.
     */
    private Runnable mRefreshDelayTask = new QZoneFriendFeedFragment$56(this);

    /**
     * Visit-notify fetch, posted by onRefreshFinished and scheduleBackgroundTasks and removed in
     * onPause.
     */
    private Runnable mVisitNotifyTask = new QZoneFriendFeedFragment$57(this);

    /**
     * The pressed state gets a mutated copy at alpha 66 of 255 (about 26 %), and every other state
     * keeps the original; mutate() stops the alpha from reaching the original through shared
     * state. Before Lollipop the alpha is drawn into a new bitmap instead of set on the drawable.
     */
    private StateListDrawable makePressedDrawable(Drawable drawable) {
        StateListDrawable oRes = new StateListDrawable();
        Drawable newDrawable = drawable.getConstantState().newDrawable().mutate();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            newDrawable = applyAlpha(newDrawable, 66);
        } else {
            newDrawable.setAlpha(66);
        }
        oRes.addState(new int[]{android.R.attr.state_pressed}, newDrawable);
        oRes.addState(new int[0], drawable);
        return oRes;
    }

    /**
     * Only a BitmapDrawable is redrawn through a Paint with the given alpha into a new ARGB_8888
     * bitmap of the same size; any other drawable is returned unchanged.
     */
    private Drawable applyAlpha(Drawable drawable, int alpha) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitMap = bitmapDrawable.getBitmap();
            Bitmap bmap = Bitmap.createBitmap(bitMap.getWidth(), bitMap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmap);
            Paint paint = new Paint();
            paint.setAlpha(alpha);
            c.drawBitmap(bitMap, 0, 0, paint);
            drawable = new BitmapDrawable(getResources(), bmap);
        }
        return drawable;
    }

    /**
     * A null context, a missing package or any other exception from the package manager all give
     * false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;

        if (context != null) {
            PackageInfo info = null;

            try {
                info = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            } catch (Exception e) {
                return installed;
            }

            if (info != null) {
                installed = true;
            }
        }

        return installed;
    }


    private boolean isAdShowing() {
        return false;
    }

    /**
     * True for positions above the cover padding, e.g. 50 with padding 120 gives -70 < 0.
     */
    private boolean isAboveCoverPadding(int position) {
        return (position - CoverEnv.getCoverFriendPaddingTop()) < 0;
    }

    @Override
    protected void onNetStateChanged(boolean isEnable) {
        super.onNetStateChanged(isEnable);
    }

    /**
     * Created lazily by scheduleLocationCheck and removed from the background thread in onDestroy.
     */
    private Runnable mPreloadTask = null;


    /**
     * Added after the base observers; each source and code registered here is handled in
     * onEventUIThread.
     */
    @Override
    protected void registerEventObservers() {
        super.registerEventObservers();


        EventCenter.getInstance().addUIObserver(this, "Lbs", 4, 2);
        EventCenter.getInstance().addUIObserver(this, "WriteOperation", 38);
        EventCenter.getInstance().addUIObserver(this, "Personalize", 2, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 21, 22, 23, 24);
        EventCenter.getInstance().addUIObserver(this, "UnRead", 1);
        EventCenter.getInstance().addUIObserver(this, "Qboss", 1);
        EventCenter.getInstance().addUIObserver(this, "Feed", 19, 14);
        EventCenter.getInstance().addUIObserver(this, AdapterConst$CommService.EVENT_SOURCE_NAME, 11);
        EventCenter.getInstance().addUIObserver(this, "Feed", 25);
        EventCenter.getInstance().addUIObserver(this, "Feed", 27);
        EventCenter.getInstance().addUIObserver(this, "Feed", 32);


        EventCenter.getInstance().addUIObserver(this, "CustomPlayer", 1);
        EventCenter.getInstance().addUIObserver(this, "MusicPlayer", 1);
        EventCenter.getInstance().addUIObserver(this, "WidgetAI", 1);
        EventCenter.getInstance().addUIObserver(this, "HeadMenu", 1);
        EventCenter.getInstance().addUIObserver(this, "WidgetAI", 2);
        EventCenter.getInstance().addUIObserver(this, "QzoneAlbum", 20);
        EventCenter.getInstance().addUIObserver(this, "TiantaiEvent", 1);
        EventCenter.getInstance().addUIObserver(this, "CustomBanner", 1);
        EventCenter.getInstance().addUIObserver(this, "QQHead", 1);
        EventCenter.getInstance().addUIObserver(this, "QQStory", 1);
        EventCenter.getInstance().addUIObserver(this, "QQStory", 3);
    }

    /**
     * Ignores events while finishing, builds the adapter if needed, lets the base class handle the
     * event, then dispatches by source name and event code.
     */
    @Override
    public void onEventUIThread(Event event) {
        if (isFinishing()) {
            QZLog.i("QZLog", 2, "QZoneFriendFeedFragment不可见，event不处理", String.valueOf(event));
            return;
        }

        ensureAdapter();

        super.onEventUIThread(event);
        Object[] params = (Object[]) event.params;
        if ("Feed".equals(event.source.getName())) {
            switch (event.what) {
                // Feed events: 14 refreshes, 19 redraws the list, 25 refreshes and scrolls up, 27
                // posts $50, and 32 posts $51 with an index taken from params.
                case 14:
                    refresh(0L);
                    break;

                case 19:
                    super.notifyDataChanged();
                    break;

                case 25:
                    refresh(0L);
                    scrollToTop();
                    break;

                case 27:
                    QZLog.d(TAG, 1, "-------------first operate feed closed,so tryToShowWaitingBanner.");
                    getHandler().post(new QZoneFriendFeedFragment$50(this));
                    break;

                // Needs at least two params with an Integer first; anything else is ignored.
                case 32:
                    if (params != null && params.length > 1 && params[0] instanceof Integer) {
                        int index = (Integer) params[0];
                        getHandler().post(new QZoneFriendFeedFragment$51(this, index));
                    }
                    break;
                default:
                    break;
            }
        } else if ("WriteOperation".equals(event.source.getName())) {
            // 38: the user closed a feed (an ad's feedback, a banner's close button): its row leaves the list.
            List shown = ((FriendFeedAdapter) getFeedListAdapter(this)).getFeedList();
            // params[0] is the closed feed's feedskey; only the first matching row is hidden.
            if (shown != null && params != null && params[0] != null) {
                for (Object item : shown) {
                    if (params[0].equals(((BusinessFeedData) item).getFeedCommInfo().feedskey)) {
                        dataFactory.onFeedHidden((BusinessFeedData) item);
                        break;
                    }
                }
            }
        } else if ("Personalize".equals(event.source.getName())) {
            switch (event.what) {
                case 2:
                    reloadFeeds();
                    break;
                case 4:
                case 12:
                case 15:
                case 23:
                case 24:
                    refresh(0L);
                    break;
                case 5:
                    FeedCacheManager.getInstance().refreshFeed(LoginData.getInstance().getUin(), getHandler());
                    break;
                case 10:
                    scheduleSignInTimeout();
                    break;
                case 14:
                    getHandler().postDelayed(new QZoneFriendFeedFragment$52(this), 1500L);
                    break;
                // params[0] must be an Integer and params[1] a String; a failed cast is logged and
                // the feeds are not reloaded.
                case 17:
                    try {
                        ((Integer) ((Object[]) event.params)[0]).intValue();
                        String extra = (String) ((Object[]) event.params)[1];
                        reloadFeeds();
                    } catch (Exception e) {
                        QZLog.e("personalizedvip", e.toString());
                    }
                    break;
                case 18:
                    FeedCacheManager.getInstance().refreshFeed(LoginData.getInstance().getUin(), getHandler());
                    reloadFeeds();
                    break;
                case 21:
                    refresh(0L);
                    break;
                default:
                    break;
            }
        }
        else if ("Qboss".equals(event.source.getName())) {
            switch (event.what) {
                case 1:
                    // params[0] is a map of report infos, handed to $53 on Normal_HandlerThread.
                    if (params != null && params.length > 0) {
                        Map infos = (Map) params[0];
                        if (infos != null) {
                            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QZoneFriendFeedFragment$53(this, infos));
                        }
                    }
                    break;
                default:
                    break;
            }

        }
        else if (AdapterConst$CommService.EVENT_SOURCE_NAME.equals(event.source.getName())) {
            int what = event.what;
        }
        else if ("CustomPlayer".equals(event.source.getName())) {
            int what = event.what;
        }
        else if ("MusicPlayer".equals(event.source.getName())) {
            int what = event.what;
        } else if ("WidgetAI".equals(event.source.getName())) {
            // params[0] is the Boolean passed to $54 on the background thread; a bad or missing
            // parameter is logged.
            switch (event.what) {
                case 1:
                    try {
                        Boolean hasWidgetAi = (Boolean) params[0];
                        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new QZoneFriendFeedFragment$54(this, hasWidgetAi));
                    } catch (Exception e) {
                        QZLog.e(TAG, QZLog.getStackTraceString(e));
                    }
                    break;
                // Params: [0] a RapidCommentExpressionInfo, [1] an Integer entry, and optionally
                // [4] a Boolean showLoading, read only when there are at least five. The feed
                // stored in FeedActionUtil.forwardMap under the action-panel key is forwarded with
                // that expression; nothing happens when no feed is stored.
                case 2: {
                    Object[] pamas = (Object[]) event.params;
                    if (pamas == null || (pamas.length < 2)) {
                        break;
                    }

                    Object widgetDataObj = pamas[0];
                    Object entryObj = pamas[1];
                    boolean showLoading = false;
                    if (pamas.length >= 5 && (pamas[4] instanceof Boolean)) {
                        showLoading = (Boolean) pamas[4];
                    }
                    if (widgetDataObj == null || !(widgetDataObj instanceof RapidCommentExpressionInfo)) {
                        break;
                    }
                    if (entryObj == null || !(entryObj instanceof Integer)) {
                        break;
                    }
                    RapidCommentExpressionInfo expressionObj = (RapidCommentExpressionInfo) widgetDataObj;
                    BusinessFeedData data = (BusinessFeedData) FeedActionUtil.forwardMap.get("open_action_panel_ahare_to_qzone_key");
                    if (data != null) {
                        QZoneFeedService.getInstance().forwardWithExpression(data, "", "", null, false, -1L, showLoading, expressionObj, ((Integer) entryObj).intValue());
                    }
                    break;
                }
                default:
                    break;
            }
        } else if ("HeadMenu".equals(event.source.getName())) {
            switch (event.what) {
                case 1:
                    if (titleBar != null) {
                        ((FadingTitleBar) titleBar).setHeadMenuCallback(new FriendFeedHeadMenuClickListener(this));
                    }
                    break;
                default:
                    break;
            }
        } else if ("QzoneAlbum".equals(event.source.getName())) {
            switch (event.what) {
                case 20:
                    refresh(0L);
                    break;
                default:
                    break;
            }
        } else if ("TiantaiEvent".equals(event.source.getName())) {
            onTiantaiEvent(event.what);
        } else if ("CustomBanner".equals(event.source.getName())) {
            // params[0] is the fee data, shown as banner type 21 without the canDisplayBanner
            // check.
            switch (event.what) {
                case 1:
                    CustomBannerFeeData customBannerFeeData = (CustomBannerFeeData) params[0];
                    BannerStruct finishBannerData = new BannerStruct();
                    finishBannerData.type = 21;
                    finishBannerData.feeData = customBannerFeeData;
                    mBubbleManager.showBubble(finishBannerData);
                    break;
                default:
                    break;
            }
        } else if ("QQHead".equals(event.source.getName())) {
            handleQQHeadEvent(event);
        } else if ("QQStory".equals(event.source.getName())) {
        }
    }

    private boolean handleQQHeadEvent(Event event) {
        int what = event.what;
        return true;
    }

    private void onTiantaiEvent(int eventStatus) {

    }

    /**
     * Remembers that the user left the page, which the next onResume acts on.
     */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        mUserLeaveHint = true;
        QZLog.i("QZLog", 1, "***************onUserLeaveHint***************");
    }

    private void reportViewClick(int viewID) {
    }

    @Override
    protected String getFeedCmd() {
        return "getActiveFeeds";
    }

    /**
     * Shows medal banner type 13 only for data with retcode 0 and only while banners can be shown.
     */
    private void showMedalBanner(MedalBannerInfo data) {
        if (canDisplayBanner()) {
            if (data != null && data.retcode == 0) {
                BannerStruct bubbleData = new BannerStruct();
                bubbleData.type = 13;
                bubbleData.content = data.bannerText;
                bubbleData.jumpUrl = data.jumpUrl;
                bubbleData.jumpSchema = data.jumpSchema;
                mBubbleManager.showBubble(bubbleData);
            }
        }
    }


    /**
     * Skips an empty list or one reaching FeedAlertConfig.getMaxAlertUserCount(). The text starts
     * with the first pair's name; the suffix counts 2 for two pairs and newCnt for more, e.g. 4
     * pairs with newCnt 7 name 7 friends. Jump type 1 gives type 2, subtype 2, and type 2 is
     * dropped unless SpecialPushHide is non-zero, then type 11. Other values keep the struct's
     * default type.
     */
    private void showFriendUpdateBubble(ArrayList arrUinTypePair, long newCnt, int feedType) {
        if (arrUinTypePair == null || arrUinTypePair.size() <= 0 || arrUinTypePair.size() >= FeedAlertConfig.getMaxAlertUserCount()) {
            return;
        }
        StringBuilder sb = new StringBuilder();

        String finishStr = "";
        if (arrUinTypePair.size() == 1) {
            sb.append((String) ((Pair) arrUinTypePair.get(0)).second);
            finishStr = " 有了新动态";
        }
        if (arrUinTypePair.size() == 2) {

            sb.append((String) ((Pair) arrUinTypePair.get(0)).second);

            finishStr = "等2名好友 有了新动态";

        }
        if (arrUinTypePair.size() > 2) {

            sb.append((String) ((Pair) arrUinTypePair.get(0)).second);

            finishStr = "等" + newCnt + "名好友 有了新动态";

        }

        BannerStruct bannerDesc = new BannerStruct();
        if (feedType == 1) {
            bannerDesc.type = 2;
            bannerDesc.subType = 2;
        } else if (feedType == 2) {
            if (QzoneConfig.getInstance().getConfig("QZoneSetting", "SpecialPushHide", 0) == 0) {
                return;
            }
            bannerDesc.type = 11;
        }
        bannerDesc.content = sb.toString();
        bannerDesc.suffixText = finishStr;
        bannerDesc.avatars = arrUinTypePair;

        if (canDisplayBanner()) {
            mBubbleManager.showBubble(bannerDesc);
        }
    }


    /**
     * Main path for loaded lists. A non-empty list sets state 500, and an empty refresh sets 0 and
     * runs doAfterFeedsShow. It rescans the follow guide, puts stored recommendations back on
     * non-refresh loads, hands the list to the adapter and posts $58. A refresh clears the saved
     * position and finishes in onRefreshFinished; otherwise a saved position is restored once
     * unless a refresh is pending.
     */
    @Override
    public void updateFeedData(List updateList, boolean isRefresh) {
        ensureAdapter();
        if (updateList != null && updateList.size() > 0) {
            setListState(500);
        } else if (isRefresh) {

            setListState(0);

            doAfterFeedsShow();

        }
        mHasFollowGuide = false;
        mFollowGuideFeed = null;
        mFollowGuidePosition = -1;
        if (null != updateList) {
            BusinessFeedData businessFeedData = null;
            int i = 0;
            for (int size = updateList.size(); i < size; i++) {
                businessFeedData = (BusinessFeedData) updateList.get(i);
                if (null != businessFeedData && null != businessFeedData.cellFollowGuide) {
                    mFollowGuidePosition = i;
                    if (businessFeedData.cellFollowGuide.getStatus() == 2) {
                        mHasFollowGuide = true;
                        mFollowGuideFeed = businessFeedData;
                        break;
                    }
                }
            }
        }

        // re-insert each recommended feed right after the feed it was recommended for
        if (!isRefresh && updateList != null && mFollowRecommFeedMap != null) {
            for (Iterator iterator = mFollowRecommFeedMap.keySet().iterator(); iterator.hasNext(); ) {
                BusinessFeedData followFeed = (BusinessFeedData) iterator.next();
                // updateList is changed in place; each insertion shifts later indexes, and indexOf
                // searches the updated list again for the next pair.
                int followIndex = updateList.indexOf(followFeed);
                BusinessFeedData recommFeed = mFollowRecommFeedMap.get(followFeed);
                if (followIndex >= 0 && recommFeed != null) {
                    updateList.add(followIndex + 1, recommFeed);
                }
            }
        }
        ((FriendFeedAdapter) adapter).setFeeds(updateList);

        setListState(getListState());
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QZoneFriendFeedFragment$58(this));


        if (isRefresh) {
            FriendFeedFragment.sTiantaiPosition = 0;
            sLastFromTop = 0;
            onRefreshFinished();
        }

        if ((FriendFeedFragment.sTiantaiPosition != 0 || sLastFromTop != 0) && !mNewFlag) {
            QZLog.i(TAG, "---------setSelection--updateFeedData-- tiantai" + FriendFeedFragment.sTiantaiPosition + ",friendFeedLastFromTop=" + sLastFromTop
                    + ",friendFeedHasTiantai=" + sFriendFeedHasTiantai);

            // Without headers the list's top padding is added, so the offset is measured the same
            // way as when headers exist.
            if (pullView.getListView().getHeaderCount() == 0) {
                sLastFromTop += pullView.getListView().getPaddingTop();
            }

            pullView.getListView().setSelectionFromTop(FriendFeedFragment.sTiantaiPosition, sLastFromTop);

            FriendFeedFragment.sTiantaiPosition = 0;
            sLastFromTop = 0;

        }
    }


    /**
     * Hands the list to the adapter with true as the second argument when refreshing or when the
     * count changed (e.g. 20 rows to 25), and false when the count is unchanged; a null list
     * counts as 0.
     */
    @Override
    public void updateFeedDataPartial(List updataList, boolean isRefresh) {
        ensureAdapter();
        int oldSize = adapter.getCount();
        int newSize = updataList == null ? 0 : updataList.size();

        QZLog.i(TAG, "Feed增量更新 updateFeedDataPartion oldCount=" + oldSize + " newCount=" + newSize);

        ((FriendFeedAdapter) adapter).setFeeds(updataList, isRefresh || newSize != oldSize);
    }

    /**
     * Null until initData has run.
     */
    @Override
    public FeedDataManager getFeedDataManager() {
        return mFeedDataManager;
    }

    @Override
    public FeedStateInfo getDataPresenter() {
        return FriendFeedDataManager.getInstance();
    }

    /**
     * Key under which the base class stores this page's last refresh time.
     */
    @Override
    protected String getRefreshKey() {
        return "key_active_feed_refresh_last_timestamp";
    }

    /**
     * After the base handling, reports live-show and friend-video feeds, triggers the half-page
     * preload, records the highest index seen and posts $59 to Report_HandlerThread.
     */
    @Override
    public void onFeedDisplayed(View view, int index, int listTotalCount, BusinessFeedData data) {
        super.onFeedDisplayed(view, index, listTotalCount, data);
        if (data != null && data.isRecommendLiveShowContainerFeed()) {
            MiscReportUtils.reportLiveShowFeed(data, index);
        }

        if (data != null && data.isFriendVideoFeed()) {
            if ((data.getFeedCommInfo().feedsAttr2 & 4194304) != 0) {
                FeedEnv.getInstance().report(693, 1, 0, (String) null);
            } else {
                FeedEnv.getInstance().report(691, 1, 0, (String) null);
            }
        }

        // preload the next page once the user has scrolled half a page from the end
        if (mFeedDataManager.isPreloadEnabled() && mFeedDataManager.getPageSize() > 0 && mMaxVisiblePosition < index
                && listTotalCount - index == mFeedDataManager.getPageSize() / 2 && mFeedDataManager.hasMore()) {
            // E.g. page size 20 and 50 rows: index 40 leaves 10 = 20 / 2 to the end, so the next
            // page loads, but only when 40 exceeds every index seen before and more data exists.
            preloadMore();

            QZLog.i(TAG, "onDisplayViewonGetMore, position=" + index);
        }
        mMaxVisiblePosition = Math.max(mMaxVisiblePosition, index);

        QzoneHandlerThreadFactory.getHandlerThread("Report_HandlerThread").post(new QZoneFriendFeedFragment$59(this, data, index));
    }

    /**
     * Reports one exposure for each displayed feed that has audio info.
     */
    public void reportAudioFeed(BusinessFeedData feed) {
        if (feed != null && feed.getAudioInfo() != null) {
            LpReportInfo_pf00064 pf64AudioFeedExposure = new LpReportInfo_pf00064("654", "1");
            LpReportManager.getInstance().reportToPF00064(pf64AudioFeedExposure, false, false);
        }
    }

    /**
     * Reports a live-video feed's exposure. The live user type is 1 when the viewer is the author,
     * or the original author for a repost, else 2. The reported author is the original author when
     * there is one, with the reposter as repost_uin. The source is 3 for famous-space
     * recommendations, else 1; the action is 1 when auto-play applies, else 2.
     */
    public void reportLiveVideoExposure(BusinessFeedData feed) {
        if (feed != null && feed.isLiveVideoFeed()) {
            BusinessFeedData originalFeed = null;
            if (feed.getOriginalInfo() != null) {
                originalFeed = feed.getOriginalInfo();
            }
            long myUin = FeedEnv.getInstance().getLoginUin();
            long authorUin = 0;
            long originalAuthorUin = 0;
            long liveAuthorType = 2;
            if (feed.getUser() != null) {
                authorUin = feed.getUser().uin;
            }
            if (originalFeed != null && originalFeed.getUser() != null) {
                originalAuthorUin = originalFeed.getUser().uin;
            }
            // && binds tighter than ||: the viewer owns the live when there is no original and
            // they are the author, or there is one and they are its author.
            if (originalAuthorUin == 0 && myUin == authorUin || originalAuthorUin != 0 && myUin == originalAuthorUin) {
                liveAuthorType = 1;
            }
            String shuoshuoId = "";
            if (feed.getIdInfo() != null) {
                shuoshuoId = feed.getIdInfo().cellId;
            }
            int liveStatus = 0;
            if (feed.getCellLive() != null) {
                liveStatus = feed.getCellLive().roomstat;
            }
            // room states 2 and 3 are reported with swapped codes
            if (liveStatus == 2) {
                liveStatus = 3;
            } else if (liveStatus == 3) {
                liveStatus = 2;
            }
            long realShareUin = originalAuthorUin != 0 ? originalAuthorUin : authorUin;
            int videoSources = 1;
            if (feed.getFeedCommInfo() != null
                    && feed.getFeedCommInfo().isFamousSpaceRecommFeed()) {
                videoSources = 3;
            }
            String repostUin = originalAuthorUin != 0 ? "" + authorUin : "";
            int videoAction = 2;
            if (feed.isLiveVideoFeed() && feed.getAllVideoInfo() != null
                    && feed.getAllVideoInfo().isAutoPlay() &&
                    FeedEnv.getInstance().isAutoPlayEnabled()) {
                videoAction = 1;
            }
            Map<String, String> reportParams = new HashMap<String, String>();
            reportParams.put("video_sources", "" + videoSources);
            reportParams.put("vid", feed.getCellLive().roomid);
            reportParams.put("author_uin", "" + realShareUin);
            reportParams.put("shuoshuoid", shuoshuoId);
            reportParams.put("repost_uin", repostUin);
            reportParams.put("live_user_type", "" + liveAuthorType);
            reportParams.put("live_state", "" + liveStatus);
            reportParams.put("live_page", "4");
            if (QZLog.isColorLevel()) {
                QZLog.i(TAG, "直播feed曝光上报");
            }
            LpReportInfo_dc00321.report(8, 112,
                    videoAction, reportParams, ReportHelper.getInstance(REPORT_SOURCE).getReportParam());
        }
    }

    /**
     * A foot banner may show only at slot 4, while banners can be shown and no bubble is showing.
     */
    @Override
    protected boolean canShowFootBanner(int num) {
        return 4 == num &&
                canDisplayBanner() && !mBubbleManager.isShowing() && !mBubbleManager.isShowing();
    }

    public BubbleManager getBubbleManager() {
        return mBubbleManager;
    }

    /**
     * Creates mPreloadTask ($60) on first use and posts it one second later on the background
     * thread, once for each finished refresh.
     */
    private void scheduleLocationCheck() {
        if (mPreloadTask == null) {
            mPreloadTask = new QZoneFriendFeedFragment$60(this);
        }
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread")
                .postDelayed(mPreloadTask, 1000L);
    }


    @Override
    public boolean checkNetworkConnect() {
        return super.checkNetworkConnect();
    }

    /**
     * Banner type this page stamps on the banner data it builds (255).
     */
    @Override
    public int getFeedBannerType() {
        return 255;
    }

    /**
     * Current index of the title bar, or 0 without one.
     */
    public int getPresenterPageIndex() {
        if (titleBar != null) {
            return ((FadingTitleBar) titleBar).getCurrentIndex();
        } else {
            return 0;
        }
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Posts $61 through ThreadManager, runs the one-time feed-shown work, then lets the base class
     * handle the draw.
     */
    @Override
    public void onFeedsDrawn() {

        QZLog.i("qzone_launch", 1, "feedview draw pos:0");

        ThreadManager.post(new QZoneFriendFeedFragment$61(this), 5, null, true);


        doAfterFeedsShow();
        super.onFeedsDrawn();
    }


    /**
     * Null until the adapter exists.
     */
    public List getFeedItems() {
        return adapter != null ? ((FriendFeedAdapter) adapter).getFeedList() : null;
    }

    /**
     * True only when the send flag is set and at least one photo path is present.
     */
    private boolean hasPhotoSendExtra(Intent data) {
        if (data != null && data.getExtras() != null) {
            boolean flag = data.getBooleanExtra("PhotoConst.SEND_FLAG", false);
            List<String> list = data.getExtras().getStringArrayList("PhotoConst.PHOTO_PATHS");

            if (flag && list != null && list.size() > 0) {
                return true;
            }
        }
        return false;

    }

    /**
     * Opens the mood publisher with every extra of the incoming intent, or with none when there
     * are none.
     */
    private void startPublishMood(Intent data) {
        Intent intent = new Intent(getActivity(), QZonePublishMoodActivity.class);
        if ((data == null) || (data.getExtras() == null)) {
            startActivity(intent);
            return;
        }
        intent.putExtras(data.getExtras());
        startActivity(intent);
    }


    /**
     * Tells the feed UI the list is active again and clears the follow-recommend state, so a fresh
     * load can request recommendations for the same feeds again.
     */
    @Override
    protected void onFeedsLoaded2(QZoneResult result) {


        if (pullView != null) {
            ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).onFriendFeedActivityResume(pullView, ((XListView) pullView).getListState(), DeviceUtil.getListVisibleHeight());
        }

        if (mShowedFollowRecommFeeds != null) {
            mShowedFollowRecommFeeds.clear();
        }
        if (mFollowRecommFeedMap != null) {
            mFollowRecommFeedMap.clear();
        }
    }

    /**
     * Posts $62 to Normal_HandlerThread after 500 ms.
     */
    private void scheduleGpsReport() {
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").postDelayed(new QZoneFriendFeedFragment$62(this), 500L);
    }

    @Override
    protected void onFeedListReset() {
        super.onFeedListReset();
    }


    /**
     * Reports the load-more cost as step 101 of the qzone_refresh_more trace.
     */
    private void reportMoreFeedEnd() {
        long cost = TimeCostTrace.getTrace("qzone_refresh_more").getStepCost("101");
        LinkReport.reportMoreFeedEnd(LoginData.getInstance().getUinString(), cost);
        QZLog.i("qzone_refresh_more", 2, "morFeedFinishReport");
    }

    /**
     * Reports the refresh cost as step 100 of the qzone_refresh trace.
     */
    private void reportRefreshEnd() {
        long cost = TimeCostTrace.getTrace("qzone_refresh").getStepCost("100");
        LinkReport.reportRefreshFeedEnd(LoginData.getInstance().getUinString(), cost);
        QZLog.i("qzone_refresh_more", 2, "refreshFeedFinshReport");
    }


    /**
     * A null view is ignored entirely; otherwise the base class and the banner manager both get
     * the state.
     */
    @Override
    protected void onScrollStateChanged(AbsListView view, int scrollState) {
        if (view != null) {
            super.onScrollStateChanged(view, scrollState);
            mBannerManager.onScrollStateChanged(view, scrollState);
        }
    }


    /**
     * true asks for a recommendation (action type 1) once per feed; false removes the recommended
     * feed inserted for it, if any.
     */
    public void handleFollowRecommData(BusinessFeedData followRecommFeed, boolean isShow) {

        if (isShow) {
            if (null == mShowedFollowRecommFeeds) {
                mShowedFollowRecommFeeds = new ArrayList<>();
            }
            if (!mShowedFollowRecommFeeds.contains(followRecommFeed)) {
                mShowedFollowRecommFeeds.add(followRecommFeed);
                QZoneFeedFollowRecommService.getInstance().requestRecommend(getHandler(), followRecommFeed, 1, null);
            } else {
                QZLog.d("QZoneFeedFollowRecommService", 2, "showedFollowRecommData contains return ");
            }
        } else {
            if (mFollowRecommFeedMap != null
                && mFollowRecommFeedMap.containsKey(followRecommFeed)) {
                BusinessFeedData recommFeed = mFollowRecommFeedMap.remove(followRecommFeed);
                removeFollowRecommFeed(recommFeed);
            }
        }
    }

    /**
     * Asks for a recommendation once per feed; a feed already recorded is only logged.
     */
    public void setFollowRecommShown(BusinessFeedData feed, int actionType, String moodId) {
        if (null == mShowedFollowRecommFeeds) {
            mShowedFollowRecommFeeds = new ArrayList<>();
        }
        if (!mShowedFollowRecommFeeds.contains(feed)) {
            mShowedFollowRecommFeeds.add(feed);
            QZoneFeedFollowRecommService.getInstance().requestRecommend(getHandler(), feed, actionType, moodId);
        } else {
            QZLog.d("QZoneFeedFollowRecommService", 2, "showedFollowRecommData contains return ");
        }
    }

    /**
     * Feeds a recommendation was requested for, in request order; handleFollowRecommResult accepts
     * a result only for the last one, and onFeedsLoaded2 clears the list.
     */
    private ArrayList<BusinessFeedData> mShowedFollowRecommFeeds;

    /**
     * Row and request context stored before another activity starts; the 201212xx results read it
     * back and check its requestCode.
     */
    private PendingAction mPendingAction = null;

    /**
     * Follow feed mapped to the recommended feed inserted after it; updateFeedData reads it to put
     * pairs back, and removeFollowRecommFeed and onFeedsLoaded2 clear entries.
     */
    private ConcurrentHashMap<BusinessFeedData, BusinessFeedData> mFollowRecommFeedMap;

    public void setPendingAction(PendingAction action) {
        mPendingAction = action;
    }

    /**
     * Removes every map entry whose value equals recommFeed, forgets their keys as requested so
     * they can be asked for again, then takes the row out of the adapter.
     */
    public void removeFollowRecommFeed(BusinessFeedData recommFeed) {
        if (recommFeed == null) {
            return;
        }
        BaseAdapter ad = adapter;
        if (ad instanceof FriendFeedAdapter && mFollowRecommFeedMap != null) {
            if (mFollowRecommFeedMap.containsValue(recommFeed)) {
                QZLog.d("QZoneFeedFollowRecommService", 2, "removeFollowRecommFeed ");
                Iterator<Map.Entry<BusinessFeedData, BusinessFeedData>> it = mFollowRecommFeedMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<BusinessFeedData, BusinessFeedData> entry = it.next();
                    BusinessFeedData f = entry.getValue();
                    if (f != null && f.equals(recommFeed)) {
                        BusinessFeedData key = entry.getKey();
                        if (mShowedFollowRecommFeeds != null
                            && mShowedFollowRecommFeeds.contains(key)) {
                            mShowedFollowRecommFeeds.remove(key);
                        }
                        it.remove();
                    }
                }
                ((FriendFeedAdapter) ad).removeFeed(recommFeed);
            }
        }
    }


    private void noopShow() {

    }

    private void noopResume() {

    }


    /**
     * True only while a friend-feed pull list is refreshing; any other list type counts as not
     * refreshing.
     */
    private boolean isListRefreshing() {
        if (pullView == null || !(pullView instanceof QZonePullToRefreshListViewForFriendFeeds)) {
            return false;
        }
        return ((QZonePullToRefreshListViewForFriendFeeds) pullView).isRefreshing();
    }


    /**
     * After the base report, posts $63 with the trace through ThreadManager.
     */
    @Override
    public void reportPerfTime(TimeCostTrace trace) {
        super.reportPerfTime(trace);
        ThreadManager.post(new QZoneFriendFeedFragment$63(this, trace), 5, null, false);
    }


    /**
     * Logs the start-up costs and, unless the page was recreated, reports them when both totals
     * are valid. Above qzone_launch_slow_threshold (default 5000 ms) a step dump is added. The tag
     * is cold or warm (app_create > 0) by first or normal entry.
     */
    public void reportLaunchCost(TimeCostTrace trace) {
        long click2LoadActivityCreate = trace.getStepCost("click2LoadActivityCreate");
        long app_create = trace.getStepCost("App_onCreate");
        long activityOnCreateTime = trace.getStepCost("FriendFeed_onCreate");

        long click2Window = trace.getStepCost("click2WindowShow");

        long click2LoadCompleted = trace.getStepCost("click2LoadCompleted");

        QZLog.i("qzone_launch", 1, "\n点击入口到feeds显示耗时:", click2LoadCompleted, "ms,\n点击入口到窗口显示耗时:", click2Window, "ms,\n点击入口到好用动态创建耗时:", click2LoadActivityCreate, "ms,\n进程创建耗时（热启动的情况为-1）:", app_create, "ms,\n好有动态oncreate耗时:", activityOnCreateTime, "ms,\n是否是首次进入好友动态：", (QZoneAppInterface.isFirstEnterActivity()));

        if (recreated) {
            QZLog.i("qzone_launch", 1, "当前页面是系统恢复重建，not report");
            return;
        }
        if (isValidTimestamp(click2LoadCompleted) && isValidTimestamp(click2Window)) {

            if (click2LoadCompleted > QzoneConfig.getInstance().getConfig("QZoneSetting", "qzone_launch_slow_threshold", 5000)) {
                String s = trace.dumpStepCostV2();
                Map detailMap = new HashMap();
                detailMap.put("TimeCostdetail", s);
                QZLog.d("qzone_launch", 2, "TimeCostdetail", s);
                LinkReport.reportQZoneLaunch(LoginData.getInstance().getUinString(), click2LoadCompleted, detailMap);
            } else {
                LinkReport.reportQZoneLaunch(LoginData.getInstance().getUinString(), click2LoadCompleted, null);
            }

            HashMap buiness_param = new HashMap();
            buiness_param.put("click2ActivityCreate", String.valueOf(click2LoadActivityCreate));
            buiness_param.put("app_create", String.valueOf(app_create));
            buiness_param.put("activity_oncreate", String.valueOf(activityOnCreateTime));
            buiness_param.put("click2Window", String.valueOf(click2Window));
            buiness_param.put("total", String.valueOf(click2LoadCompleted));
            boolean isCold = false;
            if (app_create > 0) {
                isCold = true;
            }
            boolean isFirst = QZoneAppInterface.isFirstEnterActivity();

            String reportTag = null;

            if (isCold && isFirst) {
                reportTag = "QzoneStartupCost_Cold_First";
            } else if (isCold && !isFirst) {
                reportTag = "QzoneStartupCost_Cold_Normal";
            } else if (!isCold && isFirst) {
                reportTag = "QzoneStartupCost_Warm_First";
            } else if (!isCold && !isFirst) {
                reportTag = "QzoneStartupCost_Warm_Normal";
            }
            // Within qzoneStartupReportCodeTime seconds (default 14,400, i.e. 4 hours) of the last
            // report, only cold first launches are sent; e.g. a warm normal launch 2 hours later
            // clears the tag and is not reported.
            long lastReportTime = LocalConfig.getLong("startup_last_report_time", 0L);
            int qzoneReportCodeTime = QzoneConfig.getInstance().getConfig("QZoneSetting", "qzoneStartupReportCodeTime", 14400);

            long currentTimeMillis = System.currentTimeMillis();
            long div = currentTimeMillis - lastReportTime;
            // sampling: only cold first launches are reported inside the interval
            if (div < qzoneReportCodeTime * 1000 && !("QzoneStartupCost_Cold_First".equals(reportTag))) {
                QZLog.i("qzone_launch", 2, reportTag, " div:", div, ",设置tag=null来达到抽样不上报的目的");
                reportTag = null;
            }

            if (!TextUtils.isEmpty(reportTag)) {
                QZLog.i("qzone_launch", 2, reportTag, " div:", div, ",  进行启动耗时上报");
                StatisticCollector.getInstance(BaseApplication.getContext()).collectPerformance(LoginData.getInstance().getUinString(), reportTag, app_create > 0, click2LoadCompleted, 0L, buiness_param, "");
                LocalConfig.putLong("startup_last_report_time", currentTimeMillis);

                buiness_param.clear();
                buiness_param.put("costSeeFeeds", String.valueOf(click2LoadCompleted));
                buiness_param.put("costSeeWhiteBoard", String.valueOf(String.valueOf(click2Window)));
                buiness_param.put("isFirst", String.valueOf(isFirst));

                buiness_param.put("totalMemory", String.valueOf(DeviceInfoUtil.getTotalMemory()));

                buiness_param.put("isCold", String.valueOf(isCold));
                StatisticCollector.getInstance(BaseApplication.getContext()).collectPerformance(LoginData.getInstance().getUinString(), "qzoneStartUpCost", app_create > 0, click2LoadCompleted, 0L, buiness_param, "");
            }
        } else {
            if (QZLog.isColorLevel()) {
                QZLog.i("qzone_launch", 2, "点击入口到feeds显示耗时:", click2LoadCompleted, "看见窗口的耗时：", click2Window, ",数据不合法，不上报");
            }
        }
    }

    /**
     * A cost counts when it is non-negative and below the uptime clock: 850 with an uptime of
     * 3,600,000 passes, -1 fails.
     */
    private boolean isValidTimestamp(long time) {
        long bootTimestamp = SystemClock.uptimeMillis();
        return time >= 0 && bootTimestamp > time;
    }


    /**
     * True when the activity stopped without screen-off, the menu key or the home key being
     * recorded first.
     */
    public boolean isPausedForLeave() {
        QZLog.i(TAG, 4, "dev, mActivityStopped = " + mActivityStopped + ", mPressScreenOff = " + mPressScreenOff
                + ", mPressMenuKey = " + mPressMenuKey + ", mPressHomeKey = " + mPressHomeKey);
        return mActivityStopped && !mPressScreenOff && !mPressMenuKey && !mPressHomeKey;
    }

    /**
     * Clears all four flags that isPausedForLeave reads.
     */
    private void resetPressFlags() {
        mPressScreenOff = false;
        mPressHomeKey = false;
        mPressMenuKey = false;
        mActivityStopped = false;
    }


    /**
     * Read by isPausedForLeave; mPressMenuKey is set in onKeyDown.
     */
    boolean mPressScreenOff = false;
    boolean mPressHomeKey = false;
    private boolean mPressMenuKey = false;
    private boolean mActivityStopped = false;

    /**
     * Restored from saved state, updated by onHiddenChanged; onBackPressed finishes only while it
     * is true.
     */
    private boolean mFragmentVisible = true;

    @Override
    public void onBackPressed() {
        if (mFragmentVisible) {
            finish();
        }
    }

    /**
     * Registered in onActivityCreated for screen-off and close-system-dialogs, unregistered in
     * onDestroy.
     */
    private ScreenStateReceiver mScreenReceiver = new ScreenStateReceiver(this);

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        switch (i) {
            case KeyEvent.KEYCODE_MENU:
                mPressMenuKey = true;
                break;
            default:
                break;
        }
        return super.onKeyDown(i, keyEvent);
    }

    private void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mScreenReceiver, filter);
    }

    private void unregisterScreenReceiver() {
        unregisterReceiver(mScreenReceiver);
    }



    public void onFirstResumeHook() {
    }

    /**
     * The title bar's height, or the dimension resource when there is no title bar or it reports
     * 0.
     */
    public int getBannerHeight() {
        int height = 0;
        if (titleBar != null) {
            height = ((FadingTitleBar) titleBar).getTitleBarHeight();
        }
        return height == 0 ? getResources().getDimensionPixelSize(2131296289) : height;
    }


    /**
     * True while a FriendFeedFragment is the resumed fragment of its class.
     */
    public static boolean isFragmentResumed() {
        return BaseFragment.getResumedFragment(FriendFeedFragment.class) != null;
    }

    public static void resetRefreshState() {
        sTiantaiPosition = 0;
        sLastFromTop = 0;

    }

    /**
     * Clears the saved position first. At position 0 with the first child's top at or above the
     * cover padding it starts a pull refresh; off the top the base class scrolls; without pullView
     * nothing happens.
     */
    @Override
    public void scrollToTop() {
        resetRefreshState();
        if (pullView != null) {
            if (pullView.getListView() != null && pullView.getListView().getFirstPosition() == 0) {
                if (pullView.getListView().getChildCount() > 0
                        && pullView.getListView().getChildAt(0).getTop() <= CoverEnv.getCoverFriendPaddingTop()) {
                    pullView.startRefresh();
                }
            } else {
                super.scrollToTop();
            }
        }
    }

    @Override
    public int getReportPageId() {
        return 12;
    }

    @Override
    public int getFeedType() {
        return 1;
    }

    /**
     * mEmptyView must exist, which setupEmptyView guarantees.
     */
    @Override
    protected void applyEmptyLayout() {
        super.applyEmptyLayout();
        mEmptyView.setShowTopLine(false);
        mEmptyView.setTopIconTopMargin(AreaConst.dp48);
    }

    /**
     * Shows the configured icon with no message and the configured placeholder text as the
     * time-limit line.
     */
    @Override
    protected void showForbiddenView() {
        super.showForbiddenView();
        String forbiddenViewEmptyImageUrl = QzoneConfig.getInstance().getConfig("feedForbiddenPage", "forbiddenViewFeedEmptyImageUrl", "https://qzonestyle.gtimg.cn/aoi/sola/20190329164209_FqiPjwLnct.png");
        String placeHolder = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "activePageForbiddenViewFeedEmptySummary", "你暂时没有收到任何动态哦");
        mEmptyView.setMessageTopMargin(AreaConst.dp6);
        mEmptyView.setTimelimitTopMargin(AreaConst.dp12);
        mEmptyView.setMessageTextSize(18.0F);
        mEmptyView.setTimelimitTextSize(14.0F);
        mEmptyView.setTopIcon(forbiddenViewEmptyImageUrl);
        mEmptyView.setMessage(null);
        mEmptyView.setmTimelimitMessage(placeHolder);
    }

    /**
     * Same text sizes as the forbidden view, with an 8dp time-limit margin instead of 12dp.
     */
    @Override
    protected void showNormalEmptyView() {
        super.showNormalEmptyView();
        mEmptyView.setMessageTopMargin(AreaConst.dp6);
        mEmptyView.setTimelimitTopMargin(AreaConst.dp8);
        mEmptyView.setMessageTextSize(18.0F);
        mEmptyView.setTimelimitTextSize(14.0F);
    }

    /**
     * Set to 1 by the data restore just before it reloads the feeds.
     */
    public int pendingState;

    // Accessors for the fragment's tasks (QZoneFriendFeedFragment$N), which run outside it.

    public static BaseAdapter getAdapter(FriendFeedFragment fragment) {
        // getAdapter, getListAdapter, getFeedAdapter and getFeedListAdapter all return the same
        // adapter field.
        return fragment.adapter;
    }

    public static BaseAdapter getListAdapter(FriendFeedFragment fragment) {
        return fragment.adapter;
    }

    public static BaseAdapter getFeedAdapter(FriendFeedFragment fragment) {
        return fragment.adapter;
    }

    public static BaseAdapter getFeedListAdapter(FriendFeedFragment fragment) {
        return fragment.adapter;
    }

    public static QZoneEmptyView getEmptyView(FriendFeedFragment fragment) {
        return fragment.mEmptyView;
    }

    public static void refreshFeeds(FriendFeedFragment fragment) {
        // refreshFeeds and updateTitle both redraw the visible rows through refreshVisibleItems.
        fragment.refreshVisibleItems();
    }

    public static void updateTitle(FriendFeedFragment fragment) {
        fragment.refreshVisibleItems();
    }

    public static void refreshCoverState(FriendFeedFragment fragment) {
        fragment.onCoverChanged();
    }

    public static void refreshCover(FriendFeedFragment fragment) {
        fragment.onCoverChanged();
    }

    public void updateLayout() {
        refreshVisibleItems();
    }

    public static void showRefreshBanner(FriendFeedFragment fragment) {
        fragment.mBannerManager.refreshBanners();
    }

    public static void loadGpsTrace(FriendFeedFragment fragment) {
        fragment.reportGpsLocation();
    }

    public static void showSurprise(FriendFeedFragment fragment) {
        fragment.showVipReminder();
    }

    public static void showSignInEntry(FriendFeedFragment fragment) {
        fragment.registerSignInReceiver();
    }

    public static void showTopMenu(FriendFeedFragment fragment) {
        fragment.initPlusMenu();
    }

    public static void showAlbumBanner(FriendFeedFragment fragment) {
        fragment.scanLocalPhotos();
    }

    public static void showDelayedTip(FriendFeedFragment fragment) {
        fragment.showLoadingText();
    }

    /**
     * Shows the feeds the data manager kept from its last load.
     */
    public static void loadOfflineFeeds(FriendFeedFragment fragment) {
        fragment.getDataPresenter().loadFromCache();
    }

    public static long getLaunchTime(FriendFeedFragment fragment) {
        return fragment.mLaunchTime;
    }

    /**
     * The int argument is widened to the long field.
     */
    public static void setLaunchTime(FriendFeedFragment fragment, int launchTime) {
        fragment.mLaunchTime = launchTime;
    }

    public void setFeedLaunchTime(int launchTime) {
        mLaunchTime = launchTime;
    }

    public static SlideOutCaptureManager getUnreadNotifier(FriendFeedFragment fragment) {
        return fragment.mUnreadNotifier;
    }

    public static FriendFeedDataManager getFeedDataManager(FriendFeedFragment fragment) {
        return fragment.mFeedDataManager;
    }

    public static boolean isFootBannerShown(FriendFeedFragment fragment) {
        return fragment.mFootBannerShown;
    }

    public static void setFootBannerFlag(FriendFeedFragment fragment, boolean shown) {
        fragment.mFootBannerShown = shown;
    }

    public static void setFootBannerShown(FriendFeedFragment fragment, boolean shown) {
        fragment.mFootBannerShown = shown;
    }

    public static boolean isPeakRunning(FriendFeedFragment fragment) {
        return fragment.isPeakProcessRunning();
    }

    public static Activity getHostActivity(FriendFeedFragment fragment) {
        return fragment.getActivity();
    }

    public static Context getHostContext(FriendFeedFragment fragment) {
        return fragment.mHostContext;
    }

    public static boolean isNeedRefresh(FriendFeedFragment fragment) {
        return fragment.mNewFlag;
    }

    public static void setNeedRefresh(FriendFeedFragment fragment, boolean needRefresh) {
        fragment.mNewFlag = needRefresh;
    }

    public static void setRestored(FriendFeedFragment fragment, boolean restored) {
        fragment.mIsRestored = restored;
    }

    /**
     * Refreshes the list from the newest feed after delay milliseconds.
     */
    public void scheduleRefresh(long delay) {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh(0L);
            }
        }, delay);
    }

    public static int getVisibleCount(FriendFeedFragment fragment) {
        // Returns the visit-notify fetch interval in seconds set by handleVisitNotify.
        return fragment.mVisitNotifyInterval;
    }

    public static boolean hasNetworkConnection(FriendFeedFragment fragment) {
        return fragment.checkNetworkConnect();
    }

    public static String getWeishiPackage() {
        return WEISHI_PACKAGE;
    }

    public static String getWeishiPushService() {
        return WEISHI_PUSH_SERVICE;
    }

    public static String getSourceNameKey() {
        return SOURCE_NAME_KEY;
    }
}
