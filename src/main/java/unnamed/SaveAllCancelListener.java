/*
 * Click listener given to the video download started by ImageDownloadCallback; a click closes the
 * controller's progress display, then ends loading for that flow.
 */
package unnamed;

import android.content.DialogInterface;

class SaveAllCancelListener implements DialogInterface.OnClickListener {
    final /* synthetic */ ImageDownloadCallback downloadCallback;

    SaveAllCancelListener(ImageDownloadCallback imageDownloadCallback) {
        this.downloadCallback = imageDownloadCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.downloadCallback.uploadTask.controller.dismissProgress();
        this.downloadCallback.uploadTask.controller.finishLoading();
    }
}
