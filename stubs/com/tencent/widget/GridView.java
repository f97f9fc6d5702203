// Stand-in for the host app (com.tencent.widget.GridView): the host's grid, its adapter's items in rows of numColumns.
package com.tencent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class GridView extends AbsListView {

    private int mNumColumns = 1;
    private int mHorizontalSpacing;
    private int mVerticalSpacing;

    public GridView(Context context) {
        this(context, null);
    }

    public GridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.horizontalSpacing, android.R.attr.verticalSpacing, android.R.attr.numColumns}, defStyle, 0);
        mHorizontalSpacing = a.getDimensionPixelSize(0, 0);
        mVerticalSpacing = a.getDimensionPixelSize(1, 0);
        mNumColumns = Math.max(1, a.getInt(2, 1));
        a.recycle();
    }

    public void setNumColumns(int numColumns) {
        mNumColumns = Math.max(1, numColumns);
        requestLayout();
    }

    public int getNumColumns() {
        return mNumColumns;
    }

    public void setHorizontalSpacing(int spacing) {
        mHorizontalSpacing = spacing;
        requestLayout();
    }

    public void setVerticalSpacing(int spacing) {
        mVerticalSpacing = spacing;
        requestLayout();
    }

    @Override
    protected int getColumnCount() {
        return mNumColumns;
    }

    @Override
    protected int getRowSpacing() {
        return mVerticalSpacing;
    }

    @Override
    protected int getColumnSpacing() {
        return mHorizontalSpacing;
    }
}
