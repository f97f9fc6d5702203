/*
 * Receives the outcome of a batch image download started by BatchDownloadTask and drives the
 * controller's UI from it. A failure shows a save-failed message and hides progress. A success
 * hides progress, shows a toast, and finishes the activity with the downloaded paths as its
 * result.
 */
package unnamed;

import com.syteria.R;

import android.app.Activity;
import android.content.Intent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;
import com.syteria.proxy.albumcomponent.env.photopage.BatchImageDownloadListenerWrapper;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * 批量下载监听
 *
 */
class BatchDownloadListener implements BatchImageDownloadListenerWrapper {
    /**
     * Gives access to the task's controller, which owns the progress UI and the activity.
     */
    final BatchDownloadTask parentTask;

    BatchDownloadListener(BatchDownloadTask task) {
        parentTask = task;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onDownloadFailed(String batchId, String msg) {
        MultipleModelController.showMessage(parentTask.controller, R.string.savefilefailure);
        parentTask.controller.dismissProgress();
    }

    @Override
    public void onDownloadSucceeded(String batchId, ArrayList paths) {
        parentTask.controller.dismissProgress();
        Intent intent = new Intent();
        intent.putStringArrayListExtra("key_cover_selected_img_path", paths);
        MultipleModelController.showToast(parentTask.controller, parentTask.controller.getString(R.string.savefilesuccess), 5);
        // The result intent is set before finishActivity so the caller receives the paths under
        // key_cover_selected_img_path.
        parentTask.controller.activity.setResult(Activity.RESULT_OK, intent);
        parentTask.controller.finishActivity();
    }
}
