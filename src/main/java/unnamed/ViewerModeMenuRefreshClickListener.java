/*
 * Handles a refresh click in viewer mode: hides the controller's menu bar, cancels the shared
 * download queue, clears the pick and refreshes, then shows the controller at the menu bar's
 * anchor.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import com.syteria.album.business.downloader.DownloadQueue;
import android.view.View;

public class ViewerModeMenuRefreshClickListener
  implements View.OnClickListener
{
  /**
   * Set once in the constructor and used for every step of onClick.
   */
  final AbsViewerModeController controller;

  public ViewerModeMenuRefreshClickListener(AbsViewerModeController paramAbsViewerModeController)
  {
    this.controller = paramAbsViewerModeController;
  }

  @Override
  public void onClick(View view)
  {
    this.controller.menuBar.hide();
    DownloadQueue.getInstance().cancelAll();
    AbsViewerModeController.clearPickAndRefresh(this.controller);
    // The anchor is read from the menu bar after it was hidden.
    this.controller.showAt(this.controller.menuBar.getAnchorX(), this.controller.menuBar.getAnchorY());
  }
}
