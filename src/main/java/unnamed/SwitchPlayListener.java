package unnamed;

/**
 * Forwards the panel's play and pause events. The callback is read when each event fires, so a
 * later setCallback applies without rebinding.
 */
class SwitchPlayListener implements PanelActionListener {

    final SwitchVideoDisplayHelper owner;

    SwitchPlayListener(SwitchVideoDisplayHelper helper) {
        owner = helper;
    }

    public void onVideoStart() {
        if (owner.callback != null) {
            owner.callback.onPlayStarted();
        }
    }

    public void onVideoPause() {
        if (owner.callback != null) {
            owner.callback.onPlayPaused();
        }
    }
}
