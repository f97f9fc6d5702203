package unnamed;

/**
 * Forwards the panel's input events as play and pause: typing pauses the video, ending the input
 * plays it on. The callback is read when each event fires, so a later setCallback applies without
 * rebinding.
 */
class SwitchPlayListener implements PanelActionListener {

    final SwitchVideoDisplayHelper owner;

    SwitchPlayListener(SwitchVideoDisplayHelper helper) {
        owner = helper;
    }

    public void onInputEnd() {
        if (owner.callback != null) {
            owner.callback.onPlayStarted();
        }
    }

    public void onInputStart() {
        if (owner.callback != null) {
            owner.callback.onPlayPaused();
        }
    }
}
