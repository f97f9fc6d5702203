/*
 * Click handler that VideoListAdapter attaches to photo cells. It reads the cell's PhotoTag and
 * reports the click to one of the adapter's listeners.
 */
package unnamed;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;

import java.util.ArrayList;

class PhotoClickListener implements View.OnClickListener {

    final VideoListAdapter adapter;

    PhotoClickListener(VideoListAdapter adapter2) {
        adapter = adapter2;
    }

    @Override
    public void onClick(View v) {
        Object tagObj = v.getTag();
        if (tagObj != null && (tagObj instanceof PhotoTag)) {
            PhotoTag tag = (PhotoTag) tagObj;
            if (tag != null && tag.photoData != null) {
                // onPhotoClickListener takes precedence. It gets the flat photoList and the
                // photo's index in it, which groupIntoRows set.
                if (adapter.onPhotoClickListener != null) {
                    adapter.onPhotoClickListener.onPhotoClick(v, (ArrayList) adapter.photoList,
                            ((PhotoCacheData)tag.photoData).index);
                } else if (adapter.photoActionListener!=null){
                    adapter.photoActionListener.onItemClicked(v);
                }
            }
        }
    }

}
