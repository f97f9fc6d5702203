/*
 * Runnable that shows a bitmap in the owning fragment's banner view and makes it visible. FIT_XY
 * stretches the bitmap to the view's bounds without keeping its aspect ratio.
 */
package com.syteria.album.business.albumlist.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import unnamed.ImageDownloadListener;
import android.view.View;

public class AlbumBaseTabFragment$8$2
  implements Runnable
{
  final ImageDownloadListener owner;
  final Bitmap bitmap;

  public AlbumBaseTabFragment$8$2(ImageDownloadListener paramImageDownloadListener, Bitmap paramBitmap)
  {
    this.owner = paramImageDownloadListener;
    this.bitmap = paramBitmap;
  }

  @Override
  public void run()
  {
    // While the fragment is hidden, the bitmap is dropped and the banner keeps whatever image and
    // visibility it had.
    if (!this.owner.fragment.hidden)
    {
      this.owner.fragment.bannerView.setImageDrawable(new BitmapDrawable(this.bitmap));
      this.owner.fragment.bannerView.setScaleType(ImageView.ScaleType.FIT_XY);
      this.owner.fragment.bannerView.setVisibility(View.VISIBLE);
    }
  }
}
