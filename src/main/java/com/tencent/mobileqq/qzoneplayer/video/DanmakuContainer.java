package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The danmaku layer over the video: an OperationContainer, whose measured size can be forced, so
 * it follows the video while it is resized.
 */
public class DanmakuContainer extends OperationContainer {
    public DanmakuContainer(Context context) {
        super(context);
    }

    public DanmakuContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
