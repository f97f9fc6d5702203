/*
 * Receives the outcome of a batch image download for the task held in uploadTask and ends that
 * task's flow on its controller. On failure it clears pendingRefresh, shows an error toast, closes
 * progress, logs and ends loading. On success it builds temp paths for selectedPhotos; if
 * uploadedPhotos is non-empty it starts a video download, with MixedDownloadCallback to merge the
 * result with those paths and SaveAllCancelListener as the click listener, and otherwise it passes
 * the paths straight to finishWithFiles.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.album.business.photolist.controller.AbsViewerModeController$21;

import com.syteria.album.business.QzoneAlbumPicDownloadService;
import com.syteria.proxy.albumcomponent.env.photopage.BatchImageDownloadListenerWrapper;

import java.util.ArrayList;

public class ImageDownloadCallback implements BatchImageDownloadListenerWrapper {
    final AbsViewerModeController$21 uploadTask;

    public ImageDownloadCallback(AbsViewerModeController$21 absViewerModeController$21) {
        this.uploadTask = absViewerModeController$21;
    }

    @Override
    public void onDownloadFailed(String str, String str2) {
        this.uploadTask.controller.pendingRefresh = false;
        ToastManager.getInstance().show(this.uploadTask.controller.getContext().getString(2131495300), 1);
        this.uploadTask.controller.dismissProgress();
        ToastManager.getInstance().logInfo("[PhotoAlbum] BasePhotoModelController", new Object[]{"downloadImage fail"});
        this.uploadTask.controller.finishLoading();
    }

    @Override
    public void onDownloadSucceeded(String str, ArrayList arrayList) {
        ArrayList<String> arrayList2 = new ArrayList<>();
        // A photo without a temp path is logged and dropped, so the path list can be shorter than
        // selectedPhotos.
        for (int i = 0; i < this.uploadTask.selectedPhotos.size(); i++) {
            String tempPath = QzoneAlbumPicDownloadService.getTempPath((String) this.uploadTask.selectedPhotos.get(i));
            if (tempPath != null) {
                arrayList2.add(tempPath);
            } else {
                ToastManager.getInstance().logInfo("[PhotoAlbum] BasePhotoModelController", new Object[]{"p2v picDownload - tempPath is null"});
            }
        }
        // A non-empty uploadedPhotos list still needs a video download, so this branch returns
        // before finishLoading; ending the flow is then left to MixedDownloadCallback or
        // SaveAllCancelListener.
        if (this.uploadTask.uploadedPhotos.size() > 0) {
            AbsViewerModeController.downloadVideos(this.uploadTask.uploadedPhotos, new MixedDownloadCallback(this, arrayList2), new SaveAllCancelListener(this));
            return;
        }
        // The false argument separates this flow from the recommend flow, which passes true at the
        // same point.
        AbsViewerModeController.finishWithFiles(this.uploadTask.controller, arrayList2, false);
        this.uploadTask.controller.finishLoading();
    }
}
