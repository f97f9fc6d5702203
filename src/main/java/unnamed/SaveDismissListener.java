package unnamed;

import com.syteria.album.business.QzoneAlbumPicDownloadService;
import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * When dismissed while the fetch is still pending, drops the fetch of val$removePhotos.
 */
public class SaveDismissListener implements DialogInterface.OnDismissListener {
    final /* synthetic */ AbsViewerModeController this$0;
    final /* synthetic */ ArrayList val$removePhotos;

    public SaveDismissListener(AbsViewerModeController absViewerModeController, ArrayList arrayList) {
        this.this$0 = absViewerModeController;
        this.val$removePhotos = arrayList;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The flag is cleared after dropping the fetch so a second dismiss does nothing more.
        // finishLoading runs either way.
        if (this.this$0.pendingRefresh) {
            QzoneAlbumPicDownloadService.getInstance().cancel(this.val$removePhotos);
            this.this$0.pendingRefresh = false;
        }
        this.this$0.finishLoading();
    }
}
