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

    private OnSlideListener onSlideListener;
    private int deleteAreaWidth;

    public void setOnSlideListener(OnSlideListener l) {
        onSlideListener = l;
    }

    /** Width of a row's revealed delete area. */
    public void setDeleteAreaWidth(int width) {
        deleteAreaWidth = width;
    }

    /** Shuts a swiped-open row; this stand-in opens none, so there is nothing to shut. */
    public void close() {
    }
}
