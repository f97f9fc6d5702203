/*
 * Receives the outcome of a batch image download started by PhotoBatchDownloadTask and reports it
 * through the task's activity. On failure it shows a toast and hides progress. On success it hides
 * progress, returns the downloaded paths in an Intent with result -1 and finishes the activity.
 */
package unnamed;

import android.content.Intent;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.BatchImageDownloadListenerWrapper;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class PhotoBatchDownloadListener
  implements BatchImageDownloadListenerWrapper
{
  final PhotoBatchDownloadTask downloadTask;
  
  PhotoBatchDownloadListener(PhotoBatchDownloadTask paramPhotoBatchDownloadTask)
  {
    this.downloadTask = paramPhotoBatchDownloadTask;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onDownloadFailed(String paramString1, String paramString2)
  {
    // Failure leaves the activity open and sets no result; both strings passed in are ignored.
    this.downloadTask.activity.showToast(2131432479, 4);
    this.downloadTask.activity.hideProgress();
  }
  
  @Override
  public void onDownloadSucceeded(String paramString, ArrayList paramArrayList)
  {
    this.downloadTask.activity.hideProgress();
    Intent localIntent = new Intent();
    // The caller reads the paths under key_cover_selected_img_path; -1 is Activity.RESULT_OK.
    localIntent.putStringArrayListExtra("key_cover_selected_img_path", paramArrayList);
    this.downloadTask.activity.showToast(this.downloadTask.activity.getString(2131432478), 5);
    this.downloadTask.activity.setResult(-1, localIntent);
    this.downloadTask.activity.finish();
  }
}
