package unnamed;

import android.graphics.drawable.Drawable;

class RoundedCornerTransform extends DrawableProcessor {

    final AlbumListAdapter host;

    RoundedCornerTransform(AlbumListAdapter adapter) {
        host = adapter;
    }

    /**
     * Resizes to 120x115 dp before rounding, so the 5 dp radii apply to the resized image.
     */
    @Override
    public Drawable process(Drawable source) {
        // Only the first and last radius pairs are rounded; the middle four values leave those
        // corners square.
        float[] radii = {DisplayUtil2.dip2px(5F), DisplayUtil2.dip2px(5F), 0.0F, 0.0F, 0.0F, 0.0F, DisplayUtil2.dip2px(5F), DisplayUtil2.dip2px(5F)};
        ResizeProcessor leftLayer = new ResizeProcessor(DisplayUtil2.dip2px(120F), DisplayUtil2.dip2px(115F));
        return (new RoundCornerProcessor(radii)).process(leftLayer.process(source));
    }
}
