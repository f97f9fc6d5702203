package com.syteria.proxy.feedcomponent.text;

import android.view.View;

/**
 * Host of a TextCellLayout: the view or area the text is laid out and drawn in, which takes its
 * pressed and long-click state and hears of cell clicks.
 */
public interface TextLayoutBase {
    void invalidate();

    void postInvalidate();

    void requestLayout();

    void setPressed(boolean pressed);

    boolean isPressed();

    boolean isLongClickTrig();

    void setLongClickTrig(boolean longClickTrig);

    void performCellClick(TextCell cell);

    void performCellLongClick();

    View getAttachedView();
}
