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
  final PhotoGroupCardAdapter this$0;
  final Drawable val$drawable;
  final String val$cacheKey;
  final PhotoGroupViewHolder val$holder;

  public QzoneHistoryPhotoGroupAdapter$9(PhotoGroupCardAdapter paramPhotoGroupCardAdapter, Drawable paramDrawable, String paramString, PhotoGroupViewHolder paramPhotoGroupViewHolder)
  {
    this.this$0 = paramPhotoGroupCardAdapter;
    this.val$drawable = paramDrawable;
    this.val$cacheKey = paramString;
    this.val$holder = paramPhotoGroupViewHolder;
  }

  @Override
  public void run()
  {
    QZLog.log("QzoneHistoryPhotoGroupAdapter", "not hit theme color cache, start get async!");
    // Reached only on a theme color cache miss, so the color is extracted from a freshly decoded
    // bitmap.
    Object localObject = ImageUtil.drawableToBitmap(this.val$drawable);
    int i = PhotoGroupCardAdapter.getDominantColor(this.this$0, (Bitmap)localObject);
    PhotoGroupCardAdapter.getThemeColorCache().put(this.val$cacheKey, Integer.valueOf(PhotoGroupCardAdapter.getAdjustedColor(this.this$0, i)));
    // The decoded bitmap is recycled once its color is extracted, and only if it exists and is not
    // yet recycled.
    if ((localObject != null) && (!((Bitmap)localObject).isRecycled())) {
      ((Bitmap)localObject).recycle();
    }
    localObject = this.val$holder.imageSwitchView.getCurrentImageView();
    // If the holder now shows a different drawable, the color is cached but not applied to this
    // view.
    if ((localObject == null) || (((AsyncImageView)localObject).getDrawable() != this.val$drawable)) {
      return;
    }
    PhotoGroupCardAdapter.postThemeColor(this.this$0, this.val$holder, i);
  }
}
