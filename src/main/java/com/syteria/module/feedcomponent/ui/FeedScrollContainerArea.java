/*
 * Hosts the horizontal pager of recommended sub-feeds for one feed, filled through
 * setScrollContent, which sizes and spaces the pager from the feed and its first sub-feed before
 * handing the list to pagerAdapter. Touch dispatch stops the outer feed list from scrolling for
 * the length of a gesture and reports each event. The adapter rewrites the shared static pageScale
 * each time it computes a page width.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.UserActionReportHelper;
import com.syteria.module.feedcomponent.ui.common.WrapContentViewPager;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.FeedScrollPageChangeListener;

/**
 * Feed cell that shows a horizontally paged list of sub-feeds in a WrapContentViewPager. The pager
 * adapter reads style, backgroundAlpha, context and viewPager directly from this view.
 */
public class FeedScrollContainerArea extends BaseFeedView {
    /** Empty for a feed without feeds to scroll through. */
    public static FeedViewSection.SectionController ScrollContainerController = new FeedViewSection.SectionController() {
        @Override
        public boolean isSectionEmpty(BusinessFeedData feedData, FeedViewSection.FeedViewOptions options) {
            return feedData == null || feedData.getRecBusinessFeedDatas() == null || feedData.getRecBusinessFeedDatas().isEmpty();
        }
    };
    public FeedRecommAction recommAction;
    public BusinessFeedData feedData;
    WrapContentViewPager viewPager;
    public FeedContainerPreScroll preScroll;
    Context context;
    public FeedScrollContainerArea$FeedContainerViewPager pagerAdapter;
    public ArrayList feedDataList;
    /**
     * Shared by all instances; the adapter overwrites it per page in getPageWidth.
     */
    static float pageScale = AreaManager.screenWidthRatio;

    /**
     * Stored by setAlpha and passed by the adapter to feed views it creates afterwards.
     */
    int backgroundAlpha;
    final int styleAdvContainer = 3001;
    final int styleNormal = 3002;
    public int feedPosition2;
    public int currentIndex;
    int style = 3002; //非广告/正常样式

    public FeedScrollContainerArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        initViews(context);
    }

    void initViews(Context context) {
        this.context = context;

        View view = LayoutInflater.from(context).inflate(FeedResources.getLayoutId(1652), this);
        viewPager = (WrapContentViewPager) view.findViewById(FeedResources.getViewId(2304));
        pagerAdapter = new FeedScrollContainerArea$FeedContainerViewPager(this);
        // The default height keeps a 1.78 ratio to the content width, for example 356 gives 200
        // after truncation.
        viewPager.setDefaultHeight((int) ((float) AreaManager.innerContentWidth / 1.78f));
        viewPager.setAdapter(pagerAdapter);
        viewPager.setScrollable(true);
        viewPager.setCurrentItemInCenter(0);

        viewPager.setOnPageChangeListener(new FeedScrollPageChangeListener(this));

        // 初始化预览动画类
        preScroll = new FeedContainerPreScroll();
    }

    /**
     * 初始化预览动画数据
     */
    public void updatePreScroll(ListAdapter tabAdapter) {
        // Reads the adapter's first item, so it reflects the last setScrollContent call; mWidth is
        // one fifth of bodyWidth for square cards and of summaryWidthFull otherwise, for example
        // 500 gives 100.
        BusinessFeedData firstData = pagerAdapter.getData(0);
        int mWidth;
        if (firstData != null && firstData.isSquareCardStyle()) {
            mWidth = AreaManager.bodyWidth * 1 / 5;
        } else {
            mWidth = AreaManager.summaryWidthFull * 1 / 5;
        }
        preScroll.init(feedData, viewPager, mWidth, tabAdapter, feedPosition2);
    }

    public void setScrollContent(BusinessFeedData data, ArrayList list) {
        feedData = data;
        // data must be non-null; the starting page comes from its currShowIndex.
        currentIndex = this.feedData.currShowIndex;
        feedDataList = list;

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        if (data.isSingleAdvContainerNewStyle()) {
            lp.setMargins(0, AreaManager.dp5, 0, 0);
        } else {
            lp.setMargins(0, 0, 0, 0);
        }
        viewPager.setLayoutParams(lp);
        int nHeight = (int) ((float) AreaManager.innerContentWidth / 1.78f);
        // Square-card lists use bodyWidth as height, and when that first item's isGDTAdvFeed is
        // true, scrolling is also disabled until clearData turns it back on.
        if (list != null && list.get(0) != null && ((BusinessFeedData) list.get(0)).isSquareCardStyle()) {
            nHeight = AreaManager.bodyWidth;

            if (((BusinessFeedData) list.get(0)).isGDTAdvFeed()) {
                viewPager.setScrollable(false);
            }
        }
        // Adds dp53 to either height for a card with a bottom button.
        if (data.isCardStyleButtonButtom()) {
            nHeight = nHeight + AreaManager.dp53;
        }

        viewPager.setDefaultHeight(nHeight);

        // The adapter gets the list before the current item is set, so the index refers to the new
        // pages; padding is refreshed last because applyPadding reads the feedData set above.
        pagerAdapter.setData(this.feedDataList, elementClickListener);
        viewPager.setCurrentItemInternal(currentIndex, false, true);
        pagerAdapter.refreshPadding();
    }

    public void setFeedRecommAction(FeedRecommAction recommAction) {
        this.recommAction = recommAction;
    }

    @Override
    public void setFeedPosition(int nPosition1) {
        // Views the adapter creates or binds afterwards carry this position.
        pagerAdapter.feedPosition = nPosition1;
        feedPosition2 = nPosition1;
        setTag(FeedResources.getViewId(2302), feedPosition2);
    }

    @Override
    public int getFeedPosition() {
        return feedPosition2;
    }

    @Override
    protected void loadContent() {
        if (feedDataList == null) {
            return;

        }

    }

    @Override
    protected boolean isLoaded() {
        return feedDataList == null;
    }


    public void clearData() {
        feedDataList = null;

        if (viewPager != null) {
            // Re-enables scrolling that setScrollContent may have turned off.
            viewPager.setScrollable(true);
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Consumes every touch reaching this view, whatever the superclass returned.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Down disables outer feed list scrolling and up or cancel restores it, so the list stays
        // still while a gesture is inside this view; other actions leave it unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            FeedEnv.getInstance().setFeedListScrollEnabled(getContext(), false);
        else if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP)
            FeedEnv.getInstance().setFeedListScrollEnabled(getContext(), true);

        // 统计用户行为
        UserActionReportHelper.reportTouchEvent(ev, pagerAdapter);

        return super.dispatchTouchEvent(ev);
    }

    public void applyPadding(View target) {
        if (target != null) {
            // Only single-advertisement containers in the new style get padding, with the top one
            // pixel less than the other sides; other views keep their padding.
            if (feedData != null && feedData.isSingleAdvContainerNewStyle()) {
                target.setPadding(AreaManager.paddingSmall, AreaManager.paddingSmall - 1, AreaManager.paddingSmall, AreaManager.paddingSmall);
            }
        }
    }

    public void setAlpha(int alpha) {
        // The pager background must exist; the stored alpha reaches only feed views created later.
        viewPager.getBackground().setAlpha(alpha);
        this.backgroundAlpha = alpha;
    }
}
