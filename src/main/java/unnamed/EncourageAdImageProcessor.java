/*
 * Image processor that makes a drawable round by chaining two other processors.
 */
package unnamed;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.processor.CircleProcessor;
import android.graphics.drawable.Drawable;

import com.syteria.preview.QZoneEncourageAdvActivity;

public class EncourageAdImageProcessor extends ImageProcessor
{

    public EncourageAdImageProcessor(QZoneEncourageAdvActivity advActivity)
    {
        activity = advActivity;
    }

    @Override
    public Drawable process(Drawable drawable)
    {
        // Clipping runs first, to the drawable's own intrinsic width and height, and only the
        // clipped result is rounded, so CircleProcessor never sees the unclipped input.
        return (new CircleProcessor()).process((new ClipImageProcessor(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())).process(drawable));
    }

    final QZoneEncourageAdvActivity activity;
}
