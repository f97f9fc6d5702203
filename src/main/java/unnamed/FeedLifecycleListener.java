/*
 * Relays popup state events to the fragment. Selecting resets top-row tracking and, for friend
 * feeds, reattaches the list scroll listener. Opening pauses playback and stops all audio bubbles.
 * Cancel releases feeds with an empty id array, and confirm and close go to fragment callbacks.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.ui.AudioFeedBubble;

class FeedLifecycleListener implements PopupStateListener {
    final FeedListFragment fragment;

    FeedLifecycleListener(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect() {
        fragment.clearTopState();
        // With -1, the next FeedListScrollListener.onScroll reports the whole visible range
        // afresh.
        fragment.topPosition = -1;
        if (fragment instanceof FriendFeedFragment) {
            fragment.pullView.setOnScrollListener(fragment.listScrollListener);
        }
    }

    @Override
    public void onOpen() {
        fragment.pausePlayback();
        AudioFeedBubble.stopAll();
    }

    @Override
    public void onCancel() {
        fragment.releaseFeeds(new long[0]);
    }

    @Override
    public void onConfirm() {
        fragment.onPopupConfirmed();
    }

    @Override
    public void onClose() {
        fragment.onPopupClosed();
    }
}
