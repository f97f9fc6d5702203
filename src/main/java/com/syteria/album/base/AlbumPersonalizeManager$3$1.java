/*
 * Shows a decoded bitmap on the view held by the parent runnable. An ImageView gets it as its
 * image drawable and any other view as its background, both wrapped in a BitmapDrawable built with
 * the context's resources.
 */
package com.syteria.album.base;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

class AlbumPersonalizeManager$3$1
  implements Runnable
{
  final AlbumPersonalizeManager$3 parent;
  final Bitmap bitmap;
  
  AlbumPersonalizeManager$3$1(AlbumPersonalizeManager$3 param3, Bitmap paramBitmap)
  {
    this.parent = param3;
    this.bitmap = paramBitmap;
  }
  
  public void run()
  {
    if ((this.parent.view instanceof ImageView))
    {
      ((ImageView)this.parent.view).setImageDrawable(new BitmapDrawable(this.parent.context.getResources(), this.bitmap));
      // Returning here leaves an ImageView's background untouched.
      return;
    }
    this.parent.view.setBackgroundDrawable(new BitmapDrawable(this.parent.context.getResources(), this.bitmap));
  }
}
