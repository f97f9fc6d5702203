package unnamed;

import android.view.View;

/**
 * Any click opens the "shuoshuoList" page with 22 and true.
 */
class ShuoshuoListClickListener implements View.OnClickListener {
    final FriendFeedFragment fragment;

    ShuoshuoListClickListener(FriendFeedFragment friendFeedFragment) {
        this.fragment = friendFeedFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.openPage("shuoshuoList", 22, true);
    }
}
