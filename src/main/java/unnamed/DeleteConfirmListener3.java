/*
 * Confirm-button handler for deleting one photo from a LocalPictureViewer. It removes the photo,
 * clears the processing flag, and then either leaves the viewer or redraws it, depending on what
 * remains.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.preview.LocalPictureViewer;

import cooperation.qzone.model.PhotoInfo;

public class DeleteConfirmListener3 implements DialogInterface.OnClickListener {
    final LocalPictureViewer viewer;
    final PhotoInfo info;


    public DeleteConfirmListener3(LocalPictureViewer viewer, PhotoInfo info) {
        this.viewer = viewer;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LocalPictureViewer.deletePhoto(viewer, info);
        viewer.isProcessing = false;
        // The count is checked after the deletion, so removing the last photo (count 0) closes the
        // viewer instead of refreshing an empty gallery.
        if (viewer.galleryModel.getCount() == 0) {
            viewer.exitViewer();
        } else {
            viewer.refreshView();
        }
    }
}
