/*
 * Fits a drawable into the target size by wrapping it in a scaled drawable fixed at exactly that
 * size. A drawable already at the target size passes through unchanged, and so does every drawable
 * when either target side is zero or negative.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.drawable.ScaleDrawable;
import com.tencent.component.media.image.drawable.SpecifiedDrawable;

public class ThumbnailProcessor extends ClipImageProcessor {
   private boolean portrait;
   private int targetHeight;
   private int targetWidth;

   public ThumbnailProcessor(int targetWidth, int targetHeight) {
      super(targetWidth, targetHeight);
      this.targetWidth = targetWidth;
      this.targetHeight = targetHeight;
   }

   @Override
   public Drawable process(Drawable drawable) {
      if(this.targetWidth > 0 && this.targetHeight > 0) {
         // Intrinsic sizes are compared directly with the target, and a square image counts as
         // non-portrait.
         int width = drawable.getIntrinsicWidth();
         int height = drawable.getIntrinsicHeight();
         // portrait images are clipped around the upper third
         this.portrait = height > width;

         if(width != this.targetWidth || height != this.targetHeight) {
            ScaleDrawable scaled;
            // Very wide images, whose width is at least twice the height, and portrait images use
            // scale mode 10, and the rest use mode 0. For example, 400x200 gets mode 10 and
            // 300x200 gets mode 0.
            if(width >= height << 1 || this.portrait) {
               scaled = new ScaleDrawable(drawable, 10);
            } else {
               scaled = new ScaleDrawable(drawable, 0);
            }

            // Non-portrait images use the pivot rates inherited from ClipImageProcessor.
            scaled.setPivot(this.portrait ? 0.5F : this.mPivotXRate, this.portrait ? 0.33F : this.mPivotYRate);
            drawable = new SpecifiedDrawable(scaled, this.targetWidth, this.targetHeight);
         }

         return drawable;
      } else {
         return drawable;
      }
   }
}
