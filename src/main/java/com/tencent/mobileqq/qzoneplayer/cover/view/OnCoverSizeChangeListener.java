/*
 * Callback that reports a cover's new width and height.
 */
package com.tencent.mobileqq.qzoneplayer.cover.view;

public interface OnCoverSizeChangeListener {

    /**
     * 封面宽高变化回调
     */
    void onChangeSize(int width, int height);

}
