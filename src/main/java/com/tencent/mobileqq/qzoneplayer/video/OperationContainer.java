/*
 * Lays out children as a RelativeLayout whose own size can be pinned. When
 * setContainerDimensionOverride turns the override on, onMeasure replaces the parent's specs with
 * EXACTLY specs built from the stored width and height; otherwise it measures normally.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class OperationContainer extends RelativeLayout {
    private int overrideWidth;
    private int overrideHeight;
    private boolean overrideEnabled;

    public OperationContainer(Context context) {
        super(context);
    }

    public OperationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OperationContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only stores the values and does not request a layout, so the new size applies on the next
     * measure pass.
     */
    public void setContainerDimensionOverride(int width, int height, boolean enabled) {
        overrideWidth = width;
        overrideHeight = height;
        overrideEnabled = enabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(overrideEnabled) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(overrideWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(overrideHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
