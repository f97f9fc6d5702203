package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

import com.syteria.album.business.photolist.controller.AbsViewerModeController$23;

/**
 * Dialog button for the recommend flow. It hides progress and ends loading with no further
 * download step.
 */
public class RecommendDialogClickListener implements DialogInterface.OnClickListener {
    final /* synthetic */ AbsViewerModeController$23 this$1;

    public RecommendDialogClickListener(AbsViewerModeController$23 absViewerModeController$23) {
        this.this$1 = absViewerModeController$23;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.this$1.this$0.dismissProgress();
        this.this$1.this$0.finishLoading();
    }
}
