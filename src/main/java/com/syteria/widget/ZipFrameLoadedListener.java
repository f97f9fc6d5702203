package com.syteria.widget;

import android.graphics.drawable.Drawable;

/**
 * zip动画单帧加载完成回调
 */
public interface ZipFrameLoadedListener
{
    void onFrameLoaded(Drawable drawable);
}
