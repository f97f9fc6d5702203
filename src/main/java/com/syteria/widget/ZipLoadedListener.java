package com.syteria.widget;

/**
 * zip动画资源加载结果回调
 */
public interface ZipLoadedListener
{
    void onZipLoaded(boolean success);
}
