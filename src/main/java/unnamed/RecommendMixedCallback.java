/*
 * Recommend-flow merger of local temp paths and downloaded video results. onListReady orders both
 * lists by failedPhotos, hands the joined list to finishWithFiles with true and then ends loading;
 * onPathReady shows a toast and ends loading without closing progress, and onFailed does nothing.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import java.util.ArrayList;

class RecommendMixedCallback implements DownloadResultCallback {
    final RecommendImageCallback imageCallback;
    final ArrayList sdcardPhotos;

    RecommendMixedCallback(RecommendImageCallback recommendImageCallback, ArrayList arrayList) {
        this.imageCallback = recommendImageCallback;
        this.sdcardPhotos = arrayList;
    }

    @Override
    public void onPathReady(String str) {
        ToastManager.getInstance().show(this.imageCallback.task.controller.getContext().getString(2131494760), 1);
        this.imageCallback.task.controller.finishLoading();
    }

    @Override
    public void onFailed(String str) {
    }

    @Override
    public void onListReady(ArrayList arrayList) {
        ArrayList joinList = new ArrayList();
        // With no failed indices only the local paths are used and the argument list is not read.
        if (this.imageCallback.task.failedPhotos.size() == 0) {
            joinList.addAll(this.sdcardPhotos);
        } else {
            // Both lists are taken from the front, so each pass of the loop shrinks one of them by
            // one item.
            int size = this.sdcardPhotos.size() + arrayList.size();
            // An index in failedPhotos takes the next downloaded item, any other index the
            // next local path. Example: failed {0}, one downloaded, one local gives downloaded,
            // local.
            for (int i = 0; i < size; i++) {
                if (this.imageCallback.task.failedPhotos.contains(i)) {
                    joinList.add(arrayList.get(0));
                    arrayList.remove(0);
                } else {
                    joinList.add(this.sdcardPhotos.get(0));
                    this.sdcardPhotos.remove(0);
                }
            }
        }
        AbsViewerModeController.finishWithFiles(this.imageCallback.task.controller, joinList, true);
        this.imageCallback.task.controller.finishLoading();
    }
}
