package unnamed;
import android.content.Context;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$16;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$17;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager$VideoPlayInfoListener;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullPaster;
import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView;

import common.config.service.QzoneConfig;
import cooperation.qzone.util.QZLog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class VideoRecommendListAdapter extends BaseAdapter implements View.OnClickListener {
    private static final String TAG = "QzoneVideoRecommendListAdapter";
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_RECOMMEND = 2;
    public static final int TYPE_PASTER = 3;
    public static final int FEEDS_FOOTER_HEIGHT = 1;
    public static final int typeCount = 2;
    /**
     * Static, so every adapter instance shares it. Keys are boxed item indices; boxed int keys
     * match the Integer.valueOf lookups.
     */
    public static HashMap recommendInfoMap = new HashMap();
    public static boolean hasEntered = false;
    /**
     * Computed once at class load. Example: a 1080 px screen at density 3 gives 1080 - 519 = 561.
     */
    public static int maxTextWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(173.0F);
    public static int maxTitleWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(96.0F);

    private static ActionCallback defaultListener = new DefaultActionCallback();
    private boolean isDetached;
    private int currentPosition;
    protected int screenWidth;
    protected Rect itemRect;
    protected CountDownTimer bubbleTimer;
    private View.OnClickListener itemClickListener;
    public VideoRecommendViewHolder lastHolder;
    private ItemActionHandler itemActionHandler;
    public SpringInstance bubbleSpring;
    private Runnable hideControlsTask;
    public String extraInfo;
    private long mExposeStartTime;
    public VideoRecommendViewHolder currentHolder;
    protected int listHeight;
    protected int scrollOffset;
    public String extraKey;
    public int loadedCount;
    public int lastPosition;
    protected int itemHeight;
    protected int headerHeight;
    public int expandedPosition;
    protected int footerHeight;
    protected int topOffset;
    protected int bottomOffset;
    private boolean hasPendingExposure;
    List dataList = new ArrayList();
    protected boolean isPaused = false;
    protected boolean dataLoaded = false;
    protected boolean hasMoreData = false;
    protected boolean dataReady = false;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private HashMap preloadPasterMap = new HashMap();
    public HashMap videoCache = new HashMap();
    private HashMap likeStateMap = new HashMap();
    private HashSet clearedSet = new HashSet();
    private HashSet exposedFeedIds = new HashSet();
    private boolean hasScrolled = false;
    /**
     * Milliseconds, read from config with a default of 1000.
     */
    public int autoScrollDelay = QzoneConfig.getInstance().getConfig("QZVideo", "AutoScrollToNextVideoDelayTime", 1000);
    /**
     * The follow button is enabled only when the config value is exactly 1, which is the default.
     */
    boolean showFollowButton = QzoneConfig.getInstance().getConfig("QZVideo", "displayFollowButtonInVideoLayer", 1) == 1;
    volatile boolean isRequesting = false;
    public long lastActionTime = 0L;
    public boolean autoPlayFlag = true;
    protected int descLineNum = -1;
    protected int autoScrollInterval = 3000;
    boolean isMuted = false;
    private final AnimatorFactory animatorFactory = AnimatorUtils.create();
    float dragOffset = 0.0F;
    public boolean isFloatMode = false;
    boolean isAnimating = false;
    public Context context;
    public VideoRecommendHost adapterCallback;
    public QZonePullToRefreshListView listView;

    protected void resetBannerSpring(VideoRecommendViewHolder item) {
        if (item != null && item.bannerHolder != null && item.videoItem != null && item.videoItem.state == 2) {
            float startValue = (float) item.bannerHolder.getCurrentValue();
            if (startValue != 0.0F) {
                item.bannerHolder.setCurrentValue(startValue);
                item.bannerHolder.setEndValue(0.0D);
                onBannerSpringUpdated(item);
            }
        }
    }

    protected void clampBannerSpring(VideoRecommendViewHolder item) {
        if (item != null && item.bannerHolder != null && item.videoItem != null && item.videoItem.state == 2) {
            float startValue = (float) item.bannerHolder.getCurrentValue();
            // Only a state-2 item whose banner is not already at 0.95 gets a new target, so
            // repeated calls while settled do nothing.
            if (startValue != 0.95F) {
                item.bannerHolder.setCurrentValue(startValue);
                // The float 0.95F widens to the double 0.949999988079071, so a spring that settles
                // here reads back as exactly 0.95F and the check above skips further updates.
                item.bannerHolder.setEndValue(0.949999988079071D);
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
        // There must be at least two items after the current one: with a count of 10, only indices
        // up to 7 pass. adapterCallback must be non-null when the earlier checks pass, because it
        // is dereferenced without a check.
        return this.listView != null && this.currentHolder != null && this.currentHolder.videoItem != null && this.currentHolder.videoItem.index < this.getCount() - 2 && !this.adapterCallback.isPanelShowing() && !this.isFloatMode && !this.isAnimating && (this.autoPlayFlag || this.currentHolder.videoItem.allowAutoScroll);
    }

    public void postHideControls(long delay) {
        // A negative delay is clamped to 0.
        if (delay <= 0L) {
            delay = 0L;
        }

        // The task is created once and reused for every later post.
        if (hideControlsTask == null) {
            this.hideControlsTask = new QzoneVideoRecommendListAdapter$16(this);
        }

        this.postDelayedTask(hideControlsTask, delay);
    }

    public void scrollToNextVideo() {
        if (this.canScrollToNextItem()) {
            if (this.adapterCallback != null) {
                this.adapterCallback.onAutoScroll();
            }

            int currentItemPosition = this.getHeightBefore(this.currentHolder.videoItem.index);
            int toPosition = this.getHeightBefore(this.currentHolder.videoItem.index + 1);
            int[] amount = new int[2];
            this.currentHolder.bottomLayout.getLocationOnScreen(amount);
            // The spring runs from this value to the summed height before the next item.
            // Subtracting the bottom layout's on-screen y ties the start to where the current item
            // actually is.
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
                        if (vHeight > vWidth && this.listView != null && (float) this.listHeight - (float) vHeight / (float) vWidth * (float) this.screenWidth < (float) DisplayUtils.dpToPx(67.0F) + this.expandedPosition) {
                            // Example: a 720x1280 cover on a 1080 px wide screen scales to 1920
                            // px. With a listHeight of 1800 only -120 px remain, which is below
                            // 67dp plus expandedPosition, so the start moves up by both amounts.
                            startPosition -= this.expandedPosition;
                            startPosition -= DisplayUtils.dpToPx(67.0F);
                        }
                    }
                }
            }

            this.getBubbleSpring().setCurrentValue(startPosition);
            this.getBubbleSpring().setEndValue(toPosition);
            // Any extended animation on the current and last holder is cancelled once the scroll
            // spring has its values.
            this.cancelAnimations();
        } else {
            this.stopBubbleSpring();
        }

    }

    public void cancelAnimations() {
        if (this.currentHolder != null) {
            VideoExtendedAnimationView view = this.findAnimationView(this.currentHolder.videoView);
            if (view != null) {
                // 8 is View.GONE; the view is also flagged cancelled and reset.
                view.setVisibility(8);
                view.setAnimationCancled(true);
                view.resetAnimation();
            }

            if (this.lastHolder != null) {
                view = this.findAnimationView(this.lastHolder.videoView);
                if (view != null) {
                    view.setVisibility(8);
                    view.setAnimationCancled(true);
                    view.resetAnimation();
                }
            }
        }

    }

    public void playAnimations() {
        if (this.currentHolder != null) {
            VideoExtendedAnimationView view = this.findAnimationView(this.currentHolder.videoView);
            // 0 is View.VISIBLE; hidden animation views are not resumed.
            if (view != null && view.getVisibility() == 0) {
                view.resumeAnimation();
            }

            if (this.lastHolder != null) {
                view = this.findAnimationView(this.lastHolder.videoView);
                if (view != null && view.getVisibility() == 0) {
                    view.resumeAnimation();
                }
            }
        }

    }

    public boolean areAnimationsHidden() {
        // Returns true when there is no current holder. The last holder is only checked when the
        // current holder's animation view is not visible.
        boolean animationHided = true;
        if (this.currentHolder != null) {
            VideoExtendedAnimationView view = this.findAnimationView(this.currentHolder.videoView);
            if (view != null && view.getVisibility() == 0) {
                animationHided = false;
            } else if (this.lastHolder != null) {
                view = this.findAnimationView(this.lastHolder.videoView);
                if (view != null && view.getVisibility() == 0) {
                    animationHided = false;
                }
            }
        }
        return animationHided;
    }

    public void pauseAnimations() {
        if (this.currentHolder != null) {
            VideoExtendedAnimationView view = this.findAnimationView(this.currentHolder.videoView);
            if (view != null && view.getVisibility() == 0) {
                view.pauseAnimation();
            }

            if (this.lastHolder != null) {
                view = this.findAnimationView(this.lastHolder.videoView);
                if (view != null && view.getVisibility() == 0) {
                    view.pauseAnimation();
                }
            }
        }

    }

    public boolean canScrollToPreviousItem() {
        QZLog.i("QzoneVideoRecommendListAdapter", 1, "checkCanScrollToPreviousItem mIsScrollToNextVideoByWebControl:" + this.autoPlayFlag);
        // Index 1 is the first item, so only items from index 2 up can move back. The same
        // callback precondition applies as for moving forward.
        return this.listView != null && this.currentHolder != null && this.currentHolder.videoItem != null && this.currentHolder.videoItem.index > 1 && !this.adapterCallback.isPanelShowing() && FeedGlobalEnv.getInstance().canScroll(false, this.isMuted, false, false) && !this.isFloatMode && !this.isAnimating && (this.autoPlayFlag || this.currentHolder.videoItem.allowAutoScroll);
    }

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
                        if (vHeight > vWidth && this.listView != null && (float) this.listHeight - (float) vHeight / (float) vWidth * (float) this.screenWidth < (float) DisplayUtils.dpToPx(67.0F) + this.expandedPosition) {
                            startPosition -= this.expandedPosition;
                            startPosition -= DisplayUtils.dpToPx(67.0F);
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
        this.listView.post(new QzoneVideoRecommendListAdapter$17(this));
    }

    public void setDetached() {
        this.isDetached = true;
    }

    public void onSelectionChanged(boolean isSelected) {
        if (isSelected && this.currentHolder != null && this.currentHolder.videoItem != null) {
            if (this.hasPendingExposure && recommendInfoMap.containsKey(Integer.valueOf(this.currentPosition))) {
                // The dwell time of the previously selected feedType-2 item is reported before
                // currentPosition and the start time are overwritten below. Moving this after the
                // new item is recorded would report the wrong item.
                this.reportVideoAction((VideoRecommendInfo) recommendInfoMap.get(Integer.valueOf(this.currentPosition)), 26, this.currentPosition, System.currentTimeMillis() - this.mExposeStartTime);
                this.hasPendingExposure = false;
                this.mExposeStartTime = 0L;
            }

            this.bindHolderState(this.currentHolder);
            if (this.currentHolder.videoItem.feedType == 1) {
                // feedType 1 items go to the per-adapter likeStateMap and feedType 2 items to the
                // static recommendInfoMap. reportExposure checks the first map and falls back to
                // the second.
                this.likeStateMap.put(this.currentHolder.videoItem.index, this.currentHolder.videoItem.videoInfo);
            } else if (this.currentHolder.videoItem.feedType == 2) {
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

    private void bindHolderState(VideoRecommendViewHolder holder) {
        if (holder != null && holder.videoItem != null) {
            VideoRecommendInfo info = holder.videoItem.videoInfo;
            if (info != null) {
                boolean isCurrentFeedisFollow = false;
                // mFeedCommInfo must be non-null here; it is dereferenced without a check.
                if (info.mCellUserInfo != null && this.hasFlag(info.mFeedCommInfo.feedsAttr)) {
                    // A follow state already cached for this uin overrides the feed's own flag.
                    // Otherwise the feed's flag seeds the cache, except for the logged-in user's
                    // own uin.
                    if (this.hasFollowState(info.mCellUserInfo.getUser().uin)) {
                        info.mFeedCommInfo.isFollowed = this.isFollowed(info.mCellUserInfo.getUser().uin);
                        isCurrentFeedisFollow = true;
                    } else if (info.mCellUserInfo.getUser().uin != LoginData.getInstance().getUin()) {
                        this.setFollowed(info.mCellUserInfo.getUser().uin, info.mFeedCommInfo.isFollowed);
                    }
                }

                // && binds tighter than ||. This branch runs when the operatemask check fails and
                // no follow state is cached, or the config hides the button, or a brand UGC ad has
                // a bottom recommendation. Otherwise the follow button is shown.
                if (!this.hasOperateFlag(info.mFeedCommInfo.operatemask, 27) && !isCurrentFeedisFollow || !this.showFollowButton || info.isBrandUgcAdvFeeds() && info.mCellBottomRecomm != null) {
                    if (this.isGdtAdHolder(holder) && (info.mCellRecommAction == null || TextUtils.isEmpty(info.mCellRecommAction.buttonText))) {
                        if (info.mFeedCommInfo.isAppAdvFeed()) {
                            holder.followButton.setText("下载");
                            this.updateFollowButtonLayout(holder, false);
                        } else {
                            holder.followButton.setText("去看看");
                            this.updateFollowButtonLayout(holder, true);
                        }

                        holder.followButton.setVisibility(0);
                    } else {
                        holder.followButton.setVisibility(8);
                    }
                } else {
                    holder.followButton.setVisibility(0);
                    this.bindFollowState(info, holder);
                }

                holder.followButton.invalidate();
            }
        }

    }

    public void onHolderRecycled() {
    }

    public void updateMoreText() {
        if (this.adapterCallback != null && this.currentHolder != null && this.currentHolder.videoItem != null) {
            String moreLabel;
            // Source type 5 takes its text from the host, and index 1 gets an empty label. Any
            // other item uses the configured text, defaulting to the built-in label.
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

    public void bindPlayInfoListener() {
        if (this.currentHolder != null) {
            if (this.currentHolder.playInfoListener == null) {
                this.currentHolder.playInfoListener = this.createPlayInfoListener(this.currentHolder);
            }
            // The listener is set on the shared feed video manager, so only the current holder
            // receives play info.
            BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(this.currentHolder.playInfoListener);
            if (this.currentHolder.videoItem != null) {
                // Index 1 only gets the float exposure report, and only once data is loaded. Every
                // other index takes the full reportExposure path.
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

            // While the bottom recommendation is showing, the idle handling below is skipped.
            if (BottomRecommManager.getInstance().isShowing()) {
                return;
            }
        }

        this.onListViewIdle(false);
    }

    public void onViewReleased() {
    }

    public void cancelBubbleTimer() {
        if (bubbleTimer != null) {
            this.bubbleTimer.cancel();
            this.bubbleTimer = null;
        }

    }

    protected SpringInstance createFloatAnimator(VideoRecommendViewHolder holder) {
        return this.animatorFactory.createSpring().setConfig(AnimationValues.fromTensionAndFriction(60.0D, 18.0D)).addListener(new FloatSpringListener(this, holder));
    }

    private void reportExposure(int index) {
        VideoRecommendInfo srcVideoInfo = (VideoRecommendInfo) this.likeStateMap.get(Integer.valueOf(index));
        if (srcVideoInfo != null) {
            if (srcVideoInfo.hasAdvBannerBelowVideo && !srcVideoInfo.isVideoAdv()) {
                this.reportBannerExposure(srcVideoInfo, index);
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

            FeedReportManager.getInstance().report(5, 13, 6, System.currentTimeMillis(), null, BusinessFeedData.createBusinessFeedData(srcVideoInfo), index, 0);
            ClickReport.reportActionValues(Integer.valueOf("584").intValue(), Integer.valueOf("14").intValue(), "" + index, true, new String[]{"", srcVideoInfo.mCellVideoInfo == null ? "" : srcVideoInfo.mCellVideoInfo.videoId});
        } else {
            srcVideoInfo = (VideoRecommendInfo) recommendInfoMap.get(index);
            BusinessFeedData feedData2 = BusinessFeedData.createBusinessFeedData(srcVideoInfo);
            if (feedData2.isGDTAdvFeed()) {
                if (index == 1 && feedData2.isBrandUgcAdvFeeds()) {
                    AdvFeedUtil.reportBrandExposure(feedData2);
                } else {
                    // A GDT ad shown in the current holder skips the dispatch and every report
                    // below.
                    if (this.isGdtAdHolder(this.currentHolder)) {
                        return;
                    }

                    FeedActionHelper.dispatchFeedAction(feedData2, FeedActionHelper.createFeedWrapper(index, 1), feedData2.getFeedCommInfo().isInstalled, null, true);
                }

                if (feedData2.getOperationInfoV2() != null) {
                    feedData2.getOperationInfoV2().hasReportExposure = 1;
                }

                // Marks the ad as exposed by setting the count to 1, which reportOperationExposure
                // passes on as its already-exposed flag.
                srcVideoInfo.mCellOperationInfo.hasReportExposure = 1;
            }

            if (srcVideoInfo != null && !srcVideoInfo.isBrandUgcAdvFeeds()) {
                if (!this.checkItemExposed(srcVideoInfo, this.isFloatMode)) {
                    VideoRecommendReporter.reportFloatExpose(srcVideoInfo, this.isFloatMode);
                }

                // This runs before the increment below, so a first exposure goes out with
                // hasReportExposure still 0, unless the ad branch above already set it to 1.
                this.reportOperationExposure(srcVideoInfo, index);
                FeedReportManager.getInstance().report(5, 13, 6, System.currentTimeMillis(), null, BusinessFeedData.createBusinessFeedData(srcVideoInfo), index, 0);
                ++srcVideoInfo.mCellOperationInfo.hasReportExposure;
                recommendInfoMap.put(index, srcVideoInfo);
                ClickReport.reportActionValues(Integer.valueOf("584").intValue(), Integer.valueOf("14").intValue(), "" + index, true, new String[]{"", srcVideoInfo.mCellVideoInfo == null ? "" : srcVideoInfo.mCellVideoInfo.videoId});
            }
        }

    }

    private void reportOperationExposure(VideoRecommendInfo info, int index) {
        if (info != null && info.mCellOperationInfo != null) {
            // The exposure count is reduced to a boolean: any value above 0 counts as already
            // exposed.
            ExposureReporter.getInstance().reportExposure(info.mCellOperationInfo.cookie, 0, 0, index, 0, 0, true, false, null, null, 0L, info.mCellOperationInfo.hasReportExposure > 0, false, null, false, BusinessFeedData.createBusinessFeedData(info));
        }

    }

    public SpringInstance getBubbleSpring() {
        if (this.bubbleSpring == null) {
            // Created lazily with tension 18 and friction 18. This is softer than the float
            // spring, which uses tension 60.
            this.bubbleSpring = this.animatorFactory.createSpring().setConfig(AnimationValues.fromTensionAndFriction(18.0D, 18.0D)).addListener(new ScrollSpringListener(this));
        }

        return this.bubbleSpring;
    }

    public void stopBubbleSpring() {
        this.getBubbleSpring().setAtRest();
    }

    protected BaseVideoManager$VideoPlayInfoListener createPlayInfoListener(VideoRecommendViewHolder videoListHolder) {
        return new VideoRecommendListAdapter$VideoPlayInfoListenerImpl(this, videoListHolder);
    }

    protected SeekBar.OnSeekBarChangeListener createSeekListener(VideoRecommendViewHolder holder) {
        return new QzoneVideoRecommendListAdapter$ProgressSeekListener(this, holder);
    }

    protected VideoPlayStateListener createVideoListener(VideoRecommendViewHolder holder) {
        return new VideoRecommendListAdapter$VideoPlayInfoListenerImpl(this, holder);
    }

    public VideoFeedItem getNextItem() {
        // currentHolder and its videoItem must be non-null.
        return this.getRecommendItem(this.currentHolder.videoItem.index + 1);
    }

    private static String getCurrentVideoId(VideoRecommendListAdapter adapter) {
        if (adapter != null && adapter.currentHolder != null) {
            VideoRecommendViewHolder holder = adapter.currentHolder;
            if (holder != null && holder.videoItem != null && holder.videoItem.videoInfo != null) {
                VideoRecommendInfo mFeedData = holder.videoItem.videoInfo;
                // null unless comment info and a video id are both present.
                return mFeedData != null && mFeedData.mCellCommentInfo != null && mFeedData.mCellVideoInfo != null && mFeedData.mCellVideoInfo.videoId != null ? mFeedData.mCellVideoInfo.videoId : null;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public static void cacheVideoList(VideoRecommendListAdapter adapter) {
        if (adapter != null && adapter.currentHolder != null) {
            List list = new ArrayList();
            VideoFeedItem currentItem = adapter.currentHolder.videoItem;
            if (currentItem != null) {
                list.add(currentItem.videoInfo);

                // The list holds the current item plus up to preloadCount - 1 following items;
                // absent ones are skipped. Example: with a preloadCount of 3 at index 4, indices 5
                // and 6 are tried.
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

    public void runIfActive(Runnable r) {
        if (this.context != null) {
            // context must be a BaseActivity, otherwise this cast throws. Work is only posted
            // while the activity is not finishing.
            BaseActivity activity = (BaseActivity) this.context;
            if (activity != null && !activity.isFinishing()) {
                this.postDelayedTask(r, 0L);
            }
        }
    }

    public void postDelayedTask(Runnable task, long millis) {
        if (task != null && mainHandler != null) {
            // mainHandler is bound to the main looper, so tasks run on the UI thread whatever
            // thread posts them.
            this.mainHandler.postDelayed(task, millis);
        }
    }

    public QzoneVideoRecommendVideoView createVideoView(VideoRecommendViewHolder holder) {
        QZLog.i("QzoneVideoRecommendListAdapter", 1, String.format("getVideoView() start"));
        if (holder == null) {
            return null;
        } else {
            if (holder != null) {
                if (holder.videoView != null && holder.tagLayout != null) {
                    // A child can have only one parent, so the reused video view and its cover,
                    // loading, control and progress views are detached before being added again.
                    // Otherwise addView throws IllegalStateException.
                    holder.tagLayout.removeView(holder.videoView);
                    holder.tagLayout.removeView(holder.videoView.getCoverView());
                    holder.tagLayout.removeView(holder.videoView.getLoadingView());
                    holder.tagLayout.removeView(holder.videoView.getControlView());
                    holder.tagLayout.removeView(holder.videoView.getProgressView());
                    holder.videoView.resetState();
                } else {
                    // A new view is also created when tagLayout is null, replacing any existing
                    // one.
                    holder.videoView = new QzoneVideoRecommendVideoView(this.context);
                }
            }

            if (holder.tagLayout != null) {
                // Index 0 puts the video beneath the other children of tagLayout.
                holder.tagLayout.addView(holder.videoView, 0);
                // The cast assumes tagLayout is a RelativeLayout. Rules 14 and 15 are
                // CENTER_HORIZONTAL and CENTER_VERTICAL.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.videoView.getLayoutParams();
                layoutParams.addRule(14);
                layoutParams.addRule(15);
                holder.videoView.setLayoutParams(layoutParams);
            }

            return holder.videoView;
        }
    }

    public void updateFullPaster(VideoRecommendViewHolder holder) {
        if (this.context != null && holder != null && holder.tagLayout != null) {
            // Items without video info, or whose info disallows a paster, lose any attached paster
            // and stop here.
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
                // An existing paster is detached before being added again, for the same
                // single-parent rule.
                holder.tagLayout.removeView(holder.fullPaster);
            } else {
                holder.fullPaster = new FeedAutoVideoFullPaster(this.context);
            }

            holder.tagLayout.addView(holder.fullPaster, 0);
            // It is added at index 0 and then raised to the top, so it ends up drawn above the
            // video.
            holder.fullPaster.bringToFront();
            if (this.adapterCallback != null) {
                // Records which holder asked for this video's paster. Both the record and the load
                // happen only when a callback is set.
                this.preloadPasterMap.put(videoId, holder);
                this.adapterCallback.loadPaster(videoId, ugckey);
            }
        }

    }

    public void removeFullPaster(VideoRecommendViewHolder holder) {
        if (this.context != null && holder != null && holder.tagLayout != null && holder.fullPaster != null) {
            holder.fullPaster.onPause();
            holder.tagLayout.removeView(holder.fullPaster);
            // Dropping the paster also clears the expanded flag, so a later paster starts
            // collapsed.
            holder.fullPaster = null;
            holder.isExpanded = false;
        }
    }

    public VideoRecommendTagPanel getTagPanel(VideoRecommendViewHolder holder) {
        if (holder == null) {
            return null;
        } else {
            // Created once per holder and bound to this adapter, then reused.
            if (holder.footerHolder == null) {
                holder.footerHolder = new VideoRecommendTagPanel(this.context, this.adapterCallback, holder.middleLayout);
                holder.footerHolder.bindAdapter(this);
            }

            return holder.footerHolder;
        }
    }
}
