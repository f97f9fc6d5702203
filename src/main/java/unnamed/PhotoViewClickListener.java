/*
 * Click listener that runs the photo view's click callback, if one is set, on every click; with no
 * callback set, the click does nothing.
 */
package unnamed;

import android.view.View;

import com.syteria.homepage.ui.Facade.ui.CustomPhotoView;

public class PhotoViewClickListener implements View.OnClickListener {
    final CustomPhotoView photoView;

    public PhotoViewClickListener(CustomPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onClick(View v) {
        if (CustomPhotoView.getClickCallback(photoView) != null) {
            CustomPhotoView.getClickCallback(photoView).execute();
        }
    }
}
