package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.widget.AvatarImageView;

public class AvatarImageListener2 implements ImageLoadListener2 {
   final AvatarImageView avatarView;
   public AvatarImageListener2(AvatarImageView avatarView) {
      this.avatarView = avatarView;
   }

   @Override
   public void onImageProgress(String url, float progress, ImageLoadOptions options) {
      // No operation
   }

   @Override
   public void onImageLoaded(String url, Drawable drawable, ImageLoadOptions options) {
      // Set the loaded drawable and redraw the view
      AvatarImageView.setLoadedDrawable(avatarView, drawable);
      // postInvalidate may be called from any thread, unlike invalidate, so this works wherever
      // the loader delivers the callback.
      avatarView.postInvalidate();
   }

   // No operation
   @Override
   public void onImageFailed(String url, ImageLoadOptions options) {}
   @Override
   public void onImageCanceled(String url, ImageLoadOptions options) {}
}
