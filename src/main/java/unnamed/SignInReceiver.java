/*
 * Sets the fragment's signInSubmitted flag when the action equals SignInSbumited; other actions
 * leave it unchanged, and nothing here clears it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SignInReceiver extends BroadcastReceiver {
  final FriendFeedFragment fragment;

  SignInReceiver(FriendFeedFragment paramFragment) {
    super();
    fragment = paramFragment;
  }

  @Override
  public void onReceive(Context paramContext, Intent paramIntent) {
    if (paramIntent.getAction().equals("SignInSbumited"))
      fragment.signInSubmitted = true;
  }
}
