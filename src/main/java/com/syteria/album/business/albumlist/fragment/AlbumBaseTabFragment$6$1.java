/*
 * Runnable that puts a loaded drawable into the owning fragment's cover image, makes the cover
 * visible and passes the drawable's intrinsic size to setCoverSize.
 */
package com.syteria.album.business.albumlist.fragment;

import android.graphics.drawable.Drawable;

import unnamed.AlbumImageLoadListener;
import android.view.View;

public class AlbumBaseTabFragment$6$1
  implements Runnable
{
  final AlbumImageLoadListener owner;
  final Drawable drawable;

  public AlbumBaseTabFragment$6$1(AlbumImageLoadListener paramAlbumImageLoadListener, Drawable paramDrawable)
  {
    this.owner = paramAlbumImageLoadListener;
    this.drawable = paramDrawable;
  }

  @Override
  public void run()
  {
    this.owner.fragment.coverImage.setImageDrawable(this.drawable);
    // getIntrinsicHeight and getIntrinsicWidth return -1 for a drawable with no intrinsic size,
    // and that value reaches setCoverSize unchanged.
    int i = this.drawable.getIntrinsicHeight();
    int j = this.drawable.getIntrinsicWidth();
    this.owner.fragment.coverImage.setVisibility(View.VISIBLE);
    // The arguments go height first, then width.
    this.owner.fragment.setCoverSize(i, j);
  }
}
