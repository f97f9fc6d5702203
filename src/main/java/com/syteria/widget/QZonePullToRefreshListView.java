package com.syteria.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.internal.LoadingLayout;
import com.tencent.widget.ListView;
import com.tencent.widget.XListView;

import mqq.app.MobileQQ;

import unnamed.TouchInterceptor;

/**
 * 下拉刷新列表：列表的第一个header是下拉时露出的LoadingLayout，拉过它的高度松手即刷新；
 * 支持上拉时，滑到底松手即加载更多。
 */
public class QZonePullToRefreshListView extends XListView
{
    private boolean emptyDisabled;
    public interface OnRefreshListener
    {
        void onPullStart();

        void onRefresh();

        void onLoadMore();

        void onRefreshCancel();
    }

    public interface OnDispatchTouchEventListener
    {
        boolean onDispatchTouchEvent(MotionEvent event);
    }

    public interface OnScrollChangedListener
    {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public interface OnListViewItemFisrtDrawListner
    {
        void onFirstDraw();
    }

    private final LoadingLayout loadingLayout;

    /** LoadingLayout完全露出时的高度 */
    private final int headerHeight;

    /** 当前露出的header高度 */
    private int pullHeight = 0;

    private float downY = -1;

    private boolean pulling = false;

    private boolean ready = false;

    private boolean refreshing = false;

    private boolean supportPullDown = true;

    private boolean supportPullUp = false;

    private boolean coverMode = false;

    private OnRefreshListener refreshListener;

    private OnDispatchTouchEventListener dispatchTouchEventListener;

    private OnScrollChangedListener scrollChangedListener;

    private OnListViewItemFisrtDrawListner firstDrawListener;

    /** 先于列表处理触摸事件，返回true时事件被它消费 */
    private TouchInterceptor motionEventInterceptor;

    private PullGameWindow gameWindow;

    public QZonePullToRefreshListView(Context context)
    {
        this(context, null);
    }

    public QZonePullToRefreshListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        loadingLayout = new LoadingLayout(context);
        loadingLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = loadingLayout.getMeasuredHeight();
        addHeaderView(loadingLayout, null, false);
        setPullHeight(0);
    }

    public void setOnRefreshListener(OnRefreshListener listener)
    {
        refreshListener = listener;
    }

    public void setDispatchTouchEventListener(OnDispatchTouchEventListener listener)
    {
        dispatchTouchEventListener = listener;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener)
    {
        scrollChangedListener = listener;
    }

    public void setOnFirstDrawListner(OnListViewItemFisrtDrawListner listener)
    {
        firstDrawListener = listener;
    }

    public void setMotionEventInterceptor(TouchInterceptor interceptor)
    {
        motionEventInterceptor = interceptor;
    }

    public void setSupportPullDown(boolean support)
    {
        supportPullDown = support;
    }

    public void setSupportPullUp(boolean support)
    {
        supportPullUp = support;
    }

    public void setCoverMode(boolean cover)
    {
        coverMode = cover;
        setPullHeight(pullHeight);
    }

    public void setCoverMode(boolean cover, String tag)
    {
        setCoverMode(cover);
    }

    /** 封面模式下header上方留出的高度 */
    protected int getCoverFriendTopPadding()
    {
        return 0;
    }

    public boolean hasFixedOffset()
    {
        return coverMode;
    }

    public int getTopOffset()
    {
        return coverMode ? getCoverFriendTopPadding() : 0;
    }

    /** 下拉露出的header高度 */
    public int getTopInset()
    {
        return pullHeight;
    }

    /** 第一个可见子view相对列表顶部滚过的距离 */
    protected int getScrollOffset()
    {
        return getChildCount() == 0 ? 0 : getPaddingTop() - getChildAt(0).getTop();
    }

    public void setListViewBGFeedNormal()
    {
        setBackgroundColor(Color.WHITE);
    }

    public LoadingLayout getLoadingLayout()
    {
        return loadingLayout;
    }

    public LoadingLayout getHeaderLayout()
    {
        return loadingLayout;
    }

    public QZonePullToRefreshListView getListView()
    {
        return this;
    }

    public QZonePullToRefreshListView getRefreshableView()
    {
        return this;
    }

    public QZonePullToRefreshListView getRefreshableListView()
    {
        return this;
    }

    public QZonePullToRefreshListView getInnerListView()
    {
        return this;
    }

    public QZonePullToRefreshListView getInnerList()
    {
        return this;
    }

    public QZonePullToRefreshListView getFeedListView()
    {
        return this;
    }

    /** 列表的adapter：position与feed行上的position一样，先计header */
    public ListAdapter getFeedAdapter()
    {
        return getAdapter();
    }

    /** 列表第position行的feed（计header） */
    public Object getFeedItem(int position)
    {
        return getFeedAdapter().getItem(position);
    }

    public Object getItem(int position)
    {
        return getFeedItem(position);
    }

    public int getHeaderCount()
    {
        return getHeaderViewsCount();
    }

    public void addFooter(View v, Object data, boolean isSelectable)
    {
        addFooterView(v, data, isSelectable);
    }

    public boolean removeHeader(View v)
    {
        return removeHeaderView(v);
    }

    public int getFirstVisibleItemPosition()
    {
        return getFirstVisiblePosition();
    }

    public int getFirstPosition()
    {
        return getFirstVisiblePosition();
    }

    public int getFirstVisibleIndex()
    {
        return getFirstVisiblePosition();
    }

    public int getListOffset()
    {
        return getScrollOffset();
    }

    public void scrollByOffset(int offset)
    {
        scrollListBy(offset);
    }

    public int getLastVisibleIndex()
    {
        return getLastVisiblePosition();
    }

    /** false: the list shows no empty state of its own when it has no rows (it keeps its headers) */
    public void setEmptyEnabled(boolean enabled)
    {
        emptyDisabled = !enabled;
    }

    /** the adapter position of the first row shown (the headers come first) */
    public int getFirstVisibleRow()
    {
        return getFirstVisiblePosition() - getHeaderViewsCount();
    }

    public int getItemTotal()
    {
        return getCount();
    }

    public void scrollToItem(int position)
    {
        setSelection(position);
    }

    public void scrollToTop()
    {
        setSelection(0);
    }

    public void setLastUpdateTimeStamp(String text)
    {
        loadingLayout.setSubHeaderText(text);
    }

    public boolean isRefreshing()
    {
        return refreshing;
    }

    /** 进入刷新状态（露出header）并像松手刷新一样通知listener刷新；doScroll时滚到顶部 */
    public void setRefreshing(boolean doScroll)
    {
        refreshing = true;
        loadingLayout.onRelease();
        setPullHeight(headerHeight);
        if (doScroll) {
            scrollToTop();
        }
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /** 只露出header并滚到顶部，不通知listener */
    public void showRefreshProgress()
    {
        refreshing = true;
        loadingLayout.onRelease();
        setPullHeight(headerHeight);
        scrollToTop();
    }

    /** 露出header并通知listener刷新 */
    public void startRefresh()
    {
        setRefreshing(true);
    }

    public void completeRefresh()
    {
        onRefreshComplete();
    }

    public void stopRefresh()
    {
        onRefreshComplete();
    }

    public void onRefreshComplete()
    {
        refreshing = false;
        pulling = false;
        ready = false;
        loadingLayout.reset();
        setPullHeight(0);
    }

    public void onRefreshComplete(String message)
    {
        loadingLayout.setSubHeaderText(message);
        onRefreshComplete();
    }

    public void onRefreshComplete(String message, String detail)
    {
        loadingLayout.setSubHeaderText(detail == null ? message : message + " " + detail);
        onRefreshComplete();
    }

    public void onRefreshFailed(String message, String detail)
    {
        onRefreshComplete(message, detail);
    }

    /** 0 while nothing is pulled, 1 pulling, 2 pulled far enough to refresh on release, 3 refreshing */
    public int getPullState()
    {
        if (refreshing) {
            return 3;
        }
        if (ready) {
            return 2;
        }
        return pulling ? 1 : 0;
    }

    /** The window a pull-down game shows in; made on first use. */
    public PullGameWindow getGameWindow()
    {
        if (gameWindow == null) {
            gameWindow = new PullGameWindow(getContext());
        }
        return gameWindow;
    }

    /** Hides the game window and scrolls the list back to its top. */
    public void resetGameWindow()
    {
        getGameWindow().hide();
        smoothScrollTo(0);
    }

    /** Scrolls the whole list (not its rows) to the vertical offset y; a negative y holds it pulled down. */
    public void smoothScrollTo(int y)
    {
        ObjectAnimator.ofInt(this, "scrollY", getScrollY(), y).start();
    }

    /** header完全露出、松手即刷新的高度 */
    public int getHoldHeight()
    {
        return headerHeight;
    }

    public void onPullStarted(int height, View header, ListView listView)
    {
        loadingLayout.onPull();
        if (refreshListener != null) {
            refreshListener.onPullStart();
        }
    }

    public void onPullReady(int height, View header, ListView listView)
    {
        loadingLayout.onRelease();
    }

    /** 松手：拉够了高度则开始刷新，返回是否开始刷新 */
    public boolean onPullReleased(int height, View header, ListView listView)
    {
        if (height < getHoldHeight()) {
            return false;
        }
        startRefresh();
        return true;
    }

    public void onPullReset(int height, View header, ListView listView)
    {
        loadingLayout.reset();
        setPullHeight(0);
        if (refreshListener != null) {
            refreshListener.onRefreshCancel();
        }
    }

    private void setPullHeight(int height)
    {
        pullHeight = height;
        int top = coverMode ? getCoverFriendTopPadding() : 0;
        // 负的上边距把LoadingLayout收起，只露出height高
        loadingLayout.setPadding(0, top + height - headerHeight, 0, 0);
        requestLayout();
    }

    private boolean isAtTop()
    {
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        if (dispatchTouchEventListener != null && dispatchTouchEventListener.onDispatchTouchEvent(ev)) {
            return true;
        }
        // 拦截器可能在回调里把自己移除，先取出再调用
        TouchInterceptor interceptor = motionEventInterceptor;
        if (interceptor != null && interceptor.onInterceptTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downY = supportPullDown && !refreshing && isAtTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY < 0 && supportPullDown && !refreshing && isAtTop()) {
                    downY = ev.getY();
                }
                if (downY >= 0) {
                    int height = (int) ((ev.getY() - downY) / 2);
                    if (height > 0) {
                        if (!pulling) {
                            pulling = true;
                            onPullStarted(height, loadingLayout, this);
                        }
                        if (!ready && height >= getHoldHeight()) {
                            ready = true;
                            onPullReady(height, loadingLayout, this);
                        }
                        setPullHeight(height);
                        return true;
                    } else if (pulling) {
                        ready = false;
                        loadingLayout.onPull();
                        setPullHeight(0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                if (pulling) {
                    int height = pullHeight;
                    pulling = false;
                    ready = false;
                    if (!onPullReleased(height, loadingLayout, this)) {
                        onPullReset(height, loadingLayout, this);
                    }
                    return true;
                }
                if (supportPullUp && refreshListener != null && getAdapter() != null
                        && getLastVisiblePosition() == getAdapter().getCount() - 1) {
                    refreshListener.onLoadMore();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        super.dispatchDraw(canvas);
        if (firstDrawListener != null && getChildCount() > 0) {
            OnListViewItemFisrtDrawListner listener = firstDrawListener;
            firstDrawListener = null;
            listener.onFirstDraw();
        }
    }
}
