// Stand-in for the host app (com.tencent.widget.ExpandableListView): the host's two-level list; a tap on a group opens or closes it, a tap on a child goes to the OnChildClickListener.
package com.tencent.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashSet;

public class ExpandableListView extends ListView {

    public interface OnChildClickListener {
        boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id);
    }

    public interface OnGroupClickListener {
        boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id);
    }

    private ExpandableListAdapter mExpandableAdapter;
    private final HashSet<Integer> mExpanded = new HashSet<Integer>();
    private OnChildClickListener mOnChildClickListener;
    private OnGroupClickListener mOnGroupClickListener;
    private Drawable mGroupIndicator;
    private FlatAdapter mFlat;

    public ExpandableListView(Context context) {
        super(context);
    }

    public ExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(ExpandableListAdapter adapter) {
        mExpandableAdapter = adapter;
        mExpanded.clear();
        mFlat = adapter == null ? null : new FlatAdapter();
        super.setAdapter(mFlat);
    }

    public ExpandableListAdapter getExpandableListAdapter() {
        return mExpandableAdapter;
    }

    public void setOnChildClickListener(OnChildClickListener l) {
        mOnChildClickListener = l;
    }

    public void setOnGroupClickListener(OnGroupClickListener l) {
        mOnGroupClickListener = l;
    }

    public void setGroupIndicator(Drawable groupIndicator) {
        mGroupIndicator = groupIndicator;
    }

    public boolean expandGroup(int groupPos) {
        boolean added = mExpanded.add(groupPos);
        if (added && mFlat != null) {
            mFlat.notifyDataSetChanged();
        }
        return added;
    }

    public boolean collapseGroup(int groupPos) {
        boolean removed = mExpanded.remove(groupPos);
        if (removed && mFlat != null) {
            mFlat.notifyDataSetChanged();
        }
        return removed;
    }

    public boolean isGroupExpanded(int groupPosition) {
        return mExpanded.contains(groupPosition);
    }

    @Override
    public boolean performItemClick(View v, int position, long id) {
        int flat = position - getHeaderViewsCount();
        if (mFlat == null || flat < 0 || flat >= mFlat.getCount()) {
            return super.performItemClick(v, position, id);
        }
        long packed = mFlat.unflatten(flat);
        int group = (int) (packed >> 32);
        int child = (int) packed;
        if (child < 0) {
            if (mOnGroupClickListener != null && mOnGroupClickListener.onGroupClick(this, v, group, mExpandableAdapter.getGroupId(group))) {
                return true;
            }
            if (isGroupExpanded(group)) {
                collapseGroup(group);
            } else {
                expandGroup(group);
            }
            return true;
        }
        if (mOnChildClickListener != null) {
            return mOnChildClickListener.onChildClick(this, v, group, child, mExpandableAdapter.getChildId(group, child));
        }
        return false;
    }

    /** The groups and the children of the open groups as one list. */
    private class FlatAdapter extends BaseAdapter {
        FlatAdapter() {
            mExpandableAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        /** Group in the high half, child (-1 for the group row) in the low half. */
        long unflatten(int flat) {
            int groups = mExpandableAdapter.getGroupCount();
            for (int g = 0; g < groups; g++) {
                if (flat == 0) {
                    return ((long) g << 32) | 0xFFFFFFFFL;
                }
                flat--;
                if (mExpanded.contains(g)) {
                    int n = mExpandableAdapter.getChildrenCount(g);
                    if (flat < n) {
                        return ((long) g << 32) | (flat & 0xFFFFFFFFL);
                    }
                    flat -= n;
                }
            }
            return -1;
        }

        @Override
        public int getCount() {
            int groups = mExpandableAdapter.getGroupCount();
            int count = groups;
            for (int g = 0; g < groups; g++) {
                if (mExpanded.contains(g)) {
                    count += mExpandableAdapter.getChildrenCount(g);
                }
            }
            return count;
        }

        @Override
        public Object getItem(int position) {
            long p = unflatten(position);
            int g = (int) (p >> 32);
            int c = (int) p;
            return c < 0 ? mExpandableAdapter.getGroup(g) : mExpandableAdapter.getChild(g, c);
        }

        @Override
        public long getItemId(int position) {
            long p = unflatten(position);
            int g = (int) (p >> 32);
            int c = (int) p;
            return c < 0 ? mExpandableAdapter.getGroupId(g) : mExpandableAdapter.getChildId(g, c);
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return (int) unflatten(position) < 0 ? 0 : 1;
        }

        @Override
        public boolean isEnabled(int position) {
            long p = unflatten(position);
            int c = (int) p;
            return c < 0 || mExpandableAdapter.isChildSelectable((int) (p >> 32), c);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            long p = unflatten(position);
            int g = (int) (p >> 32);
            int c = (int) p;
            if (c < 0) {
                return mExpandableAdapter.getGroupView(g, mExpanded.contains(g), convertView, parent);
            }
            int n = mExpandableAdapter.getChildrenCount(g);
            return mExpandableAdapter.getChildView(g, c, c == n - 1, convertView, parent);
        }
    }
}
