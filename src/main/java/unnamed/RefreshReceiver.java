/*
 * Marks the friend feed fragment as needing a refresh on every intent received; the action is not
 * checked, so the registered filter decides which broadcasts count.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshReceiver extends BroadcastReceiver {
  final FriendFeedFragment fragment;

  RefreshReceiver(FriendFeedFragment paramFragment) {
    super();
    fragment = paramFragment;
  }

  @Override
  public void onReceive(Context paramContext, Intent paramIntent) {
    FriendFeedFragment.setNeedRefresh(fragment, true);
  }
}
