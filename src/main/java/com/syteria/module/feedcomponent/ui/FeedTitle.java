/*
 * Drives the title area of a feed item through one FeedTitleView, found inside the owning
 * FeedView, and forwards feed data, flags, listeners, position and recycling to it. bindFeedData
 * decides whether the title is shown, and passes data on only when it is. refreshContent lays out
 * the view and its parent frame again. Most forwarding setters do not check for null, so bindViews
 * must have set titleView before they run.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import mqq.app.MobileQQ;

public class FeedTitle extends FeedViewSection implements RecycleableWrapper {
    protected FeedTitleView titleView;

    public FeedTitle(Context context, FeedView feedview)
    {
        super(context, feedview);
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
        // initLayout has an empty body here, so construction adds nothing beyond the superclass
        // setup.
        initLayout();
    }

    void initLayout()
    {
    }

    @Override
    protected void bindViews(FeedView feedview)
    {
        // FeedTitleForward overrides this to bind a different view id. If the lookup finds
        // nothing, titleView stays null.
        titleView = (FeedTitleView)feedview.findViewById(FeedResources.getViewId(2199));
    }

    @Override
    protected void refreshContent()
    {
        titleView.layoutAreas();
        titleView.forceLayout();
        // The title view sits in a frame (feed_title.xml), which must be measured again too, or
        // the title keeps its shells at 0,0.
        ((View) titleView.getParent()).forceLayout();
    }

    public void bindFeedData(BusinessFeedData businessFeedData, boolean isNeedUnfold, boolean isCanCollect)
    {
        // Three cases hide the title and skip setFeedData: recommended famous feeds or
        // special-care feeds inside a container, a sub-feed whose parent container subtype is 1,
        // and a feed whose parent is a friend-like container. Example: a sub-feed with
        // parentContainerSubType 2 and a null parentFeedData falls through to the visible branch.
        if(businessFeedData.getFeedCommInfo().isBizRecomFamousFeeds() || businessFeedData.isSpecialCareInContainerFeed())
            titleView.setVisibility(View.GONE);
        else
        if(businessFeedData.isSubFeed && businessFeedData.parentContainerSubType == 1L)
            titleView.setVisibility(View.GONE);
        else
        if(businessFeedData.parentFeedData != null && businessFeedData.parentFeedData.isFriendLikeContainer())
        {
            titleView.setVisibility(View.GONE);
        } else
        {
            titleView.setVisibility(View.VISIBLE);
            // Data is pushed only on this branch, so a hidden title keeps whatever state it last
            // held.
            titleView.setFeedData(businessFeedData, isNeedUnfold, isCanCollect);
        }
    }

    /**
     * Like most forwarders below, this uses titleView directly, so it may only run after bindViews
     * has found the view.
     */
    public void setCanComment(boolean flag)
    {
        titleView.setCanComment(flag);
    }

    public void setCanReply(boolean flag)
    {
        titleView.setCanReply(flag);
    }

    public void setHasPhoto(boolean flag)
    {
        titleView.setHasPhoto(flag);
    }

    public void setHasVideo(boolean flag)
    {
        titleView.setHasVideo(flag);
    }

    /**
     * Unlike the plain forwarders, this one does nothing when titleView is unbound.
     */
    public void setIsDetail(boolean flag)
    {
        if(titleView != null)
            titleView.setIsDetail(flag);
    }

    public void setHasInterest(boolean flag)
    {
        titleView.setHasInterest(flag);
    }

    public void setPhotoMode(int i)
    {
        titleView.setPhotoMode(i);
    }

    public void setPictureInfos(FeedPictureInfo apictureinfo[])
    {
        titleView.setPictureInfos(apictureinfo);
    }

    public void setCanReturnGift(boolean flag)
    {
        titleView.setCanReturnGift(flag);
    }

    public void setCanLookUp(boolean flag)
    {
        titleView.setCanLookUp(flag);
    }

    /**
     * recycle clears the title view through resetState, while onRecycled below forwards a separate
     * callback; neither calls the other.
     */
    public void recycle()
    {
        titleView.resetState();
    }

    @Override
    public void setOnFeedElementClickListener(OnFeedElementClickListener onfeedelementclicklistener)
    {
        // The same listener goes to both the section and the title view, so clicks handled by
        // either reach one handler.
        super.setOnFeedElementClickListener(onfeedelementclicklistener);
        titleView.setOnFeedElementClickListener(onfeedelementclicklistener);
    }

    @Override
    public void setFeedPosition(int i)
    {
        super.setFeedPosition(i);
        // Forwarded only when both views exist, since the position is paired with the feed view's
        // place in its container.
        if(titleView != null && feedView != null)
            titleView.setFeedPos(i, feedView.positionInContainer);
    }

    @Override
    public void onRecycled()
    {
        titleView.onRecycled();
    }

    public void setTitleGapVisible(boolean flag)
    {
        titleView.setTitleGapVisible(flag);
    }

    /**
     * Skipped when no title view is bound. FeedTitleForward replaces this with an alpha change on
     * a shared drawable.
     */
    public void setTrans(int i)
    {
        if(titleView != null)
            titleView.setTrans(i);
    }
}
