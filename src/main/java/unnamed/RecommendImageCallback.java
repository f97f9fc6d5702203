/*
 * On failure it clears pendingRefresh, shows an error toast, closes progress, logs and ends
 * loading. On success it collects the non-null results of getTempPath; when uploadedPhotos is
 * non-empty it starts a video download with RecommendMixedCallback for the result and
 * RecommendSaveCancelListener as the click listener, and otherwise it finishes with the paths
 * directly.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.album.business.photolist.controller.AbsViewerModeController$24;

import com.syteria.album.business.QzoneAlbumPicDownloadService;
import com.syteria.proxy.albumcomponent.env.photopage.BatchImageDownloadListenerWrapper;

import java.util.ArrayList;

/**
 * Recommend-flow counterpart of ImageDownloadCallback. It builds temp paths from
 * selectedPhotos and passes true when handing them on.
 */
public class RecommendImageCallback implements BatchImageDownloadListenerWrapper {
    final AbsViewerModeController$24 task;

    public RecommendImageCallback(AbsViewerModeController$24 absViewerModeController$24) {
        this.task = absViewerModeController$24;
    }

    @Override
    public void onDownloadFailed(String str, String str2) {
        this.task.controller.pendingRefresh = false;
        ToastManager.getInstance().show(this.task.controller.getContext().getString(2131495300), 1);
        this.task.controller.dismissProgress();
        ToastManager.getInstance().logInfo("[PhotoAlbum] BasePhotoModelController", new Object[]{"Recommend downloadImage fail"});
        this.task.controller.finishLoading();
    }

    @Override
    public void onDownloadSucceeded(String str, ArrayList arrayList) {
        ArrayList<String> arrayList2 = new ArrayList<>();
        // A photo whose temp path is null is logged and skipped, so the list may hold fewer
        // entries than selectedPhotos.
        for (int i = 0; i < this.task.selectedPhotos.size(); i++) {
            String tempPath = QzoneAlbumPicDownloadService.getTempPath((String) this.task.selectedPhotos.get(i));
            if (tempPath != null) {
                arrayList2.add(tempPath);
            } else {
                ToastManager.getInstance().logInfo("[PhotoAlbum] BasePhotoModelController", new Object[]{"p2v picDownload - tempPath is null"});
            }
        }
        // If videos remain, this method returns before finishLoading; ending the flow is then left
        // to RecommendMixedCallback or RecommendSaveCancelListener.
        if (this.task.uploadedPhotos.size() > 0) {
            AbsViewerModeController.downloadVideos(this.task.uploadedPhotos, new RecommendMixedCallback(this, arrayList2), new RecommendSaveCancelListener(this));
            return;
        }
        // The true argument marks the recommend flow; ImageDownloadCallback passes false at the
        // same point.
        AbsViewerModeController.finishWithFiles(this.task.controller, arrayList2, true);
        this.task.controller.finishLoading();
    }
}
