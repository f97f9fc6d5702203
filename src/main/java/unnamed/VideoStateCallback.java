/*
 * One callback that tells listeners whether video playback is now running.
 */
package unnamed;

public interface VideoStateCallback {
    void onStateChanged(boolean isPlaying);
}
