/*
 * Routes clicks on the details screen's toolbar and menu views by view id. Depending on the
 * owner's mode, a click leaves mode 1 or 2 for mode 0 or goes back, opens or dismisses the popup,
 * or starts a share request whose result goes to owner.shareCallback. Other clicks open the friend
 * chooser with request code 1234, or ask for confirmation before removing photos when not in mode
 * 2. The removal itself runs through the owner's handler: the confirm button posts 10101, while
 * mode 2 posts 10104 directly.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import android.view.View;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class CategoryToolbarClickListener implements View.OnClickListener {
   final PhotoCategoryDetailsController owner;

   CategoryToolbarClickListener(PhotoCategoryDetailsController owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      switch(view.getId()) {
      case 2131427928:
         // Modes 1 and 2 return to mode 0 instead of closing the screen; only mode 0 reaches
         // handleBack.
         if(this.owner.mode == 1 || this.owner.mode == 2) {
            PhotoCategoryDetailsController.setMode(this.owner, 0);
            return;
         }

         this.owner.handleBack(this.owner.activity);
         return;
      case 2131432497:
         // In any mode other than 0, this click only dismisses the popup.
         if(this.owner.mode != 0) {
            this.owner.popup.dismiss();
            return;
         }

         // The popup is set to View.GONE before it is shown at the button, then its menu is
         // updated.
         this.owner.popup.setVisibility(View.GONE);
         this.owner.popup.show(view);
         this.owner.updateMenu();
         return;
      case 2131433083:
         // Progress is shown before the share request with share type 4 is sent.
         this.owner.showProgress("");
         AlbumManager.getInstance().shareCategory(PhotoCategoryDetailsController.getOwnerUin(this.owner).longValue(), 1, PhotoCategoryDetailsController.getCategoryInfo(this.owner).categoryId, PhotoCategoryDetailsController.getCategoryInfo(this.owner).groupid_list, PhotoCategoryDetailsController.getCategoryInfo(this.owner).avatarUrl, 4, this.owner.shareCallback);
         LpReportInfo_pf00064.allReport(326, 6, 7);
         return;
      case 2131433087:
      // Both ids open the same chooser, and its result returns under request code 1234.
      case 2131433088:
         StatManager.getInstance().openFriendChooser(this.owner.activity, -1, 1234);
         StatManager.getInstance().report("326", "6", "5");
         return;
      case 2131433093:
         if(this.owner.mode != 2) {
            // Only the confirm button, RemovePhotoConfirmListener, sends message 10101; the cancel
            // button just closes the dialog.
            AlbumEditDialog dialog = new AlbumEditDialog(this.owner.activity, 2131624335);
            // Title and message come from QzoneConfig, with the literals used as defaults when no
            // value is set.
            String title = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogTitleRemovePhoto", "移除照片");
            String message = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogMessageRemovePhoto", "仅从该分类移除照片,并不会删除照片");
            dialog.setContentView(2130904020);
            dialog.setState(2);
            dialog.setTitle(title);
            dialog.setSubtitle(message);
            dialog.setSecondaryButton("确定", new RemovePhotoConfirmListener(this));
            dialog.setPrimaryButton("取消", new DialogCancelListener(this));
            dialog.show();
            return;
         }

         // Mode 2 skips the dialog and posts 10104 at once.
         this.owner.getHandler().sendEmptyMessage(10104);
         return;
      default:
         return;
      }
   }
}
