/*
 * Background job that composes the images of a GifInfo into destPath. It then posts
 * ComposeImageSuccessCallback or ComposeImageFailureCallback to the UI thread with the combined
 * image's position in photoPaths. Nothing runs when the image list is null or empty.
 */
package unnamed;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.model.GifInfo;
import com.syteria.util.image.ImageUtil;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class ComposeImageTask
  implements Runnable
{
  final String destPath;
  final ArrayList imageList;
  final GifInfo gifInfo;
  final PhotoActivity photoActivity;

  public ComposeImageTask(PhotoActivity photoActivity, ArrayList imageList, GifInfo gifInfo, String destPath)
  {
    this.photoActivity = photoActivity;
    this.imageList = imageList;
    this.gifInfo = gifInfo;
    this.destPath = destPath;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // imageList is only checked for content here; the composition itself reads gifInfo.
    if ((this.imageList != null) && (this.imageList.size() != 0))
    {
      // The position is taken before composing, and is -1 if the combined path is not in
      // photoPaths.
      int i = this.photoActivity.photoPaths.indexOf(this.gifInfo.mCombineImagePath);
      if (ImageUtil.composeImages(this.gifInfo))
      {
        // The output path is recorded and stored on gifInfo before posting, so the UI callback
        // sees mDestPath already set.
        PhotoActivity.addComposedPath(this.photoActivity, this.destPath);
        this.gifInfo.mDestPath = this.destPath;
        this.photoActivity.runOnUiThread(new ComposeImageSuccessCallback(this, i));
        return;
      }
      BaseActivity.showToast("\u5408\u6210\u5931\u8d25", 1);
      this.photoActivity.runOnUiThread(new ComposeImageFailureCallback(this, i));
    }
  }
}
