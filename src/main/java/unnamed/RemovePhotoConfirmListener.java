/*
 * On confirm, dismisses the dialog and then posts message 10101, which sends the filtered
 * selection to photoManager.operate.
 */
package unnamed;

import android.content.DialogInterface;

class RemovePhotoConfirmListener implements DialogInterface.OnClickListener {
   final CategoryToolbarClickListener owner;

   RemovePhotoConfirmListener(CategoryToolbarClickListener owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      this.owner.owner.getHandler().sendEmptyMessage(10101);
   }
}
