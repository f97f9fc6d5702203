// Stand-in for the host app (com.tencent.mobileqq.activity.fling.TopGestureLayout): the host's root layout that turns a horizontal fling into a back or forward gesture.
package com.tencent.mobileqq.activity.fling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TopGestureLayout extends FrameLayout {

    public interface OnGestureListener {
        void flingLToR();

        void flingRToL();
    }

    public interface OnChangeMultiScreenListener {
        void onChangeMultiScreen(boolean multiScreen);
    }

    private OnGestureListener mOnGestureListener;
    private boolean mInterceptScrollRL;
    private final GestureDetector mDetector;

    public TopGestureLayout(Context context) {
        this(context, null);
    }

    public TopGestureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (mOnGestureListener == null || e1 == null || Math.abs(vx) < Math.abs(vy) * 2) {
                    return false;
                }
                if (vx > 0) {
                    mOnGestureListener.flingLToR();
                } else {
                    mOnGestureListener.flingRToL();
                }
                return true;
            }
        });
    }

    public void setOnFlingGesture(OnGestureListener listener) {
        mOnGestureListener = listener;
    }

    /** Whether horizontal scrolls are kept from the children. */
    public void setInterceptScrollRLFlag(boolean intercept) {
        mInterceptScrollRL = intercept;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mInterceptScrollRL && ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getHistorySize() > 0
                && Math.abs(ev.getX() - ev.getHistoricalX(0)) > Math.abs(ev.getY() - ev.getHistoricalY(0)) * 2
                || super.onInterceptTouchEvent(ev);
    }
}
