/*
 * A horizontally scrolling strip keeps its item views in one horizontal LinearLayout and tracks an
 * Adapter. setAdapter swaps the adapter, moves the GalleryDataObserver registration to the new
 * one, drops the old child views and caches the item count. Touch and over-scroll events go to a
 * reporting helper together with the adapter. For a FeedContainerAdapter, over-scroll also sends
 * FeedEnv a scroll level of 0, 1 or 2 based on the horizontal offset.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.UserActionReportHelper;

import mqq.app.MobileQQ;

import unnamed.GalleryDataObserver;

public class GalleryEx extends HorizontalScrollView {

    public LinearLayout container;
    public Adapter adapter;
    GalleryDataObserver dataObserver;
    public int itemCount;

    public GalleryEx(Context context){
        super(context);
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
        container = new LinearLayout(context);
        // -2 is WRAP_CONTENT, so the container grows to fit its children and the scroll view can
        // scroll across them.
        container.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // 0 is LinearLayout.HORIZONTAL, so children line up side by side.
        container.setOrientation(0);
        addView(container);
        setHorizontalScrollBarEnabled(false);
        setHorizontalFadingEdgeEnabled(false);
    }

    public void setAdapter(Adapter adapter1){
        // detach the observer from the previous adapter before replacing it
        if((adapter != null) && (dataObserver != null))
            adapter.unregisterDataSetObserver(dataObserver);
        adapter = adapter1;
        // Only removes the old children. Nothing here adds views for the new adapter.
        container.removeAllViewsInLayout();
        if(adapter != null)
        {
            // Read once here, so later data changes do not update itemCount in this method.
            itemCount = adapter.getCount();
            dataObserver = new GalleryDataObserver(this);
            adapter.registerDataSetObserver(dataObserver);
        } else
        {
            itemCount = 0;
        }
    }

    public Adapter getAdapter()
    {
        return adapter;
    }

    public int getItemViewCount()
    {
        // This counts the attached child views, which can differ from the cached itemCount.
        return container.getChildCount();
    }

    public View getItemView(int index)
    {
        return container.getChildAt(index);
    }

    public void clearItems()
    {
        // The adapter and its observer stay registered. Only the count, the views and the scroll
        // position reset.
        itemCount = 0;
        container.removeAllViewsInLayout();
        scrollTo(0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionevent)
    {
        UserActionReportHelper.reportTouchEvent(motionevent, adapter);
        return super.onTouchEvent(motionevent);
    }

    @Override
    protected void onOverScrolled(int i, int j, boolean flag, boolean flag1)
    {
        super.onOverScrolled(i, j, flag, flag1);
        if((adapter != null) && ((adapter instanceof FeedContainerAdapter)))
        {
            UserActionReportHelper.reportOverScroll(i, j, flag, flag1, itemCount, adapter);
            // report how far the gallery was scrolled, relative to the screen width
            if((double)i > (double)AreaManager.screenWidth * 1.3500000000000001D)
            {
                FeedEnv.getInstance().onGalleryScroll(2, ((FeedContainerAdapter)adapter).getScrollData(2));
                return;
            }
            if((double)i > (double)AreaManager.screenWidth * 0.5D)
            {
                FeedEnv.getInstance().onGalleryScroll(1, ((FeedContainerAdapter)adapter).getScrollData(1));
                return;
            } else
            {
                FeedEnv.getInstance().onGalleryScroll(0, ((FeedContainerAdapter)adapter).getScrollData(0));
                return;
            }
        } else
        {
            return;
        }
    }
}
