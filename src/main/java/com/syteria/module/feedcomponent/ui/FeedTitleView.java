/*
 * Draws and handles touches for the header row of a feed item: avatar, nickname, a row of trailing
 * icons, a time or delete-timer line, description lines, and buttons placed on the right.
 * setFeedData binds the data and the mode flags. layoutAreas then wraps each needed area in a
 * pooled SubAreaShell and sets its margins. onMeasure gives every shell an absolute position and
 * adds up a running y for the height, and onDraw walks the same shells by translating the canvas.
 * onTouchEvent finds the shell under the finger with findShellAt and forwards the event in that
 * shell's own coordinates. The can* flags, isForward and pictureInfos must be set before
 * layoutAreas, and resetState must run between binds so that pooled shells go back and stale ones
 * do not carry over.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.FeedUtil;
import com.syteria.module.feedcomponent.ui.button.AddFriendButtonArea;
import com.syteria.module.feedcomponent.ui.common.WrapContentViewPager;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPermissionInfo;
import com.syteria.proxy.feedcomponent.model.CellTheme;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.syteria.proxy.feedcomponent.util.OperatemaskUtil;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import java.net.URLEncoder;

import mqq.app.MobileQQ;

import unnamed.FeedTitleClickListener;
import unnamed.FeedTitleLongClickListener;
import unnamed.TitleAreaLongClickListener;
import unnamed.TitleClickDispatcher;
import unnamed.TitleAlphaAnimator;
import unnamed.TitleFlingListener;
import unnamed.TitleAccessHelper;

/**
 * RecycleableWrapper lets a host return the view to a pool through recycle(), which clears the
 * bound data and returns every shell before the view is bound again.
 */
public class FeedTitleView extends View implements RecycleableWrapper{
    /**
     * Computed once when the class loads, by truncating 5 times the font scale. A scale of 1.2
     * gives 6, and a scale of 1.1 gives 5.5, which truncates to 5.
     */
    public static final int titleMargin = (int) (5.0F * FeedGlobalEnv.getInstance().getFontScale());

    /**
     * Shared by every instance and installed in initViews. This keeps the whole view clickable,
     * and super.onTouchEvent falls back to these listeners when no shell consumes a touch.
     */
    protected static OnClickListener defaultClickListener = new FeedTitleClickListener();
    protected static OnLongClickListener defaultLongClickListener = new FeedTitleLongClickListener();
    /**
     * Anti-aliased paint that onDraw passes only to the friend-like description shell and the
     * picture shell. The other shells are drawn with a null paint.
     */
    protected Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    ActionButtonBtnArea actionButtonArea;
    AddFriendButtonArea addFriendArea;
    public AvatarArea avatarArea;
    protected TimeDelArea timeDelArea;
    PermissionArea permissionArea;
    FeedTextArea rightDescArea;

    LightSingleLineTextArea statusTextArea;

    /**
     * The shell that received the most recent touch. onTouchEvent cancels it when a later event
     * lands on a different shell or on no shell, so a press that slides off never completes as a
     * click.
     */
    public SubAreaShell touchedShell;
    NickNameArea nickNameArea;
    public AvatarDecorationIconArea avatarDecorationArea;
    FeedHabitedArea habitedArea;
    TitleAttachArea titleAttachArea;
    TodayInHistoryArea todayInHistoryArea;
    private VideoPlayInfo videoPlayInfo;
    FeedTextArea titleTextArea;
    FeedTextAreaEx titleTextAreaEx;
    FeedTextAreaEx replyTextArea;
    FeedTextAreaEx countTextArea;
    /**
     * Starts as the one-line colored text area built in initViews. layoutNormalFeed replaces it
     * with an area from AreaManager when a description or local-ad line is shown, and adShell then
     * wraps it.
     */
    public SubArea contentArea;

    /**
     * When set before layout, layoutNormalFeed builds pictureShell from these. onMeasure and
     * onDraw then start the header just below the picture instead of at the usual title top.
     */
    FeedPictureInfo[] pictureInfos;
    protected FeedSinglePicArea singlePicArea = new FeedSinglePicArea(false);

    /**
     * While null, onMeasure reports 0x0 and onDraw draws nothing. Most of the layout code
     * dereferences it without checking, so layoutAreas is the only layout entry that guards it.
     */
    public BusinessFeedData feedData;

    /**
     * Each shell pairs one area with a position and margins. A null shell means that piece is
     * absent for the current feed. onMeasure, onDraw and findShellAt check each shell for null
     * before using it, and resetState returns the shells to the SubAreaShell pool.
     */
    SubAreaShell actionShell;
    public SubAreaShell timeShell;
    SubAreaShell subtitleShell;
    SubAreaShell timeDelShell;
    SubAreaShell referShell;
    SubAreaShell todayShell;
    SubAreaShell interestShell;
    SubAreaShell adShell;
    SubAreaShell pictureShell;
    SubAreaShell tailShell;
    SubAreaShell unusedShell;
    SubAreaShell countShell;
    SubAreaShell standaloneShell;
    SubAreaShell leftShellD;
    SubAreaShell famousIconShell;
    SubAreaShell yellowVipShell;
    SubAreaShell loverShell;
    SubAreaShell medalShell;
    SubAreaShell frdLikeShell;

    SubAreaShell headerShell;
    SubAreaShell avatarDecorationShell;
    public SubAreaShell mainShell;
    SubAreaShell titleShell;
    public SubAreaShell replyShell;
    public SubAreaShell titleAttachShell;

    public OnFeedElementClickListener elementClickListener;

    /**
     * Also stored as a view tag by setFeedPos, so code that holds only the view can read the index
     * back.
     */
    protected int feedIndex;
    public int feedPos;
    private boolean isFriendLikeContainer = false;

    protected GestureDetector gestureDetector;
    /**
     * Passed as the type argument to layoutPictures. A value of 3 turns off the large
     * single-picture mode unless the feed is a business-recommendation feed.
     */
    int photoMode;

    int transparency;

    /**
     * Set from setFeedData's isSingleMode argument. It moves the title up by dp6 in the title-top
     * chain, and it allows the reply or comment button to be built outside detail mode.
     */
    public boolean isInFeedList;

    public boolean isForward;//是否转发
    boolean isDetail;
    public boolean isDetailMode;
    /**
     * Makes resetState run once per bind: it sets this to true, and a second call before the next
     * layoutAreas does nothing.
     */
    boolean destroyed;
    /**
     * Cleared at the start of each layoutAreas. updateShowTitle sets it only while a piece is
     * being built, and when it stays false onMeasure collapses the view to 0x0.
     */
    boolean showTitle;
    /**
     * Set to true after a shell consumes a touch and to false when a touch lands outside every
     * shell. When a shell is hit but ignores the event, the value from the previous event is kept.
     */
    public boolean touchHandled;
    public boolean canComment;
    public boolean canReply;
    public boolean canReturnGift;
    boolean isRecomFamous;
    boolean hasInterest;
    public boolean canLookUp;

    boolean hasVideo;
    boolean hasPhoto;

    /**
     * Runs on the main looper, so the delayed lucky-money task posted from onDraw always runs on
     * the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    Runnable delayedTask;
    /**
     * Keeps scheduleDelayedTask from posting again while a post is pending. This method never
     * clears it. onDraw clears it when the lucky-money pictures go away, and resetState clears it
     * on unbind.
     */
    boolean luckyPending;
    /**
     * Alpha for the title gap fill in drawBackground. At 255 the gap is drawn without fading.
     * setTitleGapVisible replaces it with FeedEnv.maxAlpha.
     */
    int alpha;
    Paint fillPaint;
    Paint linePaint;

    /**
     * Set by layoutNormalFeed for ad-container styles and friend-like containers. When true,
     * drawBackground draws neither the divider line nor the gap.
     */
    boolean isAdvLayout;
    boolean titleGapVisible;
    /**
     * Also stops the interest shell from being drawn or hit-tested, and sets the title top to 0
     * for feeds other than type 4098.
     */
    boolean hasRecommHeader;
    /**
     * Set in setFeedData for single-picture ad style 4. While true, layoutNormalFeed forces
     * hasRecommHeader to false. setFeedData never resets it for other styles, so it lasts until
     * resetState.
     */
    boolean singleAdvStyle4;

    /**
     * Created on the first measure that runs while accessibility is enabled. resetState nulls it,
     * so the next measure after a rebind installs a new one.
     */
    TitleAccessHelper accessibilityHelper;

    /**
     * Static accessor for the private video info. It is the only read path shown for
     * videoPlayInfo.
     */
    public static VideoPlayInfo getVideoPlayInfo(FeedTitleView feedTitleView) {
        return feedTitleView.videoPlayInfo;
    }

    /**
     * Built once per view and bound to this instance. The layout methods attach them to the shells
     * they create, so clicks on any shell reach the same dispatcher.
     */
    protected SubAreaShell.OnAreaLongClickListener areaLongClickListener = new TitleAreaLongClickListener(this);
    protected SubAreaShell.OnAreaClickListener areaClickListener = new TitleClickDispatcher(this);
    /**
     * Only a listener is stored here. onTouchEvent consults gestureDetector only when it is
     * non-null.
     */
    GestureDetector.OnGestureListener gestureListener = new TitleFlingListener(this);

    public static boolean isFriendLikeView(FeedTitleView feedTitleView) {
        return feedTitleView.isFriendLikeContainer;
    }

    /**
     * Every constructor ends in initViews, so the reusable areas and paints exist before any bind.
     */
    public FeedTitleView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
        initViews();
    }

    public FeedTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FeedTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public void setTrans(int trans) {
        transparency = trans;
    }

    /**
     * Checks only the direct parent. A FeedView further up the hierarchy does not count.
     */
    public boolean isInFeedView() {
        return  getParent() instanceof FeedView;
    }

    /**
     * Creates the long-lived areas once per view. Later binds restyle and refill these same
     * objects instead of allocating new ones, which is why resetState resets them rather than
     * nulling them.
     */
    void initViews() {
        avatarArea = new AvatarArea();
        avatarDecorationArea = new AvatarDecorationIconArea();
        titleAttachArea = new TitleAttachArea();

        titleTextAreaEx = new FeedTextAreaEx(22);
        titleTextAreaEx.setTextSize(16.0F);
        titleTextAreaEx.setTextColor(AreaManager.color1);

        replyTextArea = new FeedTextAreaEx(23);
        replyTextArea.setTextSize(13.0F);

        countTextArea = new FeedTextAreaEx(23);
        countTextArea.setTextSize(12.0F);

        todayInHistoryArea = new TodayInHistoryArea();
        habitedArea = new FeedHabitedArea();

        actionButtonArea = ActionButtonBtnArea.createFollowButton();
        addFriendArea = AddFriendButtonArea.createDefault();

        // Installing listeners also marks the view clickable and long-clickable, which is what
        // lets super.onTouchEvent dispatch them.
        setOnClickListener(defaultClickListener);
        setOnLongClickListener(defaultLongClickListener);

        statusTextArea = new LightSingleLineTextArea(14);
        statusTextArea.setTextColor(FeedResources.getSafeInt(9));
        statusTextArea.setTextSize(AreaManager.fontSize12Alt);

        permissionArea = new PermissionArea(15);
        permissionArea.setTextColor(FeedResources.getSafeInt(9));
        permissionArea.setTextSize(AreaManager.fontSize12Alt);

        ColorFeedTextArea area = new ColorFeedTextArea(13);
        area.setTextSize(AreaManager.fontSize12Alt);
        area.setTextColor(AreaManager.color2);
        area.setLinkColor(AreaManager.color3);

        // One line only, so a long description never pushes the header taller.
        area.setMaxLines(1);
        contentArea = area;

        rightDescArea = new FeedTextArea(49);
        rightDescArea.setTextSize(14.0F);
        rightDescArea.setTextColor(Color.parseColor("#707070"));

        // Starting at full opacity makes drawBackground take the non-fading branch until
        // setTitleGapVisible changes it.
        alpha = 255;
        fillPaint = new Paint();
        linePaint = new Paint();

        fillPaint.setStyle(Paint.Style.FILL);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(AreaManager.dp0_5);
        linePaint.setColor(Color.parseColor("#ECECEC"));
        isAdvLayout = false;

        // 设置默认Content Description，供无障碍使用
        setContentDescription("FeedTitleView");
    }

    /**
     * Runs after layoutAreas. It fixes the absolute left and top of every shell, measures the
     * width-capped shells, and adds up a running y that becomes the height. The width depends on
     * the kind of feed. Without data, or when no piece requested the title, the view is 0x0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(feedData == null || !showTitle){
            setMeasuredDimension(0, 0);
            return;
        }

        // Feed type 4098 is treated as a big layout. It loses dp5 of bottom padding, and the
        // avatar minimum height below keeps dp9 even when it is an ad.
        boolean isBig = false;
        if (feedData.feedType == 4098) {
            isBig = true;
        }

        // The first matching branch wins, so a forward feed gets 0 even inside a feed list. onDraw
        // repeats this chain, adding friend-like containers to the zero case, so the two chains
        // must be changed together.
        int titleTop = FeedHabitedArea.sizeDp18;
        if(isForward || feedData.getFeedCommInfo().isBizRecomFamousFeeds() || feedData.getCellInterest() != null || feedData.getFeedCommInfo().recomtype == 12 || feedData.isFriendBirthdayContainerFeed()){
            titleTop = 0;
        }else if(feedData.getFeedCommInfo().recomtype == 7) {
            titleTop = FeedHabitedArea.sizeDp18 - AreaManager.dp7;
        }else if(feedData.isSubOfFriendBirthdayContainerFeed()){
            titleTop = 0 - AreaManager.dp6;
        }else if (isInFeedList) {
            titleTop = FeedHabitedArea.sizeDp18 - AreaManager.dp6;
        } else if (hasRecommHeader && !isBig) {
            titleTop = 0;
        }

        int paddingBottom = getPaddingBottom();

        if (isBig) {
            paddingBottom -= AreaManager.dp5;
        }

        int leftX = AreaManager.edgeMargin;

        int MAX_WIDTH = AreaManager.areaWidth;
        int y;
        // With a picture, the header starts dp2 below it and the bottom padding is dropped,
        // because the picture already supplies the spacing.
        if (pictureInfos != null && pictureShell != null) {
            y = pictureShell.getHeight() + AreaManager.dp2;
            paddingBottom = 0;
        } else {
            y = titleTop;
        }
        // canvasWidth is the width budget for the nickname and starts at timeAreaWidth. Every
        // right-side or trailing shell below subtracts its width from it. showWidth is the minimum
        // width a name is given.
        int canvasWidth = AreaManager.timeAreaWidth;
        int showWidth = AreaManager.sideWidth;
        int iconX = AreaManager.edgeMargin;
        // Business-recommendation feeds have a narrower text column and a fixed name budget of the
        // title width plus dp10.
        if(feedData != null && feedData.getFeedCommInfo().isBizRecomFeeds()){
            MAX_WIDTH = AreaManager.textWidth;
            canvasWidth = AreaManager.bizRecomTitleWidth + AreaManager.dp10;
        }
        if(!showTitle){
            setMeasuredDimension(0, 0);

        }else {

            // In a friend-like container the avatar is centered vertically using getHeight(),
            // which is the height from the previous layout pass. On the first pass that height is
            // 0, so the top can come out negative.
            if (headerShell != null) {
                if(isFriendLikeContainer){
                    headerShell.setTop((getHeight()-headerShell.getHeight())/2);
                    headerShell.setLeft(leftX);
                }else{
                    headerShell.setTop(y);
                    headerShell.setLeft(leftX);
                }
                if(avatarDecorationShell!=null){
                    // The decoration frame sits dp3+dp11 above and 7.5dp left of the avatar so
                    // that it surrounds it. This matches the margins layoutNormalFeed gave it.
                    int avatarDecorationY = y - AreaManager.dp3 - AreaManager.dp11;
                    avatarDecorationShell.setTop(avatarDecorationY);
                    int avatarDecorationX = leftX - FeedUIHelper.dpToPx(7.5f);
                    avatarDecorationShell.setLeft(avatarDecorationX);
                }
                // The text column starts right of the avatar. leftX moves by the header's height
                // less dp8, so with an edge margin of 12, a header of 40 and dp8 of 8 it becomes
                // 44.
                leftX += headerShell.getHeight() - AreaManager.dp8;
            }

            // titleX is a second budget that caps the detail title. Like canvasWidth it shrinks
            // with each shell, and it also loses the nickname's width once that is measured.
            int titleX = 0;
            // The reply, count and attach shells take the right slot in that order of precedence,
            // so only one of them is positioned. The name budget becomes the room left of the slot
            // minus the avatar width.
            if (replyShell != null) {
                int replyX = MAX_WIDTH - replyShell.getWidth();

                int titleLayoutWidth = MAX_WIDTH - replyShell.getWidth();

                // Right-aligned at replyX plus two edge margins. Its top is the same y as the name
                // row.
                replyShell.setLeft(AreaManager.edgeMargin * 2 + replyX);
                replyShell.setTop(y);

                canvasWidth = replyX - avatarArea.getWidth();
                titleX = titleLayoutWidth - avatarArea.getWidth();

            } else if (countShell != null) {
                int countX = MAX_WIDTH - countShell.getWidth();

                int titleLayoutWidth = MAX_WIDTH - countShell.getWidth();

                int countLeft = AreaManager.edgeMargin * 2 + countX;
                // Business-recommendation feeds use one edge margin instead of two, and pic-up
                // layouts pull the count dp5 further left.
                if (feedData != null && feedData.getFeedCommInfo().isBizRecomFeeds()){
                    countLeft = AreaManager.edgeMargin + countX;

                    if(feedData.getFeedCommInfo().isPicUpLayout()){
                        countLeft = countLeft - AreaManager.dp5;
                    }
                }

                countShell.setLeft(countLeft);
                if(feedData.getFeedCommInfo().isPicUpLayout()){
                    countShell.setTop(AreaManager.dp11 + y);
                }else{//与头像垂直居中对齐
                    // Centered on the avatar. An avatar 40 tall and a count 16 tall give a top of
                    // y + 12.
                    int alignY = (avatarArea.getHeight() - countShell.getSubArea().getHeight()) / 2 + y;
                    countShell.setTop(alignY);
                }
                canvasWidth = countX - avatarArea.getWidth();
                titleX = titleLayoutWidth - avatarArea.getWidth();
            } else if (titleAttachShell != null) {

                titleAttachShell.setTop(AreaManager.dp5 + y);
                titleAttachShell.measure(-2, -2);

                // When any bit of feedsAttr under the 0x1c mask is set, the attach shell ends at
                // areaWidth plus two edge margins.
                if ((feedData.getFeedCommInfo().feedsAttr & 0x1c) > 0) {
                    int titleLayoutWidth = AreaManager.areaWidth + AreaManager.edgeMargin;
                    titleAttachShell.setLeft(titleLayoutWidth - titleAttachShell.getWidth() + AreaManager.edgeMargin);
                }else if(feedData.isSubOfFriendBirthdayContainerFeed()){

                    // A sub-feed of a birthday container looks three ancestors up for the pager
                    // and asks its adapter for this feed's page. Page 0 is placed dp6 short of the
                    // full text width, later pages are flush with it, and any other result leaves
                    // the left untouched.
                    if(getParent()!= null && getParent().getParent() != null && getParent().getParent().getParent() != null) {
                        WrapContentViewPager parent = (WrapContentViewPager) getParent().getParent().getParent();
                        if (parent != null) {
                            FeedAdvContainer.FeedContainerViewPager pager = (FeedAdvContainer.FeedContainerViewPager) parent.getAdapter();
                            if (pager != null) {
                                if (pager.getFeedPosition(feedData) == 0) {
                                    int pos = AreaManager.fullTextWidth - titleAttachShell.getWidth() - AreaManager.dp6;
                                    titleAttachShell.setLeft(pos);
                                } else if (pager.getFeedPosition(feedData) > 0) {
                                    int pos = AreaManager.fullTextWidth - titleAttachShell.getWidth();
                                    titleAttachShell.setLeft(pos);
                                }
                            }
                        }
                    }
                } else {
                    // Otherwise the attach shell is flush with the right edge of the screen.
                    int titleAttachXAd = FeedGlobalEnv.getInstance().getScreenWidth() - titleAttachShell.getWidth();
                    titleAttachShell.setLeft(titleAttachXAd);
                }
            }


            if (actionShell != null) {
                int actionShellMARGIN;
                // Sub-feeds measure the button against the inner content width less dp25. Other
                // feeds use areaWidth plus one edge margin.
                if(feedData!=null && feedData.isSubFeed){
                    actionShellMARGIN = AreaManager.innerContentWidth - AreaManager.dp25;
                } else {
                    actionShellMARGIN = AreaManager.areaWidth + AreaManager.edgeMargin;
                }

                actionShell.setTop(AreaManager.dp8);
                // When a droplist follow button shares the row with the attach shell, the button
                // moves left by the attach width less dp10 so that both fit. Feed type 2 keeps the
                // plain right alignment.
                if (feedData.getFeedCommInfo() != null && feedData.getFeedCommInfo().isLikeRecommFamousFeed() && feedData.getFeedCommInfo().isExistDroplistFollowButton() && titleAttachShell!=null && feedData.feedType!= 2) {
                    int followButtonWidth = actionShellMARGIN - actionShell.getWidth() - titleAttachShell.getWidth() + AreaManager.dp10;
                    actionShell.setLeft(followButtonWidth);
                } else {
                    actionShell.setLeft(actionShellMARGIN - actionShell.getWidth());
                }
                actionShell.measure(-2, 0);

                // The button's width comes off both budgets so that the name and the title stop
                // before it.
                canvasWidth = canvasWidth - actionShell.getWidth();
                titleX = titleX - actionShell.getWidth();
            }

            if (todayShell != null) {
                todayShell.setTop(y);

                int titleWidth = AreaManager.areaWidth + AreaManager.edgeMargin;
                // Right-aligned so that it ends two edge margins past areaWidth plus one edge
                // margin.
                todayShell.setLeft(titleWidth + AreaManager.edgeMargin * 2 - todayShell.getWidth());
            }

            // Each trailing icon is reserved from both budgets before the name is measured, so the
            // name gets whatever width is left.
            if (famousIconShell != null) {
                canvasWidth = canvasWidth - famousIconShell.getWidth();
                titleX = titleX - famousIconShell.getWidth();
            }

            if ((leftShellD != null)) {
                canvasWidth = canvasWidth - leftShellD.getWidth();
                titleX = titleX - leftShellD.getWidth();
            }

            if ((yellowVipShell != null)) {
                canvasWidth = canvasWidth - yellowVipShell.getWidth();
                titleX = titleX - yellowVipShell.getWidth();
            }

            if ((medalShell != null)) {
                canvasWidth = canvasWidth - medalShell.getWidth();
                titleX = titleX - medalShell.getWidth();
            }

            if((standaloneShell != null)) {
                canvasWidth = canvasWidth - standaloneShell.getWidth();
                titleX = titleX - standaloneShell.getWidth();
            }
            if((loverShell != null)) {
                canvasWidth = canvasWidth - loverShell.getWidth();
                titleX = titleX - loverShell.getWidth();
            }

            if (titleShell != null) {
                // Measured without a cap first, so that its natural width is reserved from the
                // name budget. It is measured again later with the titleX cap.
                titleShell.setMaxWidth(-1);
                titleShell.measure(-2, 0);
                canvasWidth = canvasWidth - titleShell.getWidth();
            }

            // 姓名
            if (mainShell != null) {
                // A forward feed that shows the famous icon puts the name dp14 down instead of on
                // the row top.
                if (isForward && famousIconShell != null) {
                    mainShell.setTop(AreaManager.dp14);
                } else {
                    mainShell.setTop(y);
                }
                mainShell.setLeft(leftX);

                // The name budget is the remaining width less dp3, plus dp50 for non-famous pic-up
                // layouts. For example, a canvasWidth of 100 gives 97. With a showWidth of 120 a
                // normal feed still gets 120, while a business-recommendation feed keeps 97
                // whenever showWidth is positive.
                int nameWidth = canvasWidth - AreaManager.dp3;
                if (feedData.getFeedCommInfo().isPicUpLayout() && !feedData.getFeedCommInfo().isBizRecomFamousFeeds()) {
                    nameWidth += AreaManager.dp50;
                }

                if (nameWidth < showWidth) {
                    if (feedData != null && feedData.getFeedCommInfo() != null && feedData.getFeedCommInfo().isBizRecomFeeds()) {
                        if (showWidth > 0) {
                            mainShell.setMaxWidth(nameWidth);
                        } else {
                            mainShell.setMaxWidth(showWidth);
                        }
                    } else {
                        mainShell.setMaxWidth(showWidth);
                    }
                } else {
                    mainShell.setMaxWidth(nameWidth);
                }
                // A friend-like container ignores the budget and always caps the name at 153dp.
                if(isFriendLikeContainer){
                    mainShell.setMaxWidth(FeedUIHelper.dpToPx(153f));
                }
                mainShell.measure(-2, 0);
                // The next row starts under the name, and the icon row begins at the name's right
                // edge.
                y = mainShell.getHeight() + y;

                iconX = mainShell.getRight();
                titleX = titleX - mainShell.getWidth();
            }

            // 姓名右侧的图标依次排列
            if ((leftShellD != null) && (mainShell != null)) {
                leftShellD.setTop(mainShell.getTop());
                leftShellD.setLeft(iconX);

                iconX = iconX + leftShellD.getWidth();
            }

            if ((yellowVipShell != null) && (mainShell != null)) {
                yellowVipShell.setTop(mainShell.getTop());
                yellowVipShell.setLeft(iconX);

                iconX = iconX + yellowVipShell.getWidth();
            }

            if ((famousIconShell != null) && (mainShell != null)) {

                famousIconShell.setTop(mainShell.getTop());
                famousIconShell.setLeft(iconX);

                iconX += famousIconShell.getWidth();

            }

            if ((loverShell != null) && (mainShell != null)) {
                loverShell.setTop(mainShell.getTop());
                loverShell.setLeft(iconX);

                iconX = iconX + loverShell.getWidth();
            }

            if ((medalShell != null) && (mainShell != null)) {
                medalShell.setTop(mainShell.getTop());
                medalShell.setLeft(iconX);

                iconX = iconX + medalShell.getWidth();
            }

            if (standaloneShell != null && (mainShell != null)) {
                standaloneShell.setTop(mainShell.getTop());
                standaloneShell.setLeft(iconX);

                iconX = iconX + standaloneShell.getWidth();
            }

            if (titleShell != null) {

                titleShell.setLeft(iconX);
                // The title shares the name's row. It takes the last iconX, so it follows every
                // icon present.
                titleShell.setTop(mainShell.getTop());

                titleShell.setMaxWidth(titleX);
                titleShell.measure(-2, 0);
            }

            // Feeds with a delete timer show timeDelShell where the time would go. onDraw makes
            // the same choice.
            SubAreaShell theTimeShell = timeShell;
            if (feedData != null && feedData.isDeleteOnTimeFeed()) {
                theTimeShell = timeDelShell;
            }

            // 时间

            if (theTimeShell != null) {

                theTimeShell.setTop(y);
                theTimeShell.setLeft(leftX);

                // In a pic-up layout with a source line, the time sits to the right of the source
                // on the same row and y does not move. Otherwise the time takes its own row under
                // the name.
                if (feedData.getFeedCommInfo().isPicUpLayout() && referShell != null) {
                    int timeX = referShell.getWidth() + leftX;
                    theTimeShell.setLeft(timeX);
                    theTimeShell.setMarginTop(FeedUIHelper.dpToPx(1.0f));
                } else {
                    y = theTimeShell.getHeight() + y;
                    theTimeShell.setMarginTop(FeedUIHelper.dpToPx(-3f));
                }

            }
            // The subtitle shares the time row. Its top is y + dp2 minus the time height, because
            // y has already passed the time, so y 60 and a time height of 16 give 46. Its left is
            // the time's right edge plus dp13.5.
            if (subtitleShell != null) {
                int subX = y + AreaManager.dp2;
                int subtimeShellX = theTimeShell == null ? 0 : theTimeShell.getHeight();

                subX = subX - subtimeShellX;
                subtitleShell.setTop(subX);
                subtitleShell.setMarginTop(FeedUIHelper.dpToPx(-3f));

                subtimeShellX = theTimeShell == null ? 0 : theTimeShell.getRight();
                subX = subtimeShellX + AreaManager.dp13_5;
                subtitleShell.setLeft(subX);
            }

            // 广告

            if (adShell != null && theTimeShell != null) {

                int adTimeShellX = theTimeShell.getTop();
                adShell.setTop(adTimeShellX);
                adShell.setMarginTop(FeedUIHelper.dpToPx(-3.25f));

                adTimeShellX = theTimeShell.getRight();
                adTimeShellX = adTimeShellX + AreaManager.dp13_5;
                adShell.setLeft(adTimeShellX);
                if (actionShell != null) {
                    int adShellWidth = actionShell.getLeft() - adShell.getLeft() - AreaManager.dp2;
                    if (adShellWidth > 0) {
                        adShell.setMaxWidth(adShellWidth);
                    } else {
                        adShell.setMaxWidth(0);
                    }
                    adShell.measure(-2, 0);
                }
            }
            // A local ad moves the description to its own row at the text column. This overrides
            // the placement beside the time and pushes y down.
            if (adShell != null && feedData.isLocalAd()) {
                adShell.setTop(y);
                adShell.setLeft(leftX);
                y = adShell.getHeight() + y;
                adShell.measure(-2, 0);
            }
            // 来自
            if (referShell != null) {
                referShell.setTop(y);
                referShell.setLeft(leftX);
                // With a button, the source width is the smaller of the room before the button and
                // the text width less the avatar and dp10. A non-positive room falls back to the
                // text-width cap alone.
                if (actionShell != null) {
                    int referShellWidth = actionShell.getLeft() - referShell.getLeft();
                    int referMaxWidth = AreaManager.textWidth - headerShell.getWidth() - AreaManager.dp10;
                    int width = Math.min(referMaxWidth, referShellWidth);
                    if (width > 0) {
                        referShell.setMaxWidth(width);
                    } else {
                        referShell.setMaxWidth(referMaxWidth);
                    }
                } else if (feedData != null && feedData.getFeedCommInfo().isBizRecomFeeds() && feedData.getFeedCommInfo().isPicUpLayout()) {
                    referShell.setMarginLeft(-AreaManager.dp0_5);
                    referShell.setMaxWidth(AreaManager.textWidth - AreaManager.dp10);
                } else {
                    referShell.setMaxWidth(AreaManager.textWidth - headerShell.getWidth() - AreaManager.dp10);
                }
                referShell.measure(-2, 0);
                // In a pic-up layout the time shares the source row, so y advances by the time
                // height instead of the source height.
                if (feedData.getFeedCommInfo().isPicUpLayout() && theTimeShell != null) {
                    y = theTimeShell.getHeight() + y;
                } else {
                    y = referShell.getHeight() + y;
                }
            }

            if (tailShell != null) {
                tailShell.setTop(y);

                tailShell.setLeft(leftX);

                y = tailShell.getHeight() + y;
            }

            // 头像
            if (headerShell != null) {
                // The header is at least as tall as the avatar plus the title top plus dp9. Ads
                // that are not type 4098 drop the dp9. A header of 40 with a title top of 18 gives
                // at least 67.
                int avatarHeight = AreaManager.dp9;
                if (feedData.isAdFeeds() && !isBig) {
                    avatarHeight = 0;
                }
                y = Math.max(y, avatarHeight + (headerShell.getHeight() + titleTop));
            }

            // Business-recommendation pic-up layouts trim dp7. Otherwise the height must also
            // cover the bottom of the action button below the top padding.
            if (feedData != null && feedData.getFeedCommInfo().isBizRecomFeeds() && feedData.getFeedCommInfo().isPicUpLayout()) {
                y = y - AreaManager.dp7;
            }else if (actionShell != null) {
                y = Math.max(y, getPaddingTop() + actionShell.getHeight() + actionShell.getTop());
            }
            // The width is the full text width for birthday sub-feeds, the inner content width for
            // business-recommendation feeds, and the screen width otherwise. The height adds the
            // adjusted bottom padding.
            if (feedData != null && feedData.isSubOfFriendBirthdayContainerFeed()) {
                setMeasuredDimension(AreaManager.fullTextWidth, y + paddingBottom);
            } else if (feedData != null && feedData.getFeedCommInfo().isBizRecomFeeds()) {
                setMeasuredDimension(AreaManager.innerContentWidth, y + paddingBottom);
            } else {
                setMeasuredDimension(FeedHabitedArea.screenWidth, y + paddingBottom);
            }

            // Installed lazily so that the virtual-view helper exists only while accessibility is
            // on. Once installed it stays until resetState.
            if (FeedEnv.getInstance().isAccessibilityEnabled() && accessibilityHelper == null) {
                // 设置辅助功能ViewItem
                accessibilityHelper = new TitleAccessHelper(this, this);
                ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
                ViewCompat.setImportantForAccessibility(this,
                        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }

        }
    }

    public void setVideoPlayInfo(VideoPlayInfo videoPlayInfo) {
        this.videoPlayInfo = videoPlayInfo;
    }

    /**
     * onDraw calls this on every frame while lucky-money pictures exist. The flag turns those
     * repeated calls into a single post, made 100 ms later on the main handler.
     */
    public void scheduleDelayedTask() {
        if (!luckyPending) {
            luckyPending = true;
            if (delayedTask == null) {
                delayedTask = new TitleAlphaAnimator(this);
            }

            mainHandler.postDelayed(delayedTask, 100);
        }
    }

    /**
     * Draws a full-width divider at dp15Alias2 when FeedUtil asks for it. Otherwise, in the friend
     * feed and user home scenes, it draws the title gap. Forward feeds, recommendation headers,
     * interest feeds and ad layouts draw neither.
     */
    void drawBackground(Canvas canvas) {
        if (FeedUtil.needDrawTitleLine(feedData) && !isForward && !hasRecommHeader && !hasInterest && !isAdvLayout) {
            linePaint.setAlpha(transparency);
            linePaint.setColor(Color.parseColor("#ECECEC"));
            canvas.drawLine(0, AreaManager.dp15Alias2, FeedGlobalEnv.getInstance().getScreenWidth(), AreaManager.dp15Alias2, linePaint);
        } else if (FeedEnv.titleGapEnabled && (FeedEnv.isFriendFeedScene() || FeedEnv.isUserHomeScene())
                && !isForward && !hasRecommHeader && !hasInterest && !isAdvLayout) {

            // Below full alpha the gap fades: a translucent white band with a line at dp8 when the
            // gap is visible, or a translucent grey band when it is not. At full alpha only the
            // visible case draws anything.
            if (alpha != 255) {

                if (titleGapVisible) {
                    fillPaint.setColor(Color.WHITE);
                    fillPaint.setAlpha(alpha);
                    canvas.drawRect(0, 0, FeedGlobalEnv.getInstance().getScreenWidth(), AreaManager.dp15Alias2, fillPaint);
                    canvas.drawLine(0, AreaManager.dp8, FeedGlobalEnv.getInstance().getScreenWidth(), AreaManager.dp8, linePaint);
                } else {
                    fillPaint.setColor(Color.parseColor("#ECECEC"));
                    fillPaint.setAlpha(alpha);
                    canvas.drawRect(0, 0, FeedGlobalEnv.getInstance().getScreenWidth(), AreaManager.dp15Alias2, fillPaint);
                }
            } else if (titleGapVisible) {
                fillPaint.setColor(Color.WHITE);
                canvas.drawRect(0, 0, FeedGlobalEnv.getInstance().getScreenWidth(), AreaManager.dp15Alias2, fillPaint);
                canvas.drawLine(0, AreaManager.dp8, FeedGlobalEnv.getInstance().getScreenWidth(), AreaManager.dp8, linePaint);
            }
        }


    }

    /**
     * Mirrors onMeasure but moves the left column with relative translations instead of reading
     * each shell's left. The right-side shells pop the outer save and save again, so they draw in
     * view coordinates. The final restore closes whichever save is open.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if(feedData != null){
        canvas.save();

        drawBackground(canvas);
            boolean isBig = false;
            if (feedData.feedType == 4098) {
                isBig = true;
            }

            // The same title-top chain as onMeasure, with friend-like containers added to the zero
            // case, so that the drawn rows line up with the measured ones.
            int y = FeedHabitedArea.sizeDp18;
            if(isForward || feedData.getFeedCommInfo().isBizRecomFamousFeeds() || feedData.getCellInterest() != null || feedData.getFeedCommInfo().recomtype == 12 || feedData.isFriendBirthdayContainerFeed() || isFriendLikeContainer){
                y = 0;
            }else if(feedData.getFeedCommInfo().recomtype == 7) {
                y = FeedHabitedArea.sizeDp18 - AreaManager.dp7;
            }else if(feedData.isSubOfFriendBirthdayContainerFeed()){
                y = 0 - AreaManager.dp6;
            }else if (isInFeedList) {
                y = FeedHabitedArea.sizeDp18 - AreaManager.dp6;
            } else if (hasRecommHeader && !isBig) {
                y = 0;
            }

            // 上面的右边描述
            if (frdLikeShell != null) {
                canvas.save();
                canvas.translate(frdLikeShell.getLeft(), frdLikeShell.getTop());
                frdLikeShell.draw(canvas, drawPaint);
                canvas.restore();
            }


            // The picture is drawn at the origin, and everything after it is shifted down by the
            // picture's height.
            if(pictureInfos != null && pictureShell != null) {
                pictureShell.draw(canvas, drawPaint);
                canvas.translate(getPaddingLeft(), pictureShell.getHeight());
            }else{
                canvas.translate(getPaddingLeft(), y);
            }
            getPaddingLeft();
            // 头像
            if (headerShell != null) {
                // Centers the avatar vertically, as onMeasure did with the same previous-pass
                // height.
                if(isFriendLikeContainer){
                    canvas.translate(0, (getHeight()-headerShell.getHeight())/2);
                }
                headerShell.draw(canvas, null);
                if(avatarDecorationShell!=null){
                    avatarDecorationShell.draw(canvas,null);
                }
                // Moves the origin to the text column, the avatar width plus dp8 to the right.
                if (avatarArea != null) {
                    canvas.translate(avatarArea.getWidth() + AreaManager.dp8, 0);
                }
            }

            SubAreaShell theTimeShell = timeShell;
            if (feedData != null && feedData.isDeleteOnTimeFeed()) {
                theTimeShell = timeDelShell;
            }

            if (mainShell != null) {
                // A forward feed drops the name dp14. The same offset was applied to mainShell's
                // top in onMeasure.
                if (isForward) {

                    canvas.translate(0, AreaManager.dp14);
                    mainShell.draw(canvas, null);
                } else if (referShell == null) {
                    // With no source line, and either a business feed without a time or a feed
                    // without a time or tail, the name is centered on the avatar. A header of 40
                    // and a name of 20 move it down 10. Pic-up layouts and recomtype 7 go dp7
                    // higher, and famous or like-recommendation feeds go dp2 lower.
                    if (feedData != null && feedData.getFeedCommInfo() != null && feedData.getFeedCommInfo().isBizRecomFeeds() && theTimeShell == null
                            || theTimeShell == null && tailShell == null && referShell == null) {

                        if (headerShell != null && (!feedData.isLocalAd() || adShell == null)) {

                            if (!feedData.getFeedCommInfo().isBizRecomFamousFeeds() && !feedData.getFeedCommInfo().isLikeRecommFamousFeed()
                                    && (!feedData.isSubFeed || adShell != null || theTimeShell != null)) {

                                if (!feedData.getFeedCommInfo().isPicUpLayout() && feedData.getFeedCommInfo().recomtype != 7) {
                                    canvas.translate(0, (headerShell.getHeight() - mainShell.getHeight()) / 2);
                                } else {
                                    canvas.translate(0, (headerShell.getHeight() - mainShell.getHeight()) / 2 - AreaManager.dp7);
                                }
                            } else {
                                canvas.translate(0, (headerShell.getHeight() - mainShell.getHeight()) / 2 + AreaManager.dp2);
                            }
                        }
                        mainShell.draw(canvas, null);
                    } else if (feedData != null && feedData.getFeedCommInfo() != null && feedData.getFeedCommInfo().isLikeRecommFamousFeed()) {
                        if (headerShell != null && feedData.getFeedCommInfo().isExistDroplistFollowButton()) {
                            canvas.translate(0, (headerShell.getHeight() - mainShell.getHeight()) / 2 + AreaManager.dp2);
                        }
                        mainShell.draw(canvas, null);
                    } else {
                        // Any other case without a source line lifts the name dp1.
                        canvas.translate(0, -AreaManager.dp1);
                        mainShell.draw(canvas, null);
                    }
                } else {
                    mainShell.draw(canvas, null);
                }


                // The icons are drawn along the name row, each advancing the canvas by its width.
                // The save and restore return the origin to the column start before the row moves
                // down.
                canvas.save();
                canvas.translate(mainShell.getWidth(), 0);

                if (famousIconShell != null) {
                    famousIconShell.draw(canvas, null);
                    canvas.translate(famousIconShell.getWidth(), 0);
                }

                if (leftShellD != null) {
                    leftShellD.draw(canvas, null);
                    canvas.translate(leftShellD.getWidth(), 0);
                }

                if (yellowVipShell != null) {
                    yellowVipShell.draw(canvas, null);
                    canvas.translate(yellowVipShell.getWidth(), 0);
                }


                if (loverShell != null) {
                    loverShell.draw(canvas, null);
                    canvas.translate(loverShell.getWidth(), 0);
                }

                if (medalShell != null) {
                    medalShell.draw(canvas, null);
                    canvas.translate(medalShell.getWidth(), 0);
                }
                if (standaloneShell != null) {
                    standaloneShell.draw(canvas, null);
                    canvas.translate(standaloneShell.getWidth(), 0);
                }

                if (titleShell != null) {

                    titleShell.draw(canvas, null);
                }

                canvas.restore();
                canvas.translate(0, mainShell.getHeight());
            }

            // 来自
            if (referShell != null) {

                // The source line is pulled up dp4. Business-recommendation pic-up layouts skip
                // the pull.
                if (feedData != null && feedData.getFeedCommInfo() != null && feedData.getFeedCommInfo().isBizRecomFeeds()) {
                    if (!feedData.getFeedCommInfo().isPicUpLayout()) {
                        canvas.translate(0, -AreaManager.dp4);
                    }
                    referShell.draw(canvas, null);
                } else {
                    canvas.translate(0, -AreaManager.dp4);
                    referShell.draw(canvas, null);
                }
            }

            if (theTimeShell != null) {

                // In a pic-up layout with a source line, the time is drawn after the source width
                // plus dp3. The translation is then undone so that later rows start at the column.
                if (feedData.getFeedCommInfo().isPicUpLayout() && referShell != null) {
                    canvas.translate(referShell.getWidth() + AreaManager.dp3, 0);
                    theTimeShell.draw(canvas, null);
                    canvas.translate((-referShell.getWidth() - AreaManager.dp3), 0);
                } else {
                    theTimeShell.draw(canvas, null);
                }
            }

            // The subtitle and the description sit dp13.5 past the time's width. The subtitle is
            // also dropped dp2. A local ad without a time draws its description at the column.
            if (theTimeShell != null || feedData.isLocalAd()) {

                if (subtitleShell != null) {

                    canvas.save();

                    canvas.translate((theTimeShell == null ? 0 : theTimeShell.getWidth()) + AreaManager.dp13_5, AreaManager.dp2);

                    subtitleShell.draw(canvas, null);

                    canvas.restore();

                }
                // 广告
                if (adShell != null) {

                    canvas.save();
                    if (theTimeShell != null) {
                        canvas.translate(theTimeShell.getWidth() + AreaManager.dp13_5, 0);
                    }

                    adShell.draw(canvas, null);

                    canvas.restore();

                }

            }


            if (tailShell != null) {
                tailShell.draw(canvas, null);
            }

            // The right slot is chosen with the same reply, count, attach precedence as onMeasure,
            // and it is drawn at its absolute position from the untranslated canvas.
            if (replyShell != null) {
                canvas.restore();
                canvas.save();
                canvas.translate(replyShell.getLeft(), getPaddingTop() + AreaManager.dp8);
                replyShell.draw(canvas, null);

            } else if (countShell != null) {
                canvas.restore();
                canvas.save();
                canvas.translate(countShell.getLeft(), countShell.getTop());
                countShell.draw(canvas, null);

            } else if (titleAttachShell != null) {

                canvas.restore();
                canvas.save();
                // When the attach area has priority 60, its top is recomputed here to center on
                // the avatar: the header's top margin plus y plus half the height difference.
                // Because this changes the shell, hit testing sees the new top as well.
                if(titleAttachShell.getArea().getPriority() == 60){
                    int titleY = headerShell.getMarginTop() + y + (headerShell.area.getHeight() - titleAttachShell.area.getHeight()) / 2;
                    titleAttachShell.setTop(titleY);
                }
                canvas.translate(titleAttachShell.getLeft(), titleAttachShell.getTop());
                titleAttachShell.draw(canvas, null);
            }

            // 当日
            if (todayShell != null) {
                canvas.restore();
                canvas.save();
                canvas.translate(todayShell.getLeft(), getPaddingTop());
                todayShell.draw(canvas, null);
            }

            // 按钮
            if (actionShell != null) {
                canvas.restore();
                canvas.save();
                // The button's vertical position: famous feeds sit dp6 under the top padding, rows
                // with an avatar are centered on it, and other rows use the top set in onMeasure.
                if (feedData.getFeedCommInfo().isBizRecomFamousFeeds()) {
                    canvas.translate(actionShell.getLeft(), getPaddingTop() + AreaManager.dp6);
                } else if (headerShell != null) {
                    int actionY = (headerShell.area.getHeight() - actionShell.area.getHeight()) / 2;
                    canvas.translate(actionShell.getLeft(), y + actionY);
                } else {
                    canvas.translate(actionShell.getLeft(), getPaddingTop() + actionShell.getTop());
                }
                actionShell.draw(canvas, null);

            }

            canvas.restore();

            // Drawn after the final restore, in plain view coordinates, and hidden whenever a
            // recommendation header is shown.
            if (!hasRecommHeader) {
                if (interestShell != null) {
                    interestShell.draw(canvas, null);
                }
            }

            // While the user has lucky-money pictures, the avatar animates, the nickname pauses
            // and the delayed task is kept scheduled. Otherwise these are switched back, and any
            // pending task is cancelled and the avatar redrawn. Because this runs in onDraw, the
            // state follows every frame.
            if (feedData.getCellUserInfo().getLuckyMoneyPics() != null && feedData.getCellUserInfo().getLuckyMoneyPics().size() > 0) {
                if (avatarArea != null) {
                    avatarArea.setAnimating(true);
                }

                if (nickNameArea != null) {
                    nickNameArea.setPaused(true);
                }

                scheduleDelayedTask();
            } else {
                if (avatarArea != null) {
                    avatarArea.setAnimating(false);
                }

                if (nickNameArea != null) {
                    nickNameArea.setPaused(false);
                }

                if (mainHandler != null && delayedTask != null) {
                    mainHandler.removeCallbacks(delayedTask);
                    delayedTask = null;
                    avatarArea.invalidate();
                    luckyPending = false;
                }
            }
        }
    }

    /**
     * The gesture detector sees each event first. Otherwise the event goes to the shell under it,
     * converted to that shell's coordinates, and an unconsumed event falls through to View's
     * handling and the default listeners.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            return true;
        }

        SubAreaShell target = findShellAt(event.getX(), event.getY());

        // Changing targets cancels the old shell, so its pressed state and pending click are
        // dropped before the new shell sees the event.
        if (target != touchedShell) {
            if (touchedShell != null) {
                touchedShell.cancelTouch();
            }
            touchedShell = target;
        }

        if (target != null) {
            // Works on a copy so that the caller's event keeps view coordinates. A touch at (120,
            // 50) on a shell at (100, 40) arrives as (20, 10). The copy is recycled right after.
            MotionEvent ev = MotionEvent.obtain(event);
            ev.offsetLocation(target.getLeft() * -1, target.getTop() * -1);
            boolean consumed = target.handleTouchEvent(ev);
            ev.recycle();
            if (consumed) {
                touchHandled = true;
                return true;
            }
        } else {
            touchHandled = false;
        }

        return super.onTouchEvent(event);
    }

    /**
     * @param x view上的x坐标
     * @param y view上的y坐标
     * @return 当前坐标对应的Shell
     */
    public SubAreaShell findShellAt(float x, float y) {
        if (hitTestShell(avatarDecorationShell, x, y)) {
            return avatarDecorationShell;
        } else if (hitTestShell(headerShell, x, y)) {
            return headerShell;
        } else if (hitTestShell(mainShell, x, y)) {
            return mainShell;
        } else if (hitTestShell(leftShellD, x, y)) {
            return leftShellD;
        } else if (hitTestShell(yellowVipShell, x, y)) {
            return yellowVipShell;
        } else if (hitTestShell(famousIconShell, x, y)) {
            return famousIconShell;
        } else if (hitTestShell(medalShell, x, y)) {
            return medalShell;
        } else if (hitTestShell(standaloneShell, x, y)) {
            return standaloneShell;
        } else if (hitTestShell(loverShell, x, y)) {
            return loverShell;
        } else if (hitTestShell(timeDelShell, x, y)) {
            return timeDelShell;
        } else if (hitTestShell(timeShell, x, y)) {
            return timeShell;
        } else if (hitTestShell(referShell, x, y)) {
            return referShell;
        } else if (hitTestShell(titleAttachShell, x, y)) {
            return titleAttachShell;
        } else if (hitTestShell(tailShell, x, y)) {
            return tailShell;
        } else if (hitTestShell(replyShell, x, y)) {
            return replyShell;
        } else if (hitTestShell(countShell, x, y)) {
            return countShell;
        } else if (hitTestShell(unusedShell, x, y)) {
            return unusedShell;
        } else if (hitTestShell(todayShell, x, y)) {
            return todayShell;
        } else if (hitTestShell(adShell, x, y)) {
            return adShell;
        } else if (hitTestShell(titleShell, x, y)) {
            return titleShell;
        } else if (hitTestShell(pictureShell, x, y)) {
            return pictureShell;
        } else if (hitTestShell(actionShell, x, y)) {
            return actionShell;
        } else if (hitTestInterestArea(x, y)) {
            return interestShell;
        } else if (hitTestShell(subtitleShell, x, y)) {
            return subtitleShell;
        } else if (hitTestShell(frdLikeShell, x, y)) {
            return frdLikeShell;
        }

        return null;
    }

    /**
     * Returns false while a recommendation header is shown or no interest shell exists. Otherwise
     * it sets the habited area's type and tests a fixed top-right zone, with all bounds strict.
     */
    boolean hitTestInterestArea(float x, float y) {
        if (hasRecommHeader || interestShell == null) {
            return false;
        } else {
            if (interestShell.getSubArea() != null) {
                habitedArea.setType(35);
            }

            // When the video info for this user equals 380, the zone is the top dp50 rows and the
            // right quarter of the screen. A screen 1080 wide accepts x between 810 and 1080, and
            // a hit also sets the area type to 61.
            if (FeedEnv.getInstance().getVideoInfo(feedData.getUser().uin) == 380) {
                if (y <= 0 || y >= AreaManager.dp50) {
                    return false;
                } else if (x < AreaManager.screenWidth && x > AreaManager.screenWidth * 3 / 4) {
                    if (interestShell.getSubArea() != null) {
                        habitedArea.setType(61);
                    }

                    return true;
                }
                // Otherwise the zone is the top dp60 rows and the rightmost dp80 columns.
                return false;
            } else if ((y <= 0 || y >= AreaManager.dp60) || (x >= AreaManager.screenWidth || x <= AreaManager.screenWidth - AreaManager.dp80)) {
                return false;
            }
        }

        return true;
    }

    /**
     * All edges are strict, so a point exactly on a shell border misses. A null shell always
     * misses.
     */
    boolean hitTestShell(SubAreaShell shell, float x, float y) {
        if (shell != null) {
            if (shell == actionShell) {
                // The action button counts only while isShellAtZone accepts it, so taps near the
                // screen's top or bottom fall through to other shells.
                if (isShellAtZone(actionShell) && shell.getTop() < y && shell.getBottom() > y && shell.getLeft() < x && shell.getRight() > x) {
                    return true;
                } else {
                    return false;
                }
            } else if (shell == mainShell && !isForward) {
                // In the layouts where onDraw centers the name on the avatar, the vertical band is
                // shifted by its own centering offset. A header of 40, a name of 20 and dp2 of 2
                // give an offset of 12, so the band runs from top+12 to bottom+12. The horizontal
                // bounds are unchanged.
                if (feedData != null && feedData.getFeedCommInfo() != null && feedData.getFeedCommInfo().isBizRecomFeeds() && !feedData.getFeedCommInfo().isPicUpLayout()
                        || timeShell == null && tailShell == null) {

                    if ((feedData.getFeedCommInfo().isPicUpLayout() && !feedData.getFeedCommInfo().isBizRecomFamousFeeds()) || feedData.getFeedCommInfo().recomtype == 7) {
                        int cy = (headerShell.getHeight() - mainShell.getHeight()) / 2 - AreaManager.dp7;
                        int cx = cy + shell.getBottom();
                        if ((shell.getTop() + cy) < y && cx > y && shell.getLeft() < x && shell.getRight() > x) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        int cy = (headerShell.getHeight() - mainShell.getHeight()) / 2 + AreaManager.dp2;
                        int cx = cy + shell.getBottom();
                        if ((shell.getTop() + cy) < y && cx > y && shell.getLeft() < x && shell.getRight() > x) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                } else if (shell.getTop() < y && shell.getBottom() > y && shell.getLeft() < x && shell.getRight() > x) {
                    return true;
                } else {
                    return false;
                }
            } else {

                int cy = shell.getTop();
                int cx = shell.getBottom();
                int ax = shell.getLeft();
                int bx = shell.getRight();

                if (cy < y && cx > y && ax < x && bx > x) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * isFriendLikeContainer is recomputed from the parent feed on every bind. The accessibility
     * description appends one hint in the priority gift, look-up, reply, comment, as for the reply
     * button. Comment adds nothing in detail mode, and reply adds nothing at all. The can* flags
     * must be set before this call for the hint to match.
     */
    public void setFeedData(BusinessFeedData data, boolean isFullMode, boolean isSingleMode) {
        // The old data is replaced without any cleanup. Shells built for it stay until resetState.
        feedData = data;
        isDetailMode = isFullMode;
        isInFeedList = isSingleMode;

        if(feedData!=null && feedData.parentFeedData!=null && feedData.parentFeedData.isFriendLikeContainer()){
            isFriendLikeContainer = true;
        }else{
            isFriendLikeContainer = false;
        }

        if (FeedEnv.getInstance().isAccessibilityEnabled()) {
            StringBuilder contentDescription = new StringBuilder();
            // The description is replaced only when the title read string is non-empty. Otherwise
            // the previous description stays, starting from the one set in initViews.
            if (!(feedData == null || TextUtils.isEmpty(feedData.feedTitleReadstr))) {
                contentDescription.append(feedData.feedTitleReadstr);
                if ((isDetailMode | isInFeedList) && (canComment || canReply || canReturnGift || canLookUp)) {
                    if (canReturnGift) {
                        contentDescription.append("点击回赠礼物");
                    } else if (canLookUp) {
                        contentDescription.append("点击查看");
                    } else if (canReply) {
                    } else if (canComment) {
                        if (!isDetailMode) {
                            contentDescription.append("点击进行评论");
                        }
                    }
                }
                setContentDescription(contentDescription.toString());
            }
        }

        // The button areas are rebound on every call. When a recommend action exists, its
        // operation info supplies the sub-text and the appid, and a null info gives a null
        // sub-text.
        actionButtonArea.setFeedData(data);
        if (data.getRecommAction() != null) {
            actionButtonArea.setRecommAction(data.getRecommAction());
            actionButtonArea.setOperationInfo(data.getOperationInfoV2());
            actionButtonArea.setSubText(data.getOperationInfoV2() == null ? null : data.getOperationInfoV2().appid);
        }
        addFriendArea.setFeedData(data);

        // Style 4 hides the recommendation header unless the feed is an ad whose local info allows
        // like, share and comment together.
        if (data.getSinglePicAdvStyle() == 4) {
            singleAdvStyle4 = true;
            if (data.isAdFeeds() && data.isAdFeeds() && data.getLocalInfo().canLike && data.getLocalInfo().canShare && data.getLocalInfo().canComment) {
                singleAdvStyle4 = false;
            }
        }

    }

    /**
     * Clears destroyed and showTitle, then builds shells. Forward feeds get only the name, the
     * famous icon and the follow button. Several shells are assigned only when their area exists,
     * so resetState must run first or shells from the previous bind survive.
     */
    public void layoutAreas() {
        destroyed = false;
        showTitle = false;
        if (feedData != null) {
            if (isForward) {
                layoutForwardFeed();
            } else {
                layoutNormalFeed();
            }
        }
    }

    void layoutTitleArea(int top) {
        // Non-famous pic-up layouts with a V2 title show that title in place of the nickname,
        // placed 8.5dp higher with dp2 of left margin.
        if (feedData.getFeedCommInfo().isPicUpLayout() && feedData.getTitleInfoV2() != null && !feedData.getFeedCommInfo().isBizRecomFamousFeeds()) {
            feedData.getTitleInfo();
            titleTextArea = (FeedTextArea) AreaManager.getInstance().getTitleArea(feedData.getTitleInfo(), false, feedData.getTitleInfo().uniKey, true);
            if (titleTextArea != null) {
                updateShowTitle();
                mainShell = SubAreaShell.obtain(titleTextArea);
                mainShell.setMarginTop(top - FeedUIHelper.dpToPx(8.5F));
                mainShell.setMarginLeft(AreaManager.dp2);
                mainShell.setOnAreaClickListener(areaClickListener);
                mainShell.setOnAreaLongClickListener(areaLongClickListener);
                mainShell.setParentView(this);
            }
        } else {
            nickNameArea = (NickNameArea) AreaManager.getInstance().getNickNameArea(feedData, isForward);

            if (nickNameArea != null) {

                updateShowTitle();

                mainShell = SubAreaShell.obtain(nickNameArea);

                // Ad-container styles offset the name by advTitleOffset. Other feeds place it
                // 2.5dp above top. Both then get dp2 added, so a top of 20 puts a normal name at
                // 20 - dp(2.5) + dp2.
                int advTop = AreaManager.advTitleOffset + top;
                int nameTop = !feedData.isSingleAdvContainerNewStyle()/*单广告容器新样式*/ && !feedData.isMultiAdvContainerFeed()/*多广告容器新样式*/
                        ? top - FeedUIHelper.dpToPx(2.5F) : advTop;
                mainShell.setMarginTop(nameTop + AreaManager.dp2);

                mainShell.setOnAreaClickListener(areaClickListener);
                mainShell.setOnAreaLongClickListener(areaLongClickListener);
                mainShell.setParentView(this);
            }
        }
    }

    /**
     * The icon's top margin is the area's own offset plus top, plus dp3.5 in ad-container styles.
     * Friend-like containers use a dp6 left margin. A missing area clears the field so that no
     * icon from an earlier pass stays.
     */
    void layoutFamousIcon(int top) {
        SubArea famousIconArea = AreaManager.getInstance().getFamousSpaceIconArea(feedData);

        if (famousIconArea != null) {
            famousIconShell = SubAreaShell.obtain(famousIconArea);
            int iconY = top;
            if (feedData.isSingleAdvContainerNewStyle()/*单广告容器新样式*/ || feedData.isMultiAdvContainerFeed()/*多广告容器新样式*/) {
                iconY = top + AreaManager.dp3_5;
            }
            famousIconShell.setMarginTop(famousIconArea.getTopOffset() + iconY);
            if(feedData.parentFeedData!=null && feedData.parentFeedData.isFriendLikeContainer()){
                famousIconShell.setMarginLeft(AreaManager.dp6);
            }else{
                famousIconShell.setMarginLeft(FamousSpaceIconArea.ICON_MARGIN);
            }
            famousIconShell.setParentView(this);
        } else {
            famousIconShell = null;
        }
    }

    /**
     * Follow takes precedence over add-friend. Famous and brand UGC feeds sit at top, others 2dp
     * higher. onMeasure recomputes the left. With neither, no button of an earlier pass stays.
     */
    void layoutFollowButton(int top) {
        if (showFollowButton() || showAddFriendButton()) {
            int y = top - AreaManager.dp2;
            TextButtonArea actionArea;
            if (showFollowButton()) {
                if(feedData.getFeedCommInfo().isBizRecomFamousFeeds() || feedData.isBrandUgcAdvFeeds()){
                    y = top ;
                    actionButtonArea.setFollowed(feedData.getFeedCommInfo().isFollowed);
                }else{
                    actionButtonArea.setFollowed(feedData.getFeedCommInfo().isFollowed);
                }
                actionArea = actionButtonArea;
            } else {
                addFriendArea.updateState(feedData.getFeedCommInfo().isFriendAdded);
                actionArea = addFriendArea;
            }
            actionShell = SubAreaShell.obtain(actionArea);
            // Measured before any left is set, because the right alignment below subtracts the
            // button width.
            actionShell.measure(-2, 0);
            actionShell.setOnAreaClickListener(areaClickListener);
            actionShell.setMarginTop(y);

            int MARGIN;
            if(feedData!=null && feedData.isSubFeed){
                MARGIN = AreaManager.innerContentWidth - AreaManager.dp20;
            } else {
                MARGIN = AreaManager.areaWidth + AreaManager.edgeMargin;
            }

            // A droplist follow button makes room for the attach shell to its right, as onMeasure
            // does again.
            if (feedData.getFeedCommInfo() != null && feedData.getFeedCommInfo().isLikeRecommFamousFeed() && feedData.getFeedCommInfo().isExistDroplistFollowButton() && titleAttachShell!=null && feedData.feedType!= 2) {
                int followButtonWidth = MARGIN - actionShell.getWidth() - titleAttachShell.getWidth() + AreaManager.dp10;
                actionShell.setLeft(followButtonWidth);
            } else {
                actionShell.setLeft(MARGIN - actionShell.getWidth());
            }
            actionShell.setParentView(this);
        } else {
            actionShell = null;
        }
    }

    /**
     * Forward feeds start every piece at top 0, which matches the zero title top onMeasure uses
     * for them.
     */
    protected void layoutForwardFeed() {
        layoutTitleArea(0);
        layoutFamousIcon(0);
        layoutFollowButton(0);
    }

    /**
     * Builds every shell for a normal feed, in an order that later steps rely on: name and icons,
     * avatar, time, source, subtitle, description, tail, attach, today header, detail title,
     * reply, count, interest, friend-like description, follow button, then the picture.
     */
    protected void layoutNormalFeed() {
        int isBizRecomFrdLike = 1;
        // Top is sizeDp18 plus dp1.5, or sizeDp18 in detail mode. Ad containers and friend-like
        // containers subtract dp7. The single-ad new style both subtracts and adds dp7, so its net
        // top is unchanged while isAdvLayout still becomes true.
        int top = FeedHabitedArea.sizeDp18 + AreaManager.dp1_5;
        if (isDetailMode){
            top = FeedHabitedArea.sizeDp18;
        }

        hasRecommHeader = !singleAdvStyle4 && feedData.getRecommHeader() != null;
        if(feedData.isSubOfMultiAdvContainerFeed() || feedData.isSingleAdvContainerNewStyle() || isFriendLikeContainer){//新广告
            isAdvLayout = true;
            top = top - AreaManager.dp7;
        }else{
            isAdvLayout = false;
        }
        if (feedData.isSingleAdvContainerNewStyle()) {
            top += AreaManager.dp7;
        }

        boolean isLikeRecommendFlag = feedData.getFeedCommInfo()!=null && feedData.getFeedCommInfo().isLikeRecommFamousFeed();
        boolean existDroplistFollowButton = isLikeRecommendFlag ? feedData.getFeedCommInfo().isExistDroplistFollowButton() : false;

        // Friend-like containers and droplist follow rows raise the name and the famous icon.
        // Pic-up layouts raise them more: dp18 and dp17 instead of dp15 and dp12.
        if(isFriendLikeContainer || existDroplistFollowButton) {
            if(feedData.getFeedCommInfo().isPicUpLayout()) {
                layoutTitleArea(top - AreaManager.dp10 - AreaManager.dp8);
                layoutFamousIcon(top - AreaManager.dp8 - AreaManager.dp9);
            }else{
                layoutTitleArea(top - AreaManager.dp10 - AreaManager.dp5);
                layoutFamousIcon(top - AreaManager.dp8 - AreaManager.dp4);
            }
        }else{
            layoutTitleArea(top);
            layoutFamousIcon(top);
        }

        // Each trailing icon exists only when AreaManager returns an area for this feed. Its top
        // margin is the area's own offset plus top.
        SubArea starVipIconArea = AreaManager.getInstance().getStarVipIconArea(feedData);
        if (starVipIconArea != null) {
            leftShellD = SubAreaShell.obtain(starVipIconArea);
            leftShellD.setMarginTop(starVipIconArea.getTopOffset() + top);
            leftShellD.setMarginLeft(StarVipIconArea.vipMargin);
            leftShellD.setOnAreaClickListener(areaClickListener);
            leftShellD.setParentView(this);
        }

        SubArea yellowArea = AreaManager.getInstance().getYellowVipIconArea(feedData);
        if (yellowArea != null) {
            yellowVipShell = SubAreaShell.obtain(yellowArea);
            yellowVipShell.setMarginTop(yellowArea.getTopOffset() + top);
            // The yellow VIP icon gets dp4 more left margin when a famous icon precedes it.
            if (famousIconShell != null) {
                yellowVipShell.setMarginLeft(YellowVipIconArea.iconMarginLeft + AreaManager.dp4);
            } else {
                yellowVipShell.setMarginLeft(YellowVipIconArea.iconMarginLeft);
            }
            yellowVipShell.setOnAreaClickListener(areaClickListener);
            yellowVipShell.setParentView(this);
        }

        SubArea medalAera = AreaManager.getInstance().getLiveMedalArea(feedData);

        if (medalAera != null) {
            medalShell = SubAreaShell.obtain(medalAera);
            medalShell.setMarginTop(medalAera.getTopOffset() + top);
            medalShell.setMarginLeft(LiveMedalArea.medalMarginSmall);
            medalShell.setOnAreaClickListener(areaClickListener);
            medalShell.setParentView(this);
        } else {
            medalShell = null;
        }

        SubArea standaloneIconArea = AreaManager.getInstance().getStandaloneIconArea(feedData);

        // The standalone and lover icons are never shown on business-recommendation feeds.
        if (standaloneIconArea != null && !feedData.getFeedCommInfo().isBizRecomFeeds()) {
            standaloneShell = SubAreaShell.obtain(standaloneIconArea);
            standaloneShell.setMarginTop(standaloneIconArea.getTopOffset() + top);
            standaloneShell.setMarginLeft(StandaloneIconArea.iconMargin);
            standaloneShell.setOnAreaClickListener(areaClickListener);
            standaloneShell.setParentView(this);
        } else {
            standaloneShell = null;
        }

        SubArea loverIconArea = AreaManager.getInstance().getLoverZoneIconArea(feedData);
        if (loverIconArea != null && !feedData.getFeedCommInfo().isBizRecomFeeds()) {
            loverShell = SubAreaShell.obtain(loverIconArea);
            loverShell.setMarginTop(loverIconArea.getTopOffset() + top);
            loverShell.setMarginLeft(LoverZoneIconArea.iconMargin);
            loverShell.setOnAreaClickListener(areaClickListener);
            loverShell.setParentView(this);
        } else {
            loverShell = null;
        }

        long uin = feedData.getUser().uin;
        // A feed with user uin 0 does not request the title here, so it stays hidden unless a
        // later piece requests it.
        if (uin != 0L) {
            updateShowTitle();
        }

        avatarArea.bindUser(feedData.getUser(), true);
        // The avatar is always built for normal feeds. Friend-like containers lift it 4dp in
        // pic-up layouts and 2dp otherwise, and other feeds sit 0.5dp above top.
        headerShell = SubAreaShell.obtain(avatarArea);
        if (isFriendLikeContainer) {
            if (feedData.getFeedCommInfo().isPicUpLayout()) {
                headerShell.setMarginTop(-FeedUIHelper.dpToPx(4f));
            } else {
                headerShell.setMarginTop(-FeedUIHelper.dpToPx(2f));
            }
        }else{
            headerShell.setMarginTop(top - FeedUIHelper.dpToPx(0.5F));
        }
        headerShell.setOnAreaClickListener(areaClickListener);
        headerShell.setParentView(this);

        // Sub-feeds never get the decoration frame, and a zero-width decoration means the user has
        // none.
        if(!feedData.isSubFeed){
            avatarDecorationArea.bindUser(feedData.getUser(),true);
            if(avatarDecorationArea.getWidth()==0){
                avatarDecorationShell = null;
            }else{
                avatarDecorationShell = SubAreaShell.obtain(avatarDecorationArea);
                avatarDecorationShell.setMarginTop(top - FeedUIHelper.dpToPx(0.5F) - FeedUIHelper.dpToPx(11.0f));
                avatarDecorationShell.setMarginLeft(-FeedUIHelper.dpToPx(7.5f));
                avatarDecorationShell.setOnAreaClickListener(areaClickListener);
                avatarDecorationShell.setParentView(this);
            }

        }
        // 时间
        int timeAreaWidth = -1;

        // A time line is built only for feeds without ad reporting that are neither famous nor
        // like-recommendation, and for business-recommendation feeds only when they use recomtype
        // 7 or a pic-up layout.
        if (!feedData.getFeedCommInfo().needAdvReport() && !feedData.getFeedCommInfo().isBizRecomFamousFeeds() && !feedData.getFeedCommInfo().isLikeRecommFamousFeed()
                && (!feedData.getFeedCommInfo().isBizRecomFeeds() || feedData.getFeedCommInfo().recomtype == 7 || feedData.getFeedCommInfo().isPicUpLayout())) {

            if (feedData.isDeleteOnTimeFeed()) {
                timeDelArea = AreaManager.getInstance().getTimeDelArea(feedData, feedData.getTimeDelKey(), feedData.getCellTheme());
                if (timeDelArea != null) {
                    timeAreaWidth = timeDelArea.getWidth();

                    timeDelShell = SubAreaShell.obtain(timeDelArea);

                    // Detail mode uses a raw -2 px margin. Other modes lift the time by dp1.
                    timeDelShell.setMarginTop(isDetailMode ? -2 : -AreaManager.dp1);
                    timeDelShell.setOnAreaClickListener(areaClickListener);
                    timeDelShell.setParentView(this);
                }
            } else {
                timeDelArea = null;
                SubArea timeArea = AreaManager.getInstance().getTimeLbsArea(feedData.calculateTimeDescription(),
                        feedData.getTimeLbsKey(), false, feedData.getCellTheme());

                if (timeArea != null) {
                    timeAreaWidth = timeArea.getWidth();

                    timeShell = SubAreaShell.obtain(timeArea);

                    timeShell.setMarginTop(isDetailMode ? -2 : -AreaManager.dp1);
                    timeShell.setOnAreaClickListener(areaClickListener);
                    timeShell.setParentView(this);
                }
            }
        }


        // Feeds of type 4097, or sub-feeds of a type 4097 parent, show the text under the user's
        // nickname as the time line, unless isGDTAdvFeed is true. Next to a droplist button, text
        // longer than 7 characters is cut to its first 7 plus "...".
        if(!feedData.isGDTAdvFeed() &&((feedData.isSubFeed && (feedData.parentFeedData.feedType == 4097)) || (feedData.feedType == 4097))){
            String timeDescription = feedData.getUser().underNicknameDesc;
            if(existDroplistFollowButton && timeDescription.length()>7){
                timeDescription = timeDescription.substring(0,7) + "...";
            }
            SubArea timeArea = AreaManager.getInstance().getTimeLbsArea(timeDescription,
                    feedData.getFeedCommInfo().feedskey, false, feedData.getCellTheme());

            if (timeArea != null) {
                timeAreaWidth = timeArea.getWidth();
                timeArea.userData = ((TimeLbsArea)timeArea).getText();

                timeShell = SubAreaShell.obtain(timeArea);

                timeShell.setMarginTop(isDetailMode ? -2 : -AreaManager.dp1);
                timeShell.setOnAreaClickListener(areaClickListener);
                timeShell.setParentView(this);
            }
        }
        // A droplist row on feed type 2 rebuilds the time line from the computed time text,
        // replacing any earlier time shell. timeAreaWidth is not updated for it.
        if(existDroplistFollowButton && feedData.feedType == 2){
            SubArea timeArea = AreaManager.getInstance().getTimeLbsArea(feedData.calculateTimeDescription(),
                    feedData.getTimeLbsKey(), false, feedData.getCellTheme());
            if(timeArea!=null){
                timeShell = SubAreaShell.obtain(timeArea);
                timeShell.setMarginTop(isDetailMode ? -2 : -AreaManager.dp1);
                timeShell.setOnAreaClickListener(areaClickListener);
                timeShell.setParentView(this);
            }
        }

        // Business-recommendation feeds with an app name show the source as the image text, a
        // space and the name, kept to one line.
        if (feedData.getFeedCommInfo().isBizRecomFeeds() && feedData.getReferInfoV2() != null && !TextUtils.isEmpty(feedData.getReferInfoV2().appName)) {

            SubArea referArea = AreaManager.getInstance().getReferSmallArea(feedData.getReferInfoV2().image + " " + feedData.getReferInfoV2().appName, feedData.getReferInfoV2().uniKeyTitle);
            if (referArea != null) {
                referShell = SubAreaShell.obtain(referArea);
                referShell.setMarginTop(AreaManager.dp1);
                referShell.setOnAreaClickListener(areaClickListener);
                referShell.setParentView(this);
                if(referArea instanceof FeedTextArea) {
                    ((ReferTextArea) referArea).updateLayout();
                    ((FeedTextArea) referArea).setMaxLines(1);
                }
            }

        } else if (feedData.getFeedCommInfo().isBizRecomFamousFeeds() && !TextUtils.isEmpty(feedData.getCellUserInfo().getUser().qzoneDesc)) {

            // The cache key adds the container index, so each slot of a container gets its own
            // area.
            SubArea referArea = AreaManager.getInstance().getReferSmallArea(feedData.getCellUserInfo().getUser().qzoneDesc, feedData.getFeedCommInfo().feedskey + "_qzoneDesc_" + feedData.containerIndex);

            if (referArea != null) {
                referShell = SubAreaShell.obtain(referArea);
                referShell.setMarginTop(-AreaManager.dp1);
                referShell.setOnAreaClickListener(areaClickListener);
                referShell.setParentView(this);
                if (referArea instanceof FeedTextArea) {
                    ((FeedTextArea) referArea).setMaxLines(1);
                }
            }
        }

        // Status text and permission text both become the subtitle. When both are present, the
        // permission area is the one left in subtitleShell, and only that one is clickable.
        CellPermissionInfo permissionInfoV2 = feedData.getPermissionInfoV2();
        CellTheme cellTheme = feedData.getCellTheme();
        if (permissionInfoV2 != null) {
            if (!TextUtils.isEmpty(permissionInfoV2.status_info)) {
                if (cellTheme != null) {
                    statusTextArea.setTextColor(cellTheme.minorForeColor);
                }
                subtitleShell = SubAreaShell.obtain(statusTextArea);
                statusTextArea.setCellText(permissionInfoV2.status_info);
                subtitleShell.setParentView(this);
            }
            if (!TextUtils.isEmpty(permissionInfoV2.permission_info)) {
                if (cellTheme != null) {
                    permissionArea.setTextColor(cellTheme.minorForeColor);
                }
                permissionArea.setPermissionInfo(permissionInfoV2);
                permissionArea.setShowIcon(true);
                permissionArea.setShowArrow(true);
                permissionArea.setMaxWidth(AreaManager.areaWidth);
                permissionArea.measure(0, 0);
                subtitleShell = SubAreaShell.obtain(permissionArea);
                subtitleShell.setOnAreaClickListener(areaClickListener);
                subtitleShell.setParentView(this);
            }
        }

        // 广告
        if (!TextUtils.isEmpty(feedData.getUser().qzoneDesc) && (subtitleShell == null && !feedData.getFeedCommInfo().isLikeRecommFamousFeed() || feedData.isLocalAd())) {

            if(feedData.isLocalAd()) {
                contentArea = AreaManager.getInstance().getLocalAdDescArea(feedData);
            }else{
                contentArea = AreaManager.getInstance().getColorSmallArea(feedData.getUser().qzoneDesc, feedData.getUser().desuniKey);
            }
            // Its cap is the time area budget minus the time width, and 0 when the time fills it.
            // A budget of 300 and a time of 120 leave 180. Without a time the whole budget is
            // available.
            if (timeAreaWidth >= 0) {
                if (AreaManager.timeAreaWidth > timeAreaWidth) {
                    ((FeedTextArea) contentArea).setMaxWidth(AreaManager.timeAreaWidth - timeAreaWidth);
                } else {
                    ((FeedTextArea) contentArea).setMaxWidth(0);
                }
            } else {
                ((FeedTextArea) contentArea).setMaxWidth(AreaManager.timeAreaWidth);
            }
            contentArea.measure(-2, 0);
            adShell = SubAreaShell.obtain(contentArea);
            adShell.setOnAreaClickListener(areaClickListener);
            adShell.setParentView(this);
        }

        // 活动广告
        SubArea activeAdvArea = AreaManager.getInstance().getActiveAdvArea(feedData);

        if (activeAdvArea != null) {
            tailShell = SubAreaShell.obtain(activeAdvArea);
            tailShell.setMarginTop(AreaManager.dp1);
            tailShell.setOnAreaClickListener(areaClickListener);
            tailShell.setParentView(this);
        }

        // The attach shell is shown for plain feeds, action-enabled feeds of type 0, birthday
        // gifts and droplist rows. Because && binds before ||, the action check applies only to
        // type 0.
        boolean isPlainFeed = feedData.getCellInterest() == null && !feedData.isSubFeed && !feedData.isUgcAdvFeeds()
                && !hasRecommHeader;

        if (isPlainFeed || OperatemaskUtil.isActionEnabled(feedData) && feedData.feedType == 0 || feedData.isFriendBirthdayGift() || existDroplistFollowButton) {
            titleAttachArea.updateType(feedData,false);

            titleAttachShell = SubAreaShell.obtain(titleAttachArea);

            if (existDroplistFollowButton) {
                titleAttachShell.setMarginTop(top - AreaManager.dp2);
            }

            titleAttachShell.setOnAreaClickListener(areaClickListener);
            titleAttachShell.setParentView(this);
        }

        boolean hasTodayShell = false;

        // The today-in-history header shows the year text from the feed header and is
        // right-aligned in onMeasure.
        if (feedData.getHeader() != null && feedData.getHeader().isShowHeader()) {
            TodayInHistoryArea todayArea = todayInHistoryArea;
            todayArea.setDateText(feedData.getHeader().tih_year);

            todayShell = SubAreaShell.obtain(todayArea);
            todayShell.setMarginTop(top);
            todayShell.setOnAreaClickListener(areaClickListener);
            todayShell.setParentView(this);

            hasTodayShell = true;
        }

        // 详情页面
        if (isDetailMode && feedData.getTitleInfoV2() != null && !TextUtils.isEmpty(feedData.getTitleInfoV2().title)) {

            updateShowTitle();

            titleTextAreaEx.setPlainText(feedData.getTitleInfoV2().title);
            titleTextAreaEx.setMaxLines(1);

            titleTextAreaEx.measure(-2, 0);
            int titleShellCY = AreaManager.dp7;

            titleShell = SubAreaShell.obtain(titleTextAreaEx);
            titleShell.setMarginTop(top - AreaManager.dp2);
            titleShell.setMarginLeft(titleShellCY);
            titleShell.setOnAreaClickListener(areaClickListener);
            titleShell.setOnAreaLongClickListener(areaLongClickListener);
            titleShell.setParentView(this);
        }

        // 评论按钮
        if ((isDetailMode | isInFeedList) && (canComment || canReply || canReturnGift || canLookUp)) {
            updateShowTitle();

            if (canReturnGift) {
                replyTextArea.setPlainText("答谢");

                if (!isDetailMode) {
                    if (!isInFeedList) {
                        replyTextArea.setIconResource(FeedResources.getDrawableId(577));
                    }
                }

                replyTextArea.setTag(51);
            } else if (canLookUp) {
                replyTextArea.setPlainText("查看");
                replyTextArea.setTag(68);
            } else if (canReply) {
                replyTextArea.setPlainText("回复");

                if (!isDetailMode) {
                    if (!isInFeedList) {
                        // With a cell theme, the reply icon follows the theme's deep-color flag.
                        // Without one, the comment icon is used.
                        if (feedData.getCellTheme() != null) {
                            int resId = 590;
                            if (feedData.getCellTheme().isDeepColor) {
                                resId = 591;
                            }
                            replyTextArea.setIconGap(AreaManager.dp3);
                            replyTextArea.setIconResource(FeedResources.getDrawableId(resId));
                        } else {
                            replyTextArea.setIconGap(AreaManager.dp3);
                            replyTextArea.setIconResource(FeedResources.getDrawableId(576));
                        }
                    }
                }

                replyTextArea.setTag(17);
            } else if (canComment) {
                if (isDetailMode) {
                    replyTextArea.setPlainText("回复");
                } else {
                    replyTextArea.setPlainText("评论");
                }

                if (!isDetailMode) {
                    if (!isInFeedList) {
                        replyTextArea.setIconResource(FeedResources.getDrawableId(576));
                    }
                }

                replyTextArea.setTag(34);
            }

            // A themed cell colors the button with its major foreground. Otherwise the shared link
            // color is used.
            if (feedData.getCellTheme() != null) {
                replyTextArea.setTextColor(feedData.getCellTheme().majorForeColor);
            } else {
                replyTextArea.setTextColor(AreaManager.color3);//设置评论文字的颜色
            }

            replyTextArea.measure(-2, 0);
            replyShell = SubAreaShell.obtain(replyTextArea);
            replyShell.setMarginTop(top);
            replyShell.setMarginLeft(AreaManager.dp14);

            // Detail mode aligns the button to the end with dp7 of top padding. Other modes use
            // dp11.
            if (isDetailMode) {
                replyShell.setPaddingTop(AreaManager.dp7);
                replyShell.alignEnd();
            } else {
                replyShell.setPaddingTop(AreaManager.dp11);
            }

            replyShell.setPaddingRight(AreaManager.dp14);
            replyShell.setOnAreaClickListener(areaClickListener);
            replyShell.setParentView(this);
        }
        // 计数
        if (feedData.getFeedCommInfo().isBizRecomFeeds() && feedData.getCellCount() != null && (!TextUtils.isEmpty(feedData.getCellCount().icon) || !TextUtils.isEmpty(feedData.getCellCount().desc))) {
            updateShowTitle();

            String icon = "";
            // An http icon URL becomes inline image markup, URL-encoded and sized dp12 square. The
            // text is then the icon, a space, the number and the description. Without an icon the
            // text still starts with that space.
            if (!TextUtils.isEmpty(feedData.getCellCount().icon) && feedData.getCellCount().icon.startsWith("http")) {
                icon = "{img:" + URLEncoder.encode(feedData.getCellCount().icon) + ",w:" + AreaManager.dp12 + ",h:" + AreaManager.dp12 + "}";
            }

            countTextArea.setPlainText(icon + " " + feedData.getCellCount().num + feedData.getCellCount().desc );

            countTextArea.setTextColor(AreaManager.color11);

            countTextArea.measure(-2, 0);
            countShell = SubAreaShell.obtain(countTextArea);
            countShell.setMarginLeft(AreaManager.countAreaOffset);
            countShell.setPaddingTop(AreaManager.dp10);

            countShell.setOnAreaClickListener(areaClickListener);
            countShell.setParentView(this);
        }

        // Lucky-money feeds always enter this block. Other feeds enter only outside detail mode,
        // before resources are loaded, with no today header, no hidden cover, no recomtype 7, no
        // business recommendation, no interest and no sub-feed.
        if (feedData.getCellLuckyMoney() != null || !isDetailMode && !AreaManager.resourcesLoaded
                && !hasTodayShell && !FeedEnv.getInstance().shouldHideCover(feedData)
                && feedData.getFeedCommInfo().recomtype != 7
                && !feedData.getFeedCommInfo().isBizRecomFeeds() && !hasInterest && !feedData.isSubFeed ) {

            // The interest shell loads the cover icon for the feed's cover id. Top feeds skip it
            // when FeedEnv hides top-feed covers.
            if (feedData.getCoverInfo() != null && !TextUtils.isEmpty(feedData.getCoverInfo().coverId)) {

                String iconStr = FeedEnv.getInstance().getCoverIconPath(feedData.getCoverInfo().coverId);

                if (!TextUtils.isEmpty(iconStr) && (feedData.getFeedCommInfoV2() == null ||
                        !feedData.getFeedCommInfoV2().isTopFeed() || !FeedEnv.getInstance().shouldHideTopFeedCover(getContext()))) {

                    interestShell = SubAreaShell.obtain(habitedArea);
                    interestShell.setOnAreaClickListener(areaClickListener);
                    interestShell.setParentView(this);
                    habitedArea.loadPicture(iconStr);
                }
            }

            if (showFollowButton() && (feedData.getCellInterest() != null || feedData.isSubFeed || existDroplistFollowButton)) {
                actionButtonArea.setFollowed(feedData.getFeedCommInfo().isFollowed);
                actionShell = SubAreaShell.obtain(actionButtonArea);
                actionShell.measure(-2, 0);
                actionShell.setOnAreaClickListener(areaClickListener);
                actionShell.setMarginTop(top - AreaManager.dp2);

                int MARGIN;
                if(feedData!=null && feedData.isSubFeed){
                    MARGIN = AreaManager.innerContentWidth - AreaManager.dp20;
                } else {
                    MARGIN = AreaManager.areaWidth + AreaManager.edgeMargin;
                }

                if (existDroplistFollowButton && titleAttachShell!=null && feedData.feedType!= 2) {
                    int followButtonWidth = MARGIN - actionShell.getWidth() - titleAttachShell.getWidth() + AreaManager.dp10;
                    actionShell.setLeft(followButtonWidth);
                } else {
                    actionShell.setLeft(MARGIN - actionShell.getWidth());
                }
                actionShell.setParentView(this);
            }
        }

        // recomlayout 1 enables the right-side description here. In a friend-like container, the
        // same value makes needFollowButton refuse the follow button.
        int frdLikeLayout = feedData.getFeedCommInfo().recomlayout != 1 ? 0 : isBizRecomFrdLike;

        if(isFriendLikeContainer && frdLikeLayout != 0 && feedData.getCellFrdlikeContainer() != null
                && feedData.getCellFrdlikeContainer().rightDesc != null && rightDescArea != null){
            rightDescArea.setTextSafely(feedData.getCellFrdlikeContainer().rightDesc, 0);
            rightDescArea.measure(-2, 0);

            frdLikeShell = SubAreaShell.obtain(rightDescArea);
            frdLikeShell.setOnAreaClickListener(areaClickListener);
            frdLikeShell.setParentView(this);
            int MARGIN = AreaManager.innerContentWidth;
            // Positioned absolutely: 5.5dp below top, ending 23dp short of the inner content
            // width.
            int rightDescShellCY = FeedUIHelper.dpToPx(5.5F) + top;
            frdLikeShell.setTop(rightDescShellCY);
            frdLikeShell.setLeft(MARGIN - frdLikeShell.getWidth() - FeedUIHelper.dpToPx(23.0F));
        }

        // Decides actionShell last. It either obtains the follow or add-friend shell, or sets it
        // to null.
        layoutFollowButton(top);
        // Ranking and may-know-friend feeds drop the time and tail lines after everything else has
        // been built.
        if(feedData.getFeedCommInfo().isRankingFeeds() || feedData.getFeedCommInfo().isMayKnowFriendFeed()){
            timeShell = null;
            tailShell = null;
        }

        // The picture is laid out last, from pictureInfos and photoMode set before this call.
        if(pictureInfos != null){
            layoutPictures(feedData,pictureInfos,photoMode, false);
        }

    }

    /**
     * Detaching removes the click listeners from the title, reply and count shells. They are
     * attached again only by the next layoutNormalFeed.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (titleShell != null) {
            titleShell.setOnAreaClickListener((SubAreaShell.OnAreaClickListener)null);
        }
        if (replyShell != null) {
            replyShell.setOnAreaClickListener((SubAreaShell.OnAreaClickListener)null);
        }
        if(countShell != null){
            countShell.setOnAreaClickListener((SubAreaShell.OnAreaClickListener)null);
        }
        super.onDetachedFromWindow();
    }

    protected void layoutPictures(BusinessFeedData data, FeedPictureInfo[] infos,int type, boolean animate) {
        // Large mode is on unless the type is 3, and business-recommendation feeds always use it.
        // Only the first picture is bound.
        boolean isLargeImageMode = type != 3 || feedData.getFeedCommInfo().isBizRecomFeeds();

        if (isLargeImageMode && infos != null && infos.length > 0) {

            FeedPictureInfo picInfo = infos[0];

            singlePicArea.bindData(data, picInfo, picInfo.width,
                    picInfo.height, getContext(), feedData.getFeedCommInfo().isBizRecomFeeds() || feedData.isSubOfMultiAdvContainerFeed() || feedData.isSubOfSingleAdvContainerFeed());
            // Ad-container sub-feeds get no border. New-style ads with a recommend action get
            // left, right and top borders. Any other feed keeps the flags left by an earlier bind.
            if(feedData.isSubOfMultiAdvContainerFeed() || feedData.isSubOfSingleAdvContainerFeed()){
                singlePicArea.setBorderFlags(0);
            }else if (feedData.getFeedCommInfo() != null && feedData.isNewAdvStyle() && feedData.getRecommAction() != null) {
                singlePicArea.setBorderFlags(FeedSinglePicArea.borderLeft | FeedSinglePicArea.borderRight | FeedSinglePicArea.borderTop );
            }

            pictureShell = SubAreaShell.obtain(singlePicArea);
            pictureShell.setMarginTop(1);
            pictureShell.setParentView(this);
            pictureShell.setOnAreaClickListener(areaClickListener);
            pictureShell.setOnAreaLongClickListener(areaLongClickListener);
        }
    }

    public void setOnFeedElementClickListener(OnFeedElementClickListener listener) {
        elementClickListener = listener;
    }

    /**
     * The index is also stored under a resource-id tag, so it can be read from the view alone.
     */
    public void setFeedPos(int pos, int index) {
        feedPos = pos;
        feedIndex = index;
        setTag(FeedResources.getViewId(2302), index);
    }

    public void setHasPhoto(boolean has) {
        hasPhoto = has;
    }

    public void setHasVideo(boolean has) {
        hasVideo = has;
    }

    public void setIsRecomFamous(boolean recom) {
        isRecomFamous = recom;
    }

    public void setCanComment(boolean can) {
        canComment = can;
    }

    public void setCanLookUp(boolean can) {
        canLookUp = can;
    }

    public void setCanReply(boolean can) {
        canReply = can;
    }

    public void setCanReturnGift(boolean can) {
        canReturnGift = can;
    }

    public void setHasInterest(boolean has) {
        hasInterest = has;
    }

    /**
     * Priority gift, look-up, reply, comment, as for the reply button and under its condition. In
     * detail mode a comment reports REPLY_BUTTON, matching its "回复" label.
     */
    public FeedElement getClickableElement() {
        // Under the same condition as the reply button, the element reported follows the button's
        // label.
        if ((isDetailMode | isInFeedList) && (canComment || canReply || canReturnGift || canLookUp)) {
            if (canReturnGift) {
                return FeedElement.GIFT_BUTTON;
            } else if (canLookUp) {
                return FeedElement.LOOKUP_BUTTON;
            } else if (canReply) {
                return FeedElement.REPLY_BUTTON;
            } else if (canComment) {
                return isDetailMode ? FeedElement.REPLY_BUTTON : FeedElement.COMMENT_BUTTON;
            }
        }
        return FeedElement.NOTHING;
    }

    /**
     * Returns every pooled shell and clears the bind state once per bind. isForward, the can*
     * flags, photoMode and isFriendLikeContainer are not reset here, so callers set them again
     * before the next layout.
     */
    public void resetState() {
        if (!destroyed) {
            singleAdvStyle4 = false;
            accessibilityHelper = null;
            feedData = null;
            isDetailMode = false;
            isInFeedList = false;
            isDetail = false;
            hasVideo = false;
            hasPhoto = false;
            touchHandled = false;
            hasRecommHeader = false;
            pictureInfos = null;

            if (nickNameArea != null) {
                nickNameArea.setFlashEnabled(false);
            }
            nickNameArea = null;

            // Each shell goes back to the pool and its field is nulled, so a following layout
            // starts from nothing and onMeasure sees only the shells it builds.
            SubAreaShell.recycle(frdLikeShell);
            frdLikeShell = null;
            SubAreaShell.recycle(titleAttachShell);
            titleAttachShell = null;
            SubAreaShell.recycle(titleShell);
            titleShell = null;
            SubAreaShell.recycle(replyShell);
            replyShell = null;
            SubAreaShell.recycle(headerShell);
            headerShell = null;
            SubAreaShell.recycle(avatarDecorationShell);
            avatarDecorationShell = null;
            SubAreaShell.recycle(mainShell);
            mainShell = null;
            SubAreaShell.recycle(leftShellD);
            leftShellD = null;
            SubAreaShell.recycle(yellowVipShell);
            yellowVipShell = null;
            SubAreaShell.recycle(famousIconShell);
            famousIconShell = null;
            SubAreaShell.recycle(timeDelShell);
            timeDelShell = null;
            SubAreaShell.recycle(timeShell);
            timeShell = null;
            SubAreaShell.recycle(referShell);
            referShell = null;
            SubAreaShell.recycle(countShell);
            countShell = null;
            SubAreaShell.recycle(todayShell);
            todayShell = null;
            SubAreaShell.recycle(interestShell);
            interestShell = null;
            SubAreaShell.recycle(subtitleShell);
            subtitleShell = null;
            SubAreaShell.recycle(adShell);
            adShell = null;

            touchedShell = null;
            destroyed = true;
            titleTextArea = null;

            SubAreaShell.recycle(actionShell);
            actionShell = null;

            SubAreaShell.recycle(tailShell);
            tailShell = null;

            singlePicArea.hideAdFrame();

            SubAreaShell.recycle(medalShell);
            medalShell = null;


            SubAreaShell.recycle(standaloneShell);
            standaloneShell = null;


            SubAreaShell.recycle(loverShell);
            loverShell = null;

            SubAreaShell.recycle(unusedShell);
            unusedShell = null;

            SubAreaShell.recycle(pictureShell);
            pictureShell = null;


            // Cancels any pending lucky-money task so that it cannot run against a cleared view.
            // The flag is then cleared so the next bind can schedule again.
            mainHandler.removeCallbacks(delayedTask);
            delayedTask = null;
            luckyPending = false;

            if (avatarArea != null) {
                avatarArea.reset();
            }

            if (nickNameArea != null) {
                nickNameArea.release();
            }

            // The shared habited and decoration areas are reset only when FeedEnv asks for
            // recycling.
            if (FeedEnv.getInstance().shouldRecycle()) {
                if (habitedArea != null) {
                    habitedArea.resetToDefault();
                }

                if(avatarDecorationArea!=null){
                    avatarDecorationArea.release();
                }
            }
        }
    }

    /**
     * Beyond resetState, this releases the picture and the delete-timer area and drops the element
     * listener, so a pooled view holds no feed references.
     */
    @Override
    public void recycle() {
        resetState();
        singlePicArea.recycle();
        if (timeDelArea != null) {
            timeDelArea.release();
            timeDelArea = null;
        }
        setOnFeedElementClickListener(null);
    }

    public void onShow() {
        if (nickNameArea != null) {
            nickNameArea.resume();
        }
        singlePicArea.refreshImage();
    }

    public void setPhotoMode(int photoMode2) {
        this.photoMode = photoMode2;
    }

    public void setPictureInfos(FeedPictureInfo[] infos) {
        pictureInfos = infos;
    }

    public void performVirtualViewClick(int virtualViewId) {
        // Plays the standard click sound. When the helper exists, it refreshes the virtual view
        // and announces a click on it.
        super.playSoundEffect(0);
        if (accessibilityHelper != null) {
            accessibilityHelper.invalidateVirtualView(virtualViewId);
            accessibilityHelper.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_CLICKED);
        }
    }

    @Override
    protected boolean dispatchHoverEvent(MotionEvent event) {
        // With accessibility on, the helper sees hover events first. Only events it does not
        // handle reach the normal dispatch.
        return FeedEnv.getInstance().isAccessibilityEnabled() &&
                accessibilityHelper != null && accessibilityHelper.dispatchHoverEvent(event) ||
                super.dispatchHoverEvent(event);
    }

    boolean showFollowButton() {
        return needFollowButton();
    }

    /**
     * Requires the feed's need-follow flag. A droplist like-recommendation row is checked first
     * and always shows the button. Friend-like containers show it unless recomlayout is 1, and
     * brand UGC feeds with a bottom recommendation never do. Forward, interest, sub-feed, type 2
     * and type 4097 brand feeds then qualify.
     */
    boolean needFollowButton() {
        if (feedData != null && feedData.getFeedCommInfo().isNeedFollowBtn()) {
            if ((feedData.getFeedCommInfo().isLikeRecommFamousFeed() && feedData.getFeedCommInfo().isExistDroplistFollowButton()) ) {
                return true;
            } else if (isFriendLikeContainer) {
                boolean isBizRecomFrdLike = false;
                if (feedData.getFeedCommInfo().recomlayout == 1) {
                    isBizRecomFrdLike = true;
                }
                return !isBizRecomFrdLike;
            }else if(feedData.isBrandUgcAdvFeeds() && feedData.getCellBottomRecomm() != null){
                return false;
            }
            else if (isForward) {
                return true;
            } else if (feedData.getCellInterest() != null || feedData.isSubFeed || feedData.feedType == 2 || (feedData.feedType == 4097 && feedData.isBrandUgcAdvFeeds())) {
                return true;
            }
        }

        return false;
    }

    public void setIsForward(boolean b) {
        isForward = b;
    }

    public void setIsDetail(boolean detail) {
        isDetail = detail;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    public void emptyHook() {

    }

    /**
     * Accepts the button only while the view's bottom is more than 80dp above the screen bottom
     * and its top is more than 30dp below the screen top. A 2000px screen with the view at 500 and
     * 200 tall leaves 1300px. The shell must also match the action button's bounds exactly.
     */
    public boolean isShellAtZone(SubAreaShell shell) {
        if (shell != null && (showFollowButton() || showAddFriendButton()) && actionShell != null) {
            int[] location = new int[2];
            this.getLocationOnScreen(location);
            int y = location[1];
            int bottom = this.getHeight() + y;
            int distance = FeedGlobalEnv.getInstance().getScreenHeight()- bottom;
            if(distance > FeedUIHelper.dpToPx(80f) && y > FeedUIHelper.dpToPx(30f)){
                boolean ret = (shell.getLeft() == actionShell.getLeft()) && ((shell.getTop() == actionShell.getTop()))
                        && ((shell.getRight() == actionShell.getRight())) && ((shell.getBottom() == actionShell.getBottom()));
                return ret;
            }
        }

        return false;
    }

    boolean showAddFriendButton() {
        if (feedData != null && feedData.getFeedCommInfo().isNeedAddFriendBtn()) {
            return true;
        }

        return false;
    }

    /**
     * The gap then fades at FeedEnv.maxAlpha and the view redraws at once. A value of 255 selects
     * the non-fading branch.
     */
    public void setTitleGapVisible(boolean visible) {
        titleGapVisible = visible;
        alpha = FeedEnv.maxAlpha;
        invalidate();
    }

    // 广告小图标样式不显示标题
    private void updateShowTitle() {
        // Called by each layout step that builds a visible piece, so showTitle turns true only
        // when something was built.
        if (feedData.isAdLittleIconStyle()) {
            showTitle = false;
        } else {
            showTitle = true;
        }
    }
}
