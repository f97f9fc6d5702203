/*
 * Prepares album cover drawables by scaling the source to 120 by 115 dp and then rounding it.
 */
package unnamed;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.processor.RoundCornerProcessor;
import android.graphics.drawable.Drawable;
import com.syteria.util.ViewUtils;

class RoundedCornerTransform extends ImageProcessor {

    final AlbumListAdapter host;

    RoundedCornerTransform(AlbumListAdapter adapter) {
        host = adapter;
    }

    @Override
    public Drawable process(Drawable source) {
        // The eight radii form four pairs. The first and last pairs are 5 dp and the middle two
        // are zero, so only two corners get rounded.
        float[] radii = {ViewUtils.dip2px(5F), ViewUtils.dip2px(5F), 0.0F, 0.0F, 0.0F, 0.0F, ViewUtils.dip2px(5F), ViewUtils.dip2px(5F)};
        ResizeProcessor leftLayer = new ResizeProcessor(ViewUtils.dip2px(120F), ViewUtils.dip2px(115F));
        return (new RoundCornerProcessor(radii)).process(leftLayer.process(source));
    }
}
