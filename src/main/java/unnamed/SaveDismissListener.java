package unnamed;

import com.syteria.album.business.QzoneAlbumPicDownloadService;
import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * When dismissed while the fetch is still pending, drops the fetch of removePhotos.
 */
public class SaveDismissListener implements DialogInterface.OnDismissListener {
    final /* synthetic */ AbsViewerModeController controller;
    final /* synthetic */ ArrayList removePhotos;

    public SaveDismissListener(AbsViewerModeController absViewerModeController, ArrayList arrayList) {
        this.controller = absViewerModeController;
        this.removePhotos = arrayList;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The flag is cleared after dropping the fetch so a second dismiss does nothing more.
        // finishLoading runs either way.
        if (this.controller.pendingRefresh) {
            QzoneAlbumPicDownloadService.getInstance().cancel(this.removePhotos);
            this.controller.pendingRefresh = false;
        }
        this.controller.finishLoading();
    }
}
