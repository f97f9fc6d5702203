/*
 * Makes an avatar image round by clipping the drawable with a ClipImageProcessor sized to its own
 * intrinsic width and height, then passing the clipped result through a CircleProcessor.
 */
package unnamed;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.processor.CircleProcessor;
import android.graphics.drawable.Drawable;

class AvatarProcessor extends ImageProcessor {
    final PopAdViewCreator owner;

    AvatarProcessor(PopAdViewCreator popAdViewCreator) {
        this.owner = popAdViewCreator;
    }

    @Override
    public Drawable process(Drawable drawable) {
        return new CircleProcessor().process(new ClipImageProcessor(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()).process(drawable));
    }
}
