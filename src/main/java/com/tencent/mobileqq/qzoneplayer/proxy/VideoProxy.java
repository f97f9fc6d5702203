package com.tencent.mobileqq.qzoneplayer.proxy;

/**
 * What the player's local video proxy tells the app. The proxy itself is not part of this build
 * (see VideoManager), so nothing is told yet.
 */
public interface VideoProxy {
    /**
     * Told when the proxy's connection for a video moves to another address: the video's url key
     * and the address it now loads from (empty when it goes back to its own url).
     */
    interface OnConnectionChangeListener {
        void onConnectionChange(String urlKey, String url);
    }
}
