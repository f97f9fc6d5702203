package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Defines a callback that is called when a particular photo is clicked. Whenever the given particular photo is clicked, {@link #onPhotoClick(View, ArrayList, int)} will be called with data about
 * the given photo
 *
 */
public interface OnPhotoClickListener {
    /**
     * items is the adapter's full photo list, and itemIndex is the photo's index in it.
     */
    void onPhotoClick(View itemView, ArrayList items, int itemIndex);
}
