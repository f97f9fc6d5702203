/*
 * Reports local photo events for the returned album banner only on success and while the
 * fragment's banner is neither showing nor dismissed.
 */
package unnamed;

class LoginStateListener implements ResultListener {
  final FriendFeedFragment fragment;

  LoginStateListener(FriendFeedFragment paramFragment) {
    fragment = paramFragment;
  }

  @Override
  public void onResult(boolean paramBoolean, AlbumBannerInfo paramAlbumBannerInfo) {
    if ((paramBoolean) && (!fragment.mBannerManager.isShowing()) && (!fragment.mBannerManager.isDismissed()))
      fragment.reportLocalPhotoEvents(paramAlbumBannerInfo);
  }
}
