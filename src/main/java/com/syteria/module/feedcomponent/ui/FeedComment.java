/*
 * Drives the comment area of a feed item: the like row or visitor avatars, the comment list, the
 * fold toggle and the guide comment bar. bindViews looks up the child views from the FeedView, and
 * bindFeedData sets per-feed flags and visibility. The setters store comment, like, red bonus,
 * lucky money and visitor data, and refreshContent pushes that stored state into the child views.
 * The static useAvatarsView flag picks between VisitAndPraiseAvatarsView and PraiseListView, and
 * each method that touches either one branches on it. reset and onRecycled clear per-item state so
 * the same instance can be bound to another feed.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo.CommentState;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CellLuckyMoney;
import com.syteria.proxy.feedcomponent.model.CellRedBonus;
import com.syteria.proxy.feedcomponent.model.CellVisitorInfo;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import mqq.app.MobileQQ;

import unnamed.CommentFoldClickListener;

public class FeedComment extends FeedViewSection implements RecycleableWrapper {
    /**
     * Label strings loaded once in the static block; foldedLabelText and expandedLabelText are the
     * two texts the fold toggle switches between in updateFoldState.
     */
    static final String commentHintText;
    /**
     * Bottom margin given to the avatars view when like info exists, scaled by the font scale in
     * the static block.
     */
    static final int bottomMarginPx;
    static final String expandedLabelText;
    static final String foldedLabelText;
    /**
     * Chooses the like view; bindViews looks up only the chosen one, so the other field is left
     * unset and callers must branch on this flag.
     */
    public static boolean useAvatarsView;
    protected PraiseListView praiseListView;
    protected CellCommentView commentView;
    protected GuideCommentBar guideCommentBar;
    protected VisitAndPraiseAvatarsView avatarsView;

    public boolean adFeedFlag;
    boolean insertImageFlag;
    /**
     * Set by expandComments and cleared by reset; while true, updateFoldState shows the top and
     * footer views instead of the fold toggle.
     */
    protected boolean commentExpanded;
    protected TextView foldToggleView;
    /**
     * Created in the constructor with this section and attached to foldToggleView by
     * bindFoldClick.
     */
    View.OnClickListener foldClickListener;

    protected BusinessFeedData feedData;
    public CommentState commentState;
    public CellCommentInfo commentInfo;
    /**
     * True when commentInfo.mode is above zero, computed in refreshContent.
     */
    public boolean hasComments;
    /**
     * Set together with the comment info; when true, refreshContent asks the comment view for the
     * all-comments mode and skips updateFoldState.
     */
    protected boolean showAllComments;
    /**
     * Result of commentView.bindData, passed to updateFoldState as whether the comment container
     * should show.
     */
    boolean commentsShown;
    boolean isQbossPurchase;
    boolean isPassive;
    int goodsType;
    protected CellLikeInfo likeInfo;
    protected CellRedBonus redBonusInfo;
    protected CellLuckyMoney luckyMoneyInfo;

    protected CellVisitorInfo visitorInfo;
    protected View footerView;
    protected View commentTopView;
    protected ViewGroup commentContainer;

    static {
        foldedLabelText = FeedResources.getString(1094);
        expandedLabelText = FeedResources.getString(1095);
        commentHintText = FeedResources.getString(1093);
        // The cast truncates: with a font scale of 1.3, 5.0 * 1.3 = 6.5 gives 6.
        bottomMarginPx = (int) (5.0f * FeedGlobalEnv.getInstance()
                .getFontScale());
        FeedGlobalEnv.getInstance();
        useAvatarsView = FeedGlobalEnv.enabled;
    }

    public FeedComment(Context paramContext, FeedView paramFeedView) {
        super(paramContext, paramFeedView);
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
        // The listener must exist before bindFoldClick attaches it, and foldToggleView must
        // already be set by this point or that call fails with a NullPointerException.
        this.foldClickListener = new CommentFoldClickListener(this);
        bindFoldClick();
    }

    public void bindFeedData(BusinessFeedData paramBusinessFeedData) {
        // A null feed leaves every earlier flag and visibility unchanged.
        if (paramBusinessFeedData != null) {
            this.feedData = paramBusinessFeedData;
            this.insertImageFlag = this.feedData.isFeedCommentInsertImage();
            this.adFeedFlag = paramBusinessFeedData.isAdFeeds();
            this.isQbossPurchase = paramBusinessFeedData.getFeedCommInfo().isQbossPurchaseFeeds();

            // goodsType keeps its previous value when the feed has no goods; reset puts it back to
            // 0.
            if (paramBusinessFeedData.getGoods() != null)
                this.goodsType = paramBusinessFeedData.getGoods().goodsType;
            // Descriptions are set only for non-empty read strings, so an empty one keeps whatever
            // description the view already had.
            if (FeedEnv.getInstance().isAccessibilityEnabled()) {
                if (!TextUtils.isEmpty(paramBusinessFeedData.feedLikeReadstr))
                    if (useAvatarsView)
                        this.avatarsView.setContentDescription(paramBusinessFeedData.feedLikeReadstr);
                    else
                        this.praiseListView.setContentDescription(paramBusinessFeedData.feedLikeReadstr);
                if (!TextUtils.isEmpty(paramBusinessFeedData.feedCommentReadstr))
                    this.commentView.setContentDescription(paramBusinessFeedData.feedCommentReadstr);
            }
            // New-style ad feeds that carry a recommend action hide the like row; all other feeds
            // show it.
            if ((paramBusinessFeedData.isNewAdvStyle()) && (paramBusinessFeedData.getRecommAction() != null)) {
                if (useAvatarsView)
                    this.avatarsView.setVisibility(View.GONE);
                else
                    this.praiseListView.setVisibility(View.GONE);

            } else {
                if (useAvatarsView)
                    this.avatarsView.setVisibility(View.VISIBLE);
                else {
                    this.praiseListView.setVisibility(View.VISIBLE);
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE: the rapid icon shows only for non-ad feeds
            // that allow inserting images or a red pocket.
            this.guideCommentBar.setRapidIconVisibility((!paramBusinessFeedData.isAdFeeds())
                    && ((paramBusinessFeedData.isFeedCommentInsertImage()) || (paramBusinessFeedData.isFeedCommentRedPocket())) ? 0 : 8);

            // Operating feeds, and items whose parent is a friend-like container, hide the comment
            // list; refreshContent repeats the container check after rebinding.
            if (paramBusinessFeedData.getFeedCommInfo().isYunYingFeeds()) {
                this.commentView.setVisibility(View.GONE);
            } else if ((paramBusinessFeedData != null) && (paramBusinessFeedData.parentFeedData != null) && (paramBusinessFeedData.parentFeedData.isFriendLikeContainer())) {
                this.commentView.setVisibility(View.GONE);
            } else {
                this.commentView.setVisibility(View.VISIBLE);
            }

            this.guideCommentBar.setGuideCommentRedPocketIconUrl(FeedGlobalEnv.getInstance().getGuideCommentIconUrl());
            this.guideCommentBar.setShowRedPocket(paramBusinessFeedData.isFeedCommentRedPocket());
            // Red-pocket feeds set only the red pocket enable state, while other feeds set only
            // the rapid-comment-in-box flag.
            if (paramBusinessFeedData.isFeedCommentRedPocket()) {
                this.guideCommentBar.setEnableRedPocket(paramBusinessFeedData.isFeedCommentRedPocketEnable());
            } else
                this.guideCommentBar.setShowRapidCommentInBox(paramBusinessFeedData.isFeedCommentRapidCommentInBox());


            // Bit 26 of the operate mask (own feed or original feed) turns on the doodle icon
            boolean showDoodle = isOperateMaskSet(paramBusinessFeedData.getFeedCommInfo().operatemask, 26);
            // When the feed's own mask lacks the bit, the original feed's mask is checked, so
            // either feed can turn the icon on.
            if (!showDoodle) {
                BusinessFeedData rawFeed = paramBusinessFeedData.getOriginalInfo();
                if (rawFeed != null)
                    showDoodle = isOperateMaskSet(rawFeed.getFeedCommInfo().operatemask, 26);
            }
            this.guideCommentBar.setShowDoodleIcon(showDoodle);
            // The bottom margin is reset on every bind to AreaManager.dp10 minus AreaManager.dp3,
            // keeping the left, top and right margins as they are.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.guideCommentBar.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, AreaManager.dp10 - AreaManager.dp3);
            this.guideCommentBar.setLayoutParams(lp);
        }
    }

    /**
     * Visibility is changed only when it differs from the target, and a null commentView makes
     * this a no-op.
     */
    public void setCommentVisible(boolean paramBoolean) {
        if (this.commentView != null) {
            if (paramBoolean) {
                if (this.commentView.getVisibility() != View.VISIBLE)
                    this.commentView.setVisibility(View.VISIBLE);
            } else if (this.commentView.getVisibility() != View.GONE)
                this.commentView.setVisibility(View.GONE);
        }
    }

    /**
     * Tests one bit. Shift binds tighter than &, so for bitIndex 26 the mask is 0x04000000: a mask
     * of 0x04000001 yields true, and 0x03FFFFFF yields false.
     */
    static boolean isOperateMaskSet(int maskField, int bitIndex) {
        return (1 << bitIndex & maskField) != 0;
    }

    /**
     * Only stores the values; nothing reaches the views until refreshContent runs.
     */
    public void setCommentInfo(CellCommentInfo paramCellCommentInfo, boolean paramBoolean) {
        this.commentInfo = paramCellCommentInfo;
        this.showAllComments = paramBoolean;
    }

    /**
     * Stores the like info and tells the comment view whether a praise list exists; a null
     * commentView skips the second step.
     */
    public void setLikeInfo(CellLikeInfo paramCellLikeInfo) {
        this.likeInfo = paramCellLikeInfo;
        if ((this.likeInfo == null) && (this.commentView != null))
            this.commentView.setPraiseListIsVisibility(false);
        else if ((this.likeInfo != null) && (this.commentView != null))
            this.commentView.setPraiseListIsVisibility(true);
    }

    public void setRedBonusInfo(CellRedBonus paramCellRedBonus) {
        this.redBonusInfo = paramCellRedBonus;
        if ((this.redBonusInfo == null) && (this.commentView != null))
            this.commentView.setRedBonusListIsVisibility(false);
        else if ((this.redBonusInfo != null) && (this.commentView != null))
            this.commentView.setRedBonusListIsVisibility(true);
    }

    public void setLuckyMoneyInfo(CellLuckyMoney paramCellLuckyMoney) {
        this.luckyMoneyInfo = paramCellLuckyMoney;
        if ((this.luckyMoneyInfo == null) && (this.commentView != null))
            this.commentView.setSpaceRedBonusListIsVisibility(false);
        else if ((this.luckyMoneyInfo != null) && (this.commentView != null))
            this.commentView.setSpaceRedBonusListIsVisibility(true);
    }

    public void setVisitorInfo(CellVisitorInfo paramCellVisitorInfo) {
        this.visitorInfo = paramCellVisitorInfo;
    }

    /**
     * Passes the mode straight through, so commentView must already be bound.
     */
    public void setPhotoMode(int paramInt) {
        this.commentView.setPhotoMode(paramInt);
    }

    /**
     * Keeps the bar's visibility and the comment view's record of it in step.
     */
    public void setCommentBarVisible(boolean paramBoolean) {
        this.guideCommentBar.setVisibility(paramBoolean ? 0 : 8);
        this.commentView.setIsCommentBarShow(paramBoolean);
    }

    /**
     * Fans the listener out to the comment view, the guide bar and whichever like view
     * useAvatarsView selected.
     */
    @Override
    public void setOnFeedElementClickListener(OnFeedElementClickListener paramOnFeedElementClickListener) {
        super.setOnFeedElementClickListener(paramOnFeedElementClickListener);
        this.commentView.setOnFeedElementClickListener(paramOnFeedElementClickListener);
        this.guideCommentBar.setOnFeedElementClickListener(paramOnFeedElementClickListener);
        if (useAvatarsView)
            this.avatarsView.setOnFeedElementClickListener(paramOnFeedElementClickListener);
        else
            this.praiseListView.setOnFeedElementClickListener(paramOnFeedElementClickListener);
    }

    /**
     * Each child receives both the feed position and feedView's position in its container.
     */
    @Override
    public void setFeedPosition(int paramInt) {
        super.setFeedPosition(paramInt);
        this.commentView.setFeedPosition(paramInt, feedView.positionInContainer);
        this.guideCommentBar.setFeedPosition(paramInt, feedView.positionInContainer);
        if (useAvatarsView)
            this.avatarsView.setFeedPosition(paramInt, feedView.positionInContainer);
        else
            this.praiseListView.setFeedPosition(paramInt, feedView.positionInContainer);
    }

    void bindFoldClick() {
        this.foldToggleView.setOnClickListener(this.foldClickListener);
    }

    /**
     * When paramBoolean is true, the container is shown. An expanded section shows the top and
     * footer views; a collapsed one hides them and shows the toggle, labelled foldedLabelText for
     * FOLDED and expandedLabelText for any other state. When false, commentState becomes NONE and
     * the whole container is hidden.
     */
    public void updateFoldState(boolean paramBoolean, int paramInt) {
        if (paramBoolean) {
            showView(this.commentContainer);
            if (this.commentExpanded) {
                showView(this.commentTopView);
                showView(this.footerView);
                hideView(this.foldToggleView);
            } else {
                hideView(this.commentTopView);
                hideView(this.footerView);
                if (this.commentState == CommentState.FOLDED)
                    this.foldToggleView.setText(foldedLabelText);
                else
                    this.foldToggleView.setText(expandedLabelText);
                showView(this.foldToggleView);
            }
        } else {
            this.commentState = CommentState.NONE;
            hideView(this.commentContainer);
        }
    }


    /**
     * Child views are found by FeedResources ids. commentTopView, footerView and foldToggleView
     * are searched inside commentContainer, so the container must be found first.
     */
    @Override
    protected void bindViews(FeedView paramFeedView) {
        this.commentView = ((CellCommentView) paramFeedView.findViewById(FeedResources.getViewId(2205)));
        this.commentView.setFocusable(true);
        this.guideCommentBar = ((GuideCommentBar) paramFeedView.findViewById(FeedResources.getViewId(2413)));
        this.guideCommentBar.setFocusable(true);
        this.guideCommentBar.setContentDescription("评论");
        this.commentContainer = ((ViewGroup) paramFeedView.findViewById(FeedResources.getViewId(2197)));
        this.commentTopView = this.commentContainer.findViewById(FeedResources.getViewId(2240));
        this.footerView = this.commentContainer.findViewById(FeedResources.getViewId(2241));
        this.foldToggleView = ((TextView) this.commentContainer.findViewById(FeedResources.getViewId(2239)));

        // The edge margin is added to the current bottom padding rather than replacing it.
        int extraPadding = AreaManager.edgeMarginCopy;
        footerView.setPadding(footerView.getPaddingLeft(), footerView.getPaddingTop(), footerView.getPaddingRight(), footerView.getPaddingBottom() + extraPadding);
        foldToggleView.setPadding(foldToggleView.getPaddingLeft(), foldToggleView.getPaddingTop(), foldToggleView.getPaddingRight(), extraPadding + foldToggleView.getPaddingBottom());
        // Both like views use the same id; only the cast differs.
        if (useAvatarsView) {
            this.avatarsView = ((VisitAndPraiseAvatarsView) paramFeedView.findViewById(FeedResources.getViewId(2198)));
        } else {
            this.praiseListView = ((PraiseListView) paramFeedView.findViewById(FeedResources.getViewId(2198)));
            this.praiseListView.setPaddingTop(0);
        }
    }


    /**
     * The flag is stored even when commentView is null; the comment view is updated only when
     * present.
     */
    public void setPassive(boolean paramBoolean) {
        this.isPassive = paramBoolean;
        if (this.commentView != null)
            this.commentView.setIsPassive(paramBoolean);
    }

    @Override
    public void refreshContent() {

        // 258 and 257 are the two modes passed to bindData, chosen by showAllComments; i holds 258
        // for the null branch.
        int i = 258;
        if (this.commentInfo != null) {
            this.commentState = this.commentInfo.commentState;
            this.hasComments = (this.commentInfo.mode > 0);
            this.commentView.setFeedData(this.feedData);
            this.commentsShown = this.commentView.bindData(this.commentInfo, this.commentState, this.showAllComments ? 258 : 257, this.insertImageFlag);
            // The fold state is updated only in the partial view; in the all-comments view the
            // container keeps its current visibility.
            if (!this.showAllComments)
                updateFoldState(this.commentsShown, this.commentInfo.commentNum);
        } else {
            // With no comment info, the comment view is still bound with null and the last
            // commentState, and the container is hidden.
            this.commentView.setFeedData(this.feedData);
            this.commentView.bindData(null, this.commentState, !this.showAllComments ? 257 : i, this.insertImageFlag);
            hideView(this.commentContainer);
        }

        if (useAvatarsView) {
            if (this.likeInfo != null) {
                // Purchase feeds use a custom label. A likeNum of 1 gives a fixed text, and above
                // 10000 the count is divided, so 25000 appears as 2.5 in the string. Otherwise, a
                // %d placeholder is left in the label for the count.
                if (this.isQbossPurchase) {
                    String str;
                    if (this.likeInfo.likeNum == 1)
                        str = "感兴趣";
                    else if (this.likeInfo.likeNum > 10000)
                        str = "等" + this.likeInfo.likeNum / 10000.0
                                + "万人感兴趣";
                    else
                        str = "等%d人感兴趣";
                    this.avatarsView.setPraiseData(this.likeInfo.getUserList(), this.likeInfo.likeNum, false, str, AreaManager.color3, 13);
                } else {
                    this.avatarsView.setPraiseData(this.likeInfo.getUserList(), this.likeInfo.likeNum);
                }
            }

            // Margins are written, and a layout requested, only when they differ from the target:
            // bottomMarginPx with like info and zero without, so an unchanged refresh causes no
            // relayout.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) avatarsView.getLayoutParams();
            if (this.likeInfo != null) {
                if ((lp.topMargin != 0) || (lp.bottomMargin != bottomMarginPx)) {
                    lp.topMargin = 0;
                    lp.bottomMargin = bottomMarginPx;
                    avatarsView.requestLayout();
                }
            } else if ((lp.topMargin != 0) || (lp.bottomMargin != 0)) {
                lp.topMargin = 0;
                lp.bottomMargin = 0;
                avatarsView.requestLayout();
            }
            this.avatarsView.bindVisitor(this.visitorInfo);
            this.avatarsView.forceLayout();
        } else {
            // For sub-feeds of a single ad container, the like info just set is replaced with
            // null.
            this.praiseListView.setLikeInfo(this.feedData, this.likeInfo, this.isQbossPurchase, this.goodsType);
            if ((this.feedData != null) && (this.feedData.isSubOfSingleAdvContainerFeed()))
                this.praiseListView.setLikeInfo(null, null, this.isQbossPurchase, this.goodsType);
            this.praiseListView.setRedBonus(this.redBonusInfo);
            this.praiseListView.setLuckyMoney(this.luckyMoneyInfo);
            // Forward info and v2 comment info are read from feedData on every refresh.
            this.praiseListView.setForwardListInfo(this.feedData.getCellForwardInfo(), this.feedData);
            this.praiseListView.setCommentInfoV2(this.feedData.getCommentInfoV2(), this.feedData);
            this.praiseListView.forceLayout();
        }

        // Repeats the bindFeedData rule so the comment list stays hidden inside a friend-like
        // container after rebinding.
        if ((this.feedData != null) && (this.feedData.parentFeedData != null) && (this.feedData.parentFeedData.isFriendLikeContainer())) {
            this.commentView.setVisibility(View.GONE);
        }
        // forceLayout marks the views for the next layout pass without requesting one.
        this.commentView.forceLayout();
        this.guideCommentBar.forceLayout();
    }

    /**
     * Clears per-item state for reuse. feedData, showAllComments, redBonusInfo and luckyMoneyInfo
     * are left as they are, so the next bind must set them.
     */
    public void reset() {
        this.isPassive = false;
        this.adFeedFlag = false;
        this.isQbossPurchase = false;
        this.goodsType = 0;
        this.commentState = null;
        this.commentInfo = null;
        this.likeInfo = null;
        this.visitorInfo = null;
        this.commentExpanded = false;
        this.commentView.reset();
        if (this.foldToggleView != null)
            hideView(this.foldToggleView);
        if (this.praiseListView != null)
            this.praiseListView.reset();
    }

    /**
     * Idempotent: once expanded, further calls change nothing until reset clears commentExpanded.
     */
    public void expandComments() {
        if (!this.commentExpanded) {
            this.commentExpanded = true;
            showView(this.commentTopView);
            showView(this.footerView);
            hideView(this.foldToggleView);
        }
    }

    public void releaseCommentView() {
        this.commentView.clearPicAreas();
    }


    /**
     * Only the comment view and, when selected, the avatars view are notified; the praise list is
     * not.
     */
    @Override
    public void onRecycled() {
        this.commentView.onRecycled();
        if (useAvatarsView)
            this.avatarsView.onRecycled();
    }
}
