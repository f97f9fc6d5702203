/*
 * Forwards the reply to a join-shared-album request to the controller's handleJoinResponse. It
 * reaches the controller through the click listener that sent the request and does not use the
 * request, code or message arguments.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import com.syteria.album.protocol.AbsCompatRequest;

class JoinShareAlbumResponseListener
  implements AlbumRequestCallback
{
  final JoinShareAlbumClickListener clickListener;

  JoinShareAlbumResponseListener(JoinShareAlbumClickListener paramJoinShareAlbumClickListener)
  {
    this.clickListener = paramJoinShareAlbumClickListener;
  }
  
  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    ViewerModelController.handleJoinResponse(this.clickListener.controller, paramNetResponse);
  }
}
