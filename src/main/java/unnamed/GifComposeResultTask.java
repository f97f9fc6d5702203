/*
 * UI-thread step that reports the outcome of a GIF encode. On success it registers the file with
 * the media scanner, appends it to the photo list and the composed paths, hides loading, shows a
 * toast and opens preview on the last photo. On failure it only hides loading and shows a failure
 * toast.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ToastUtil;
import com.tencent.common.app.BaseApplicationImpl;

import java.io.File;

import mqq.app.MobileQQ;

public class GifComposeResultTask
  implements Runnable
{
  final String filePath;
  final PhotoActivity photoActivity;
  final boolean success;

  public GifComposeResultTask(PhotoActivity paramPhotoActivity, boolean paramBoolean, String paramString)
  {
    this.photoActivity = paramPhotoActivity;
    this.success = paramBoolean;
    this.filePath = paramString;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if (this.success)
    {
      File localFile = new File(this.filePath);
      // If the file is missing, the preview still opens on whatever photo is last in the list.
      if (localFile.exists())
      {
        BaseApplicationImpl.getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(localFile)));
        this.photoActivity.addPhoto(this.filePath);
        PhotoActivity.addComposedPath(this.photoActivity, this.filePath);
      }
      PhotoActivity.hideLoading(this.photoActivity);
      ToastUtil.show("GIF\u5408\u6210\u6210\u529f,\u73b0\u5728\u8fdb\u5165\u9884\u89c8", 5);
      // The position is size minus one, the last entry; with 4 photos, preview opens at index 3.
      this.photoActivity.openPhotoPreview(this.photoActivity.previewSource, -1 + this.photoActivity.getPhotoList().size(), this.photoActivity.getPhotoList(), 1);
    }
    else
    {
      PhotoActivity.hideLoading(this.photoActivity);
      ToastUtil.show("GIF\u5408\u6210\u5931\u8d25,\u8bf7\u9009\u62e9\u5c3a\u5bf8\u6bd4\u4f8b\u7c7b\u4f3c\u7684\u56fe\u7247", 4);
    }
  }
}
