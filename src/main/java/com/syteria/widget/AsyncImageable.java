package com.syteria.widget;

import android.graphics.drawable.Drawable;

/**
 * 异步加载图片类
 */
public interface AsyncImageable
{
    /** 当前显示的图片 */
    Drawable getDrawable();
}
