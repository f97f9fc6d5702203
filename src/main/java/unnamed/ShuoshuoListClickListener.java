package unnamed;

import android.view.View;

/**
 * Any click opens the mood publisher with refer "shuoshuoList", entrance 22 and isBack true.
 */
class ShuoshuoListClickListener implements View.OnClickListener {
    final FriendFeedFragment fragment;

    ShuoshuoListClickListener(FriendFeedFragment friendFeedFragment) {
        this.fragment = friendFeedFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.openPublishMood("shuoshuoList", 22, true);
    }
}
