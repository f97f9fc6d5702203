/*
 * Dismisses the dialog on click and does nothing else, so cancelling the remove-photo dialog sends
 * no message.
 */
package unnamed;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
   final CategoryToolbarClickListener owner;

   DialogCancelListener(CategoryToolbarClickListener owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
