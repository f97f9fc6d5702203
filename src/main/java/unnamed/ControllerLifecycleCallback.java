/*
 * Routes three actions to the photo-page controller: the primary one refreshes, the secondary
 * starts a fresh photo load, and the tertiary cancels outstanding requests.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

class ControllerLifecycleCallback implements ActionCallback {
   final BasePhotoModelController controller;

   ControllerLifecycleCallback(BasePhotoModelController controller) {
      this.controller = controller;
   }

   @Override
   public void onPrimaryAction() {
      this.controller.refresh();
   }

   @Override
   public void onSecondaryAction() {
      // updateList(false) and setRequesting(true) run before loadPhotos, and any Exception from
      // these steps is printed and swallowed so it does not escape the callback.
      try {
         this.controller.updateList(false);
         this.controller.setRequesting(true);
         this.controller.loadPhotos();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void onTertiaryAction() {
      this.controller.cancelRequests();
   }
}
