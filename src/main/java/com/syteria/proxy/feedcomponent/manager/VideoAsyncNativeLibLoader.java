package com.syteria.proxy.feedcomponent.manager;

/**
 * Fetches the native libraries of the hero player once the feed asks for them. Videos play on
 * Android's own player in this build, which brings its libraries with it, so there is nothing to
 * fetch.
 */
public class VideoAsyncNativeLibLoader {
    public void triggerDownload() {
    }
}
