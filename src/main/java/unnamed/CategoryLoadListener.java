/*
 * Listens to a popup's state and clears the details controller's loading indicator: onOpen resets
 * the loading flag through setLoading and onSelect calls hideLoading, while cancel, close and
 * confirm do nothing.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

class CategoryLoadListener implements PopupStateListener {
   final PhotoCategoryDetailsController owner;

   CategoryLoadListener(PhotoCategoryDetailsController owner) {
      this.owner = owner;
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onClose() {
   }

   @Override
   public void onConfirm() {
   }

   @Override
   public void onOpen() {
      PhotoCategoryDetailsController.setLoading(this.owner, false);
   }

   @Override
   public void onSelect() {
      this.owner.hideLoading();
   }
}
