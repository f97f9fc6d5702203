/*
 * Merges the downloaded pictures with the local paths collected before the download and shows the
 * result in the details controller; a single ready path only shows a toast and dismisses the
 * dialog.
 */
package unnamed;

import java.util.ArrayList;

class PicDownloadCallback implements DownloadResultCallback {
   final PhotoUploadCallback owner;
   final ArrayList pendingList;

   PicDownloadCallback(PhotoUploadCallback owner, ArrayList pendingList) {
      this.owner = owner;
      this.pendingList = pendingList;
   }

   @Override
   public void onFailed(String path) {
   }

   @Override
   public void onListReady(ArrayList downloaded) {
      ArrayList merged = new ArrayList();
      // With an empty nickList, the local paths are shown on their own and the downloaded list is
      // ignored.
      if(this.owner.owner.nickList.size() == 0) {
         merged.addAll(this.pendingList);
      } else {
         // Both lists are consumed from the front, e.g. local [a, b], downloaded [x] and nickList
         // [1] give a total of 3 and the order a, x, b.
         int total = this.pendingList.size() + downloaded.size();

         // positions listed in nickList take the downloaded pictures, the rest keep the local ones
         for(int i = 0; i < total; ++i) {
            if(this.owner.owner.nickList.contains(Integer.valueOf(i))) {
               merged.add(downloaded.get(0));
               downloaded.remove(0);
            } else {
               merged.add(this.pendingList.get(0));
               this.pendingList.remove(0);
            }
         }
      }

      PhotoCategoryDetailsController.showPhotos(this.owner.owner.controller, merged, false);
   }

   @Override
   public void onPathReady(String path) {
      ToastManager.getInstance().show(this.owner.owner.controller.getContext().getString(2131494760), 1);
      this.owner.owner.controller.dismissDialog();
   }
}
