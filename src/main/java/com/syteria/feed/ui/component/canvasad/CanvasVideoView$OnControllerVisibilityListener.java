package com.syteria.feed.ui.component.canvasad;

/**
 * Callback that receives a visibility flag through onVisibilityChanged.
 */
public interface CanvasVideoView$OnControllerVisibilityListener {
    public void onVisibilityChanged(boolean visible);
}
