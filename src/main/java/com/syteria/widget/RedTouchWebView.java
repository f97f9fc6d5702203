/*
 * A web view that, on each touch-down, asks its parent views not to intercept the gesture, so the
 * page keeps getting the following moves inside scrolling containers.
 */
package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.biz.ui.TouchWebView;

import mqq.app.MobileQQ;

public class RedTouchWebView extends TouchWebView {
    public RedTouchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
    }

    public RedTouchWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e, View view) {
        // Only the down event sets this; parents clear the flag when a new gesture starts.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(e, view);
    }
}
