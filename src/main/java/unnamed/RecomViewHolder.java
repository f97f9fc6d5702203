/*
 * Holds the recommendation gallery page found inside an inflated recommendation view. bindView
 * leaves galleryPage null when it is given a null view.
 */
package unnamed;

import android.view.View;

import com.syteria.proxy.albumcomponent.widget.AlbumRecomGalleryPage;

public class RecomViewHolder {

    // Public instance variables
    public AlbumRecomGalleryPage galleryPage;

    // Public instance methods
    public void bindView(View view) {
        if (view != null) {
            galleryPage = (AlbumRecomGalleryPage) view.findViewById(2131432356);
        }
    }
}
