/*
 * Image-load callback that sets the loaded drawable as the background of a travel header cell's
 * time layout. Cancel, failure and progress events are ignored.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.album.business.photolist.ui.listitem.TravelHeaderCell;

public class TravelHeaderImageListener implements ImageLoader.ImageLoadListener {
    final TravelHeaderCell cell;

    public TravelHeaderImageListener(TravelHeaderCell cell) {

        this.cell = cell;
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {

    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {

    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {

        // The layout's size is left unchanged, so the drawable fills whatever bounds the layout
        // already has.
        cell.timeLayout.setBackgroundDrawable(drawable);

    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {


    }

}
