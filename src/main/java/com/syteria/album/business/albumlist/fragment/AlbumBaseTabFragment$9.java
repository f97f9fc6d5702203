/*
 * Runnable that hides the fragment's banner view and clears its background.
 */
package com.syteria.album.business.albumlist.fragment;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import android.view.View;

public class AlbumBaseTabFragment$9
  implements Runnable
{
  final AlbumBaseTabFragment fragment;

  public AlbumBaseTabFragment$9(AlbumBaseTabFragment paramAlbumBaseTabFragment)
  {
    this.fragment = paramAlbumBaseTabFragment;
  }

  @Override
  public void run()
  {
    // This acts only on a banner that exists and is VISIBLE; an INVISIBLE or GONE banner keeps its
    // background.
    if ((this.fragment.bannerView != null) && (this.fragment.bannerView.getVisibility() == View.VISIBLE))
    {
      this.fragment.bannerView.setVisibility(View.GONE);
      this.fragment.bannerView.setBackgroundDrawable(null);
    }
  }
}
