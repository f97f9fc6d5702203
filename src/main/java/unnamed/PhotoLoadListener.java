/*
 * Receives the result of one image request and puts the drawable into the owner's slot at the
 * index fixed when the listener was made. Only a successful load acts; cancel, failure and
 * progress do nothing, so a failed slot keeps its layout default.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

class PhotoLoadListener implements ImageLoader.ImageLoadListener {
   final int index;
   final AlbumDynamicPhotosView owner;

   PhotoLoadListener(AlbumDynamicPhotosView owner, int index) {
      this.owner = owner;
      this.index = index;
   }

   @Override
   public void onImageCanceled(String url, ImageLoader.Options options) {
   }

   @Override
   public void onImageFailed(String url, ImageLoader.Options options) {
   }

   @Override
   public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
      // The slot comes from findViewById and is checked along with the drawable before use.
      if(this.owner.photoViews[this.index] != null && drawable != null) {
         this.owner.photoViews[this.index].setImageDrawable(drawable);
      }

   }

   @Override
   public void onImageProgress(String url, float progress, ImageLoader.Options options) {
   }
}
