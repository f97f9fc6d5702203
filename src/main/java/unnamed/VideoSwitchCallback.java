/*
 * Receives panel open and close, plus play and pause from panel input.
 */
package unnamed;

public interface VideoSwitchCallback {
    void onOpen();
    void onClose();
    void onPlayStarted();
    void onPlayPaused();
}
