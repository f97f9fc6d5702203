/*
 * Click listener for the recommend task's dialog: a click closes the controller's progress display
 * and then calls finishLoading, in that order, ending the flow.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

import com.syteria.album.business.photolist.controller.AbsViewerModeController$23;

public class RecommendDialogClickListener implements DialogInterface.OnClickListener {
    final AbsViewerModeController$23 task;

    public RecommendDialogClickListener(AbsViewerModeController$23 absViewerModeController$23) {
        this.task = absViewerModeController$23;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.task.controller.dismissProgress();
        this.task.controller.finishLoading();
    }
}
