/*
 * Image-load listener that acts only when a load succeeds: it posts the drawable in a
 * FeedAutoVideo$7$1, which sets it as the view's background. Cancel, failure and progress
 * callbacks do nothing.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

import com.tencent.component.media.image.ImageLoader;
import unnamed.PlayerLogUtil;

class FeedAutoVideo$7 implements ImageLoader.ImageLoadListener {
   final FeedAutoVideo autoVideo;
   /**
    * Read by FeedAutoVideo$7$1; the strong autoVideo field points at the same view, so the view
    * cannot be collected while this listener is reachable.
    */
   WeakReference feedAutoVideoWeakReference;

   FeedAutoVideo$7(FeedAutoVideo video) {
      this.autoVideo = video;
      this.feedAutoVideoWeakReference = new WeakReference(this.autoVideo);
   }

   @Override
   public void onImageCanceled(String url, ImageLoader.Options options) {
   }

   @Override
   public void onImageFailed(String url, ImageLoader.Options options) {
   }

   @Override
   public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
      PlayerLogUtil.post(new FeedAutoVideo$7$1(this, drawable));
   }

   @Override
   public void onImageProgress(String url, float progress, ImageLoader.Options options) {
   }
}
