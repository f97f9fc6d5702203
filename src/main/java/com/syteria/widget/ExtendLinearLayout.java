/*
 * Lets an installed TouchInterceptor take a touch-down before the children see it. On ACTION_DOWN
 * the interceptor is asked first, and a true answer ends dispatch with true. Otherwise, and for
 * every other action, the event goes through normal LinearLayout dispatch.
 */
package com.syteria.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import unnamed.TouchInterceptor;

public class ExtendLinearLayout extends LinearLayout {
    private TouchInterceptor downListener;

    public ExtendLinearLayout(Context context) {
        super(context);
    }

    public ExtendLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExtendLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is offered to the interceptor, and only when one is set. Later events
        // of the same gesture always go to normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN &&
                downListener != null && downListener.onInterceptTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Passing null removes the interceptor, so every event is dispatched normally.
     */
    public void setOnDownListener(TouchInterceptor onDownListener) {
        downListener = onDownListener;
    }
}
