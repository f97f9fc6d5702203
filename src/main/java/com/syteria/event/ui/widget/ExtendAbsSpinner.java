package com.syteria.event.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SpinnerAdapter;

import unnamed.AdapterDataSetObserver;
import unnamed.SpinnerSavedStateCreator;
import unnamed.ViewRecycler;

/**
 * An adapter view that shows its items from a SpinnerAdapter: measures itself by the selected
 * item, keeps detached children for reuse by position, and saves the selection.
 */
public abstract class ExtendAbsSpinner extends ExtendAdapterView<SpinnerAdapter> {

    SpinnerAdapter adapter;

    int heightMeasureSpec;

    int widthMeasureSpec;

    final Rect spinnerPadding = new Rect();

    final ViewRecycler recycler = new ViewRecycler(this);

    private DataSetObserver dataSetObserver;

    private Rect touchFrame;

    public ExtendAbsSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(true);
        setWillNotDraw(false);
    }

    @Override
    public SpinnerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Shows the adapter's items, selecting the first one; the old adapter is let go.
     */
    public void setAdapter(SpinnerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
            resetList();
        }
        this.adapter = adapter;
        oldSelectedPosition = INVALID_POSITION;
        oldSelectedRowId = INVALID_ROW_ID;
        if (adapter != null) {
            oldItemCount = itemCount;
            itemCount = adapter.getCount();
            checkFocus();
            dataSetObserver = new AdapterDataSetObserver(this);
            adapter.registerDataSetObserver(dataSetObserver);
            int position = itemCount > 0 ? 0 : INVALID_POSITION;
            setSelectedPositionInt(position);
            setNextSelectedPositionInt(position);
            if (itemCount == 0) {
                checkSelectionChanged();
            }
        } else {
            checkFocus();
            resetList();
            checkSelectionChanged();
        }
        requestLayout();
    }

    /**
     * Drops all children and the selection.
     */
    void resetList() {
        dataChanged = false;
        needSync = false;
        removeAllViewsInLayout();
        oldSelectedPosition = INVALID_POSITION;
        oldSelectedRowId = INVALID_ROW_ID;
        setSelectedPositionInt(INVALID_POSITION);
        setNextSelectedPositionInt(INVALID_POSITION);
        invalidate();
    }

    /**
     * The preferred size is the selected item's size plus the padding; the measure specs are kept
     * for measuring the children during layout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        spinnerPadding.set(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        if (dataChanged) {
            handleDataChanged();
        }
        int preferredHeight = 0;
        int preferredWidth = 0;
        boolean needsMeasuring = true;
        int selected = getSelectedItemPosition();
        if (selected >= 0 && adapter != null && selected < adapter.getCount()) {
            View view = recycler.getScrapView(selected);
            if (view == null) {
                view = adapter.getView(selected, null, this);
            }
            if (view != null) {
                // Kept for reuse by the layout pass.
                recycler.putScrapView(selected, view);
                if (view.getLayoutParams() == null) {
                    view.setLayoutParams(generateDefaultLayoutParams());
                }
                measureChild(view, widthMeasureSpec, heightMeasureSpec);
                preferredHeight = getChildHeight(view) + spinnerPadding.top + spinnerPadding.bottom;
                preferredWidth = view.getMeasuredWidth() + spinnerPadding.left + spinnerPadding.right;
                needsMeasuring = false;
            }
        }
        if (needsMeasuring) {
            preferredHeight = spinnerPadding.top + spinnerPadding.bottom;
            if (widthMode == MeasureSpec.UNSPECIFIED) {
                preferredWidth = spinnerPadding.left + spinnerPadding.right;
            }
        }
        preferredHeight = Math.max(preferredHeight, getSuggestedMinimumHeight());
        preferredWidth = Math.max(preferredWidth, getSuggestedMinimumWidth());
        setMeasuredDimension(resolveSizeAndState(preferredWidth, widthMeasureSpec, 0),
                resolveSizeAndState(preferredHeight, heightMeasureSpec, 0));
        this.heightMeasureSpec = heightMeasureSpec;
        this.widthMeasureSpec = widthMeasureSpec;
    }

    int getChildHeight(View child) {
        return child.getMeasuredHeight();
    }

    /**
     * Lays the children out again, moved by delta pixels.
     */
    abstract void layoutChildren(int delta, boolean animate);

    /**
     * Hands every child to the recycler under its adapter position.
     */
    void recycleAllViews() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            recycler.putScrapView(firstPosition + i, getChildAt(i));
        }
    }

    boolean isLayoutReversed() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Adapter position of the visible child under (x, y), or INVALID_POSITION.
     */
    public int pointToPosition(int x, int y) {
        Rect frame = touchFrame;
        if (frame == null) {
            touchFrame = new Rect();
            frame = touchFrame;
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return firstPosition + i;
                }
            }
        }
        return INVALID_POSITION;
    }

    public static void removeDetachedChild(ExtendAbsSpinner spinner, View child, boolean animate) {
        spinner.removeDetachedView(child, animate);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState ss = new SavedState(super.onSaveInstanceState());
        ss.selectedId = getSelectedItemId();
        ss.position = ss.selectedId >= 0 ? getSelectedItemPosition() : INVALID_POSITION;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        if (ss.selectedId >= 0) {
            dataChanged = true;
            needSync = true;
            syncRowId = ss.selectedId;
            syncPosition = ss.position;
            syncMode = SYNC_SELECTED_POSITION;
            requestLayout();
        }
    }

    private long getSelectedItemId() {
        return nextSelectedRowId;
    }

    /**
     * The selected row id and position of a spinner.
     */
    public static class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new SpinnerSavedStateCreator();

        long selectedId;

        int position;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * The second argument is ignored; it only selects this constructor.
         */
        public SavedState(Parcel in, Object marker) {
            super(in);
            selectedId = in.readLong();
            position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeLong(selectedId);
            out.writeInt(position);
        }
    }
}
