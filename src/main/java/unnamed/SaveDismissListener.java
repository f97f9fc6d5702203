package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * When dismissed, uploads val$removePhotos, but only if a refresh is still pending.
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
        // The flag is cleared after uploading so a second dismiss does not upload again.
        // finishLoading runs either way.
        if (this.this$0.pendingRefresh) {
            AlbumManager2.getInstance().uploadPhotos(this.val$removePhotos);
            this.this$0.pendingRefresh = false;
        }
        this.this$0.finishLoading();
    }
}
