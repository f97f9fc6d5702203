// Stand-in for the host app (com.tencent.widget.ListView): the host's vertical list with header and footer views and dividers.
package com.tencent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;

public class ListView extends AbsListView {

    /** Told of the shown range after each scroll of the list. */
    public interface OnScrollChangeListener {
        void updateYearLabel(int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    static class FixedViewInfo {
        View view;
        Object data;
        boolean isSelectable;
    }

    private final ArrayList<FixedViewInfo> mHeaders = new ArrayList<FixedViewInfo>();
    private final ArrayList<FixedViewInfo> mFooters = new ArrayList<FixedViewInfo>();
    private ListAdapter mInnerAdapter;
    private Drawable mDivider;
    private int mDividerHeight;
    private OnScrollChangeListener mOnScrollChangeListener;

    public ListView(Context context) {
        this(context, null);
    }

    public ListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.divider, android.R.attr.dividerHeight}, defStyle, 0);
        Drawable d = a.getDrawable(0);
        if (d != null) {
            setDivider(d);
        }
        if (a.hasValue(1)) {
            setDividerHeight(a.getDimensionPixelSize(1, 0));
        }
        a.recycle();
    }

    public void setOnScrollChangeListener(OnScrollChangeListener l) {
        mOnScrollChangeListener = l;
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        if (mOnScrollChangeListener != null && mAdapter != null) {
            mOnScrollChangeListener.updateYearLabel(getFirstVisiblePosition(), getChildCount(), mAdapter.getCount());
        }
    }

    @Override
    protected int getRowSpacing() {
        return mDividerHeight;
    }

    public void setDivider(Drawable divider) {
        mDivider = divider;
        mDividerHeight = divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), mDividerHeight);
        requestLayout();
        invalidate();
    }

    public Drawable getDivider() {
        return mDivider;
    }

    public void setDividerHeight(int height) {
        mDividerHeight = height;
        requestLayout();
        invalidate();
    }

    public int getDividerHeight() {
        return mDividerHeight;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mDivider != null && mDividerHeight > 0) {
            int n = getChildCount();
            for (int i = 0; i < n - 1; i++) {
                View c = getChildAt(i);
                mDivider.setBounds(getPaddingLeft(), c.getBottom(), getWidth() - getPaddingRight(), c.getBottom() + mDividerHeight);
                mDivider.draw(canvas);
            }
        }
    }

    // ---- headers and footers ----

    public void addHeaderView(View v) {
        addHeaderView(v, null, true);
    }

    public void addHeaderView(View v, Object data, boolean isSelectable) {
        addFixed(mHeaders, v, data, isSelectable);
    }

    /** Same as {@link #addHeaderView(View, Object, boolean)}. */
    public void a(View v, Object data, boolean isSelectable) {
        addHeaderView(v, data, isSelectable);
    }

    /** Same as {@link #addHeaderView(View)}. */
    public void a(View v) {
        addHeaderView(v);
    }

    /** Same as {@link #addHeaderView(View)}. */
    public void addHeader(View v) {
        addHeaderView(v);
    }

    public int getVisibleCount() {
        return getChildCount();
    }

    public int getVisibleChildCount() {
        return getChildCount();
    }

    public int getFirstVisibleItem() {
        return getFirstVisiblePosition();
    }

    public int getLastVisibleItemPosition() {
        return getLastVisiblePosition();
    }

    public int getItemTotalCount() {
        return getCount();
    }

    public void addFooterView(View v) {
        addFooterView(v, null, true);
    }

    public void addFooterView(View v, Object data, boolean isSelectable) {
        addFixed(mFooters, v, data, isSelectable);
    }

    public boolean removeHeaderView(View v) {
        return removeFixed(mHeaders, v);
    }

    public boolean removeFooterView(View v) {
        return removeFixed(mFooters, v);
    }

    public int getHeaderViewsCount() {
        return mHeaders.size();
    }

    public int getFooterViewsCount() {
        return mFooters.size();
    }

    private void addFixed(ArrayList<FixedViewInfo> list, View v, Object data, boolean isSelectable) {
        for (FixedViewInfo info : list) {
            if (info.view == v) {
                return;
            }
        }
        FixedViewInfo info = new FixedViewInfo();
        info.view = v;
        info.data = data;
        info.isSelectable = isSelectable;
        list.add(info);
        rewrap();
    }

    private boolean removeFixed(ArrayList<FixedViewInfo> list, View v) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).view == v) {
                list.remove(i);
                rewrap();
                return true;
            }
        }
        return false;
    }

    private void rewrap() {
        if (mAdapter != null || mInnerAdapter != null) {
            int first = getFirstVisiblePosition();
            int top = getChildCount() > 0 ? getChildAt(0).getTop() - getPaddingTop() : 0;
            setAdapter(mInnerAdapter);
            setSelectionFromTop(first, top);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mInnerAdapter = adapter;
        if (mHeaders.isEmpty() && mFooters.isEmpty()) {
            super.setAdapter(adapter);
        } else {
            super.setAdapter(new HeaderFooterAdapter(mHeaders, mFooters, adapter));
        }
    }

    /** Shows the header views, then the wrapped adapter's rows, then the footer views. */
    static class HeaderFooterAdapter implements WrapperListAdapter {
        private final ArrayList<FixedViewInfo> headers;
        private final ArrayList<FixedViewInfo> footers;
        private final ListAdapter adapter;

        HeaderFooterAdapter(ArrayList<FixedViewInfo> headers, ArrayList<FixedViewInfo> footers, ListAdapter adapter) {
            this.headers = new ArrayList<FixedViewInfo>(headers);
            this.footers = new ArrayList<FixedViewInfo>(footers);
            this.adapter = adapter;
        }

        private int inner() {
            return adapter == null ? 0 : adapter.getCount();
        }

        private FixedViewInfo fixed(int position) {
            if (position < headers.size()) {
                return headers.get(position);
            }
            int p = position - headers.size() - inner();
            return p >= 0 ? footers.get(p) : null;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public int getCount() {
            return headers.size() + inner() + footers.size();
        }

        @Override
        public Object getItem(int position) {
            FixedViewInfo f = fixed(position);
            return f != null ? f.data : adapter.getItem(position - headers.size());
        }

        @Override
        public long getItemId(int position) {
            FixedViewInfo f = fixed(position);
            return f != null ? -1 : adapter.getItemId(position - headers.size());
        }

        @Override
        public boolean hasStableIds() {
            return adapter != null && adapter.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FixedViewInfo f = fixed(position);
            return f != null ? f.view : adapter.getView(position - headers.size(), convertView, parent);
        }

        @Override
        public int getItemViewType(int position) {
            FixedViewInfo f = fixed(position);
            return f != null ? Adapter.IGNORE_ITEM_VIEW_TYPE - 1 : adapter.getItemViewType(position - headers.size());
        }

        @Override
        public int getViewTypeCount() {
            return adapter == null ? 1 : adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter == null || adapter.isEmpty();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            FixedViewInfo f = fixed(position);
            return f != null ? f.isSelectable : adapter.isEnabled(position - headers.size());
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            if (adapter != null) {
                adapter.registerDataSetObserver(observer);
            }
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            if (adapter != null) {
                adapter.unregisterDataSetObserver(observer);
            }
        }
    }
}
