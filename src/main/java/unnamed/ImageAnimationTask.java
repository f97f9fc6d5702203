/*
 * Sets a bitmap on an image view and then plays an animation on that view if one was given, as a
 * single step that can be posted to run later.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.ExtendImageView;

import mqq.app.MobileQQ;

public class ImageAnimationTask implements Runnable {
   final Animation animation;
   final Bitmap bitmap;
   final ExtendImageView imageView;

   public ImageAnimationTask(ExtendImageView imageView, Bitmap bitmap, Animation animation) {
      this.imageView = imageView;
      this.bitmap = bitmap;
      this.animation = animation;
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      // The bitmap goes in first so the animation runs on the new image; with a null animation,
      // only the image is swapped.
      ExtendImageView.applyBitmap(this.imageView, this.bitmap);
      if(this.animation != null) {
         ExtendImageView.playAnimation(this.imageView, this.animation, null);
      }

   }
}
