package com.tencent.mobileqq.qzoneplayer.video;

/**
 * Receives true when the feed controller is shown and false when hidden.
 */
public interface FeedAutoVideoControllerView$OnControllerVisibilityListener {
    /**
     * called when visibility changes
     * @param visibility true if visible, false else.
     */
    public void onVisibilityChanged(boolean visibility);
}
