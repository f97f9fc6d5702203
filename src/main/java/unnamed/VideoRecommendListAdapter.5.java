package unnamed;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.widget.FeedVideoPasterDropdownAdvBanner;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.model.YYTag;
import com.syteria.widget.AsyncImageView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.gdt.tangram.ad.qzone.AdClickData$Builder;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManagerUtils$ChangeSurfaceResult;
import com.tencent.mobileqq.qzoneplayer.video.DanmakuContainer;
import com.tencent.mobileqq.qzoneplayer.video.OperationContainer;
import com.tencent.mobileqq.qzoneplayer.video.TipFloatContainer;
import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView;

import common.config.service.QzoneConfig;
import cooperation.qzone.util.QZLog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

// Adapter of the video recommend list: binds recommend items to their views, sizes and
// animates their containers, and handles their clicks.
public class VideoRecommendListAdapter extends BaseAdapter implements View.OnClickListener {
    private static final String TAG = "QzoneVideoRecommendListAdapter";
    private static final String REPORT_TAG = "qzone_for_report";
    /**
     * Static, so shared by every adapter instance.
     */
    public static HashMap brandUgcAdvInfoMap = new HashMap();
    /**
     * Computed once at class load as screen width minus 96 dp. For example, 1080 px at density 3
     * gives 1080 - 288 = 792 px.
     */
    public static int maxTextWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(96.0F);
    private static VideoCallback videoCallback = new AdapterVideoCallback();
    protected int bottomPadding;
    protected int cellWidth;
    public Context context;
    public VideoRecommendViewHolder currentHolder;
    public int currentPosition;
    protected int itemHeight;
    protected Rect itemRect;
    protected int listHeight;
    protected int loadedCount;
    public VideoRecommendViewHost adapterCallback;
    BusinessFeedData feedData;
    private DanmakuDataPool feedDanmakuLoader;
    public VideoRecommendViewHolder fullScreenHolder;
    private BaseVideoManagerUtils$ChangeSurfaceResult changeResult;
    private boolean clickDisabled = false;
    private View.OnClickListener clickListener;
    /**
     * Read from config at construction, with 1000 used when no value is set.
     */
    public int autoScrollDelay = QzoneConfig.getInstance().getConfig("QZVideo", "AutoScrollToNextVideoDelayTime", 1000);
    List dataList = new ArrayList();
    protected boolean isPaused = false;
    protected boolean dataReady = false;
    public int expandedPosition;
    /**
     * Only a non-null tag with the given scene and displaytype 0 counts. A null or empty list
     * gives false.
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
     * The button is 28 dp high and vertically centred, 77 dp wide when followed and 60 dp
     * otherwise. It sits left of a visible actionLayout with no margin, or else at the parent's
     * right edge with a 12 dp margin.
     */
    private void updateFollowButtonLayout(VideoRecommendViewHolder holder, Boolean follow) {
        int btnWidth;
        if (follow.booleanValue()) {
            btnWidth = DisplayUtils.dpToPx(77.0F);
        } else {
            btnWidth = DisplayUtils.dpToPx(60.0F);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(btnWidth, DisplayUtils.dpToPx(28.0F));
        lp.addRule(15, -1);
        if (holder.actionLayout.getVisibility() == 0) {
            lp.addRule(0, holder.actionLayout.getId());
            lp.setMargins(0, 0, 0, 0);
        } else {
            lp.addRule(11);
            lp.setMargins(0, 0, DisplayUtils.dpToPx(12.0F), 0);
        }
        holder.followButton.setLayoutParams(lp);
    }

    private void bindFollowState(VideoRecommendInfo info, VideoRecommendViewHolder holder) {
        BusinessFeedData.createBusinessFeedData(info);
        // A missing mCellUserInfo shows the not-followed state. A present one must return a
        // non-null user.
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

    private static boolean isVideoViewReady(VideoRecommendViewHolder holder) {
        return holder != null && holder.videoView != null && holder.videoView.isReady();
    }

    private static boolean isAdvDataReady(VideoRecommendViewHolder holder) {
        // Paster data counts as ready only while the holder is expanded.
        return holder != null && holder.fullPaster != null && holder.isExpanded;
    }

    /**
     * Returns false for a null holder, item or info. mFeedCommInfo itself is read unchecked, and
     * every call logs the result.
     */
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
     * Both branches rebuild the avatar slot with a new 57 dp image with 10 dp corners.
     * removeAllViews runs first so a rebind does not stack avatars. holder.animationView is set
     * only when the video view yields an animation view.
     */
    private void setExtendedAnimationData(VideoRecommendViewHolder holder, VideoRecommendInfo videoInfo, int position) {
        if (holder != null) {
            if (videoInfo != null) {
                VideoExtendedAnimationView animationView = getExtendedAnimationView(holder.videoView);
                if (animationView != null) {
                    AsyncImageView avatarImage = new AsyncImageView(this.context);
                    if (isFromWeshi(holder)) {
                        QZLog.i(TAG, 1, "setExtendedAnimationData() \u6765\u81ea\u5fae\u89c6\u540c\u6b65");
                        if (!(videoInfo.mCellUserInfo == null || videoInfo.mCellUserInfo.getUser() == null)) {
                            QZLog.i(TAG, 1, "userino: " + videoInfo.mCellUserInfo.getUser().toString());
                        }
                        // Weishi-synced feeds use a fixed name, the tips icon as avatar and a
                        // download listener, whatever the user info holds.
                        animationView.setTv_user_name("\u5fae\u89c6");
                        if (videoInfo.mCellRecommAction != null) {
                            avatarImage.setAsyncImage(videoInfo.mCellRecommAction.tipsIconUrl);
                        }
                        LinearLayout mExtendAvatarLayout = animationView.a();
                        ViewGroup.LayoutParams layoutParams = mExtendAvatarLayout.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.width = ScreenDensityUtils.dpToPx(57.0F);
                            layoutParams.height = ScreenDensityUtils.dpToPx(57.0F);
                        }
                        mExtendAvatarLayout.removeAllViews();
                        mExtendAvatarLayout.addView((View) avatarImage, layoutParams);
                        avatarImage.setCornerRadius((float) ScreenDensityUtils.dpToPx(10.0F));
                        if (videoInfo.mCellOperationInfo != null) {
                            animationView.setBtn_jump_to_target(DownloadTextHelper.getInstance().getButtonText(videoInfo.mCellOperationInfo.downloadUrl));
                        }
                        // The wave button countdown is 3 seconds in both branches. The countdown
                        // comes from advDelayTime only when video info exists.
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
                            layoutParams.width = ScreenDensityUtils.dpToPx(57.0F);
                            layoutParams.height = ScreenDensityUtils.dpToPx(57.0F);
                        }
                        mExtendAvatarLayout.removeAllViews();
                        mExtendAvatarLayout.addView((View) avatarImage, layoutParams);
                        avatarImage.setCornerRadius((float) ScreenDensityUtils.dpToPx(10.0F));
                        // Button text precedence is explicit buttonText, then the app-ad text,
                        // then the default. An installed app then overrides it with
                        // installed_buttontxt or the fixed fallback.
                        if (videoInfo.mCellRecommAction != null && !TextUtils.isEmpty(videoInfo.mCellRecommAction.buttonText)) {
                            animationView.setBtn_jump_to_target(videoInfo.mCellRecommAction.buttonText);
                        } else if (videoInfo.mFeedCommInfo.isAppAdvFeed()) {
                            animationView.setBtn_jump_to_target("\u4e0b\u8f7d");
                        } else {
                            animationView.setBtn_jump_to_target("\u53bb\u770b\u770b");
                        }
                        // App ad feeds must carry mCellOperationInfo, since its appid is read
                        // unchecked.
                        if (videoInfo.mFeedCommInfo.isAppAdvFeed()
                                && AppForegroundUtil.isAppInstalled(BaseApplicationImpl.getContext(), videoInfo.mCellOperationInfo.appid)) {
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
     * Returns the video view to WRAP_CONTENT. Each overlay container clears its dimension override
     * and fills the video view with MATCH_PARENT. The video view's layout params must be non-null.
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
            TipFloatContainer tipFloatContainer = holder.videoView.getTipFloatContainer();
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
     * This is a no-op when the banner already has the target visibility, and targets other than
     * VISIBLE and GONE are ignored. Height is read before any change, so the slide distance is the
     * laid-out height.
     */
    private static void animateBannerVisibility(FeedVideoPasterDropdownAdvBanner adv, ImageView logo, int targetVisibility) {
        if (adv != null) {
            int advHeight = adv.getHeight();
            if (adv.getVisibility() != targetVisibility) {
                if (targetVisibility == 0) {
                    // The banner slides in from one banner height above its place over 300 ms. For
                    // a 120 px banner it starts at -120 px and ends at 0.
                    TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, (float) (-advHeight), 0.0f);
                    animation.setDuration(300);
                    animation.setRepeatCount(0);
                    adv.setAnimation(animation);
                    animation.setAnimationListener(new BannerShowListener(adv));
                    animation.start();
                } else if (targetVisibility == 8) {
                    // On hide, the banner is set GONE before the upward slide starts, and the logo
                    // is passed to the end listener.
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

    private static int getAbTestValueOfHolder(VideoRecommendViewHolder holder) {
        if (!(holder == null || holder.videoItem == null || holder.videoItem.videoInfo == null)) {
            VideoRecommendInfo info = holder.videoItem.videoInfo;
            if (!(info.mFeedCommInfo == null || info.mFeedCommInfo.stMapABTest == null)) {
                // The A/B entry is looked up under key 7. Any missing link or entry yields -1, so
                // hasAbTestValue is true for any stored value.
                Integer value = (Integer) info.mFeedCommInfo.stMapABTest.get(Integer.valueOf(7));
                if (value != null) {
                    return value.intValue();
                }
            }
        }
        return -1;
    }

    public static int getAbTestValue(VideoRecommendInfo info) {
        if (!(info == null || info.mFeedCommInfo == null || info.mFeedCommInfo.stMapABTest == null)) {
            Integer value = (Integer) info.mFeedCommInfo.stMapABTest.get(Integer.valueOf(7));
            if (value != null) {
                return value.intValue();
            }
        }
        return -1;
    }

    /**
     * hasAdvBannerBelowVideo is set here when any of icon URL, remark or button text is non-empty,
     * and is never cleared here. Brand UGC ad feeds never show the extra layout.
     */
    private void updateBannerBelowVideo(VideoRecommendViewHolder holder, VideoRecommendInfo feed) {
        if (feed != null && feed.mCellRecommAction != null) {
            if (!(holder.summaryView == null || feed.mCellRecommAction.remark == null)) {
                holder.summaryView.setMaxWidth(maxTextWidth);
                holder.summaryView.setRichText(feed.mCellRecommAction.remark);
                holder.summaryView.setUseSoftLineBreak(false);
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
     * The button is reset before each bind so a reused view carries no earlier state.
     * mCellRecommAction must be non-null, since its button text is read unchecked. Empty button
     * text hides the button.
     */
    public void updateDownloadButton(VideoRecommendViewHolder holder, VideoRecommendInfo info) {
        if (holder != null && info != null && holder.actionButton != null && holder.actionButton.getPresenter() != null) {
            holder.actionButton.reset();
            if (TextUtils.isEmpty(info.mCellRecommAction.buttonText)) {
                holder.actionButton.setVisibility(8);
                return;
            }
            holder.actionButton.setVisibility(0);
            holder.actionButton.getPresenter().hidePercent();
            holder.actionButton.getPresenter().setupText(info.mCellRecommAction.installed_buttontxt, info.mCellRecommAction.buttonText);
            // An installed app gets status 5. A download ad feed starts or attaches its download.
            // Any other feed gets status 0.
            if (AppForegroundUtil.isAppInstalled(BaseApplicationImpl.getContext(), info.mCellOperationInfo.appid)) {
                holder.actionButton.getPresenter().updateDownloadStatus(5, 0);
            } else if (AdFeedUtils.isDownloadAdFeed(info.mFeedCommInfo)) {
                AppDownloadHelper.getInstance().startDownload(info.mCellOperationInfo.actionUrl, holder.actionButton);
            } else {
                holder.actionButton.getPresenter().updateDownloadStatus(0, 0);
            }
        }
    }

    public void reportExposure(VideoRecommendInfo info, int position) {
        reportItemExposure(info, position);
        // The counter grows once per call, so it counts reports rather than marking a single
        // exposure.
        info.mCellOperationInfo.hasReportExposure++;
    }

    /**
     * Null views are ignored, and the visibility is written only when it differs.
     */
    private static void setViewVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Sets the root height by item state. State 1 uses expandedPosition. State 3 uses
     * bottomPadding. State 2 uses the given height when visible and MATCH_PARENT otherwise. Any
     * other state leaves the layout untouched.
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
                // bottomPadding is recomputed before it is read, so the spacer never takes a stale
                // value.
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
     * States 1 and 3 are fully transparent. State 2 shows at 0.95, except the item at index 1
     * while dataReady is still false.
     */
    protected void updateItemAlpha(VideoRecommendViewHolder holder) {
        if (holder != null) {
            holder.rootView.getLayoutParams();
            int state = holder.videoItem.state;
            if (state == 1) {
                DisplayUtils.setViewAlpha(holder.rootView, 0.0f);
            } else if (state == 3) {
                DisplayUtils.setViewAlpha(holder.rootView, 0.0f);
            } else if (state == 2) {
                if (holder.videoItem.index == 1 && !this.dataReady) {
                    DisplayUtils.setViewAlpha(holder.rootView, 0.0f);
                } else {
                    DisplayUtils.setViewAlpha(holder.rootView, 0.95f);
                }
            }
        }
    }

    /**
     * The content is measured once with unlimited lines, and isPaused is then set so later binds
     * skip that measure. The measured line count is kept in retryCount and drives the branches
     * below.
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
                    // For brand UGC ads the title shows only when the full content would take more
                    // than one line.
                    holder.titleView.setVisibility(holder.videoItem.retryCount > 1 ? 0 : 8);
                    holder.contentView.setMaxLine(1);
                } else {
                    contentParam.width = -2;
                    holder.titleView.setVisibility(8);
                    holder.contentView.setMaxLine(2);
                }
                holder.contentView.setLayoutParams(contentParam);
            } else if (!holder.videoItem.isAutoPlayed && holder.videoItem.retryCount != 1) {
                contentParam.width = cellWidth;
                holder.contentView.setMaxLine(1);
                holder.contentView.setLayoutParams(contentParam);
                holder.titleView.setVisibility(0);
            } else {
                contentParam.width = -2;
                holder.contentView.setMaxLine(-1);
                holder.contentView.setLayoutParams(contentParam);
                holder.titleView.setVisibility(8);
            }
        }
    }

    /**
     * The divider shows only when the list holds more than 3 entries and the item is in state 2.
     */
    protected void updateBadgeVisibility(VideoRecommendViewHolder holder) {
        if (holder != null && holder.dividerLine != null) {
            if (this.dataList == null || this.dataList.size() <= 3 || holder.videoItem == null || holder.videoItem.state != 2) {
                holder.dividerLine.setVisibility(8);
            } else {
                holder.dividerLine.setVisibility(0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while ClickThrottle reports throttling, and for a null view.
        if (!ClickThrottle.isThrottled() && v != null) {
            // The item position travels as a view tag. A view without an Integer tag is ignored.
            Object posTag = v.getTag(2131427586);
            int id = v.getId();
            // A click on the banner view is dropped unless the current holder's banner offset is
            // within 0.05 of zero. The click is also dropped when there is no current holder or
            // banner.
            if (id == 2131429957 && !(this.currentHolder != null && this.currentHolder.bannerHolder != null && Math.abs(this.currentHolder.bannerHolder.getOffset() - 0.0) < 0.05d)) {
                return;
            }
            if (posTag instanceof Integer) {
                int position = ((Integer) posTag).intValue();
                VideoFeedItem recommendItem = getRecommendItem(position);
                if (recommendItem != null) {
                    // Only a click on the current holder's item, while clicks are enabled, reaches
                    // the per-view dispatch below. A click on a later or earlier item scrolls one
                    // step toward it instead. An equal index with clicks disabled does nothing.
                    if (recommendItem.videoInfo == null || this.currentHolder.videoItem == null || recommendItem.index != this.currentHolder.videoItem.index || this.clickDisabled) {
                        if (recommendItem.videoInfo != null && this.currentHolder != null && this.currentHolder.videoItem != null) {
                            if (recommendItem.index > this.currentHolder.videoItem.index) {
                                scrollToNext();
                            } else if (recommendItem.index < this.currentHolder.videoItem.index) {
                                scrollToPrevious();
                            }
                        }
                        return;
                    }
                    VideoRecommendInfo info = recommendItem.videoInfo;
                    BusinessFeedData adFeedData = BusinessFeedData.createBusinessFeedData(info);
                    int areaId = ClickAreaMapper.getAreaId(id);
                    // The ad click is reported before the id dispatch, so an id that matches no
                    // branch below is still reported.
                    FeedActionHelper.reportAdClick(new AdClickData$Builder().setContext(this.context).setFeedData(adFeedData).setView(v).setFeedIndex(position).setAreaId(areaId).create());
                    if (id == 2131432044 || id == 2131432045) {
                        GdtCornGifHelper.getInstance().handleClick(this.context, id, v, position, adFeedData, this);
                    } else if (id == 2131432054) {
                        hideAndSetIndex(v, position);
                    } else if (id == 2131432064 || id == 2131432063) {
                        onPraiseClicked(v, position, info, recommendItem);
                    } else if (id == 2131432061 || id == 2131432060) {
                        onCommentClicked(v, position, info, recommendItem);
                    } else if (id == 2131432070 || id == 2131432069) {
                        onDislikeClicked(v, position, info, recommendItem);
                    } else if (id == 2131432039) {
                        onFollowClicked(v, position, info, recommendItem);
                    } else if (id == 2131432040) {
                        onAdActionClicked(v, position, info, recommendItem, adFeedData);
                    } else if (id == 2131432036 || id == 2131432037) {
                        onUserClicked(v, id, position, info, recommendItem);
                    } else if (id == 2131428457 || id == 2131432034 || id == 2131432055) {
                        onContentClicked(v, position, info, adFeedData);
                    } else if (id == 2131432053) {
                        onSummaryClicked(v, position, info);
                    } else if (id == 2131432048) {
                        onBannerIconClicked(v, position, info);
                    } else if (id == 2131432050) {
                        onBannerTextClicked(v, position, info);
                    } else if (id == 2131432049) {
                        onRecommendActionType(v, position, info);
                    } else if (id == 2131432076 || id == 2131432077 || id == 2131432078) {
                        this.adapterCallback.onItemAreaClick(v, info, position);
                    } else if (id == 2131432047 && info.mCellBottomRecomm != null && (info.mCellBottomRecomm.anonymity == CellBottomRecomm.TYPE_ADV || info.mCellBottomRecomm.anonymity == CellBottomRecomm.TYPE_MAGIC || info.mCellBottomRecomm.anonymity == CellBottomRecomm.TYPE_WEISHI)) {
                        this.adapterCallback.onBottomRecommClick(info, v, position);
                    } else if (id == 2131432067 || id == 2131432066) {
                        onShareClicked(position, info, recommendItem);
                    }
                }
            }
        }
    }

    /**
     * The clicked view is hidden before the item layout at position is reset.
     */
    private void hideAndSetIndex(View view, int position) {
        view.setVisibility(8);
        resetItemLayout(position);
    }
}
