/*
 * Dialog click listener that dismisses the controller's dialog, reached through the controller
 * field of the PhotoCategoryDetailsController$15 instance it was built with; which button was
 * pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.album.business.albumlist.controller.PhotoCategoryDetailsController$15;

public class DialogDismissClickListener implements DialogInterface.OnClickListener {
   final PhotoCategoryDetailsController$15 owner;

   public DialogDismissClickListener(PhotoCategoryDetailsController$15 owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.owner.controller.dismissDialog();
   }
}
