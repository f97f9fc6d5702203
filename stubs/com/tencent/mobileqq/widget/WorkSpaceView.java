// Stand-in for the host app (com.tencent.mobileqq.widget.WorkSpaceView): the host's paged view; only its listener type is used here.
package com.tencent.mobileqq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WorkSpaceView extends FrameLayout {

    public interface OnScreenChangeListener {
        void onScreenChanged(int screen);
    }

    public WorkSpaceView(Context context) {
        super(context);
    }

    public WorkSpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
