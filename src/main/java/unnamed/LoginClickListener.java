/*
 * A tap opens the current user's home page from the friend feed fragment's activity, passing null
 * as the last argument.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;

class LoginClickListener implements View.OnClickListener {
  final FriendFeedFragment fragment;

  LoginClickListener(FriendFeedFragment paramFragment) {
    fragment = paramFragment;
  }

  @Override
  public void onClick(View paramView) {
    QZoneJumpHelper.jumpToHomePage(fragment.getActivity(), LoginData.getInstance().getUin(), (String) null);
  }
}
