package com.syteria.event.ui.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Adapter;

import unnamed.AdapterRecheckRunnable;

/**
 * A view whose children come from an Adapter: keeps the first shown position, the selected and the
 * next selected position with their row ids, and reports item clicks and selection changes.
 */
public abstract class ExtendAdapterView<T extends Adapter> extends ViewGroup {

    public static final int INVALID_POSITION = -1;

    public static final long INVALID_ROW_ID = Long.MIN_VALUE;

    static final int SYNC_SELECTED_POSITION = 0;

    static final int SYNC_FIRST_POSITION = 1;

    /**
     * Adapter position of child 0.
     */
    public int firstPosition;

    public int selectedPosition = INVALID_POSITION;

    public long selectedRowId = INVALID_ROW_ID;

    /**
     * The position to select at the next layout.
     */
    public int nextSelectedPosition = INVALID_POSITION;

    public long nextSelectedRowId = INVALID_ROW_ID;

    public int itemCount;

    public int oldItemCount;

    /**
     * Set when the adapter's data changed; the next layout reads the data again.
     */
    public boolean dataChanged;

    /**
     * Set when the next layout must look for the remembered row (syncRowId) again.
     */
    public boolean needSync;

    public boolean inLayout;

    int syncMode;

    int syncPosition;

    long syncRowId = INVALID_ROW_ID;

    int oldSelectedPosition = INVALID_POSITION;

    long oldSelectedRowId = INVALID_ROW_ID;

    OnItemClickListener onItemClickListener;

    OnItemLongClickListener onItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(ExtendAdapterView<?> parent, View view, int position, long id);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(ExtendAdapterView<?> parent, View view, int position, long id);
    }

    public ExtendAdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract T getAdapter();

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Calls the item click listener, if any, after playing the click sound.
     */
    public boolean performItemClick(View view, int position, long id, MotionEvent event) {
        if (onItemClickListener != null) {
            playSoundEffect(SoundEffectConstants.CLICK);
            onItemClickListener.onItemClick(this, view, position, id);
            return true;
        }
        return false;
    }

    /**
     * Children are placed by the subclass' own layout pass.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public int getCount() {
        return itemCount;
    }

    public int getSelectedItemPosition() {
        return nextSelectedPosition;
    }

    public int getLastVisiblePosition() {
        return firstPosition + getChildCount() - 1;
    }

    public long getItemIdAtPosition(int position) {
        T adapter = getAdapter();
        return (adapter == null || position < 0) ? INVALID_ROW_ID : adapter.getItemId(position);
    }

    /**
     * Adapter position of the item that holds view (the view or one of its descendants), or
     * INVALID_POSITION when view is not inside one of the children.
     */
    public int getPositionForView(View view) {
        View listItem = view;
        ViewParent parent;
        while ((parent = listItem.getParent()) != this) {
            if (!(parent instanceof View)) {
                return INVALID_POSITION;
            }
            listItem = (View) parent;
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i).equals(listItem)) {
                return firstPosition + i;
            }
        }
        return INVALID_POSITION;
    }

    void setSelectedPositionInt(int position) {
        selectedPosition = position;
        selectedRowId = getItemIdAtPosition(position);
    }

    void setNextSelectedPositionInt(int position) {
        nextSelectedPosition = position;
        nextSelectedRowId = getItemIdAtPosition(position);
        if (needSync && syncMode == SYNC_SELECTED_POSITION && position >= 0) {
            syncPosition = position;
            syncRowId = nextSelectedRowId;
        }
    }

    void checkSelectionChanged() {
        if (selectedPosition != oldSelectedPosition || selectedRowId != oldSelectedRowId) {
            selectionChanged();
            oldSelectedPosition = selectedPosition;
            oldSelectedRowId = selectedRowId;
        }
    }

    /**
     * Reports the new selection; during a layout pass the report waits until the data settles.
     */
    public void selectionChanged() {
        if (inLayout) {
            post(new AdapterRecheckRunnable(this, null));
        } else {
            fireSelectionEvent(this);
        }
    }

    public static void fireSelectionEvent(ExtendAdapterView view) {
        if (view.selectedPosition >= 0) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        }
    }

    /**
     * The view takes focus only while it has items.
     */
    public void checkFocus() {
        T adapter = getAdapter();
        boolean focusable = adapter != null && adapter.getCount() > 0;
        setFocusableInTouchMode(focusable);
        setFocusable(focusable);
    }

    /**
     * Remembers the selected row (or the first shown row when nothing is selected) so that the
     * next layout after a data change finds it again by its id.
     */
    public void rememberSyncState() {
        if (getChildCount() > 0) {
            needSync = true;
            if (selectedPosition >= 0) {
                syncRowId = nextSelectedRowId;
                syncPosition = nextSelectedPosition;
                syncMode = SYNC_SELECTED_POSITION;
            } else {
                T adapter = getAdapter();
                syncRowId = (firstPosition >= 0 && firstPosition < adapter.getCount()) ? adapter.getItemId(firstPosition) : INVALID_ROW_ID;
                syncPosition = firstPosition;
                syncMode = SYNC_FIRST_POSITION;
            }
        }
    }

    /**
     * Picks the position to select after the data changed: the remembered row when it is still
     * there, else the old position kept within the new count, else none.
     */
    void handleDataChanged() {
        int count = itemCount;
        boolean found = false;
        if (count > 0) {
            if (needSync) {
                needSync = false;
                int newPos = findSyncPosition();
                if (newPos >= 0) {
                    setNextSelectedPositionInt(newPos);
                    found = true;
                }
            }
            if (!found) {
                int newPos = Math.max(0, Math.min(count - 1, getSelectedItemPosition()));
                setNextSelectedPositionInt(newPos);
                checkSelectionChanged();
                found = true;
            }
        }
        if (!found) {
            selectedPosition = INVALID_POSITION;
            selectedRowId = INVALID_ROW_ID;
            nextSelectedPosition = INVALID_POSITION;
            nextSelectedRowId = INVALID_ROW_ID;
            needSync = false;
            checkSelectionChanged();
        }
    }

    /**
     * Searches outwards from the remembered position for the row with the remembered id.
     */
    int findSyncPosition() {
        T adapter = getAdapter();
        if (adapter == null || itemCount == 0 || syncRowId == INVALID_ROW_ID) {
            return INVALID_POSITION;
        }
        int seed = Math.max(0, Math.min(itemCount - 1, syncPosition));
        for (int d = 0; d < itemCount; d++) {
            if (seed + d < itemCount && adapter.getItemId(seed + d) == syncRowId) {
                return seed + d;
            }
            if (d > 0 && seed - d >= 0 && adapter.getItemId(seed - d) == syncRowId) {
                return seed - d;
            }
        }
        return INVALID_POSITION;
    }

    public static Parcelable saveInstanceState(ExtendAdapterView view) {
        return view.onSaveInstanceState();
    }

    public static void restoreInstanceState(ExtendAdapterView view, Parcelable state) {
        view.onRestoreInstanceState(state);
    }
}
