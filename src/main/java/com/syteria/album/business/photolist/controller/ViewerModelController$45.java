/*
 * When the album data is type 9 and isSharingAlbumOnServer returns true, cancels the current toast
 * and marks sharing as done; otherwise run has no effect.
 */
package com.syteria.album.business.photolist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import unnamed.ToastManager;

public class ViewerModelController$45
  implements Runnable
{
  final ViewerModelController controller;

  public ViewerModelController$45(ViewerModelController controller)
  {
    this.controller = controller;
  }

  @Override
  public void run()
  {
    // The null check comes first, so albumtype and isSharingAlbumOnServer are only read on
    // existing album data.
    if ((this.controller.albumData != null) && (this.controller.albumData.albumtype == 9) && (this.controller.albumData.isSharingAlbumOnServer()))
    {
      ToastManager.getInstance().cancel();
      ViewerModelController.markSharingDone(true);
    }
  }
}
