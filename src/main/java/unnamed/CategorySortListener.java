/*
 * Applies a sort choice to the details list: the index is stored on the owner, applySort runs, and
 * the list is refreshed in the current mode.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

class CategorySortListener implements OnIndexSelectedListener {
   final PhotoCategoryDetailsController owner;

   CategorySortListener(PhotoCategoryDetailsController owner) {
      this.owner = owner;
   }

   @Override
   public void onIndexSelected(int index) {
      // In mode 2 an index above BasePhotoModelController.sortLimit is ignored; other modes accept
      // any index.
      if(this.owner.mode != 2 || index <= BasePhotoModelController.sortLimit) {
         this.owner.sortIndex = index;
         PhotoCategoryDetailsController.applySort(this.owner);
         PhotoCategoryDetailsController.refreshList(this.owner, this.owner.mode);
      }

   }
}
