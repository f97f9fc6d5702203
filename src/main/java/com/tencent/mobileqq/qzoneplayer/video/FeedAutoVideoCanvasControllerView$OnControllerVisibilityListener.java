package com.tencent.mobileqq.qzoneplayer.video;

/**
 * Receives true when the canvas controller is shown and false when hidden.
 */
public interface FeedAutoVideoCanvasControllerView$OnControllerVisibilityListener {
    /**
     * called when visibility changes
     * @param visibility true if visible, false else.
     */
    public void onVisibilityChanged(boolean visibility);
}
