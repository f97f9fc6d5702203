/*
 * Receives the video download result for the recommend task held in task. onListReady passes the
 * downloaded list to finishWithFiles with true and ends loading; onPathReady is handled as a
 * failure, clearing pendingRefresh, showing an error toast, closing progress and logging before
 * ending loading; onFailed does nothing.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.album.business.photolist.controller.AbsViewerModeController$23;

import java.util.ArrayList;

public class RecommendVideoCallback implements DownloadResultCallback {
    final AbsViewerModeController$23 task;

    public RecommendVideoCallback(AbsViewerModeController$23 absViewerModeController$23) {
        this.task = absViewerModeController$23;
    }

    @Override
    public void onPathReady(String str) {
        this.task.controller.pendingRefresh = false;
        ToastManager.getInstance().show(this.task.controller.getContext().getString(2131495300), 1);
        this.task.controller.dismissProgress();
        ToastManager.getInstance().logInfo("[PhotoAlbum] BasePhotoModelController", new Object[]{"Recommend downloadVideo fail"});
        this.task.controller.finishLoading();
    }

    @Override
    public void onFailed(String str) {
    }

    @Override
    public void onListReady(ArrayList arrayList) {
        // The list is passed on as received, with no merging of local paths as in
        // RecommendMixedCallback.
        AbsViewerModeController.finishWithFiles(this.task.controller, arrayList, true);
        this.task.controller.finishLoading();
    }
}
