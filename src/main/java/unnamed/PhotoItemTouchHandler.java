/*
 * Handles photo taps for SingleModelController and picks one of three outcomes from the tapped
 * view's tag. A PhotoTag adds its photo to the album. A position in cover-picker mode returns that
 * photo as the new cover. A position outside cover-picker mode opens the photo.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;
import com.tencent.component.app.common.ParcelableWrapper;

class PhotoItemTouchHandler implements OnItemClickCallback {
    final SingleModelController controller;

    PhotoItemTouchHandler(SingleModelController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClicked(View v) {
        Object data = v.getTag();
        // Any tag that is not a PhotoTag is read as an Integer list position.
        if (data == null || !(data instanceof PhotoTag)) {
            int position = ((Integer) v.getTag()).intValue();
            PhotoCacheData photo = this.controller.getPhotoAt(this.controller.photoList, position, false);
            if (photo != null) {
                if (!this.controller.isCoverPicker) {
                    this.controller.onPhotoClicked(photo);
                    return;
                }
                Intent intent = new Intent();
                if (!photo.isVideo()) {
                    ParcelableWrapper.putDataToIntent(intent, "key_photo_new_cover_picitem", photo.picItem);
                } else {
                    // For a video, the picItem's currentUrl is overwritten with the video's
                    // current url before the item goes into the intent.
                    photo.picItem.currentUrl = photo.videodata.currentUrl;
                    ParcelableWrapper.putDataToIntent(intent, "key_photo_new_cover_picitem", photo.picItem);
                }
                // Result code -1 is Activity.RESULT_OK.
                this.controller.activity.setResult(-1, intent);
                this.controller.finishActivity();
                return;
            }
            return;
        }
        this.controller.onPhotoSelected((PhotoCacheData) ((PhotoTag) data).photoData);
    }
}
