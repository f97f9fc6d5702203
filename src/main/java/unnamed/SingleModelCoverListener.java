/*
 * Follows the image loader's work on one cover URL for SingleModelController. A load whose URL
 * equals the one given at construction posts CoverImageShowRunnable to the UI thread. A cancel is
 * handled as a failure, and a failure shows an error text and schedules
 * DismissLoadingDialogRunnable. Load and failure callbacks do nothing once the activity is
 * finishing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.SingleModelController;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class SingleModelCoverListener
  implements ImageLoader.ImageLoadListener
{
  final SingleModelController controller;
  /**
   * Compared against each loaded URL; a null value here means no load ever matches.
   */
  String url = "";

  public SingleModelCoverListener(SingleModelController paramSingleModelController, String paramString)
  {
    this.controller = paramSingleModelController;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.url = paramString;
  }

  @Override
  public void onImageCanceled(String paramString, ImageLoader.Options paramOptions)
  {
    // Cancel shares the failure path, so the user sees the same error text.
    onImageFailed(paramString, paramOptions);
  }

  @Override
  public void onImageFailed(String paramString, ImageLoader.Options paramOptions)
  {
    if (this.controller.activity.isFinishing())
      return;
    // Shows an error text, then dismisses the loading dialog after 1000 ms on the main handler.
    SingleModelController.accessUpdateLoadingText(this.controller, this.controller.getString(2131432767));
    this.controller.handler.postDelayed(new DismissLoadingDialogRunnable(this), 1000L);
  }

  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    if (this.controller.activity.isFinishing())
      return;
    // Loads of any other URL are ignored.
    if ((paramString == null) || (!paramString.equals(this.url)))
      return;
    this.controller.activity.runOnUiThread(new CoverImageShowRunnable(this, paramString, paramOptions));
  }

  /**
   * Progress is ignored.
   */
  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
  {
  }
}
