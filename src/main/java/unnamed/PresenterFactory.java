/*
 * PictureViewerFactory bound to a BasePictureViewer. Its gallery model is the viewer's own
 * galleryModel, its presenter is a PictureGalleryPresenter set up from the viewer's config, and it
 * supplies no overlay.
 */
package unnamed;

import android.app.Activity;

import com.syteria.preview.BasePictureViewer;

public class PresenterFactory extends PictureViewerFactory {

    final BasePictureViewer viewer;

    public PresenterFactory(BasePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public GalleryOverlay createOverlay(Activity activity, GalleryModel callback) {
        // Returns null, so callers get no overlay from this factory.
        return null;
    }

    @Override
    public GalleryPresenter createPresenter(Activity activity, GalleryModel callback) {
        // The callback argument becomes the presenter's model; getCallback hands out the viewer's
        // galleryModel for that role.
        PictureGalleryPresenter presenter = new PictureGalleryPresenter(activity, callback);
        presenter.setViewerConfig(viewer.getViewerConfig());
        return presenter;
    }

    @Override
    public GalleryModel getCallback(Activity activity) {
        return viewer.galleryModel;
    }
}
