// Stand-in for the host app (com.tencent.biz.ui.TouchWebView): the host's web view that reports pull-down overscroll.
package com.tencent.biz.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.biz.pubaccount.CustomWebView;

public class TouchWebView extends CustomWebView {

    /** Told how far the page is pulled past its top, and when the pull ends. */
    public interface OnOverScrollHandler {
        void onProgress(int maxDistance);

        void onRefreshDone();
    }

    private OnOverScrollHandler mOverScrollHandler;

    public TouchWebView(Context context) {
        super(context);
    }

    public TouchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnOverScrollHandler(OnOverScrollHandler handler) {
        mOverScrollHandler = handler;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return onTouchEvent(event, this);
    }

    /** A touch on view, the part of this web view that got it. */
    public boolean onTouchEvent(MotionEvent event, View view) {
        return super.onTouchEvent(event);
    }
}
