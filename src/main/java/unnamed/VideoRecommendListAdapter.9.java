package unnamed;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.EventSource;
import com.syteria.commoncode.module.videorecommend.model.TopicFeedData;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$33;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.qzoneplayer.ui.RotationSeekBar;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.DanmakuContainer;

import common.config.service.QzoneConfig;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.QZLog;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class VideoRecommendListAdapter extends BaseAdapter implements View.OnClickListener {
    private static final String TAG = "QzoneVideoRecommendListAdapter";
    private static final String REPORT_TAG = "qzone_for_report";
    public static final int DEFAULT_DELAY_MS = 5 * 1000;
    public static final int ORIENTATION_BOTTOM =2;
    public static final int ORIENTATION_LEFT = 3;
    public static final int ORIENTATION_RIGHT = 4;

public VideoRecommendViewHolder currentHolder2;
    public VideoRecommendViewHolder fullScreenHolder;
    public int currentPosition2;
    protected int expandedPosition;
    protected int scrollOffset;
    protected boolean allowAutoPlay = true;
    protected int bottomPadding;
    protected int itemHeight;
    protected int cellWidth;

    private static ActionCallback6 defaultListener = new DefaultActionCallback();

    /**
     * This field is static, so one value is shared by every adapter.
     */
    public static boolean globalEnabled = false;

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private HashMap cacheMap = new HashMap();
    private HashMap likeStateMap = new HashMap();
    private HashSet clearedSet = new HashSet();
    private HashSet exposedFeedIds = new HashSet();
    private boolean dataReady = false;


    private boolean autoPlayFlag2 = false;
    private boolean autoPlayResetFlag = false;

    /**
     * This is read once per adapter from the config, with 1000 ms as the default.
     */
    public int autoScrollDelay = QzoneConfig.getInstance().getConfig("QZVideo", "AutoScrollToNextVideoDelayTime", 1000);
    protected boolean isPaused2 = false;
    protected boolean isScrolling = false;
    /**
     * Because the field is volatile, a write from another thread is seen by isAutoPlayActive.
     */
    volatile boolean isPaused3 = false;
    final Handler danmakuHandler = new VideoMessageHandler(this, Looper.getMainLooper());
    private SwitchVideoDisplayHelper commentController;
    private VideoSwitchCallback commentCallback;
    boolean stoppedForSwitch = false;
    /**
     * This map is static, so entries outlive any single adapter.
     */
    public static HashMap brandUgcAdvInfoMap = new HashMap();
    /**
     * This is computed once when the class loads. On a 1080 px screen at density 3, 173 dp is 519
     * px, which leaves 561.
     */
    public static int maxCellWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(173.0f);

    protected boolean autoPlayOnWifi = true;
    public boolean autoPlayFlag = true;
    protected int descLineNum = -1;
    protected int autoScrollInterval = 3000;
    public QZonePullToRefreshListView listView;
    private DanmakuDataPool feedDanmakuLoader;
    public DanmakuManager coverHolder;
    private ControllerVisibilityListener danmakuSeekHandler;
    private HeaderVisibilityListener danmakuPlayHandler;
    boolean firstDanmakuInited = false;
    private String lastVideoId = null;
    boolean controllerVisible = false;
    private Runnable hideControlsTask;
    boolean headerViewVisible = false;
    private ViewGroup containerView;
    BusinessFeedData feedData;
    float dragOffset = 0.0F;
    public boolean fullScreenMode = false;
    public boolean landscapeMode = false;
    boolean isAnimating = false;
    private View.OnClickListener clickListener;
    public int lastX = 0;
    public int lastY = 0;
    public int downX = 0;
    public int downY = 0;
public Context context;
    public VideoRecommendViewHost adapterCallback;
public int currentOrientation = 0;
    protected Rect itemRect;
    public int loadedCount;


    public void postVideoFloatEvent(TopicFeedData data, boolean userVideo) {
        // The current video is stopped even when userVideo is false and no event is posted.
        if (currentHolder2 != null && currentHolder2.videoView != null && adapterCallback != null) {
            BaseVideoManager.getFeedVideoManager().stopVideo(currentHolder2.videoView);
        }
        int tagId = data.tagId;
        int autoFlag = autoPlayFlag2 ? 1 : 0;
        int likeNum = data.likeNum;
        int commentNum = data.commentNum;
        // When autoPlayFlag2 is set, the count rises by one unless likeType is already 1.
        // Otherwise autoPlayResetFlag lowers it by one unless likeType is 0. For likeNum 10 and
        // likeType 0 with autoPlayFlag2 set, 11 is posted.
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
            // Receivers read the payload by position: tag id, auto flag, like count, comment
            // count.
            EventCenter.getInstance().post(new EventSource("video_float"), 1,
                    new Object[]{Integer.valueOf(tagId), Integer.valueOf(autoFlag), Integer.valueOf(likeNum), Integer.valueOf(commentNum)});
        }


    }
public void releaseCurrentVideo() {
        // The video is stopped only while a host callback is attached.
        if (currentHolder2 != null && currentHolder2.videoView != null && adapterCallback != null) {
            BaseVideoManager.getFeedVideoManager().stopVideo(currentHolder2.videoView);
        }
    }
    public Pair getNextVideoPair() {
        // With fewer than two items there is no next video, and null is returned.
        if (getCount() < 2) {
            return null;
        }
        // This always takes the item at index 1, whatever currentPosition2 is.
        VideoFeedItem nextVideo = getRecommendItem(1);
        if (nextVideo == null || nextVideo.videoInfo == null || nextVideo.videoInfo.mCellVideoInfo == null) {
            return null;
        }

        Pair pair = new Pair(nextVideo.videoInfo.mCellVideoInfo.videoId,
                BaseVideoManager.getFeedVideoManager().getPlayInfo(nextVideo.videoInfo.mCellVideoInfo.videoId));
        return pair;
    }
    public void reportVideoClick(String videoid) {
        if (currentHolder2 != null && currentHolder2.videoItem != null && currentHolder2.videoItem.videoInfo != null) {
            ClickReport.reportTripleFlag("584", videoid, currentHolder2.videoItem.videoInfo.mIsOriginal ? "1" : "2", true);
        }
    }

    public void dispatchTouchToSeekBar(MotionEvent event) {
        if (currentHolder2 != null && currentHolder2.videoView != null && currentHolder2.videoView.getSeekBar() != null &&
                isTouchInSeekBar(event)) {
            // The event is forwarded first. Then the content view is forced visible and fully
            // opaque while the bar is dragged.
            currentHolder2.videoView.getSeekBar().dispatchTouchEvent(event);
            currentHolder2.videoView.getContentView().setVisibility(View.VISIBLE);
            DisplayUtils.setAlpha(currentHolder2.videoView.getContentView(), 1.0F);
        }
    }

    // Checks whether a move event falls on the seek bar, whose screen bounds depend on the rotation.
    private boolean isTouchInSeekBar(MotionEvent event) {
        boolean inside = false;
        // Only ACTION_MOVE is tested. Down, up and cancel always return false, so a drag that
        // starts on the bar is forwarded only once it moves.
        if (event != null && event.getAction() == MotionEvent.ACTION_MOVE) {
            int x_y[] = new int[2];
            int x0 = (int) event.getRawX();
            int y0 = (int) event.getRawY();
            if (currentHolder2 != null && currentHolder2.videoView != null) {
                RotationSeekBar seekBar = currentHolder2.videoView.getSeekBar();
                if (seekBar == null) {
                    return false;
                }
                Rect rect = new Rect();
                seekBar.getLocationOnScreen(x_y);
                int x = x_y[0];
                int y = x_y[1];
                int measuredHeight = seekBar.getMeasuredHeight();
                int measuredWidth = seekBar.getMeasuredWidth();
                // getLocationOnScreen reports where the view's own top-left corner lands on
                // screen, so each case builds the rectangle outward from that point.
                // ORIENTATION_BOTTOM treats it as the bottom-right corner, and LEFT and RIGHT swap
                // width and height. With the point at (100, 500) and a 300x40 bar, the default
                // case gives (100,500)-(400,540), ORIENTATION_LEFT gives (60,500)-(100,800) and
                // ORIENTATION_RIGHT gives (100,200)-(140,500).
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
                // Rect.contains counts the left and top edges but not the right and bottom ones.
                // It is false for an empty rect, such as one built from an unmeasured bar with
                // zero width and height.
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
            if (listView != null && currentHolder2.videoView.isFullscreen()) {
                Rect rect = new Rect();
                listView.getLocationOnScreen(x_y);
                int x = x_y[0];
                int y = x_y[1];
                int measuredHeight = listView.getMeasuredHeight();
                int measuredWidth = listView.getMeasuredWidth();
                // This uses the same orientation geometry as isTouchInSeekBar, applied to the list
                // view's bounds.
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
                    // The caller's event is shifted in place by the list's screen corner, and only
                    // when it falls inside. On a false return the event is left as it was.
                    event.offsetLocation((float) (-x), (float) (-y));
                    inside = true;
                }
            }
        }
        return inside;
    }

    protected void bindVideoItemInfo(VideoRecommendInfo info, int positon) {
        // The item is updated before the view is refreshed, so the refresh shows the new data.
        adapterCallback.updateItem(info, positon);
        adapterCallback.refreshView();
    }

    public static void reportVideoAction(VideoRecommendInfo videoRecommendInfo, int subactionType, int reserves, long toUin) {
        // mCellOperationInfo must be non-null, because its cookie is read directly.
        ExposureReporter.getInstance().report(videoRecommendInfo.mCellOperationInfo.cookie, subactionType, 0, reserves, 0, 0, false, false, null, null, toUin, false, false, null, false, BusinessFeedData.createBusinessFeedData(videoRecommendInfo));
    }

    public static void reportPasterAction(VideoRecommendInfo videoInfo, int subactionType, int pasterType) {

        Map pasterCookie = null;
        // Without paster info a null cookie is reported, and toUin is always 0.
        if (null != videoInfo.getPasterVideoInfo()) {
            pasterCookie = videoInfo.getPasterVideoInfo().cookie;
        }
        ExposureReporter.getInstance().report(pasterCookie, subactionType, 0, pasterType, 0, 0, false, false, null,
                null, 0L, false, false, null, false, BusinessFeedData.createBusinessFeedData(videoInfo));
    }



    public boolean isAutoPlayActive() {
        // True only when isPaused3 and fullScreenMode are both set.
        return isPaused3 && fullScreenMode;
    }

    final Handler getActivityHandler() {
        // context must be a BaseActivity, or the cast throws ClassCastException.
        return ((BaseActivity) context).getHandler();
    }

    // Tests bit 0x4000000 of the given flags.
    final boolean hasFlag(int value) {
        // The mask lies below the sign bit, so the AND is either 0 or positive, and "> 0" matches
        // "!= 0".
        return (0x4000000 & value) > 0;

    }

    private void updateCommentCount(int count) {
        if (currentHolder2 != null) {
            // A count of zero hides the label instead of showing a zero count.
            if (count != 0) {
                currentHolder2.countView.setText("评" + formatCount((long) count, false));
                currentHolder2.countView.setVisibility(View.VISIBLE);
            } else {
                currentHolder2.countView.setVisibility(View.GONE);
            }
            // The helper receives the count even when it is zero.
            VideoDataOperationHelper helper = currentHolder2.videoView.getDataOperationHelper();
            if (helper != null) {
                helper.setRealCommentCount(count);
            }

        }
    }
    public boolean consumeBackPress(boolean x) {
        // Returns false when there is no controller, so the back press is left unhandled.
        return commentController != null && commentController.toggleVideo(x);
    }

    private void updateCommentLike(int position, Comment comment) {
        if (commentController != null) {
            commentController.setComment(comment).showAt(position);
        }
    }

    public boolean isFullScreen() {
        return isAnimating;
    }

    private VideoSwitchCallback getCommentCallback() {
        if (commentCallback == null) {

            // Created once and reused, so every registration receives the same callback instance.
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
        // While the video controller is loading, this neither stops the player nor schedules the
        // scroll.
        if (commentController != null && commentController.getVideoController() != null && commentController.getVideoController().isLoading()) {
            return;
        }
        if (currentHolder2 != null && currentHolder2.videoView != null && commentController != null && commentController.isSwitching()) {
            currentHolder2.videoView.stopPlayer();
            // This records that playback was stopped for the switch rather than finished, and the
            // auto-scroll is skipped.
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
        // Invalid input is reported as already exposed, so callers skip it.
        if (videoRecommendInfo == null || videoRecommendInfo.mCellVideoInfo == null) {
            QZLog.e("QzoneVideoRecommendListAdapter", 1, new Object[]{"checkCurrentItemHasExposed invalid params"});
            return true;
        } else {
            // danmakuFlag selects one of two independent sets, so the same video id can be
            // recorded once in each.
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

    private DanmakuManager createDanmakuController() {
        DanmakuManager danmakuController = new DanmakuManager(context);
        danmakuController.setPlayListener(new DanmakuPlayListener(this));
        danmakuController.setLoadMoreListener(new CellIdListener(this));
        danmakuController.setDataPool(getFeedDanmakuLoader());
        return danmakuController;
    }

    private void onCommentItemClick(int index) {
        if (currentHolder2 != null && feedData != null && feedData.getCommentEssence() != null) {
            List commments=feedData.getCommentEssence().commments ;
            // An out-of-range index or an empty comment list does nothing, and nothing is
            // reported.
            if (commments != null && !commments.isEmpty() && index < commments.size()) {
                Comment comment= (Comment) this.feedData.getCommentEssence().commments.get(index);
                // The bottom layout must hold an Integer under this tag id; unboxing fails if the
                // tag is absent.
                int position= (Integer) this.currentHolder2.bottomLayout.getTag(2131427586);
                if(this.fullScreenMode){
                    // In full screen the orientation is switched before the comment is shown in
                    // the full-screen holder. Otherwise the comment is shown at the list position.
                    this.applyOrientation(1);
                    if(commentController!=null){
                        commentController.setComment(comment);
                        commentController.expandHolder(this.fullScreenHolder,false);
                    }

                }else{
                    updateCommentLike(position, comment);
                }
                // The report is sent only when the comment has a user, whose uin becomes toUin.
                if (comment != null && comment.user != null) {
                    LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064(584, 30, 2);
                    reportInfo.toUin = comment.user.uin;
                    LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
                }


            }
        }

    }

    public void requestFeedDanmaku(BusinessFeedData feedData, boolean force, String mark) {
        // The trailing false distinguishes this call from requestFeedDanmakuForce, which passes
        // true.
        this.getFeedDanmakuLoader().postData(feedData, force, mark, false);
    }

    public void requestFeedDanmakuForce(BusinessFeedData feedData, boolean force, String mark) {
        this.getFeedDanmakuLoader().postData(feedData, force, mark, true);
    }

    private void initDanmakuForCurrentVideo() {
        if (currentHolder2 != null && currentHolder2.videoView != null && adapterCallback != null) {
            updateDanmakuSwitchView(currentHolder2);
            String videoId = currentHolder2.videoView.getVideoId();
            // This must be read before lastVideoId is overwritten on the next line. The first call
            // sees a null lastVideoId and counts as unchanged.
            boolean isChanged = isVideoChanged(videoId);
            lastVideoId = videoId;
            if (isDanmakuSupported(currentHolder2)) {
                DanmakuManager.log("initDanmakuData()");
                if (coverHolder == null) {
                    coverHolder = createDanmakuController();
                }
                currentHolder2.videoView.resetDanmakuLayer();
                // The container margin is set only in portrait full screen. Landscape keeps
                // whatever margin the container already has.
                if (fullScreenMode && !landscapeMode) {
                    updateDanmakuContainerMargin(currentHolder2);
                }
                coverHolder.attachView(currentHolder2.videoView.getDanmakuContainer());
                getDanmakuSeekHandler().setControllerView(currentHolder2.videoView.getDanmakuHolder());
                getDanmakuPlayHandler().setHeaderView(currentHolder2.videoView);
                currentHolder2.videoView.setOnDanmakuSwitchClickListener(getDanmakuSwitchClickListener());
                coverHolder.setVideoId(videoId);
                // A different video drops the cached feed data and clears firstDanmakuInited, so
                // initFirstDanmaku may run again.
                if (isChanged) {
                    DanmakuManager.log("视频已切换， 重置相关数据");
                    firstDanmakuInited = false;
                    feedData = null;
                }


                if (DanmakuConfig.ENABLED) {
                    // Cached feed data is used once. A hit is removed from the pool, and a miss
                    // asks the host to preload the item instead.
                    feedData = getFeedDanmakuLoader().getBusinessFeedData(videoId);
                    if (feedData == null) {
                        VideoFeedItem item;
                        // In full screen the item comes from currentPosition2, not from the
                        // holder.
                        if (fullScreenMode) {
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
                // Drawing is enabled only in portrait full screen while the header is hidden.
                if (fullScreenMode && !landscapeMode && !headerViewVisible) {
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

    private void onDanmakuSwitchChanged(boolean enabled) {
        if (adapterCallback != null) {
            adapterCallback.setAutoPlayEnabled(enabled);
            if (enabled && currentHolder2 != null && currentHolder2.videoItem != null && currentHolder2.videoView != null) {
                // This follows the same cache rule as initDanmakuForCurrentVideo: with no feed
                // data, preload; otherwise drop the pooled entry.
                if (this.feedData == null) {
                    adapterCallback.preloadVideo(currentHolder2.videoItem.videoInfo);
                } else {
                    getFeedDanmakuLoader().removeData(currentHolder2.videoView.getVideoId());
                }
            }
        }
        // This is a static switch, so the change reaches every adapter. It is assigned after the
        // host has been told.
        DanmakuConfig.ENABLED = enabled;
    }

    private void updateDanmakuSwitchView(VideoRecommendViewHolder videoFragment) {
        if (videoFragment != null && videoFragment.videoView != null) {
            boolean isSupported = isDanmakuSupported(videoFragment);
            if (videoFragment.videoView.getDanmakuHolder() != null) {
                View switchView=videoFragment.videoView.getDanmakuHolder().mVideoDanmakuSwitch;
                if(switchView!=null){
                    // The value 0 is VISIBLE and 8 is GONE. Both switch buttons are kept in the
                    // same state.
                    switchView.setVisibility(isSupported ? 0 : 8);
                    switchView.setSelected(DanmakuConfig.ENABLED);
                }

            }
            if(videoFragment.videoView.getSwitchHolder()!=null){
                View switchView = videoFragment.videoView.getSwitchHolder().getSwitchButton();
                if(switchView!=null){
                    switchView.setVisibility(isSupported ? 0 : 8);
                    switchView.setSelected(DanmakuConfig.ENABLED);
                }
            }
        }
    }

    private void setDanmakuSwitchSelected(boolean danmakuFlag2) {
        if(currentHolder2!=null&&currentHolder2.videoView!=null){
            if(currentHolder2.videoView.getDanmakuHolder()!=null){
               View switchView= currentHolder2.videoView.getDanmakuHolder().mVideoDanmakuSwitch;
                if(switchView!=null){
                    switchView.setSelected(danmakuFlag2);
                }
            }
            if(currentHolder2.videoView.getSwitchHolder()!=null){
                View switchView=currentHolder2.videoView.getSwitchHolder().getSwitchButton();
                if(switchView!=null){
                    switchView.setSelected(danmakuFlag2);
                }
            }
        }

    }

    private boolean isDanmakuSupported(VideoRecommendViewHolder videoFragment) {
        boolean supported = false;
        CellOperationInfo cellOperationInfo;

        // In full screen the passed holder is ignored and the item at currentPosition2 decides.
        if (this.fullScreenMode) {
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
            // Key 148 must parse as the integer 1, such as "1" or "01". A missing value or an
            // unparsable one, including one with spaces, means unsupported.
            String danmakuFlag = (String) cellOperationInfo.busiParam.get(148);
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
        // A null lastVideoId never counts as a change. A null videoId after a known one does.
        return lastVideoId != null && !lastVideoId.equals(videoId);
    }

    public boolean isCommentShown() {
        // False whenever the controller or its video controller is missing.
        return commentController != null && commentController.getVideoController() != null ? commentController.getVideoController().isPanelShown() : false;
    }

    private void updateDanmakuVisibility(boolean show) {
        String logT = "isShow = " + show + ", mControllerVisible = " + controllerVisible + ", mHeaderViewVisible = " + headerViewVisible + ", isCommentShown = " + isCommentShown();
        DanmakuManager.log(logT);
        if (coverHolder != null) {
            // Danmaku is drawn only when asked and while the controller, header and comment panel
            // are all hidden.
            coverHolder.show2(show && !controllerVisible && !headerViewVisible && !isCommentShown());
        }

    }

    // Centers the danmaku layer vertically over the video unless in landscape mode.
    final void updateDanmakuContainerMargin(VideoRecommendViewHolder videoFragment) {
        DanmakuContainer danmakuContainer;
        int margin;
        if (videoFragment != null && videoFragment.videoView != null && videoFragment.videoView.getDanmakuContainer() != null && videoFragment.tagLayout != null) {
            danmakuContainer = videoFragment.videoView.getDanmakuContainer();
            ViewGroup.MarginLayoutParams marginParam = (ViewGroup.MarginLayoutParams) danmakuContainer.getLayoutParams();
            if (landscapeMode) {
                marginParam.topMargin = 0;
            } else {
                int viewHeight = (int) videoFragment.videoView.getMeasuredHeight();
                int titleHeight = (int) videoFragment.tagLayout.getLayoutParams().height;
                if (viewHeight > 0 && titleHeight > 0) {
                    // Half the absolute height difference. For viewHeight 1920 and titleHeight
                    // 1080 the top margin is 420, and swapping the two values gives the same
                    // result.
                    margin = (int) ((Math.abs((float) titleHeight - (float) viewHeight) * 1.0F) / 2.0F);
                    marginParam.topMargin = margin;
                } else {
                    // A view or title that has not been measured yet, with height 0, leaves the
                    // danmaku layer at the top.
                    marginParam.topMargin = 0;
                }
            }

            // Reassigning the params requests a relayout. Changing topMargin on the same object
            // alone does not.
            danmakuContainer.setLayoutParams(marginParam);
        }

    }

    final void resetDanmakuContainerMargin(VideoRecommendViewHolder videoFragment) {
        DanmakuContainer danmakuContainer;
        if (videoFragment != null && videoFragment.videoView != null && videoFragment.videoView.getDanmakuContainer() != null) {
            danmakuContainer = videoFragment.videoView.getDanmakuContainer();
            ViewGroup.MarginLayoutParams marginParam = (ViewGroup.MarginLayoutParams) danmakuContainer.getLayoutParams();
            marginParam.topMargin = 0;
            danmakuContainer.setLayoutParams(marginParam);
        }
    }

    final DanmakuDataPool getFeedDanmakuLoader() {
        if (feedDanmakuLoader == null) {
            feedDanmakuLoader = new DanmakuDataPool();
            feedDanmakuLoader.setListener(new FeedDataListener(this));
        }
        return feedDanmakuLoader;
    }

    private void initFirstDanmaku() {

        // Only the item with index 1 qualifies. It is set up once until a video change clears
        // firstDanmakuInited.
        if (currentHolder2 != null && currentHolder2.videoItem != null && currentHolder2.videoItem.index == 1) {

            if (!firstDanmakuInited) {
                DanmakuManager.log("checkFirstVideoCanInitDanmaku");
                initDanmakuForCurrentVideo();
                firstDanmakuInited = true;
            }
        }


    }

    public static void triggerBrandAdvRefresh(VideoRecommendListAdapter adapter) {
        if (adapter != null && adapter.currentHolder2 != null && adapter.currentHolder2.videoItem != null && adapter.currentHolder2.videoItem.videoInfo != null) {
            VideoRecommendInfo info = adapter.currentHolder2.videoItem.videoInfo;
            if (info != null && info.isBrandUgcAdvFeeds() && info.mCellRecommAction.advPos == 9) {
                // The refresh is posted to danmakuHandler, which runs on the main looper.
                adapter.danmakuHandler.post(new QzoneVideoRecommendListAdapter$33(adapter));
            }
        }
    }

    public void showBottomRecomm() {
        // The manager is told about the show even when the card is not filled.
        BottomRecommManager.getInstance().onShow();
        // The card is filled only while it is unused. hideBottomRecomm clears the used flag so the
        // next show fills it again.
        if (this.currentHolder2 != null && this.currentHolder2.cardView != null && !this.currentHolder2.cardView.hasUsed() && this.currentHolder2.videoItem != null && this.currentHolder2.videoItem.videoInfo != null && this.currentHolder2.videoItem.videoInfo.mCellBottomRecomm != null) {
            BusinessFeedData data = BusinessFeedData.createBusinessFeedData(this.currentHolder2.videoItem.videoInfo);
            this.currentHolder2.cardView.setData(data, this.currentHolder2.videoItem.videoInfo.mCellBottomRecomm, 1);
        }

    }

    public void hideBottomRecomm() {
        if (this.currentHolder2 != null && this.currentHolder2.cardView != null) {
            this.currentHolder2.cardView.reset();
            this.currentHolder2.cardView.setUsed(false);
        }
        BottomRecommManager.getInstance().onHide();

    }

    public void reportVideoListShow() {
        LpReportInfo_pf00064 infoPf = new LpReportInfo_pf00064();
        infoPf.actionType = 584;
        infoPf.subactionType = 33;
        infoPf.reserves = 1;
        // toUin is the signed-in user's own uin.
        infoPf.toUin = LoginData.getInstance().getUin();
        LpReportManager.getInstance().reportToPF00064(infoPf, false, false);
    }
}
