package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.widget.VideoRecommendPostTask;
import com.syteria.module.feedcomponent.ui.NegativeFeedbackFeedView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;
import com.syteria.widget.AvatarImageView;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.QZLog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

// Adapter of the video recommend list.
public class VideoRecommendListAdapter extends BaseAdapter implements View.OnClickListener {
    public Context context;
    public boolean mPauseBind = false;
    protected Rect mItemRect;
    public VideoRecommendViewHolder mVideoRecommendViewHolder;
    public VideoRecommendViewHolder mLastViewHolder;

    private static final String TAG = "QzoneVideoRecommendListAdapter";
    public static final int DEFAULT_DELAY_MS = 5000;
    private View.OnClickListener clickListener;
    public static boolean DEBUG = false;

    public SpringInstance bubbleTimer;

    public int mCurrentPosition;

    List dataList = new ArrayList<>();

    private AnimatorFactory animatorFactory;
    public boolean mDisableSecondPaster = false;
    protected int mScrollOffset;
    protected int mExpandedPosition;
    protected int mItemHeight;

    public int mLastActionPosition;
    public long mLastActionTime = 0L;

    public String mBrandUgcKey;
    public String mExtraInfo;

    private HashSet clearedSet = new HashSet<>();
    private boolean mStateFlag = false;

    protected int mDescLineNum = -1; // 视频描述的行数限制

    private static ActionCallback mInstanceListener = new DefaultActionCallback();

    protected TextCellLayout$OnCellClickListener cellClickListener = new TextCellClickListener(this);

    private final VideoPlayerHelper mPlayerHelper = VideoPlayerHelperFactory.create();

    /**
     * This is computed once at class load: screen width minus 173 dp. For example, 1080 px at
     * density 3 gives 1080 - 519 = 561 px.
     */
    public static int maxCellWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(173.0F); // 用户昵称文本控件的最大宽度
    /**
     * The map is static and shared by all adapters. It is keyed by row position, and a rebind of
     * the same position overwrites its entry.
     */
    public static HashMap brandUgcAdvInfoMap = new HashMap<>();

    // Binds one recommend item to its view holder: text, avatar, video, counters, operate buttons and
    // bottom recommend card.
    protected void bindItemView(int position, View convertView, VideoRecommendViewHolder holder) {
        VideoFeedItem videoItem = getRecommendItem(position);

        if ((videoItem != null) && (!mPauseBind)) {
            // Only an item whose own position field is 2 starts muted. Every other item is
            // unmuted. The flag is rewritten on each bind, so a recycled holder never keeps the
            // mute state of the item it showed before.
            if (videoItem.position == 2) {
                videoItem.isMuted = true;
            } else {
                videoItem.isMuted = false;
            }
            holder.videoItem = videoItem;
            holder.videoItem.index = position;

            VideoRecommendInfo info = videoItem.videoInfo;
            if ((info != null) && (info.isBrandUgcAdvFeeds())) {
                brandUgcAdvInfoMap.put(position, info);
            }
            if (info != null) {
                holder.bottomLayout.setVisibility(0);

                // Every clickable child carries its adapter position under the same key, because
                // one shared onClick (this adapter) serves all rows. Holders are recycled, so the
                // tags must be rewritten on every bind.
                holder.bottomLayout.setTag(2131427586, Integer.valueOf(position));
                holder.followButton.setTag(2131427586, Integer.valueOf(position));
                holder.actionLayout.setTag(2131427586, Integer.valueOf(position));

                holder.titleView.setTag(2131427586, Integer.valueOf(position));
                holder.playLayout.setTag(2131427586, Integer.valueOf(position));

                holder.muteLayout.setTag(2131427586, Integer.valueOf(position));
                // muteLayout and coverImage also carry the holder itself under a second key, so
                // their click handling can reach the holder directly.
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
                    // An ad feed with uin 0 loads its avatar from the logo URL. All others load it
                    // by uin.
                    if ((info.mCellUserInfo.getUser().uin == 0L) && (info.isAdFeeds())) {
                        holder.avatarView.loadAvatar(info.mCellUserInfo.getUser().logo);
                    } else {
                        holder.avatarView.loadAvatar(info.mCellUserInfo.getUser().uin);
                    }

                    User user = info.mCellUserInfo.getUser();
                    int rightCornerIconType = AvatarImageView.RIGHT_CORNER_TYPE_DEFAULT;
                    // vipShowType 4 or 8 selects the VIP corner icon.
                    if ((user.vipShowType == 4) || (user.vipShowType == 8)) {
                        rightCornerIconType = AvatarImageView.RIGHT_CORNER_TYPE_VIP;
                    }

                    String iconUrl = null;
                    // The medal icon is used only for non-ad feeds. A null URL is passed
                    // otherwise, which replaces any icon left from the recycled row.
                    if ((!info.isAdFeeds()) && (user.famousSpaceMedal != null)) {
                        iconUrl = user.famousSpaceMedal.picUrl;
                    }
                    holder.avatarView.setRightCornerIcon(iconUrl, rightCornerIconType);

                    nickName = user.nickName;

                    holder.textView.setRichText(nickName);
                }

                holder.textView.setMaxWidth(maxCellWidth);

                // Ad feeds get an ad label instead of a time. The exception is a brand UGC ad
                // whose ugckey equals mBrandUgcKey, which falls through to the time branch. Gdt ad
                // holders hide the date view entirely.
                if ((info.isAdFeeds()) && ((!info.isBrandUgcAdvFeeds())
                        || (!mBrandUgcKey.equals(info.mFeedCommInfo.ugckey)))) {
                    if (isGdtAdHolder(holder)) {
                        holder.dateView.setVisibility(8);
                    } else {
                        String text = QzoneConfig.getInstance()
                                .getConfig("QZoneTextSetting", "TextViewAD", "广告");

                        // The configured label text is overridden by the header's leftTitle when
                        // that is non-empty.
                        if ((info.mCellRecommHeader != null)
                                && (!MentionTextUtils.isEmpty(info.mCellRecommHeader.leftTitle))) {
                            text = info.mCellRecommHeader.leftTitle;
                        }
                        holder.dateView.setText(text);
                        holder.dateView.setVisibility(0);
                    }
                } else if (info.mFeedCommInfo != null) {
                    if (info.mFeedCommInfo.getTime() != 0L) {
                        String tipsStr = DateUtil.formatTime(info.mFeedCommInfo.getTime());
                        holder.dateView.setText(tipsStr);
                        holder.dateView.setVisibility(0);
                    } else {
                        // A time of 0 hides the date but keeps its space.
                        holder.dateView.setVisibility(4);
                    }
                }

                // This runs after the branches above and overrides them: a brand UGC ad at advPos
                // 9 never shows a date.
                if ((info != null) && (info.isBrandUgcAdvFeeds())
                        && (info.mCellRecommAction.advPos == 9)) {
                    holder.dateView.setVisibility(8);
                }

                holder.avatarView.setOnClickListener(this);
                holder.textView.setOnClickListener(this);

                if ((info.mCellUserInfo != null) && (info.mCellUserInfo.getUser() != null)
                        && (info.mCellUserInfo.getUser().tagInfos != null)
                        && (info.mCellUserInfo.getUser().tagInfos.size() > 0)) {
                    // The tag panel is created only when a scene-3 tag is present. Once it exists,
                    // it is shown for any non-empty tag list.
                    if ((hasTagOfScene(info.mCellUserInfo.getUser().tagInfos, 3))
                            && (holder.footerHolder == null)) {
                        createTagPanel(holder);
                    }
                    if (holder.footerHolder != null) {
                        holder.footerHolder.bindData(info, position);
                        holder.footerHolder.show();
                    }
                } else if (holder.footerHolder != null) {
                    holder.footerHolder.hide();
                }

                // The video view is created anew on each bind. Every listener and helper below
                // must therefore be attached again, even though the helper objects themselves are
                // cached on the holder.
                holder.videoView = createVideoView(holder);

                if (holder.infoLayout != null) {
                    ViewGroup.LayoutParams layoutParams = holder.infoLayout.getLayoutParams();
                    // The width is set to match the parent and the height to wrap content.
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

                VideoInfo videoInfo = info.mCellVideoInfo;

                if ((videoInfo != null) && (videoInfo.coverUrl != null)) {
                    // An empty main video URL is replaced by highBrUrl. A null videoUrl is left
                    // untouched. This changes the shared model object, not a copy made for this
                    // row.
                    if ((videoInfo.videoUrl != null) && (TextUtils.isEmpty(videoInfo.videoUrl.url))) {
                        videoInfo.videoUrl = videoInfo.highBrUrl;
                    }

                    VideoPlayInfo videoPlayInfo = VideoRecommendInfo.convertToVideoPlayInfo(info);

                    // Ad rows pass their adapter position as adv_pos. Other rows get the
                    // description line limit instead, where -1 is the default from mDescLineNum.
                    if ((info.isAdFeeds()) || (info.isBrandUgcAdvFeeds())) {
                        videoPlayInfo.adv_pos = position;
                    } else {
                        videoPlayInfo.videoDescLineNum = mDescLineNum;
                    }

                    holder.videoView.setVideoPlayInfo(videoPlayInfo);
                    if (holder.playInfoListener == null) {
                        holder.playInfoListener = createPlayInfoListener(holder);
                    }
                    // The listener is set on the shared feed video manager on every bind, not per
                    // view.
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
                            // With mDisableSecondPaster set, paster type 2 is switched off for
                            // this row.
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

                // The paster state is refreshed only when the sort order includes type 1.
                if ((holder.pasterHolder != null) && (holder.pasterHolder.shouldPlayType(1))) {
                    updatePasterState(holder);
                }

                // Plain ads hide the like, comment and forward counters. Brand UGC ads show them
                // like normal feeds.
                if ((info.isAdFeeds()) && (!info.isBrandUgcAdvFeeds())) {
                    holder.footLayout.setVisibility(8);
                    holder.nameView.setVisibility(8);
                    holder.countView.setVisibility(8);
                    holder.tagView.setVisibility(8);
                } else {
                    holder.footLayout.setVisibility(0);

                    if (info.mCellLikeInfo != null) {
                        // A zero count hides its label. A non-zero one is shown as a one-character
                        // prefix followed by the formatted count.
                        if (info.mCellLikeInfo.likeNum != 0) {
                            holder.nameView.setText("赞"
                                    + formatCount(info.mCellLikeInfo.likeNum, false));
                            holder.nameView.setVisibility(0);
                        } else {
                            holder.nameView.setVisibility(8);
                        }

                        holder.coverImage.setSelected(info.mCellLikeInfo.isLiked);
                        holder.durationView.setText(info.mCellLikeInfo.isLiked ? "已赞" : "赞");
                    } else {
                        holder.nameView.setVisibility(8);

                        holder.coverImage.setSelected(false);
                        holder.durationView.setText("赞");
                    }

                    if (info.mCellCommentInfo != null) {
                        if (info.mCellCommentInfo.realCount != 0) {
                            holder.countView.setText("评"
                                    + formatCount(info.mCellCommentInfo.realCount, false));
                            holder.countView.setVisibility(0);
                        } else {
                            holder.countView.setVisibility(8);
                        }
                    } else {
                        holder.countView.setVisibility(8);
                    }

                    if (info.mCellForwardListInfo != null) {
                        if (info.mCellForwardListInfo.num != 0) {
                            holder.tagView.setText("转"
                                    + formatCount(info.mCellForwardListInfo.num, false));
                            holder.tagView.setVisibility(0);
                        } else {
                            holder.tagView.setVisibility(8);
                        }
                    } else {
                        holder.tagView.setVisibility(8);
                    }

                }

                // There are three card variants. Brand UGC with a bottom recommend, or a window
                // ad, uses margins from dimension resources. The weishi and magic types use zero
                // margins. Margins are set on every bind because the layout params come from a
                // recycled view.
                if (((info.mCellBottomRecomm != null) && (info.isBrandUgcAdvFeeds()))
                        || (info.isWindowAd())) {
                    holder.cardView.setVisibility(0);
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
                    holder.cardView.setVisibility(0);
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
                    // This report and the magic one below fire on every bind, so scrolling an item
                    // back into view reports it again.
                    reportVideoListShow();
                } else if ((info.mCellBottomRecomm != null)
                        && (info.mCellBottomRecomm.anonymity == CellBottomRecomm.TYPE_MAGIC)) {
                    holder.cardView.setVisibility(0);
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
                            1, ReportHelper.get("qzone_for_report").getReportValue());
                    // The row position goes into reserves3 as a decimal string, e.g. position 7
                    // gives "7".
                    report.reserves3 = Integer.toString(position);
                    LpReportManager.getInstance().reportToDC00321(report, false, false);
                } else {
                    holder.cardView.setVisibility(8);
                }

                // mFeedCommInfo is dereferenced without a null check here, unlike in the date
                // branch above.
                int operateMask = info.mFeedCommInfo.operatemask;

                boolean isEnableLikeFlag = hasOperateFlag(operateMask, 0);

                boolean isShareFlag = hasOperateFlag(operateMask, 3);
                boolean isCommentFlag = hasOperateFlag(operateMask, 1);
                boolean isAccessRightFlag = false || hasOperateFlag(operateMask, 2);
                boolean isInsponsorViewFlag = hasOperateFlag(operateMask, 27);

                boolean isFeedCommentRedPocketFlag = info.mFeedCommInfo.isFeedCommentRedPocket();

                boolean isShowFeedCommentRedPocketFlag = info.mFeedCommInfo.isFeedCommentRedPocketEnable();

                boolean isShowOperationMask2Flag = hasOperateFlag(
                        info.mFeedCommInfo.operatemask2, 3);

                holder.coverImage.setEnabled(isEnableLikeFlag);

                holder.durationView.setEnabled(isEnableLikeFlag);

                holder.muteLayout.setEnabled(isEnableLikeFlag);

                // When the footer is turned off, moreIcon becomes INVISIBLE rather than GONE, so
                // it still takes up its space.
                if (isShowOperationMask2Flag) {
                    holder.footerLayout.setVisibility(0);
                    holder.moreIcon.setVisibility(0);

                    // The more, comment and header controls are enabled when either the comment
                    // flag or the access right flag is set.
                    holder.moreIcon.setEnabled(((isCommentFlag) || (isAccessRightFlag)));

                    holder.headerView.setEnabled(((isCommentFlag) || (isAccessRightFlag)));

                    holder.footerLayout.setEnabled(((isCommentFlag) || (isAccessRightFlag)));
                } else {
                    holder.footerLayout.setVisibility(8);
                    holder.moreIcon.setVisibility(4);
                }

                boolean isAdFlag = (info.isAdFeeds()) && (!info.isBrandUgcAdvFeeds());

                holder.likeIcon.setEnabled(!isAdFlag);
                holder.playCountView.setEnabled(!isAdFlag);
                holder.playLayout.setEnabled(!isAdFlag);

                holder.commentIcon.setEnabled(((isCommentFlag) || (isAccessRightFlag)));
                holder.muteView.setEnabled(((isCommentFlag) || (isAccessRightFlag)));

                holder.headerLayout.setEnabled(((isCommentFlag) || (isAccessRightFlag)));

                // The action layout is hidden when (muted or operatemask is 0) and (unmuted or no
                // custom drop list). So an unmuted item shows it only when operatemask is
                // non-zero, and a muted item shows it only when it has a custom drop list.
                if (((videoItem.isMuted) || (operateMask == 0)) && ((!videoItem.isMuted)
                        || (!info.hasCustomDropList()))) {
                    holder.actionLayout.setVisibility(8);
                } else {
                    holder.actionLayout.setVisibility(0);
                    // New params are built for each bind: 39x37 dp, aligned to the parent's right
                    // and centered vertically.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                            DisplayUtils.dpToPx(39.0F), DisplayUtils.dpToPx(37.0F));
                    lp.addRule(11);
                    lp.addRule(15, -1);
                    holder.actionLayout.setLayoutParams(lp);
                }
                updateOperateLayout(holder);

                if ((info.mCellSummary != null)
                        && (!TextUtils.isEmpty(info.mCellSummary.summary))) {
                    if (info.isAdFeeds()) {
                        holder.adLabelView.setVisibility(0);
                    } else {
                        holder.adLabelView.setVisibility(8);
                    }

                    // One leading full-width colon is stripped. Since the model itself is changed,
                    // a later bind finds nothing left to strip.
                    if (info.mCellSummary.summary.startsWith("：")) {
                        info.mCellSummary.summary = info.mCellSummary.summary.replaceFirst("：",
                                "");
                    }

                    holder.contentView.setRichText(info.mCellSummary.summary);

                    if (info.isBrandUgcAdvFeeds()) {
                        holder.contentView.setTextColorLink(BaseApplication.getContext().getResources().getColor(2131558792));
                    }

                    updateTextLayout(holder);
                } else {
                    // The text is cleared so a recycled holder does not show the summary of its
                    // previous item.
                    holder.contentView.setRichText("");
                    holder.adLabelView.setVisibility(8);
                }

                updateBadgeVisibility(holder);
            } else {
                // With no info, only the bottom layout is hidden. The steps below still run for
                // this holder.
                holder.bottomLayout.setVisibility(8);
            }

            if (holder.bubbleTimer == null) {
                holder.bubbleTimer = createSpringInstance(holder);
            }

            // The value is 0.95f widened to double, so items rest at 95% scale.
            holder.bubbleTimer.setScaleX(0.949999988079071D);
            holder.bubbleTimer.setScaleY(0.949999988079071D);

            updateItemHeight(holder, false, -1);

            updateItemAlpha(holder);

            // The post runs after the current layout pass, once the row has been measured.
            holder.rootView.post(new VideoRecommendPostTask(this, holder));

            // The banner below the video shows only when the action area is not hidden and there
            // is no tips icon URL. Otherwise extraLayout is hidden.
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
                holder.videoView.onFeedVideoElementClickListener = new RecommendClickHandler(this);
            }
            setExtendedAnimationData(holder, info, position);

            if ((holder != null) && (holder.animationView != null)) {
                holder.animationView.setVisibility(8);
                holder.animationView.reset();
            }
            if (holder.seekListener == null) {
                holder.seekListener = createSeekListener(holder);
            }
            if (holder.videoView != null) {
                holder.videoView.setSeekBarChangeListener(holder.seekListener);
            }
            if (holder.negativeFeedbackView == null) {
                // Created once per holder and added as the first child of bottomLayout. Later
                // binds reuse it.
                holder.negativeFeedbackView = new NegativeFeedbackFeedView(context);

                holder.bottomLayout.addView(holder.negativeFeedbackView,0);
            }
            // isReported is consumed here. It is cleared as soon as the negative feedback view is
            // shown, so the next bind of the same item hides the view again.
            if (holder.videoItem.isReported) {
                holder.videoItem.isReported = false;
                holder.negativeFeedbackView.setVisibility(0);
                BusinessFeedData feed = BusinessFeedData
                        .createBusinessFeedData(holder.videoItem.videoInfo);
                holder.negativeFeedbackView.setData(feed, 2);
            } else {
                holder.negativeFeedbackView.setVisibility(8);
            }

            // The placeholder and gif views are tagged only for items with a corner ad.
            if ((holder != null) && (holder.videoItem != null)
                    && (holder.videoItem.videoInfo != null) && (holder.videoItem.videoInfo.mCellCornerAdv != null)
                    && (holder.placeholderImage != null)) {
                holder.placeholderImage.setTag(2131427586, Integer.valueOf(position));
                holder.gifView.setTag(2131427586, Integer.valueOf(position));
            }

            updateDanmakuSwitchView(holder);
        }
    }
}
