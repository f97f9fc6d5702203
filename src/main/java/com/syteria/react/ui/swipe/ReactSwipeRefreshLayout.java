/*
 * Swipe-to-refresh container for React Native screens that tells the framework when it takes over
 * a touch gesture.
 */
package com.syteria.react.ui.swipe;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.NativeGestureUtil;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ReactSwipeRefreshLayout extends SwipeRefreshLayout
{
    public ReactSwipeRefreshLayout(ReactContext context)
    {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once the superclass intercepts, JS touch handling is told a native gesture has started,
        // so it stops treating the touch as its own.
        if (super.onInterceptTouchEvent(ev)) {
            NativeGestureUtil.notifyNativeGestureStarted(this, ev);
            return true;
        }
        return false;
    }

}
