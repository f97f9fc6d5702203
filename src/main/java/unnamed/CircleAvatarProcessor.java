/*
 * Turns a loaded drawable into a circular avatar of a fixed size by first cropping it to a square
 * with the given side and then clipping that square to a circle.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePhotoCategoryAdapter;
import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.processor.CircleProcessor;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;

import mqq.app.MobileQQ;

public class CircleAvatarProcessor extends ImageProcessor {
    final QZonePhotoCategoryAdapter adapter;
    final float size;

    public CircleAvatarProcessor(QZonePhotoCategoryAdapter adapter, float size) {
        this.adapter = adapter;
        this.size = size;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public Drawable process(Drawable drawable) {
        // The float size is truncated to int for both sides, so a size of 48.9 gives a 48 by 48
        // crop before the circle step.
        SpecifiedSizeCropByPivotProcessor cropper = new SpecifiedSizeCropByPivotProcessor((int) size, (int) size);
        drawable = cropper.process(drawable);
        return new CircleProcessor().process(drawable);
    }
}
