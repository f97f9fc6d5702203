/*
 * When a dialog is dismissed, submits the pending list held since construction to AlbumManager2
 * and then clears the owner's refreshing state, but only while the owner's needRefresh flag is
 * set.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

import android.content.DialogInterface;

import java.util.ArrayList;

class CategoryDismissListener implements DialogInterface.OnDismissListener {
   final PhotoCategoryDetailsController owner;
   final ArrayList pendingList;

   CategoryDismissListener(PhotoCategoryDetailsController owner, ArrayList pendingList) {
      this.owner = owner;
      this.pendingList = pendingList;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      // When needRefresh is false, the dismissal does nothing and the refreshing state stays as it
      // was.
      if(this.owner.needRefresh) {
         AlbumManager2.getInstance().submit(this.pendingList);
         PhotoCategoryDetailsController.setRefreshing(this.owner, false);
      }

   }
}
