/*
 * Caches one VideoListAdapter row: the header cell, the photo container, and a PhotoView array
 * sized from the owner's columnCount at construction. resetVisibility needs initRowViews to have
 * filled these fields. It runs before each bind, showing the header and the container and hiding
 * every photo view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.syteria.album.business.photolist.ui.listitem.NormalHeaderCell;
import com.syteria.proxy.albumcomponent.widget.PhotoView;

public class VideoRowHolder {
    final VideoListAdapter owner;
    NormalHeaderCell headerCell;
    public LinearLayout photoContainer;
    public PhotoView photoViews[];

    public VideoRowHolder(VideoListAdapter owner2) {
        this.owner = owner2;
        if (photoViews == null) {
            photoViews = new PhotoView[owner2.columnCount];
        }
    }

    public void resetVisibility() {
        headerCell.setVisibility(View.VISIBLE);
        photoContainer.setVisibility(View.VISIBLE);
        for (int j = 0; j < owner.columnCount; j++) {
            photoViews[j].setVisibility(View.GONE);
        }
    }
}
