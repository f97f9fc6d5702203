/*
 * Sets flags on the friend feed fragment from broadcasts: screen-off sets mPressScreenOff, closing
 * system dialogs sets mPressHomeKey, and other or empty actions change nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class ScreenStateReceiver extends BroadcastReceiver {
  /**
   * Last action received, overwritten on each broadcast; null until the first one.
   */
  private String action;

  final FriendFeedFragment fragment;

  ScreenStateReceiver(FriendFeedFragment paramFragment) {
    super();
    fragment = paramFragment;
    this.action = null;
  }

  @Override
  public void onReceive(Context paramContext, Intent paramIntent) {
    this.action = paramIntent.getAction();
    if (!TextUtils.isEmpty(this.action))
      if ("android.intent.action.SCREEN_OFF".equals(this.action)) {
        fragment.mPressScreenOff = true;
      } else if (this.action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
        fragment.mPressHomeKey = true;
      }
  }
}
