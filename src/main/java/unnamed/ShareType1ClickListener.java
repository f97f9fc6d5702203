/*
 * Menu click that requests share info for this category with share type 1. It dismisses the popup
 * and calls shareCategory with the owner's uin, category id, group list and avatar URL, then
 * reports and shows progress; owner.shareCallback receives the answer.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class ShareType1ClickListener implements View.OnClickListener {
   final PhotoCategoryDetailsController owner;

   ShareType1ClickListener(PhotoCategoryDetailsController owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      this.owner.popup.dismiss();
      AlbumManager manager = AlbumManager.getInstance();
      // Share type 1 is the value ShareInfoCallback's switch sends to shareToChat when it comes
      // back as the request parameter.
      manager.shareCategory(PhotoCategoryDetailsController.getOwnerUin(this.owner).longValue(), 1, PhotoCategoryDetailsController.getCategoryInfo(this.owner).categoryId, PhotoCategoryDetailsController.getCategoryInfo(this.owner).groupid_list, PhotoCategoryDetailsController.getCategoryInfo(this.owner).avatarUrl, 1, this.owner.shareCallback);
      LpReportInfo_pf00064.allReport(326, 6, 8);
      // Progress is shown only after the request has been sent.
      this.owner.showProgress("");
   }
}
