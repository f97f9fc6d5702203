/*
 * Behaves as a RelativeLayout that can be forced to a fixed size. setContainerDimensionOverride
 * stores a width, height and flag, and while the flag is set onMeasure ignores the parent's
 * constraints in favour of EXACTLY specs. The override starts disabled.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TipFloatContainer extends RelativeLayout {
    private boolean overrideEnabled = false;
    private int overrideWidth;
    private int overrideHeight;

    public TipFloatContainer(Context context) {
        super(context);
    }

    public TipFloatContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipFloatContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Stores the values without requesting a layout; passing false restores normal measuring on
     * the next pass and keeps the stored size.
     */
    public void setContainerDimensionOverride(int width, int height, boolean enabled) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        this.overrideEnabled = enabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (overrideEnabled) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(overrideWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(overrideHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
