/*
 * Builds a join request for the shared album the controller is showing and sends it through the
 * album manager. The reply goes to JoinShareAlbumResponseListener, which reaches the controller
 * back through this listener.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import NS_MOBILE_PHOTO.ApplyJoinShareAlbum;

import android.view.View;

import com.syteria.common.account.LoginData;

class JoinShareAlbumClickListener
  implements View.OnClickListener
{
  final ViewerModelController controller;

  JoinShareAlbumClickListener(ViewerModelController paramViewerModelController)
  {
    this.controller = paramViewerModelController;
  }
  
  @Override
  public void onClick(View paramView)
  {
    ApplyJoinShareAlbum localAlbum = new ApplyJoinShareAlbum();
    // The owner sent is the sharing creator's uin when it is non-zero, otherwise the album owner's
    // uin.
    if (this.controller.albumInfo.createSharingUin != 0L) {
      localAlbum.owner = this.controller.albumInfo.createSharingUin;
    } else {
      localAlbum.owner = this.controller.albumInfo.ownerUin;
    }
    localAlbum.albumid = this.controller.albumInfo.albumid;
    if (this.controller.albumInfo.albumtype == 12) {
      StatReporter.getInstance().report(326, 14, "13", true, null);
    }
    // albumInfo must be loaded before this click; every field read above comes from it.
    AlbumManager.getInstance().joinShareAlbum(LoginData.getInstance().getUin(), 1, localAlbum, null, new JoinShareAlbumResponseListener(this));
  }
}
