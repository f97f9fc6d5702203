/*
 * UI-thread step after GifComposeTask succeeds. It refreshes the item at the stored index, or logs
 * a missing adapter. Then, when the destination file exists, it replaces the combined image in the
 * list with the GIF and broadcasts a media-scan request for it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.common.app.BaseApplicationImpl;

import java.io.File;

import mqq.app.MobileQQ;

class ComposeSuccessCallback
  implements Runnable
{
  final GifComposeTask composeTask;
  final int index;

  ComposeSuccessCallback(GifComposeTask composeTask, int index)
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
    else
      QZLog.d(this.composeTask.photoActivity.TAG, 2, "adapter is null");
    File localFile = new File(this.composeTask.destPath);
    if (localFile.exists())
    {
      // Deleting is skipped when the combined path is the original photo itself, so the source
      // file survives.
      if (!this.composeTask.gifInfo.mOrignPath.equals(this.composeTask.gifInfo.mCombineImagePath))
        new File(this.composeTask.gifInfo.mCombineImagePath).delete();
      if (QZLog.isLoggable())
        QZLog.d(this.composeTask.photoActivity.TAG, 2, "index:" + this.index);
      // removePhoto runs before replacePhoto, and the index was computed from the combined path
      // before the list changed.
      this.composeTask.photoActivity.removePhoto(this.composeTask.gifInfo.mCombineImagePath);
      this.composeTask.photoActivity.replacePhoto(this.index, this.composeTask.destPath);
      Uri localUri = Uri.fromFile(localFile);
      Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri);
      BaseApplicationImpl.getContext().sendBroadcast(localIntent);
    }
  }
}
