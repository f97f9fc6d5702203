/*
 * Image processor for category avatars that clips the drawable to a size-by-size square and then
 * rounds its corners with a radius of 6.
 */
package unnamed;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.processor.RoundCornerProcessor;
import android.graphics.drawable.Drawable;

class ClipRoundProcessor extends ImageProcessor {
   final float size;
   final PhotoCategoryAdapter adapter;

   ClipRoundProcessor(PhotoCategoryAdapter adapter, float size) {
      this.adapter = adapter;
      this.size = size;
   }

   public Drawable process(Drawable target) {
      ClipImageProcessor p = new ClipImageProcessor((int)this.size, (int)this.size);
      RoundCornerProcessor p2 = new RoundCornerProcessor(6.0F);
      // Order matters: rounding runs on the already clipped image, so the corners sit on the final
      // square's edges.
      return p2.process(p.process(target));
   }
}
