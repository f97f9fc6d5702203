/*
 * Runnable that empties the owning fragment's banner view and sets it GONE, so the banner holds no
 * drawable and takes no layout space.
 */
package com.syteria.album.business.albumlist.fragment;

import unnamed.ImageDownloadListener;
import android.view.View;

public class AlbumBaseTabFragment$8$1
  implements Runnable
{
  final ImageDownloadListener owner;

  public AlbumBaseTabFragment$8$1(ImageDownloadListener paramImageDownloadListener)
  {
    this.owner = paramImageDownloadListener;
  }

  @Override
  public void run()
  {
    this.owner.fragment.bannerView.setImageDrawable(null);
    this.owner.fragment.bannerView.setVisibility(View.GONE);
  }
}
