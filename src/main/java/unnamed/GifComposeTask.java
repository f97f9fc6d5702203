/*
 * Background job that composes a GifInfo into a GIF and posts ComposeSuccessCallback or
 * ComposeFailureCallback to the UI thread. It passes along the combined image's position in
 * photoPaths.
 */
package unnamed;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.model.GifInfo;
import com.syteria.util.image.ImageUtil;

import mqq.app.MobileQQ;

public class GifComposeTask
  implements Runnable
{
  final String destPath;
  final GifInfo gifInfo;
  final PhotoActivity photoActivity;

  public GifComposeTask(PhotoActivity paramPhotoActivity, GifInfo paramGifInfo, String paramString)
  {
    this.photoActivity = paramPhotoActivity;
    this.gifInfo = paramGifInfo;
    this.destPath = paramString;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    boolean bool = ImageUtil.composeGif(this.gifInfo);
    // The index is looked up after composing but before any list change, and is -1 when the path
    // is absent.
    int i = this.photoActivity.photoPaths.indexOf(this.gifInfo.mCombineImagePath);
    if (bool)
    {
      // Both the composed-path record and mDestPath are set before the callback is posted, so the
      // UI step can rely on them.
      PhotoActivity.addComposedPath(this.photoActivity, this.destPath);
      this.gifInfo.mDestPath = this.destPath;
      this.photoActivity.runOnUiThread(new ComposeSuccessCallback(this, i));
      return;
    }
    BaseActivity.showToast("\u5408\u6210\u5931\u8d25", 1);
    this.photoActivity.runOnUiThread(new ComposeFailureCallback(this, i));
  }
}
