/*
 * Copies the share payload, mini-program name and mini-program path from a successful publish
 * response into fields of the controller. On failure or a null response nothing changes. A null
 * payload keeps the earlier value, while name and path are overwritten even when they are null.
 */
package unnamed;

import NS_MOBILE_PHOTO.publish_active_album_rsp;

class AlbumPublishCallback implements PublishActiveAlbumListener {
   final AlbumPhotoController owner;

   AlbumPublishCallback(AlbumPhotoController owner) {
      this.owner = owner;
   }

   @Override
   public void onPublishActiveAlbumResult(boolean succeeded, publish_active_album_rsp response) {
      if(succeeded && response != null) {
         if(response.ark_sharedata != null) {
            this.owner.shareData = response.ark_sharedata;
         }

         this.owner.miniProgramName = response.xcx_name;
         this.owner.miniProgramPath = response.xcx_share_path;
      }

   }
}
