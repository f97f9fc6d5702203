package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The danmaku layer over the video: a RelativeLayout whose measured size can be forced, like
 * OperationContainer and TipFloatContainer, so it follows the video while it is resized.
 */
public class DanmakuContainer extends RelativeLayout {
    private int overrideWidth;
    private int overrideHeight;
    private boolean overrideEnabled;

    public DanmakuContainer(Context context) {
        super(context);
    }

    public DanmakuContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The values take effect on the next measure pass, and no layout is requested here.
     */
    public void setContainerDimensionOverride(int width, int height, boolean enabled) {
        overrideWidth = width;
        overrideHeight = height;
        overrideEnabled = enabled;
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
