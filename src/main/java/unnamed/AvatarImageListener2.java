/*
 * Image-loader callback bound to one AvatarImageView. On a successful load it hands the drawable
 * to the view through a static setter and requests a redraw. Progress, failure and cancel
 * callbacks do nothing.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.widget.AvatarImageView;

public class AvatarImageListener2 implements ImageLoader.ImageLoadListener {
   final AvatarImageView avatarView;
   public AvatarImageListener2(AvatarImageView avatarView) {
      this.avatarView = avatarView;
   }

   @Override
   public void onImageProgress(String url, float progress, ImageLoader.Options options) {
      // No operation
   }

   @Override
   public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
      // Set the loaded drawable and redraw the view
      AvatarImageView.setLoadedDrawable(avatarView, drawable);
      // postInvalidate queues the redraw on the view's UI thread, so it works on whichever thread
      // delivers this callback.
      avatarView.postInvalidate();
   }

   // No operation
   @Override
   public void onImageFailed(String url, ImageLoader.Options options) {}
   @Override
   public void onImageCanceled(String url, ImageLoader.Options options) {}
}
