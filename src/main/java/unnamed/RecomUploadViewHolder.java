/*
 * Caches one row's views for RecomUploadPhotoAdapter. The photoViews array is sized from the
 * owner's columnCount when the holder is built, so the owner must settle its column count before
 * it creates holders.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syteria.album.business.photolist.ui.header.RecomUploadPhotoView;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;

class RecomUploadViewHolder {
    final RecomUploadPhotoAdapter owner;
    LinearLayout photoContainer;
    RecomUploadPhotoView photoViews[];
    ImageButton addButton;

    LinearLayout hintContainer;
    ImageView icon;
    SafeTextView hintText;

    RecomUploadViewHolder(RecomUploadPhotoAdapter owner2) {
        this.owner = owner2;
        if (photoViews == null) {
            photoViews = new RecomUploadPhotoView[owner2.columnCount];
        }
    }

}
