/*
 * Callback that ignores the album-info response and calls refreshAlbumList on the AlbumManager
 * behind its PhotoListResponseHandler, whatever the code or message.
 */
package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;

class ReloadCallback implements AlbumRequestCallback {
   final PhotoListResponseHandler owner;

   ReloadCallback(PhotoListResponseHandler owner) {
      this.owner = owner;
   }

   @Override
   public void onResponse(AbsCompatRequest request, NetResponse response, int code, String message) {
      this.owner.owner.refreshAlbumList();
   }
}
