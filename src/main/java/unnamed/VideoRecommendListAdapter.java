/*
 * Presents a paged list of recommended videos in which one row at a time is current and may play.
 * setData and addData build dataList as a header item, recommend items and a footer item. getView
 * and bindItemView fill row holders, and bindVisibleItems rebinds visible rows in place. Scroll
 * callbacks reach updateCurrentHolder, which picks the most visible row as
 * currentHolder/currentHolder2; through onSelectionChanged and onListViewIdle that row's video
 * view or paster ad is handed to the shared video manager. Per-row springs move between 0.95 for
 * other rows and 0 for the current row, and applyOrientation runs a rotation spring for full
 * screen, where switchVideo walks the list by currentPosition2. Follow states, exposure sets and
 * the row height cache are shared state kept across rebinds.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$OnControllerEventListener;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.component.animation.rebound.SpringConfig;
import com.tencent.component.animation.rebound.SpringSystem;

import com.syteria.common.business.service.QZoneWriteOperationService;

import com.tencent.component.media.image.ImageLoader;

import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.commoncode.module.videorecommend.VideoRecommendConst;
import com.syteria.commoncode.module.videorecommend.model.PasterVideoInfo;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.albumcomponent.util.DateUtil;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManagerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManagerUtils.ChangeSurfaceResult;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import common.config.service.QzoneConfig;
import cooperation.qzone.LbsDataV2;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import android.widget.RelativeLayout;
import com.syteria.common.account.LoginData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;
import com.tencent.qphone.base.util.BaseApplication;
import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.report.lp.LpReportManager;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.syteria.module.feedcomponent.ui.FeedPicTextCardView;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.proxy.feedcomponent.widget.FeedDate;
import com.syteria.widget.AsynAutoGifImageView;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AvatarImageView;
import com.syteria.widget.CommonLine;
import com.syteria.module.feedcomponent.ui.NegativeFeedbackFeedView;
import com.syteria.proxy.feedcomponent.model.User;
import android.view.animation.TranslateAnimation;
import com.syteria.commoncode.module.videorecommend.widget.FeedVideoPasterDropdownAdvBanner;
import com.syteria.proxy.feedcomponent.model.YYTag;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.gdt.tangram.ad.qzone.AdClickData;
import com.tencent.mobileqq.qzoneplayer.video.DanmakuContainer;
import com.tencent.mobileqq.qzoneplayer.video.OperationContainer;
import com.tencent.mobileqq.qzoneplayer.video.TipFloatContainer;
import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView;
import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView$OnJumpToNextVideoListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import com.syteria.module.feedcomponent.ui.AnimationViewHelper;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;
import java.util.LinkedList;
import java.util.Map;
import android.widget.SeekBar;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullPaster;
import android.os.ConditionVariable;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import com.tencent.ads.monitor.AdMonitorEvent;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import java.lang.reflect.Method;
import android.util.Pair;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.EventSource;
import com.syteria.commoncode.module.videorecommend.model.TopicFeedData;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.tencent.mobileqq.qzoneplayer.ui.RotationSeekBar;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import com.syteria.util.ViewUtils;
import com.syteria.util.SystemTools;

/**
 * The adapter is also the click listener for almost every row control. onClick tells them apart by
 * view id and reads the row position from view tag 2131427586, which bindItemView sets on each
 * clickable view.
 */
public class VideoRecommendListAdapter extends BaseAdapter implements View.OnClickListener {
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_INACTIVE = 2;
    public static final int STATE_STOPPED = 3;
    public static final int STATE_RELEASED = 4;
    public static final int DEFAULT_DELAY_MS = 5000;
    private static final int STATE_INIT = 1;
    private static final int STATE_PLAYING = 4;
    private static final int STATE_PAUSED = 2;
    private static final int ITEM_HEIGHT = 148;
    private static final String TAG = "QzoneVideoRecommendListAdapter";
    private static final String REPORT_TAG = "qzone_for_report";
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_RECOMMEND = 2;
    public static final int TYPE_FOOTER = 3;
    public static final int FEED_TYPE_NORMAL = 1;
    public static final int FEED_TYPE_AD = 2;
    public static final int STATE_IDLE = 0;
    /**
     * Static, so every adapter instance shares it; it maps list positions to brand UGC ad items
     * bound in bindItemView. The constructor replaces it with an empty map, and removeItem uses it
     * to report how long a removed brand ad was on screen.
     */
    public static HashMap brandUgcAdvInfoMap = new HashMap();
    public static boolean debugEnabled = false;
    /**
     * Text widths fixed when the class loads: nickname text stops 173dp short of the screen width
     * and banner summary text 96dp short.
     */
    public static int maxCellWidth = ViewUtils.getScreenWidth() - ViewUtils.dipToPx(173.0f);
    public static int maxTextWidth = ViewUtils.getScreenWidth() - ViewUtils.dipToPx(96.0f);
    /**
     * One recycler listener instance serves every adapter; the constructor installs it on the
     * list.
     */
    private static AbsListView.RecyclerListener defaultListener = new VideoRowRecyclerListener();
    /**
     * Set by setDetached. The next getView then makes its row current even when that row is not
     * position 1, and clears this flag and the auto-play block.
     */
    private boolean isDetached;
    private int currentIndex;
    protected int screenWidth;
    protected Rect itemRect;
    protected CountDownTimer countDownTimer;
    private View.OnClickListener itemClickListener;
    private Animation animation;
    BusinessFeedData feedData;
    private BaseVideoManagerUtils.ChangeSurfaceResult changeResult;
    private ControllerVisibilityListener controllerVisibilityListener;
    public DanmakuManager danmakuManager;
    private SwitchVideoDisplayHelper commentController;
    private VideoSwitchCallback commentCallback;
    /**
     * Second row whose extended animation view is stopped, resumed or checked together with the
     * current row's.
     */
    public VideoRecommendViewHolder lastHolder;
    private HeaderVisibilityListener headerVisibilityListener;
    private FollowClickListener videoLayerListener;
    /**
     * Adapter-level spring that cancelBubbleTimer stops and drops; the per-row springs are
     * separate fields of the holders.
     */
    public Spring bubbleTimer;
    private Runnable hideControlsTask;
    /**
     * currentVideoKey: held for other code; it is not read or written in the methods here.
     */
    public String currentVideoKey;
    protected int realScreenHeight;
    private long exposeStartTime;
    /**
     * The current row. updateCurrentHolder and getView set it together with currentHolder2, and
     * clearState clears both.
     */
    public VideoRecommendViewHolder currentHolder;
    private Spring animatorHelper;
    public String currentCellKey;
    protected int listHeight;
    /**
     * Row that entered full screen, set once on entry by applyOrientation and cleared on exit;
     * switchVideo plays new items into its view.
     */
    public VideoRecommendViewHolder fullScreenHolder;
    protected int listTop;
    /**
     * A brand UGC ad whose ugckey equals this key shows its time instead of the ad label; set
     * through setUin.
     */
    public String brandUgcKey;
    /**
     * Index of the ad item whose on-screen time is being measured, for removeItem's report.
     */
    public int currentPosition;
    /**
     * Position of the current item when full screen starts (applyOrientation) or the page is left
     * (saveExitState); compared with currentPosition2 on exit.
     */
    public int savedPosition;
    protected int topOffset;
    protected int headerCount;
    protected int scrollOffset;
    public int expandedPosition;
    protected int bottomPadding;
    protected int itemHeight;
    protected int cellWidth;
    private boolean hasInitialized;
    /**
     * Rows in list order: index 0 is a header item (state 1), the last entry is a footer item
     * (state 3), and every entry between them is a recommend item (state 2). With one recommend
     * item the size is 3, a case several methods test for.
     */
    List dataList = new ArrayList();
    private int lastPlayPosition = -1;
    protected boolean loadingMore = false;
    /**
     * Set by onPause and cleared by resumePlayback. While it is set, refreshPlayState leaves the
     * row springs alone.
     */
    protected boolean isPaused = false;
    /**
     * Set by the first addData call; until then bindPlayInfoListener does not report the first
     * item's exposure.
     */
    protected boolean dataLoaded = false;
    protected boolean hasMoreData = false;
    /**
     * True from the moment updateCurrentHolder switches the current row until a later call finds
     * the same row still current. It gates onSelectionChanged(true/false) and the refreshCurrent
     * hook.
     */
    protected boolean isScrolling = false;
    /**
     * False while setData rebuilds the list and set by resumePlayback. Until then the first
     * recommend row stays fully transparent (updateItemAlpha).
     */
    protected boolean dataReady = false;
    /**
     * Cleared by addData and replaceData before they notify the list. The next getView for the
     * position that matches the current holder's item then skips rebinding once and sets it back
     * to true.
     */
    protected boolean allowAutoPlay = true;
    /**
     * Main-thread handler for delayed tasks: removal refreshes, replays, auto scroll and
     * controller hiding.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Per-position ExposureCounter records. clickCount holds the row height that getHeightBefore
     * sums into scroll offsets. setData clears the map, and addData drops the footer's entry
     * before appending.
     */
    private HashMap cacheMap = new HashMap();
    /**
     * Follow state per user uin, kept apart from the feed records so rebinds and every row by the
     * same user show the same state.
     */
    private HashMap followMap = new HashMap();
    /**
     * Maps a video id to the holder whose paster ad was requested in updateFullPaster.
     * setPasterVideoInfo looks the holder up here when the ad data arrives.
     */
    private HashMap preloadPasterMap = new HashMap();
    public HashMap videoCache = new HashMap();
    /**
     * Items selected while their position field is 1, keyed by list index. reportExposure(int)
     * looks here before falling back to recommendInfoMap.
     */
    private HashMap likeStateMap = new HashMap();
    /**
     * Video ids already reported through checkItemExposed: calls with false use clearedSet and
     * calls with true use exposedFeedIds. onDestroy empties both.
     */
    private HashSet clearedSet = new HashSet();
    private HashSet exposedFeedIds = new HashSet();
    private boolean isScrollStarted = false;
    private boolean autoPlayPending = false;
    /**
     * Set by onLikeClicked when the like on item 1 with appid 7062 is removed (autoPlayFlag2 when
     * it is added). postVideoFloatEvent uses the pair to correct the like count it posts.
     */
    private boolean autoPlayResetFlag = false;
    private boolean isFirstShow = true;
    /**
     * Read from config when the adapter is built; 1000 ms unless configured.
     */
    public int autoScrollDelayTime = QzoneConfig.getInstance().getConfig("QZVideo", "AutoScrollToNextVideoDelayTime", 1000);
    /**
     * Config switch, on unless the value is something other than 1. When off, bindHolderState
     * never shows the follow-state button, only the first-row ad variant.
     */
    boolean showFollowButton = QzoneConfig.getInstance().getConfig("QZVideo", "displayFollowButtonInVideoLayer", 1) == 1;
    volatile boolean isLoading = false;
    public boolean isAutoPlayEnabled = false;
    public long lastActionTime = 0L;
    public String pendingKey = null;
    public boolean pendingKeyHandled = false;
    /**
     * Main-looper handler for corner gif and brand button messages. getHandler and
     * getDanmakuHandler both return it, triggerBrandAdvRefresh posts to it, and onDestroy removes
     * the corner messages from it.
     */
    final Handler danmakuHandler = new VideoMessageHandler(this, Looper.getMainLooper());
    boolean isLayerShown = false;
    /**
     * Set by setVideoAutoPlayOnWifi. onListViewIdle offers unmuted videos only while it is true,
     * unless playback is forced.
     */
    protected boolean autoPlayOnWifi = true;
    /**
     * Set by setOnScrollToNextVideo. When false, moving to another row is allowed only for items
     * whose allowAutoScroll() is true.
     */
    public boolean autoPlayFlag = true;
    /**
     * Line limit for video summaries passed to setSummary, -1 for none; set by
     * setVideoDescLineNum.
     */
    protected int descLineNum = -1;
    /**
     * Controller hide delays in ms: muted (ad) rows use expandDuration and other rows
     * autoScrollInterval, which setVideoOperationHideTime can change.
     */
    protected int autoScrollInterval = 3000;
    protected int expandDuration = 3000;
    /**
     * Set when onNetworkChanged sees a network type other than 1. Cleared on type 1, or when a
     * detached adapter rebinds its first row.
     */
    boolean autoPlayBlocked = false;
    /**
     * Guards initFirstDanmaku so danmaku for the first video is set up once.
     * initDanmakuForCurrentVideo clears it when the video id changes.
     */
    boolean firstDanmakuInited = false;
    /**
     * Video id seen by the last initDanmakuForCurrentVideo call, used to detect a switch to
     * another video.
     */
    private String lastVideoId = null;
    boolean isTouching = false;
    boolean isDragging = false;
    ListScrollHandler scrollListener = new ListScrollHandler(this);
    protected TextCellLayout$OnCellClickListener cellClickListener = new TextCellClickListener(this);
    /**
     * Creates the row springs, the scroll spring and the rotation spring, so they share one spring
     * system.
     */
    private final SpringSystem animatorFactory = SpringSystem.create();
    public boolean isFullScreen = false;
    private boolean firstItemVisible = false;
    float dragOffset = 0.0f;
    public int scrolledCount = 0;
    public boolean hasScrolledUp = false;
    public boolean hasScrolledDown = false;
    boolean isAnimating = false;
    public boolean isDanmakuOpen = false;
    public int touchDownX = 0;
    public int touchDownY = 0;
    public int touchMoveX = 0;
    public int touchMoveY = 0;
    public boolean isMoving = false;
    public int lastTouchX = 0;
    public int lastTouchY = 0;
    public boolean isTouchConsumed = false;
    public int downX = 0;
    public int downY = 0;
    public int currentOrientation = 0;
    public int lastOrientation = 0;
    /**
     * Written only through setCachedSizeRate and zeroed on a timeout; isVideoCachedEnough
     * multiplies it by the paster duration in ms.
     */
    private double cachedSizeRate = 0.0;
    public Context context;
    /**
     * Host that supplies the list and receives clicks, scroll edges, full-screen changes and
     * paster loading requests.
     */
    public VideoRecommendViewHost adapterCallback;
    public QZonePullToRefreshListView listView;
    private ViewGroup containerView;

    /**
     * The handler of the corner gif's show messages (VideoMessageHandler).
     */
    public Handler getHandler() {
        return danmakuHandler;
    }

    /**
     * Static accessor so helper classes can store the cached fraction; returns the value it
     * stored.
     */
    public static double setCachedSizeRate(VideoRecommendListAdapter adapter, double rate) {
        adapter.cachedSizeRate = rate;
        return rate;
    }

    public static SwitchVideoDisplayHelper getCommentController(VideoRecommendListAdapter adapter) {
        return adapter.commentController;
    }

    public static String getVideoKey(VideoRecommendListAdapter adapter) {
        return getCurrentVideoId(adapter);
    }

    /**
     * Pass -1 for any value that should keep its cached value; see updateHeight.
     */
    public static void applyHeight(VideoRecommendListAdapter adapter, int position, int height, int exposeCount, int playCount) {
        adapter.updateHeight(position, height, exposeCount, playCount);
    }

    public static boolean isFirstDanmakuInited(VideoRecommendListAdapter adapter) {
        return adapter.firstDanmakuInited;
    }

    public static void initDanmakuForCurrentVideo(VideoRecommendListAdapter adapter) {
        adapter.initDanmakuForCurrentVideo();
    }

    public static boolean checkAdvDataReady(VideoRecommendViewHolder videoRecommendViewHolder) {
        return isAdvDataReady(videoRecommendViewHolder);
    }

    public static void autoPlayNextIfNeeded(VideoRecommendListAdapter adapter) {
        adapter.autoPlayNextIfNeeded();
    }

    public static boolean checkVideoViewReady(VideoRecommendViewHolder videoRecommendViewHolder) {
        return isVideoViewReady(videoRecommendViewHolder);
    }

    @Override
    public Object getItem(int paramInt) {
        return getRecommendItem(paramInt);
    }

    public VideoRecommendListAdapter() {
    }

    /**
     * Order matters here. The list comes from the host before the scroll and recycler listeners
     * are set on it, and the parent container is read from it. Display metrics are measured before
     * the comment controller is built. brandUgcAdvInfoMap is static, so a new adapter also
     * discards the previous adapter's brand ad entries.
     */
    public VideoRecommendListAdapter(Context paramContext, VideoRecommendViewHost paramVideoRecommendViewHost) {
        this.context = paramContext;
        this.adapterCallback = paramVideoRecommendViewHost;
        this.listView = this.adapterCallback.getListView();
        this.listView.setOnScrollListener(this.scrollListener);
        brandUgcAdvInfoMap = new HashMap();
        this.listView.setRecyclerListener(defaultListener);
        this.containerView = (ViewGroup) this.listView.getParent();
        initDisplayMetrics();
        initVideoManager();
        // Corner gif state is global, so each new adapter starts it clean.
        GdtCornGifHelper.getInstance().resetState();
    }

    /**
     * Builds the comment display controller, binds it to the same list and host, and gives it the
     * gesture callback from getCommentCallback.
     */
    private void initVideoManager() {
        this.commentController = new SwitchVideoDisplayHelper();
        this.commentController.bindList(this.listView, this.adapterCallback);
        this.commentController.initController(this.context);
        this.commentController.setCallback(getCommentCallback());
    }

    // Formats a count with the Chinese units for ten thousand and hundred million, rounded to one unit.
    private String formatCount(long l, boolean paramBoolean) {
        if (l >= 100000000L) {
            // Example: 150,000,000 / 10,000,000 = 15 and (15 + 5) / 10 = 2, shown as 2 with the
            // hundred-million unit; 120,000,000 gives (12 + 5) / 10 = 1. Integer division with +5
            // rounds halves up.
            l = (l / 10000000L + 5L) / 10L;
            if (l >= 10000L) {
                return "9999亿";
            } else {
                return l + "亿";
            }
        } else {
            if (l >= 10000L) {
                // Example: 15,500 / 1000 = 15 and (15 + 5) / 10 = 2, shown as 2 with the
                // ten-thousand unit; 14,999 gives 1. A value that rounds up to 10000, such as
                // 99,995,000, is capped at 9999.
                l = (l / 1000L + 5L) / 10L;
                if (l >= 10000L) {
                    return "9999万";
                } else {
                    return l + "万";
                }
            } else {
                return String.valueOf(l);
            }
        }
    }

    /**
     * Derives the portrait width and height that the paging math uses, then the fixed offsets.
     * listHeight starts as the display height, is replaced by the host's visible rect when that
     * rect has a size, and is clamped to the real screen height measured on API 17 to 25.
     */
    public void initDisplayMetrics() {
        int heightDiff = 0;

        this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        this.listHeight = this.context.getResources().getDisplayMetrics().heightPixels;

        // real screen height, including the navigation bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            // getRealMetrics counts the navigation bar; heightDiff above 0 records that the real
            // height exceeds the usable one. The context must be an Activity here.
            DisplayMetrics v2 = new DisplayMetrics();
            ((Activity)this.context).getWindowManager().getDefaultDisplay().getRealMetrics(v2);
            this.realScreenHeight = v2.heightPixels;
            heightDiff = this.realScreenHeight - this.listHeight;
        }

        this.itemRect = this.adapterCallback.getVisibleRect();

        if(itemRect != null && itemRect.width() > 0 && itemRect.height() > 0) {
            screenWidth = itemRect.width();
            listHeight = itemRect.height();
        }

        // make sure width <= height
        if(listHeight < screenWidth) {
            // XOR swap without a temporary. With width 1920 and height 1080 the three steps leave
            // width 1080 and height 1920, so later code can treat screenWidth as the short side.
            listHeight ^= screenWidth;
            screenWidth ^= listHeight;
            listHeight ^= screenWidth;
        }

        // Applies only when the real height was measured and found larger than the usable height.
        if(heightDiff > 0) {
            listHeight = Math.min(listHeight, realScreenHeight);
        }

        this.topOffset = 0 - ViewUtils.dipToPx(0.0f);
        this.headerCount = ViewUtils.dipToPx(400.0f);
        this.scrollOffset = ViewUtils.dipToPx(50.0f);
        // expandedPosition is the header row height and bottomPadding the default footer height
        // (see updateItemHeight), both converted from dp values in VideoRecommendConst.
        // expandedPosition also enters the scroll start offsets.
        this.expandedPosition = ViewUtils.dipToPx(VideoRecommendConst.maxCount);
        this.bottomPadding = ViewUtils.dipToPx(VideoRecommendConst.maxDepth);
        this.itemHeight = ViewUtils.dipToPxOffset(30.0f) + ViewUtils.dipToPx(12.0f);
        // cellWidth is what is left of the width after itemHeight and 24dp; collapsed summaries
        // use it as their width.
        this.cellWidth = this.screenWidth - this.itemHeight - ViewUtils.dipToPx(24.0f);
    }

    /**
     * Every data change also refreshes the springs of the old and new current rows, so a rebind
     * does not leave a row at a stale scale.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        refreshPlayState();
    }

    /**
     * True while a surface saved through BaseVideoManagerUtils.saveSurface, as openWindowPlay
     * does, is waiting to be taken back.
     */
    private boolean hasGlobalChangeSurfaceHolder() {
        if (BaseVideoManagerUtils.getSavedSurface() != null) {
            return true;
        }
        return false;
    }

    /**
     * A pending target of the current row's scale spring is applied once and then reset to 0, so a
     * later resume does not apply it again.
     */
    public void resumePlayback() {
        this.isPaused = false;
        if ((this.currentHolder != null) && (this.currentHolder.bubbleTimer != null)) {
            float f = (float)this.currentHolder.bubbleTimer.getEndValue();
            if (f != 0.0F) {
                this.currentHolder.bubbleTimer.setCurrentValue(f);
                this.currentHolder.bubbleTimer.setEndValue(0.0D);
            }
        }
        // Item 1 is the first recommend item. With none loaded nothing is resumed, and dataReady
        // stays false.
        if (getRecommendItem(1) == null) {
            return;
        }
        // Without a saved surface the list simply offers its current row for playback. Otherwise
        // the current row's view tries to take the saved surface back.
        if ((!hasGlobalChangeSurfaceHolder()) || (this.currentHolder == null)) {
            onListViewIdle(true);
        } else {
            // changeResult is kept for onListViewIdle and switchBackSurfaceIfNeeded, which act on
            // a surface change only when it says one will happen.
            changeResult = BaseVideoManagerUtils.changeSurface(this.currentHolder.videoView);
            if ((changeResult != null) && (changeResult.willChangeSurfaceHappen)) {
                BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(this.currentHolder.playInfoListener);
            }
            if ((changeResult != null) && (changeResult.willChangeSurfaceHappen))
            {
                // When the surface moves, playback continues on it instead of being restarted
                // through onListViewIdle.
                BaseVideoManager.getFeedVideoManager().prepareSurfaceChange();
                this.isAutoPlayEnabled = true;
            } else {
                onListViewIdle(true);
            }
        }
        updateMoreText();
        updateLayout();
        this.dataReady = true;
    }

    /**
     * Delivers paster ad data for a video id requested in updateFullPaster. The holder stored for
     * that id must still show the same video, since recycling may have rebound it; otherwise the
     * data is dropped. Null data means the item already carries paster info from cache. On success
     * isExpanded is set, so isAdvDataReady reports the paster as ready.
     */
    public void setPasterVideoInfo(String paramString, PasterVideoInfo paramPasterVideoInfo) {
        if (TextUtils.isEmpty(paramString)) {
            QZLog.e("pasterdev", "passed params are wrong!");
            return;
        }
        if ((this.preloadPasterMap != null) && (this.preloadPasterMap.containsKey(paramString))) {
            VideoRecommendViewHolder videoRecommendViewHolder = (VideoRecommendViewHolder)this.preloadPasterMap.get(paramString);
            if ((videoRecommendViewHolder != null) && (videoRecommendViewHolder.videoItem != null) && (videoRecommendViewHolder.videoItem.videoInfo != null) && (videoRecommendViewHolder.videoItem.videoInfo.mCellVideoInfo != null)) {
                if ((!TextUtils.isEmpty(videoRecommendViewHolder.videoItem.videoInfo.mCellVideoInfo.videoId)) && (paramString.equals(videoRecommendViewHolder.videoItem.videoInfo.mCellVideoInfo.videoId))) {
                    if (videoRecommendViewHolder.fullPaster != null)
                    {
                        if (paramPasterVideoInfo != null) {
                            QZLog.i("pasterdev", "pasterVideoInfo data is from server!");
                            videoRecommendViewHolder.videoItem.videoInfo.setPasterVideoInfo(paramPasterVideoInfo);
                            VideoPlayInfo videoPlayInfo = videoRecommendViewHolder.videoItem.videoInfo.initPasterVideoPlayInfo();
                            if (videoPlayInfo != null) {
                                videoRecommendViewHolder.isExpanded = true;
                                videoRecommendViewHolder.fullPaster.setVideoPlayInfo(videoPlayInfo);
                                videoRecommendViewHolder.fullPaster.setPasterVideoEventListener(createScrollListener());
                            } else {
                                QZLog.i("pasterdev", "videoPlayInfo converts wrong!");
                            }
                        } else {
                            QZLog.i("pasterdev", "pasterVideoInfo data is from cache!");
                            if (videoRecommendViewHolder.videoItem.videoInfo.getPasterVideoInfo() != null) {
                                VideoPlayInfo videoPlayInfo = videoRecommendViewHolder.videoItem.videoInfo.initPasterVideoPlayInfo();
                                if (videoPlayInfo != null) {
                                    videoRecommendViewHolder.isExpanded = true;
                                    videoRecommendViewHolder.fullPaster.setVideoPlayInfo(videoPlayInfo);
                                    videoRecommendViewHolder.fullPaster.setPasterVideoEventListener(createScrollListener());
                                } else {
                                    QZLog.i("pasterdev", "videoPlayInfo converts wrong!");
                                }
                            }
                        }
                    }
                } else {
                    QZLog.i("pasterdev", "dismatch holder,direct pass!");
                }
            } else {
                QZLog.e("pasterdev", "mPreloadPasterVideo correspond holder's state is invalid!");
            }
        } else {
            QZLog.e("pasterdev", "mPreloadPasterVideoMap's state is invalid!");
        }
    }

    /**
     * Returns null, with a log, for an id that updateFullPaster never stored.
     */
    public VideoRecommendViewHolder getPreloadHolder(String paramString) {
        VideoRecommendViewHolder holder;
        if ((this.preloadPasterMap != null) && (this.preloadPasterMap.containsKey(paramString))) {
            holder = (VideoRecommendViewHolder)this.preloadPasterMap.get(paramString);
        } else {
            QZLog.e("QzoneVideoRecommendListAdapter", "mPreloadPasterVideoMap's state is invalid!");
            holder = null;
        }
        return holder;
    }

    public void onTouchEvent(MotionEvent paramMotionEvent) {
    }

    /**
     * Acts on the full-screen row only, and only for a recommend item (state 2). When its user is
     * followed, bit 1 of operatemask is set before the view is stopped.
     */
    public void reportExposure() {
        if ((this.fullScreenHolder != null) && (this.fullScreenHolder.videoView != null)) {
            VideoFeedItem localVideoFeedItem = this.fullScreenHolder.videoView.getVideoItem();
            if ((localVideoFeedItem != null) && (localVideoFeedItem.state == 2) && (localVideoFeedItem.videoInfo != null) && (localVideoFeedItem.videoInfo.mCellUserInfo != null) && (localVideoFeedItem.videoInfo.mFeedCommInfo != null)) {
                if (isFollowed(localVideoFeedItem.videoInfo.mCellUserInfo.getUser().uin)) {
                    localVideoFeedItem.videoInfo.mFeedCommInfo.operatemask = setFlag(localVideoFeedItem.videoInfo.mFeedCommInfo.operatemask, 1);
                }
                this.fullScreenHolder.videoView.onStop();
            }
        }
    }

    public void pausePlayback() {
        if ((this.fullScreenHolder != null) && (this.fullScreenHolder.videoView != null)) {
            this.fullScreenHolder.videoView.onPause();
            this.fullScreenHolder.videoView.onStop();
        }
    }

    /**
     * Results go to the comment controller; false when there is none.
     */
    public boolean onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        if (this.commentController != null) {
            return this.commentController.onActivityResult(paramInt1, paramInt2, paramIntent);
        }
        return false;
    }

    /**
     * Stores brandUgcKey; a brand ad whose ugckey equals it shows its time instead of the ad label
     * in bindItemView and bindVisibleItems.
     */
    public void setUin(String paramString) {
        this.brandUgcKey = paramString;
    }

    /**
     * Only a true argument changes the block: a network type other than 1 blocks auto-play (logged
     * as mobile), and type 1 unblocks it.
     */
    public void onNetworkChanged(boolean paramBoolean) {
        if (paramBoolean) {
            if (NetworkState.getNetworkType() != 1) {
                setAutoPlayBlocked(true);
                QZLog.i("QzoneVideoRecommendListAdapter", "NetworkState:network change to mobile!");
            } else {
                setAutoPlayBlocked(false);
            }
        }
    }

    public void setAutoPlayBlocked(boolean paramBoolean) {
        this.autoPlayBlocked = paramBoolean;
    }

    /**
     * Replaces the whole list: header, one item per info in input order, footer. Ad feeds get
     * position 2 and others 1. The height cache is cleared because positions are reassigned, and
     * dataReady stays false until resumePlayback runs from the first row's getView. A null list
     * changes nothing; an empty one leaves only header and footer.
     */
    public void setData(ArrayList paramArrayList) {
        if (paramArrayList == null) {
            return;
        }
        this.dataReady = false;
        this.dataList.clear();
        this.cacheMap.clear();
        VideoFeedItem itemInfo = new VideoFeedItem();
        itemInfo.state = 1;
        this.dataList.add(itemInfo);
        for (int i = 0; i < paramArrayList.size(); i++) {
            VideoRecommendInfo videoRecommendInfo = (VideoRecommendInfo)paramArrayList.get(i);
            itemInfo = new VideoFeedItem();
            itemInfo.videoInfo = videoRecommendInfo;
            itemInfo.state = 2;
            if (videoRecommendInfo.isAdFeeds()) {
                itemInfo.position = 2;
            } else {
                itemInfo.position = 1;
            }
            // Only the first info with an available corner ad sets the corner gif, since
            // cornerGifUrl is global and no longer empty afterwards.
            if ((TextUtils.isEmpty(GdtCornGifHelper.cornerGifUrl)) && (GdtCornGifHelper.getInstance().isCornerAdvAvailable(videoRecommendInfo))) {
                GdtCornGifHelper.getInstance().initCornerData(videoRecommendInfo);
            }
            this.dataList.add(itemInfo);
        }
        itemInfo = new VideoFeedItem();
        itemInfo.state = 3;
        this.dataList.add(itemInfo);
        notifyDataSetChanged();
        // The first item counts as shown now: the list may skip past the header for a tall cover,
        // and the first item's feed and click exposure reports are sent.
        if (paramArrayList.size() > 0) {
            adjustFirstItemPosition((VideoRecommendInfo)paramArrayList.get(0));
            FeedEnv.getInstance().reportFeedActionWithMap(5, 13, 6, System.currentTimeMillis(), null, BusinessFeedData.createBusinessFeedData((VideoRecommendInfo)paramArrayList.get(0)), 1, 0);
            ClickReport.reportActionValues(Integer.valueOf("584").intValue(), Integer.valueOf("14").intValue(), "1", true, new String[] { "", ((VideoRecommendInfo)paramArrayList.get(0)).mCellVideoInfo == null ? "": ((VideoRecommendInfo)paramArrayList.get(0)).mCellVideoInfo.videoId });
        }
        // Size minus 2 leaves out header and footer.
        QZLog.w("QzoneVideoRecommendListAdapter", "set Data ! current size = " + (this.dataList.size() - 2));
    }

    // Scrolls past the header when a tall cover would not fit above the bottom area.
    private void adjustFirstItemPosition(VideoRecommendInfo videoRecommendInfo) {
        if (videoRecommendInfo != null) {
            VideoInfo cellVideoInfo = videoRecommendInfo.mCellVideoInfo;
            if ((cellVideoInfo != null) && (cellVideoInfo.coverUrl != null)) {
                int width = cellVideoInfo.coverUrl.width;
                int height = cellVideoInfo.coverUrl.height;
                // The cover is scaled to the screen width: 720x1280 on a 1080 px screen is 1920 px
                // tall. With listHeight 2000 only 80 px remain, less than 67dp plus the header
                // height, so item 1 is placed 67dp above the list top.
                if ((height > width) && (this.listView != null) && (this.listHeight - (float)height / width * this.screenWidth < ViewUtils.dipToPx(67.0f) + this.expandedPosition)) {
                    this.listView.setSelectionFromTop(1, -ViewUtils.dipToPx(67.0f));
                }
            }
        }
    }

    /**
     * Appends a page. When the list still holds only the first item (size 3), the first returned
     * info is a fuller record of that item: updateRecommendInfo merges it, and on success it is
     * removed so it is not appended twice. New items go before a fresh footer. A null or empty
     * page sets hasMoreData false and, with one item, reports that item's exposure.
     */
    public void addData(ArrayList paramArrayList) {
        this.dataLoaded = true;
        VideoFeedItem localVideoFeedItem;
        if ((paramArrayList != null) && (paramArrayList.size() != 0)) {
            if ((this.dataList.size() == 3) && (paramArrayList.size() > 0)) {
                if (updateRecommendInfo((VideoRecommendInfo)paramArrayList.get(0))) {
                    bindVisibleItems();
                    paramArrayList.remove(0);
                    // Danmaku for the first video is set up only once; initFirstDanmaku keeps its
                    // own guard.
                    initFirstDanmaku();
                }
                bindVisibleItems();
                localVideoFeedItem = getRecommendItem(1);
                // checkItemExposed records the id, so the float exposure for item 1 is sent at
                // most once until onDestroy.
                if ((localVideoFeedItem != null) && (localVideoFeedItem.videoInfo != null) && (!checkItemExposed(localVideoFeedItem.videoInfo, false))) {
                    VideoRecommendReporter.reportFloatExpose(localVideoFeedItem.videoInfo, false);
                }
            }
            this.hasMoreData = true;
            // Cleared so the getView after notifyDataSetChanged leaves the playing row unbound
            // once.
            this.allowAutoPlay = false;
            if (this.dataList.size() > 0) {
                // The footer and its height cache entry go first; the entry's key is the new size,
                // e.g. size 5 becomes 4 and key 4 is dropped.
                this.dataList.remove(this.dataList.size() - 1);
                this.cacheMap.remove(Integer.valueOf(this.dataList.size()));

                for (int i = 0; i < paramArrayList.size(); i++) {
                    VideoRecommendInfo feedVideoInfo = (VideoRecommendInfo)paramArrayList.get(i);

                    localVideoFeedItem = new VideoFeedItem();
                    localVideoFeedItem.videoInfo = feedVideoInfo;
                    localVideoFeedItem.state = 2;
                    if (feedVideoInfo.isAdFeeds()) {
                        localVideoFeedItem.position = 2;
                    } else {
                        localVideoFeedItem.position = 1;
                    }

                    // Ads start with isAutoPlayed and isPaused set; isPaused marks the summary as
                    // already measured, so updateTextLayout skips the measuring pass for ads.
                    localVideoFeedItem.isAutoPlayed = feedVideoInfo.isAdFeeds();
                    localVideoFeedItem.isPaused = feedVideoInfo.isAdFeeds();
                    this.dataList.add(localVideoFeedItem);
                    VideoInfoProcessor.process(feedVideoInfo);
                    // A corner gif found in a later page is shown at once on the current row's gif
                    // view, as long as no corner gif is set yet.
                    if ((TextUtils.isEmpty(GdtCornGifHelper.cornerGifUrl)) && (this.currentHolder != null) && (this.currentHolder.gifView != null) && (GdtCornGifHelper.getInstance().isCornerAdvAvailable(feedVideoInfo))) {
                        GdtCornGifHelper.getInstance().initCornerData(feedVideoInfo);
                        if (!TextUtils.isEmpty(GdtCornGifHelper.cornerGifUrl)) {
                            this.currentHolder.gifView.setAsynGifImage(GdtCornGifHelper.cornerGifUrl, null);
                        }
                    }
                }
            }
            localVideoFeedItem = new VideoFeedItem();
            localVideoFeedItem.state = 3;
            this.dataList.add(localVideoFeedItem);
            notifyDataSetChanged();
            QZLog.w("QzoneVideoRecommendListAdapter", "add Data ! current size = " + (this.dataList.size() - 2));
            return;
        }
        this.hasMoreData = false;
        if (this.dataList.size() == 3) {
            localVideoFeedItem = getRecommendItem(1);
            if ((localVideoFeedItem != null) && (localVideoFeedItem.videoInfo != null) && (!checkItemExposed(localVideoFeedItem.videoInfo, false))) {
                VideoRecommendReporter.reportFloatExpose(localVideoFeedItem.videoInfo, false);
            }
        }
    }

    /**
     * Swaps in real-time replacements after the current row, only when ugcKey names the current
     * row's item. Non-ad items after the current index, up to the footer, are replaced in order,
     * one per entry, until the entries run out; ads stay in place. Example: current index 2 and
     * size 8 scan indexes 3 to 6. Each replacement marks the key finished with
     * RealTimeReplaceVideoHelper.
     */
    public void replaceData(String paramString, ArrayList paramArrayList) {
        if ((paramArrayList != null) && (!TextUtils.isEmpty(paramString)) && (paramArrayList.size() != 0) && (this.currentHolder != null) && (this.currentHolder.videoItem != null) && (this.currentHolder.videoItem.videoInfo != null) && (this.currentHolder.videoItem.videoInfo.mFeedCommInfo != null) && (!TextUtils.isEmpty(this.currentHolder.videoItem.videoInfo.mFeedCommInfo.ugckey)) && (paramString.equals(this.currentHolder.videoItem.videoInfo.mFeedCommInfo.ugckey))) {
            // Cleared so the following getView keeps the playing row as it is.
            this.allowAutoPlay = false;
            int i = this.currentHolder.videoItem.index;
            if (this.dataList != null) {
                i++;
                int last = this.dataList.size() - 1;
                if (i > last) {
                    return;
                }
                for (; i < last; i++) {
                    VideoFeedItem localVideoFeedItem = (VideoFeedItem)this.dataList.get(i);
                    if ((localVideoFeedItem != null) && (localVideoFeedItem.videoInfo != null) && (!localVideoFeedItem.videoInfo.isAdFeeds()) && (paramArrayList.size() > 0)) {
                        VideoRecommendInfo localVideoRecommendInfo = (VideoRecommendInfo)paramArrayList.get(0);
                        VideoFeedItem newItem = new VideoFeedItem();
                        newItem.videoInfo = localVideoRecommendInfo;
                        newItem.state = 2;
                        if (localVideoRecommendInfo.isAdFeeds()) {
                            newItem.position = 2;
                        } else {
                            newItem.position = 1;
                        }
                        newItem.isAutoPlayed = localVideoRecommendInfo.isAdFeeds();
                        newItem.isPaused = localVideoRecommendInfo.isAdFeeds();
                        this.dataList.set(i, newItem);
                        paramArrayList.remove(0);
                        RealTimeReplaceVideoHelper.getInstance().markFinished(paramString);
                    }
                }
            }
            notifyDataSetChanged();
            QZLog.w("QzoneVideoRecommendListAdapter", "replace data! position = " + this.currentHolder.videoItem.index);
        }
    }

    /**
     * Updates the follow state of the visible row whose index is paramInt: true sets bit 1 of its
     * operatemask and false clears bit 27. Each visible recommend row also calls reportExposure(),
     * which acts on the full-screen row only. The current row's follow state is refreshed last.
     */
    public void refreshVisibleItems(int paramInt, boolean paramBoolean) {
        if ((this.listView != null) && (this.listView.getRefreshableView() != null)) {
            int visibleChildCount = this.listView.getRefreshableView().getChildCount();
            for (int i = 0; i < visibleChildCount; i++) {
                Object obj = this.listView.getRefreshableView().getChildAt(i).getTag();
                if ((obj instanceof VideoRecommendViewHolder)) {
                    VideoRecommendViewHolder localVideoRecommendViewHolder = (VideoRecommendViewHolder)obj;
                    if ((localVideoRecommendViewHolder.videoItem != null) && (localVideoRecommendViewHolder.videoItem.state == 2)) {
                        if (localVideoRecommendViewHolder.videoItem.index == paramInt) {
                            localVideoRecommendViewHolder.updateFollowState();
                            if (paramBoolean) {
                                localVideoRecommendViewHolder.videoItem.videoInfo.mFeedCommInfo.operatemask = setFlag(localVideoRecommendViewHolder.videoItem.videoInfo.mFeedCommInfo.operatemask, 1);
                            } else {
                                localVideoRecommendViewHolder.videoItem.videoInfo.mFeedCommInfo.operatemask = clearFlag(localVideoRecommendViewHolder.videoItem.videoInfo.mFeedCommInfo.operatemask, 27);
                            }
                        }
                        reportExposure();
                    }
                }
            }
            if (this.currentHolder != null) {
                this.currentHolder.updateFollowState();
            }
        }
    }
    /**
     * Holder that updateRecommendInfo and bindDataHelper update.
     */
    public VideoRecommendViewHolder activeHolder;
    protected int loadedCount;
    private boolean exposeTimerRunning;
    public int focusIndex;
    private boolean started = false;
    public boolean pasterDisabled = false;
    /**
     * Passed to isAutoPlayAllowed as its muted argument.
     */
    boolean isMuted = false;
    private View.OnClickListener clickListener;

    /**
     * Removes the recommend item whose index is videoPosition. If that item had negative feedback,
     * the next item is flagged so its next bind shows the feedback view. A brand ad still being
     * timed has its on-screen time reported (subaction 26) before a delayed BrandItemRemoveTask
     * runs. The list refresh is posted, and notifyFeedRemoved may replay the current video 500 ms
     * later.
     */
    public void removeItem(int videoPosition) {
        BusinessFeedData adFeedData;
        if (this.listView == null || this.listView.getListView() == null) {
            return;
        }
        BusinessFeedData adFeedData2 = null;
        Iterator it = this.dataList.iterator();
        while (it.hasNext()) {
            VideoFeedItem feeditem = (VideoFeedItem) it.next();
            if (feeditem != null) {
                if (feeditem.state == 2 && feeditem.index == videoPosition) {
                    // isReported is consumed by bindItemView, which shows the negative feedback
                    // view once.
                    if (videoPosition + 1 < this.dataList.size() && BusinessFeedData.createBusinessFeedData(feeditem.videoInfo).cellNegativeFeedback != null) {
                        ((VideoFeedItem) this.dataList.get(videoPosition + 1)).isReported = true;
                    }
                    adFeedData2 = BusinessFeedData.createBusinessFeedData(feeditem.videoInfo);
                    it.remove();

                    if (feeditem.position == VideoRecommendListAdapter.TYPE_RECOMMEND) {
                        if (brandUgcAdvInfoMap.containsKey(Integer.valueOf(videoPosition))) {
                            // Only the brand ad at currentPosition with a running timer gets its
                            // elapsed milliseconds reported; the timer then stops.
                            if (videoPosition == this.currentPosition && brandUgcAdvInfoMap.containsKey(Integer.valueOf(this.currentPosition)) && this.exposeStartTime > 0) {
                                reportVideoAction((VideoRecommendInfo) brandUgcAdvInfoMap.get(Integer.valueOf(this.currentPosition)), 26, this.currentPosition, System.currentTimeMillis() - this.exposeStartTime);
                                this.exposeTimerRunning = false;
                                this.exposeStartTime = 0L;
                            }
                            this.mainHandler.postDelayed(new BrandItemRemoveTask(this, videoPosition), 1000L);
                        }
                    }
                }
            }
        }
        // The host is held weakly, so the posted refresh task does not keep a strong reference to
        // it.
        WeakReference weakReference = new WeakReference(this.adapterCallback);
        this.mainHandler.post(new RecommendListRefreshTask(this, weakReference));
        adFeedData = adFeedData2;

        notifyFeedRemoved(adFeedData);
    }

    /**
     * Removes every item by the given user and refreshes the list. uin 0 is refused; ad feeds can
     * carry uin 0, as bindItemView shows. Row springs are reset first, and only the last removed
     * feed is passed on to notifyFeedRemoved.
     */
    public void removeItemsByUin(int index, long uin) {
        if (listView == null || listView.getListView() == null || uin == 0) {
            return;
        }
        resetHolderScale();

        Iterator iter = dataList.iterator();
        BusinessFeedData removedFeed = null;
        while (iter.hasNext()) {
            VideoFeedItem info = (VideoFeedItem) iter.next();
            if (info != null) {
                if (info.videoInfo == null || info.videoInfo.mCellUserInfo == null
                        || info.videoInfo.mCellUserInfo.getUser() == null || info.videoInfo.mCellUserInfo.getUser().uin != uin) {
                    continue;
                }

                removedFeed = BusinessFeedData.createBusinessFeedData(info.videoInfo);
                iter.remove();
            }
        }

        WeakReference weakReference = new WeakReference(adapterCallback);
        mainHandler.post(new RecommendListRefreshTask(this, weakReference));

        notifyFeedRemoved(removedFeed);
    }

    /**
     * When auto-play is allowed, ReplayCurrentVideoTask runs 500 ms later with the removed feed;
     * otherwise nothing happens.
     */
    private void notifyFeedRemoved(BusinessFeedData item1) {
        final boolean canAutoPlay = FeedEnv.getInstance().isAutoPlayAllowed(false, this.isMuted, false, false);
        if (!canAutoPlay) {
            return;
        }
        this.mainHandler.postDelayed(new ReplayCurrentVideoTask(this, item1), 500L);
    }

    // Merges the returned info into the first recommended item when the ugckeys match
    private boolean updateRecommendInfo(VideoRecommendInfo item) {
        if (item == null || this.dataList.size() <= 1) {
            return false;
        }
        VideoFeedItem item2 = (VideoFeedItem) this.dataList.get(1);
        if (item2 == null || item2.videoInfo == null || item2.videoInfo.mFeedCommInfo == null
                || item2.videoInfo.mFeedCommInfo.ugckey == null) {
            return false;
        }
        if (item.mFeedCommInfo == null || !item2.videoInfo.mFeedCommInfo.ugckey.equals(item.mFeedCommInfo.ugckey)) {
            QZLog.e(TAG, "后台返回推荐视频ugckey不一致");
            return false;
        }
        // When the original was deleted, only the feed common info is taken over. Otherwise topic
        // items are replaced as they are, and other items are repaired and merged first.
        if (!item.mIsOriginalDeleted) {
            if (!item2.videoInfo.mIsTopicData) {
                if (item.mCellVideoInfo != null && item2.videoInfo.mCellVideoInfo != null) {
                    // The returned record may lack a video or cover URL. The old cell video info
                    // is then kept, with only videoSource taken from the new record.
                    if (item.mCellVideoInfo.videoUrl == null || TextUtils.isEmpty(item.mCellVideoInfo.videoUrl.url)
                            || item.mCellVideoInfo.coverUrl == null || TextUtils.isEmpty(item.mCellVideoInfo.coverUrl.url)) {
                        int source = item.mCellVideoInfo.videoSource;
                        item.mCellVideoInfo = item2.videoInfo.mCellVideoInfo;
                        item.mCellVideoInfo.videoSource = source;
                    }
                }
                // Brand ad marking, the ad cookie and the recommend action are carried over from
                // the old record, so the merged item keeps reporting and acting as the same ad.
                if (item2.videoInfo.mFeedCommInfo.isBrandUgcAdvFeeds()) {
                    item.mFeedCommInfo.setBrandUgcAdvFeeds();
                    if (item.mCellOperationInfo != null && item.mCellOperationInfo.cookie != null && item2.videoInfo.mCellOperationInfo != null) {
                        item.mCellOperationInfo.cookie = item2.videoInfo.mCellOperationInfo.cookie;
                    }
                    if (item.mCellRecommAction != null && item2.videoInfo.mCellRecommAction != null) {
                        item.mCellRecommAction = item2.videoInfo.mCellRecommAction;
                    }
                }
                item2.videoInfo = item;
                // Server follow state is stored only for users other than the viewer; hasFlag
                // tests feedsAttr bit 0x4000000.
                if (item.mFeedCommInfo != null && item.mCellUserInfo != null && hasFlag(item.mFeedCommInfo.feedsAttr) && item.mCellUserInfo.getUser().uin != LoginData.getInstance().getUin()) {
                    setFollowed(item.mCellUserInfo.getUser().uin, item.mFeedCommInfo.isFollowed);
                }
                // A new paster priority list replaces activeHolder's order; type 2 is turned off
                // when pasterDisabled is set.
                if (item != null && item.mCellVideoInfo != null && item.mCellVideoInfo.advPriority != null) {
                    List buffer = VideoAdvPlaySort.parseTypes(item.mCellVideoInfo.advPriority);
                    if (buffer != null && !buffer.isEmpty()) {
                        if (this.activeHolder != null) {
                            this.activeHolder.pasterHolder = new VideoAdvPlaySort(buffer);
                            if (this.pasterDisabled) {
                                this.activeHolder.pasterHolder.setTypeState(2, false);
                            }
                        }
                    }
                }
            }
            bindDataHelper();
            return true;
        }
        item2.videoInfo.mFeedCommInfo = item.mFeedCommInfo;
        bindDataHelper();
        return true;
    }

    /**
     * Gives activeHolder's video view its item and an operation helper, creating the helper once
     * per holder.
     */
    private void bindDataHelper() {
        if (this.activeHolder != null) {
            if (this.activeHolder.cellHolder == null) {
                this.activeHolder.cellHolder = createVideoOperationHelper();
            }

            if (this.activeHolder.videoView != null) {
                this.activeHolder.videoView.setVideoDataOpertaionHelper(this.activeHolder.videoItem, this.activeHolder.cellHolder);
            }
        }
    }

    /**
     * Expands the summary of the visible row at index: unlimited lines, wrap width, title hidden.
     * isAutoPlayed is set so later updateTextLayout calls keep the row expanded.
     */
    public void resetItemLayout(int index) {
        if (this.listView == null || this.listView.getListView() == null) {
            return;
        }

        int childCount = this.listView.getListView().getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.listView.getListView().getChildAt(i);
            Object tagObj = child.getTag();
            if (tagObj instanceof VideoRecommendViewHolder) {
                VideoRecommendViewHolder holder = (VideoRecommendViewHolder) tagObj;
                if (holder.videoItem != null && holder.videoItem.state == 2 && holder.videoItem.index == index) {
                    ViewGroup.LayoutParams params = holder.contentView.getLayoutParams();
                    params.width = -2;
                    holder.contentView.setMaxLine(-1);
                    holder.contentView.setLayoutParams(params);
                    holder.titleView.setVisibility(View.GONE);
                    holder.videoItem.isAutoPlayed = true;
                }
            }
        }
    }

    /**
     * With a single recommend item the footer grows so header, item and footer fill the list.
     * Example: listHeight 1920, heights before index 2 of 1400 and padding 300 leave 220, so
     * padding becomes 520. In every other case, or when nothing is left over, the footer gets the
     * fixed sMaxCount height.
     */
    public void updateBottomPadding() {
        if (this.dataList.size() == 3) {
            int height = this.listHeight - getHeightBefore(2) - this.bottomPadding;
            if (height > 0) {
                this.bottomPadding += height;
            } else {
                this.bottomPadding = ViewUtils.dp2px(VideoLayerConstants.sMaxCount);
            }
        } else {
            this.bottomPadding = ViewUtils.dp2px(VideoLayerConstants.sMaxCount);
        }
    }

    /**
     * Rebinds the data-dependent parts of visible recommend rows in place (labels, counters,
     * summary, tags, cards and buttons) without creating new video views. Called after merges in
     * addData and after leaving full screen.
     */
    public void bindVisibleItems() {
        if (this.listView == null || this.listView.getListView() == null) {
            return;
        }
        int childCount = this.listView.getListView().getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.listView.getListView().getChildAt(i);
            Object tagObj = child.getTag();
            if (tagObj instanceof VideoRecommendViewHolder) {
                VideoRecommendViewHolder holder = (VideoRecommendViewHolder) tagObj;
                if (holder.videoItem != null && holder.videoItem.state == 2) {
                    VideoRecommendInfo videoInfo = holder.videoItem.videoInfo;
                    if (videoInfo == null) continue;

                    setExtendedAnimationData(holder, videoInfo, holder.videoItem.index);

                    // Non-ads, and brand ads whose ugckey equals brandUgcKey, show their time; a
                    // zero time keeps the space but hides the text (INVISIBLE).
                    if (!videoInfo.isAdFeeds() || (videoInfo.isBrandUgcAdvFeeds() && this.brandUgcKey.equals(videoInfo.mFeedCommInfo.ugckey))) {
                        // 非广告或 品牌广告 - 显示时间
                        if (videoInfo.mFeedCommInfo != null) {
                            if (videoInfo.mFeedCommInfo.getTime() == 0L) {
                                holder.dateView.setVisibility(View.INVISIBLE);
                            } else {
                                holder.dateView.setText(DateUtil.formatTime(videoInfo.mFeedCommInfo.getTime()));
                                holder.dateView.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (isGdtAdHolder(holder)) {
                        // 广点通广告 - 隐藏日期
                        holder.dateView.setVisibility(View.GONE);
                    } else {
                        // 普通广告 - 显示广告标签
                        String text = (videoInfo.mCellRecommHeader == null || MentionTextUtils.isEmpty(videoInfo.mCellRecommHeader.leftTitle))
                                ? "广告" : videoInfo.mCellRecommHeader.leftTitle;
                        holder.dateView.setText(text);
                        holder.dateView.setVisibility(View.VISIBLE);
                    }

                    // While the comment controller is switching, the host's operate state is left
                    // alone; otherwise operations are enabled only for UGC videos.
                    if (adapterCallback != null && commentController != null && !commentController.isSwitching()) {
                        if (videoInfo.mCellVideoInfo != null && videoInfo.mCellVideoInfo.isUgcVideo()) {
                            adapterCallback.setOperateEnabled(true);
                        } else {
                            adapterCallback.setOperateEnabled(false);
                        }
                    }

                    if (videoInfo.isAdFeeds() && !videoInfo.isBrandUgcAdvFeeds()) {
                        holder.footLayout.setVisibility(View.GONE);
                    } else {
                        holder.footLayout.setVisibility(View.VISIBLE);
                    }

                    ViewGroup topContainer = holder.videoView.getTitleContainer();
                    if (topContainer != null) {
                        CellTextView titleLabel = (CellTextView) topContainer.findViewById(
                                FeedVideoEnv.feedResources.getViewId(600));
                        if (titleLabel != null) {
                            // The origin title shows only for content-origin videos (0 is VISIBLE,
                            // 8 GONE).
                            setViewVisibility(titleLabel, VideoRecommendInfo.isContentOrigin(videoInfo) ? 0 : 8);
                        }
                    }

                    if (videoInfo.mCellSummary == null || TextUtils.isEmpty(videoInfo.mCellSummary.summary)) {
                        holder.contentView.setRichText("");
                        holder.infoLayout.setVisibility(View.GONE);
                    } else {
                        if (videoInfo.isAdFeeds()) {
                            holder.infoLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.infoLayout.setVisibility(View.GONE);
                        }

                        // A leading full-width colon is removed from the stored summary itself, so
                        // it is stripped only once.
                        if (videoInfo.mCellSummary.summary.startsWith("：")) {
                            videoInfo.mCellSummary.summary = videoInfo.mCellSummary.summary.replaceFirst("：", "");
                        }
                        holder.contentView.setRichText(videoInfo.mCellSummary.summary);

                        if (videoInfo.isBrandUgcAdvFeeds()) {
                            holder.contentView.setUrlColorRes(context.getResources().getColor(2131558792));
                        }
                        updateTextLayout(holder);
                    }

                    if (videoInfo.mCellUserInfo != null && videoInfo.mCellUserInfo.getUser() != null
                            && videoInfo.mCellUserInfo.getUser().tagInfos != null && videoInfo.mCellUserInfo.getUser().tagInfos.size() > 0) {
                        if (hasTagOfScene(videoInfo.mCellUserInfo.getUser().tagInfos, 3) && holder.footerHolder == null) {
                            getTagPanel(holder);
                        }

                        if (holder.footerHolder != null) {
                            holder.footerHolder.bindData(videoInfo, 1);
                            holder.footerHolder.show();
                        }
                    } else if (holder.footerHolder != null) {
                        holder.footerHolder.hide();
                    }

                    if (videoInfo.mCellVideoInfo != null && holder.videoView != null) {
                        holder.videoView.setPlayCount(videoInfo.mCellVideoInfo.videoplaycnt);
                    }

                    if (videoInfo.mFeedCommInfo != null && holder.videoView != null) {
                        String timeText = DateUtil.formatTime(videoInfo.mFeedCommInfo.getTime());
                        holder.videoView.setTimeText(timeText);
                    }

                    if (holder.videoView != null && videoInfo.mCellSummary != null && videoInfo.mCellSummary.summary != null) {
                        holder.videoView.setSummary(videoInfo.mCellSummary.summary, descLineNum);
                        // Muted rows (ads) use expandDuration and others autoScrollInterval, as
                        // onListViewIdle does.
                        holder.videoView.setDelayTime(holder.videoItem.isMuted ? expandDuration : autoScrollInterval);
                    }

                    bindCounters(holder, videoInfo);

                    // Brand ads and window ads keep whatever card bindItemView set; other items
                    // show the card only for the TYPE_WEISHI and TYPE_MAGIC kinds.
                    if (videoInfo.mCellBottomRecomm == null || (!videoInfo.isBrandUgcAdvFeeds() && !videoInfo.isWindowAd())) {
                        if (videoInfo.mCellBottomRecomm == null || videoInfo.mCellBottomRecomm.anonymity != CellBottomRecomm.TYPE_WEISHI) {
                            if (videoInfo.mCellBottomRecomm == null || videoInfo.mCellBottomRecomm.anonymity != CellBottomRecomm.TYPE_MAGIC) {
                                holder.cardView.setVisibility(View.GONE);
                            } else {
                                bindMagicRecommend(holder, videoInfo);
                            }
                        } else {
                            bindWeishiRecommend(holder, videoInfo);
                        }
                    }

                    bindOperateButtons(holder, videoInfo);
                }
            }
        }
    }

    /**
     * Shows the card edge to edge and sends a dc00321 report with the row index on every bind.
     */
    private void bindMagicRecommend(VideoRecommendViewHolder holder, VideoRecommendInfo videoInfo) {
        holder.cardView.setVisibility(View.VISIBLE);
        BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData(videoInfo);
        holder.cardView.setData(feedData, videoInfo.mCellBottomRecomm, 1);
        holder.cardView.setUsed(true);
        holder.cardView.setOnClickListener(this);

        ViewGroup.LayoutParams layoutParams = holder.cardView.getLayoutParams();
        if (layoutParams != null) {
            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = 0;
            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = 0;
            holder.cardView.setLayoutParams(layoutParams);
        }

        LpReportInfo_dc00321 reportInfo = new LpReportInfo_dc00321(32, 1, 1, ReportHelper.getInstance("qzone_for_report").getReportParam());
        reportInfo.reserves3 = Integer.toString(holder.videoItem.index);
        LpReportManager.getInstance().reportToDC00321(reportInfo, false, false);
    }

    /**
     * Operate mask bits: 0 enables the like controls, 1 or 2 the comment-side controls, and bit 3
     * of operatemask2 shows the footer with the more icon. A mask of 0 hides the action area.
     * Non-brand ads disable the like icon, play count and play layout.
     */
    private void bindOperateButtons(VideoRecommendViewHolder holder, VideoRecommendInfo videoInfo) {
        if (videoInfo.mFeedCommInfo == null) return;

        int opMask = videoInfo.mFeedCommInfo.operatemask;
        boolean canLike = isFlagSet(opMask, 0);
        isFlagSet(opMask, 3);
        boolean canComment = isFlagSet(opMask, 1);
        boolean canForward = isFlagSet(opMask, 2);
        boolean canAddFriend = isFlagSet(videoInfo.mFeedCommInfo.operatemask2, 3);

        holder.coverImage.setEnabled(canLike);
        holder.durationView.setEnabled(canLike);
        holder.muteLayout.setEnabled(canLike);

        if (canAddFriend) {
            holder.footerLayout.setVisibility(View.VISIBLE);
            holder.moreIcon.setVisibility(View.VISIBLE);
            holder.moreIcon.setEnabled(canComment || canForward);
            holder.headerView.setEnabled(canComment || canForward);
            holder.footerLayout.setEnabled(canComment || canForward);
        } else {
            holder.footerLayout.setVisibility(View.GONE);
            holder.moreIcon.setVisibility(View.INVISIBLE);
        }

        holder.commentIcon.setEnabled(canComment || canForward);
        holder.muteView.setEnabled(canComment || canForward);
        holder.headerLayout.setEnabled(canComment || canForward);

        if (opMask != 0) {
            holder.actionLayout.setVisibility(View.VISIBLE);
            // 39x37dp, pinned to the parent's right edge and centered vertically.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtils.dp2px(39.0f), ViewUtils.dp2px(37.0f));
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            params.setMargins(0, 0, 0, 0);
            holder.actionLayout.setLayoutParams(params);
        } else {
            holder.actionLayout.setVisibility(View.GONE);
        }

        holder.updateFollowState();

        boolean isAdNonBrand = videoInfo.isAdFeeds() && !videoInfo.isBrandUgcAdvFeeds();
        holder.likeIcon.setEnabled(!isAdNonBrand);
        holder.playCountView.setEnabled(!isAdNonBrand);
        holder.playLayout.setEnabled(!isAdNonBrand);

        updateDanmakuSwitchView(holder);
        triggerBrandAdvRefresh(this);
    }

    private void bindWeishiRecommend(VideoRecommendViewHolder holder, VideoRecommendInfo videoInfo) {
        holder.cardView.setVisibility(View.VISIBLE);
        BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData(videoInfo);
        holder.cardView.setData(feedData, videoInfo.mCellBottomRecomm, 1);
        holder.cardView.setUsed(true);
        holder.cardView.setOnClickListener(this);

        ViewGroup.LayoutParams layoutParams = holder.cardView.getLayoutParams();
        if (layoutParams != null && this.context != null) {
            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = 0;
            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = 0;
            holder.cardView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Like, comment and forward counts each hide at zero and otherwise show a prefix plus
     * formatCount, e.g. 12,345 becomes 1 ten-thousand. The like text and cover selection follow
     * isLiked.
     */
    private void bindCounters(VideoRecommendViewHolder holder, VideoRecommendInfo videoInfo) {
        if (videoInfo.mCellLikeInfo != null) {
            int likeCount = videoInfo.mCellLikeInfo.likeNum;
            if (likeCount != 0) {
                holder.nameView.setText("赞" + formatCount((long) likeCount, false));
                holder.nameView.setVisibility(View.VISIBLE);
            } else {
                holder.nameView.setVisibility(View.GONE);
            }
            holder.coverImage.setSelected(videoInfo.mCellLikeInfo.isLiked);
            holder.durationView.setText(videoInfo.mCellLikeInfo.isLiked ? "已赞" : "赞");
        } else {
            holder.coverImage.setSelected(false);
            holder.durationView.setText("赞");
            holder.nameView.setVisibility(View.GONE);
        }

        if (videoInfo.mCellCommentInfo != null) {
            int commentCount = videoInfo.mCellCommentInfo.realCount;
            if (commentCount != 0) {
                holder.countView.setText("评" + formatCount((long) commentCount, false));
                holder.countView.setVisibility(View.VISIBLE);
            } else {
                holder.countView.setVisibility(View.GONE);
            }
        } else {
            holder.countView.setVisibility(View.GONE);
        }

        if (videoInfo.mCellForwardListInfo != null) {
            int forwardCount = videoInfo.mCellForwardListInfo.num;
            if (forwardCount != 0) {
                holder.tagView.setText("转" + formatCount((long) forwardCount, false));
                holder.tagView.setVisibility(View.VISIBLE);
            } else {
                holder.tagView.setVisibility(View.GONE);
            }
        } else {
            holder.tagView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first recommend row can qualify, and only with the A/B flag from FeedActionHelper.
     * Such rows hide the date, skip exposure reporting and may show an ad button in place of the
     * follow button.
     */
    private boolean isGdtAdHolder(VideoRecommendViewHolder holder) {
        return holder != null && holder.videoItem != null && holder.videoItem.index == 1
                && holder.videoItem.videoInfo != null && holder.videoItem.videoInfo.mFeedCommInfo != null
                && holder.videoItem.videoInfo.isGDTAdvFeed()
                && FeedActionHelper.isAbTestEnabled(holder.videoItem.videoInfo.mFeedCommInfo);
    }

    /**
     * Re-enables the footer controls that onDislikeClicked disabled, for rows whose operatemask2
     * bit 3 is set; onForwardFinished calls it.
     */
    public void refreshOperateIcons() {
        if (this.listView == null || this.listView.getListView() == null) {
            return;
        }
        int childCount = this.listView.getListView().getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.listView.getListView().getChildAt(i);
            Object tagObj = child.getTag();
            if (tagObj instanceof VideoRecommendViewHolder) {
                VideoRecommendViewHolder holder = (VideoRecommendViewHolder) tagObj;
                if (holder.videoItem != null && holder.videoItem.state == 2) {
                    VideoRecommendInfo videoInfo = holder.videoItem.videoInfo;
                    if (videoInfo != null && isFlagSet(videoInfo.mFeedCommInfo.operatemask2, 3)) {
                        holder.footerLayout.setVisibility(View.VISIBLE);
                        holder.footerLayout.setEnabled(true);
                        holder.headerView.setEnabled(true);
                        holder.moreIcon.setEnabled(true);
                        holder.footerLayout.invalidate();
                    }
                }
            }
        }
    }

    @Override
    public int getCount() {
        return this.dataList != null ? this.dataList.size() : 0;
    }

    /**
     * Null for any index outside the list, so callers may probe index + 1 or index - 1 freely.
     */
    public VideoFeedItem getRecommendItem(int index) {
        return this.dataList != null && index >= 0 && index < this.dataList.size() ? (VideoFeedItem) this.dataList.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }
    public VideoRecommendViewHolder currentHolder2;
    public VideoRecommendViewHolder previousHolder;

    /**
     * Inflates and wires a row once, then reuses its holder. Every control shares this adapter as
     * its click listener; onClick tells them apart by view id.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        VideoRecommendViewHolder videoRecommendViewHolder;
        if(convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(2130904010, (ViewGroup)null);
            videoRecommendViewHolder = new VideoRecommendViewHolder(this);
            videoRecommendViewHolder.bottomLayout = (LinearLayout)convertView.findViewById(2131428457);
            videoRecommendViewHolder.rightLayout = (RelativeLayout)convertView.findViewById(2131432032);
            videoRecommendViewHolder.topLayout = (LinearLayout)convertView.findViewById(2131432051);
            this.initExtraViews(convertView, videoRecommendViewHolder);
            videoRecommendViewHolder.avatarView = (AvatarImageView)convertView.findViewById(2131432036);
            videoRecommendViewHolder.textView = (CellTextView)convertView.findViewById(2131432037);
            videoRecommendViewHolder.dateView = (FeedDate)convertView.findViewById(2131432038);
            videoRecommendViewHolder.dateView.setTextColor(Color.parseColor("#666666"));
            videoRecommendViewHolder.followButton = (Button)convertView.findViewById(2131432039);
            videoRecommendViewHolder.middleLayout = (LinearLayout)convertView.findViewById(2131432075);
            videoRecommendViewHolder.actionLayout = (RelativeLayout)convertView.findViewById(2131432040);
            videoRecommendViewHolder.tagLayout = (RelativeLayout)convertView.findViewById(2131432042);
            videoRecommendViewHolder.infoLayout = (LinearLayout)convertView.findViewById(2131432052);
            videoRecommendViewHolder.contentView = (CellTextView)convertView.findViewById(2131432053);
            videoRecommendViewHolder.titleView = (TextView)convertView.findViewById(2131432054);
            videoRecommendViewHolder.footLayout = (LinearLayout)convertView.findViewById(2131432055);
            videoRecommendViewHolder.nameView = (TextView)convertView.findViewById(2131432056);
            videoRecommendViewHolder.countView = (TextView)convertView.findViewById(2131432057);
            videoRecommendViewHolder.tagView = (TextView)convertView.findViewById(2131432058);
            videoRecommendViewHolder.durationView = (TextView)convertView.findViewById(2131432065);
            videoRecommendViewHolder.playCountView = (TextView)convertView.findViewById(2131432068);
            videoRecommendViewHolder.muteView = (TextView)convertView.findViewById(2131432062);
            videoRecommendViewHolder.headerView = (TextView)convertView.findViewById(2131432071);
            videoRecommendViewHolder.progressLayout = (RelativeLayout)convertView.findViewById(2131432059);
            videoRecommendViewHolder.playLayout = (RelativeLayout)convertView.findViewById(2131432066);
            videoRecommendViewHolder.likeIcon = (ImageView)convertView.findViewById(2131432067);
            videoRecommendViewHolder.muteLayout = (RelativeLayout)convertView.findViewById(2131432063);
            videoRecommendViewHolder.coverImage = (ImageView)convertView.findViewById(2131432064);
            videoRecommendViewHolder.headerLayout = (RelativeLayout)convertView.findViewById(2131432060);
            videoRecommendViewHolder.commentIcon = (ImageView)convertView.findViewById(2131432061);
            videoRecommendViewHolder.footerLayout = (RelativeLayout)convertView.findViewById(2131432069);
            videoRecommendViewHolder.moreIcon = (ImageView)convertView.findViewById(2131432070);
            videoRecommendViewHolder.dividerLine = (CommonLine)convertView.findViewById(2131428952);
            videoRecommendViewHolder.rootView = convertView.findViewById(2131429957);
            videoRecommendViewHolder.cardView = (FeedPicTextCardView)convertView.findViewById(2131432047);
            videoRecommendViewHolder.extraLayout = (RelativeLayout)convertView.findViewById(2131432048);
            videoRecommendViewHolder.actionButton = (RecommActionButton)convertView.findViewById(2131432050);
            videoRecommendViewHolder.summaryView = (CellTextView)convertView.findViewById(2131432049);
            convertView.setTag(videoRecommendViewHolder);
            videoRecommendViewHolder.bottomLayout.setOnClickListener(this);
            videoRecommendViewHolder.followButton.setOnClickListener(this);
            videoRecommendViewHolder.actionLayout.setOnClickListener(this);
            videoRecommendViewHolder.titleView.setOnClickListener(this);
            videoRecommendViewHolder.playLayout.setOnClickListener(this);
            videoRecommendViewHolder.muteLayout.setOnClickListener(this);
            videoRecommendViewHolder.headerLayout.setOnClickListener(this);
            videoRecommendViewHolder.footerLayout.setOnClickListener(this);
            videoRecommendViewHolder.rootView.setOnClickListener(this);
            videoRecommendViewHolder.contentView.setOnCellClickListener(this.cellClickListener);
            videoRecommendViewHolder.contentView.setOnClickListener(this);
            videoRecommendViewHolder.likeIcon.setOnClickListener(this);
            videoRecommendViewHolder.commentIcon.setOnClickListener(this);
            videoRecommendViewHolder.coverImage.setOnClickListener(this);
            videoRecommendViewHolder.moreIcon.setOnClickListener(this);
            videoRecommendViewHolder.extraLayout.setOnClickListener(this);
            videoRecommendViewHolder.actionButton.setOnClickListener(this);
            videoRecommendViewHolder.summaryView.setOnClickListener(this);
            videoRecommendViewHolder.tagLayout.setOnClickListener(this);
            videoRecommendViewHolder.footLayout.setOnClickListener(this);
        } else {
            videoRecommendViewHolder = (VideoRecommendViewHolder)convertView.getTag();
        }
        // After addData or replaceData, the row whose position matches the current holder's item
        // is not rebound once, so its video is left as it is; only its divider is updated.
        if(!this.allowAutoPlay && this.dataReady && this.currentHolder2 != null && this.currentHolder2.videoItem != null && position == this.currentHolder2.videoItem.position) {
            this.allowAutoPlay = true;
            this.updateBadgeVisibility(videoRecommendViewHolder);
        } else {
            // 需要渲染
            this.bindItemView(position, convertView, videoRecommendViewHolder);

            // The first row bound at position 1, or any row after setDetached, becomes current and
            // starts playback through resumePlayback.
            if(this.currentHolder2 == null && (position == 1 || this.isDetached)) {
                this.currentHolder = this.currentHolder2 = videoRecommendViewHolder;
                this.resumePlayback();

                if(this.isDetached) {
                    this.isDetached = false;
                    this.setAutoPlayBlocked(false);
                }
            }
        }

        return convertView;
    }

    /**
     * Finds the corner ad views. The gif and placeholder image send their clicks to onClick, which
     * passes them to GdtCornGifHelper.
     */
    private void initExtraViews(View convertView, VideoRecommendViewHolder viewHolder) {
        if(convertView != null && viewHolder != null) {
            viewHolder.overlayLayout = (RelativeLayout)convertView.findViewById(2131432043);
            viewHolder.gifView = (AsynAutoGifImageView)convertView.findViewById(2131432044);
            viewHolder.placeholderImage = (AsyncImageView)convertView.findViewById(2131432045);
            viewHolder.coverView = (AsyncImageView)convertView.findViewById(2131432046);
            viewHolder.placeholderImage.setOnClickListener(this);
            viewHolder.gifView.setOnClickListener(this);
        }
    }


    public Handler getDanmakuHandler() {
        return this.danmakuHandler;
    }

    // 判断 flags 中第 bit 位是否为 1
    private static boolean isFlagSet(int flags, int bit) {
        return (1 << bit & flags) != 0;
    }

    /**
     * Example: clearFlag(0b1010, 1) = 0b1000; a bit that is already clear stays clear.
     */
    private static int clearFlag(int flags, int bit) {
        return ~(1 << bit) & flags;
    }

    /**
     * Example: setFlag(0b0100, 1) = 0b0110; a bit that is already set stays set.
     */
    static int setFlag(int flags, int bit) {
        return 1 << bit | flags;
    }
    /**
     * While true, bindItemView leaves rows untouched.
     */
    public boolean mPauseBind = false;
    protected Rect mItemRect;
    public VideoRecommendViewHolder mVideoRecommendViewHolder;
    public VideoRecommendViewHolder mLastViewHolder;
    public static boolean DEBUG = false;

    public int mCurrentPosition;
    /**
     * When set, bindItemView turns off paster type 2 on each paster order it builds.
     */
    public boolean mDisableSecondPaster = false;
    protected int mScrollOffset;
    protected int mExpandedPosition;
    protected int mItemHeight;

    public int mLastActionPosition;
    public long mLastActionTime = 0L;

    public String mBrandUgcKey;
    public String mExtraInfo;
    private boolean mStateFlag = false;

    protected int mDescLineNum = -1; // 视频描述的行数限制

    private final SpringSystem mPlayerHelper = SpringSystem.create();

    // Binds one recommend item to its view holder: text, avatar, video, counters, operate buttons and
    // bottom recommend card.
    protected void bindItemView(int position, View convertView, VideoRecommendViewHolder holder) {
        VideoFeedItem videoItem = getRecommendItem(position);

        // Ad items (position 2) are bound as muted; isMuted drives the text layout, controller
        // delays and the action area below.
        if ((videoItem != null) && (!mPauseBind)) {
            if (videoItem.position == 2) {
                videoItem.isMuted = true;
            } else {
                videoItem.isMuted = false;
            }
            holder.videoItem = videoItem;
            // index records the list position; onClick, scrolling and exposure reports compare
            // holders by it.
            holder.videoItem.index = position;

            VideoRecommendInfo info = videoItem.videoInfo;
            if ((info != null) && (info.isBrandUgcAdvFeeds())) {
                // Brand ads are remembered by position for removeItem's exposure timing.
                brandUgcAdvInfoMap.put(position, info);
            }
            if (info != null) {
                holder.bottomLayout.setVisibility(View.VISIBLE);

                // Tag 2131427586 carries the position to onClick for every clickable view; tag
                // 2131427587 carries the holder to onLikeClicked.
                holder.bottomLayout.setTag(2131427586, Integer.valueOf(position));
                holder.followButton.setTag(2131427586, Integer.valueOf(position));
                holder.actionLayout.setTag(2131427586, Integer.valueOf(position));

                holder.titleView.setTag(2131427586, Integer.valueOf(position));
                holder.playLayout.setTag(2131427586, Integer.valueOf(position));

                holder.muteLayout.setTag(2131427586, Integer.valueOf(position));
                holder.muteLayout.setTag(2131427587, holder);
                holder.headerLayout.setTag(2131427586, Integer.valueOf(position));
                holder.footerLayout.setTag(2131427586, Integer.valueOf(position));
                holder.avatarView.setTag(2131427586, Integer.valueOf(position));
                holder.textView.setTag(2131427586, Integer.valueOf(position));
                holder.coverImage.setTag(2131427586, Integer.valueOf(position));
                holder.coverImage.setTag(2131427587, holder);
                holder.likeIcon.setTag(2131427586, Integer.valueOf(position));
                holder.commentIcon.setTag(2131427586, Integer.valueOf(position));
                holder.moreIcon.setTag(2131427586, Integer.valueOf(position));
                holder.contentView.setTag(2131427586, Integer.valueOf(position));
                holder.rootView.setTag(2131427586, Integer.valueOf(position));

                holder.extraLayout.setTag(2131427586, Integer.valueOf(position));

                holder.actionButton.setTag(2131427586, Integer.valueOf(position));
                holder.summaryView.setTag(2131427586, Integer.valueOf(position));
                holder.cardView.setTag(2131427586, Integer.valueOf(position));

                holder.footLayout.setTag(2131427586, Integer.valueOf(position));

                holder.hasReported = false;

                String nickName = null;
                if (info.mCellUserInfo == null) {
                    holder.avatarView.resetAvatar();

                    holder.textView.setRichText("");
                } else {
                    // Ads without a user (uin 0) show the ad's logo URL instead of a user avatar.
                    if ((info.mCellUserInfo.getUser().uin == 0L) && (info.isAdFeeds())) {
                        holder.avatarView.setAvatarUrl(info.mCellUserInfo.getUser().logo);
                    } else {
                        holder.avatarView.setAvatarUin(info.mCellUserInfo.getUser().uin);
                    }

                    User user = info.mCellUserInfo.getUser();
                    int rightCornerIconType = AvatarImageView.RIGHT_CORNER_TYPE_DEFAULT;
                    // vipShowType 4 or 8 selects the VIP corner icon; the medal icon is shown for
                    // non-ads only.
                    if ((user.vipShowType == 4) || (user.vipShowType == 8)) {
                        rightCornerIconType = AvatarImageView.RIGHT_CORNER_TYPE_VIP;
                    }

                    String iconUrl = null;
                    if ((!info.isAdFeeds()) && (user.famousSpaceMedal != null)) {
                        iconUrl = user.famousSpaceMedal.picUrl;
                    }
                    holder.avatarView.setRightCornerIcon(iconUrl, rightCornerIconType);

                    nickName = user.nickName;

                    holder.textView.setRichText(nickName);
                }

                holder.textView.setMaxWidth(maxCellWidth);

                // Ad feeds get an ad label instead of a time. The exception is a brand UGC ad
                // whose ugckey equals brandUgcKey, which falls through to the time branch. Gdt ad
                // holders hide the date view entirely.
                if ((info.isAdFeeds()) && ((!info.isBrandUgcAdvFeeds())
                        || (!TextUtils.equals(brandUgcKey, info.mFeedCommInfo.ugckey)))) {
                    if (isGdtAdHolder(holder)) {
                        holder.dateView.setVisibility(View.GONE);
                    } else {
                        String text = QzoneConfig.getInstance()
                                .getConfig("QZoneTextSetting", "TextViewAD", "广告");

                        if ((info.mCellRecommHeader != null)
                                && (!MentionTextUtils.isEmpty(info.mCellRecommHeader.leftTitle))) {
                            text = info.mCellRecommHeader.leftTitle;
                        }
                        holder.dateView.setText(text);
                        holder.dateView.setVisibility(View.VISIBLE);
                    }
                } else if (info.mFeedCommInfo != null) {
                    if (info.mFeedCommInfo.getTime() != 0L) {
                        String tipsStr = DateUtil.formatTime(info.mFeedCommInfo.getTime());
                        holder.dateView.setText(tipsStr);
                        holder.dateView.setVisibility(View.VISIBLE);
                    } else {
                        holder.dateView.setVisibility(View.INVISIBLE);
                    }
                }

                // Brand ads with advPos 9 hide the date entirely, overriding the branch above.
                if ((info != null) && (info.isBrandUgcAdvFeeds())
                        && (info.mCellRecommAction.advPos == 9)) {
                    holder.dateView.setVisibility(View.GONE);
                }

                holder.avatarView.setOnClickListener(this);
                holder.textView.setOnClickListener(this);

                // A tag panel is created only when a displayable scene-3 tag exists. An existing
                // panel is reused for any tags and hidden when there are none.
                if ((info.mCellUserInfo != null) && (info.mCellUserInfo.getUser() != null)
                        && (info.mCellUserInfo.getUser().tagInfos != null)
                        && (info.mCellUserInfo.getUser().tagInfos.size() > 0)) {
                    if ((hasTagOfScene(info.mCellUserInfo.getUser().tagInfos, 3))
                            && (holder.footerHolder == null)) {
                        getTagPanel(holder);
                    }
                    if (holder.footerHolder != null) {
                        holder.footerHolder.bindData(info, position);
                        holder.footerHolder.show();
                    }
                } else if (holder.footerHolder != null) {
                    holder.footerHolder.hide();
                }

                // createVideoView reuses the holder's view after detaching it, so a recycled row
                // keeps one player view.
                holder.videoView = createVideoView(holder);

                if (holder.infoLayout != null) {
                    ViewGroup.LayoutParams layoutParams = holder.infoLayout.getLayoutParams();
                    layoutParams.width = -1;
                    layoutParams.height = -2;

                    holder.infoLayout.setLayoutParams(layoutParams);
                }

                resetContainerSizes(holder);

                if (holder.feedHolder == null) {
                    holder.feedHolder = createCellLayoutListener();
                }
                holder.videoView.setOnControllerEventListener(holder.feedHolder);

                if (holder.screenStateProvider == null) {
                    holder.screenStateProvider = new FullScreenStateProvider(this);
                }
                holder.videoView.setFeedAutoVideoFullFunc(holder.screenStateProvider);
                if (holder.cellHolder == null) {
                    holder.cellHolder = createVideoOperationHelper();
                }
                holder.videoView.setVideoDataOpertaionHelper(holder.videoItem, holder.cellHolder);

                // A video with a cover is set up directly. Without a cover but with a big picture,
                // that picture's size becomes the video size, and a zero size skips the video
                // setup. An empty video URL falls back to the high bit-rate URL in both cases.
                VideoInfo videoInfo = info.mCellVideoInfo;

                if ((videoInfo != null) && (videoInfo.coverUrl != null)) {
                    if ((videoInfo.videoUrl != null) && (TextUtils.isEmpty(videoInfo.videoUrl.url))) {
                        videoInfo.videoUrl = videoInfo.highBrUrl;
                    }

                    VideoPlayInfo videoPlayInfo = VideoRecommendInfo.convertToVideoPlayInfo(info);

                    // Ads and brand ads carry their list position as adv_pos; other videos carry
                    // the description line limit.
                    if ((info.isAdFeeds()) || (info.isBrandUgcAdvFeeds())) {
                        videoPlayInfo.adv_pos = position;
                    } else {
                        videoPlayInfo.videoDescLineNum = mDescLineNum;
                    }

                    holder.videoView.setVideoPlayInfo(videoPlayInfo);
                    if (holder.playInfoListener == null) {
                        holder.playInfoListener = createPlayInfoListener(holder);
                    }
                    // The shared manager holds one play info listener. Each bind points it at the
                    // row just bound; onResume and bindPlayInfoListener point it back at the
                    // current row.
                    BaseVideoManager.getFeedVideoManager()
                            .setVideoPlayInfoListener(holder.playInfoListener);

                    List list = VideoAdvPlaySort.parseTypes(videoInfo.advPriority);

                    if ((videoInfo.advPriority == null) || (videoInfo.advPriority.length == 0)) {
                        QZLog.d("advPriorityTag", 4, "advPriority = null===position ==" + position);
                    } else {
                        QZLog.d("advPriorityTag", 4,
                                "advPriority = " + videoInfo.advPriority + "===position ==" + position);
                    }

                    if ((list != null) && (!list.isEmpty())) {
                        holder.pasterHolder = new VideoAdvPlaySort(list);

                        if (mDisableSecondPaster) {
                            holder.pasterHolder.setTypeState(2, false);
                        }
                    }
                } else if ((videoInfo != null) && (videoInfo.bigUrl != null)) {
                    videoInfo.width = videoInfo.bigUrl.width;
                    videoInfo.height = videoInfo.bigUrl.height;
                    if ((videoInfo.width <= 0) || (videoInfo.height <= 0)) {
                        QZLog.i(TAG, 1,
                                String.format("this should not happend!", new Object[0]));
                    } else {
                        if (videoInfo.videoUrl != null) {
                            if (TextUtils.isEmpty(videoInfo.videoUrl.url)) {
                                videoInfo.videoUrl = videoInfo.highBrUrl;
                            }
                        }

                        VideoPlayInfo videoPlayInfo = VideoRecommendInfo
                                .convertToVideoPlayInfo(info);

                        if ((info.isAdFeeds()) || (info.isBrandUgcAdvFeeds())) {
                            videoPlayInfo.adv_pos = position;
                        } else {
                            videoPlayInfo.videoDescLineNum = mDescLineNum;
                        }

                        holder.videoView.setVideoPlayInfo(videoPlayInfo);
                        if (holder.playInfoListener == null) {
                            holder.playInfoListener = createPlayInfoListener(holder);
                        }
                        BaseVideoManager.getFeedVideoManager()
                                .setVideoPlayInfoListener(holder.playInfoListener);

                        List list = VideoAdvPlaySort.parseTypes(videoInfo.advPriority);

                        if ((list != null) && (!list.isEmpty())) {
                            holder.pasterHolder = new VideoAdvPlaySort(list);
                            if (mDisableSecondPaster) {
                                holder.pasterHolder.setTypeState(2, false);
                            }
                            QZLog.d("advPriorityTag", 4, "advPriority = "
                                    + videoInfo.advPriority + "===position ==" + position);
                        } else {
                            QZLog.d("advPriorityTag", 4,
                                    "advPriority = null===position ==" + position);
                        }
                    }
                }

                // If the order includes type 1, a paster view is attached and its data requested;
                // see updateFullPaster.
                if ((holder.pasterHolder != null) && (holder.pasterHolder.shouldPlayType(1))) {
                    updateFullPaster(holder);
                }

                // Non-brand ads hide the whole counter bar; other items fill it as bindCounters
                // does.
                if ((info.isAdFeeds()) && (!info.isBrandUgcAdvFeeds())) {
                    holder.footLayout.setVisibility(View.GONE);
                    holder.nameView.setVisibility(View.GONE);
                    holder.countView.setVisibility(View.GONE);
                    holder.tagView.setVisibility(View.GONE);
                } else {
                    holder.footLayout.setVisibility(View.VISIBLE);

                    if (info.mCellLikeInfo != null) {
                        if (info.mCellLikeInfo.likeNum != 0) {
                            holder.nameView.setText("赞"
                                    + formatCount(info.mCellLikeInfo.likeNum, false));
                            holder.nameView.setVisibility(View.VISIBLE);
                        } else {
                            holder.nameView.setVisibility(View.GONE);
                        }

                        holder.coverImage.setSelected(info.mCellLikeInfo.isLiked);
                        holder.durationView.setText(info.mCellLikeInfo.isLiked ? "已赞" : "赞");
                    } else {
                        holder.nameView.setVisibility(View.GONE);

                        holder.coverImage.setSelected(false);
                        holder.durationView.setText("赞");
                    }

                    if (info.mCellCommentInfo != null) {
                        if (info.mCellCommentInfo.realCount != 0) {
                            holder.countView.setText("评"
                                    + formatCount(info.mCellCommentInfo.realCount, false));
                            holder.countView.setVisibility(View.VISIBLE);
                        } else {
                            holder.countView.setVisibility(View.GONE);
                        }
                    } else {
                        holder.countView.setVisibility(View.GONE);
                    }

                    if (info.mCellForwardListInfo != null) {
                        if (info.mCellForwardListInfo.num != 0) {
                            holder.tagView.setText("转"
                                    + formatCount(info.mCellForwardListInfo.num, false));
                            holder.tagView.setVisibility(View.VISIBLE);
                        } else {
                            holder.tagView.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tagView.setVisibility(View.GONE);
                    }

                }

                // Card kinds: brand ads with a card and window ads get margins from dimension
                // resources. TYPE_WEISHI and TYPE_MAGIC cards go edge to edge, the first sending a
                // list show report and the second a dc00321 report with the position. Any other
                // item hides the card.
                if (((info.mCellBottomRecomm != null) && (info.isBrandUgcAdvFeeds()))
                        || (info.isWindowAd())) {
                    holder.cardView.setVisibility(View.VISIBLE);
                    BusinessFeedData feedData = BusinessFeedData
                            .createBusinessFeedData(info);

                    holder.cardView.setData(feedData, info.mCellBottomRecomm, 1);
                    holder.cardView.setOnClickListener(this);
                    holder.cardView.setUsed(true);

                    ViewGroup.LayoutParams lp = holder.cardView.getLayoutParams();
                    if ((lp != null) && (context != null)) {
                        ((ViewGroup.MarginLayoutParams) lp).leftMargin = context.getResources()
                                .getDimensionPixelSize(2131297068);
                        ((ViewGroup.MarginLayoutParams) lp).rightMargin = context.getResources()
                                .getDimensionPixelSize(2131297069);
                        holder.cardView.setLayoutParams(lp);
                    }
                } else if ((info.mCellBottomRecomm != null)
                        && (info.mCellBottomRecomm.anonymity == CellBottomRecomm.TYPE_WEISHI)) {
                    holder.cardView.setVisibility(View.VISIBLE);
                    BusinessFeedData feedData = BusinessFeedData
                            .createBusinessFeedData(info);

                    holder.cardView.setData(feedData, info.mCellBottomRecomm, 1);
                    holder.cardView.setUsed(true);
                    holder.cardView.setOnClickListener(this);

                    ViewGroup.LayoutParams lp = holder.cardView.getLayoutParams();
                    if ((lp != null) && (context != null)) {
                        ((ViewGroup.MarginLayoutParams) lp).leftMargin = 0;
                        ((ViewGroup.MarginLayoutParams) lp).rightMargin = 0;
                        holder.cardView.setLayoutParams(lp);
                    }
                    reportVideoListShow();
                } else if ((info.mCellBottomRecomm != null)
                        && (info.mCellBottomRecomm.anonymity == CellBottomRecomm.TYPE_MAGIC)) {
                    holder.cardView.setVisibility(View.VISIBLE);
                    BusinessFeedData feedData = BusinessFeedData
                            .createBusinessFeedData(info);

                    holder.cardView.setData(feedData, info.mCellBottomRecomm, 1);
                    holder.cardView.setUsed(true);
                    holder.cardView.setOnClickListener(this);

                    ViewGroup.LayoutParams lp = holder.cardView.getLayoutParams();
                    if ((lp != null) && (context != null)) {
                        ((ViewGroup.MarginLayoutParams) lp).leftMargin = 0;
                        ((ViewGroup.MarginLayoutParams) lp).rightMargin = 0;
                        holder.cardView.setLayoutParams(lp);
                    }
                    LpReportInfo_dc00321 report = new LpReportInfo_dc00321(32, 1,
                            1, ReportHelper.getInstance("qzone_for_report").getReportParam());
                    report.reserves3 = Integer.toString(position);
                    LpReportManager.getInstance().reportToDC00321(report, false, false);
                } else {
                    holder.cardView.setVisibility(View.GONE);
                }

                int operateMask = info.mFeedCommInfo.operatemask;

                // Bit 0 enables the like controls and bits 1 or 2 the comment-side controls, as in
                // bindOperateButtons.
                boolean isEnableLikeFlag = isFlagSet(operateMask, 0);

                boolean isShareFlag = isFlagSet(operateMask, 3);
                boolean isCommentFlag = isFlagSet(operateMask, 1);
                boolean isAccessRightFlag = false || isFlagSet(operateMask, 2);
                boolean isInsponsorViewFlag = isFlagSet(operateMask, 27);

                BusinessFeedData commInfoFeedData = BusinessFeedData.createBusinessFeedData(info);
                boolean isFeedCommentRedPocketFlag = commInfoFeedData.isFeedCommentRedPocket();

                boolean isShowFeedCommentRedPocketFlag = commInfoFeedData.isFeedCommentRedPocketEnable();

                boolean isShowOperationMask2Flag = isFlagSet(
                        info.mFeedCommInfo.operatemask2, 3);

                holder.coverImage.setEnabled(isEnableLikeFlag);

                holder.durationView.setEnabled(isEnableLikeFlag);

                holder.muteLayout.setEnabled(isEnableLikeFlag);

                if (isShowOperationMask2Flag) {
                    holder.footerLayout.setVisibility(View.VISIBLE);
                    holder.moreIcon.setVisibility(View.VISIBLE);

                    holder.moreIcon.setEnabled(((isCommentFlag) || (isAccessRightFlag)));

                    holder.headerView.setEnabled(((isCommentFlag) || (isAccessRightFlag)));

                    holder.footerLayout.setEnabled(((isCommentFlag) || (isAccessRightFlag)));
                } else {
                    holder.footerLayout.setVisibility(View.GONE);
                    holder.moreIcon.setVisibility(View.INVISIBLE);
                }

                boolean isAdFlag = (info.isAdFeeds()) && (!info.isBrandUgcAdvFeeds());

                holder.likeIcon.setEnabled(!isAdFlag);
                holder.playCountView.setEnabled(!isAdFlag);
                holder.playLayout.setEnabled(!isAdFlag);

                holder.commentIcon.setEnabled(((isCommentFlag) || (isAccessRightFlag)));
                holder.muteView.setEnabled(((isCommentFlag) || (isAccessRightFlag)));

                holder.headerLayout.setEnabled(((isCommentFlag) || (isAccessRightFlag)));

                // Non-ads show the action area unless the mask is 0; ads show it only when they
                // have a custom drop list.
                if (((videoItem.isMuted) || (operateMask == 0)) && ((!videoItem.isMuted)
                        || (!info.hasCustomDropList()))) {
                    holder.actionLayout.setVisibility(View.GONE);
                } else {
                    holder.actionLayout.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                            ViewUtils.dpToPx(39.0F), ViewUtils.dpToPx(37.0F));
                    // Rules 11 and 15 are ALIGN_PARENT_RIGHT and CENTER_VERTICAL.
                    lp.addRule(11);
                    lp.addRule(15, -1);
                    holder.actionLayout.setLayoutParams(lp);
                }
                holder.updateFollowState();

                if ((info.mCellSummary != null)
                        && (!TextUtils.isEmpty(info.mCellSummary.summary))) {
                    if (info.isAdFeeds()) {
                        holder.infoLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.infoLayout.setVisibility(View.GONE);
                    }

                    if (info.mCellSummary.summary.startsWith("：")) {
                        info.mCellSummary.summary = info.mCellSummary.summary.replaceFirst("：",
                                "");
                    }

                    holder.contentView.setRichText(info.mCellSummary.summary);

                    if (info.isBrandUgcAdvFeeds()) {
                        holder.contentView.setUrlColorRes(context.getResources().getColor(2131558792));
                    }

                    updateTextLayout(holder);
                } else {
                    holder.contentView.setRichText("");
                    holder.infoLayout.setVisibility(View.GONE);
                }

                updateBadgeVisibility(holder);
            } else {
                holder.bottomLayout.setVisibility(View.GONE);
            }

            // Every bound row starts with its spring at 0.95, both current and target, which is
            // the value for rows other than the current one; refreshPlayState later moves the
            // current row toward 0.
            if (holder.bubbleTimer == null) {
                holder.bubbleTimer = createFloatAnimator(holder);
            }

            holder.bubbleTimer.setCurrentValue(0.949999988079071D);
            holder.bubbleTimer.setEndValue(0.949999988079071D);

            // Recommend rows bind at MATCH_PARENT height with their cached height left unchanged;
            // RowHeightUpdateTask runs after layout.
            updateItemHeight(holder, false, -1);

            updateItemAlpha(holder);

            holder.rootView.post(new RowHeightUpdateTask(this, holder));

            // The banner below the video shows only when the action area is not hidden and no tips
            // icon URL is set.
            if ((info != null) && (info.mCellRecommAction != null)
                    && (info.mCellRecommAction.isHideActionArea == 0)) {
                if (TextUtils.isEmpty(info.mCellRecommAction.tipsIconUrl)) {
                    updateBannerBelowVideo(holder, info);
                } else {
                    setViewVisibility(holder.extraLayout, 8);
                }
            } else {
                setViewVisibility(holder.extraLayout, 8);
            }

            if (holder.videoView != null) {
                holder.videoView.setFeedPos(position, position);
                holder.videoView.setOnFeedVideoElementClickListener(new RecommendClickHandler(this));
            }
            setExtendedAnimationData(holder, info, position);

            if ((holder != null) && (holder.animationView != null)) {
                holder.animationView.setVisibility(View.GONE);
                holder.animationView.resetAnimation();
            }
            if (holder.seekListener == null) {
                holder.seekListener = createSeekListener(holder);
            }
            if (holder.videoView != null) {
                holder.videoView.setSeekBarChangeListener(holder.seekListener);
            }
            // The negative feedback view is inserted once per holder, as the first child of the
            // bottom layout.
            if (holder.negativeFeedbackView == null) {
                holder.negativeFeedbackView = new NegativeFeedbackFeedView(context);

                holder.bottomLayout.addView(holder.negativeFeedbackView,0);
            }
            // isReported is one-shot: removeItem sets it on the next item, and this bind shows the
            // view and clears the flag.
            if (holder.videoItem.isReported) {
                holder.videoItem.isReported = false;
                holder.negativeFeedbackView.setVisibility(View.VISIBLE);
                BusinessFeedData feed = BusinessFeedData
                        .createBusinessFeedData(holder.videoItem.videoInfo);
                holder.negativeFeedbackView.setData(feed, 2);
            } else {
                holder.negativeFeedbackView.setVisibility(View.GONE);
            }

            // Corner views get the position only for items with a corner ad, so onClick can route
            // their taps.
            if ((holder != null) && (holder.videoItem != null)
                    && (holder.videoItem.videoInfo != null) && (holder.videoItem.videoInfo.mCellCornerAdv != null)
                    && (holder.placeholderImage != null)) {
                holder.placeholderImage.setTag(2131427586, Integer.valueOf(position));
                holder.gifView.setTag(2131427586, Integer.valueOf(position));
            }

            updateDanmakuSwitchView(holder);
        }
    }
    private DanmakuDataPool feedDanmakuLoader;
    private boolean clickDisabled = false;
    /**
     * Delay before autoPlayNextIfNeeded scrolls on, from config; 1000 ms by default.
     */
    public int autoScrollDelay = QzoneConfig.getInstance().getConfig("QZVideo", "AutoScrollToNextVideoDelayTime", 1000);
    /**
     * True when some tag has the given scene and display type 0.
     */
    private boolean hasTagOfScene(ArrayList list, int scene) {
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                YYTag tag = (YYTag) iterator.next();
                if (tag != null && tag.scene == scene && tag.displaytype == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * true gives a 77dp button and false 60dp, both 28dp tall. The button sits left of the action
     * area while that area is visible (rule 0, LEFT_OF), otherwise 12dp in from the parent's right
     * edge (rule 11).
     */
    private void updateFollowButtonLayout(VideoRecommendViewHolder holder, Boolean follow) {
        int btnWidth;
        if (follow.booleanValue()) {
            btnWidth = ViewUtils.dpToPx(77.0F);
        } else {
            btnWidth = ViewUtils.dpToPx(60.0F);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(btnWidth, ViewUtils.dpToPx(28.0F));
        lp.addRule(15, -1);
        if (holder.actionLayout.getVisibility() == 0) {
            lp.addRule(0, holder.actionLayout.getId());
            lp.setMargins(0, 0, 0, 0);
        } else {
            lp.addRule(11);
            lp.setMargins(0, 0, ViewUtils.dpToPx(12.0F), 0);
        }
        holder.followButton.setLayoutParams(lp);
    }

    /**
     * Text and selected state come from followMap, not from the feed record, so every row by one
     * user agrees.
     */
    private void bindFollowState(VideoRecommendInfo info, VideoRecommendViewHolder holder) {
        BusinessFeedData.createBusinessFeedData(info);
        if (info.mCellUserInfo != null && isFollowed(info.mCellUserInfo.getUser().uin)) {
            holder.followButton.setText("\u5df2\u5173\u6ce8");
            holder.followButton.setSelected(true);
            updateFollowButtonLayout(holder, true);
        } else {
            holder.followButton.setText("\u5173\u6ce8");
            holder.followButton.setSelected(false);
            updateFollowButtonLayout(holder, false);
        }
    }

    /**
     * openWindowPlay takes its animated-window path only for a view whose surface is ready.
     */
    private static boolean isVideoViewReady(VideoRecommendViewHolder holder) {
        return holder != null && holder.videoView != null && holder.videoView.isSurfaceReady();
    }

    /**
     * setPasterVideoInfo sets isExpanded once the paster view has play info, and removeFullPaster
     * clears it.
     */
    private static boolean isAdvDataReady(VideoRecommendViewHolder holder) {
        return holder != null && holder.fullPaster != null && holder.isExpanded;
    }

    public static boolean isFromWeshi(VideoRecommendViewHolder videoRecommendViewHolder) {
        boolean isFromWeshi = false;
        if (!(videoRecommendViewHolder == null || videoRecommendViewHolder.videoItem == null || videoRecommendViewHolder.videoItem.videoInfo == null)) {
            // bit 0x200000 of feedsAttr2 marks a feed synced from Weishi
            isFromWeshi = (videoRecommendViewHolder.videoItem.videoInfo.mFeedCommInfo.feedsAttr2 & 0x200000) > 0;
        }
        QZLog.i(TAG, 1, "isFromWeshi(): " + isFromWeshi);
        return isFromWeshi;
    }

    /**
     * Fills the end-of-video panel of the holder's view: a 57dp rounded avatar, a name, a button
     * label, a 3 s wave-button countdown and the ad delay countdown. Items that isFromWeshi marks
     * use the recommend action icon and DownloadTextHelper's label. Others use the user's avatar
     * and a label chosen from the recommend action, the app-ad flag and whether the app is
     * installed. The jump listener is set in both cases.
     */
    private void setExtendedAnimationData(VideoRecommendViewHolder holder, VideoRecommendInfo videoInfo, int position) {
        if (holder != null) {
            if (videoInfo != null) {
                VideoExtendedAnimationView animationView = getExtendedView(holder.videoView);
                if (animationView != null) {
                    AsyncImageView avatarImage = new AsyncImageView(this.context);
                    if (isFromWeshi(holder)) {
                        QZLog.i(TAG, 1, "setExtendedAnimationData() \u6765\u81ea\u5fae\u89c6\u540c\u6b65");
                        if (!(videoInfo.mCellUserInfo == null || videoInfo.mCellUserInfo.getUser() == null)) {
                            QZLog.i(TAG, 1, "userino: " + videoInfo.mCellUserInfo.getUser().toString());
                        }
                        animationView.setTv_user_name("\u5fae\u89c6");
                        if (videoInfo.mCellRecommAction != null) {
                            avatarImage.setAsyncImage(videoInfo.mCellRecommAction.tipsIconUrl);
                        }
                        LinearLayout mExtendAvatarLayout = animationView.a();
                        ViewGroup.LayoutParams layoutParams = mExtendAvatarLayout.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.width = ViewUtils.dipToPx(57.0F);
                            layoutParams.height = ViewUtils.dipToPx(57.0F);
                        }
                        // The avatar container is emptied first, so each bind shows exactly one
                        // image.
                        mExtendAvatarLayout.removeAllViews();
                        mExtendAvatarLayout.addView((View) avatarImage, layoutParams);
                        avatarImage.setCornerRadius((float) ViewUtils.dipToPx(10.0F));
                        if (videoInfo.mCellOperationInfo != null) {
                            animationView.setBtn_jump_to_target(DownloadTextHelper.getInstance().getButtonText(videoInfo.mCellOperationInfo.downloadUrl));
                        }
                        animationView.setShowUpWaveBtnCountDownSecond(3);
                        if (videoInfo.mCellVideoInfo != null) {
                            animationView.setCoutndown(videoInfo.mCellVideoInfo.advDelayTime);
                        }
                        animationView.setOnExtendedAnimationClickedListener(new DownloadActionListener(this, videoInfo));
                    } else {
                        QZLog.i(TAG, 1, "setExtendedAnimationData \u4e0d\u662f\u6765\u81ea\u5fae\u89c6\u540c\u6b65");
                        if (!(videoInfo.mCellUserInfo == null || videoInfo.mCellUserInfo.getUser() == null)) {
                            if (videoInfo.mCellUserInfo.getUser().uin == 0L && videoInfo.isAdFeeds()) {
                                avatarImage.setAsyncImage(videoInfo.mCellUserInfo.getUser().logo);
                            } else {
                                long uin = videoInfo.mCellUserInfo.getUser().uin;
                                avatarImage.setAsyncImage(uin > 0L ? "avatar://" + uin : null);
                            }
                            animationView.setTv_user_name(videoInfo.mCellUserInfo.getUser().nickName);
                            QZLog.i(TAG, 1, "userinfo: " + videoInfo.mCellUserInfo.getUser().toString());
                        }
                        LinearLayout mExtendAvatarLayout = animationView.a();
                        ViewGroup.LayoutParams layoutParams = mExtendAvatarLayout.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.width = ViewUtils.dipToPx(57.0F);
                            layoutParams.height = ViewUtils.dipToPx(57.0F);
                        }
                        mExtendAvatarLayout.removeAllViews();
                        mExtendAvatarLayout.addView((View) avatarImage, layoutParams);
                        avatarImage.setCornerRadius((float) ViewUtils.dipToPx(10.0F));
                        // Label priority: the action's buttonText, then a fixed label for app ads,
                        // then another fixed label. An installed app then overrides it with
                        // installed_buttontxt or a third fixed label.
                        if (videoInfo.mCellRecommAction != null && !TextUtils.isEmpty(videoInfo.mCellRecommAction.buttonText)) {
                            animationView.setBtn_jump_to_target(videoInfo.mCellRecommAction.buttonText);
                        } else if (videoInfo.mFeedCommInfo.isAppAdvFeed()) {
                            animationView.setBtn_jump_to_target("\u4e0b\u8f7d");
                        } else {
                            animationView.setBtn_jump_to_target("\u53bb\u770b\u770b");
                        }
                        if (videoInfo.mFeedCommInfo.isAppAdvFeed()
                                && SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), videoInfo.mCellOperationInfo.appid)) {
                            if (videoInfo.mCellRecommAction != null && !TextUtils.isEmpty(videoInfo.mCellRecommAction.installed_buttontxt)) {
                                animationView.setBtn_jump_to_target(videoInfo.mCellRecommAction.installed_buttontxt);
                            } else {
                                animationView.setBtn_jump_to_target("\u6253\u5f00");
                            }
                        }
                        animationView.setShowUpWaveBtnCountDownSecond(3);
                        if (videoInfo.mCellVideoInfo != null) {
                            animationView.setCoutndown(videoInfo.mCellVideoInfo.advDelayTime);
                        }
                        BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData(videoInfo);
                        animationView.setOnExtendedAnimationClickedListener(new AreaClickActionListener(this, videoInfo, feedData, position, animationView));
                    }
                    animationView.setOnJumpToNextVideoListener(createJumpToNextListener(holder));
                    holder.animationView = animationView;
                }
            }
        }
    }

    /**
     * Undoes full-screen sizing when a row is rebound: the video view wraps its content, and the
     * operation, extended animation, tip and danmaku layers drop their size overrides and fill the
     * view (-1 is MATCH_PARENT, -2 WRAP_CONTENT).
     */
    private void resetContainerSizes(VideoRecommendViewHolder holder) {
        if (holder != null && holder.videoView != null) {
            ViewGroup.LayoutParams params = holder.videoView.getLayoutParams();
            params.width = -2;
            params.height = -2;
            holder.videoView.setLayoutParams(params);
            OperationContainer operationContainer = holder.videoView.getOperationContainer();
            if (operationContainer != null) {
                operationContainer.setContainerDimensionOverride(0, 0, false);
                ViewGroup.LayoutParams params2 = operationContainer.getLayoutParams();
                if (params2 != null) {
                    params2.width = -1;
                    params2.height = -1;
                    operationContainer.setLayoutParams(params2);
                }
            }
            VideoExtendedAnimationView extendedAnimationView = holder.animationView;
            if (extendedAnimationView != null) {
                extendedAnimationView.setContainerDimensionOverride(0, 0, false);
                ViewGroup.LayoutParams params3 = extendedAnimationView.getLayoutParams();
                if (params3 != null) {
                    params3.width = -1;
                    params3.height = -1;
                    extendedAnimationView.setLayoutParams(params3);
                }
            }
            TipFloatContainer tipFloatContainer = holder.videoView.getTipContainer();
            if (tipFloatContainer != null) {
                tipFloatContainer.setContainerDimensionOverride(0, 0, false);
                ViewGroup.LayoutParams params4 = tipFloatContainer.getLayoutParams();
                if (params4 != null) {
                    params4.width = -1;
                    params4.height = -1;
                    tipFloatContainer.setLayoutParams(params4);
                }
            }
            DanmakuContainer danmakuContainer = holder.videoView.getDanmakuContainer();
            if (danmakuContainer != null) {
                danmakuContainer.setContainerDimensionOverride(0, 0, false);
                ViewGroup.LayoutParams params5 = danmakuContainer.getLayoutParams();
                if (params5 != null) {
                    params5.width = -1;
                    params5.height = -1;
                    danmakuContainer.setLayoutParams(params5);
                }
            }
        }
    }

    /**
     * Slides a dropdown banner in from one banner-height above (showing) or up by its height
     * (hiding), over 300 ms; nothing happens if it already has the target visibility. When hiding,
     * the banner is set GONE before the slide starts, and ImageHideListener receives the logo.
     */
    private static void animateBannerVisibility(FeedVideoPasterDropdownAdvBanner adv, ImageView logo, int targetVisibility) {
        if (adv != null) {
            int advHeight = adv.getHeight();
            if (adv.getVisibility() != targetVisibility) {
                if (targetVisibility == 0) {
                    TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, (float) (-advHeight), 0.0f);
                    animation.setDuration(300);
                    animation.setRepeatCount(0);
                    adv.setAnimation(animation);
                    animation.setAnimationListener(new BannerHideListener(adv));
                    animation.start();
                } else if (targetVisibility == 8) {
                    setViewVisibility(adv, 8);
                    TranslateAnimation animation2 = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (-advHeight));
                    animation2.setDuration(300);
                    animation2.setRepeatCount(0);
                    adv.setAnimation(animation2);
                    animation2.setAnimationListener(new ImageHideListener(logo));
                    animation2.start();
                }
            }
        }
    }

    private boolean hasAbTestValue(VideoRecommendInfo info) {
        return getAbTestValue(info) != -1;
    }

    /**
     * The A/B value is stored under key 7 of the feed's map; -1 when the holder, map or key is
     * missing.
     */
    private static int getAbTestValueOfHolder(VideoRecommendViewHolder holder) {
        if (!(holder == null || holder.videoItem == null || holder.videoItem.videoInfo == null)) {
            VideoRecommendInfo info = holder.videoItem.videoInfo;
            if (!(info.mFeedCommInfo == null || info.mFeedCommInfo.stMapABTest == null)) {
                Integer value = info.mFeedCommInfo.stMapABTest.get(Integer.valueOf(7));
                if (value != null) {
                    return value.intValue();
                }
            }
        }
        return -1;
    }

    /**
     * Same lookup as getAbTestValueOfHolder, starting from the item.
     */
    public static int getAbTestValue(VideoRecommendInfo info) {
        if (!(info == null || info.mFeedCommInfo == null || info.mFeedCommInfo.stMapABTest == null)) {
            Integer value = info.mFeedCommInfo.stMapABTest.get(Integer.valueOf(7));
            if (value != null) {
                return value.intValue();
            }
        }
        return -1;
    }

    /**
     * Here hasAdvBannerBelowVideo is only set to true, never cleared, so a feed that once had
     * banner content keeps it. Brand ads never show this banner.
     */
    private void updateBannerBelowVideo(VideoRecommendViewHolder holder, VideoRecommendInfo feed) {
        if (feed != null && feed.mCellRecommAction != null) {
            if (!(holder.summaryView == null || feed.mCellRecommAction.remark == null)) {
                holder.summaryView.setMaxWidth(maxTextWidth);
                holder.summaryView.setRichText(feed.mCellRecommAction.remark);
                holder.summaryView.setLineBreakNeeded(false);
            }
            updateDownloadButton(holder, feed);
            if (!TextUtils.isEmpty(feed.mCellRecommAction.tipsIconUrl)
                    || !TextUtils.isEmpty(feed.mCellRecommAction.remark)
                    || !TextUtils.isEmpty(feed.mCellRecommAction.buttonText)) {
                feed.hasAdvBannerBelowVideo = true;
            }
        }
        if (feed != null && feed.hasAdvBannerBelowVideo && !feed.isBrandUgcAdvFeeds()) {
            setViewVisibility(holder.extraLayout, 0);
        } else {
            setViewVisibility(holder.extraLayout, 8);
        }
    }

    /**
     * Needs a button with a presenter. An empty buttonText hides the button; otherwise
     * DownloadButtonHelper shows the download state.
     */
    public void updateDownloadButton(VideoRecommendViewHolder holder, VideoRecommendInfo info) {
        if (holder != null && info != null && holder.actionButton != null && holder.actionButton.getPresenter() != null) {
            holder.actionButton.reset();
            if (TextUtils.isEmpty(info.mCellRecommAction.buttonText)) {
                holder.actionButton.setVisibility(View.GONE);
                return;
            }
            holder.actionButton.setVisibility(View.VISIBLE);
            DownloadButtonHelper.showStatus(BaseApplicationImpl.getContext(), info, holder.actionButton.getPresenter());
        }
    }

    /**
     * The counter goes up after the report, so the first report passes hasReportExposure 0 and
     * later ones pass a value above 0 (reportOperationExposure turns that into its flag).
     */
    public void reportExposure(VideoRecommendInfo info, int position) {
        reportOperationExposure(info, position);
        info.mCellOperationInfo.hasReportExposure++;
    }

    static void setViewVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Header rows take expandedPosition and the footer takes bottomPadding after
     * updateBottomPadding. Recommend rows take the given height when isVisible, MATCH_PARENT
     * otherwise. Each height is also stored in cacheMap; -1 leaves the cached height unchanged.
     */
    protected void updateItemHeight(VideoRecommendViewHolder holder, boolean isVisible, int height) {
        if (holder != null) {
            ViewGroup.LayoutParams params = holder.rootView.getLayoutParams();
            int state = holder.videoItem.state;
            if (state == 1) {
                params.height = this.expandedPosition;
                holder.rootView.setLayoutParams(params);
                updateHeight(holder.videoItem.index, params.height, -1, -1);
            } else if (state == 3) {
                updateBottomPadding();
                params.height = this.bottomPadding;
                holder.rootView.setLayoutParams(params);
                updateHeight(holder.videoItem.index, params.height, -1, -1);
            } else if (state == 2) {
                if (isVisible) {
                    params.height = height;
                } else {
                    params.height = -1;
                }
                holder.rootView.setLayoutParams(params);
                updateHeight(holder.videoItem.index, isVisible ? params.height : -1, -1, -1);
            }
        }
    }

    /**
     * Header and footer are invisible spacers (alpha 0). The first recommend row also stays at 0
     * until resumePlayback sets dataReady; every other row uses 0.95.
     */
    protected void updateItemAlpha(VideoRecommendViewHolder holder) {
        if (holder != null) {
            holder.rootView.getLayoutParams();
            int state = holder.videoItem.state;
            if (state == 1) {
                ViewUtils.setViewAlpha(holder.rootView, 0.0f);
            } else if (state == 3) {
                ViewUtils.setViewAlpha(holder.rootView, 0.0f);
            } else if (state == 2) {
                if (holder.videoItem.index == 1 && !this.dataReady) {
                    ViewUtils.setViewAlpha(holder.rootView, 0.0f);
                } else {
                    ViewUtils.setViewAlpha(holder.rootView, 0.95f);
                }
            }
        }
    }

    /**
     * Lays out the summary from its full line count, measured once per item at unlimited lines
     * (isPaused marks it measured, retryCount holds the count). Muted rows: brand ads one line at
     * cellWidth, with the title shown when there is more than one line; other ads two lines. Other
     * rows collapse to one line with the title shown while not expanded and longer than one line;
     * tapping the title expands them (hideAndSetIndex).
     */
    protected void updateTextLayout(VideoRecommendViewHolder holder) {
        if (holder != null) {
            if (!holder.videoItem.isPaused) {
                holder.contentView.setMaxLine(-1);
                holder.contentView.measure(0, 0);
                holder.videoItem.isPaused = true;
            }
            holder.videoItem.retryCount = holder.contentView.getLineCount();
            ViewGroup.LayoutParams contentParam = holder.contentView.getLayoutParams();
            if (holder.videoItem.isMuted) {
                if (holder.videoItem.videoInfo.isBrandUgcAdvFeeds()) {
                    contentParam.width = cellWidth;
                    holder.titleView.setVisibility(holder.videoItem.retryCount > 1 ? 0 : 8);
                    holder.contentView.setMaxLine(1);
                } else {
                    contentParam.width = -2;
                    holder.titleView.setVisibility(View.GONE);
                    holder.contentView.setMaxLine(2);
                }
                holder.contentView.setLayoutParams(contentParam);
            } else if (!holder.videoItem.isAutoPlayed && holder.videoItem.retryCount != 1) {
                contentParam.width = cellWidth;
                holder.contentView.setMaxLine(1);
                holder.contentView.setLayoutParams(contentParam);
                holder.titleView.setVisibility(View.VISIBLE);
            } else {
                contentParam.width = -2;
                holder.contentView.setMaxLine(-1);
                holder.contentView.setLayoutParams(contentParam);
                holder.titleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The divider shows only on recommend rows, and only with more than one recommend item (size
     * above 3).
     */
    protected void updateBadgeVisibility(VideoRecommendViewHolder holder) {
        if (holder != null && holder.dividerLine != null) {
            if (this.dataList == null || this.dataList.size() <= 3 || holder.videoItem == null || holder.videoItem.state != 2) {
                holder.dividerLine.setVisibility(View.GONE);
            } else {
                holder.dividerLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clicks that ClickThrottle reports as throttled are dropped. A tap on a row other than the
     * current one, or any tap while clickDisabled, only scrolls one row toward that row. For the
     * current row an ad click report is sent first, then the handler is chosen by view id.
     */
    @Override
    public void onClick(View v) {
        if (!ClickThrottle.isThrottled() && v != null) {
            Object posTag = v.getTag(2131427586);
            int id = v.getId();
            // A tap on the row root counts only once the current row's spring is within 0.05 of 0,
            // the value for the current row.
            if (id == 2131429957 && !(this.currentHolder != null && this.currentHolder.bubbleTimer != null && Math.abs(this.currentHolder.bubbleTimer.getCurrentValue() - 0.0) < 0.05d)) {
                return;
            }
            if (posTag instanceof Integer) {
                int position = ((Integer) posTag).intValue();
                VideoFeedItem recommendItem = getRecommendItem(position);
                if (recommendItem != null) {
                    if (recommendItem.videoInfo == null || this.currentHolder == null || this.currentHolder.videoItem == null || recommendItem.index != this.currentHolder.videoItem.index || this.clickDisabled) {
                        if (recommendItem.videoInfo != null && this.currentHolder != null && this.currentHolder.videoItem != null) {
                            // Example: tapping index 4 while 3 is current scrolls forward one row;
                            // tapping the current row while clickDisabled does nothing.
                            if (recommendItem.index > this.currentHolder.videoItem.index) {
                                scrollToNextVideo();
                            } else if (recommendItem.index < this.currentHolder.videoItem.index) {
                                scrollToPreviousVideo();
                            }
                        }
                        return;
                    }
                    VideoRecommendInfo info = recommendItem.videoInfo;
                    BusinessFeedData adFeedData = BusinessFeedData.createBusinessFeedData(info);
                    int areaId = ClickAreaMapper.getAreaId(id);
                    FeedActionHelper.reportAdClick(new AdClickData.Builder().setContext(this.context).setFeedData(adFeedData).setView(v).setFeedIndex(position).setAreaId(areaId).create());
                    // 2131432044 and 2131432045 are the gif view and placeholder image found in
                    // initExtraViews.
                    if (id == 2131432044 || id == 2131432045) {
                        GdtCornGifHelper.getInstance().onCornerClick(this.context, id, v, position, adFeedData, this);
                    } else if (id == 2131432054) {
                        hideAndSetIndex(v, position);
                    } else if (id == 2131432064 || id == 2131432063) {
                        onLikeClicked(v, position, info, recommendItem);
                    } else if (id == 2131432061 || id == 2131432060) {
                        onShareClicked(v, position, info, recommendItem);
                    } else if (id == 2131432070 || id == 2131432069) {
                        onDislikeClicked(v, position, info, recommendItem);
                    } else if (id == 2131432039) {
                        onFollowClicked(v, position, info, recommendItem);
                    } else if (id == 2131432040) {
                        onUserClicked(v, position, info, recommendItem, adFeedData);
                    } else if (id == 2131432036 || id == 2131432037) {
                        onMoreClicked(v, id, position, info, recommendItem);
                    } else if (id == 2131428457 || id == 2131432034 || id == 2131432055) {
                        onAdClicked(v, position, info, adFeedData);
                    } else if (id == 2131432053) {
                        onCellAction(v, position, info);
                    } else if (id == 2131432048) {
                        onCellActionAd(v, position, info);
                    } else if (id == 2131432050) {
                        onRecommendAction(v, position, info);
                    } else if (id == 2131432049) {
                        onRecommendActionType(v, position, info);
                    } else if (id == 2131432076 || id == 2131432077 || id == 2131432078) {
                        this.adapterCallback.onItemAreaClick(v, info, position);
                    } else if (id == 2131432047 && info.mCellBottomRecomm != null && (info.mCellBottomRecomm.anonymity == CellBottomRecomm.TYPE_ADV || info.mCellBottomRecomm.anonymity == CellBottomRecomm.TYPE_MAGIC || info.mCellBottomRecomm.anonymity == CellBottomRecomm.TYPE_WEISHI)) {
                        this.adapterCallback.onBottomRecommClick(info, v, position);
                    } else if (id == 2131432067 || id == 2131432066) {
                        onDeleteClicked(position, info, recommendItem);
                    }
                }
            }
        }
    }

    private void hideAndSetIndex(View view, int position) {
        view.setVisibility(View.GONE);
        resetItemLayout(position);
    }

	public static final int VIEW_TYPE_COUNT = 2;

	/**
	 * Danmaku controller, created lazily in initDanmakuForCurrentVideo and reused for later
	 * videos.
	 */
	DanmakuManager coverHolder;

	private ControllerVisibilityListener danmakuSeekHandler;

	protected int rollBackY;

	protected int loopCountField;

	/** 列表在屏幕上的上边沿 */
	private int screenTopY = -1;

	private boolean flagS = false;

	private boolean autoPlayFlag2 = false;

	/**
	 * While true, onAdClicked ignores taps.
	 */
	public boolean flagN2 = false;

	public int fieldH = 0;

	public int fieldJ = 0;

	/**
	 * Toggles the like locally before telling the host: isLiked and likeNum change, the count
	 * label and like text update, and the like animation plays only when turning on. Example: 5
	 * likes and liked, a tap unlikes and the label shows 4; going from 1 to 0 hides the label. Ads
	 * also animate the current row's action button and go to onAdLikeClick.
	 */
	private void onLikeClicked(View v, int position, VideoRecommendInfo info, VideoFeedItem feedItem) {
		if (adapterCallback == null) {
			return;
		}
		VideoRecommendViewHolder holder = (VideoRecommendViewHolder) v
				.getTag(2131427587);
		if (info == null) {
			return;
		}

		int likeCountDelta = 0;
		if (info.mCellLikeInfo == null) {
			info.mCellLikeInfo = new CellLikeInfo();
		}
		if (info.mCellLikeInfo.isLiked) {
			info.mCellLikeInfo.isLiked = false;
			likeCountDelta = -1;
			// Appid 7062 at position 1 records the net change for postVideoFloatEvent.
			if (position == 1 && info.mFeedCommInfo != null
					&& info.mFeedCommInfo.appid == 7062) {
				autoPlayResetFlag = true;
				autoPlayFlag2 = false;
			}

		} else {
			info.mCellLikeInfo.isLiked = true;
			likeCountDelta = 1;
			if (position == 1 && info.mFeedCommInfo != null
					&& info.mFeedCommInfo.appid == 7062) {
				autoPlayFlag2 = true;
				autoPlayResetFlag = false;
			}
			VideoRecommendReporter.reportType4(info);

		}

		// holder comes from tag 2131427587, which bindItemView sets on the cover image and mute
		// layout, the two views routed here.
		ImageView btnLike = holder.coverImage;

		if (!btnLike.isSelected()) {
			startLikeAnimation(btnLike);
		}

		btnLike.setSelected(!btnLike.isSelected());

		TextView likeCountView = holder.nameView;

		if (likeCountView != null) {
			int likeCount = info.mCellLikeInfo.likeNum;
			// likeCount keeps the old value, so the label uses old + delta, matching the stored
			// likeNum.
			info.mCellLikeInfo.likeNum += likeCountDelta;

			if (likeCount + likeCountDelta != 0) {
				likeCountView
						.setText("赞"
								+ formatCount(likeCount + likeCountDelta,
								false));
				likeCountView.setVisibility(View.VISIBLE);
			} else {
				likeCountView.setVisibility(View.GONE);
			}
		}
		if (holder.durationView != null) {
			holder.durationView
					.setText(info.mCellLikeInfo.isLiked ? "已赞" : "赞");
		}

		if (!info.isAdFeeds()) {

			adapterCallback.onLikeClick(v, info);

		} else {
			AnimationViewHelper.playAdvBtnAnimation(currentHolder2.actionButton, context,
					-1, info.mFeedCommInfo);

			adapterCallback.onAdLikeClick(v, info, position);
		}

		ClickReport.reportTripleFlag("584", "10", feedItem.videoInfo.mIsOriginal
				? "1"
				: "2", true);
	}

	/**
	 * Non-ads go to onShareClick; ads animate the current action button and go to onAdShareClick.
	 * A type 6 report and click report 12 are sent either way.
	 */
	private void onShareClicked(View v, int position, VideoRecommendInfo info, VideoFeedItem feedItem) {
		if (adapterCallback == null) {
			return;
		}
		if (!info.isAdFeeds()) {

			adapterCallback.onShareClick(v, info);
		} else {

			AnimationViewHelper.playAdvBtnAnimation(currentHolder2.actionButton, context,
					-1, info.mFeedCommInfo);

			adapterCallback.onAdShareClick(v, info, position);
		}
		VideoRecommendReporter.reportType6(info);
		ClickReport.reportTripleFlag("584", "12", feedItem.videoInfo.mIsOriginal
				? "1"
				: "2", true);
	}

	/**
	 * Disables the current row's footer controls before asking the host; refreshOperateIcons
	 * re-enables them. Sends a type 6 report and click report 18.
	 */
	private void onDislikeClicked(View v, int position, VideoRecommendInfo info, VideoFeedItem feedItem) {

		if (adapterCallback == null) {
			return;
		}
		currentHolder2.footerLayout.setEnabled(false);
		currentHolder2.moreIcon.setEnabled(false);
		currentHolder2.headerView.setEnabled(false);
		currentHolder2.footerLayout.invalidate();
		if (!info.isAdFeeds()) {

			adapterCallback.onDislikeClick(v, info);
		} else {
			adapterCallback.onAdDislikeClick(v, info, position);
		}
		VideoRecommendReporter.reportType6(info);
		ClickReport.reportTripleFlag("584", "18", feedItem.videoInfo.mIsOriginal
				? "1"
				: "2", true);
	}

	/**
	 * Only non-ad follows send click report 13.
	 */
	private void onFollowClicked(View v, int position, VideoRecommendInfo info, VideoFeedItem feedItem) {
		if (adapterCallback == null) {
			return;
		}
		if (!info.isAdFeeds()) {
			adapterCallback.onFollowClick(currentHolder2, info, position);

			ClickReport.reportTripleFlag("584", "13", feedItem.videoInfo.mIsOriginal
					? "1"
					: "2", true);
		} else {
			adapterCallback.onAdFollowClick(v, info, position);
		}

	}

	/**
	 * The feed's isFollowed is refreshed from followMap first, for follow-flagged feeds and ad
	 * feeds, so the host sees changes made in the list. The current video is paused before handing
	 * off.
	 */
	private void onUserClicked(View v, int position, VideoRecommendInfo info, VideoFeedItem feedItem, BusinessFeedData businessFeedData) {
		if (adapterCallback == null) {
			return;
		}
		adapterCallback.hidePopups();
		if (info.mCellUserInfo != null) {
			if (info.mFeedCommInfo != null) {
				if (hasFlag(info.mFeedCommInfo.feedsAttr)
						|| businessFeedData.isGDTAdvFeed()) {
					if (hasFollowState(info.mCellUserInfo.getUser().uin)) {
						info.mFeedCommInfo.isFollowed = isFollowed(info.mCellUserInfo
								.getUser().uin);
					}
				}
			}
		}

		if (currentHolder2 != null && currentHolder2.videoView != null) {
			currentHolder2.videoView.onPause();
		}

		adapterCallback.onUserClick(v, feedItem.videoInfo, position);

		ClickReport.reportTripleFlag("584", "19", "1", true);

	}

	/**
	 * Non-ads report 4 for the avatar and 5 for the nickname; ads pass area 2 or 3 to the host.
	 */
	private void onMoreClicked(View v, int viewId, int position, VideoRecommendInfo info, VideoFeedItem feedItem) {

		if (adapterCallback == null) {
			return;
		}
		adapterCallback.hidePopups();

		if (!info.isAdFeeds()) {

			adapterCallback.onMoreClick(v, info);

			if (viewId == 2131432036) {

				ClickReport.reportTripleFlag("584", "4", feedItem.videoInfo.mIsOriginal
						? "1"
						: "2", true);
			} else {
				ClickReport.reportTripleFlag("584", "5", feedItem.videoInfo.mIsOriginal
						? "1"
						: "2", true);
			}
		} else {
			if (viewId == 2131432036) {

				adapterCallback.onAdMoreClick(v, info, position, 2);
			} else {
				adapterCallback.onAdMoreClick(v, info, position, 3);
			}

		}
	}

	/**
	 * Non-brand ads go to the host as ad clicks with area 1000. Other items whose appid is not
	 * 7062 are refreshed through bindVideoItemInfo. Appid 7062 items with actiontype 2 and a URL
	 * open that URL with the feed data attached.
	 */
	private void onAdClicked(View v, int position, VideoRecommendInfo info, BusinessFeedData businessFeedData) {
		if (flagN2) {
			return;
		}

		if (info.isAdFeeds() && !info.isBrandUgcAdvFeeds()) {
			if (adapterCallback != null) {

				adapterCallback.onAdItemClick(v, info, businessFeedData, position, 1000);
			}

			VideoRecommendReporter.reportType8(info);
		} else if (info.mFeedCommInfo != null
				&& info.mFeedCommInfo.appid != 7062) {

			bindVideoItemInfo(info, 1000);
		} else if (info.mFeedCommInfo != null
				&& info.mFeedCommInfo.actiontype == 2
				&& !TextUtils.isEmpty(info.mFeedCommInfo.actionurl)) {

			Map params = new java.util.HashMap();

			params.put("businessFeedData", businessFeedData);

			WebLauncher.launch(info.mFeedCommInfo.actionurl,
					context, null, params);

		}
	}

	/**
	 * Ads go to the host as ad clicks with area 4; other items are refreshed with area 4.
	 */
	private void onCellAction(View v, int position, VideoRecommendInfo info) {
		if (info.isAdFeeds() && !info.isBrandUgcAdvFeeds()) {
			if (adapterCallback != null) {

				adapterCallback.onAdItemClick(v, info, BusinessFeedData.createBusinessFeedData(info), position, 4);
			}
		} else {
			bindVideoItemInfo(info, 4);
		}
	}

	/**
	 * Ads act with the feed's actiontype and other items with the recommend action's type, both
	 * with area 1000.
	 */
	private void onCellActionAd(View v, int position, VideoRecommendInfo videoInfo) {
		if (videoInfo.isAdFeeds()) {
			if (videoInfo.mFeedCommInfo != null) {
				adapterCallback.onRecommendActionClick(v, videoInfo, position,
						1, 1000,
						videoInfo.mFeedCommInfo.actiontype);
			}
		} else {
			if (videoInfo.mCellRecommAction != null) {
				adapterCallback.onRecommendActionClick(v, videoInfo, position,
						1, 1000,
						videoInfo.mCellRecommAction.actionType);
			}
		}
	}

	/**
	 * A tap on the page's glowing guide: it works as the current video's recommend action button.
	 */
	public void handleActionClick() {
		if (this.currentHolder != null && this.currentHolder.videoItem != null && this.currentHolder.videoItem.videoInfo != null) {
			onRecommendAction(this.currentHolder.actionButton, this.currentHolder.videoItem.index, this.currentHolder.videoItem.videoInfo);
		}
	}

	/**
	 * Area 8, with the recommend action's type.
	 */
	private void onRecommendAction(View action, int position, VideoRecommendInfo videoInfo) {
		if (videoInfo.mCellRecommAction != null) {
			adapterCallback.onRecommendActionClick(action, videoInfo, position, 1, 8,
					videoInfo.mCellRecommAction.actionType);
		}
	}

	private void onRecommendActionType(View action, int position, VideoRecommendInfo videoInfo) {
		// 广告走7上报，其余走4
		int actionType = videoInfo.isAdFeeds() ? 7 : 4;
		if (videoInfo.isAdFeeds()) {
			if (videoInfo.mFeedCommInfo != null) {
				adapterCallback.onRecommendActionClick(action, videoInfo, position, 1,
						actionType,
						videoInfo.mFeedCommInfo.actiontype);
			}
		} else {
			if (videoInfo.mCellRecommAction != null) {
				adapterCallback.onRecommendActionClick(action, videoInfo, position, 1,
						actionType,
						videoInfo.mCellRecommAction.actionType);
			}
		}
	}

	/**
	 * Cancels the pending controller hide, opens the comment panel at this row with no comment
	 * selected, and reports.
	 */
	private void onDeleteClicked(int position, VideoRecommendInfo info, VideoFeedItem feedItem) {
		cancelHideControls();
		updateCommentLike(position, null);
		ClickReport.reportTripleFlag("584", "11", feedItem.videoInfo.mIsOriginal
				? "1"
				: "2", true);
		VideoRecommendReporter.reportType5(info);
	}

	/**
	 * The animation is loaded once and reused; each start gives it a listener for this button.
	 */
	private void startLikeAnimation(View btnLike) {
		if (animation == null) {
			animation = AnimationUtils.loadAnimation(context,
					2130968694);
		}
		if (animation != null) {
			animation.setAnimationListener(new LikeButtonAnimationListener(this, btnLike));
			btnLike.startAnimation(animation);
		}
	}


	/**
	 * 滚动监听接口。
	 */
	public void onListScroll(AbsListView view) {
		if (view == null) {
			return;
		}

		if (adapterCallback == null
				|| currentHolder2 == null
				|| currentHolder2.videoItem == null) {
			return;
		}

		int itemCount = getCount();

		// Top is reached when the current item has position 1 and its bottom layout's screen top
		// equals bottomPadding. The bottom is always reported as not reached.
		if (currentHolder2.videoItem.position == 1) {
			int itemTop = getItemTop(1);
			if (itemTop == bottomPadding) {
				adapterCallback.setTopReached(true);
			} else {
				adapterCallback.setTopReached(false);
			}
		} else {
			adapterCallback.setTopReached(false);
		}

		int currentPosition = currentHolder2.videoItem.position;
		itemCount -= 2;
		adapterCallback.setBottomReached(false);

	}

	/**
	 * 返回当前holder底部区域在屏幕上的顶部Y坐标
	 */
	public int getItemTop(int position) {
		// The result always comes from the current row's bottom layout: its screen top, or 0
		// without a current row.
		int itemTop = 0;
		if (currentHolder2 != null && currentHolder2.bottomLayout != null) {
			int bottomHeight = currentHolder2.bottomLayout
					.getMeasuredHeight();
			int[] location = new int[2];
			currentHolder2.bottomLayout
					.getLocationOnScreen(location);
			itemTop = location[1];
		}
		return itemTop;
	}

	/**
	 * 返回当前holder底部区域在屏幕上的底部Y坐标
	 */
	public int getItemBottom(int position) {
		// The current row's bottom layout bottom on screen: screen top plus measured height, or 0.
		int itemBottom = 0;
		if (currentHolder2 != null && currentHolder2.bottomLayout != null) {
			int bottomHeight = currentHolder2.bottomLayout
					.getMeasuredHeight();
			int[] location = new int[2];
			currentHolder2.bottomLayout
					.getLocationOnScreen(location);
			itemBottom = location[1] + bottomHeight;
		}
		return itemBottom;
	}

	/**
	 * Decides what the shared video manager may play: the current row's video view or its paster.
	 * With a pending surface change the video view is offered. Otherwise a ready paster wins; if
	 * it is not ready it is removed and the video view offered. Unmuted videos need auto-play
	 * allowed and autoPlayOnWifi, muted ones only auto-play allowed, and continueVideoPlay forces
	 * the offer. Covers of the next items are preloaded last.
	 */
	public void onListViewIdle(boolean continueVideoPlay) {
		if (adapterCallback == null) {
			QZLog.e(TAG, "onListViewIdle mHelper == null !!!!!!");
			return;
		}

		// Muted rows (ads) also get the longer controller delay.
		boolean isMute = currentHolder2 != null
				&& currentHolder2.videoItem != null
				&& currentHolder2.videoItem.isMuted;
		if (currentHolder2 != null
				&& currentHolder2.videoView != null) {
			currentHolder2.videoView
					.setDelayTime(isMute ? expandDuration
							: autoScrollInterval);
		}
		if (hasGlobalChangeSurfaceHolder() && changeResult != null
				&& changeResult.willChangeSurfaceHappen) {

			List videoList = new LinkedList();

			if (currentHolder2 != null
					&& currentHolder2.videoView != null) {

				QZLog.i(TAG,
						1,
						"mIsVideoAutoPlayByWebControl:"
								+ autoPlayOnWifi);

				if ((FeedEnv
						.getInstance()
						.isAutoPlayAllowed(false, this.isMuted,
								false, false) && (autoPlayOnWifi || isMute))
						|| continueVideoPlay) {

					videoList.add(currentHolder2.videoView);
				}
				// The list may be empty here, which passes no video to the manager.
				BaseVideoManager.getFeedVideoManager()
						.onListIdleSingleVideo(videoList);

			} else {
				BaseVideoManager
						.getFeedVideoManager()
						.onListIdleSingleVideo(videoList);
			}

		} else {
			List videoList = new LinkedList();
			if (currentHolder2 != null
					&& currentHolder2.fullPaster != null
					&& checkPasterAdvState(currentHolder2)) {
				// A paster needs auto-play allowed or a forced play; autoPlayOnWifi does not apply
				// to it.
				if (FeedEnv
						.getInstance()
						.isAutoPlayAllowed(false, this.isMuted,
								false, false)
						|| continueVideoPlay) {
					currentHolder2.isExpanded = true;
					videoList.add(currentHolder2.fullPaster);
					BaseVideoManager
							.getFeedVideoManager()
							.onListIdleSingleVideo(videoList);
				}
			} else if (currentHolder2 != null
					&& currentHolder2.videoView != null) {

				// A paster that is not ready is detached so the main video plays.
				removeFullPaster(currentHolder2);

				QZLog.i(TAG,
						1,
						"mIsVideoAutoPlayByWebControl:"
								+ autoPlayOnWifi);

				if ((FeedEnv
						.getInstance()
						.isAutoPlayAllowed(false, this.isMuted,
								false, false) && (autoPlayOnWifi || isMute))
						|| continueVideoPlay) {

					videoList.add(currentHolder2.videoView);
				}
				BaseVideoManager.getFeedVideoManager()
						.onListIdleSingleVideo(videoList);
			}
		}
		preloadCovers();
	}

	/**
	 * @return 当前窗口是否开启硬件加速
	 */
	public boolean isHardwareAccelerated() {
		// Reads the window's hardware acceleration flag; the context must be an Activity.
		if (context == null) {
			return false;
		}
		boolean accelerated = false;

		Window window = ((Activity) context)
				.getWindow();
		if (window != null) {
			WindowManager.LayoutParams parameter = window
					.getAttributes();
			if ((parameter.flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0) {
				accelerated = true;
			}
		}
		return accelerated;
	}

	/* 回收可见的播放器并释放相关资源。 */
	public void onDestroy() {

		if (listView != null) {
			// Ad monitoring is flushed before the visible players are recycled.
			AdVideoMonitor
					.getInstance()
					.reportAllAndClear();
			final ListView list = listView.getListView();
			if (list != null) {
				final int visibleCount = list
						.getChildCount();
				for (int i = 0; i < visibleCount; i++) {
					final View v = list.getChildAt(i);

					if (v != null) {
						final Object tag = v.getTag();
						if (tag != null
								&& tag instanceof VideoRecommendViewHolder) {
							final VideoRecommendViewHolder holder = (VideoRecommendViewHolder) tag;
							if (holder.videoView != null) {
								holder.videoView.onRecycled();
							}

						}
					}
				}
			}
		}

		if (clearedSet != null) {
			clearedSet.clear();
		}
		if (exposedFeedIds != null) {
			exposedFeedIds.clear();
		}
		// After this, currentHolder and currentHolder2 are null, so scroll and click paths that
		// need a current row return early.
		clearState();
		scrollListener = null;
		cellClickListener = null;
		currentHolder2 = null;
		changeResult = null;
		GdtCornGifHelper.getInstance()
				.removeCornerMessages(danmakuHandler);

		if (commentController != null) {
			commentController.onDestroy();
		}
	}

	/**
	 * 网络状态变化
	 */
	public void onNetworkChange(boolean connected) {
		BaseVideoManager
				.getFeedVideoManager()
				.onNetworkChange(connected);
		// Danmaku may show only while connected.
		setCanShow(connected);
	}

	/** WiFi下带监听加载封面，否则只加载不监听 */
	private static void requestCover(Context context, String url,
			ImageLoader.Options options, boolean isWifi) {
		if (isWifi && NetworkState.isWifiConn()) {
			ImageLoader.getInstance().load(
					url, (ImageLoader.ImageLoadListener) null, options);
		} else {
			ImageLoader.getInstance()
					.loadImage(url, options);
		}
	}

	/** 预加载后面几项的封面图 */
	private void preloadCovers()
	{
		ArrayList preloadList = getPreloadList();
		if ((preloadList != null) && (preloadList.size() > 0)) {
			Iterator it = preloadList.iterator();
			while (it.hasNext())
			{
				VideoPlayInfo item = (VideoPlayInfo)it.next();
				ImageLoader.Options option = ImageLoader.Options.create();
				option.processor = item.processor;
				if (item.coverUrl != null) {
					option.width = item.coverUrl.width;
					option.height = item.coverUrl.height;
					// Both cache flags are off for the preload requests.
					option.cacheEnabled = false;
					option.useCache = false;
					requestCover(this.context.getApplicationContext(), item.coverUrl.url, option, true);
				}
			}
		}
	}

	/** 获得当前项之后待预加载的视频信息 */
	private ArrayList getPreloadList()
	{
		ArrayList paramArrayList = new ArrayList();
		if (this.currentHolder2 != null)
		{
			int i = this.currentHolder2.videoItem.position + 1;
			if ((this.dataList != null) && (i < this.dataList.size()))
			{
				int j = i + 2;
				if (j >= dataList.size()) {
					j = this.dataList.size() - 1;
				}
				for (; i < j; )
				{
					if ((this.dataList.get(i) != null) && (((VideoFeedItem)this.dataList.get(i)).videoInfo != null) && (((VideoFeedItem)this.dataList.get(i)).videoInfo.mCellVideoInfo != null)) {
						paramArrayList.add(VideoRecommendInfo.convertToVideoPlayInfo(((VideoFeedItem)this.dataList.get(i)).videoInfo));
					}
					i++;
				}
			}
		}
		return paramArrayList;
	}

	/*
	 * 计算可见item的可见比例，确定当前播放的holder
	 */
	public void updateCurrentHolder(AbsListView view) {
		int childCount = view.getChildCount();
		float maxVisibility = 0f;
		int itemIndex = 0;
		int[] rc = new int[2];
		int[] location = new int[2];
		// The list's screen top is read once and cached.
		if (screenTopY < 0) {
			// 屏幕上边沿
			view.getLocationOnScreen(location);
			screenTopY = location[1];
		}
		// A fully visible current row keeps its place; otherwise its visibility is the bar other
		// rows must beat.
		if (currentHolder2 != null
				&& currentHolder2.bottomLayout != null
				&& currentHolder2.videoItem != null
				&& currentHolder2.videoItem.state == 2) {
			currentHolder2.bottomLayout
					.getLocationOnScreen(rc);
			int locationY = rc[1];
			float visibility = getVisibleRatio(currentHolder2.bottomLayout);
			for (int i = 0; i < childCount; i += 1) {
				final View child = view.getChildAt(i);
				final Object tag = child.getTag();
				if ((tag instanceof VideoRecommendViewHolder)) {
					final VideoRecommendViewHolder h2 = (VideoRecommendViewHolder) tag;
					if (h2.videoItem != null
							&& h2.videoItem.state == 2
							&& h2.videoItem.index == currentHolder2.videoItem.index) {
						itemIndex = i;
					}
				}
			}
			// Exact equality with 1f holds because getVisibleRatio returns the literal 1f for
			// fully visible rows.
			if (visibility == 1f) {
				// 完全可视情况下，无需重新定位
				if (currentHolder2 != null) {
					refreshPlayState();
				}

				if (isScrolling) {
					onSelectionChanged(false);
				}
				isScrolling = false;
				return;
			} else {
				maxVisibility = visibility;
			}

		}

		// The most visible recommend row wins and ties keep the earlier one. If none beats the
		// current row, itemIndex is the current row's child index found above, or 0.
		for (int i = 0; i < childCount; i += 1) {
			final View child = view.getChildAt(i);
			final Object tag = child.getTag();
			if ((tag instanceof VideoRecommendViewHolder)) {
				final VideoRecommendViewHolder h2 = (VideoRecommendViewHolder) tag;
				if (h2.videoView != null
						&& (h2.videoItem == null || h2.videoItem.state == 2)) {
					float visRatio = getVisibleRatio(h2.bottomLayout);
					if (visRatio > maxVisibility) {
						maxVisibility = visRatio;
						itemIndex = i;
					}
				}
			}
		}
		View view2 = view.getChildAt(itemIndex);
		if (view2 != null) {
			final Object tag = view2.getTag();
			if (tag != null && (tag instanceof VideoRecommendViewHolder)
					&& currentHolder2 != null
					&& currentHolder2.videoItem != null) {
				final VideoRecommendViewHolder h3 = (VideoRecommendViewHolder) tag;
				if (h3.videoItem.index != currentHolder2.videoItem.index) {
					// Leaving a row hides its corner gif overlay and marks the corner as shown.
					if (!TextUtils.isEmpty(GdtCornGifHelper.cornerGifUrl)) {
						GdtCornGifHelper.cornerShown = true;
						if (currentHolder2 != null
								&& currentHolder2.overlayLayout != null) {
							currentHolder2.overlayLayout
									.setVisibility(View.GONE);
						}
					}
					triggerBrandAdvRefresh(this);

					// The old holder is kept in previousHolder so refreshPlayState can reset it
					// before activating the new one.
					previousHolder = currentHolder2;
					currentHolder = currentHolder2 = h3;
					// onSelectionChanged(true) runs once per switch; the later call that finds the
					// same row current runs onSelectionChanged(false) and ends the scrolling
					// state.
					if (isScrolling == false) {
						onSelectionChanged(true);
					}
					isScrolling = true;
				} else {
					if (isScrolling) {
						onSelectionChanged(false);
					}
					isScrolling = false;
				}

			}
			if (currentHolder2 != null) {
				refreshPlayState();
			}
		}
	}

	/** 设置好友关注关系 */
	public void setFollowed(long uin, boolean isFollow) {
		if (followMap == null) {
			followMap = new HashMap();
		}
		followMap.put(Long.valueOf(uin),
				Boolean.valueOf(isFollow));
	}

	/**
	 * Unknown users count as not followed; hasFollowState tells the two cases apart.
	 */
	public boolean isFollowed(long uin) {
		if (followMap == null) {
			followMap = new HashMap();
		}
		return followMap.containsKey(Long
				.valueOf(uin)) ? ((Boolean) followMap
				.get(Long.valueOf(uin))).booleanValue() : false;
	}

	public boolean hasFollowState(long uin) {
		if (followMap != null) {
			return followMap.containsKey(Long
					.valueOf(uin));
		}
		return false;
	}

	/**
	 * 取得指定View在列表可视区域内的可见比例
	 */
	private float getVisibleRatio(LinearLayout bottomLayout) {
		if (bottomLayout == null) {
			return 0f;
		}
		float visRatio = 0f;
		int[] rc = new int[2];
		bottomLayout.getLocationOnScreen(rc);
		int rcY = rc[1];
		int height = bottomLayout.getMeasuredHeight();
		// Examples with height 400: top -100 gives 300/400 = 0.75; with listHeight 1920, top 1700
		// gives 220/400 = 0.55; top 100 gives 1. A zero height gives 0.
		if (height > 0) {
			if (rcY < 0) {
				if (rcY + height >= 0) {
					visRatio = (float) (height + rcY)
							/ (float) height;
				} else {
					visRatio = 0f;
				}
			} else {
				if (rcY >= 0 && rcY + height <= listHeight) {
					visRatio = 1f;
				} else {
					if (rcY <= listHeight) {
						visRatio = (float) (listHeight - rcY)
								/ (float) height;
					} else {
						visRatio = 0f;
					}
				}
			}
		}
		return visRatio;
	}

	/**
	 * Merges into the position's ExposureCounter, creating it if needed; -1 leaves a field
	 * unchanged. The height goes into clickCount, the field getHeightBefore sums.
	 */
	private void updateHeight(int position, int height,
			int exposeCount, int playCount) {
		if (cacheMap.get(position) != null) {
			if (height != -1) {
				((ExposureCounter) cacheMap
						.get(position)).clickCount = height;
			}
			if (exposeCount != -1) {
				((ExposureCounter) cacheMap
						.get(position)).exposeCount = exposeCount;
			}
			if (playCount != -1) {
				((ExposureCounter) cacheMap
						.get(position)).playCount = playCount;
			}
		} else {
			ExposureCounter exposureInfo = new ExposureCounter(this);
			if (height != -1) {
				exposureInfo.clickCount = height;
			}
			if (exposeCount != -1) {
				exposureInfo.exposeCount = exposeCount;
			}
			if (playCount != -1) {
				exposureInfo.playCount = playCount;
			}
			cacheMap.put(position, exposureInfo);
		}
	}

	/**
	 * 获取指定item之前的heigth总和
	 */
	private int getHeightBefore(int position) {
		// 起始位置
		int start = 0;
		// 长度
		int step = position;
		int ret = 0;
		int height = 0;
		// Sums cached heights of rows 0 to position - 1; missing entries count 0. A zero height
		// for the row matching the current item is first filled from its measured bottom layout.
		// Example: header 300 and row 1 at 1600 give getHeightBefore(2) = 1900.
		for (int i = start; i < step; i += 1) {
			if (cacheMap.get(i) != null) {
				if (((ExposureCounter) cacheMap.get(i)).clickCount == 0
						&& currentHolder2 != null
						&& currentHolder2.videoItem != null
						&& currentHolder2.videoItem.position == i) {
					height = currentHolder2.bottomLayout
							.getMeasuredHeight();
					if (height > 0) {
						((ExposureCounter) cacheMap.get(i)).clickCount = height;
					}
				}
				ret += ((ExposureCounter) cacheMap.get(i)).clickCount;
			}
		}
		return ret;
	}

	/** 判断首尾item的缓存信息是否完整 */
	private boolean isEdgeItem(int position) {
		// True only for the first or last position whose three cached counters are all positive.
		ExposureCounter exposureInfo = (ExposureCounter) cacheMap
				.get(position);
		if (exposureInfo != null
				&& (position == 0 || position == getCount() - 1)
				&& exposureInfo.clickCount > 0 && exposureInfo.exposeCount > 0
				&& exposureInfo.playCount > 0) {
			return true;
		}
		return false;
	}

	public void onAttached() {

	}

	/** 重置切换前的holder并激活当前holder */
	protected void refreshPlayState() {
		if (!isPaused) {
			// The old row goes back to 0.95 and the new one toward 0; while scrolling,
			// refreshCurrent waits for the row to settle.
			clampBannerSpring(previousHolder);
			resetBannerSpring(currentHolder2);
			if (!isScrolling) {
				refreshCurrent();
			}
		}
	}

	/** 重置当前与切换前holder的缩放比例 */
	protected void resetHolderScale() {
		// Both rows jump to 0.95 at once, with no animation, since current and target are equal.
		if (currentHolder2 != null
				&& currentHolder2.videoItem != null
				&& currentHolder2.videoItem.state == 2) {
			currentHolder2.bubbleTimer
					.setCurrentValue(0.949999988079071d);
			currentHolder2.bubbleTimer
					.setEndValue(0.949999988079071d);
		}
		if (previousHolder != null
				&& previousHolder.videoItem != null
				&& previousHolder.videoItem.state == 2) {
			previousHolder.bubbleTimer
					.setCurrentValue(0.949999988079071d);
			previousHolder.bubbleTimer
					.setEndValue(0.949999988079071d);
		}
	}
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_PASTER = 3;
    public static final int FEEDS_FOOTER_HEIGHT = 1;
    public static final int typeCount = 2;
    /**
     * Static: items by index selected while their position field is 2, plus exposure bookkeeping
     * in reportExposure(int); shared by all adapter instances.
     */
    public static HashMap recommendInfoMap = new HashMap();
    public static boolean hasEntered = false;
    public static int maxTitleWidth = ViewUtils.getScreenWidth() - ViewUtils.dpToPx(96.0F);
    private View.OnClickListener itemActionHandler;
    public Spring bubbleSpring;
    public String extraInfo;
    /**
     * Start of the exposure being timed for currentPosition; onSelectionChanged reports the
     * elapsed time as subaction 26 at the next switch.
     */
    private long mExposeStartTime;
    public String extraKey;
    /** The ad uuid the last recommend page came with; the next paster ad request sends it. */
    public String pasterAdvUuid;
    public int lastPosition;
    protected int headerHeight;
    protected int footerHeight;
    protected int bottomOffset;
    private boolean hasPendingExposure;
    private boolean hasScrolled = false;
    volatile boolean isRequesting = false;
    /**
     * While set, rows are not scrolled and exposure ids go to exposedFeedIds.
     */
    public boolean isFloatMode = false;

    /**
     * Animates a recommend row's spring from where it is to 0; does nothing when it is already at
     * 0.
     */
    protected void resetBannerSpring(VideoRecommendViewHolder item) {
        if (item != null && item.bubbleTimer != null && item.videoItem != null && item.videoItem.state == 2) {
            float startValue = (float) item.bubbleTimer.getCurrentValue();
            if (startValue != 0.0F) {
                item.bubbleTimer.setCurrentValue(startValue);
                item.bubbleTimer.setEndValue(0.0D);
                onBannerSpringUpdated(item);
            }
        }
    }

    /**
     * 0.949999988079071 used elsewhere is 0.95f widened to double, so a row left at the bind value
     * compares equal here and is not restarted.
     */
    protected void clampBannerSpring(VideoRecommendViewHolder item) {
        if (item != null && item.bubbleTimer != null && item.videoItem != null && item.videoItem.state == 2) {
            float startValue = (float) item.bubbleTimer.getCurrentValue();
            if (startValue != 0.95F) {
                item.bubbleTimer.setCurrentValue(startValue);
                item.bubbleTimer.setEndValue(0.949999988079071D);
                onBannerSpringUpdated(item);
            }
        }
    }

    public void onBannerSpringUpdated(VideoRecommendViewHolder holder) {
    }

    protected void onBannerSpringReset(VideoRecommendViewHolder holder) {
    }

    public boolean canScrollToNextItem() {
        QZLog.i("QzoneVideoRecommendListAdapter", 1, "checkCanScrollToNextItem mIsScrollToNextVideoByWebControl:" + this.autoPlayFlag);
        // Forbids the move from the last recommend item (index count - 2), while a panel shows, in
        // float mode or during an orientation animation. Example: header, 3 items and footer give
        // count 5, so only indexes 1 and 2 can move on.
        return this.listView != null && this.currentHolder != null && this.currentHolder.videoItem != null && this.currentHolder.videoItem.index < this.getCount() - 2 && !this.adapterCallback.isPanelShowing() && !this.isFloatMode && !this.isAnimating && (this.autoPlayFlag || this.currentHolder.videoItem.allowAutoScroll());
    }

    /**
     * Negative delays run at once. The task is created once and reused, so cancelHideControls can
     * remove it.
     */
    public void postHideControls(long delay) {
        if (delay <= 0L) {
            delay = 0L;
        }

        if (hideControlsTask == null) {
            this.hideControlsTask = new HideControlsTask(this);
        }

        this.postDelayedTask(hideControlsTask, delay);
    }

    /**
     * Drives the scroll spring from the current offset to the next row's cached offset.
     * startPosition = heights above the current row - its screen top + header height, and
     * toPosition = heights above the next row. When moving is not allowed the spring is stopped.
     */
    public void scrollToNextVideo() {
        if (this.canScrollToNextItem()) {
            if (this.adapterCallback != null) {
                this.adapterCallback.onAutoScroll();
            }

            int currentItemPosition = this.getHeightBefore(this.currentHolder.videoItem.index);
            int toPosition = this.getHeightBefore(this.currentHolder.videoItem.index + 1);
            int[] amount = new int[2];
            this.currentHolder.bottomLayout.getLocationOnScreen(amount);
            int startPosition = currentItemPosition - amount[1] + this.expandedPosition;
            VideoFeedItem itemData = this.getRecommendItem(this.currentHolder.videoItem.index + 1);
            if (itemData != null && itemData.state == 2) {
                VideoRecommendInfo info = itemData.videoInfo;
                if (info != null) {
                    VideoInfo mCellVideoInfo = info.mCellVideoInfo;
                    if (mCellVideoInfo != null && mCellVideoInfo.coverUrl != null) {
                        int vWidth = mCellVideoInfo.coverUrl.width;
                        int vHeight = mCellVideoInfo.coverUrl.height;
                        // A tall cover that leaves too little room below it shifts the start offset
                        if (vHeight > vWidth && this.listView != null && (float) this.listHeight - (float) vHeight / (float) vWidth * (float) this.screenWidth < (float) ViewUtils.dpToPx(67.0F) + this.expandedPosition) {
                            // Example: a 720x1280 cover on a 1080 px screen is 1920 px tall; with
                            // listHeight 1920 nothing is left, so the start moves up by the header
                            // and 67dp.
                            startPosition -= this.expandedPosition;
                            startPosition -= ViewUtils.dpToPx(67.0F);
                        }
                    }
                }
            }

            this.getBubbleSpring().setCurrentValue(startPosition);
            this.getBubbleSpring().setEndValue(toPosition);
            // Extended animations of the current and last rows stop for the move.
            this.cancelAnimations();
        } else {
            this.stopBubbleSpring();
        }

    }

    /**
     * Hides, stops and resets the extended animation of the current row and, if set, lastHolder's;
     * nothing happens without a current row.
     */
    public void cancelAnimations() {
        if (this.currentHolder != null) {
            VideoExtendedAnimationView view = getExtendedView(this.currentHolder.videoView);
            if (view != null) {
                // 8 is View.GONE; the view's animation is also stopped and reset.
                view.setVisibility(View.GONE);
                view.stopAnimation();
                view.resetAnimation();
            }

            if (this.lastHolder != null) {
                view = getExtendedView(this.lastHolder.videoView);
                if (view != null) {
                    view.setVisibility(View.GONE);
                    view.stopAnimation();
                    view.resetAnimation();
                }
            }
        }

    }

    /**
     * Resumes only the views that are visible.
     */
    public void playAnimations() {
        if (this.currentHolder != null) {
            VideoExtendedAnimationView view = getExtendedView(this.currentHolder.videoView);
            if (view != null && view.getVisibility() == 0) {
                view.resumeAnimation();
            }

            if (this.lastHolder != null) {
                view = getExtendedView(this.lastHolder.videoView);
                if (view != null && view.getVisibility() == 0) {
                    view.resumeAnimation();
                }
            }
        }

    }

    /**
     * True unless the current row's extended view, or else lastHolder's, is visible.
     */
    public boolean areAnimationsHidden() {
        boolean animationHided = true;
        if (this.currentHolder != null) {
            VideoExtendedAnimationView view = getExtendedView(this.currentHolder.videoView);
            if (view != null && view.getVisibility() == 0) {
                animationHided = false;
            } else if (this.lastHolder != null) {
                view = getExtendedView(this.lastHolder.videoView);
                if (view != null && view.getVisibility() == 0) {
                    animationHided = false;
                }
            }
        }
        return animationHided;
    }

    /**
     * Stops the visible extended animations of the current and last rows without hiding them.
     */
    public void pauseAnimations() {
        if (this.currentHolder != null) {
            VideoExtendedAnimationView view = getExtendedView(this.currentHolder.videoView);
            if (view != null && view.getVisibility() == 0) {
                view.stopAnimation();
            }

            if (this.lastHolder != null) {
                view = getExtendedView(this.lastHolder.videoView);
                if (view != null && view.getVisibility() == 0) {
                    view.stopAnimation();
                }
            }
        }

    }

    public boolean canScrollToPreviousItem() {
        QZLog.i("QzoneVideoRecommendListAdapter", 1, "checkCanScrollToPreviousItem mIsScrollToNextVideoByWebControl:" + this.autoPlayFlag);
        // Like canScrollToNextItem, but needs an index above 1 and auto-play allowed.
        return this.listView != null && this.currentHolder != null && this.currentHolder.videoItem != null && this.currentHolder.videoItem.index > 1 && !this.adapterCallback.isPanelShowing() && FeedEnv.getInstance().isAutoPlayAllowed(false, this.isMuted, false, false) && !this.isFloatMode && !this.isAnimating && (this.autoPlayFlag || this.currentHolder.videoItem.allowAutoScroll());
    }

    /**
     * Same offsets as scrollToNextVideo, aimed at the previous row; extended animations are left
     * running.
     */
    public void scrollToPreviousVideo() {
        if (this.canScrollToPreviousItem()) {
            int currentItemPosition = this.getHeightBefore(this.currentHolder.videoItem.index);
            int toPosition = this.getHeightBefore(this.currentHolder.videoItem.index - 1);
            int[] amount = new int[2];
            this.currentHolder.bottomLayout.getLocationOnScreen(amount);
            int startPosition = currentItemPosition - amount[1] + this.expandedPosition;
            VideoFeedItem itemData = this.getRecommendItem(this.currentHolder.videoItem.index - 1);
            if (itemData != null && itemData.state == 2) {
                VideoRecommendInfo info = itemData.videoInfo;
                if (info != null) {
                    VideoInfo mCellVideoInfo = info.mCellVideoInfo;
                    if (mCellVideoInfo != null && mCellVideoInfo.coverUrl != null) {
                        int vWidth = mCellVideoInfo.coverUrl.width;
                        int vHeight = mCellVideoInfo.coverUrl.height;
                        if (vHeight > vWidth && this.listView != null && (float) this.listHeight - (float) vHeight / (float) vWidth * (float) this.screenWidth < (float) ViewUtils.dpToPx(67.0F) + this.expandedPosition) {
                            startPosition -= this.expandedPosition;
                            startPosition -= ViewUtils.dpToPx(67.0F);
                        }
                    }
                }
            }

            this.getBubbleSpring().setCurrentValue(startPosition);
            this.getBubbleSpring().setEndValue(toPosition);
        } else {
            this.stopBubbleSpring();
        }

    }

    public void postScrollAction() {
        this.listView.post(new ScrollBackTask(this));
    }

    public void setDetached() {
        this.isDetached = true;
    }

    /**
     * Runs when the current row changes (true) or settles (false). On a change a pending ad
     * exposure is reported with its duration, the follow button is rebound, and the new item is
     * filed: position 1 into likeStateMap, position 2 into recommendInfoMap with a new exposure
     * timer. Both cases cancel the adapter spring and animations, offer the current row for
     * playback and update the more text.
     */
    public void onSelectionChanged(boolean isSelected) {
        if (isSelected && this.currentHolder != null && this.currentHolder.videoItem != null) {
            if (this.hasPendingExposure && recommendInfoMap.containsKey(Integer.valueOf(this.currentPosition))) {
                this.reportVideoAction((VideoRecommendInfo) recommendInfoMap.get(Integer.valueOf(this.currentPosition)), 26, this.currentPosition, System.currentTimeMillis() - this.mExposeStartTime);
                this.hasPendingExposure = false;
                this.mExposeStartTime = 0L;
            }

            this.bindHolderState(this.currentHolder);
            if (this.currentHolder.videoItem.position == 1) {
                this.likeStateMap.put(this.currentHolder.videoItem.index, this.currentHolder.videoItem.videoInfo);
            } else if (this.currentHolder.videoItem.position == 2) {
                recommendInfoMap.put(this.currentHolder.videoItem.index, this.currentHolder.videoItem.videoInfo);
                this.hasPendingExposure = true;
                this.currentPosition = this.currentHolder.videoItem.index;
                this.mExposeStartTime = System.currentTimeMillis();
            }
        }

        this.cancelBubbleTimer();
        this.cancelAnimations();
        this.onListViewIdle(false);
        this.updateMoreText();
    }

    /**
     * For follow-flagged feeds a known followMap state overrides the feed and counts as known; an
     * unknown state is seeded from the feed unless the user is the viewer. The follow-state button
     * shows when bit 27 is set or the state is known, the config switch is on and the item is not
     * a brand ad with a card. Otherwise first-row A/B ads without button text get a fixed label,
     * and the rest hide the button.
     */
    private void bindHolderState(VideoRecommendViewHolder holder) {
        if (holder != null && holder.videoItem != null) {
            VideoRecommendInfo info = holder.videoItem.videoInfo;
            if (info != null) {
                boolean isCurrentFeedisFollow = false;
                if (info.mCellUserInfo != null && this.hasFlag(info.mFeedCommInfo.feedsAttr)) {
                    if (this.hasFollowState(info.mCellUserInfo.getUser().uin)) {
                        info.mFeedCommInfo.isFollowed = this.isFollowed(info.mCellUserInfo.getUser().uin);
                        isCurrentFeedisFollow = true;
                    } else if (info.mCellUserInfo.getUser().uin != LoginData.getInstance().getUin()) {
                        this.setFollowed(info.mCellUserInfo.getUser().uin, info.mFeedCommInfo.isFollowed);
                    }
                }

                if (!isFlagSet(info.mFeedCommInfo.operatemask, 27) && !isCurrentFeedisFollow || !this.showFollowButton || info.isBrandUgcAdvFeeds() && info.mCellBottomRecomm != null) {
                    if (this.isGdtAdHolder(holder) && (info.mCellRecommAction == null || TextUtils.isEmpty(info.mCellRecommAction.buttonText))) {
                        if (info.mFeedCommInfo.isAppAdvFeed()) {
                            holder.followButton.setText("下载");
                            this.updateFollowButtonLayout(holder, false);
                        } else {
                            holder.followButton.setText("去看看");
                            this.updateFollowButtonLayout(holder, true);
                        }

                        holder.followButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.followButton.setVisibility(View.GONE);
                    }
                } else {
                    holder.followButton.setVisibility(View.VISIBLE);
                    this.bindFollowState(info, holder);
                }

                holder.followButton.invalidate();
            }
        }

    }

    public void onHolderRecycled() {
    }

    /**
     * Source type 5 takes the host's text, the first item shows none, and others show the
     * configured text.
     */
    public void updateMoreText() {
        if (this.adapterCallback != null && this.currentHolder != null && this.currentHolder.videoItem != null) {
            String moreLabel;
            if (this.adapterCallback.getSourceType() == 5) {
                moreLabel = this.adapterCallback.getMoreVideoText();
            } else if (this.currentHolder.videoItem.index == 1) {
                moreLabel = "";
            } else {
                moreLabel = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewMoreVideo", "更多视频");
            }

            this.adapterCallback.setMoreText(moreLabel);
        }

    }

    public void pauseAllVideos() {
        if (this.currentHolder != null && this.currentHolder.fullPaster != null) {
            this.currentHolder.fullPaster.onPause();
        }

        if (this.currentHolder != null && this.currentHolder.videoView != null) {
            this.currentHolder.videoView.onPause();
        }

    }

    /**
     * Points the shared manager's play info at the current row and reports its exposure: the first
     * item only after the first addData, others through reportExposure(int). With a current row,
     * it returns before onListViewIdle when BottomRecommManager.canScrollNext() is true.
     */
    public void bindPlayInfoListener() {
        if (this.currentHolder != null) {
            if (this.currentHolder.playInfoListener == null) {
                this.currentHolder.playInfoListener = this.createPlayInfoListener(this.currentHolder);
            }
            BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(this.currentHolder.playInfoListener);
            if (this.currentHolder.videoItem != null) {
                if (this.currentHolder.videoItem.index == 1) {
                    if (this.dataLoaded) {
                        VideoFeedItem item = this.currentHolder.videoItem;
                        if (item != null && item.videoInfo != null && !checkItemExposed(item.videoInfo, this.isFloatMode)) {
                            VideoRecommendReporter.reportFloatExpose(item.videoInfo, this.isFloatMode);
                        }
                    }
                } else {
                    this.reportExposure(this.currentHolder.videoItem.index);
                }
            }

            if (BottomRecommManager.getInstance().canScrollNext()) {
                return;
            }
        }

        this.onListViewIdle(false);
    }

    public void onViewReleased() {
    }

    /**
     * Stops and drops the adapter-level bubbleTimer; the row springs are untouched.
     */
    public void cancelBubbleTimer() {
        if (bubbleTimer != null) {
            this.bubbleTimer.setAtRest();
            this.bubbleTimer = null;
        }

    }

    /**
     * Row spring with tension 60 and friction 18; its listener receives the holder.
     */
    protected Spring createFloatAnimator(VideoRecommendViewHolder holder) {
        return this.animatorFactory.createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(60.0D, 18.0D)).addListener(new FloatSpringListener(this, holder));
    }

    /**
     * Sends the exposure reports for the item at index. Items found in likeStateMap get banner,
     * window-ad, float and feed reports. Otherwise the recommendInfoMap entry is used: ads
     * dispatch their ad exposure (brand ads at index 1 through AdvFeedUtil), then non-brand items
     * get float, operation and feed reports and their counter raised.
     */
    void reportExposure(int index) {
        VideoRecommendInfo srcVideoInfo = (VideoRecommendInfo) this.likeStateMap.get(Integer.valueOf(index));
        if (srcVideoInfo != null) {
            if (srcVideoInfo.hasAdvBannerBelowVideo && !srcVideoInfo.isVideoAdv()) {
                this.reportExposure(srcVideoInfo, index);
            }

            if (srcVideoInfo.isWindowAd()) {
                BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData(srcVideoInfo);
                FeedActionHelper.dispatchFeedAction(feedData, FeedActionHelper.createFeedWrapper(index, 1), feedData.getFeedCommInfo().isInstalled, null, true);
                if (feedData.getOperationInfoV2() != null) {
                    feedData.getOperationInfoV2().hasReportExposure = 1;
                }
            }

            if (!this.checkItemExposed(srcVideoInfo, this.isFloatMode)) {
                VideoRecommendReporter.reportFloatExpose(srcVideoInfo, this.isFloatMode);
            }

            FeedEnv.getInstance().reportFeedActionWithMap(5, 13, 6, System.currentTimeMillis(), null, BusinessFeedData.createBusinessFeedData(srcVideoInfo), index, 0);
            ClickReport.reportActionValues(Integer.valueOf("584").intValue(), Integer.valueOf("14").intValue(), "" + index, true, new String[]{"", srcVideoInfo.mCellVideoInfo == null ? "" : srcVideoInfo.mCellVideoInfo.videoId});
        } else {
            srcVideoInfo = (VideoRecommendInfo) recommendInfoMap.get(index);
            BusinessFeedData feedData2 = BusinessFeedData.createBusinessFeedData(srcVideoInfo);
            if (feedData2.isGDTAdvFeed()) {
                if (index == 1 && feedData2.isBrandUgcAdvFeeds()) {
                    AdvFeedUtil.reportBrandUgcExpose(feedData2);
                } else {
                    if (this.isGdtAdHolder(this.currentHolder)) {
                        // First-row A/B ad holders return here and skip every further report.
                        return;
                    }

                    FeedActionHelper.dispatchFeedAction(feedData2, FeedActionHelper.createFeedWrapper(index, 1), feedData2.getFeedCommInfo().isInstalled, null, true);
                }

                if (feedData2.getOperationInfoV2() != null) {
                    feedData2.getOperationInfoV2().hasReportExposure = 1;
                }

                srcVideoInfo.mCellOperationInfo.hasReportExposure = 1;
            }

            if (srcVideoInfo != null && !srcVideoInfo.isBrandUgcAdvFeeds()) {
                if (!this.checkItemExposed(srcVideoInfo, this.isFloatMode)) {
                    VideoRecommendReporter.reportFloatExpose(srcVideoInfo, this.isFloatMode);
                }

                this.reportOperationExposure(srcVideoInfo, index);
                FeedEnv.getInstance().reportFeedActionWithMap(5, 13, 6, System.currentTimeMillis(), null, BusinessFeedData.createBusinessFeedData(srcVideoInfo), index, 0);
                ++srcVideoInfo.mCellOperationInfo.hasReportExposure;
                recommendInfoMap.put(index, srcVideoInfo);
                ClickReport.reportActionValues(Integer.valueOf("584").intValue(), Integer.valueOf("14").intValue(), "" + index, true, new String[]{"", srcVideoInfo.mCellVideoInfo == null ? "" : srcVideoInfo.mCellVideoInfo.videoId});
            }
        }

    }

    /**
     * The flag argument is true once the item's exposure counter is above 0.
     */
    private void reportOperationExposure(VideoRecommendInfo info, int index) {
        if (info != null && info.mCellOperationInfo != null) {
            QZoneWriteOperationService.getInstance().reportAdv(info.mCellOperationInfo.cookie, 0, 0, index, 0, 0, true, false, null, null, 0L, info.mCellOperationInfo.hasReportExposure > 0, false, null, false, BusinessFeedData.createBusinessFeedData(info));
        }

    }

    /**
     * Scroll spring with tension 18 and friction 18, created once; ScrollSpringListener receives
     * its values.
     */
    public Spring getBubbleSpring() {
        if (this.bubbleSpring == null) {
            this.bubbleSpring = this.animatorFactory.createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(18.0D, 18.0D)).addListener(new ScrollSpringListener(this));
        }

        return this.bubbleSpring;
    }

    public void stopBubbleSpring() {
        this.getBubbleSpring().setAtRest();
    }

    protected BaseVideoManager.VideoPlayInfoListener createPlayInfoListener(VideoRecommendViewHolder videoListHolder) {
        return new VideoPlayInfoListenerImpl(this, videoListHolder);
    }

    protected SeekBar.OnSeekBarChangeListener createSeekListener(VideoRecommendViewHolder holder) {
        return new ProgressSeekListener(this, holder);
    }

    protected VideoExtendedAnimationView$OnJumpToNextVideoListener createVideoListener(VideoRecommendViewHolder holder) {
        return new VideoPlayInfoListenerImpl(this, holder);
    }

    public VideoFeedItem getNextItem() {
        return this.getRecommendItem(this.currentHolder.videoItem.index + 1);
    }

    /**
     * Null unless the item has comment info, video info and a video id.
     */
    private static String getCurrentVideoId(VideoRecommendListAdapter adapter) {
        if (adapter != null && adapter.currentHolder != null) {
            VideoRecommendViewHolder holder = adapter.currentHolder;
            if (holder != null && holder.videoItem != null && holder.videoItem.videoInfo != null) {
                VideoRecommendInfo mFeedData = holder.videoItem.videoInfo;
                return mFeedData != null && mFeedData.mCellCommentInfo != null && mFeedData.mCellVideoInfo != null && mFeedData.mCellVideoInfo.videoId != null ? mFeedData.mCellVideoInfo.videoId : null;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Hands the current item plus up to preloadCount - 1 following items to VideoPreloadManager; a
     * following item without info adds null.
     */
    public static void cacheVideoList(VideoRecommendListAdapter adapter) {
        if (adapter != null && adapter.currentHolder != null) {
            List list = new ArrayList();
            VideoFeedItem currentItem = adapter.currentHolder.videoItem;
            if (currentItem != null) {
                list.add(currentItem.videoInfo);

                for (int i = 1; i < VideoPreloadManager.preloadCount; ++i) {
                    VideoFeedItem nextItem = adapter.getRecommendItem(currentItem.index + i);
                    if (nextItem != null) {
                        list.add(nextItem.videoInfo);
                    }
                }

                if (list != null && list.size() > 0) {
                    VideoPreloadManager.getInstance().preload(list, VideoPreloadManager.preloadScene);
                }

            }
        }
    }

    /**
     * Posts the task only while the BaseActivity context is not finishing.
     */
    public void runIfActive(Runnable r) {
        if (this.context != null) {
            BaseActivity activity = (BaseActivity) this.context;
            if (activity != null && !activity.isFinishing()) {
                this.postDelayedTask(r, 0L);
            }
        }
    }

    public void postDelayedTask(Runnable task, long millis) {
        if (task != null && mainHandler != null) {
            this.mainHandler.postDelayed(task, millis);
        }
    }

    /**
     * Moves on to the next video after the delay; a negative delay runs at once.
     */
    public void scheduleAutoScroll(long delay) {
        postDelayedTask(new NextVideoScrollTask(this), delay <= 0L ? 0L : delay);
    }

    public void hideControls() {
        if (currentHolder2 != null && currentHolder2.videoView != null) {
            currentHolder2.videoView.fadeOutController();
        }
    }

    /**
     * Hook run once playback of the resumed list is set up; nothing more is needed here.
     */
    protected void updateLayout() {
    }

    /**
     * Hook run once the current item has settled after a scroll; nothing more is needed here.
     */
    protected void refreshCurrent() {
    }

    /**
     * Danmaku may show only while the network is connected.
     */
    void setCanShow(boolean canShow) {
        if (coverHolder != null) {
            coverHolder.setCanShow(canShow);
        }
    }

    /**
     * Drops both holders, so later list scrolls find no current item.
     */
    void clearState() {
        currentHolder = null;
        currentHolder2 = null;
    }

    protected VideoExtendedAnimationView$OnJumpToNextVideoListener createJumpToNextListener(VideoRecommendViewHolder holder) {
        return new VideoPlayInfoListenerImpl(this, holder);
    }

    /**
     * Reuses the holder's view: it and its cover, loading, controller and progress views are
     * detached from tagLayout and the view is reset; a new one is created only for a holder
     * without one. The view is then added as tagLayout's first child and centered (rules 14 and
     * 15).
     */
    public QzoneVideoRecommendVideoView createVideoView(VideoRecommendViewHolder holder) {
        QZLog.i("QzoneVideoRecommendListAdapter", 1, String.format("getVideoView() start"));
        if (holder == null) {
            return null;
        } else {
            if (holder != null) {
                if (holder.videoView != null && holder.tagLayout != null) {
                    holder.tagLayout.removeView(holder.videoView);
                    holder.tagLayout.removeView(holder.videoView.cover);
                    holder.tagLayout.removeView(holder.videoView.getLoadingView());
                    holder.tagLayout.removeView(holder.videoView.getControllerView());
                    holder.tagLayout.removeView(holder.videoView.getProgressView());
                    holder.videoView.resetState();
                } else {
                    holder.videoView = new QzoneVideoRecommendVideoView(this.context);
                }
            }

            if (holder.tagLayout != null) {
                holder.tagLayout.addView(holder.videoView, 0);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.videoView.getLayoutParams();
                layoutParams.addRule(14);
                layoutParams.addRule(15);
                holder.videoView.setLayoutParams(layoutParams);
            }

            return holder.videoView;
        }
    }

    /**
     * Attaches a paster view to the row's video area and asks the host to load paster data, which
     * setPasterVideoInfo completes. Items that disallow pasters, and ids PasterVideoAdvManager
     * rejects, lose any attached paster. The holder is stored by video id in preloadPasterMap.
     */
    public void updateFullPaster(VideoRecommendViewHolder holder) {
        if (this.context != null && holder != null && holder.tagLayout != null) {
            if (holder.videoItem == null || holder.videoItem.videoInfo == null || holder.videoItem.videoInfo.mCellVideoInfo == null || !holder.videoItem.videoInfo.allowShowPaster()) {
                holder.tagLayout.removeView(holder.fullPaster);
                return;
            }

            String videoId = holder.videoItem.videoInfo.mCellVideoInfo.videoId;
            String ugckey = "";
            if (holder.videoItem.videoInfo.mFeedCommInfo != null) {
                ugckey = holder.videoItem.videoInfo.mFeedCommInfo.ugckey;
            }

            if (!PasterVideoAdvManager.getInstance().shouldShowAdv(videoId)) {
                holder.tagLayout.removeView(holder.fullPaster);
                return;
            }

            if (holder.fullPaster != null) {
                holder.tagLayout.removeView(holder.fullPaster);
            } else {
                holder.fullPaster = new FeedAutoVideoFullPaster(this.context);
            }

            // Added as the first child, then brought to the front of its siblings.
            holder.tagLayout.addView(holder.fullPaster, 0);
            holder.fullPaster.bringToFront();
            if (this.adapterCallback != null) {
                this.preloadPasterMap.put(videoId, holder);
                this.adapterCallback.loadPaster(videoId, ugckey);
            }
        }

    }

    /**
     * Pauses, detaches and forgets the paster, clearing the ready flag.
     */
    public void removeFullPaster(VideoRecommendViewHolder holder) {
        if (this.context != null && holder != null && holder.tagLayout != null && holder.fullPaster != null) {
            holder.fullPaster.onPause();
            holder.tagLayout.removeView(holder.fullPaster);
            holder.fullPaster = null;
            holder.isExpanded = false;
        }
    }

    /**
     * Creates the tag panel once per holder inside the middle layout, with this adapter handling
     * tag clicks.
     */
    public VideoRecommendTagPanel getTagPanel(VideoRecommendViewHolder holder) {
        if (holder == null) {
            return null;
        } else {
            if (holder.footerHolder == null) {
                holder.footerHolder = new VideoRecommendTagPanel(this.context, this.adapterCallback, holder.middleLayout);
                holder.footerHolder.setTagClickListener(this);
            }

            return holder.footerHolder;
        }
    }

    /**
     * 全屏横屏
     */
    public static final int SCREEN_ORIENTATION_HORIZONTAL = 1;
    /**
     * 竖屏，非全屏
     */
    public static final int SCREEN_ORIENTATION_VERTICAL = 0;

    /**
     * 全屏时当前播放位置
     */
    public int currentPosition2;

    public boolean blockPlayClick = false;
    /*
     * 判断是否翻转屏幕
     */
    public boolean isRotated = false;
    /**
     * Scale, translate and rotate parameters set by applyOrientation for the rotation spring and
     * cleared by resetTransform.
     */
    public boolean needScale = false;
    public int scaleFromWidth = 0;
    public int scaleFromHeight = 0;
    public int scaleDeltaWidth = 0;
    public int scaleDeltaHeight = 0;
    public boolean needTranslate = false;
    public int translateDeltaY = 0;
    public int translateFromY = 0;
    public boolean needRotate = false;

    public int targetOrientation = 0;

    /**
     * In the list, measures the row's video area on screen and caches it in the item's bounds. In
     * full screen it returns that cached rect, the place the view shrinks back to.
     */
    public Rect getVideoRect()
    {
        Rect rect = new Rect();
        if (currentHolder2 != null && currentHolder2.tagLayout != null)
        {
            if (!isFullScreen)
            {
                int[] location = new int[2];
                currentHolder2.tagLayout.getLocationOnScreen(location);

                int left = location[0];
                int top = location[1];
                int width = currentHolder2.tagLayout.getMeasuredWidth();
                int height = currentHolder2.tagLayout.getMeasuredHeight();

                rect.left = left;
                rect.right = rect.left + width;

                rect.top = top;
                rect.bottom = rect.top + height;

                currentHolder2.videoItem.bounds = rect;
            }
            else
            {
                rect = currentHolder2.videoItem.bounds;
            }
        }

        return rect;
    }

    /**
     * 检测贴片广告视频是否可以播放
     */
    public boolean checkPasterAdvState(VideoRecommendViewHolder viewHolder)
    {
        boolean bRet = false;
        if ((viewHolder != null) && (viewHolder.videoItem != null) && (viewHolder.videoItem.videoInfo != null) && (viewHolder.fullPaster != null)
                && (viewHolder.videoItem.videoInfo.mCellVideoInfo != null))
        {
            if (viewHolder.videoItem.videoInfo.allowShowPaster())
            {
                String strVid = viewHolder.videoItem.videoInfo.mCellVideoInfo.videoId;
                if (PasterVideoAdvManager.getInstance().shouldPlayAdv(strVid))
                {
                    PasterVideoInfo pasterInfo = viewHolder.videoItem.videoInfo.getPasterVideoInfo();
                    // The paster duration is in seconds and isVideoCachedEnough expects
                    // milliseconds, e.g. 15 s becomes 15000.
                    if (pasterInfo != null && isVideoCachedEnough(pasterInfo.videourl, pasterInfo.duration * 1000))
                    {
                        bRet = true;
                    }
                }
            }
        }
        else
        {
            QZLog.e("PasterVideo", "checkPasterVideoAdvState():" + "data state wrong!");
        }

        return bRet;
    }

    /**
     * 校验缓存的接口 <br>
     * 校验插播浮层视频是否可以播放 <br>
     * 缓存未超过5s的时候return false;
     */
    public boolean isVideoCachedEnough(final String url, final long duration)
    {
        if (!TextUtils.isEmpty(url) && duration >= 0)
        {
            // The calling thread waits for the named handler thread to run a task, up to the
            // configured timeout (3000 ms by default); a timeout zeroes cachedSizeRate.
            final ConditionVariable condition = new ConditionVariable();
            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new Runnable()
            {
                public void run()
                {
                    condition.open();
                }
            });

            if (!condition.block(QzoneConfig.getInstance().getConfig("QZoneSetting", "GetVideoCacheSizeTimeout", 3000)))
            {
                QZLog.w("QzoneVideoRecommendListAdapter", "getCachedSizeRate timeout!");
                cachedSizeRate = 0;
            }

            // cachedSizeRate times the duration in ms must exceed 5000, that is over 5 s cached.
            // Rate 0.5 of a 15000 ms paster gives 7500 and passes; 0.3 gives 4500 and fails,
            // reporting the ad as skipped for play stuck.
            if (cachedSizeRate * duration > 5000.0)
            {
                return true;
            }

            AdVideoMonitor.getInstance().skipAdWithCause(getCurrentVideoId(this), AdMonitorEvent.SkipCause.PLAY_STUCK);
        }
        else
        {
            QZLog.e("PasterVideo", "isVideoCachedEnough():" + "input data is invalid！");
        }

        return false;

    }

    /**
     * Looks up a hasSmartBar method on Build by reflection, only for one manufacturer. When the
     * lookup fails, one device name answers true and all others false.
     */
    private boolean isMeizuSmartBar()
    {
        if (Build.MANUFACTURER.equals("Meizu") == false)
        {
            return false;
        }

        try
        {
            Class buildClz = Class.forName("android.os.Build");
            Method deviceMtd = buildClz.getMethod("hasSmartBar");
            return (Boolean) deviceMtd.invoke(null);
        }
        catch (Exception e)
        {
            if (Build.DEVICE.equals("mx2"))
            {
                return true;
            }
            else if (Build.DEVICE.equals("mx") || Build.DEVICE.equals("m9"))
            {
                return false;
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * A single device model is excluded from orientation changes.
     */
    private boolean isBlacklistedDevice()
    {
        if (Build.MODEL.equals("Lenovo A788T"))
        {
            return true;
        }
        return false;
    }

    /**
     * Starts a switch of the current row between portrait and a full-screen orientation: 0
     * portrait, 1 landscape, 2 bottom, 3 left, 4 right. Nothing happens unless the video plays or
     * is already full screen, nor while an animation runs, on excluded devices, or while the
     * extended animation shows. Each from-to pair sets scale, translate and rotate parameters,
     * then the rotation spring runs from 0 to 1.
     */
    public void applyOrientation(int orientation)
    {
        if (currentHolder2 == null || currentHolder2.tagLayout == null || currentHolder2.videoView == null)
        {
            return;
        }
        if (!currentHolder2.videoView.mediaControl.isPlaying() && !isFullScreen)
        {
            return;
        }
        if (isAnimating)
        {
            return;
        }
        if (isMeizuSmartBar())
        {
            return;
        }
        else if (isBlacklistedDevice())
        {
            return;
        }
        VideoExtendedAnimationView extendedAnimView = getExtendedView(currentHolder2.videoView);
        if (extendedAnimView != null && !extendedAnimView.isAnimationEnd() || extendedAnimView != null && extendedAnimView.isShown())
        {
            return;
        }

        // Clears the previous switch's parameters so only this pair's values apply.
        resetTransform();

        /**
         * 获取视频区的绝对坐标
         */
        Rect bounds = getVideoRect();
        if (bounds == null)
        {
            return;
        }

        targetOrientation = orientation;

        switch (orientation)
        {

            case SCREEN_ORIENTATION_VERTICAL:
                /**
                 * 从横屏全屏恢复，缩小回原位置
                 */
                if (currentOrientation == SCREEN_ORIENTATION_HORIZONTAL)
                {
                    // Back from landscape: scale from the full list size to the saved rect and
                    // move by -bounds.top. Example: a 1080x608 rect at top 400 in a 1080x1920 list
                    // gives deltas 0 and -1312 and a translate of -400.
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    scaleDeltaWidth = (bounds.width() - screenWidth);
                    scaleDeltaHeight = (bounds.height() - listHeight);

                    needTranslate = true;
                    translateDeltaY = 0 - bounds.top;
                }

                /**
                 * 如果是从反横屏播放 ，则需要多一步旋转的动画
                 */
                else if (currentOrientation == 2)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    scaleDeltaWidth = (bounds.width() - screenWidth);
                    scaleDeltaHeight = (bounds.height() - listHeight);

                    needTranslate = true;
                    translateDeltaY = 0 - bounds.top;

                    needRotate = true;
                    // downX and downY hold this switch's pair of rotation angles.
                    downX = -180;
                    downY = 180;
                }
                else if (currentOrientation == 3)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    scaleDeltaWidth = (bounds.width() - screenWidth);
                    scaleDeltaHeight = (bounds.height() - listHeight);

                    needTranslate = true;
                    translateDeltaY = 0 - bounds.top;

                    needRotate = true;
                    downX = -90;
                    downY = 90;
                }
                else if (currentOrientation == 4)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    scaleDeltaWidth = (bounds.width() - screenWidth);
                    scaleDeltaHeight = (bounds.height() - listHeight);

                    needTranslate = true;
                    translateDeltaY = 0 - bounds.top;

                    needRotate = true;

                    downX = 90;
                    downY = -90;
                }
                break;
            case SCREEN_ORIENTATION_HORIZONTAL:
                /**
                 * 从竖屏进入，放大到全屏
                 */
                if (currentOrientation == SCREEN_ORIENTATION_VERTICAL)
                {
                    // Into landscape from portrait: scale from the rect to the full list, e.g.
                    // 1080x608 to 1080x1920 gives deltas 0 and 1312 and a translate of 400.
                    needScale = true;
                    scaleFromWidth = bounds.width();
                    scaleFromHeight = bounds.height();

                    scaleDeltaWidth = (screenWidth - bounds.width());
                    scaleDeltaHeight = (listHeight - bounds.height());

                    needTranslate = true;
                    translateDeltaY = bounds.top;

                }

                /**
                 * 如果是反向横屏，只需要旋转
                 */
                else if (currentOrientation == 2)
                {
                    needRotate = true;
                    downX = -180;
                    downY = 180;
                }
                else if (currentOrientation == 3)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;
                    downX = -90;
                    downY = 90;
                }
                else if (currentOrientation == 4)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;

                    downX = 90;
                    downY = -90;
                }

                break;
            case 2:
                /**
                 * 如果直接从竖屏播放，则需要先变大，变到中间位置，再旋转180度
                 */
                if (currentOrientation == SCREEN_ORIENTATION_VERTICAL)
                {
                    needScale = true;
                    scaleFromWidth = bounds.width();
                    scaleFromHeight = bounds.height();

                    scaleDeltaWidth = (screenWidth - bounds.width());
                    scaleDeltaHeight = (listHeight - bounds.height());

                    needTranslate = true;
                    translateDeltaY = bounds.top;

                    needRotate = true;
                    downX = 180;
                    downY = 0;
                }

                /**
                 * 如果是横屏播放，则只需要直接旋转180度
                 */
                else if (currentOrientation == SCREEN_ORIENTATION_HORIZONTAL)
                {
                    needRotate = true;
                    downX = 180;
                    downY = 0;
                }
                else if (currentOrientation == 2)
                {

                }
                else if (currentOrientation == 3)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;
                    downX = 90;
                    downY = 90;
                }
                else if (currentOrientation == 4)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;

                    downX = -90;
                    downY = -90;
                }

                break;
            case 3:
                /**
                 * 如果是直接播放，还要先变大到中间位置
                 */
                if (currentOrientation == SCREEN_ORIENTATION_VERTICAL)
                {
                    needScale = true;
                    scaleFromWidth = bounds.width();
                    scaleFromHeight = bounds.height();

                    scaleDeltaWidth = (screenWidth - bounds.width());
                    scaleDeltaHeight = (listHeight - bounds.height());

                    needTranslate = true;
                    translateDeltaY = bounds.top;

                    needRotate = true;
                    downX = 90;
                    downY = 0;
                }

                /**
                 * 如果从横屏播放来，则只需要翻转90度
                 */
                else if (currentOrientation == SCREEN_ORIENTATION_HORIZONTAL)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;
                    downX = 90;
                    downY = 0;
                }
                else if (currentOrientation == 2)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;
                    downX = -90;
                    downY = 180;
                }
                else if (currentOrientation == 3)
                {

                }
                else if (currentOrientation == 4)
                {
                    needRotate = true;
                    downX = 180;
                    downY = -90;
                }

                break;
            case 4:
                /**
                 * 如果是直接播放，还要先变大到中间位置
                 */
                if (currentOrientation == SCREEN_ORIENTATION_VERTICAL)
                {
                    needScale = true;
                    scaleFromWidth = bounds.width();
                    scaleFromHeight = bounds.height();

                    scaleDeltaWidth = (screenWidth - bounds.width());
                    scaleDeltaHeight = (listHeight - bounds.height());

                    needTranslate = true;
                    translateDeltaY = bounds.top;

                    needRotate = true;
                    downX = -90;
                    downY = 0;
                }

                /**
                 * 如果从横屏播放来，则只需要翻转90度
                 */
                else if (currentOrientation == SCREEN_ORIENTATION_HORIZONTAL)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;

                    downX = -90;
                    downY = 0;
                }
                else if (currentOrientation == 2)
                {
                    needScale = true;
                    scaleFromWidth = screenWidth;
                    scaleFromHeight = listHeight;

                    needRotate = true;
                    downX = 90;
                    downY = -180;
                }
                else if (currentOrientation == 3)
                {
                    needRotate = true;
                    downX = -180;
                    downY = 90;
                }
                else if (currentOrientation == 4)
                {

                }
                break;
        }

        // Only the left and right orientations count as rotated.
        isRotated = orientation == 3 || orientation == 4;

        /**
         * 需要缩放、位移或旋转时才进行切换
         */
        if (needScale || needTranslate || needRotate)
        {

            // The view fills its parent for every target except portrait.
            if (currentHolder2.videoView != null && orientation != SCREEN_ORIENTATION_VERTICAL)
            {
                ViewGroup.LayoutParams lp = currentHolder2.videoView.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                currentHolder2.videoView.setLayoutParams(lp);
            }

            isAnimating = true;
            /**
             * 全屏播放
             */
            if (targetOrientation != SCREEN_ORIENTATION_VERTICAL)
            {
                // Entering full screen remembers the row (fullScreenHolder) and its position once;
                // switchVideo then moves currentPosition2 from there.
                isFullScreen = true;

                if (currentHolder2 != null && currentHolder2.videoItem != null && fullScreenHolder == null)
                {
                    fullScreenHolder = currentHolder2;
                    savedPosition = currentHolder2.videoItem.position;
                    if (currentPosition2 == 0)
                    {
                        currentPosition2 = savedPosition;
                    }
                }

                if (PlayerConfig.getInstance().getCurrentPlayer() != null)
                {
                    PlayerConfig.getInstance().getCurrentPlayer().setFlag("IgnoreVideoUUID", isFullScreen);
                }

                if (adapterCallback != null)
                {
                    adapterCallback.onSwitchStart();
                }

                // Reports 6 on entering full screen and 7 on leaving.
                reportVideoClick("6");

                if (currentHolder2 != null)
                {
                    if (currentHolder2.videoView != null)
                    {
                        if (targetOrientation == SCREEN_ORIENTATION_HORIZONTAL)
                        {

                        /* 需要横屏，强制横屏 */
                            currentHolder2.videoView.setForceLandscape(true);

                            // Only entry into landscape from portrait rebinds the helper and sends
                            // the dc00321 report.
                            if (currentOrientation == SCREEN_ORIENTATION_VERTICAL)
                            {
                                bindDataHelper();
                                LbsDataV2.GpsInfo params = ReportHelper.getInstance(REPORT_TAG).getReportParam();
                                int optNum = 1;
                                LpReportInfo_dc00321.report(27, 1, optNum, params);
                            }
                        }
                        else
                        {

                            currentHolder2.videoView.setForceLandscape(false);
                        }
                    }

                    mainHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            getAnimator().setEndValue(1.0);
                        }
                    });
                }
            }
            else
            {
                // Leaving full screen clears fullScreenHolder. If switchVideo moved to other
                // items, the row's own item is loaded back into its view.
                isFullScreen = false;

                if (fullScreenHolder != null && fullScreenHolder.videoView != null)
                {
                    fullScreenHolder.videoView.clearAnimation();
                }

                fullScreenHolder = null;

                if (adapterCallback != null)
                {
                    adapterCallback.onSwitchEnd();
                }

                if (currentHolder2.videoView != null)
                {
                    currentHolder2.videoView.exitFullScreen();
                    currentHolder2.videoView.setForceLandscape(false);

                /*
                 * 切换播放源
                 */
                    if (savedPosition != currentPosition2)
                    {
                        VideoFeedItem item = currentHolder2.videoItem;
                        if (item != null && item.videoInfo != null)
                        {
                            VideoPlayInfo info = VideoRecommendInfo.convertToVideoPlayInfo(item.videoInfo);
                            if (info != null)
                            {
                                currentHolder2.videoView.onPause();
                                if (currentHolder2.cellHolder == null)
                                {
                                    currentHolder2.cellHolder = createVideoOperationHelper();
                                }
                                currentHolder2.videoView.setVideoDataOpertaionHelper(item, currentHolder2.cellHolder);

                                currentHolder2.videoView.setVideoPlayInfo(info);
                                BaseVideoManager.getFeedVideoManager().startVideo(currentHolder2.videoView);
                            }
                        }

                        releaseCurrentVideo();

                        if (item != null)
                        {
                            setExtendedAnimationData(currentHolder2, item.videoInfo, currentPosition2);
                        }

                    }
                    else
                    {
                        if (PlayerConfig.getInstance().getCurrentPlayer() != null)
                        {
                            PlayerConfig.getInstance().getCurrentPlayer().setFlag("IgnoreVideoUUID", isFullScreen);
                        }
                    }
                }

                // Positions reset, and visible rows are rebound with current data.
                savedPosition = 0;
                currentPosition2 = 0;

                reportVideoClick("7");

                bindVisibleItems();
            }

            currentOrientation = targetOrientation;

            if (adapterCallback != null)
            {
                // The host gets true when the list is back and false in full screen.
                adapterCallback.onFullscreenChanged(!isFullScreen);
            }
        /* 开始转换画面 */
            getAnimator().setCurrentValue(0.0);
            getAnimator().setEndValue(1.0);
            // In full screen consumeBackPress(false) goes to the comment controller; otherwise a
            // switching comment controller gets slideHolder(false).
            if (isFullScreen)
            {
                consumeBackPress(false);
            }
            else if (commentController != null && commentController.isSwitching())
            {
                commentController.slideHolder(false);
            }

        }

        // Full screen or a rotated view cancels the bottom recommend timer.
        if (isFullScreen || isRotated)
        {
            BottomRecommManager.getInstance().cancelTimer();
        }

    }

    public void resetTransform()
    {
        translateFromY = 0;

        needRotate = false;
        needTranslate = false;
        needScale = false;
        downX = 0;
        downY = 0;
        scaleFromWidth = 0;
        scaleDeltaHeight = 0;
        scaleDeltaWidth = 0;
        scaleDeltaHeight = 0;
        translateDeltaY = 0;
    }

    public static VideoExtendedAnimationView getExtendedView(FeedAutoVideoFull view)
    {
        return view != null ? view.getExtendedAnimationView() : null;
    }


    /**
     * Rotation spring with tension 70 and friction 20, created once; VideoSpringListener receives
     * its values.
     */
    protected Spring getAnimator()
    {
        if (animatorHelper == null)
        {
            animatorHelper = animatorFactory.createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(70.0, 20.0)).addListener(new VideoSpringListener(this));
        }

        return animatorHelper;
    }

    /**
     * 旋转后把view平移回屏幕角落
     */
    void restoreViewTransform(View view)
    {
        if (view != null)
        {
            int[] location = new int[2];

            ViewUtils.setTranslationX(view, 0);
            ViewUtils.setTranslationY(view, 0);

            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];

            // 横向播放只做最基础的处理
            if (currentOrientation == 3)
            {
                if (left != screenWidth)
                {
                    ViewUtils.setTranslationX(view, screenWidth - left);
                }

                if (top != 0)
                {
                    ViewUtils.setTranslationY(view, 0 - top);
                }
            }
            else if (currentOrientation == 4)
            {
                if (left != 0)
                {
                    ViewUtils.setTranslationX(view, 0 - left);
                }

                if (top != listHeight)
                {
                    ViewUtils.setTranslationY(view, listHeight - top);
                }
            }
        }
    }



    public VideoControllerView$OnControllerEventListener createCellLayoutListener()
    {
        return new RecommendActionHandler(this);
    }

    public VideoOperationCallback createVideoOperationHelper()
    {
        return new RecommendEventHandler(this);
    }

    public PasterActionListener createScrollListener()
    {
        return new PasterActionHandler(this);
    }

    /**
     * Moves currentPosition2 one item forward or back in full screen, skipping ad micro videos,
     * and plays it in the full-screen view. At the ends the host gets onReachLast or onReachFirst
     * and nothing else happens. The switch fades the view out with a slide, and
     * VideoPlayAnimListener receives the item and play info; below HONEYCOMB the view pauses,
     * takes the info and restarts if auto-play is allowed. From count - 2 on the host gets
     * onNearEnd.
     */
    private void switchVideo(boolean forward)
    {
        VideoFeedItem item;

        while (true)
        {
            if (forward)
            {
                if (currentPosition2 >= getCount())
                {
                   if(adapterCallback != null){
                       adapterCallback.onReachLast();
                   }
                    return;
                }

                currentPosition2++;
                item = getRecommendItem(currentPosition2);

            }
            else
            {
                if (currentPosition2 <= 1)
                {
                    if(adapterCallback != null){
                        adapterCallback.onReachFirst();
                    }
                    return;
                }

                currentPosition2--;
                item = getRecommendItem(currentPosition2);
            }
            // 跳过广告小视频
            if (item == null || item.videoInfo == null || item.videoInfo.mCellVideoInfo == null || !item.videoInfo.mCellVideoInfo.isAdvMicroVideo())
            {
                // Stops at the first item that is not an ad micro video; a null item also stops
                // the loop.
                break;
            }
        }


        if (item != null)
        {
            final VideoPlayInfo info = VideoRecommendInfo.convertToVideoPlayInfo(item.videoInfo);
            // Full-screen exposure is recorded in exposedFeedIds and reported once per video.
            boolean hasExposed = checkItemExposed(item.videoInfo, true);
            if (!hasExposed)
            {
                VideoRecommendReporter.reportFloatExpose(item.videoInfo, true);
            }

            if (info != null)
            {
                info.isInFullScreenPlay = true;

                if (fullScreenHolder != null && fullScreenHolder.videoView != null)
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                    {
                        Animation hideAnimation = new AlphaAnimation(1.0f, 0);
                        hideAnimation.setDuration(200);
                        Animation showAnimation = new AlphaAnimation(0, 1.0f);
                        showAnimation.setDuration(200);
                        showAnimation.setAnimationListener(new VideoPlayAnimListener(this, item, info));
                        // AnimChainListener receives the show animation, whose own listener
                        // receives the item and play info.
                        hideAnimation.setAnimationListener(new AnimChainListener(this, showAnimation));

                        AnimationSet animSet = new AnimationSet(true);
                        animSet.addAnimation(hideAnimation);

                        Animation slideAnimation = createSlideAnimation(forward);
                        if (slideAnimation != null)
                        {
                            animSet.addAnimation(slideAnimation);
                        }

                        fullScreenHolder.videoView.startAnimation(animSet);
                    }
                    else
                    {
                        fullScreenHolder.videoView.onPause();
                        fullScreenHolder.videoView.setVideoPlayInfo(info);
                        if (FeedEnv.getInstance().isAutoPlayAllowed(false, isMuted, false, false))
                        {
                            BaseVideoManager.getFeedVideoManager().startVideo(fullScreenHolder.videoView);
                        }
                    }
                    LbsDataV2.GpsInfo params = ReportHelper.getInstance(REPORT_TAG).getReportParam();

                    int optNum = 1;
                    LpReportInfo_dc00321.report(27, 1, optNum, params);
                    setExtendedAnimationData(currentHolder2, item.videoInfo, currentPosition2);
                }

            }
        }
        if (currentPosition2 >= getCount() - 2)
        {
            if(adapterCallback != null){
                adapterCallback.onNearEnd();
            }
        }
    }

    /**
     * Slides half a view for the current rotation; portrait returns null. Left (3) and right (4)
     * slide horizontally by half the view's width, landscape (1) and bottom (2) vertically by half
     * listHeight in pixels. Example: landscape forward with listHeight 1920 gives dir -1 and rev
     * 1, so -960 px.
     */
    private Animation createSlideAnimation(boolean forward)
    {

        Animation animationSlide = null;
        int newDir = 0;
        int newRev = 0;
        switch (currentOrientation)
        {
            case SCREEN_ORIENTATION_HORIZONTAL:
                newDir = 0;
                newRev = 1;
                break;
            case 2:
                newDir = 1;
                newRev = 1;
                break;
            case 3:
                newDir = 1;
                newRev = 0;
                break;
            case 4:
                newDir = 0;
                newRev = 0;
                break;
            default:
                return null;

        }

        int rev = forward ? 1 : -1;
        int dir = newDir > 0 ? 1 : -1;

        if (newRev == 0)
        {
            animationSlide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, rev * dir * 0.5f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        }
        else
        {
            animationSlide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.ABSOLUTE, rev * dir * 0.5f * listHeight);
        }

        animationSlide.setDuration(200);
        animationSlide.setFillAfter(true);

        return animationSlide;
    }

    /**
     * Marks the current view as about to be destroyed and, when a saved surface was moved to this
     * row (changeResult), hands it back and resumes playback, but only for items with position 1.
     */
    private void switchBackSurfaceIfNeeded(){
        if (currentHolder2 != null && currentHolder2.videoView != null)
        {
            if(currentHolder2.videoView != null){
                currentHolder2.videoView.setActivityWillDestroy(true);
            }
            if (!hasGlobalChangeSurfaceHolder()){
                return;
            }
            if (changeResult != null && changeResult.willChangeSurfaceHappen)
            {
                if(currentHolder2.videoItem.position == 1){
                    PlayerLogUtil.log(Log.INFO, "videodev", "switchBackSurface start");
                    BaseVideoManagerUtils.switchBackSurface();
                    BaseVideoManager.getFeedVideoManager().resumePlay();
                }
                PlayerLogUtil.log(Log.INFO, "videodev", "switchBackSurface end");
            }
        }
    }

    public void onActivityDestroy(){
        switchBackSurfaceIfNeeded();
    }

    /**
     * Opens the floating window player. If the view is ready and its extended animation view
     * shows, the window starts at the following item (or the current one at the end) sized by that
     * item's cover, and the view pauses. Otherwise a view in state 3 saves its surface for a later
     * switch back, and the window starts at the current item at the view's size. A ready paster is
     * then reported as skipped; otherwise a window event is reported.
     */
    public void openWindowPlay(String loginType, boolean fromWindowPlay, Map<String, String> feedContext)
    {
        if (currentHolder2 == null || currentHolder2.videoView == null || currentHolder2.videoItem == null){
            return;
        }

        BaseVideoManagerUtils.clearLastChangeSurface();

        int[] location = new int[2];
        currentHolder2.videoView.getLocationOnScreen(location);

        boolean isReady = isVideoViewReady(currentHolder2);
        if (isReady && currentHolder2.videoView.getExtendedAnimationView().getVisibility() == View.VISIBLE)
        {
            int pos = 0;
            // Example: position 5 in a list of size 6 stays 5, while position 3 moves to 4.
            if (currentHolder2.videoItem.position + 1 >= dataList.size())
            {
                pos = currentHolder2.videoItem.position;
            }
            else
            {
                pos = currentHolder2.videoItem.position + 1;
            }


            VideoFeedItem item = getRecommendItem(pos);
            if (item != null)
            {
                int width = item.videoInfo.mCellVideoInfo.coverUrl.width;
                int height = item.videoInfo.mCellVideoInfo.coverUrl.height;
                currentHolder2.videoView.onPause();

                QzoneVideoWindowPlayManager.showWindow(dataList, pos, loginType, feedContext, fromWindowPlay, location[0], location[1], width, height);


            }
        }
        else
        {
            if(currentHolder2.videoView.getState() == 3){
                BaseVideoManagerUtils.ChangeSurfaceHolder holder = new BaseVideoManagerUtils.ChangeSurfaceHolder();
                // 记录旧的surface
                holder.videoView = currentHolder2.videoView;
                BaseVideoManagerUtils.saveSurface(holder);
                currentHolder2.videoView.setActivityWillDestroy(true);
                currentHolder2.videoView.setWillSwitchToWindow(true);
            }

            QzoneVideoWindowPlayManager.showWindow(dataList, currentHolder2.videoItem.position, loginType, feedContext, fromWindowPlay, location[0], location[1], currentHolder2.videoView.getWidth(),
                    currentHolder2.videoView.getHeight());
        }
        if (isAdvDataReady(currentHolder2))
        {
            final String advKey = getCurrentVideoId(this);
            if (!TextUtils.isEmpty(advKey))
            {
                AdVideoMonitor.getInstance().skipAdWithCause(advKey, AdMonitorEvent.SkipCause.PLAY_FAILED);
            }
        }
        else
        {
            QzoneVideoWindowPlayManager.reportEvent(10, 1, 1, QzoneVideoWindowPlayManager.buildReport(currentHolder2.videoItem.getVideoId()));
        }
    }
    public static final int ORIENTATION_BOTTOM =2;
    public static final int ORIENTATION_LEFT = 3;
    public static final int ORIENTATION_RIGHT = 4;

    public static boolean globalEnabled = false;
    protected boolean isPaused2 = false;
    volatile boolean isPaused3 = false;
    /**
     * Set when autoPlayNextIfNeeded stops the video instead of scrolling because the comment
     * controller is switching.
     */
    boolean stoppedForSwitch = false;
    private HeaderVisibilityListener danmakuPlayHandler;
    /**
     * Either of these being true hides danmaku in updateDanmakuVisibility.
     */
    boolean controllerVisible = false;
    boolean headerViewVisible = false;
    public int lastX = 0;
    public int lastY = 0;


    /**
     * Stops the current video and, for user videos, posts a video_float event with tag id, liked
     * flag, like count and comment count. The like count is corrected for a change made here:
     * liked now with likeType not 1 adds one; unliked now with likeType not 0 subtracts one.
     * Example: likeNum 10, likeType 0, liked here gives 11.
     */
    public void postVideoFloatEvent(TopicFeedData data, boolean userVideo) {
        if (currentHolder2 != null && currentHolder2.videoView != null && adapterCallback != null) {
            BaseVideoManager.getFeedVideoManager().stopVideo(currentHolder2.videoView);
        }
        int tagId = data.tagId;
        int autoFlag = autoPlayFlag2 ? 1 : 0;
        int likeNum = data.likeNum;
        int commentNum = data.commentNum;
        if (autoPlayResetFlag || autoPlayFlag2) {
            if (autoPlayFlag2) {
                if (data.likeType != 1) {
                    ++likeNum;
                }
            } else {
                if (data.likeType == 0) {
                } else {
                    --likeNum;
                }
            }
        }

        if (userVideo) {
            EventCenter.getInstance().post(new EventSource("video_float"), 1,
                    new Object[]{Integer.valueOf(tagId), Integer.valueOf(autoFlag), Integer.valueOf(likeNum), Integer.valueOf(commentNum)});
        }


    }
public void releaseCurrentVideo() {
        if (currentHolder2 != null && currentHolder2.videoView != null && adapterCallback != null) {
            BaseVideoManager.getFeedVideoManager().stopVideo(currentHolder2.videoView);
        }
    }
    /**
     * Pairs item 1's video id with its play position from the shared manager; null with fewer than
     * 2 rows or without video info.
     */
    public Pair getNextVideoPair() {
        if (getCount() < 2) {
            return null;
        }
        VideoFeedItem nextVideo = getRecommendItem(1);
        if (nextVideo == null || nextVideo.videoInfo == null || nextVideo.videoInfo.mCellVideoInfo == null) {
            return null;
        }

        return new Pair(nextVideo.videoInfo.mCellVideoInfo.videoId,
                BaseVideoManager.getFeedVideoManager().getPlayPosition(nextVideo.videoInfo.mCellVideoInfo.videoId));
    }
    /**
     * Sends click report 584 with the given sub id and 1 for an original item, 2 otherwise.
     */
    public void reportVideoClick(String videoid) {
        if (currentHolder2 != null && currentHolder2.videoItem != null && currentHolder2.videoItem.videoInfo != null) {
            ClickReport.reportTripleFlag("584", videoid, currentHolder2.videoItem.videoInfo.mIsOriginal ? "1" : "2", true);
        }
    }

    /**
     * A move over the rotated seek bar is passed to the bar directly, and the controller is made
     * fully visible.
     */
    public void dispatchTouchToSeekBar(MotionEvent event) {
        if (currentHolder2 != null && currentHolder2.videoView != null && currentHolder2.videoView.getRotationSeekBar() != null &&
                isTouchInSeekBar(event)) {
            currentHolder2.videoView.getRotationSeekBar().dispatchTouchEvent(event);
            currentHolder2.videoView.getControllerView().setVisibility(View.VISIBLE);
            ViewUtils.setAlpha(currentHolder2.videoView.getControllerView(), 1.0F);
        }
    }

    // Checks whether a move event falls on the seek bar, whose screen bounds depend on the rotation.
    private boolean isTouchInSeekBar(MotionEvent event) {
        boolean inside = false;
        if (event != null && event.getAction() == MotionEvent.ACTION_MOVE) {
            int x_y[] = new int[2];
            int x0 = (int) event.getRawX();
            int y0 = (int) event.getRawY();
            if (currentHolder2 != null && currentHolder2.videoView != null) {
                RotationSeekBar seekBar = currentHolder2.videoView.getRotationSeekBar();
                if (seekBar == null) {
                    return false;
                }
                Rect rect = new Rect();
                seekBar.getLocationOnScreen(x_y);
                int x = x_y[0];
                int y = x_y[1];
                int measuredHeight = seekBar.getMeasuredHeight();
                int measuredWidth = seekBar.getMeasuredWidth();
                // The screen location is the corner that was top-left before rotation, so the rect
                // is rebuilt around it. Example: an 800x40 bar at (1000, 200) in left orientation
                // covers x 960 to 1000 and y 200 to 1000.
                switch (currentOrientation) {
                    case ORIENTATION_BOTTOM:
                        rect.left = x - measuredWidth;
                        rect.top = y - measuredHeight;
                        rect.right = x;
                        rect.bottom = y;
                        break;
                    case ORIENTATION_LEFT:
                        rect.left = x - measuredHeight;
                        rect.top = y;
                        rect.right = x;
                        rect.bottom = rect.top + measuredWidth;
                        break;
                    case ORIENTATION_RIGHT:
                        rect.left = x;
                        rect.top = y - measuredWidth;
                        rect.right = x + measuredHeight;
                        rect.bottom = y;
                        break;
                    default:
                        rect.left = x;
                        rect.top = y;
                        rect.right = rect.left + measuredWidth;
                        rect.bottom = rect.top + measuredHeight;
                        break;
                }
                if (rect.contains(x0, y0)) {
                    inside = true;
                }
            }
        }
        return inside;
    }

    // In full screen, moves the event into the list view's coordinates if it lies within the list.
    private boolean offsetTouchIntoListView(MotionEvent event, QZonePullToRefreshListView listView) {
        boolean inside = false;
        if (event != null) {
            int x_y[] = new int[2];
            int x0 = (int) event.getRawX();
            int y0 = (int) event.getRawY();
            if (listView != null && currentHolder2.videoView.mediaControl.isFullScreen()) {
                Rect rect = new Rect();
                listView.getLocationOnScreen(x_y);
                int x = x_y[0];
                int y = x_y[1];
                int measuredHeight = listView.getMeasuredHeight();
                int measuredWidth = listView.getMeasuredWidth();
                switch (currentOrientation) {
                    case ORIENTATION_BOTTOM:
                        rect.left = x - measuredWidth;
                        rect.top = y - measuredHeight;
                        rect.right = x;
                        rect.bottom = y;
                        break;
                    case ORIENTATION_LEFT:
                        rect.left = x - measuredHeight;
                        rect.top = y;
                        rect.right = x;
                        rect.bottom = measuredWidth + rect.top;
                        break;
                    case ORIENTATION_RIGHT:
                        rect.left = x;
                        rect.top = y - measuredWidth;
                        rect.right = x + measuredHeight;
                        rect.bottom = y;
                        break;
                    default:
                        rect.left = x;
                        rect.top = y;
                        rect.right = measuredWidth + x;
                        rect.bottom = measuredHeight + y;
                        break;
                }
                if (rect.contains(x0, y0)) {
                    // Offsets by the list's screen origin, so the list sees coordinates relative
                    // to itself.
                    event.offsetLocation((float) (-x), (float) (-y));
                    inside = true;
                }
            }
        }
        return inside;
    }

    /**
     * Hands the item and area to the host and refreshes its view.
     */
    protected void bindVideoItemInfo(VideoRecommendInfo info, int positon) {
        adapterCallback.updateItem(info, positon);
        adapterCallback.refreshView();
    }

    /**
     * Ad report with the item's cookie; the last long goes in the toUin slot, and callers in this
     * class pass an elapsed time in ms there.
     */
    public static void reportVideoAction(VideoRecommendInfo videoRecommendInfo, int subactionType, int reserves, long toUin) {
        QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, subactionType, 0, reserves, 0, 0, false, false, null, null, toUin, false, false, null, false, BusinessFeedData.createBusinessFeedData(videoRecommendInfo));
    }

    /**
     * Uses the paster's own cookie, or null without paster info; pasterType goes in the reserves
     * slot.
     */
    public static void reportPasterAction(VideoRecommendInfo videoInfo, int subactionType, int pasterType) {

        Map pasterCookie = null;
        if (null != videoInfo.getPasterVideoInfo()) {
            pasterCookie = videoInfo.getPasterVideoInfo().cookie;
        }
        QZoneWriteOperationService.getInstance().reportAdv(pasterCookie, subactionType, 0, pasterType, 0, 0, false, false, null,
                null, 0L, false, false, null, false, BusinessFeedData.createBusinessFeedData(videoInfo));
    }



    public boolean isAutoPlayActive() {
        // True only when isPaused3 and isFullScreen are both set.
        return isPaused3 && isFullScreen;
    }

    final Handler getActivityHandler() {
        // The context must be a BaseActivity.
        return ((BaseActivity) context).getHandler();
    }

    // Tests bit 0x4000000 of the given flags.
    final boolean hasFlag(int value) {
        return (0x4000000 & value) > 0;

    }

    public static void updateCommentCount(VideoRecommendListAdapter adapter, int count) {
        adapter.updateCommentCount(count);
    }

    /**
     * Shows the comment count on the current row (hidden at 0) and passes it to the view's
     * operation helper.
     */
    private void updateCommentCount(int count) {
        if (currentHolder2 != null) {
            if (count != 0) {
                currentHolder2.countView.setText("评" + formatCount((long) count, false));
                currentHolder2.countView.setVisibility(View.VISIBLE);
            } else {
                currentHolder2.countView.setVisibility(View.GONE);
            }
            VideoDataOperationHelper helper = currentHolder2.videoView.getOperationHelper();
            if (helper != null) {
                helper.setRealCommentCount(count);
            }

        }
    }
    public void onResume() {
        // Back on screen, the shared manager's play info goes to this page's current holder again.
        if (this.currentHolder != null && this.currentHolder.playInfoListener != null) {
            BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(this.currentHolder.playInfoListener);
        }
    }

    /**
     * isPaused is set before pausing, so refreshPlayState leaves the springs alone while paused.
     */
    public void onPause() {
        this.isPaused = true;
        pauseAllVideos();
    }

    /**
     * Drops the pending controller hide and the adapter spring.
     */
    public void onStop() {
        cancelHideControls();
        cancelBubbleTimer();
    }

    public boolean isPaused() {
        return this.isPaused;
    }

    public boolean isVisible() {
        return this.isLayerShown;
    }

    /**
     * Leaving the page keeps the current item's position in savedPosition.
     */
    public void saveExitState() {
        if (this.currentHolder2 != null && this.currentHolder2.videoItem != null) {
            this.savedPosition = this.currentHolder2.videoItem.position;
        }
    }

    public void refreshComment() {
        if (this.currentHolder2 != null && this.currentHolder2.videoItem != null && this.currentHolder2.videoItem.videoInfo != null
                && this.currentHolder2.videoItem.videoInfo.mCellCommentInfo != null) {
            // Uses commentNum, while bindCounters shows realCount.
            updateCommentCount(this.currentHolder2.videoItem.videoInfo.mCellCommentInfo.commentNum);
        }
    }

    public void updateCurrentItem() {
        if (this.currentHolder2 != null && this.currentHolder2.videoItem != null && this.currentHolder2.videoItem.videoInfo != null) {
            bindCounters(this.currentHolder2, this.currentHolder2.videoItem.videoInfo);
        }
    }

    public void onForwardFinished() {
        refreshOperateIcons();
    }

    public boolean isDanmakuEnabled() {
        return isDanmakuSupported(this.currentHolder2);
    }

    public boolean consumeBackPress(boolean x) {
        // True when the comment controller handled the call.
        return commentController != null && commentController.toggleVideo(x);
    }

    /**
     * Set while a row shows its comments in the list (comment mode); a swipe up then closes the
     * panel and collapses the row back.
     */
    public boolean pendingCollapse = false;

    /**
     * Opens the comment panel at the row, with the given comment selected or none.
     */
    private void updateCommentLike(int position, Comment comment) {
        if (commentController != null) {
            commentController.setComment(comment).showAt(position);
            pendingCollapse = true;
        }
    }

    /**
     * The row has left comment mode: the list settles on its current video again.
     */
    public void collapse() {
        onListViewIdle(false);
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * One GestureHandler per adapter, created on first use.
     */
    private VideoSwitchCallback getCommentCallback() {
        if (commentCallback == null) {

            commentCallback = new GestureHandler(this);
        }
        return commentCallback;
    }

    private void cancelHideControls() {
        if (mainHandler != null) {
            mainHandler.removeCallbacks(hideControlsTask);
        }
    }

    public SwitchVideoDisplayHelper getCommentController() {
        return commentController;
    }

    private void autoPlayNextIfNeeded() {
        // While the comment panel is sliding, this neither stops the player nor schedules the
        // scroll.
        if (commentController != null && commentController.getVideoController() != null && commentController.getVideoController().isTransitioning()) {
            return;
        }
        // While the comment controller is switching, the video stops and stoppedForSwitch is set;
        // otherwise the next row is scheduled after autoScrollDelay.
        if (currentHolder2 != null && currentHolder2.videoView != null && commentController != null && commentController.isSwitching()) {
            currentHolder2.videoView.onStop();
            stoppedForSwitch = true;
        } else {
            this.scheduleAutoScroll((long) autoScrollDelay);
        }
    }


    public void setVideoAutoPlayOnWifi(boolean videoAutoPlayOnWifi) {
        this.autoPlayOnWifi = videoAutoPlayOnWifi;
        QZLog.i("QzoneVideoRecommendListAdapter", 1, "setVideoAutoPlayOnWifi:" + videoAutoPlayOnWifi);
    }

    public void setOnScrollToNextVideo(boolean openVideoAutoplayFlag) {
        this.autoPlayFlag = openVideoAutoplayFlag;
        QZLog.i("QzoneVideoRecommendListAdapter", 1, "setOnScrollToNextVideo:" + openVideoAutoplayFlag);
    }
    public void setVideoDescLineNum(int descLinesMaxNum) {
        this.descLineNum = descLinesMaxNum;
        QZLog.i("QzoneVideoRecommendListAdapter", 1, "setVideoDescLineNum:" + descLinesMaxNum);
    }
    public void setVideoOperationHideTime(int autoScrollInterval) {
        this.autoScrollInterval = autoScrollInterval;
        QZLog.i("QzoneVideoRecommendListAdapter", 1, "setVideoOperationContainerHideTime:" + autoScrollInterval);
    }

    // Returns true if the video was already recorded as exposed, otherwise records it and returns false.
    public boolean checkItemExposed(VideoRecommendInfo videoRecommendInfo, boolean danmakuFlag) {
        // Invalid info counts as already exposed, so callers send no report.
        if (videoRecommendInfo == null || videoRecommendInfo.mCellVideoInfo == null) {
            QZLog.e("QzoneVideoRecommendListAdapter", 1, new Object[]{"checkCurrentItemHasExposed invalid params"});
            return true;
        } else {
            // Float mode (true) and list mode (false) keep separate sets, so one video can be
            // reported once in each.
            HashSet hashSet = danmakuFlag ? exposedFeedIds : clearedSet;
            if (!(hashSet == null )) {
                if (!hashSet.contains(videoRecommendInfo.mCellVideoInfo.videoId)) {
                    hashSet.add(videoRecommendInfo.mCellVideoInfo.videoId);
                    return false;
                }

            }
            return true;
        }
    }

    /**
     * Builds the danmaku controller with the comment click and load-more listeners and the shared
     * data pool.
     */
    private DanmakuManager createDanmakuController() {
        DanmakuManager danmakuController = new DanmakuManager(context);
        danmakuController.setClickListener(new DanmakuCommentClickListener(this));
        danmakuController.setLoadMoreListener(new CellIdListener(this));
        danmakuController.setDataPool(getFeedDanmakuLoader());
        return danmakuController;
    }

    /**
     * Opens the tapped essence comment. In full screen the view goes to landscape
     * (applyOrientation(1)) and the controller expands over the full-screen row; in the list the
     * panel opens at the row. A pf00064 report carries the comment author's uin. An index past the
     * list does nothing.
     */
    void onCommentItemClick(int index) {
        if (currentHolder2 != null && feedData != null && feedData.getCommentEssence() != null) {
            List commments=feedData.getCommentEssence().commments ;
            if (commments != null && !commments.isEmpty() && index < commments.size()) {
                Comment comment= this.feedData.getCommentEssence().commments.get(index);
                int position= (Integer) this.currentHolder2.bottomLayout.getTag(2131427586);
                if(this.isFullScreen){
                    this.applyOrientation(1);
                    if(commentController!=null){
                        commentController.setComment(comment);
                        commentController.expandHolder(this.fullScreenHolder,false);
                    }

                }else{
                    updateCommentLike(position, comment);
                }
                if (comment != null && comment.user != null) {
                    LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064(584, 30, 2);
                    reportInfo.toUin = comment.user.uin;
                    LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
                }


            }
        }

    }

    public void requestFeedDanmaku(BusinessFeedData feedData, boolean force, String mark) {
        this.getFeedDanmakuLoader().postData(feedData, force, mark, false);
    }

    /**
     * The last argument true marks the request as forced.
     */
    public void requestFeedDanmakuForce(BusinessFeedData feedData, boolean force, String mark) {
        this.getFeedDanmakuLoader().postData(feedData, force, mark, true);
    }

    /**
     * Attaches the danmaku controller to the current row's video and loads its data. The
     * controller is built once, its container is reset, centered in unrotated full screen and
     * linked to the controller and header views. A new video id clears firstDanmakuInited and
     * feedData. With danmaku enabled, pooled data is taken and removed from the pool, or the host
     * preloads the item, chosen by currentPosition2 in full screen.
     */
    private void initDanmakuForCurrentVideo() {
        if (currentHolder2 != null && currentHolder2.videoView != null && adapterCallback != null) {
            updateDanmakuSwitchView(currentHolder2);
            String videoId = currentHolder2.videoView.getVideoId();
            boolean isChanged = isVideoChanged(videoId);
            lastVideoId = videoId;
            if (isDanmakuSupported(currentHolder2)) {
                DanmakuManager.log("initDanmakuData()");
                if (coverHolder == null) {
                    coverHolder = createDanmakuController();
                }
                currentHolder2.videoView.resetDanmakuLayer();
                if (isFullScreen && !isRotated) {
                    updateDanmakuContainerMargin(currentHolder2);
                }
                coverHolder.attachView(currentHolder2.videoView.getDanmakuContainer());
                getDanmakuSeekHandler().setControllerView(currentHolder2.videoView.getControllerView());
                getDanmakuPlayHandler().setHeaderView(currentHolder2.videoView);
                currentHolder2.videoView.setOnDanmakuSwitchClickListener(getDanmakuSwitchClickListener());
                coverHolder.setVideoId(videoId);
                if (isChanged) {
                    DanmakuManager.log("视频已切换， 重置相关数据");
                    firstDanmakuInited = false;
                    feedData = null;
                }


                if (DanmakuConfig.ENABLED) {
                    feedData = getFeedDanmakuLoader().getBusinessFeedData(videoId);
                    if (feedData == null) {
                        VideoFeedItem item;
                        if (isFullScreen) {
                            item = getRecommendItem(currentPosition2);
                        } else {
                            item = currentHolder2.videoItem;
                        }
                        if (item != null) {
                            adapterCallback.preloadVideo(item.videoInfo);
                        }
                    } else {
                        getFeedDanmakuLoader().removeData(videoId);
                    }
                }
                if (isFullScreen && !isRotated && !headerViewVisible) {
                    coverHolder.setCanShow(true);
                }
                coverHolder.onVideoStart();
            }
        }
    }

    private View.OnClickListener getDanmakuSwitchClickListener() {
        if (clickListener == null) {
            clickListener = new FollowClickListener(this);
        }
        return clickListener;
    }

    private ControllerVisibilityListener getDanmakuSeekHandler() {
        if (danmakuSeekHandler == null) {
            danmakuSeekHandler = new ControllerVisibilityListener(this);
        }
        return danmakuSeekHandler;
    }

    private HeaderVisibilityListener getDanmakuPlayHandler() {
        if (danmakuPlayHandler == null) {
            danmakuPlayHandler = new HeaderVisibilityListener(this);
        }
        return danmakuPlayHandler;
    }

    /**
     * Turning danmaku on loads data for the current row unless feedData is already held; the
     * global DanmakuConfig.ENABLED is set last.
     */
    void onDanmakuSwitchChanged(boolean enabled) {
        if (adapterCallback != null) {
            adapterCallback.setAutoPlayEnabled(enabled);
            if (enabled && currentHolder2 != null && currentHolder2.videoItem != null && currentHolder2.videoView != null) {
                if (this.feedData == null) {
                    adapterCallback.preloadVideo(currentHolder2.videoItem.videoInfo);
                } else {
                    getFeedDanmakuLoader().removeData(currentHolder2.videoView.getVideoId());
                }
            }
        }
        DanmakuConfig.ENABLED = enabled;
    }

    /**
     * Shows the switch in both controllers only for supported videos, selected per the global
     * setting.
     */
    private void updateDanmakuSwitchView(VideoRecommendViewHolder videoFragment) {
        if (videoFragment != null && videoFragment.videoView != null) {
            boolean isSupported = isDanmakuSupported(videoFragment);
            if (videoFragment.videoView.getControllerView() != null) {
                View switchView=videoFragment.videoView.getControllerView().mVideoDanmakuSwitch;
                if(switchView!=null){
                    switchView.setVisibility(isSupported ? 0 : 8);
                    switchView.setSelected(DanmakuConfig.ENABLED);
                }

            }
            if(videoFragment.videoView.getFullScreenController()!=null){
                View switchView = videoFragment.videoView.getFullScreenController().getMoreButton();
                if(switchView!=null){
                    switchView.setVisibility(isSupported ? 0 : 8);
                    switchView.setSelected(DanmakuConfig.ENABLED);
                }
            }
        }
    }

    void setDanmakuSwitchSelected(boolean danmakuFlag2) {
        if(currentHolder2!=null&&currentHolder2.videoView!=null){
            if(currentHolder2.videoView.getControllerView()!=null){
               View switchView= currentHolder2.videoView.getControllerView().mVideoDanmakuSwitch;
                if(switchView!=null){
                    switchView.setSelected(danmakuFlag2);
                }
            }
            if(currentHolder2.videoView.getFullScreenController()!=null){
                View switchView=currentHolder2.videoView.getFullScreenController().getMoreButton();
                if(switchView!=null){
                    switchView.setSelected(danmakuFlag2);
                }
            }
        }

    }

    /**
     * Support comes from busiParam key 148 holding the number 1. In full screen the item at
     * currentPosition2 decides, otherwise the holder's item. A missing or non-numeric value means
     * unsupported.
     */
    private boolean isDanmakuSupported(VideoRecommendViewHolder videoFragment) {
        boolean supported = false;
        CellOperationInfo cellOperationInfo;

        if (this.isFullScreen) {
            VideoFeedItem item = this.getRecommendItem(this.currentPosition2);
            if (item == null || item.videoInfo == null || item.videoInfo.mCellOperationInfo == null)
                return false;
            cellOperationInfo = item.videoInfo.mCellOperationInfo;

        } else {
            if (videoFragment == null || videoFragment.videoItem == null || videoFragment.videoItem.videoInfo == null || videoFragment.videoItem.videoInfo.mCellOperationInfo == null)
                return false;
            cellOperationInfo = videoFragment.videoItem.videoInfo.mCellOperationInfo;

        }
        if (cellOperationInfo.busiParam == null) {
            return false;
        } else {
            String danmakuFlag = cellOperationInfo.busiParam.get(148);
            if (danmakuFlag != null) {
                try {
                    return Integer.valueOf(danmakuFlag).intValue() == 1;
                } catch (NumberFormatException e) {
                    if (QZLog.isDevelopLevel()) {
                        QZLog.i("QzoneVideoRecommendListAdapter", "checkIsVideoSupportDanmaku() NumberFormatException value = " + danmakuFlag);
                    }
                }
            }
            return supported;
        }
    }

    private boolean isVideoChanged(String videoId) {
        // The first call, with no earlier id, does not count as a change.
        return lastVideoId != null && !lastVideoId.equals(videoId);
    }

    public boolean isCommentShown() {
        return commentController != null && commentController.getVideoController() != null ? commentController.getVideoController().isShowing() : false;
    }

    /**
     * Danmaku shows only when asked and when none of the controller, header or comment panel is
     * visible.
     */
    void updateDanmakuVisibility(boolean show) {
        String logT = "isShow = " + show + ", mControllerVisible = " + controllerVisible + ", mHeaderViewVisible = " + headerViewVisible + ", isCommentShown = " + isCommentShown();
        DanmakuManager.log(logT);
        if (coverHolder != null) {
            coverHolder.show(show && !controllerVisible && !headerViewVisible && !isCommentShown());
        }

    }

    // Centers the danmaku layer vertically over the video unless in landscape mode.
    final void updateDanmakuContainerMargin(VideoRecommendViewHolder videoFragment) {
        DanmakuContainer danmakuContainer;
        int margin;
        if (videoFragment != null && videoFragment.videoView != null && videoFragment.videoView.getDanmakuContainer() != null && videoFragment.tagLayout != null) {
            danmakuContainer = videoFragment.videoView.getDanmakuContainer();
            ViewGroup.MarginLayoutParams marginParam = (ViewGroup.MarginLayoutParams) danmakuContainer.getLayoutParams();
            if (isRotated) {
                marginParam.topMargin = 0;
            } else {
                int viewHeight = videoFragment.videoView.getMeasuredHeight();
                int titleHeight = videoFragment.tagLayout.getLayoutParams().height;
                if (viewHeight > 0 && titleHeight > 0) {
                    // Example: a video view 1080 tall over a tagLayout 608 tall gives (1080 - 608)
                    // / 2 = 236.
                    margin = (int) ((Math.abs((float) titleHeight - (float) viewHeight) * 1.0F) / 2.0F);
                    marginParam.topMargin = margin;
                } else {
                    marginParam.topMargin = 0;
                }
            }

            danmakuContainer.setLayoutParams(marginParam);
        }

    }

    /**
     * Puts the danmaku layer back at the top of the video view.
     */
    final void resetDanmakuContainerMargin(VideoRecommendViewHolder videoFragment) {
        DanmakuContainer danmakuContainer;
        if (videoFragment != null && videoFragment.videoView != null && videoFragment.videoView.getDanmakuContainer() != null) {
            danmakuContainer = videoFragment.videoView.getDanmakuContainer();
            ViewGroup.MarginLayoutParams marginParam = (ViewGroup.MarginLayoutParams) danmakuContainer.getLayoutParams();
            marginParam.topMargin = 0;
            danmakuContainer.setLayoutParams(marginParam);
        }
    }

    /**
     * One pool per adapter, created on first use with FeedDataListener.
     */
    final DanmakuDataPool getFeedDanmakuLoader() {
        if (feedDanmakuLoader == null) {
            feedDanmakuLoader = new DanmakuDataPool();
            feedDanmakuLoader.setListener(new FeedDataListener(this));
        }
        return feedDanmakuLoader;
    }

    /**
     * Runs only when the current row is item 1 and its danmaku is not set up yet.
     */
    private void initFirstDanmaku() {

        if (currentHolder2 != null && currentHolder2.videoItem != null && currentHolder2.videoItem.index == 1) {

            if (!firstDanmakuInited) {
                DanmakuManager.log("checkFirstVideoCanInitDanmaku");
                initDanmakuForCurrentVideo();
                firstDanmakuInited = true;
            }
        }


    }

    /**
     * Only brand ads with advPos 9 post BrandAdvButtonRefreshTask, through danmakuHandler.
     */
    public static void triggerBrandAdvRefresh(VideoRecommendListAdapter adapter) {
        if (adapter != null && adapter.currentHolder2 != null && adapter.currentHolder2.videoItem != null && adapter.currentHolder2.videoItem.videoInfo != null) {
            VideoRecommendInfo info = adapter.currentHolder2.videoItem.videoInfo;
            if (info != null && info.isBrandUgcAdvFeeds() && info.mCellRecommAction.advPos == 9) {
                adapter.danmakuHandler.post(new BrandAdvButtonRefreshTask(adapter));
            }
        }
    }

    /**
     * Starts the timer and rebinds the card only when hideBottomRecomm released it.
     */
    public void showBottomRecomm() {
        BottomRecommManager.getInstance().startTimer();
        if (this.currentHolder2 != null && this.currentHolder2.cardView != null && !this.currentHolder2.cardView.isUsed() && this.currentHolder2.videoItem != null && this.currentHolder2.videoItem.videoInfo != null && this.currentHolder2.videoItem.videoInfo.mCellBottomRecomm != null) {
            BusinessFeedData data = BusinessFeedData.createBusinessFeedData(this.currentHolder2.videoItem.videoInfo);
            this.currentHolder2.cardView.setData(data, this.currentHolder2.videoItem.videoInfo.mCellBottomRecomm, 1);
        }

    }

    /**
     * Recycles the card, marks it unused so showBottomRecomm rebinds it, and stops the timer.
     */
    public void hideBottomRecomm() {
        if (this.currentHolder2 != null && this.currentHolder2.cardView != null) {
            this.currentHolder2.cardView.recycle();
            this.currentHolder2.cardView.setUsed(false);
        }
        BottomRecommManager.getInstance().cancelTimer();

    }

    /**
     * pf00064 report 584/33 with the viewer's uin.
     */
    public void reportVideoListShow() {
        LpReportInfo_pf00064 infoPf = new LpReportInfo_pf00064();
        infoPf.actionType = 584;
        infoPf.subactionType = 33;
        infoPf.reserves = 1;
        infoPf.toUin = LoginData.getInstance().getUin();
        LpReportManager.getInstance().reportToPF00064(infoPf, false, false);
    }
}
