/*
 * Applies a tag logo that arrives after showTag has returned, as the tag view's background, the
 * same way showTag does when the image is ready at once.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.graphics.drawable.Drawable;

import unnamed.DrawableLoadListener;

public class QzoneVideoRecommendFullScreenVideoView$9$1
  implements Runnable
{
  final DrawableLoadListener listener;
  final Drawable drawable;
  
  public QzoneVideoRecommendFullScreenVideoView$9$1(DrawableLoadListener paramDrawableLoadListener, Drawable paramDrawable)
  {
    listener = paramDrawableLoadListener;
    drawable = paramDrawable;
  }
  
  @Override
  public void run()
  {
    // Skipped when no drawable arrived or the tag view was removed, as setVideoPlayInfo does for a
    // video without a tag. Alpha 128 of 255 draws the logo at about half opacity.
    if ((drawable != null) && (QzoneVideoRecommendFullScreenVideoView.getTagView(listener.view) != null))
    {
      QzoneVideoRecommendFullScreenVideoView.getTagView(listener.view).setBackgroundDrawable(drawable);
      QzoneVideoRecommendFullScreenVideoView.getTagView(listener.view).getBackground().setAlpha(128);
    }
  }
}
