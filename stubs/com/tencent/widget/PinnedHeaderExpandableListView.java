// Stand-in for the host app (com.tencent.widget.PinnedHeaderExpandableListView): the host's expandable list (group headers scroll with the rows here).
package com.tencent.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PinnedHeaderExpandableListView extends ExpandableListView {

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
