/*
 * Turns a list of BusinessFeedData items into pages of the pager owned by a
 * FeedScrollContainerArea, with each page a LinearLayout wrapper around one pooled feed view.
 * setData copies the list, picks the container style from the first item, resets viewCache to one
 * empty slot per item and notifies the pager. instantiateItem then fills a slot by creating,
 * wrapping, caching and binding a view, and destroyItem recycles the inner view and empties the
 * slot. Margins, page widths and padding read the container's style, feedData and backgroundAlpha,
 * so those must be current before pages are built.
 */
package com.syteria.module.feedcomponent.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syteria.adapter.feedcomponent.DataPreCalculateHelper;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.PagerAdapter;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.FeedUiInterface;

public class FeedScrollContainerArea$FeedContainerViewPager extends PagerAdapter {
    /**
     * Owned copy of the caller's list; setData clears and refills it rather than replacing it, so
     * it is never null.
     */
    protected final List dataList;
    final FeedScrollContainerArea container;
    protected OnFeedElementClickListener clickListener;
    /**
     * One slot per item in dataList, holding either the wrapper LinearLayout shown for that page
     * or null when the page is not instantiated; initCache fixes its size.
     */
    protected ArrayList viewCache;
    /**
     * Written by FeedScrollContainerArea.setFeedPosition and copied onto each feed view this
     * adapter creates or binds.
     */
    protected int feedPosition;

    public FeedScrollContainerArea$FeedContainerViewPager(final FeedScrollContainerArea container) {
        this.container = container;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.dataList = new ArrayList();
        this.initCache();
    }

    public void setData(final List dataList, final OnFeedElementClickListener clickListener) {
        if (clickListener != null) {
            // A null listener keeps the previously set one instead of clearing it.
            this.clickListener = clickListener;
        }
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        this.container.viewPager.setCenterModeChildren(true, true);
        // Style is decided before the cache is rebuilt and the pager notified, because
        // createFeedView and getPageWidth read container.style for the new pages.
        this.updateStyle();
        // A fresh cache of nulls drops every wrapper of the old data, so getItemPosition reports
        // -2 for all of them after notifyDataSetChanged.
        this.initCache();
        this.notifyDataSetChanged();
    }

    void updateStyle() {
        // An empty list or a null first item leaves container.style as it was.
        if (this.dataList != null && !this.dataList.isEmpty() && this.dataList.get(0) != null) {
            if (((BusinessFeedData) this.dataList.get(0)).isSubOfSingleAdvContainerNewStyle()) {
                this.container.style = 3001;
            } else {
                this.container.style = 3002;
            }
        }
    }

    public int getFeedPosition() {
        return this.feedPosition;
    }

    @Override
    public int getCount() {
        return (this.dataList != null) ? this.dataList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(final Object o) {
        // Returns -1 for a wrapper still cached and -2 for one dropped by initCache or
        // destroyItem.
        return this.viewCache.contains(o) ? -1 : -2;
    }

    @Override
    public Object instantiateItem(final ViewGroup group, final int n) {
        // A page already in its slot is returned as is, without being added to the group again.
        if (this.viewCache.get(n) == null) {
            final View viewAt = this.createFeedView(n);
            final LinearLayout linearLayout = new LinearLayout(this.container.context);
            linearLayout.addView(viewAt);
            group.addView((View) linearLayout);
            // The wrapper must be cached before bindFeedView, which finds the inner view through
            // getViewAt and viewCache.
            this.viewCache.set(n, linearLayout);
            this.bindFeedView(n);
            this.container.applyPadding(viewAt);
        }
        return this.viewCache.get(n);
    }

    View createFeedView(int position) {
        AbsFeedView bottom = ViewLoader.getInstance().obtainFeedView(this.container.context, false);
        BusinessFeedData data = this.getData(position);
        LinearLayout.LayoutParams layoutParams;
        // Attached items take the pager's wrapped height; all others wrap their content.
        if (data != null && data.isAttach()) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.container.viewPager.getWrappedHeight());
        } else {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int spaceInternal9 = AreaManager.dp10;
        int spaceInternal5 = AreaManager.dp5;
        int spaceInternal6 = AreaManager.dp5;

        if (this.container.style == 3001) {
            spaceInternal9 = AreaManager.dp8Space;
            spaceInternal5 = AreaManager.dp1Space;
            spaceInternal6 = AreaManager.dp1Space;
        }
        // Outer edges get the wider margin: with style 3002, item 0 gets dp10 left and dp5 right,
        // the last item the mirror, and middle items dp5 on both sides; style 3001 uses dp8Space
        // and dp1Space instead. A single item matches only the first branch.
        if (position == 0) {
            layoutParams.setMargins(spaceInternal9, 0, spaceInternal5, 0);
        } else if (position == dataList.size() - 1) {
            layoutParams.setMargins(spaceInternal5, 0, spaceInternal9, 0);
        } else {
            layoutParams.setMargins(spaceInternal6, 0, spaceInternal6, 0);
        }

        bottom.setLayoutParams(layoutParams);
        // Clears data left on the pooled view; bindFeedView sets the real data afterwards.
        bottom.feedData = null;
        ((FeedView) bottom).positionInContainer = position;
        bottom.setFeedPosition(this.feedPosition);
        bottom.setTag(FeedResources.getViewId(2302), position);
        bottom.setAlpha(this.container.backgroundAlpha);
        return bottom;
    }

    void bindFeedView(final int n) {
        // Out-of-range positions are ignored; a null item still gets position, tag and click
        // listener, and only its data binding is skipped.
        if (this.dataList != null && this.dataList.size() != 0 && n >= 0 && n < this.dataList.size()) {
            final BusinessFeedData feedData = (BusinessFeedData) this.dataList.get(n);
            final AbsFeedView absFeedView = (AbsFeedView) this.getViewAt(n);
            if (absFeedView != null) {
                if (feedData != null) {
                    // Each item is pre-calculated once, guarded by hasCalculate, before the UI
                    // interface binds it.
                    if (feedData != null && !feedData.hasCalculate) {
                        DataPreCalculateHelper.preCalculate(feedData);
                    }
                    absFeedView.feedData = feedData;
                    ((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).setFeedViewData(FeedGlobalEnv.getInstance().getContext(), absFeedView, feedData, false);
                }
                ((FeedView) absFeedView).positionInContainer = n;
                absFeedView.setFeedPosition(this.feedPosition);
                absFeedView.setTag(FeedResources.getViewId(2302), n);
                absFeedView.setOnFeedElementClickListener(this.clickListener);
            }
        }
    }

    public View getViewAt(final int n) {
        // Returns the feed view inside the wrapper, or null for a position outside viewCache or
        // not yet instantiated.
        return (this.viewCache != null && n < this.viewCache.size() && n >= 0 && this.viewCache.get(n) != null) ? ((LinearLayout) this.viewCache.get(n)).getChildAt(0) : null;
    }

    public BusinessFeedData getData(final int n) {
        // Returns null when n is past the end of dataList.
        return (this.dataList != null && this.dataList.size() >= n + 1) ? ((BusinessFeedData) this.dataList.get(n)) : null;
    }

    @Override
    public void destroyItem(final ViewGroup group, final int n, final Object o) {
        final LinearLayout viewGroup = (LinearLayout) o;
        final View child = viewGroup.getChildAt(0);
        if (child != null && child instanceof FeedView) {
            ViewLoader.getInstance().recycleFeedView((FeedView) child);
        }
        viewGroup.removeAllViews();
        group.removeView((View) viewGroup);
        // The bound check covers a cache rebuilt smaller by setData while old pages are still
        // being destroyed.
        if (n < this.viewCache.size()) {
            this.viewCache.set(n, null);
        }
    }

    @Override
    public float getPageWidth(int n) {
        BusinessFeedData data = getData(n);
        // Also rewrites the shared static pageScale: 0.6 for square cards, screenWidthRatio
        // otherwise.
        if (data != null && data.isSquareCardStyle()) {
            FeedScrollContainerArea.pageScale = 0.6f;
        } else {
            FeedScrollContainerArea.pageScale = AreaManager.screenWidthRatio;
        }
        // With style 3001 only inner pages shrink: with pageScale 0.8 and thumbRatio 0.1, the
        // first and last pages are 0.8 wide and the others 0.7.
        return (this.container.style == 3001 && n != 0 && n != this.dataList.size() - 1) ? (FeedScrollContainerArea.pageScale - AreaManager.thumbRatio) : FeedScrollContainerArea.pageScale;
    }

    private void initCache() {
        this.viewCache = new ArrayList();
        for (int n = this.getCount(), i = 0; i < n; ++i) {
            this.viewCache.add(null);
        }
    }

    public void refreshPadding() {
        for (int count = this.getCount(), i = 0; i < count; ++i) {
            // Pages not instantiated yield a null view from getViewAt, which applyPadding ignores.
            this.container.applyPadding(this.getViewAt(i));
        }
    }
}
