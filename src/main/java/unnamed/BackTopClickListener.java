package unnamed;

import android.view.View;

/**
 * The friend feed header's back-to-top text: the list goes back to its first feed.
 */
class BackTopClickListener implements View.OnClickListener {
    final FriendFeedFragment fragment;

    BackTopClickListener(FriendFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.scrollToTop();
    }
}
