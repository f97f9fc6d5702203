/*
 * A ViewPager that installs CanvasVerticalPageTransformer on itself, with drawing order reversed
 * by the true flag. It turns off overscroll effects on API levels that support them. It never
 * intercepts touches, so its children receive every gesture.
 */
package com.syteria.feed.ui.component.canvasad;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.CanvasVerticalPageTransformer;

public class CanvasVerticalViewPager extends ViewPager {
    public static String TAG = "CanvasVerticalViewPager";

    public CanvasVerticalViewPager(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }

        initPager();
    }

    public CanvasVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The XML constructor skips the verification check but runs the same initPager.
        initPager();
    }

    private void initPager() {
        this.setPageTransformer(true, new CanvasVerticalPageTransformer(this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            this.setOverScrollMode(OVER_SCROLL_NEVER);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false keeps the pager from claiming drags for itself.
        return false;
    }

}
