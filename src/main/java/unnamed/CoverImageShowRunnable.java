/*
 * Finishes a cover pick on the UI thread once the loader reports the image. It closes any showing
 * loading dialog, looks the image's file up in the loader, and either hands that file to the
 * controller or falls back to the listener's failure path.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.SingleModelController;
import com.tencent.component.media.image.ImageLoader;

import java.io.File;

import mqq.app.MobileQQ;

class CoverImageShowRunnable
  implements Runnable
{
  final SingleModelCoverListener loadListener;
  final String url;
  final ImageLoader.Options options;

  CoverImageShowRunnable(SingleModelCoverListener loadListener, String url, ImageLoader.Options options)
  {
    this.loadListener = loadListener;
    this.url = url;
    this.options = options;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // A finishing activity gets no dialog or result changes.
    if (this.loadListener.controller.activity.isFinishing())
      return;
    if ((this.loadListener.controller.loadingDialog != null) && (this.loadListener.controller.loadingDialog.isShowing()))
      this.loadListener.controller.loadingDialog.dismiss();
    // Looks up the listener's url; SingleModelCoverListener posts this runnable only when the
    // loaded URL equals that url, so it matches this.url.
    File localFile = ImageLoader.getInstance().getImageFile(this.loadListener.url);
    if (localFile != null)
    {
      SingleModelController.accessFinishWithCover(this.loadListener.controller, localFile);
      return;
    }
    // No file on disk is treated as a failed load: error text, then a delayed dialog dismissal.
    this.loadListener.onImageFailed(this.url, this.options);
  }
}
