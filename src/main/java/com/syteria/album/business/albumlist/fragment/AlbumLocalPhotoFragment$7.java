/*
 * Runnable that posts AlbumLocalPhotoFragment$7$1 to the UI thread only when the guide is enabled,
 * the scroll state is 0 and the fragment is visible.
 */
package com.syteria.album.business.albumlist.fragment;

import unnamed.LocalPhotoFragment;

public class AlbumLocalPhotoFragment$7
  implements Runnable
{
  final LocalPhotoFragment fragment;

  public AlbumLocalPhotoFragment$7(LocalPhotoFragment paramLocalPhotoFragment)
  {
    this.fragment = paramLocalPhotoFragment;
  }

  @Override
  public void run()
  {
    // Any failed check returns before the activity is touched, so nothing is posted.
    if ((!LocalPhotoFragment.isGuideEnabled(this.fragment)) || (LocalPhotoFragment.getScrollState(this.fragment) != 0) || (!LocalPhotoFragment.isVisible(this.fragment)))
      return;
    this.fragment.getActivity().runOnUiThread(new AlbumLocalPhotoFragment$7$1(this));
  }
}
