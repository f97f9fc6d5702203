package unnamed;

import android.view.View;

/**
 * Passes a tap on a feed list's title bar to the fragment.
 */
class FeedListTitleClickListener implements View.OnClickListener {
    final FeedListFragment fragment;

    FeedListTitleClickListener(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onTitleClicked(view);
    }
}
