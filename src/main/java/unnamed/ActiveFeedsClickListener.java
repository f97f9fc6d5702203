/*
 * Routes taps on three entries of the friend feed screen to the current user's photo list, album
 * list or video list, each opened with the source tag getActiveFeeds.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;

class ActiveFeedsClickListener implements View.OnClickListener {
  final FriendFeedFragment fragment;

  ActiveFeedsClickListener(FriendFeedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View paramView) {
    // Unknown ids return at once; the third id's case is empty and leaves the switch, so only that
    // id reaches the video-list call below.
    switch (paramView.getId()) {
      default:
        return;
      case 2131432713:
        AlbumUtil.openPhotoList(fragment.getActivity(), LoginData.getInstance().getUin(), "getActiveFeeds");
        return;
      case 2131432714:
        AlbumUtil.openAlbumList(fragment.getActivity(), LoginData.getInstance().getUin(), LoginData.getInstance().getNickName(""), "getActiveFeeds");
        return;
      case 2131432715:
    }
    AlbumUtil.openVideoList(fragment.getActivity(), LoginData.getInstance().getUin(), LoginData.getInstance().getNickName(""), "getActiveFeeds");
  }
}
