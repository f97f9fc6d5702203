package com.syteria.proxy.feedcomponent.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.widget.Recycleable;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;
import unnamed.FeedGlobalEnv;

/**
 * Base for feed item views. Binding, visibility and listeners are left to subclasses; the recycle,
 * pause, suspend and detach hooks, resetState, hasPendingUpdate and getContentView have do-nothing
 * defaults, so subclasses override only what they use.
 */
public abstract class AbsFeedView extends LinearLayout implements Recycleable {
    public int status;

    public long startTime;
    public long bindTime;
    public long drawTime;
    public int layoutLeft;
    public int layoutTop;
    public int layoutRight;
    public int layoutBottom;
    public int layoutHeight;
    /** Where the last touch went down and up, in view coordinates; the ad click reports send them. */
    public int touchDownX;
    public int touchDownY;
    public int touchUpX;
    public int touchUpY;
    /** When the view last came on screen (attached to the window). */
    public long showStartTime;

    public BusinessFeedData feedData;
    
    /**
     * -1 unless a subclass overrides it, so callers must treat -1 as a view without its own type.
     */
    public int getViewType() {
        return -1;
    }

    /**
     * Whether the feed shows a date header above it; the home page's adapter sets this on the feed's
     * data.
     */
    public boolean isDateHeaderShow() {
        return feedData != null && feedData.showDateHeader;
    }

    /**
     * The feed's date header among its child views, null when it has none.
     */
    public View getFeedDateHeader() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof com.syteria.module.feedcomponent.ui.FeedDateHeader) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public AbsFeedView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // Every new view starts with status 0.
        this.status = 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = (int) event.getX();
            touchDownY = (int) event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            touchUpX = (int) event.getX();
            touchUpY = (int) event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showStartTime = System.currentTimeMillis();
    }

    public abstract boolean isFeedExpanded();

    public abstract boolean isFeedVisible();

    public abstract void bindFeedData(BusinessFeedData businessFeedData);

    public abstract void bindFeedDataAt(BusinessFeedData businessFeedData, long time, boolean refresh);

    public boolean hasPendingUpdate() {
        return false;
    }

    public abstract void refreshFeed();

    /**
     * The feed's like info changed (liked, count, polymorphic praise): the view shows it again,
     * keeping its bind time.
     */
    public void updateLikeInfo(BusinessFeedData businessFeedData) {
        bindFeedDataAt(businessFeedData, bindTime, true);
    }

    /**
     * The list's top changed (a bubble banner shows above it): the view shows the feed again as
     * the adapter binds it, with the first visible feed's title or a plain one.
     */
    public void updateTitle(BusinessFeedData businessFeedData, boolean firstFeed) {
        FeedGlobalEnv.setFirstFeedShowing(firstFeed);
        bindFeedDataAt(businessFeedData, bindTime, true);
    }

    /**
     * The view draws its background again with the alpha it was given.
     */
    public void updateTransparentBackground(BusinessFeedData businessFeedData) {
        invalidate();
    }

    /**
     * The feed's follow-guide cell changed its status: the view shows it again.
     */
    public void updateFollowGuide() {
        refreshFeed();
    }

    /**
     * The follow state of uin changed (already written into the feed, which is null for an ad
     * container): the view shows it again.
     */
    public void updateFollowState(BusinessFeedData businessFeedData, long uin, boolean isFollowed) {
        refreshFeed();
    }

    @Override
    public void onRecycled() {
    }

    @Override
    public void recycle() {
        onRecycled();
    }

    /**
     * Null by default; callers must allow for a view with no content view.
     */
    public View getContentView() {
        return null;
    }

    public void resetState() {
    }

    /**
     * The number of header rows above the feeds in the list showing this view.
     */
    protected int headViewCount;

    public void setHeadViewCount(int count) {
        this.headViewCount = count;
    }

    public void onPause() {
    }

    /** The list showing this view stopped scrolling. */
    public void onStateIdle() {
    }

    /** The recommended videos of the feed arrived; a view that shows none ignores them. */
    public void updateRecommVideoData(BusinessFeedData businessFeedData) {
    }

    public void onSuspend() {
    }

    public void onDetach() {
    }

    public abstract void setAlpha(int alpha);

    public abstract void setFeedPosition(int position);

    public abstract int getFeedPosition();

    public abstract void setHasRecommHeader(boolean hasRecommHeader);

    public abstract void setHasSearchSeparator(boolean hasSearchSeparator);

    public abstract void setNeedFillBlackArea(boolean needFillBlackArea);

    public abstract void setOnFeedElementClickListener(OnFeedElementClickListener onFeedElementClickListener);

    public abstract void setOnFeedEventListener(OnFeedEventListener onFeedEventListener);

    public abstract void setOnFeedFirstDrawListener(OnFeedFirstDrawListener onFeedFirstDrawListener);
}
