package com.syteria.album.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import unnamed.AlbumLoader;

public class AlbumPersonalizeManager$3
  implements Runnable
{
  final AlbumLoader loader;
  final String url;
  final View view;
  final int index;
  final int count;
  final Context context;
  
  public AlbumPersonalizeManager$3(AlbumLoader paramAlbumLoader, String paramString, View paramView, int paramInt1, int paramInt2, Context paramContext)
  {
    this.loader = paramAlbumLoader;
    this.url = paramString;
    this.view = paramView;
    this.index = paramInt1;
    this.count = paramInt2;
    this.context = paramContext;
  }
  
  /**
   * Shows one horizontal slice of the cached image, chosen by index out of count.
   */
  public void run()
  {
    String str = AlbumLoader.getCachedPath(this.loader, this.url);
    try
    {
      if (!TextUtils.isEmpty(str))
      {
        Bitmap localBitmap1 = this.loader.decodeBitmap(str, null);
        // Example: an 800x1600 bitmap with index 1 and count 4 starts at y = 400; a 400x300 view
        // gives height 800*300/400 = 600, ending at 1000.
        if ((localBitmap1 != null) && (this.view.getHandler() != null))
        {
          // cut a horizontal slice starting at index/count of the height, sized to the view's aspect ratio
          Bitmap localBitmap2 = Bitmap.createBitmap(localBitmap1, 0, localBitmap1.getHeight() * this.index / this.count, localBitmap1.getWidth(), localBitmap1.getWidth() * this.view.getHeight() / this.view.getWidth(), null, false);
          this.view.getHandler().post(new AlbumPersonalizeManager$3$1(this, localBitmap2));
        }
      }
      return;
    }
    catch (Exception localException)
    {
      // A zero count or view width, or a slice past the bitmap's edge, throws and ends here.
      localException.printStackTrace();
    }
  }
}
