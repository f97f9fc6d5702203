// Stand-in for the player engine's playback error (com.google.android.exoplayer2.ExoPlaybackException); the engine itself is not rebuilt here.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
