/*
 * A tap on the view shows the friend feed fragment's head menu; nothing else happens.
 */
package unnamed;

import android.view.View;

class ReloadClickListener2 implements View.OnClickListener {
  final FriendFeedFragment fragment;

  ReloadClickListener2(FriendFeedFragment paramFragment) {
    fragment = paramFragment;
  }

  @Override
  public void onClick(View view) {
    fragment.showHeadMenu();
  }
}
