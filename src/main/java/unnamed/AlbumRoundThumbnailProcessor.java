/*
 * Image processor that clips a drawable to the stored width and height, then rounds its corners
 * with a radius of 6.
 */
package unnamed;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.processor.RoundCornerProcessor;
import android.graphics.drawable.Drawable;

final class AlbumRoundThumbnailProcessor extends ImageProcessor
{
  final int width;
  final int height;

  AlbumRoundThumbnailProcessor(int paramInt1, int paramInt2)
  {
    this.width = paramInt1;
    this.height = paramInt2;
  }

  @Override
  public Drawable process(Drawable paramDrawable)
  {
    ClipImageProcessor localClipImageProcessor = new ClipImageProcessor(this.width, this.height);
    RoundCornerProcessor localRoundCornerProcessor = new RoundCornerProcessor(6.0F);
    // Clipping runs first, so the corners are rounded on the final clipped size; new processors
    // are built on each call.
    return localRoundCornerProcessor.process(localClipImageProcessor.process(paramDrawable));
  }
}
