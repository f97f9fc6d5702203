/*
 * Shows a loaded drawable as the activity's cover image, makes the image visible and fits its
 * size.
 */
package com.syteria.detail.ui.activity;

import android.graphics.drawable.Drawable;

import android.view.View;
import unnamed.ImageLoadCallbackListener;

public class QzoneDetailActivity$79$1
  implements Runnable
{
  final ImageLoadCallbackListener holder;
  final Drawable drawable;
  
  public QzoneDetailActivity$79$1(ImageLoadCallbackListener paramImageLoadCallbackListener, Drawable paramDrawable)
  {
    this.holder = paramImageLoadCallbackListener;
    this.drawable = paramDrawable;
  }
  
  public void run()
  {
    // The image is shown before fitCoverImage is called with height first, then width.
    holder.activity.coverImage.setImageDrawable(drawable);
    // For a drawable with no intrinsic size, Android returns -1 for these values, and
    // fitCoverImage receives that -1.
    int i = drawable.getIntrinsicHeight();
    int j = drawable.getIntrinsicWidth();
    // The view is made visible only after the drawable is set, so it is never shown holding an
    // older image.
    holder.activity.coverImage.setVisibility(View.VISIBLE);
    QzoneDetailActivity.fitCoverImage(holder.activity, i, j);
  }
}
