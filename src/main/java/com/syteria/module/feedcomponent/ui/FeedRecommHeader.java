/*
 * Draws the header bar above a recommendation or ad feed card. setFeedData copies flags from
 * BusinessFeedData into fields, then calls activate from the base view. loadContent reads those
 * fields to set padding, titles and the round icon image, and to choose which of the more arrow,
 * shield button, report arrow and close icon show. setHeaderDress then sizes the dress background,
 * the bar and this view's top margin. The host sets container flags through setters, and they only
 * count if set before loadContent runs. Three listener classes read this view's package-visible
 * fields and forward clicks to elementClickListener.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.module.feedcomponent.FeedUtil;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellRecommHeader;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.tencent.component.media.image.view.AsyncImageView;

import unnamed.FeedActionHelper;
import unnamed.FeedGlobalEnv;
import unnamed.FeedGlobalEnv2;
import com.syteria.util.ViewUtils;
import com.tencent.component.media.image.processor.NormalFeedImageProcessor;
import common.config.service.QzoneConfig;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.tencent.component.media.image.processor.OvalProcessor;

public class FeedRecommHeader extends BaseFeedView implements FeedChildView {
    /**
     * One processor instance is shared by every header. It is put on mHotStar when the icon is a
     * user avatar, and cleared for custom icons on the older style.
     */
    public static final OvalProcessor DEFAULT_OVAL_PROCESSOR = new OvalProcessor();
    /**
     * These values are matched against cellRecommHeader.btnType. In loadContent, any value other
     * than these behaves like NONE, which hides the arrow, the shield and the right title.
     */
    static final int BUTTON_TYPE_NONE = 0;
    static final int BUTTON_TYPE_SHIELD = 1;// 屏蔽该好友推荐
    static final int BUTTON_TYPE_MORE = 2;// "更多"
    static final int BUTTON_TYPE_JUMP = 3;// 跳转到我的事件标签列表
    /**
     * Reports the header section empty for null data, sub feeds, or feeds without a recomm header.
     */
    public static FeedViewSection.SectionController RecommHeaderController = new FeedRecommHeaderSectionController();
    /**
     * Read once when the class loads, so later config changes are not seen. Used as the left title
     * of top-level ad feeds whose header has none.
     */
    private static String ADTExt = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "AdLeftTitle", "广告");
    /**
     * The bound header model. loadContent does nothing while it is null, and it writes defaults
     * into this object's null titles in place.
     */
    CellRecommHeader cellRecommHeader;

    boolean mNeedReport;
    boolean mIsAdvFeed;
    boolean mNeedRightTitle;
    boolean mIsHotRecommFeed;
    boolean mIsSubFeed;
    boolean mIsKuolieListFeed;
    /**
     * -1 means no style. setFeedData overwrites it only when getSinglePicAdvStyle is positive, and
     * reset restores -1.
     */
    int mStyle = -1;
    /**
     * Defaults to opaque 255. A lower value, set via setTransparent, makes the my-event-tag dress
     * background use alpha 0.15.
     */
    int mTrans = 255;
    BusinessFeedData mFeedData;
    boolean isSpecialCareInContainer;
    boolean isEventTagGalleryInContainer;
    boolean isSpeialFollowFeedContainer;
    boolean isFollowMoreContainer;
    boolean isMyEventTagContainer;
    boolean isFriendRecommendInContainer;
    boolean isLikeFriendContainer;
    boolean isFriendBirthdayInContainer;
    boolean isMultiAdvContainer;
    boolean isBizRecomContainer;
    /**
     * setFeedData always sets this to the opposite of mHasCustomDropdownList. It only matters
     * inside a biz recom container, where it hides the close icon.
     */
    boolean needHideDropdownListForBizRecomContainer;
    /**
     * Picks the close icon drawable when the report arrow shows. It also picks whether the report
     * listener sends DROPDOWN_BUTTON or FEEDBACK.
     */
    boolean mHasCustomDropdownList;

    TextView mLeftTitle;
    AsyncImageView mDressImage;
    View mDressBackGround;
    TextView mLeftTitleDescription;
    AsyncImageView mHotStar;
    /**
     * Filled only for ad little-icon feeds by setUpNewBarStyleData. Read only while
     * isNewCardStyleHeader is true.
     */
    String userLogo;
    String userNickName;
    long userUin;
    boolean isNewCardStyleHeader;
    ViewGroup mHeaderBarArea;
    ViewGroup mHeaderRoot;
    TextView mRightTitle;
    View mRecommArray;
    View mRecommShield;
    View downCommonLine;
    View mMinusReportArrow;
    ImageView closeIcon;
    // 点击事件
    View.OnClickListener listener = new FeedRecommHeaderClickListener(this);

    public FeedRecommHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every intercepted touch goes to the touch recorder first; the result stays the superclass's,
        // so this view never takes the gesture itself.
        FeedActionHelper.recordTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Inflates the layout into this view and looks up children by resource id. Only mDressImage is
     * null-checked, so the layout must contain every other view. loadContent later removes or
     * re-adds the listeners on the left title and hot star, depending on card style.
     */
    void initUI(Context context) {
        LayoutInflater.from(context).inflate(FeedResources.getLayoutId(1642), this);
        mHeaderRoot = (ViewGroup) findViewById(FeedResources.getViewId(2222));
        mHeaderBarArea = (ViewGroup) findViewById(FeedResources.getViewId(2472));
        mLeftTitle = (TextView) findViewById(FeedResources.getViewId(2223));
        mLeftTitleDescription = (TextView) findViewById(FeedResources.getViewId(2326));
        mRightTitle = (TextView) findViewById(FeedResources.getViewId(2224));
        mRecommArray = findViewById(FeedResources.getViewId(2225));
        mRecommShield = findViewById(FeedResources.getViewId(2226));
        mHotStar = (AsyncImageView) findViewById(FeedResources.getViewId(2227));
        mRecommShield.setOnClickListener(new FeedRecommHeaderShieldClickListener(this));
        mHeaderRoot.setOnClickListener(listener);
        mLeftTitle.setOnClickListener(listener);
        mHotStar.setOnClickListener(listener);

        mMinusReportArrow = findViewById(FeedResources.getViewId(2228));
        mMinusReportArrow.setOnClickListener(new FeedRecommHeaderMinusReportClickListener(this));
        downCommonLine = findViewById(FeedResources.getViewId(2322));
        closeIcon = (ImageView) findViewById(FeedResources.getViewId(2323));
        mDressImage = (AsyncImageView) findViewById(FeedResources.getViewId(2470));
        mDressBackGround = findViewById(FeedResources.getViewId(2471));
        if (mDressImage != null) {
            // The dress image processor gets the screen width in pixels and AreaConst.dp20.
            mDressImage.setAsyncImageProcessor(new NormalFeedImageProcessor(FeedGlobalEnv2.getInstance().getScreenWidthPx(),
            		AreaConst.dp20, 0, 0));
        }
        // No code in this class makes the border line visible again after loadContent or
        // setUpNewBarStyleData hides it; this call is the only one.
        setBoarderLineVisibility(View.VISIBLE);
    }


    /**
     * Called for header-root taps with the model's btnType. MORE passes the feed position as the
     * extra value and JUMP passes action_url. SHIELD and NONE do nothing here, because the shield
     * button has its own listener.
     */
    void onHeaderClick(View v, int button) {
        if (elementClickListener != null) {
            switch (button) {
                case BUTTON_TYPE_MORE:
                    elementClickListener.onClick(v, FeedElement.MORE_RECOMM, feedPosition, feedPosition);
                    break;
                case BUTTON_TYPE_JUMP:
                    if (cellRecommHeader != null) {
                        elementClickListener.onClick(v, FeedElement.MY_EVENT_TAG_LIST, feedPosition, cellRecommHeader.action_url);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected void loadContent() {
        if (cellRecommHeader != null) {
        	// Feed type 12290 gets horizontal FEED_INTERVAL padding and a dp12 indent on the left
        	// title. The else branch resets both to zero so padding from an earlier feed does not
        	// carry over.
        	if(mIsKuolieListFeed){
        		setPadding(AreaConst.FEED_INTERVAL, 0, AreaConst.FEED_INTERVAL, 0);
        		mLeftTitle.setPadding(AreaManager.dp12, 0, 0, 0);
        	}else{
        		setPadding(0, 0, 0, 0);
        		mLeftTitle.setPadding(0, 0, 0, 0);
        	}
            // Must run first, because the title and icon steps below read isNewCardStyleHeader,
            // userLogo, userNickName and userUin.
            setUpNewBarStyleData(mFeedData);
            // Top-level ad feeds start with the icon shown and the right title and arrow hidden.
            // Later steps may still change any of these.
            if (mIsAdvFeed && !mIsSubFeed) {
                setVisibility(View.VISIBLE);
                hide(mRightTitle);
                hide(mRecommArray);
                show(mHotStar);
                String defaultTitle = ADTExt;
                // Only a null left title gets the default, so an empty string from the model stays
                // empty.
                if (cellRecommHeader != null && cellRecommHeader.leftTitle == null) {
                    cellRecommHeader.leftTitle = defaultTitle;
                }
            }
            if (mNeedReport) {
                mMinusReportArrow.setVisibility(View.VISIBLE);
                hide(mRightTitle);
                hide(mRecommArray);
                // When the report arrow shows, the close icon drawable depends on whether the feed
                // has its own dropdown list.
                setCloseIconBackground(mHasCustomDropdownList ? FeedResources.getDrawableId(719) : FeedResources.getDrawableId(731));
            } else {
                mMinusReportArrow.setVisibility(View.GONE);
            }
            setHeaderDress();
            // Null titles become "" in the model itself, so the setText and isEmpty calls below
            // never see null.
            if (cellRecommHeader != null && cellRecommHeader.rightTitle == null) {
                cellRecommHeader.rightTitle = "";
            }
            if (cellRecommHeader != null && cellRecommHeader.leftTitle == null) {
                cellRecommHeader.leftTitle = "";
            }

            if (cellRecommHeader != null) {
                mLeftTitle.setText(cellRecommHeader.leftTitle);
            }
            // New card style puts the nickname on the left and moves the model's left title to the
            // right title. The branch below can still hide it again: for example, btnType NONE on
            // a non-ad, non-report feed hides it.
            if (isNewCardStyleHeader) {
                mLeftTitle.setText(userNickName);
                mLeftTitle.setOnClickListener(listener);

                mRightTitle.setText(cellRecommHeader.leftTitle);
                show(mRightTitle);
            } else {
                mLeftTitle.setOnClickListener(null);
            }
            // 广告头部标题栏
            if (mNeedReport || mIsAdvFeed || cellRecommHeader == null) {
                if (mNeedRightTitle && cellRecommHeader != null) {
                    hide(mRecommArray);
                    hide(mRecommShield);
                    if (TextUtils.isEmpty(cellRecommHeader.rightTitle)) {
                        hide(mRightTitle);
                    } else {
                        mRightTitle.setText(cellRecommHeader.rightTitle);
                        show(mRightTitle);
                    }
                }
            } else {
                switch (cellRecommHeader.btnType) {
                    case BUTTON_TYPE_NONE:
                        hide(mRecommArray);
                        hide(mRecommShield);
                        hide(mRightTitle);
                        break;
                    case BUTTON_TYPE_SHIELD:
                        show(mRecommShield);
                        hide(mRightTitle);
                        hide(mRecommArray);
                        break;
                    case BUTTON_TYPE_MORE:
                        show(mRecommArray);
                        hide(mRecommShield);
                        if (TextUtils.isEmpty(cellRecommHeader.rightTitle)) {
                            hide(mRightTitle);
                        } else {
                            mRightTitle.setText(cellRecommHeader.rightTitle);
                            show(mRightTitle);
                        }
                        break;
                    default:
                        hide(mRecommArray);
                        hide(mRecommShield);
                        hide(mRightTitle);
                        break;
                }
            }

            // New card style takes userLogo with the oval processor and makes the icon clickable.
            // Otherwise it uses customIconUrl with no processor and no click. If the URL is empty,
            // it falls back to a FeedEnv string built from userUin (new card) or from recomm_uin,
            // drawn oval. For example, an empty customIconUrl with recomm_uin 123 loads the oval
            // image for 123, and the default branch below shows it.
            String iconUrl = null;
            boolean loadCustomPhoto = false;
            if (cellRecommHeader != null) {
                if (isNewCardStyleHeader) {
                    iconUrl = userLogo;
                    mHotStar.setOnClickListener(listener);
                    mHotStar.setAsyncImageProcessor(DEFAULT_OVAL_PROCESSOR);
                } else {
                    mHotStar.setAsyncImageProcessor(null);
                    mHotStar.setOnClickListener(null);
                    // 自定义头像
                    iconUrl = cellRecommHeader.customIconUrl;
                }
                if (!TextUtils.isEmpty(iconUrl)) {
                    mHotStar.setAsyncImage(iconUrl);
                    loadCustomPhoto = true;
                } else {
                    if (isNewCardStyleHeader && userUin > 0) {
                        iconUrl = FeedEnv.getInstance().getStringForLong(userUin);
                        mHotStar.setAsyncImage(iconUrl);
                    } else if (cellRecommHeader.recomm_uin > 0) {
                        mHotStar.setAsyncImageProcessor(DEFAULT_OVAL_PROCESSOR);
                        mHotStar.setAsyncImage(FeedEnv.getInstance().getStringForLong(cellRecommHeader.recomm_uin));
                    }
                }
            }
            // The container flags are tested in this order and the first match wins. Each matching
            // branch hides the icon, whatever was loaded above.
            if (isSpecialCareInContainer) {
                hide(mHotStar);
                if (cellRecommHeader != null) {
                    if (TextUtils.isEmpty(cellRecommHeader.desc)) {
                        mLeftTitleDescription.setText("");
                        hide(mLeftTitleDescription);
                    } else {
                        mLeftTitleDescription.setText(cellRecommHeader.desc);
                        show(mLeftTitleDescription);
                    }
                }
            } else if (isFriendRecommendInContainer
                    || isEventTagGalleryInContainer
                    || isMyEventTagContainer) {
                hide(mHotStar);
                hide(mLeftTitleDescription);
                // Only the my-event-tag container shows the right title and arrow here; both are
                // null-checked.
                if (isMyEventTagContainer && mRightTitle != null && mRecommArray != null) {
                    mRightTitle.setText(cellRecommHeader.rightTitle);
                    show(mRightTitle);
                    show(mRecommArray);
                }
            } else if (isBizRecomContainer) {
                hide(mHotStar);
                if (needHideDropdownListForBizRecomContainer) {
                    hide(closeIcon);
                }
            } else {
                // && binds tighter than ||. The icon shows exactly in the cases where
                // setAsyncImage was called above.
                if (loadCustomPhoto || (cellRecommHeader != null && cellRecommHeader.recomm_uin > 0) ||
                        isNewCardStyleHeader && userUin > 0) {
                    show(mHotStar);
                } else {
                    hide(mHotStar);
                }
                hide(mLeftTitleDescription);
            }
            // Nothing in this class makes closeIcon visible again once it is hidden.
            if (mIsKuolieListFeed) {
                hide(closeIcon);
            }
            // Friend-playing and birthday-gift feeds drop the border line.
            if (mFeedData != null && (mFeedData.isFriendPlayingFeed() || mFeedData.isFriendBirthdayGift())) {
                setBoarderLineVisibility(GONE);
            }
        }
    }


    // 设置自定义背景装扮
    void setHeaderDress() {
        // With a dress URL, the image and its background show, the root is dp45 tall, and the bar
        // area is dp40 with a dp5 top margin. Without one, the background shows only in the
        // my-event-tag container. There the bar height is dp45, otherwise dp35, and the area
        // matches it with no margin.
        String headerDressUrl = getCustomHeaderDressUrl();
        int headerBarMarginTop = 0;
        int headerRootHeight = AreaConst.FEED_BACKGROUND_PART1_HEIGHT;
        int headBarHeight = AreaConst.dp35;
        int headerBarAreaHeight;
        if (!TextUtils.isEmpty(headerDressUrl)) {
            mDressImage.setAsyncImage(headerDressUrl);
            mDressImage.setVisibility(View.VISIBLE);
            mDressBackGround.setVisibility(VISIBLE);

            headerRootHeight = AreaConst.FEED_BACKGROUND_PART1_HEIGHT - AreaConst.ADV_DRESS_HEIGHT;
            headBarHeight = AreaConst.dp45;
            headerBarMarginTop = AreaConst.dp5;
            headerBarAreaHeight = AreaConst.dp40;
        } else {
            mDressImage.setVisibility(View.GONE);
            if (isMyEventTagContainer) {
                mDressBackGround.setVisibility(VISIBLE);
                // Alpha drops to 0.15 only when mTrans is below 255 and SDK_INT is above 11.
                if (Build.VERSION.SDK_INT > 11 && mTrans < 255) {
                    mDressBackGround.setAlpha(0.15f);
                }
                ViewGroup.LayoutParams layoutParams = mDressBackGround.getLayoutParams();
                // The height is only applied when the parent uses FrameLayout params.
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    layoutParams.height = AreaConst.FEED_BACKGROUND_PART1_HEIGHT;
                    mDressBackGround.setLayoutParams(layoutParams);
                }
            } else {
                mDressBackGround.setVisibility(GONE);
            }
            headerRootHeight = AreaConst.FEED_BACKGROUND_PART1_HEIGHT;
            if (isMyEventTagContainer) {
                headBarHeight = AreaConst.dp45;
            } else {
                headBarHeight = AreaConst.dp35;
            }
            headerBarMarginTop = 0;
            headerBarAreaHeight = headBarHeight;
        }
        // The cast throws ClassCastException unless mHeaderRoot's params are FrameLayout params.
        FrameLayout.LayoutParams headerRootParams = (FrameLayout.LayoutParams) mHeaderRoot.getLayoutParams();
        headerRootParams.height = headBarHeight;
        // The like-friend container takes 9dp off both the root and the bar area.
        if (isLikeFriendContainer) {
            headerRootParams.height -= ViewUtils.dipToPx(9.0F);
        }
        mHeaderRoot.setLayoutParams(headerRootParams);

        FrameLayout.LayoutParams headerBarParams = (FrameLayout.LayoutParams) mHeaderBarArea.getLayoutParams();
        headerBarParams.setMargins(0, headerBarMarginTop, 0, 0);
        headerBarParams.height = headerBarAreaHeight;
        if (isLikeFriendContainer) {
            headerBarParams.height -= ViewUtils.dipToPx(9.0F);
        }
        // The bar area is pushed down by FEED_BACKGROUND_PART1_HEIGHT and shortened by the same
        // amount. Without a dress, its bottom stays at PART1 + (dp45 - PART1) = dp45.
        if (isMyEventTagContainer) {
            headerBarParams.height -= AreaConst.FEED_BACKGROUND_PART1_HEIGHT;
            headerBarParams.setMargins(0, AreaConst.FEED_BACKGROUND_PART1_HEIGHT, 0, 0);
        }
        mHeaderBarArea.setLayoutParams(headerBarParams);
        // 设置上边距
        int bottomMargin = 0;
        // Despite its name, bottomMargin is passed as this view's top margin. It is 0 when the
        // skip flag or any listed container is set, PART1 minus dp5 for feed type 12290, and PART1
        // otherwise. The special-follow container forces PART1 either way.
        if (FeedGlobalEnv.sSkipHeaderMargin || isFriendRecommendInContainer || isSpecialCareInContainer || isFriendBirthdayInContainer || isEventTagGalleryInContainer || isMyEventTagContainer) {
        } else if (mIsKuolieListFeed) {
            bottomMargin = AreaConst.FEED_BACKGROUND_PART1_HEIGHT - AreaManager.dp5;
        } else {
            bottomMargin = AreaConst.FEED_BACKGROUND_PART1_HEIGHT;
        }
        if (isSpeialFollowFeedContainer) {
            bottomMargin = AreaConst.FEED_BACKGROUND_PART1_HEIGHT;
        }
        if (isEventTagGalleryInContainer) {
        } else if (isMyEventTagContainer) {
        }


        // With no params yet, LinearLayout params are created. Existing params must be
        // MarginLayoutParams for the cast to succeed.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((MarginLayoutParams) layoutParams).setMargins(0, bottomMargin, 0, 0);
        setLayoutParams(layoutParams);


    }


    @Override
    public void onStateScrolling() {

    }

    @Override
    public void onStateIdle() {

    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setFeedData(BusinessFeedData feedData) {
        // With null data, the earlier flags stay as they are and activate is not called.
        mFeedData = feedData;
        if (mFeedData != null) {
            mIsKuolieListFeed = mFeedData.feedType == 12290;
            boolean needReport = true;

            // Feed type 4098 always reports. Other feeds report if any of these hold: a recomm
            // action or active ad marked isReport, a YunYing feed with bit 30 of operatemask set,
            // or a header combined with pic-text info.
            if (mFeedData.feedType == 4098) {
                needReport = true;
            } else {
                if ((mFeedData.getRecommAction() != null && mFeedData.getRecommAction().isReport != 0) ||
                        (mFeedData.getActiveAdv() != null && mFeedData.getActiveAdv().isReport != 0) ||
                        (mFeedData.getFeedCommInfo().isYunYingFeeds() && (mFeedData.getFeedCommInfo().operatemask & (1<<30)) != 0) ||
                        (mFeedData.getRecommHeader() != null && mFeedData.getPicTextInfo() != null)) {
                    needReport = true;
                } else {
                    needReport = false;
                }
            }
            int newStyle = mFeedData.getSinglePicAdvStyle();
            if (newStyle > 0) {
                setStyle(newStyle);
            }
            setHeaderData(mFeedData.getRecommHeader(), needReport);
            // The right title is needed only when pic-text info exists and the header's rightTitle
            // is non-empty.
            setNeedRightTitle(mFeedData.getPicTextInfo() != null && !TextUtils.isEmpty(mFeedData.getRecommHeader().rightTitle));
            setFeedAttr(mFeedData.getFeedCommInfo().feedsAttr, mFeedData.isSubFeed);
            setHasCustomDropdownList(mFeedData.hasCustomDropList());
            setNeedHideDropdownListForBizRecomContainer(!mFeedData.hasCustomDropList());

            setIsHotRecommFeed(mFeedData.getFeedCommInfo().isHotRecommFeed() || mFeedData.getFeedCommInfo().isQbossPurchaseFeeds());
            // Runs after every flag above is set.
            activate();

        }
    }

    /**
     * Only read by setHeaderDress, for the my-event-tag background alpha.
     */
    public void setTransparent(int transparent) {
        mTrans = transparent;
    }

    @Override
    public void reset() {
        mStyle = -1;
        cellRecommHeader = null;
        mFeedData = null;
        mNeedReport = false;
        mIsAdvFeed = false;
        mNeedRightTitle = false;
    }

    public void setHeaderData(CellRecommHeader recommHeader, boolean needReport) {
        cellRecommHeader = recommHeader;
        mNeedReport = needReport;
    }


    public void setNeedRightTitle(boolean needRightTitle) {
        mNeedRightTitle = needRightTitle;
    }


    /**
     * Ad little-icon feeds copy the poster's logo, nick and uin and switch to the new card style.
     * They also hide the border line when the summary is empty. Any other feed only turns the
     * style off.
     */
    public void setUpNewBarStyleData(BusinessFeedData feedData) {
        if (feedData != null && feedData.isAdLittleIconStyle()) {//广告卡片头部样式
            userLogo = feedData.getUser().logo;
            userNickName = feedData.getUser().nickName;
            userUin = feedData.getUser().uin;
            isNewCardStyleHeader = true;
            if (TextUtils.isEmpty(feedData.getCellSummary().summary)) {
                setBoarderLineVisibility(GONE);
            }
        } else {
            isNewCardStyleHeader = false;
        }

    }


    public void setFeedAttr(int feedAttr, boolean isSubFeed) {
        mIsAdvFeed = FeedUtil.isAdvFeed(feedAttr);
        mIsSubFeed = isSubFeed;
    }

    public void setIsHotRecommFeed(boolean isHotRecommFeed) {
        this.mIsHotRecommFeed = isHotRecommFeed;
    }


    @Override
    public boolean isLoaded() {
        return cellRecommHeader == null;
    }

    public void setSpecialCareInContainer(boolean originSelfReport) {
        this.isSpecialCareInContainer = originSelfReport;
    }


    public void setSpecialFollowContainer(boolean isSpeialFollowFeedContainer) {
        this.isSpeialFollowFeedContainer = isSpeialFollowFeedContainer;
    }


    public void setEventTagGalleryInContainer(boolean b) {
        this.isEventTagGalleryInContainer = b;
    }

    public void setMyEventTagInContainer(boolean b) {
        this.isMyEventTagContainer = b;
    }

    public void setFriendRecommendInContainer(boolean b) {
        this.isFriendRecommendInContainer = b;
    }


    public void setLikeFriendContainer(boolean b) {
        this.isLikeFriendContainer = b;
    }

    public void setFriendBirthdayInContainer(boolean friendBirthdayInContainer) {
        this.isFriendBirthdayInContainer = friendBirthdayInContainer;
    }

    public void setFollowMoreContainer(boolean b) {
        this.isFollowMoreContainer = b;
    }


    public void setMultiAdvContainer(boolean b) {
        this.isMultiAdvContainer = b;
    }

    public void setBoarderLineVisibility(int visibility) {
        if (downCommonLine != null) {
            downCommonLine.setVisibility(visibility);
        }
    }

    public void setBoarderLinePadding(int leftPading, int rightPadding) {
        if (downCommonLine != null) {
            downCommonLine.setPadding(leftPading, 0, rightPadding, 0);
        }
    }

    public void setHasCustomDropdownList(boolean hasCustomDropdownList) {
        this.mHasCustomDropdownList = hasCustomDropdownList;
    }

    public void setNeedHideDropdownListForBizRecomContainer(boolean b) {
        this.needHideDropdownListForBizRecomContainer = b;
    }

    public void setCloseIconBackground(int background) {
        if (closeIcon != null) {
            closeIcon.setBackgroundResource(background);
        }
    }

    /**
     * Returns "" rather than null when the header, its cover map or the ADV_RECOMM_HEADER_SIZE
     * entry is missing.
     */
    public String getCustomHeaderDressUrl() {
        String headerDressUrl = "";
        if (cellRecommHeader != null &&
                cellRecommHeader.mapCoverUrl != null &&
                cellRecommHeader.mapCoverUrl.get(AreaConst.ADV_RECOMM_HEADER_SIZE) != null) {
            headerDressUrl = cellRecommHeader.mapCoverUrl.get(AreaConst.ADV_RECOMM_HEADER_SIZE).url;
        }
        return headerDressUrl;
    }

    public void setStyle(int style) {
        mStyle = style;
    }

    public void setBizRecomContainer(boolean b) {
        isBizRecomContainer = b;
    }
}
