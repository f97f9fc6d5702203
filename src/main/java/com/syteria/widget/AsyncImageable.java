package com.syteria.widget;

/**
 * 异步加载图片类
 */
public interface AsyncImageable
{
}
