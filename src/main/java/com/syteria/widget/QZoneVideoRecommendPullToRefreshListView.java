/*
 * Pull-to-refresh list that, once a VideoRecommendViewHost is attached, shows it each touch event
 * before normal dispatch and keeps move events from the list while the host reports scrolling
 * disabled. With no host attached, touches go straight to the parent list.
 */
package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.VideoRecommendViewHost;

/**
 * 
 * 视频推荐页面的下拉刷新listview，在dispatchTouchEvent()做了一个转发；
 * 
 *
 */
public class QZoneVideoRecommendPullToRefreshListView extends QZonePullToRefreshListView
{
    private VideoRecommendViewHost listHelper;

    public QZoneVideoRecommendPullToRefreshListView(Context context)
    {
        super(context, null);

    }

    public QZoneVideoRecommendPullToRefreshListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

    }

    public void setQzoneVideoRecommendListHelper(VideoRecommendViewHost listHelper)
    {
        this.listHelper = listHelper;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        if (listHelper != null)
        {
            // Masking strips the pointer-index bits, so the comparisons below match whichever
            // pointer fired.
            final int action = event.getAction() & MotionEvent.ACTION_MASK;

            // Tracked before the branches, so the host also sees down and cancel events.
            listHelper.trackTouchEvent(event);

            if (action == MotionEvent.ACTION_UP)
            {
                listHelper.onTouchUp(event);
            }
            else if (action == MotionEvent.ACTION_MOVE)
            {
                // the helper consumes the move when the list may not scroll
                if (!listHelper.isListScrollEnabled())
                {
                    listHelper.handleMove(event);
                    // Returning false skips super, so the list neither scrolls nor receives this
                    // move.
                    return false;
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

}
