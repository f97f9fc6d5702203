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
    private float mDownY = -1;
    private boolean mPulled;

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
        if (mOverScrollHandler != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                mDownY = event.getY();
            } else if (action == MotionEvent.ACTION_MOVE && mDownY >= 0 && getScrollY() == 0 && event.getY() > mDownY) {
                // a pull down while the page is at its top
                mPulled = true;
                mOverScrollHandler.onProgress((int) (event.getY() - mDownY));
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (mPulled) {
                    mOverScrollHandler.onRefreshDone();
                }
                mPulled = false;
                mDownY = -1;
            }
        }
        return super.onTouchEvent(event);
    }
}
