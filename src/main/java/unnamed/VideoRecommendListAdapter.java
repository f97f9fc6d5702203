package unnamed;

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
import com.syteria.commoncode.module.videorecommend.model.PasterVideoInfo;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManagerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManagerUtils$ChangeSurfaceResult;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import common.config.service.QzoneConfig;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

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
    /**
     * These values match the VideoFeedItem.state values that setData and addData assign to header,
     * recommend and footer rows.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_RECOMMEND = 2;
    public static final int TYPE_FOOTER = 3;
    /**
     * These values match VideoFeedItem.position: 1 for normal feeds, 2 for ad feeds.
     */
    public static final int FEED_TYPE_NORMAL = 1;
    public static final int FEED_TYPE_AD = 2;
    public static final int STATE_IDLE = 0;
    public static HashMap brandUgcAdvInfoMap = new HashMap();
    public static boolean debugEnabled = false;
    /**
     * These are computed once when the class loads, from the screen width at that moment. Later
     * rotation does not update them.
     */
    public static int maxCellWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dipToPx(173.0f);
    public static int maxTextWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dipToPx(96.0f);
    private static ActionCallback defaultListener = new DefaultActionCallback();
    private boolean isDetached;
    private int currentIndex;
    protected int screenWidth;
    protected Rect itemRect;
    protected CountDownTimer countDownTimer;
    private View.OnClickListener itemClickListener;
    private Animation animation;
    BusinessFeedData feedData;
    private BaseVideoManagerUtils$ChangeSurfaceResult changeResult;
    private ControllerVisibilityListener controllerVisibilityListener;
    public DanmakuManager danmakuManager;
    private SwitchVideoDisplayHelper commentController;
    private VideoSwitchCallback commentCallback;
    public VideoRecommendViewHolder lastHolder;
    private HeaderVisibilityListener headerVisibilityListener;
    private VideoLayerListener videoLayerListener;
    public AnimatorHelper bubbleTimer;
    private Runnable hideControlsTask;
    public String currentVideoKey;
    protected int realScreenHeight;
    private long exposeStartTime;
    public VideoRecommendViewHolder currentHolder;
    private AnimatorHelper animatorHelper;
    public String currentCellKey;
    protected int listHeight;
    public VideoRecommendViewHolder fullScreenHolder;
    protected int listTop;
    public String brandUgcKey;
    public int currentPosition;
    public int savedPosition;
    protected int topOffset;
    protected int headerCount;
    protected int scrollOffset;
    public int expandedPosition;
    protected int bottomPadding;
    protected int itemHeight;
    protected int cellWidth;
    private boolean hasInitialized;
    List dataList = new ArrayList();
    private int lastPlayPosition = -1;
    protected boolean loadingMore = false;
    protected boolean isPaused = false;
    protected boolean dataLoaded = false;
    protected boolean hasMoreData = false;
    protected boolean isScrolling = false;
    protected boolean dataReady = false;
    protected boolean allowAutoPlay = true;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private HashMap cacheMap = new HashMap();
    private HashMap followMap = new HashMap();
    private HashMap preloadPasterMap = new HashMap();
    public HashMap videoCache = new HashMap();
    private HashMap likeStateMap = new HashMap();
    private HashSet clearedSet = new HashSet();
    private HashSet exposedFeedIds = new HashSet();
    private boolean isScrollStarted = false;
    private boolean autoPlayPending = false;
    private boolean autoPlayResetFlag = false;
    private boolean isFirstShow = true;
    /**
     * Read from config once per adapter, with defaults of 1000 ms and 1. The follow button is
     * shown only when the value is exactly 1.
     */
    public int autoScrollDelayTime = QzoneConfig.getInstance().getConfig("QZVideo", "AutoScrollToNextVideoDelayTime", 1000);
    boolean showFollowButton = QzoneConfig.getInstance().getConfig("QZVideo", "displayFollowButtonInVideoLayer", 1) == 1;
    volatile boolean isLoading = false;
    public boolean isAutoPlayEnabled = false;
    public long lastActionTime = 0L;
    public String pendingKey = null;
    public boolean pendingKeyHandled = false;
    final Handler danmakuHandler = new VideoMessageHandler(this, Looper.getMainLooper());
    boolean isLayerShown = false;
    protected boolean autoPlayOnWifi = true;
    public boolean autoPlayFlag = true;
    protected int descLineNum = -1;
    protected int autoScrollInterval = 3000;
    protected int expandDuration = 3000;
    boolean autoPlayBlocked = false;
    boolean firstDanmakuInited = false;
    private String lastVideoId = null;
    boolean isTouching = false;
    boolean isDragging = false;
    ListScrollListener scrollListener = new ListScrollHandler(this);
    protected TextCellLayout$OnCellClickListener cellClickListener = new TextCellClickListener(this);
    private final AnimatorFactory animatorFactory = AnimatorUtils.createAnimatorFactory();
    protected boolean isFullScreen = false;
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
    private double cachedSizeRate = 0.0;
    public Context context;
    public VideoRecommendViewHost adapterCallback;
    public QZonePullToRefreshListView listView;
    private ViewGroup containerView;

    public static double setPlayProgress(VideoRecommendListAdapter qzoneVideoRecommendListAdapter, double d) {
        qzoneVideoRecommendListAdapter.cachedSizeRate = d;
        return d;
    }

    public static SwitchVideoDisplayHelper getVideoManager(VideoRecommendListAdapter paramQZoneVideoRecommendListAdapter) {
        return paramQZoneVideoRecommendListAdapter.commentController;
    }

    public static String getVideoKey(VideoRecommendListAdapter paramQZoneVideoRecommendListAdapter) {
        return buildVideoKey(paramQZoneVideoRecommendListAdapter);
    }

    public static void applyHeight(VideoRecommendListAdapter paramQZoneVideoRecommendListAdapter, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        paramQZoneVideoRecommendListAdapter.updateHeight(paramInt1, paramInt2, paramInt3, paramInt4);
    }

    public static boolean isRefreshing(VideoRecommendListAdapter paramQZoneVideoRecommendListAdapter) {
        return paramQZoneVideoRecommendListAdapter.firstDanmakuInited;
    }

    public static void hasVideoInfo(VideoRecommendListAdapter paramQZoneVideoRecommendListAdapter) {
        paramQZoneVideoRecommendListAdapter.initDanmakuForCurrentVideo();
    }

    public static boolean checkAdvDataReady(VideoRecommendViewHolder videoRecommendViewHolder) {
        return isAdvDataReady(videoRecommendViewHolder);
    }

    public static void hasPlayingVideo(VideoRecommendListAdapter paramQZoneVideoRecommendListAdapter) {
        paramQZoneVideoRecommendListAdapter.autoPlayNextIfNeeded();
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

    public VideoRecommendListAdapter(Context paramContext, VideoRecommendViewHost paramVideoRecommendViewHost) {
        this.context = paramContext;
        this.adapterCallback = paramVideoRecommendViewHost;
        this.listView = this.adapterCallback.getListView();
        this.listView.setOnScrollListener(this.scrollListener);
        // The map is static, so constructing any adapter clears entries that earlier instances
        // added.
        brandUgcAdvInfoMap = new HashMap();
        this.listView.setRecyclerListener(defaultListener);
        // The fields are set in this order because initDisplayMetrics reads context and
        // adapterCallback, and initVideoManager needs listView.
        this.containerView = (ViewGroup) this.listView.getParent();
        initDisplayMetrics();
        initVideoManager();
        GdtCornGifHelper.getInstance().init();
    }

    private void initVideoManager() {
        this.commentController = new SwitchVideoDisplayHelper();
        this.commentController.bindList(this.listView, this.adapterCallback);
        this.commentController.initController(this.context);
        this.commentController.setCallback(getCommentCallback());
    }

    // Formats a count with the Chinese units for ten thousand and hundred million, rounded to one unit.
    private String formatCount(long l, boolean paramBoolean) {
        // Counts from 10^8 up are rounded to whole 亿. For example, 150,000,000 gives (15 + 5) / 10
        // = 2, so "2亿". From 10^12 upward the result caps at "9999亿".
        if (l >= 100000000L) {
            l = (l / 10000000L + 5L) / 10L;
            if (l >= 10000L) {
                return "9999亿";
            } else {
                return l + "亿";
            }
        } else {
            if (l >= 10000L) {
                // Rounds to whole 万. For example, 14,999 gives (14 + 5) / 10 = 1, so "1万", and
                // 15,000 gives "2万". At 99,995,000 and above the rounding reaches 10000, so
                // "9999万" is returned instead. Values below 10,000, including negatives, are
                // printed as they are.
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

    public void initDisplayMetrics() {
        int heightDiff = 0;

        this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        this.listHeight = this.context.getResources().getDisplayMetrics().heightPixels;

        // real screen height, including the navigation bar
        if (Build.VERSION.SDK_INT >= 17 && Build.VERSION.SDK_INT <= 25) {
            DisplayMetrics v2 = new DisplayMetrics();
            ((Activity)this.context).getWindowManager().getDefaultDisplay().getRealMetrics(v2);
            this.realScreenHeight = v2.heightPixels;
            heightDiff = this.realScreenHeight - this.listHeight;
        }

        this.itemRect = this.adapterCallback.getVisibleRect();

        // The host's visible rect replaces the display metrics only when both sides are positive.
        // A null or empty rect keeps the full display size.
        if(itemRect != null && itemRect.width() > 0 && itemRect.height() > 0) {
            screenWidth = itemRect.width();
            listHeight = itemRect.height();
        }

        // make sure width <= height
        if(listHeight < screenWidth) {
            // Swaps the two ints in place with three XORs: a^=b, b^=a, a^=b. For example 1920 and
            // 1080 become 1080 and 1920. No temporary is needed, and the values stay exact because
            // they are never the same variable.
            listHeight ^= screenWidth;
            screenWidth ^= listHeight;
            listHeight ^= screenWidth;
        }

        // heightDiff is only set on API 17 to 25, so on other levels this clamp never runs. When
        // it runs, a height that came from the visible rect, or from the swap, cannot exceed the
        // real screen height.
        if(heightDiff > 0) {
            listHeight = Math.min(listHeight, realScreenHeight);
        }

        this.topOffset = 0 - DisplayUtils.dipToPx(0.0f);
        this.headerCount = DisplayUtils.dipToPx(400.0f);
        this.scrollOffset = DisplayUtils.dipToPx(50.0f);
        this.expandedPosition = DisplayUtils.dipToPx(VideoLayerDimens.expandedPositionDp);
        this.bottomPadding = DisplayUtils.dipToPx(VideoLayerDimens.bottomPaddingDp);
        this.itemHeight = DisplayUtils.dipToPxOffset(30.0f) + DisplayUtils.dipToPx(12.0f);
        this.cellWidth = this.screenWidth - this.itemHeight - DisplayUtils.dipToPx(24.0f);
    }

    /**
     * Every data change also refreshes the play state. setData, addData and replaceData all go
     * through here.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        refreshPlayState();
    }

    private boolean hasGlobalChangeSurfaceHolder() {
        if (BaseVideoManagerUtils.getGlobalChangeSurfaceHolder() != null) {
            return true;
        }
        return false;
    }

    /**
     * Pending banner progress is applied once and then reset to 0, so a later resume does not seek
     * again.
     */
    public void resumePlayback() {
        if ((this.currentHolder != null) && (this.currentHolder.bannerHolder != null)) {
            float f = (float)this.currentHolder.bannerHolder.getPendingProgress();
            if (f != 0.0F) {
                this.currentHolder.bannerHolder.applyProgress(f);
                this.currentHolder.bannerHolder.setPendingProgress(0.0D);
            }
        }
        // Index 0 is the header row, so a missing row 1 means there is no video to resume. In that
        // case dataReady is left unchanged.
        if (getRecommendItem(1) == null) {
            return;
        }
        // If there is no global surface holder or no current holder, playback restarts through the
        // idle handler.
        if ((!hasGlobalChangeSurfaceHolder()) || (this.currentHolder == null)) {
            onListViewIdle(true);
        } else {
            changeResult = BaseVideoManagerUtils.changeSurface(this.currentHolder.videoView);
            // When the player manager changed during the surface move, the current holder's
            // listener is bound to the new manager.
            if ((changeResult != null) && (changeResult.isManagerChanged)) {
                BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(this.currentHolder.playInfoListener);
            }
            // Only a pending surface change is prepared here. When no change will happen, playback
            // falls back to the idle path.
            if ((changeResult != null) && (changeResult.willChangeSurfaceHappen))
            {
                BaseVideoManager.getFeedVideoManager().prepareSurfaceChange();
                this.isAutoPlayEnabled = true;
            } else {
                onListViewIdle(true);
            }
        }
        releasePlayer();
        updateLayout();
        this.dataReady = true;
    }

    public void setPasterVideoInfo(String paramString, PasterVideoInfo paramPasterVideoInfo) {
        if (TextUtils.isEmpty(paramString)) {
            QZLog.e("pasterdev", "passed params are wrong!");
            return;
        }
        if ((this.preloadPasterMap != null) && (this.preloadPasterMap.containsKey(paramString))) {
            VideoRecommendViewHolder videoRecommendViewHolder = (VideoRecommendViewHolder)this.preloadPasterMap.get(paramString);
            // View holders are reused, so the stored holder is used only if it still shows the
            // video with this id.
            if ((videoRecommendViewHolder != null) && (videoRecommendViewHolder.videoItem != null) && (videoRecommendViewHolder.videoItem.videoInfo != null) && (videoRecommendViewHolder.videoItem.videoInfo.mCellVideoInfo != null)) {
                if ((!TextUtils.isEmpty(videoRecommendViewHolder.videoItem.videoInfo.mCellVideoInfo.videoId)) && (paramString.equals(videoRecommendViewHolder.videoItem.videoInfo.mCellVideoInfo.videoId))) {
                    if (videoRecommendViewHolder.fullPaster != null)
                    {
                        // A null paster info means the info already cached on the video is reused.
                        // If none is cached, nothing changes.
                        if (paramPasterVideoInfo != null) {
                            QZLog.i("pasterdev", "pasterVideoInfo data is from server!");
                            videoRecommendViewHolder.videoItem.videoInfo.setPasterVideoInfo(paramPasterVideoInfo);
                            VideoPlayInfo videoPlayInfo = videoRecommendViewHolder.videoItem.videoInfo.initPasterVideoPlayInfo();
                            if (videoPlayInfo != null) {
                                // isExpanded is set only when a play info could be built from the
                                // paster data.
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
     * Unknown keys, or a null map, return null after logging.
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

    public void reportExposure() {
        if ((this.fullScreenHolder != null) && (this.fullScreenHolder.videoView != null)) {
            VideoFeedItem localVideoFeedItem = this.fullScreenHolder.videoView.getVideoItem();
            // Only recommend rows (state 2) with user and feed info are handled. The follow flag
            // is added before the full-screen video is stopped.
            if ((localVideoFeedItem != null) && (localVideoFeedItem.state == 2) && (localVideoFeedItem.videoInfo != null) && (localVideoFeedItem.videoInfo.mCellUserInfo != null) && (localVideoFeedItem.videoInfo.mFeedCommInfo != null)) {
                if (isFollowed(localVideoFeedItem.videoInfo.mCellUserInfo.getUser().uin)) {
                    addOperateFlag(localVideoFeedItem.videoInfo.mFeedCommInfo.operatemask, 1);
                }
                this.fullScreenHolder.videoView.stopVideo();
            }
        }
    }

    public void pausePlayback() {
        // Only the full-screen holder is affected. It is paused and then stopped.
        if ((this.fullScreenHolder != null) && (this.fullScreenHolder.videoView != null)) {
            this.fullScreenHolder.videoView.pause();
            this.fullScreenHolder.videoView.stop();
        }
    }

    /**
     * Returns false when there is no controller, leaving the result to the caller.
     */
    public boolean onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        if (this.commentController != null) {
            return this.commentController.onActivityResult(paramInt1, paramInt2, paramIntent);
        }
        return false;
    }

    public void setUin(String paramString) {
        this.brandUgcKey = paramString;
    }

    public void onNetworkChanged(boolean paramBoolean) {
        // Only a true argument is acted on. Network type 1 is the only type that clears the block,
        // and every other type blocks auto play.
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
     * Builds the list as one header row (state 1), then one row per info (state 2), then one
     * footer row (state 3). So dataList.size() - 2 is the number of recommend rows. A null list is
     * ignored. An empty list leaves only the header and footer.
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
            if ((TextUtils.isEmpty(GdtCornGifHelper.cornerGifUrl)) && (GdtCornGifHelper.getInstance().shouldLoadGif(videoRecommendInfo))) {
                GdtCornGifHelper.getInstance().loadGif(videoRecommendInfo);
            }
            this.dataList.add(itemInfo);
        }
        itemInfo = new VideoFeedItem();
        itemInfo.state = 3;
        this.dataList.add(itemInfo);
        // The rows must exist before adjustFirstItemPosition selects row 1, so the notify comes
        // first.
        notifyDataSetChanged();
        if (paramArrayList.size() > 0) {
            adjustFirstItemPosition((VideoRecommendInfo)paramArrayList.get(0));
            FeedStatReporter.getInstance().report(5, 13, 6, System.currentTimeMillis(), null, BusinessFeedData.createBusinessFeedData((VideoRecommendInfo)paramArrayList.get(0)), 1, 0);
            // Only the first item is reported. A null mCellVideoInfo reports an empty video id.
            ClickReport.report(Integer.valueOf("584").intValue(), Integer.valueOf("14").intValue(), "1", true, new String[] { "", ((VideoRecommendInfo)paramArrayList.get(0)).mCellVideoInfo == null ? "": ((VideoRecommendInfo)paramArrayList.get(0)).mCellVideoInfo.videoId });
        }
        QZLog.w("QzoneVideoRecommendListAdapter", "set Data ! current size = " + (this.dataList.size() - 2));
    }

    // Scrolls past the header when a tall cover would not fit above the bottom area.
    private void adjustFirstItemPosition(VideoRecommendInfo videoRecommendInfo) {
        if (videoRecommendInfo != null) {
            VideoInfo cellVideoInfo = videoRecommendInfo.mCellVideoInfo;
            if ((cellVideoInfo != null) && (cellVideoInfo.coverUrl != null)) {
                int width = cellVideoInfo.coverUrl.width;
                int height = cellVideoInfo.coverUrl.height;
                // The cover is scaled to screenWidth. For example, with a 720x1280 cover and
                // screenWidth 1080 it fills 1920 px, and with listHeight 2000 only 80 px remain.
                // If that is under 67dp plus expandedPosition, row 1 is pulled up by 67dp so the
                // header scrolls away. A zero width with a positive height divides to Infinity, so
                // that cover always counts as too tall.
                if ((height > width) && (this.listView != null) && (this.listHeight - (float)height / width * this.screenWidth < DisplayUtils.dipToPx(67.0f) + this.expandedPosition)) {
                    this.listView.setSelectionFromTop(1, -DisplayUtils.dipToPx(67.0f));
                }
            }
        }
    }

    public void addData(ArrayList paramArrayList) {
        this.dataLoaded = true;
        VideoFeedItem localVideoFeedItem;
        if ((paramArrayList != null) && (paramArrayList.size() != 0)) {
            // Size 3 means header, exactly one recommend row and footer, so this branch only
            // handles the first page after a single-item setData.
            if ((this.dataList.size() == 3) && (paramArrayList.size() > 0)) {
                // When the first incoming info is taken by updateRecommendInfo, it is removed from
                // the caller's list so it is not appended again.
                if (updateRecommendInfo((VideoRecommendInfo)paramArrayList.get(0))) {
                    bindVisibleItems();
                    paramArrayList.remove(0);
                    initFirstDanmaku();
                }
                bindVisibleItems();
                localVideoFeedItem = getRecommendItem(1);
                if ((localVideoFeedItem != null) && (localVideoFeedItem.videoInfo != null) && (!isAdded(localVideoFeedItem.videoInfo, false))) {
                    VideoRecommendReporter.reportFloatExpose(localVideoFeedItem.videoInfo, false);
                }
            }
            this.hasMoreData = true;
            this.allowAutoPlay = false;
            // The footer is dropped before appending, and its cacheMap entry goes with it. After
            // the removal, the new size equals the footer's old index. A fresh footer is appended
            // after the loop, so the footer stays last.
            if (this.dataList.size() > 0) {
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

                    // Ad rows start with isAutoPlayed and isPaused set, while normal rows start
                    // with both cleared.
                    localVideoFeedItem.isAutoPlayed = feedVideoInfo.isAdFeeds();
                    localVideoFeedItem.isPaused = feedVideoInfo.isAdFeeds();
                    this.dataList.add(localVideoFeedItem);
                    VideoInfoProcessor.process(feedVideoInfo);
                    // A corner gif is fetched only while no URL is known yet and a current holder
                    // can show it. If the fetch yields a URL now, it is applied to that holder at
                    // once.
                    if ((TextUtils.isEmpty(GdtCornGifHelper.cornerGifUrl)) && (this.currentHolder != null) && (this.currentHolder.gifView != null) && (GdtCornGifHelper.getInstance().shouldLoadGif(feedVideoInfo))) {
                        GdtCornGifHelper.getInstance().loadGif(feedVideoInfo);
                        if (!TextUtils.isEmpty(GdtCornGifHelper.cornerGifUrl)) {
                            this.currentHolder.gifView.setAsynGifImage(GdtCornGifHelper.cornerGifUrl, null, null);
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
        // A null or empty page only ends paging. No rows or footer change, and the float exposure
        // for a lone first item is still reported.
        this.hasMoreData = false;
        if (this.dataList.size() == 3) {
            localVideoFeedItem = getRecommendItem(1);
            if ((localVideoFeedItem != null) && (localVideoFeedItem.videoInfo != null) && (!isAdded(localVideoFeedItem.videoInfo, false))) {
                VideoRecommendReporter.reportFloatExpose(localVideoFeedItem.videoInfo, false);
            }
        }
    }

    public void replaceData(String paramString, ArrayList paramArrayList) {
        // Replacement only happens when the key matches the ugckey of the video being played. Any
        // other key, or missing holder data, leaves the list unchanged.
        if ((paramArrayList != null) && (!TextUtils.isEmpty(paramString)) && (paramArrayList.size() != 0) && (this.currentHolder != null) && (this.currentHolder.videoItem != null) && (this.currentHolder.videoItem.videoInfo != null) && (this.currentHolder.videoItem.videoInfo.mFeedCommInfo != null) && (!TextUtils.isEmpty(this.currentHolder.videoItem.videoInfo.mFeedCommInfo.ugckey)) && (paramString.equals(this.currentHolder.videoItem.videoInfo.mFeedCommInfo.ugckey))) {
            this.allowAutoPlay = false;
            int i = this.currentHolder.videoItem.index;
            if (this.dataList != null) {
                i++;
                int last = this.dataList.size() - 1;
                // When the current row is the last row, there is nothing after it. The method
                // returns before notifyDataSetChanged.
                if (i > last) {
                    return;
                }
                // This walks the rows after the current one, up to but not including the footer at
                // index last. For example, with current index 2 and size 7 it visits rows 3, 4 and
                // 5.
                for (; i < last; i++) {
                    VideoFeedItem localVideoFeedItem = (VideoFeedItem)this.dataList.get(i);
                    // Only non-ad rows are replaced, in order, each consuming the front of the
                    // caller's list. Ad rows stay in place. Once the list is empty, the remaining
                    // rows are kept.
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
     * paramInt is a row index. Only the holder with that index gets its follow state and operate
     * flags changed: paramBoolean true adds flag 1, false removes flag 27.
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
                                addOperateFlag(localVideoRecommendViewHolder.videoItem.videoInfo.mFeedCommInfo.operatemask, 1);
                            } else {
                                removeOperateFlag(localVideoRecommendViewHolder.videoItem.videoInfo.mFeedCommInfo.operatemask, 27);
                            }
                        }
                        // This runs for every visible recommend row, not only the matching one, so
                        // it can run several times per call.
                        reportExposure();
                    }
                }
            }
            // currentHolder is refreshed separately, even when its index differs from paramInt.
            if (this.currentHolder != null) {
                this.currentHolder.updateFollowState();
            }
        }
    }
}
