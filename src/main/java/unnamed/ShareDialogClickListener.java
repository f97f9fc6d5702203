/*
 * On a dialog button press, calls the controller's static shareByType with the type and URL
 * captured when the listener was made. Which button was pressed is not checked.
 */
package unnamed;

import android.content.DialogInterface;

class ShareDialogClickListener implements DialogInterface.OnClickListener {
   final AlbumPhotoController owner;
   final int shareType;
   final String shareUrl;

   ShareDialogClickListener(AlbumPhotoController owner, int shareType, String shareUrl) {
      this.owner = owner;
      this.shareType = shareType;
      this.shareUrl = shareUrl;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      AlbumPhotoController.shareByType(this.owner, this.shareType, this.shareUrl);
   }
}
