package com.syteria.widget;

/**
 * 异步加载图片类
 */
public interface AsyncImageable
{
    /** 加载回调，同AsyncImageable$AsyncImageListener */
    interface AsyncImageListener extends AsyncImageable$AsyncImageListener
    {
    }
}
