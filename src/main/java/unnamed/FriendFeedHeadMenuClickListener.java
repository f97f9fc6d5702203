/*
 * A tap on the view shows the friend feed fragment's head menu and does nothing else.
 */
package unnamed;

import android.view.View;

class FriendFeedHeadMenuClickListener implements View.OnClickListener {
  final FriendFeedFragment fragment;

  FriendFeedHeadMenuClickListener(FriendFeedFragment paramFragment) {
    fragment = paramFragment;
  }

  @Override
  public void onClick(View view) {
    fragment.showHeadMenu();
  }
}
