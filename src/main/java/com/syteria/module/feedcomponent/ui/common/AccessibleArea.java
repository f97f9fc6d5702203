package com.syteria.module.feedcomponent.ui.common;

/**
 * 它将作为一个单独的 view 被 accessibility tool 检测到
 */
public interface AccessibleArea
{
    /**
     * Text read out for this area, which is detected as its own view.
     */
    String getAccessibleDescription();
}
