/*
 * Click listener for the recommend download dialog: it closes the controller's progress display
 * and then ends loading, matching SaveAllCancelListener in the other flow.
 */
package unnamed;

import android.content.DialogInterface;

class RecommendSaveCancelListener implements DialogInterface.OnClickListener {
    final RecommendImageCallback imageCallback;

    RecommendSaveCancelListener(RecommendImageCallback recommendImageCallback) {
        this.imageCallback = recommendImageCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.imageCallback.task.controller.dismissProgress();
        this.imageCallback.task.controller.finishLoading();
    }
}
