package unnamed;

import android.view.View;

class RetryClickListener3 implements View.OnClickListener {
  final FriendFeedFragment fragment;

  RetryClickListener3(FriendFeedFragment paramFragment) {
    fragment = paramFragment;
  }

  @Override
  public void onClick(View view) {
    // Only shows the second head menu. No reload is started here.
    fragment.showHeadMenu();
  }
}
