/*
 * A feed section that inflates the content layout and passes feed data, list position and click
 * listeners to its child views. Those children are a left thumbnail, a content view, a touch-flip
 * ad image, a passive ad view, an audio bubble and two video views. Callers fill fields through
 * the setters (pictures, audio, video key and info, photo mode, feed data); refreshContent then
 * decides which children are shown, binds each one and asks for layout. findAutoPlayIndex picks
 * the first auto-play video among the pictures shown, and its flag decides whether
 * bindMultiPicVideo binds the second video view. reset clears per-feed state so the section can be
 * reused; recycle and onPause release or pause child resources.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syteria.R;
import com.syteria.adapter.feedcomponent.DataPreCalculateHelper;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.AudioInfo;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLeftThumb;
import com.syteria.proxy.feedcomponent.model.CellQbossPsvAdv;
import com.syteria.proxy.feedcomponent.model.ClickedPicture;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.AdvButtonAnimationListener;
import unnamed.AudioMediaPlayer;

public class FeedContent extends FeedViewSection implements View.OnClickListener, RecycleableWrapper {

    /**
     * Static access to the instance's private handler, which posts to the main looper, so anything
     * posted through it runs on the UI thread.
     */
    public static Handler getHandler(FeedContent c) {
        return c.mainHandler;
    }

    /**
     * These are read once when the class loads, so every instance shares them; baseMargin becomes
     * each instance's marginTop in initSizes.
     */
    protected static final int maxPicSize = FeedResources.getDimensionPixelSize(275);
    protected static final int maxContentHeight = FeedResources.getInteger(820);
    protected static final int baseMargin = (int) FeedResources.getDimension(277);

    /**
     * The defaults are set before initSizes, so anything initSizes or onSetup reads already sees
     * them.
     */
    public FeedContent(Context context, FeedView parent) {
        super(context, parent);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        defaultWidth = 200;
        defaultHeight = 200;
        uniKeyPrefix = "";
        hasAutoPlayVideo = false;
        initSizes();
    }

    /**
     * Only the left thumbnail and the main video take the transparency; the other children keep
     * theirs.
     */
    public void applyTransparency(int trans) {
        if (leftThumbView != null) {
            leftThumbView.setTrans(trans);
        }
        if (videoView != null) {
            videoView.setTrans(trans);
        }
    }

    /**
     * scale and screenWidth are static, so each new instance overwrites the values all instances
     * share. smallPadding is 2 px times the font scale, truncated: at scale 1.5 it is 3 px.
     * onSetup runs last so it sees every size already set.
     */
    protected void initSizes() {
        scale = FeedGlobalEnv.getInstance().getFontScale();
        screenWidth = FeedGlobalEnv.getInstance().getScreenWidth();
        thumbWidth = FeedResources.getDimensionPixelSize(274);
        thumbHeight = FeedResources.getDimensionPixelSize(275);
        smallPadding = (int) (2 * scale);
        marginTop = baseMargin;
        onSetup();
    }

    /**
     * Empty hook called at the end of initSizes, after all sizes are set.
     */
    void onSetup() {
    }

    /**
     * With no listener, or with a null tag, the click is ignored. A non-null tag must be a
     * FeedContent$FeedImageTagData, or the cast throws. The reported PHOTO click carries the feed
     * position, the tagged picture index and clickFlag.
     */
    @Override
    public void onClick(View v) {
        if (elementClickListener == null)
            return;
        FeedContent$FeedImageTagData tag = (FeedContent$FeedImageTagData) v.getTag();
        if (tag != null) {
            elementClickListener.onElementClick(v, FeedElement.PHOTO, feedPosition,
                    new ClickedPicture(feedPosition, tag.pictureIndex, clickFlag));
        }
    }

    public void setPictureInfos(FeedPictureInfo[] pictureInfos) {
        this.pictureInfos = pictureInfos;
    }

    public void setAudioInfos(ArrayList audioInfos) {
        this.audioInfos = audioInfos;
    }

    public void setVideoInfo(String videoKey, VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        this.videoKey = videoKey;
    }

    /**
     * leftThumbView is used without a null check, so bindViews must have run first. Photo mode 3
     * later hides the main video and the multi-picture video unless the feed is a biz-recommend
     * feed.
     */
    public void setPhotoMode(int photoMode) {
        this.photoMode = photoMode;
        leftThumbView.setPhotoMode(photoMode);
    }

    public void setFriendFeed(boolean isFriendFeed) {
        this.isFriendFeed = isFriendFeed;
    }

    public void setUniKeyPrefix(String uniKeyPrefix) {
        this.uniKeyPrefix = uniKeyPrefix;
    }

    /**
     * A null feed leaves isBizRecom at its previous value.
     */
    public void setFeedData(BusinessFeedData feedData) {
        this.feedData = feedData;
        if (null != this.feedData) {
            isBizRecom = this.feedData.getFeedCommInfo().isBizRecomFeeds();
        }
    }

    public BusinessFeedData getFeedData() {
        return feedData;
    }

    /**
     * The biz-recommend flag and the feed passed to the thumbnail come from the current feedData,
     * so setFeedData must be called before this.
     */
    public void setLeftThumb(CellLeftThumb thumb) {
        leftThumbView.setLeftThumbData(thumb, this.feedData != null && this.feedData.getFeedCommInfo().isBizRecomFeeds());
        leftThumbView.setFeedData(feedData);

        // The accessibility text is built as "nick: title, summary", skipping any empty part.
        if (FeedEnv.getInstance().isAccessibilityEnabled() && thumb != null) {
            StringBuilder sb = new StringBuilder();
            if (thumb.getUser() != null && !TextUtils.isEmpty(thumb.getUser().nickName))
                sb.append(thumb.getUser().nickName + ": ");
            if (!TextUtils.isEmpty(thumb.getTitle()))
                sb.append(thumb.getTitle() + ", ");
            if (!TextUtils.isEmpty(thumb.getSummary()))
                sb.append(thumb.getSummary());

            // This removes "uin:" followed by 6 to 11 digits with no leading zero, every "nick:"
            // marker and all angle brackets: "uin:1234567 nick:Al <b>" becomes " Al b".
            String desc = sb.toString().replaceAll("uin:[1-9][0-9]{5,10}|nick:|<|>", "");
            desc = FeedEnv.getInstance().toAccessibilityText(desc);

            // An empty result leaves the thumbnail's earlier description in place.
            if (!TextUtils.isEmpty(desc))
                leftThumbView.setContentDescription(desc);
        }
    }

    public void setLeftThumbPicture(FeedPictureInfo pic) {
        leftThumbView.setLeftThumbPictureInfo(pic);
    }

    /**
     * The passive ad view may be absent from the layout, so each Psv setter does nothing when it
     * is null.
     */
    public void setPsvAdv(CellQbossPsvAdv cellQbossAdv) {
        if (psvAdvView != null) {
            psvAdvView.setmQbossPsvAdvData(cellQbossAdv);
        }
    }

    public void setPsvThumb(FeedPictureInfo pic) {
        if (psvAdvView != null) {
        	 // The current feedData is pushed along with the thumbnail, so setFeedData should come
        	 // before this call.
        	 psvAdvView.setBusinessFeedData(feedData);
            psvAdvView.setLeftThumbPictureInfo(pic);
        }
    }

    public void setPsvBackground(FeedPictureInfo pic) {
        if (psvAdvView != null) {
            psvAdvView.setQbossPsvAdvBackgdPictureInfo(pic);
        }
    }

    public void setPsvFloat(FeedPictureInfo pic) {
        if (psvAdvView != null) {
            psvAdvView.setFloatPictureInfo(pic);
        }
    }

    /**
     * Clears the per-feed state before the section is reused. audioInfos, videoKey, uniKeyPrefix,
     * isFriendFeed and isBizRecom keep their values until they are set again.
     */
    public void reset() {
        videoInfo = null;
        isPassive = false;
        feedData = null;
        pictureInfos = null;
        photoMode = 0;
        leftThumbView.reset();
        if (psvAdvView != null) psvAdvView.clear();
        contentView.clearAreas();
        if (flipImageView != null)
            flipImageView.reset();
    }

    /**
     * Releases child resources; both video views are released and any audio bubble playback is
     * stopped.
     */
    @Override
    public void recycle() {
        contentView.recycle();
        leftThumbView.recycle();
        if (flipImageView != null)
            flipImageView.recycle();
        if (psvAdvView != null)
            psvAdvView.recycle();
        if (videoView != null)
            videoView.release();
        if (secondVideoView != null)
            secondVideoView.release();
        if (audioBubble != null)
            audioBubble.stopPlay();
    }

    /**
     * Unlike recycle, this only pauses the video views, so they can resume; the content view's
     * resources are released.
     */
    public void onPause() {
        contentView.releaseResources();
        if (videoView != null)
            videoView.onPause();
        if (secondVideoView != null)
            secondVideoView.onPause();
    }

    public void setHideSummary(boolean hideSummary) {
        contentView.setHideSummary(hideSummary);
    }

    public void setIsPassive(boolean isPassive) {
        this.isPassive = isPassive;
        leftThumbView.setIsPassive(isPassive);
    }

    /**
     * These are static and shared by all instances; each constructor's initSizes call rewrites
     * them.
     */
    static float scale;
    static int screenWidth;
    /**
     * The handler is bound to the main looper, whatever thread builds the section.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    protected int thumbWidth;
    protected int thumbHeight;
    protected int smallPadding;
    int marginTop;

    protected boolean isFriendFeed;
    protected boolean isPassive;
    protected boolean isBizRecom;
    protected int photoMode;
    public BusinessFeedData feedData;
    protected int defaultWidth;
    protected int defaultHeight;
    protected FeedContentView contentView;
    protected RelativeLayout contentLayout;
    VideoInfo videoInfo;
    FeedPictureInfo[] pictureInfos;
    ArrayList audioInfos;
    protected LeftThumbView leftThumbView;
    protected QbossPsvAdvView psvAdvView;
    protected TouchFlipImageView flipImageView;
    protected AudioFeedBubble audioBubble;
    protected FeedVideoView videoView;
    protected FeedVideoView secondVideoView;
    String videoKey;
    /**
     * Added to the flip view's top, less AreaManager.edgeMargin, to give its top padding in
     * refreshContent.
     */
    static final int flipOffset = FeedResources.getDimensionPixelSize(288);
    protected String uniKeyPrefix;
    /**
     * Passed along inside the ClickedPicture that onClick reports.
     */
    protected boolean clickFlag;
    /**
     * Set only by findAutoPlayIndex and read through isAutoPlayVideo, so it reflects the last
     * scan.
     */
    private boolean hasAutoPlayVideo;

    public static boolean isWithinBounds(int x, int y) {
        return FeedUIHelper.isWithinBounds(x, y);
    }

    /**
     * Children missing from the inflated layout come back null, which is why later code
     * null-checks the flip, passive ad and video views. contentView, leftThumbView and videoView
     * are used without checks, so the layout must provide them.
     */
    @Override
    protected void bindViews(FeedView feedView) {
        View.inflate(feedView.getContext(), R.layout.feed_content, feedView);
        leftThumbView = (LeftThumbView) feedView.findViewById(FeedResources.getViewId(2193));
        flipImageView = (TouchFlipImageView) feedView.findViewById(FeedResources.getViewId(2615));
        psvAdvView = (QbossPsvAdvView) feedView.findViewById(FeedResources.getViewId(2624));
        contentView = (FeedContentView) feedView.findViewById(FeedResources.getViewId(2195));
        audioBubble = (AudioFeedBubble) feedView.findViewById(FeedResources.getViewId(2196));
        videoView = (FeedVideoView) feedView.findViewById(FeedResources.getViewId(2204));
        videoView.setAdvButtonAnimationListener(new AdvButtonAnimationListener(this));
        secondVideoView = (FeedVideoView) feedView.findViewById(FeedResources.getViewId(2602));
        contentLayout = (RelativeLayout) feedView.findViewById(FeedResources.getViewId(2603));
    }

    /**
     * The listener goes to the base class and to every child the layout actually contains.
     */
    @Override
    public void setOnFeedElementClickListener(OnFeedElementClickListener listener) {
        super.setOnFeedElementClickListener(listener);
        contentView.setOnFeedElementClickListener(listener);
        leftThumbView.setOnElementClickListener(listener);

        if (flipImageView != null)
            flipImageView.setOnElementClickListener(listener);
        if (psvAdvView != null)
            psvAdvView.setOnElementClickListener(listener);
        if (videoView != null)
            videoView.setOnFeedElementClickListener(listener);
        if (secondVideoView != null)
            secondVideoView.setOnFeedElementClickListener(listener);
    }

    @Override
    public void setFeedPosition(int position) {
        super.setFeedPosition(position);
        // The content view and both video views also get the parent feed view's
        // positionInContainer; the other children get only the feed position.
        contentView.setFeedPos(position, feedView.positionInContainer);
        leftThumbView.setFeedPos(position);
        if (flipImageView != null)
            flipImageView.setFeedPos(position);
        if (psvAdvView != null)
            psvAdvView.setFeedPos(position);
        if (videoView != null)
            videoView.setFeedPos(position, feedView.positionInContainer);
        if (secondVideoView != null)
            secondVideoView.setFeedPos(position, feedView.positionInContainer);
    }

    public int getContentBottom() {
        return contentView.getBottom();
    }

    @Override
    protected void refreshContent() {

        // Any bit set in mask 0xc00 (bits 10 and 11) of feedsAttr marks the feed as hasFeedAd.
        // That hides the content view, the content layout and the second video, and skips all
        // content binding below.
        boolean hasFeedAd = false;
        if (feedData != null) {
            if ((feedData.getFeedCommInfo().feedsAttr & 0xc00) != 0)
                hasFeedAd = true;
        }
        if (hasFeedAd) {
            hideView(contentView);
            hideView(contentLayout);
            hideView(secondVideoView);
        } else {
            showView(contentView);
            showView(contentLayout);
        }

        if (contentLayout != null) {
            // A top padding of AreaManager.dp10 is applied only to a non-null, non-ad, non-sub
            // feed whose user is missing or has a uin of 0 or less.
            if (feedData == null || feedData.isAdFeeds() || feedData.isSubFeed || (feedData.getUser() != null && feedData.getUser().uin > 0))
                contentLayout.setPadding(0, 0, 0, 0);
            else
                contentLayout.setPadding(0, AreaManager.dp10, 0, 0);
        }

        // Example of the flip view's top padding: top 40, flipOffset 30 and edgeMargin 10 give 60.
        // A feedType of 2 turns off the flip animation.
        if (feedData != null && feedData.isTouchFlipAdv() && flipImageView != null) {
            showView(flipImageView);
            flipImageView.setFlipPaddingTop(flipImageView.getTop() + flipOffset - AreaManager.edgeMargin);
            flipImageView.setContentData(feedData, pictureInfos);
            if (feedData.feedType == 2)
                flipImageView.setNoAnimation(true);
        } else {
            hideView(flipImageView);
        }
        if (!hasFeedAd) {
            // 决策自动播放位置
            int nAutoPlayIndex = findAutoPlayIndex(feedData, pictureInfos);

            // setContentInfo only adds areas: a refresh of a bound view (a like, the list's top) starts from none
            contentView.clearAreas();
            // The auto-play index is handed over before setContentInfo so the multi-picture area
            // knows which slot hosts the second video; -1 means no slot does.
            contentView.setMultiPicAreaVideo(nAutoPlayIndex, secondVideoView);
            // After this, bindMultiPicVideo binds the second video view to that slot when one was
            // found.
            contentView.setContentInfo(feedData, pictureInfos, photoMode, isPassive, videoInfo != null);
            // 播放位置决策视频
            bindMultiPicVideo(pictureInfos, nAutoPlayIndex);


            //转发的feed无内容不展示转发view
            if (contentView instanceof FeedForwardView) {

                // For a forward view, visibility is touched only when it must change. An empty
                // area list hides the view, the layout and the second video; a non-empty one shows
                // the view and the layout.
                if (contentView.isAreaListEmpty()) {
                    if (contentView.getVisibility() != View.GONE) {
                        contentView.setVisibility(View.GONE);
                        hideView(contentLayout);
                        hideView(secondVideoView);
                    }
                } else {
                    if (contentView.getVisibility() != View.VISIBLE) {
                        contentView.setVisibility(View.VISIBLE);
                        showView(contentLayout);
                    }
                }
            }
        }

        boolean isRecommendFamous = feedData != null && feedData.getFeedCommInfo().isBizRecomFamousFeeds();
        // Recommended famous sub-feeds always hide the content, even when it was shown above.
        if (isRecommendFamous && feedData.isSubFeed) {
            contentView.setVisibility(View.GONE);
            hideView(contentLayout);
            hideView(secondVideoView);
        }

        // Sub-feeds inside a friend-like container parent likewise always end with the content
        // hidden.
        boolean isParentContainerLikeByFriend = feedData != null && feedData.isSubFeed && feedData.parentFeedData != null && feedData.parentFeedData.isFriendLikeContainer();
        if (isParentContainerLikeByFriend) {
            contentView.setVisibility(View.GONE);
            hideView(contentLayout);
            hideView(secondVideoView);
        }

        if (FeedEnv.getInstance().isAccessibilityEnabled() && feedData != null && !TextUtils.isEmpty(feedData.feedContentReadstr)) {
            if (feedData.isForwardFeed()) {

                // A forward feed shown in a FeedForwardView with an original becomes one focusable
                // element, described by the original author's nickname followed by the original's
                // readable text. The original is pre-calculated first if that has not been done.
                BusinessFeedData originFeeds = feedData.getOriginalInfoSafe();
                if ((contentView instanceof FeedForwardView) && originFeeds != null) {
                    if (originFeeds != null && !originFeeds.hasCalculate) {
                        DataPreCalculateHelper.preCalculate(originFeeds);
                    }

                    contentView.setFocusableInTouchMode(true);
                    contentView.setFocusable(true);
                    contentView.setContentDescription(originFeeds.getUser().nickName + originFeeds.feedContentReadstr);
                } else {
                    contentView.setFocusableInTouchMode(false);
                    contentView.setFocusable(false);
                    contentView.setContentDescription("");
                    contentView.setDesc(feedData.feedContentReadstr);
                }

            } else {
                contentView.setFocusableInTouchMode(false);
                contentView.setFocusable(false);
                contentView.setContentDescription("");
                contentView.setDesc(feedData.feedContentReadstr);
            }
        }

        // The bubble is laid out "with picture" only when there are pictures and photo mode is not
        // 3, or when the feed is a biz-recommend feed.
        boolean shouldBindAudio = (photoMode != 3 || feedData.getFeedCommInfo().isBizRecomFeeds()) && pictureInfos != null && pictureInfos.length > 0;
        bindAudioBubble(shouldBindAudio);
        bindVideo(videoKey, videoInfo);
        this.leftThumbView.bindData();

        if (psvAdvView != null) {
            psvAdvView.refresh();
        }

        // The content view is asked for layout only when it was bound. forceLayout only marks the
        // thumbnail and the ad view, so they are laid out again on the next layout pass.
        if (!hasFeedAd) {
            contentView.requestLayout();
        }
        leftThumbView.forceLayout();
        if (psvAdvView != null)
            psvAdvView.forceLayout();
    }


    public void bindVideo(String compositekey, VideoInfo video) {
        // With no video, or in photo mode 3 for a feed that is not biz-recommend, the main video
        // view is hidden; compositekey is not read.
        if (video == null || (photoMode == 3 && !feedData.getFeedCommInfo().isBizRecomFeeds())) {
            setViewState(View.GONE, videoView);
        } else if (videoView != null) {
            setViewState(View.VISIBLE, videoView);
            videoView.setFeedData(feedData, video);
        }
    }

    /**
     * Stops the flip animation by calling the flip view's scroll hook, when that view exists.
     */
    public void stopFlip() {
        if (flipImageView != null)
            flipImageView.onScrollChanged();
    }

    // 查找自动播放Video位置
    protected int findAutoPlayIndex(BusinessFeedData feedData, FeedPictureInfo[] pictureInfos) {
        // The scan runs only for more than one picture. The upload count is the larger of the
        // array length and the feed's uploadnum; above 9, only the first 8 slots are scanned,
        // otherwise 9. Example: 4 pictures with uploadnum 12 scan slots 0 to 3. The first slot
        // with mediaType 1 and an auto-play video wins, and its index is also stored in
        // this.feedData. With no match, or one picture or fewer, the result is -1 and the second
        // video view is hidden.
        hasAutoPlayVideo = false;
        int nMaxShowPic = 9;
        int nFindIndex = -1;

        if (pictureInfos != null && pictureInfos.length > 1) {
            int nUpLoadCount = pictureInfos.length;
            if (feedData != null && feedData.getPictureInfo() != null) {
                if (feedData.getPictureInfo().uploadnum > nUpLoadCount)
                    nUpLoadCount = feedData.getPictureInfo().uploadnum;
            }

            if (nUpLoadCount > 9) {
                nMaxShowPic = 8;
            }
            for (int i = 0; i < pictureInfos.length && i < nMaxShowPic; i++) {
                if (pictureInfos[i] != null && pictureInfos[i].mediaType == 1 && pictureInfos[i].videoInfo != null && pictureInfos[i].videoInfo.isAutoPlay()) {
                    nFindIndex = i;
                    hasAutoPlayVideo = true;
                    if (this.feedData != null) {
                        this.feedData.setMixVideoIndex(i);
                    }
                    break;
                }
            }
            if (!hasAutoPlayVideo) {
                setViewState(View.GONE, secondVideoView);
            }

        } else {
            setViewState(View.GONE, secondVideoView);
        }

        return nFindIndex;
    }

    // 绑定多图中的Video
    protected void bindMultiPicVideo(FeedPictureInfo[] pictureInfos, int FindIndex) {

        // Photo mode 3 never uses the second video view, so it is hidden here.
        if (photoMode == 3) {
            if (secondVideoView != null && secondVideoView.getVisibility() != View.GONE) {
                setViewState(View.GONE, secondVideoView);
            }
        } else {
            // A -1 index from findAutoPlayIndex, or any index beyond the array, returns here
            // without binding.
            if (!isAutoPlayVideo() || pictureInfos == null || pictureInfos.length <= FindIndex || FindIndex < 0) {
                return;
            }

            // The slot is checked again before the content view switches to video mode; the video
            // is placed after its data is bound.
            if (contentView != null && secondVideoView != null && pictureInfos[FindIndex] != null && pictureInfos[FindIndex].mediaType == 1
                    && pictureInfos[FindIndex].videoInfo != null && pictureInfos[FindIndex].videoInfo.isAutoPlay()) {
                contentView.setContentViewVideoMode();
                secondVideoView.setFeedData(feedData, pictureInfos[FindIndex].videoInfo);
                contentView.setMultiPicAreaVideoPos();
            }
        }

    }

    public boolean isAutoPlayVideo() {
        return hasAutoPlayVideo;
    }


    /**
     * Only the main video view is affected; the second video view is untouched.
     */
    public void setVideoEnabled(boolean bCanPlay) {
        if (videoView != null) {
            videoView.setCanPlay(bCanPlay);
        }
    }

    void bindAudioBubble(boolean withPic) {
        // A null or empty list hides the bubble. Otherwise only the first entry is used, and it
        // must be an AudioInfo or the cast throws.
        if (audioInfos == null || audioInfos.size() == 0) {
            hideView(audioBubble);
            return;
        }
        AudioInfo audioInfo = (AudioInfo) audioInfos.get(0);
        audioBubble.setIsWithPic(withPic);
        audioBubble.setAudioInfo(audioInfo);
        // Example: prefix "p", a friend feed and audioTime 15 give the key "p_0_isF_15";
        // updateAudioState compares it with the player's key.
        audioBubble.setUniKey(uniKeyPrefix + "_" + 0 + (isFriendFeed ? "_isF" : "_notF") + "_" + audioInfo.audioTime);
        audioBubble.setBusinessFeedData(feedData);
        audioBubble.setFeedPosition(feedPosition);
        updateAudioState(audioBubble);
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) audioBubble.getLayoutParams();
        // Adding 0.5 and then truncating rounds positive values but rounds negatives toward zero.
        // At scale 1.5 a picture gives a left margin of 45 and a top margin of -36+0.5 = -35.5,
        // which becomes -35; the bottom margin is 11.
        p.leftMargin = (int) (((withPic ? 30 : 20) * scale) + 0.5f);
        p.topMargin = (int) (((withPic ? -24 : 7) * scale) + 0.5f);
        p.bottomMargin = (int) ((7 * scale) + 0.5f);
        audioBubble.setLayoutParams(p);
        showView(audioBubble);
    }

    /**
     * State 1 is set only when the player has a current audio, its playing key equals the bubble's
     * key and the static playState is 1; every other case sets 0. The bubble's key must be
     * non-null, since equals is called on it.
     */
    public static void updateAudioState(AudioFeedBubble audioBubble) {

        if (AudioMediaPlayer.getInstance().getCurrentAudio() != null && audioBubble.getUniKey().equals(AudioMediaPlayer.getInstance().getPlayingUniKey())) {
            if (AudioMediaPlayer.playState == 1) {
                audioBubble.setCurrentState(1);
            } else {
                audioBubble.setCurrentState(0);
            }
        } else {
            audioBubble.setCurrentState(0);
        }
    }


    /**
     * The rect gets the auto video's on-screen bounds only when its top is strictly between 80 dp
     * and the screen height minus 100 dp; otherwise the rect is left as it was. Example: at
     * density 3 on a 1920 px screen, the top must lie between 240 and 1620. The auto video is
     * returned either way.
     */
    public FeedAutoVideo findAutoPlayVideo(Rect rect) {
        if (videoView != null && videoView.getAutoVideo() != null && rect != null) {
            int location[] = new int[2];
            videoView.getAutoVideo().getLocationOnScreen(location);
            int y = location[1];
            int x = location[0];
            int width = videoView.getAutoVideo().getRight() - videoView.getAutoVideo().getLeft();
            int height = videoView.getAutoVideo().getBottom() - videoView.getAutoVideo().getTop();
            if (rect != null && y > FeedUIHelper.dpToPx(80f) && y < FeedGlobalEnv.getInstance().getScreenHeight() - FeedUIHelper.dpToPx(100f)) {
                rect.left = x;
                rect.top = y;
                rect.right = x + width;
                rect.bottom = y + height;
            }
        }
        return videoView.getAutoVideo();
    }

    /**
     * Starts the feed's video unless it is already playing or nothing is bound to it; autoPlay
     * marks the start as an automatic one rather than a tap.
     */
    public void startVideoIfNeed(boolean autoPlay) {
        if (videoView == null || videoView.getAutoVideo() == null || videoView.getAutoVideo().isCurrentPlaying()
                || videoView.getAutoVideo().getVideoPlayInfo() == null) {
            return;
        }
        // The flag is written into the play info before doPlayVideo so that the play sees it.
        videoView.getAutoVideo().getVideoPlayInfo().isAutoPlay = autoPlay;
        videoView.getAutoVideo().doPlayVideo();
    }

    public FeedContentView getContentView() {
        return contentView;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public FeedVideoView getVideoView() {
        return videoView;
    }

    /**
     * Reports whether the main video's auto video is currently playing; it is false when either
     * view is absent.
     */
    public boolean isAudioPlaying() {
        if (videoView != null && videoView.getAutoVideo() != null) {
            return videoView.getAutoVideo().isCurrentPlaying();
        }
        return false;
    }
}
