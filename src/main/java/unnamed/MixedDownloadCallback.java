/*
 * Merges the local temp paths collected by ImageDownloadCallback with the result of the follow-up
 * video download and hands the joined list to finishWithFiles with false. onPathReady shows a
 * toast, closes progress and ends loading, onFailed only ends loading, and onListReady builds the
 * joined list.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import java.util.ArrayList;

class MixedDownloadCallback implements DownloadResultCallback {
    final ImageDownloadCallback callback;
    final ArrayList sdcardPhotos;

    MixedDownloadCallback(ImageDownloadCallback imageDownloadCallback, ArrayList arrayList) {
        this.callback = imageDownloadCallback;
        this.sdcardPhotos = arrayList;
    }

    @Override
    public void onPathReady(String str) {
        ToastManager.getInstance().show(this.callback.uploadTask.controller.getContext().getString(2131494760), 1);
        this.callback.uploadTask.controller.dismissProgress();
        this.callback.uploadTask.controller.finishLoading();
    }

    @Override
    public void onFailed(String str) {
        this.callback.uploadTask.controller.finishLoading();
    }

    @Override
    public void onListReady(ArrayList arrayList) {
        ArrayList joinList = new ArrayList();
        // With no failed indices only the local paths are passed on; the list given to onListReady
        // is not added in this branch.
        if (this.callback.uploadTask.failedPhotos.size() == 0) {
            joinList.addAll(this.sdcardPhotos);
        } else {
            // size counts every slot to fill, and the loop takes items from the front of both
            // lists, so sdcardPhotos and the argument list shrink as they are used.
            int size = this.sdcardPhotos.size() + arrayList.size();
            // Each index listed in failedPhotos takes the next downloaded item, and other
            // indices take the next local path. Example: 2 local, 1 downloaded, failed {1} gives
            // local, downloaded, local.
            for (int i = 0; i < size; i++) {
                if (this.callback.uploadTask.failedPhotos.contains(i)) {
                    joinList.add(arrayList.get(0));
                    arrayList.remove(0);
                } else if (this.sdcardPhotos.size() > 0) {
                    joinList.add(this.sdcardPhotos.get(0));
                    this.sdcardPhotos.remove(0);
                }
            }
        }
        this.callback.uploadTask.controller.finishLoading();
        AbsViewerModeController.finishWithFiles(this.callback.uploadTask.controller, joinList, false);
    }
}
