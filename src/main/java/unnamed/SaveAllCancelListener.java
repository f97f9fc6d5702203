package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button for the video download. It hides progress and ends loading without passing any
 * paths on.
 */
class SaveAllCancelListener implements DialogInterface.OnClickListener {
    final /* synthetic */ ImageDownloadCallback this$2;

    SaveAllCancelListener(ImageDownloadCallback imageDownloadCallback) {
        this.this$2 = imageDownloadCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.this$2.uploadTask.this$0.dismissProgress();
        this.this$2.uploadTask.this$0.finishLoading();
    }
}
