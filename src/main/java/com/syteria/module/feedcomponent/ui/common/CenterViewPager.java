package com.syteria.module.feedcomponent.ui.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A ViewPager for pages narrower than the pager (PagerAdapter.getPageWidth below 1): in center
 * mode the selected page sits in the middle with its neighbours showing at both sides. Swiping can
 * be switched off. The pages come from this package's PagerAdapter.
 */
public class CenterViewPager extends ViewPager
{
    protected PagerAdapter mAdapter;
    /** Pages aligned to the pager's edge instead of its centre. */
    protected boolean mBoderAlignMode;
    protected boolean mCenterLockEnabled;
    /** Space left at each side of the centred page, as a part of the pager's width. */
    protected float mPageSpace;
    boolean scrollable = true;
    AdapterBridge bridge;
    final DataSetObserver adapterObserver = new DataSetObserver()
    {
        @Override
        public void onChanged()
        {
            if (bridge != null)
                bridge.notifyDataSetChanged();
        }
    };

    public CenterViewPager(Context context)
    {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        {
            MobileQQ.class.getName();
        }
    }

    public CenterViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter)
    {
        if (this.mAdapter != null)
            this.mAdapter.unregisterDataSetObserver(this.adapterObserver);
        this.mAdapter = adapter;
        if (adapter == null)
        {
            this.bridge = null;
            super.setAdapter(null);
            return;
        }
        adapter.registerDataSetObserver(this.adapterObserver);
        this.bridge = new AdapterBridge(adapter);
        super.setAdapter(this.bridge);
    }

    public void setScrollable(boolean scrollable)
    {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        return this.scrollable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return this.scrollable && super.onTouchEvent(event);
    }

    /** always has no effect here: selecting the current page again reports nothing. */
    public void setCurrentItemInternal(int item, boolean smoothScroll, boolean always)
    {
        setCurrentItem(item, smoothScroll);
    }

    public void setCurrentItemInCenter(int item)
    {
        setCurrentItem(item, false);
    }

    /**
     * With enabled, the selected page is kept in the middle: the width the pages leave free is
     * split over both sides.
     */
    public void setCenterModeChildren(boolean alignMode, boolean enabled)
    {
        this.mBoderAlignMode = alignMode;
        this.mCenterLockEnabled = enabled;
        if (enabled && (this.mAdapter != null) && (this.mAdapter.getCount() > 1))
            this.mPageSpace = (1.0F - this.mAdapter.getPageWidth(0)) / 2.0F;
        else
            this.mPageSpace = 0.0F;
        setClipToPadding(!enabled);
        applyPageSpace(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        applyPageSpace(w);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    void applyPageSpace(int width)
    {
        int side = (this.mCenterLockEnabled && !this.mBoderAlignMode) ? (int) (width * this.mPageSpace) : 0;
        if ((getPaddingLeft() != side) || (getPaddingRight() != side))
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
    }

    /** Shows this package's PagerAdapter to the ViewPager. */
    static class AdapterBridge extends android.support.v4.view.PagerAdapter
    {
        final PagerAdapter adapter;

        AdapterBridge(PagerAdapter adapter)
        {
            this.adapter = adapter;
        }

        @Override
        public int getCount()
        {
            return this.adapter.getCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return this.adapter.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(ViewGroup container)
        {
            this.adapter.startUpdate(container);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            return this.adapter.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            this.adapter.destroyItem(container, position, object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object)
        {
            this.adapter.setPrimaryItem(container, position, object);
        }

        @Override
        public void finishUpdate(ViewGroup container)
        {
            this.adapter.finishUpdate(container);
        }

        @Override
        public int getItemPosition(Object object)
        {
            return this.adapter.getItemPosition(object);
        }

        @Override
        public float getPageWidth(int position)
        {
            return this.adapter.getPageWidth(position);
        }

        @Override
        public Parcelable saveState()
        {
            return this.adapter.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader)
        {
            this.adapter.restoreState(state, loader);
        }
    }
}
