/*
 * Dialog click listener that PhotoUploadCallback passes to downloadPics; any button dismisses the
 * details controller's dialog.
 */
package unnamed;

import android.content.DialogInterface;

class UploadErrorDialogListener implements DialogInterface.OnClickListener {
   final PhotoUploadCallback owner;

   UploadErrorDialogListener(PhotoUploadCallback owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.owner.owner.controller.dismissDialog();
   }
}
