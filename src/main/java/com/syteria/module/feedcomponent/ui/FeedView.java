package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syteria.R;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.canvasui.shell.CanvasUIEngine;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailOperation;
import com.syteria.module.feedcomponent.ui.canvasui.CanvasTitleView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.ui.OnFeedEventListener;
import com.syteria.proxy.feedcomponent.ui.OnFeedFirstDrawListener;

import java.util.TreeMap;

import mqq.app.MobileQQ;

import unnamed.PauseListener;

/**
 * The cell of one feed in a feed list: title, content, operation bar, praise list and comments,
 * each a FeedViewSection over the views of the cell. It keeps the feed it shows, its place in the
 * list and the listeners the list hands it.
 */
public class FeedView extends AbsFeedView {
    /** Shared backgrounds of feed cells, recoloured in place when the skin changes. */
    public static Drawable colorDrawableMain = new ColorDrawable(FeedResources.getColor(26));
    public static Drawable colorDrawableAlt = new ColorDrawable(FeedResources.getColor(27));
    public static Drawable colorDrawableExtra = new ColorDrawable(FeedResources.getColor(12));
    /** Loaded second-part backgrounds of couple feeds, shared by all cells (list and detail page). */
    public static Drawable coupleFeedBackgroundDrawablePart2;
    public static Drawable detailCoupleFeedBackgroundDrawablePart2;
    Drawable mBackgroundDrawablePart2;
    Drawable mFeedSkinDrawable;
    protected int mFeedPosition;
    /** Place of a sub-feed inside its container feed. */
    public int positionInContainer;
    protected boolean hasRecommHeader;
    protected boolean hasSearchSeparator;
    protected boolean needFillBlackArea;
    protected int feedAlpha = 255;
    protected OnFeedElementClickListener mOnFeedElementClickListener;
    protected OnFeedEventListener onFeedEventListener;
    protected OnFeedFirstDrawListener onFeedFirstDrawListener;
    protected PauseListener feedViewPauseListener;
    protected Context mContext;
    /** Whether this cell sits in a feed list (false on the detail page). */
    protected boolean isListCell;
    /** The sections of the cell by key; the key orders their views top to bottom. */
    final TreeMap<Integer, FeedViewSection> sections = new TreeMap<>();
    protected FeedContent mFeedContent;
    protected FeedContent mFeedForward;
    protected FeedCommonSection mFeedTitle;
    protected FeedTitle mListFeedTitle;
    protected FeedCommonSection mFeedForwardTitle;
    protected FeedCommonSection mFeedHandBlogSection;
    protected FeedCommonSection mFeedHandBlogForwardSection;
    protected FeedOperation mFeedOperation;
    protected FeedComment mFeedComment;

    public FeedView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.mContext = context;
    }

    /**
     * A cell built from sections: initUI registers them, their views stack top to bottom. A tap on
     * the body of a list cell goes to the click listener.
     */
    public FeedView(Context context, boolean isListCell) {
        this(context);
        this.isListCell = isListCell;
        if (isListCell) {
            setOnClickListener(new FeedViewClickListener(this));
        }
        setOrientation(VERTICAL);
        initUI(context);
    }

    /** Registers the cell's sections with addSection. */
    protected void initUI(Context context) {
    }

    /** The section gets the cell's place in the list and click listener, as later changes do. */
    public void addSection(int key, FeedViewSection section) {
        sections.put(key, section);
        section.setFeedPosition(mFeedPosition);
        section.setOnFeedElementClickListener(mOnFeedElementClickListener);
    }

    /**
     * Puts a section's view into the cell below the views of the sections under smaller keys and
     * above those under greater keys.
     */
    void addSectionView(FeedViewSection section, View view, ViewGroup.LayoutParams params) {
        int index = -1;
        boolean below = true;
        for (FeedViewSection other : sections.values()) {
            if (other == section) {
                below = false;
                continue;
            }
            View otherView = other instanceof FeedCommonSection ? ((FeedCommonSection) other).getView()
                    : other instanceof FeedContent ? ((FeedContent) other).getContentLayout()
                    : other instanceof FeedOperation ? (View) ((FeedOperation) other).actionBar.getParent() : null;
            if (otherView == null || otherView.getParent() != this) {
                continue;
            }
            if (below) {
                index = indexOfChild(otherView) + 1;
            } else {
                if (index < 0) {
                    index = indexOfChild(otherView);
                }
                break;
            }
        }
        if (params == null) {
            params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        addView(view, index, params);
    }

    /** Full-width, content-high params with the given margins. */
    public LinearLayout.LayoutParams generateLayoutParams(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(left, top, right, bottom);
        return params;
    }

    public FeedCommonSection getFeedTitle() {
        if (mFeedTitle == null) {
            mFeedTitle = new FeedCommonSection(mContext, CanvasTitleView.class, CanvasTitleView.TitleController, this);
        }
        return mFeedTitle;
    }

    /** The title of a list cell (avatar, nickname, time, the "more" arrow), on its own layout. */
    public FeedTitle getListFeedTitle() {
        if (mListFeedTitle == null) {
            View.inflate(mContext, R.layout.feed_title, this);
            mListFeedTitle = new FeedTitle(mContext, this);
        }
        return mListFeedTitle;
    }

    public FeedContent getFeedContent() {
        if (mFeedContent == null) {
            mFeedContent = new FeedContent(mContext, this);
        }
        return mFeedContent;
    }

    /** The title of the forwarded feed: a title view marked as forward. */
    public FeedCommonSection getFeedForwardTitle() {
        if (mFeedForwardTitle == null) {
            mFeedForwardTitle = new FeedCommonSection(mContext, CanvasTitleView.class, CanvasTitleView.ForwardTitleController, this) {
                @Override
                public View insertView() {
                    boolean made = getView() == null;
                    View view = super.insertView();
                    if (made) {
                        ((CanvasTitleView) view).setIsForward(true);
                    }
                    return view;
                }
            }.setViewId(CanvasUIEngine.g().getResourceId("@id/feed_canvas_title_view_forward"));
        }
        return mFeedForwardTitle;
    }

    /**
     * The operation bar (praise, comment, forward) at the foot of the cell, on the detail page's bar
     * layout without the comment list, which belongs to the comment section.
     */
    public FeedOperation getFeedOperation() {
        if (mFeedOperation == null) {
            LayoutInflater.from(mContext).inflate(R.layout.feedrow_operation, this);
            mFeedOperation = new FeedOperation(mContext, this);
        }
        return mFeedOperation;
    }

    /** The praise list, comments and their fold toggle below the operation bar, on their own layout. */
    public FeedComment getFeedComment() {
        if (mFeedComment == null) {
            View.inflate(mContext, R.layout.feed_comment, this);
            mFeedComment = new FeedComment(mContext, this);
        }
        return mFeedComment;
    }

    /** Hands the feed to the operation bar as the detail page hands it to its bar, and its comments and likes to the comment section. */
    void bindOperation(BusinessFeedData data) {
        if (mFeedOperation != null && data != null) {
            FeedDetailOperation.setData(mFeedOperation, data);
        }
        if (mFeedComment != null && data != null) {
            mFeedComment.reset();
            mFeedComment.bindFeedData(data);
            mFeedComment.setCommentInfo(data.getCommentInfoV2(), false);
            mFeedComment.setLikeInfo(data.getLikeInfoV2());
            mFeedComment.setRedBonusInfo(data.getCellRedBonus());
            mFeedComment.setLuckyMoneyInfo(data.getCellLuckyMoney());
            mFeedComment.setVisitorInfo(data.getVisitorInfo());
        }
    }

    /** The video of the cell's content that plays by itself; null for a cell without one. */
    public FeedAutoVideo getAutoVideoView() {
        if (mFeedContent == null || mFeedContent.getVideoView() == null) {
            return null;
        }
        return mFeedContent.getVideoView().getAutoVideo();
    }

    /** The content of the forwarded feed. */
    public FeedContent getFeedForward() {
        if (mFeedForward == null) {
            mFeedForward = new FeedForward(mContext, this);
        }
        return mFeedForward;
    }

    /**
     * The hand-written blog of the feed. No cell of the feed data carries one, so the section
     * stays empty.
     */
    public FeedCommonSection getFeedHandBlogSection() {
        if (mFeedHandBlogSection == null) {
            mFeedHandBlogSection = new FeedCommonSection(mContext, View.class, HandBlogController, this)
                    .setViewId(CanvasUIEngine.g().getResourceId("@id/handblog_root"));
        }
        return mFeedHandBlogSection;
    }

    /** The hand-written blog of the forwarded feed, empty as the feed's own. */
    public FeedCommonSection getFeedHandBlogForwardSection() {
        if (mFeedHandBlogForwardSection == null) {
            mFeedHandBlogForwardSection = new FeedCommonSection(mContext, View.class, HandBlogController, this)
                    .setViewId(CanvasUIEngine.g().getResourceId("@id/handblog_forward_root"));
        }
        return mFeedHandBlogForwardSection;
    }

    /** The title section while its view shows, else null. */
    public FeedCommonSection getTopBar() {
        return isShown(mFeedTitle) ? mFeedTitle : null;
    }

    /** The section closing the cell (registered under the greatest key) while its view shows, else null. */
    public FeedCommonSection getBottomBar() {
        if (sections.isEmpty() || !(sections.lastEntry().getValue() instanceof FeedCommonSection)) {
            return null;
        }
        FeedCommonSection last = (FeedCommonSection) sections.lastEntry().getValue();
        return last != mFeedTitle && isShown(last) ? last : null;
    }

    private boolean isShown(FeedCommonSection section) {
        return section != null && section.getView() != null && section.getView().getParent() == this
                && section.getView().getVisibility() == VISIBLE;
    }

    static final FeedViewSection.SectionController HandBlogController = new FeedViewSection.SectionController() {
        @Override
        public boolean isSectionEmpty(BusinessFeedData feedData, FeedViewSection.FeedViewOptions options) {
            return true;
        }
    };

    @Override
    public boolean isFeedExpanded() {
        return false;
    }

    @Override
    public boolean isFeedVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void bindFeedData(BusinessFeedData businessFeedData) {
        this.feedData = businessFeedData;
        this.bindTime = System.currentTimeMillis();
        bindOperation(businessFeedData);
        refreshFeed();
    }

    @Override
    public void bindFeedDataAt(BusinessFeedData businessFeedData, long time, boolean refresh) {
        this.feedData = businessFeedData;
        this.bindTime = time;
        bindOperation(businessFeedData);
        if (refresh) {
            refreshFeed();
        }
    }

    @Override
    public void refreshFeed() {
        for (FeedViewSection section : sections.values()) {
            section.refreshContent();
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void setAlpha(int alpha) {
        this.feedAlpha = alpha;
        invalidate();
    }

    @Override
    public void setFeedPosition(int position) {
        this.mFeedPosition = position;
        for (FeedViewSection section : sections.values()) {
            section.setFeedPosition(position);
        }
    }

    @Override
    public int getFeedPosition() {
        return mFeedPosition;
    }

    @Override
    public void setHasRecommHeader(boolean hasRecommHeader) {
        this.hasRecommHeader = hasRecommHeader;
    }

    @Override
    public void setHasSearchSeparator(boolean hasSearchSeparator) {
        this.hasSearchSeparator = hasSearchSeparator;
    }

    @Override
    public void setNeedFillBlackArea(boolean needFillBlackArea) {
        this.needFillBlackArea = needFillBlackArea;
    }

    @Override
    public void setOnFeedElementClickListener(OnFeedElementClickListener onFeedElementClickListener) {
        this.mOnFeedElementClickListener = onFeedElementClickListener;
        for (FeedViewSection section : sections.values()) {
            section.setOnFeedElementClickListener(onFeedElementClickListener);
        }
    }

    @Override
    public void setOnFeedEventListener(OnFeedEventListener onFeedEventListener) {
        this.onFeedEventListener = onFeedEventListener;
    }

    @Override
    public void setOnFeedFirstDrawListener(OnFeedFirstDrawListener onFeedFirstDrawListener) {
        this.onFeedFirstDrawListener = onFeedFirstDrawListener;
    }

    /**
     * Told when this cell pauses; a popup anchored on the cell closes then.
     */
    public void setFeedViewPauseListener(PauseListener listener) {
        this.feedViewPauseListener = listener;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (feedViewPauseListener != null) {
            feedViewPauseListener.onPause();
        }
        if (mFeedContent != null) {
            mFeedContent.onPause();
        }
        if (mFeedForward != null) {
            mFeedForward.onPause();
        }
    }

    /**
     * The list came to rest with this cell shown: a list cell plays its feed's video when the
     * video asks for it and the auto-play setting is on (the detail cell plays its own); a video
     * the page paused when it went away plays on.
     */
    @Override
    public void onStateIdle() {
        super.onStateIdle();
        if (isListCell && feedData != null && feedData.getVideoInfo() != null && feedData.getVideoInfo().isAutoPlay()
                && FeedEnv.getInstance().isAutoPlayEnabled()) {
            if (getAutoVideoView() != null && getAutoVideoView().getPlayState() == 5) {
                getAutoVideoView().restorePlay();
            } else {
                getFeedContent().startVideoIfNeed(true);
            }
        }
    }
}
