/*
 * Dismiss listener for the dialog tied to a batch download. If the controller still reports a
 * download in progress when the dialog closes, it cancels the batch for the same photo list and
 * clears the downloading flag.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class ShareDialogDismissListener
  implements DialogInterface.OnDismissListener
{
  final ViewerModelController controller;
  final ArrayList photos;

  public ShareDialogDismissListener(ViewerModelController controller, ArrayList photos)
  {
    this.controller = controller;
    this.photos = photos;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
    // If BatchDownloadListener2 has already cleared the flag on success or failure, dismissing the
    // dialog does nothing.
    if (ViewerModelController.isDownloading(this.controller))
    {
      AlbumEnv.getInstance().cancelBatchDownload(this.photos);
      ViewerModelController.setDownloading(this.controller, false);
    }
  }
}
