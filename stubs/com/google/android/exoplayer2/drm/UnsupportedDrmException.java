// Stand-in for the player engine's unsupported-DRM error (com.google.android.exoplayer2.drm.UnsupportedDrmException).
package com.google.android.exoplayer2.drm;

public final class UnsupportedDrmException extends Exception {

    public final int reason;

    public UnsupportedDrmException(int reason) {
        this.reason = reason;
    }
}
