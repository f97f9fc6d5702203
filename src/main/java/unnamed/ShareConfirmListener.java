/*
 * On a dialog button press, passes the title and content captured at construction to the
 * controller's static shareTitleAndContent. The values fixed when the dialog was built are used,
 * not current ones.
 */
package unnamed;

import android.content.DialogInterface;

class ShareConfirmListener implements DialogInterface.OnClickListener {
   final String content;
   final AlbumPhotoController owner;
   final String title;

   ShareConfirmListener(AlbumPhotoController owner, String title, String content) {
      this.owner = owner;
      this.title = title;
      this.content = content;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      AlbumPhotoController.shareTitleAndContent(this.owner, this.title, this.content);
   }
}
