/*
 * A RelativeLayout that asks its ancestors to stop intercepting touches each time it receives a
 * touch event, then dispatches normally. This keeps an enclosing scrolling parent from taking over
 * a gesture that starts inside it.
 */
package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class DisAllowInterceptRelativeLayout extends RelativeLayout {
    public DisAllowInterceptRelativeLayout(Context context) {
        super(context);
        // dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public DisAllowInterceptRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisAllowInterceptRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The request is repeated for each event because a parent clears it when a new gesture
        // begins.
        this.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
