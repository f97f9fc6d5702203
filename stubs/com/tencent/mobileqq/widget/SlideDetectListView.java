// Stand-in for the host app (com.tencent.mobileqq.widget.SlideDetectListView): the host's list whose rows can be swiped sideways; only its listener type is used here.
package com.tencent.mobileqq.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.widget.ListView;

public class SlideDetectListView extends ListView {

    /** Told when a row is swiped open or shut. */
    public interface OnSlideListener {
    }

    public SlideDetectListView(Context context) {
        super(context);
    }

    public SlideDetectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
