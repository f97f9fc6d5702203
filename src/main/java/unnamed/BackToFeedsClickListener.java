package unnamed;

import android.view.View;

/**
 * The friend feed title's back button: the same path as a system back press.
 */
class BackToFeedsClickListener implements View.OnClickListener {
    final FriendFeedFragment fragment;

    BackToFeedsClickListener(FriendFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
