/*
 * Applies a successful image compose on the UI thread. It refreshes the adapter row, then, if the
 * output file exists, swaps the intermediate combined image for the result in the photo list and
 * asks the media scanner to index the new file.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.common.app.BaseApplicationImpl;

import java.io.File;

import mqq.app.MobileQQ;

class ComposeImageSuccessCallback
  implements Runnable
{
  final ComposeImageTask composeTask;
  final int index;

  ComposeImageSuccessCallback(ComposeImageTask composeTask, int index)
  {
    this.composeTask = composeTask;
    this.index = index;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if (this.composeTask.photoActivity.photoAdapter != null)
      this.composeTask.photoActivity.photoAdapter.updateItem(this.index);
    // If the result file is missing, only the adapter refresh above has happened.
    File localFile = new File(this.composeTask.destPath);
    if (localFile.exists())
    {
      // The combined image is deleted only when it is a separate file from the original, so the
      // source photo is never removed here.
      if (!this.composeTask.gifInfo.mOrignPath.equals(this.composeTask.gifInfo.mCombineImagePath))
        new File(this.composeTask.gifInfo.mCombineImagePath).delete();
      if (QZLog.isLoggable())
        QZLog.d(this.composeTask.photoActivity.TAG, 2, "index:" + this.index);
      // The index was looked up from the combined path before composing; the old path is removed
      // first, then the destination path is placed at that index.
      this.composeTask.photoActivity.removePhoto(this.composeTask.gifInfo.mCombineImagePath);
      this.composeTask.photoActivity.replacePhoto(this.index, this.composeTask.destPath);
      Uri localUri = Uri.fromFile(localFile);
      Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri);
      BaseApplicationImpl.getContext().sendBroadcast(localIntent);
    }
  }
}
