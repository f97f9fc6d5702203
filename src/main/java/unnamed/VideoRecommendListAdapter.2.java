package unnamed;
import android.content.Context;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.syteria.common.account.LoginData;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$4;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$5;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$6;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$7;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.QZLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class VideoRecommendListAdapter extends BaseAdapter implements View.OnClickListener {
    private static final String TAG = "QzoneVideoRecommendListAdapter";
    private static final String REPORT_TAG = "qzone_for_report";
    public static final int TYPE_RECOMMEND = 2;
    /**
     * Static and keyed by position, so every adapter instance shares this map, and entries go
     * stale when positions shift.
     */
    public static HashMap brandUgcAdvInfoMap = new HashMap<>();
    private int currentPosition;
    protected CountDownTimer countDownTimer;
    public VideoRecommendViewHolder currentHolder;
    public VideoRecommendViewHolder activeHolder;
    private SwitchVideoDisplayHelper commentController;
    protected Rect itemRect;
    protected int itemHeight;
    protected int bottomPadding;
    protected int scrollOffset;
    protected int listHeight;
    protected int loadedCount;
    private long exposeStartTime;
    private boolean exposeTimerRunning;
    public String brandUgcKey;
    public int focusIndex;

    List dataList = new ArrayList();

    public QZonePullToRefreshListView listView;
    public Context context;

    /**
     * Tasks posted here always run on the main thread, whichever thread posts them.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private HashSet exposedFeedIds = new HashSet();
    private boolean started = false;
    public long lastActionTime = 0;
    public boolean pasterDisabled = false;

    final Handler danmakuHandler = new RecommendHandler(this, Looper.getMainLooper());
    public VideoRecommendViewHost adapterCallback;
    protected int descLineNum = -1;
    protected int autoScrollInterval = 3000;
    protected int expandDuration = 3000;
    boolean isMuted = false;
    private final AnimatorFactory animatorFactory = AnimatorFactoryProvider.create();
    private View.OnClickListener clickListener;
    boolean isAnimating = false;

    private static ActionCallback6 defaultListener = new DefaultActionCallback();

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
                    // This looks up the following entry by list position rather than by its index
                    // field. It runs before it.remove(), so videoPosition + 1 still points into
                    // the unmodified list.
                    if (videoPosition + 1 < this.dataList.size() && BusinessFeedData.createBusinessFeedData(feeditem.videoInfo).cellNegativeFeedback != null) {
                        ((VideoFeedItem) this.dataList.get(videoPosition + 1)).isReported = true;
                    }
                    adFeedData2 = BusinessFeedData.createBusinessFeedData(feeditem.videoInfo);
                    // Removing through the iterator lets the loop keep going past a match. Every
                    // matching entry is removed, and adFeedData2 ends up holding the last match.
                    it.remove();

                    if (feeditem.position == VideoRecommendListAdapter.TYPE_RECOMMEND) {
                        if (brandUgcAdvInfoMap.containsKey(Integer.valueOf(videoPosition))) {
                            // If the item being removed is the one whose exposure timer is
                            // running, the elapsed time is reported now as action 26. The timer is
                            // then cleared so the same exposure cannot be reported again later.
                            if (videoPosition == this.currentPosition && brandUgcAdvInfoMap.containsKey(Integer.valueOf(this.currentPosition)) && this.exposeStartTime > 0) {
                                reportVideoAction((VideoRecommendInfo) brandUgcAdvInfoMap.get(Integer.valueOf(this.currentPosition)), 26, this.currentPosition, System.currentTimeMillis() - this.exposeStartTime);
                                this.exposeTimerRunning = false;
                                this.exposeStartTime = 0L;
                            }
                            // This schedules a task for this position one second later, whether or
                            // not the exposure report above ran.
                            this.mainHandler.postDelayed(new QzoneVideoRecommendListAdapter$4(this, videoPosition), 1000L);
                        }
                    }
                }
            }
        }
        // The posted task holds the callback only weakly, so a pending post does not keep the host
        // alive after it is gone.
        WeakReference weakReference = new WeakReference(this.adapterCallback);
        this.mainHandler.post(new QzoneVideoRecommendListAdapter$5(this, weakReference));
        adFeedData = adFeedData2;

        // This is reached even when nothing matched, in which case it receives null.
        notifyFeedRemoved(adFeedData);
    }

    public void removeItemsByUin(int index, long uin) {
        // A uin of 0 is ignored, so it can never match users with no uin set.
        if (listView == null || listView.getListView() == null || uin == 0) {
            return;
        }
        resetHolderScale();

        Iterator iter = dataList.iterator();
        BusinessFeedData removedFeed = null;
        while (iter.hasNext()) {
            VideoFeedItem info = (VideoFeedItem) iter.next();
            if (info != null) {
                // Every entry by this user is removed, not just the one at index. removedFeed
                // keeps the last one removed.
                if (info.videoInfo == null || info.videoInfo.mCellUserInfo == null
                        || info.videoInfo.mCellUserInfo.getUser() == null || info.videoInfo.mCellUserInfo.getUser().uin != uin) {
                    continue;
                }

                removedFeed = BusinessFeedData.createBusinessFeedData(info.videoInfo);
                iter.remove();
            }
        }

        WeakReference weakReference = new WeakReference(adapterCallback);
        mainHandler.post(new QzoneVideoRecommendListAdapter$6(this, weakReference));

        notifyFeedRemoved(removedFeed);
    }

    private void notifyFeedRemoved(BusinessFeedData item1) {
        // With autoplay off, nothing is scheduled after a removal. Otherwise the follow-up runs
        // 500 ms later on the main thread.
        final boolean canAutoPlay = FeedGlobalEnv.getInstance().checkAutoPlay(false, this.isMuted, false, false);
        if (!canAutoPlay) {
            return;
        }
        this.mainHandler.postDelayed(new QzoneVideoRecommendListAdapter$7(this, item1), 500L);
    }

    // Merges the returned info into the first recommended item when the ugckeys match
    private boolean updateRecommendInfo(VideoRecommendInfo item) {
        // Only list entry 1 is ever compared, so fewer than two entries, or a null response,
        // leaves the list unchanged and returns false.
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
        // When the original is deleted, only mFeedCommInfo is taken from the response and the rest
        // of the old item stays. Topic data skips all merging and keeps its old videoInfo, yet
        // still returns true.
        if (!item.mIsOriginalDeleted) {
            if (!item2.videoInfo.mIsTopicData) {
                if (item.mCellVideoInfo != null && item2.videoInfo.mCellVideoInfo != null) {
                    if (item.mCellVideoInfo.videoUrl == null || TextUtils.isEmpty(item.mCellVideoInfo.videoUrl.url)
                            || item.mCellVideoInfo.coverUrl == null || TextUtils.isEmpty(item.mCellVideoInfo.coverUrl.url)) {
                        int source = item.mCellVideoInfo.videoSource;
                        // The old cell object itself is reused rather than copied, so writing the
                        // new videoSource onto it also changes the object the previous videoInfo
                        // holds.
                        item.mCellVideoInfo = item2.videoInfo.mCellVideoInfo;
                        item.mCellVideoInfo.videoSource = source;
                    }
                }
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
                // The follow state is only synced for other users, never for the logged-in
                // account.
                if (item.mFeedCommInfo != null && item.mCellUserInfo != null && hasFlag(item.mFeedCommInfo.feedsAttr) && item.mCellUserInfo.getUser().uin != LoginData.getInstance().getUin()) {
                    setFollowed(item.mCellUserInfo.getUser().uin, item.mFeedCommInfo.isFollowed);
                }
                if (item != null && item.mCellVideoInfo != null && item.mCellVideoInfo.advPriority != null) {
                    List buffer = VideoAdvPlaySort.parseTypes(item.mCellVideoInfo.advPriority);
                    if (buffer != null && !buffer.isEmpty()) {
                        if (this.activeHolder != null) {
                            this.activeHolder.pasterHolder = new VideoAdvPlaySort(buffer);
                            // Type 2 is switched off right away when pasters are disabled, so the
                            // new sort order never offers it.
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

    private void bindDataHelper() {
        if (this.activeHolder != null) {
            // The helper is created once per holder and reused on later binds.
            if (this.activeHolder.cellHolder == null) {
                this.activeHolder.cellHolder = createVideoOperationHelper();
            }

            if (this.activeHolder.videoView != null) {
                this.activeHolder.videoView.setVideoDataOpertaionHelper(this.activeHolder.videoItem, this.activeHolder.cellHolder);
            }
        }
    }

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
                    // -2 is WRAP_CONTENT and a max line of -1 lifts the line limit. Only rows
                    // currently attached to the list are changed; off-screen rows keep their
                    // layout until rebound.
                    params.width = -2;
                    holder.contentView.setMaxLine(-1);
                    holder.contentView.setLayoutParams(params);
                    holder.titleView.setVisibility(8);
                    // Only visible rows whose state is 2 are rebound; everything else keeps its
                    // current views.
                    holder.videoItem.isAutoPlayed = true;
                }
            }
        }
    }

    public void updateBottomPadding() {
        if (this.dataList.size() == 3) {
            // Only with exactly three entries is the padding topped up so that everything from
            // entry 2 on can fill the list height. Example: listHeight 1920, getHeightBefore(2)
            // 1200 and bottomPadding 300 give 420, so the padding becomes 720. A repeated call
            // with the same sizes gives 0 and takes the reset branch.
            int height = this.listHeight - getHeightBefore(2) - this.bottomPadding;
            if (height > 0) {
                this.bottomPadding += height;
            } else {
                this.bottomPadding = DisplayUtils.dp2px(VideoLayerConstants.sMaxCount);
            }
        } else {
            this.bottomPadding = DisplayUtils.dp2px(VideoLayerConstants.sMaxCount);
        }
    }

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

                    setExtendedAnimationData2(holder, videoInfo, holder.videoItem.index);

                    // brandUgcKey is dereferenced here, so it must be non-null whenever a brand ad
                    // reaches this check.
                    if (!videoInfo.isAdFeeds() || (videoInfo.isBrandUgcAdvFeeds() && this.brandUgcKey.equals(videoInfo.mFeedCommInfo.ugckey))) {
                        // 非广告或 品牌广告 - 显示时间
                        if (videoInfo.mFeedCommInfo != null) {
                            if (videoInfo.mFeedCommInfo.getTime() == 0L) {
                                // INVISIBLE rather than GONE keeps the date's space in the layout
                                // when the time is 0.
                                holder.dateView.setVisibility(4);
                            } else {
                                holder.dateView.setText(DateUtil.formatTime(videoInfo.mFeedCommInfo.getTime()));
                                holder.dateView.setVisibility(0);
                            }
                        }
                    } else if (isGdtAdHolder(holder)) {
                        // 广点通广告 - 隐藏日期
                        holder.dateView.setVisibility(8);
                    } else {
                        // 普通广告 - 显示广告标签
                        String text = (videoInfo.mCellRecommHeader == null || MentionTextUtils.isEmpty(videoInfo.mCellRecommHeader.leftTitle))
                                ? "广告" : videoInfo.mCellRecommHeader.leftTitle;
                        holder.dateView.setText(text);
                        holder.dateView.setVisibility(0);
                    }

                    // While the comment controller is switching, the operate state is left as it
                    // was. Otherwise it is enabled only for UGC videos.
                    if (adapterCallback != null && commentController != null && !commentController.isSwitching()) {
                        if (videoInfo.mCellVideoInfo != null && videoInfo.mCellVideoInfo.isUgcVideo()) {
                            adapterCallback.setOperateEnabled(true);
                        } else {
                            adapterCallback.setOperateEnabled(false);
                        }
                    }

                    if (videoInfo.isAdFeeds() && !videoInfo.isBrandUgcAdvFeeds()) {
                        holder.footLayout.setVisibility(8);
                    } else {
                        holder.footLayout.setVisibility(0);
                    }

                    ViewGroup topContainer = holder.videoView.getTitleContainer();
                    if (topContainer != null) {
                        CellTextView titleLabel = (CellTextView) topContainer.findViewById(
                                FeedVideoEnv.feedResources.getViewId(600));
                        if (titleLabel != null) {
                            setViewVisibility(titleLabel, VideoRecommendInfo.isContentOrigin(videoInfo) ? 0 : 8);
                        }
                    }

                    if (videoInfo.mCellSummary == null || TextUtils.isEmpty(videoInfo.mCellSummary.summary)) {
                        holder.contentView.setRichText("");
                        holder.infoLayout.setVisibility(8);
                    } else {
                        if (videoInfo.isAdFeeds()) {
                            holder.infoLayout.setVisibility(0);
                        } else {
                            holder.infoLayout.setVisibility(8);
                        }

                        // The leading full-width colon is stripped from the model itself, so later
                        // binds of the same item start from the trimmed text.
                        if (videoInfo.mCellSummary.summary.startsWith("：")) {
                            videoInfo.mCellSummary.summary = videoInfo.mCellSummary.summary.replaceFirst("：", "");
                        }
                        holder.contentView.setRichText(videoInfo.mCellSummary.summary);

                        if (videoInfo.isBrandUgcAdvFeeds()) {
                            holder.contentView.setTextColorLink(BaseApplication.getContext().getResources().getColor(2131558792));
                        }
                        updateTextLayout(holder);
                    }

                    if (videoInfo.mCellUserInfo != null && videoInfo.mCellUserInfo.getUser() != null
                            && videoInfo.mCellUserInfo.getUser().tagInfos != null && videoInfo.mCellUserInfo.getUser().tagInfos.size() > 0) {
                        // The tag panel is only created for a user carrying a scene-3 tag. Once it
                        // exists, it is reused and shown for any user with tags.
                        if (hasTagOfScene(videoInfo.mCellUserInfo.getUser().tagInfos, 3) && holder.footerHolder == null) {
                            createTagPanel(holder);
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
                        String timeText = DateUtil.formatTime(videoInfo.mFeedCommInfo.time);
                        holder.videoView.setTimeText(timeText);
                    }

                    if (holder.videoView != null && videoInfo.mCellSummary != null && videoInfo.mCellSummary.summary != null) {
                        holder.videoView.setSummary(videoInfo.mCellSummary.summary, descLineNum);
                        // Both durations default to 3000 ms, so this only differs once either
                        // field is changed.
                        holder.videoView.setSummaryDuration(holder.videoItem.isMuted ? expandDuration : autoScrollInterval);
                    }

                    bindCounters(holder, videoInfo);

                    // Brand or window ads that have a bottom card skip this block, so cardView
                    // keeps whatever visibility it already had.
                    if (videoInfo.mCellBottomRecomm == null || (!videoInfo.isBrandUgcAdvFeeds() && !videoInfo.isWindowAd())) {
                        if (videoInfo.mCellBottomRecomm == null || videoInfo.mCellBottomRecomm.anonymity != CellBottomRecomm.TYPE_WEISHI) {
                            if (videoInfo.mCellBottomRecomm == null || videoInfo.mCellBottomRecomm.anonymity != CellBottomRecomm.TYPE_MAGIC) {
                                holder.cardView.setVisibility(8);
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

    private void bindMagicRecommend(VideoRecommendViewHolder holder, VideoRecommendInfo videoInfo) {
        holder.cardView.setVisibility(0);
        BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData(videoInfo);
        holder.cardView.setData(feedData, videoInfo.mCellBottomRecomm, 1);
        holder.cardView.setUsed(true);
        holder.cardView.setOnClickListener(this);

        // The cast assumes the card's parent hands out margin layout parameters.
        ViewGroup.LayoutParams layoutParams = holder.cardView.getLayoutParams();
        if (layoutParams != null) {
            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = 0;
            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = 0;
            holder.cardView.setLayoutParams(layoutParams);
        }

        // This exposure is reported on every bind of a magic card, not once per item. reserves3
        // carries the item's index field.
        LpReportInfo_dc00321 reportInfo = new LpReportInfo_dc00321(32, 1, 1, ReportHelper.getReporter("qzone_for_report").getReportString());
        reportInfo.reserves3 = Integer.toString(holder.videoItem.index);
        LpReportManager.getInstance().reportToDC00321(reportInfo, false, false);
    }

    private void bindOperateButtons(VideoRecommendViewHolder holder, VideoRecommendInfo videoInfo) {
        if (videoInfo.mFeedCommInfo == null) return;

        int opMask = videoInfo.mFeedCommInfo.operatemask;
        boolean canLike = hasOperateFlag(opMask, 0);
        // The result of bit 3 of operatemask is discarded. Only bit 3 of operatemask2 decides the
        // add-friend footer.
        hasOperateFlag(opMask, 3);
        boolean canComment = hasOperateFlag(opMask, 1);
        boolean canForward = hasOperateFlag(opMask, 2);
        boolean canAddFriend = hasOperateFlag(videoInfo.mFeedCommInfo.operatemask2, 3);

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

        // A zero mask hides the whole action area. Any set bit shows it as a 39 by 37 dp box on
        // the right, centered vertically.
        if (opMask != 0) {
            holder.actionLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtils.dp2px(39.0f), DisplayUtils.dp2px(37.0f));
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            params.setMargins(0, 0, 0, 0);
            holder.actionLayout.setLayoutParams(params);
        } else {
            holder.actionLayout.setVisibility(View.GONE);
        }

        updateLayoutState(holder);

        // Ordinary ads get like, play count and play controls disabled. Brand UGC ads are treated
        // like normal feeds.
        boolean isAdNonBrand = videoInfo.isAdFeeds() && !videoInfo.isBrandUgcAdvFeeds();
        holder.likeIcon.setEnabled(!isAdNonBrand);
        holder.playCountView.setEnabled(!isAdNonBrand);
        holder.playLayout.setEnabled(!isAdNonBrand);

        updateDanmakuSwitchView(holder);
        triggerBrandAdvRefresh(this);
    }

    private void bindWeishiRecommend(VideoRecommendViewHolder holder, VideoRecommendInfo videoInfo) {
        holder.cardView.setVisibility(0);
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
     * A null info block or a count of 0 hides the matching label, so a zero is never shown.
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

    private boolean isGdtAdHolder(VideoRecommendViewHolder holder) {
        // Only the entry with index 1 can count as this kind of ad, and only when the A/B check
        // passes.
        return holder != null && holder.videoItem != null && holder.videoItem.index == 1
                && holder.videoItem.videoInfo != null && holder.videoItem.videoInfo.mFeedCommInfo != null
                && holder.videoItem.videoInfo.mFeedCommInfo.isGDTAdvFeed()
                && FeedActionHelper.isAbTestEnabled(holder.videoItem.videoInfo.mFeedCommInfo);
    }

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
                    // This pass only ever shows and enables the footer; it never hides one that
                    // bindOperateButtons showed.
                    if (videoInfo != null && hasOperateFlag(videoInfo.mFeedCommInfo.operatemask2, 3)) {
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

    public VideoFeedItem getRecommendItem(int index) {
        // Out-of-range indexes give null instead of throwing.
        return this.dataList != null && index >= 0 && index < this.dataList.size() ? (VideoFeedItem) this.dataList.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across removals.
        return (long) position;
    }
}
