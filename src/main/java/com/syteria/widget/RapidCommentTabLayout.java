package com.syteria.widget;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * The quick comment panel's tab strip: one row of the adapter's views that scrolls sideways; the
 * focused tab is shown selected.
 */
public class RapidCommentTabLayout extends HorizontalScrollView {
    private final LinearLayout row;
    private BaseAdapter adapter;

    public RapidCommentTabLayout(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        reloadTabs();
    }

    public void reloadTabs() {
        row.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            row.addView(adapter.getView(i, null, row));
        }
    }

    public void setTabFocus(int index) {
        View tab = row.getChildAt(index);
        if (tab != null) {
            tab.setSelected(true);
        }
    }

    public void setTabUnFocus(int index) {
        View tab = row.getChildAt(index);
        if (tab != null) {
            tab.setSelected(false);
        }
    }

    /** Focuses the tab and scrolls it into view. */
    public void setSelectedTab(int index) {
        setTabFocus(index);
        View tab = row.getChildAt(index);
        if (tab != null) {
            smoothScrollTo(tab.getLeft(), 0);
        }
    }
}
