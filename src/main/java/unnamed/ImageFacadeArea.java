/*
 * Facade region that shows an image. It is built from a config area's shared settings plus that
 * area's content style and image URL. In edit mode it creates an editable photo view; otherwise it
 * creates an async image view that loads the URL.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.syteria.homepage.ui.Facade.model.ConfigArea;
import com.syteria.homepage.ui.Facade.ui.CustomPhotoView;
import com.syteria.homepage.ui.Facade.ui.FacadeView;
import com.syteria.widget.AsyncImageView;

public class ImageFacadeArea extends FacadeRegion {
    public int contentStyle;
    public String imageUrl;

    @Override
    public View createView(FacadeView view) {
        AsyncImageView asyncImageView;
        if (view.isEditMode()) {
            // In edit mode the image URL is not loaded at all.
            return new CustomPhotoView(view.getContext());
        }
        asyncImageView = new AsyncImageView(view.getContext());
        asyncImageView.setAsyncRootFilePath(ImageManagerHelper.getInstance().getRootFilePath());
        asyncImageView.setAsyncImage(imageUrl);
        // FIT_XY stretches the image to the view's bounds, ignoring its aspect ratio.
        asyncImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return asyncImageView;
    }

    public static ImageFacadeArea fromConfigArea( ConfigArea area) {
        ImageFacadeArea imageFacadeArea = new ImageFacadeArea();
        imageFacadeArea.bindConfig(area);
        imageFacadeArea.contentStyle = area.contentStyle;
        imageFacadeArea.imageUrl = area.imageUrl;
        return imageFacadeArea;
    }
}
