/*
 * Dialog button handler that refreshes the controller's list and then hides its loading indicator.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import android.content.DialogInterface;

import com.syteria.album.business.photolist.controller.AbsViewerModeController$20;

public class DownloadDialogClickListener
  implements DialogInterface.OnClickListener
{
  /**
   * Used only to reach its controller field.
   */
  final AbsViewerModeController$20 photoList;

  public DownloadDialogClickListener(AbsViewerModeController$20 photoList)
  {
    this.photoList = photoList;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.photoList.controller.refreshList();
    this.photoList.controller.hideLoading();
  }
}
