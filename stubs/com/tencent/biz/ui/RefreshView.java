// Stand-in for the host app (com.tencent.biz.ui.RefreshView): the host's pull-to-refresh frame around a web view; it moves its child down by the pull distance.
package com.tencent.biz.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RefreshView extends FrameLayout {

    public RefreshView(Context context) {
        super(context);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onOverScroll(int distance) {
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(distance);
        }
    }

    public void onOverScrollBack() {
        if (getChildCount() > 0) {
            getChildAt(0).animate().translationY(0).start();
        }
    }
}
