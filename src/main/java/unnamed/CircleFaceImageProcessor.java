/*
 * Shapes each face thumbnail in the face scanner list. The input drawable is first cropped to a
 * square whose side is the holder's image size, then passed through a circle processor, so the
 * image view shows a round face of that size.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.QZoneFaceScannerAdapter;
import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.processor.CircleProcessor;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;

import mqq.app.MobileQQ;

class CircleFaceImageProcessor extends ImageProcessor {
    final QZoneFaceScannerAdapter adapter;
    final FaceScannerViewHolder holder;

    CircleFaceImageProcessor(FaceScannerViewHolder holder, QZoneFaceScannerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public Drawable process(Drawable input) {
        // Cropping runs first, so the circle step receives the already cropped square drawable
        // rather than the original input.
        return new CircleProcessor().process(new SpecifiedSizeCropByPivotProcessor(this.holder.imageSize, this.holder.imageSize).process(input));
    }
}
