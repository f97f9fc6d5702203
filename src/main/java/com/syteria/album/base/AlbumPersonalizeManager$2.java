/*
 * Runnable that looks up a cached file path for a URL through the loader, decodes that file to a
 * bitmap, and posts a follow-up runnable carrying the bitmap to the view's handler. Nothing is
 * posted when the path is empty, decoding yields null, or the view has no handler.
 */
package com.syteria.album.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import unnamed.AlbumLoader;

public class AlbumPersonalizeManager$2
  implements Runnable
{
  final AlbumLoader loader;
  final String url;
  final View view;
  final Context context;
  
  public AlbumPersonalizeManager$2(AlbumLoader paramAlbumLoader, String paramString, View paramView, Context paramContext)
  {
    this.loader = paramAlbumLoader;
    this.url = paramString;
    this.view = paramView;
    this.context = paramContext;
  }
  
  public void run()
  {
    String str = AlbumLoader.getCachedPath(this.loader, this.url);
    if (!TextUtils.isEmpty(str))
    {
      Bitmap localBitmap = this.loader.decodeBitmap(str, null);
      // The handler is read twice, so the view's state when posting decides where the follow-up
      // runs.
      if ((localBitmap != null) && (this.view.getHandler() != null)) {
        this.view.getHandler().post(new AlbumPersonalizeManager$2$1(this, localBitmap));
      }
    }
  }
}
