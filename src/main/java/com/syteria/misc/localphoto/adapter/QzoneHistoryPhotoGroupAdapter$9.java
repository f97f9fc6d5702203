/*
 * Runnable used when a theme color is not in the cache. It turns the drawable into a bitmap,
 * extracts its dominant color and caches an adjusted version under the key. It then recycles the
 * bitmap and applies the color only if the holder still shows the same drawable.
 */
package com.syteria.misc.localphoto.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.syteria.widget.AsyncImageView;

import com.syteria.util.image.ImageUtil;
import com.syteria.util.QZLog;
import unnamed.PhotoGroupCardAdapter;
import unnamed.PhotoGroupViewHolder;

public class QzoneHistoryPhotoGroupAdapter$9
  implements Runnable
{
  final PhotoGroupCardAdapter adapter;
  final Drawable drawable;
  final String cacheKey;
  final PhotoGroupViewHolder holder;

  public QzoneHistoryPhotoGroupAdapter$9(PhotoGroupCardAdapter paramPhotoGroupCardAdapter, Drawable paramDrawable, String paramString, PhotoGroupViewHolder paramPhotoGroupViewHolder)
  {
    this.adapter = paramPhotoGroupCardAdapter;
    this.drawable = paramDrawable;
    this.cacheKey = paramString;
    this.holder = paramPhotoGroupViewHolder;
  }

  @Override
  public void run()
  {
    QZLog.log("QzoneHistoryPhotoGroupAdapter", "not hit theme color cache, start get async!");
    Object localObject = ImageUtil.drawableToBitmap(this.drawable);
    int i = PhotoGroupCardAdapter.getDominantColor(this.adapter, (Bitmap)localObject);
    PhotoGroupCardAdapter.getThemeColorCache().put(this.cacheKey, Integer.valueOf(PhotoGroupCardAdapter.getAdjustedColor(this.adapter, i)));
    // Recycling comes after the color has been read; the null check covers a conversion that
    // produced no bitmap.
    if ((localObject != null) && (!((Bitmap)localObject).isRecycled())) {
      ((Bitmap)localObject).recycle();
    }
    localObject = this.holder.imageSwitchView.getCurrentImageView();
    // Skips when the holder's current view was rebound to another image in the meantime, so a
    // stale color is not applied to a reused holder.
    if ((localObject == null) || (((AsyncImageView)localObject).getDrawable() != this.drawable)) {
      return;
    }
    PhotoGroupCardAdapter.postThemeColor(this.adapter, this.holder, i);
  }
}
