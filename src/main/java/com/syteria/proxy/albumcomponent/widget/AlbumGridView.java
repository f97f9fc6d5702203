/*
 * Grid view that reports the full height of all its rows instead of a limited viewport height, by
 * always measuring against a very large AT_MOST limit.
 */
package com.syteria.proxy.albumcomponent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AlbumGridView extends GridView {
    public AlbumGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public AlbumGridView(Context context) {
        super(context);
    }

    public AlbumGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest possible height so every row is laid out
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(HEIGHT_MEASURE_VALUE, View.MeasureSpec.AT_MOST));
    }

    /**
     * A quarter of Integer.MAX_VALUE fits in the 30 bits MeasureSpec leaves for the size after its
     * two mode bits.
     */
    private static final int HEIGHT_MEASURE_VALUE = Integer.MAX_VALUE / 4;
}
