/*
 * Continues after the upload step for the PhotoCategoryDetailsController$16 instance. On failure
 * it clears refreshing, shows a toast and dismisses the dialog. On success it maps the owner's URL
 * list to local paths. If avatars exist, it downloads them first and lets PicDownloadCallback
 * merge the two lists; otherwise it shows the local paths at once.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.text.TextUtils;

import com.syteria.album.business.albumlist.controller.PhotoCategoryDetailsController$16;

import java.util.ArrayList;

public class PhotoUploadCallback implements CoverSelectListener {
   final PhotoCategoryDetailsController$16 owner;

   public PhotoUploadCallback(PhotoCategoryDetailsController$16 owner) {
      this.owner = owner;
   }

   @Override
   public void onUploadFailed(String message) {
      PhotoCategoryDetailsController.setRefreshing(this.owner.controller, false);
      ToastManager.getInstance().show(this.owner.controller.getContext().getString(2131495300), 1);
      this.owner.controller.dismissDialog();
   }

   @Override
   public void onUploadFinished(String message, ArrayList results) {
      ArrayList localPaths = new ArrayList();
      // URLs without a local path are logged and skipped, so localPaths can be shorter than the
      // owner's list.
      if(this.owner.list.size() > 0) {
         for(int i = 0; i < this.owner.list.size(); ++i) {
            String url = (String)this.owner.list.get(i);
            String localPath = PhotoAlbumManager.getLocalPath(url);
            if(!TextUtils.isEmpty(localPath)) {
               localPaths.add(localPath);
            } else {
               ToastManager.getInstance().log("PhotoCategoryDetailsController", new Object[]{"p2v picDownload - tempPath is null"});
            }
         }
      }

      if(this.owner.avatarList.size() > 0) {
         // The dialog listener passed with the download dismisses the controller's dialog when it
         // is clicked.
         ViewerModelController.downloadPics(this.owner.avatarList, new PicDownloadCallback(this, localPaths), new UploadErrorDialogListener(this));
      } else {
         // An empty avatar list skips the download entirely and shows only the local paths.
         PhotoCategoryDetailsController.showPhotos(this.owner.controller, localPaths, false);
      }

   }
}
