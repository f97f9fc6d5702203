// Stand-in for the host app (com.tencent.widget.XListView): the host's list view with its scroll state readable.
package com.tencent.widget;

import android.content.Context;
import android.util.AttributeSet;

public class XListView extends ListView {

    public XListView(Context context) {
        super(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The current scroll state (an OnScrollListener.SCROLL_STATE_* value). */
    public int getListState() {
        return getScrollState();
    }

    /** The scroll listener now set. */
    public OnScrollListener a() {
        return getOnScrollListener();
    }
}
