/*
 * Routes clicks on the category page's buttons, by view id, to PhotoCategoryDetailsController. One
 * id leaves edit mode or navigates back, two ids toggle the more menu, two launch the friend
 * picker and report the click, and one opens a dialog for removing photos from the category. Other
 * ids are ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumPhotoCategory;
import com.syteria.proxy.albumcomponent.widget.AlbumDialog;

import mqq.app.MobileQQ;

public class PhotoCategoryClickListener
  implements View.OnClickListener
{
  final PhotoCategoryDetailsController controller;

  public PhotoCategoryClickListener(PhotoCategoryDetailsController paramPhotoCategoryDetailsController)
  {
    this.controller = paramPhotoCategoryDetailsController;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // Stays false unless editing is on, so setEditing receives the negation of the current editing
    // state.
    boolean bool = false;
    switch (paramView.getId())
    {
    case 2131362939:
      // In mode 1 the click switches to mode 0 and flips editing, e.g. editing true becomes false,
      // then the title bar, list and editing state are refreshed in that order; in any other mode
      // it navigates to the back target.
      if (PhotoCategoryDetailsController.getMode(this.controller) == 1)
      {
        PhotoCategoryDetailsController.setMode(this.controller, 0);
        PhotoCategoryDetailsController localPhotoCategoryDetailsController = this.controller;
        if (!PhotoCategoryDetailsController.isEditing(this.controller))
          bool = true;
        PhotoCategoryDetailsController.setEditing(localPhotoCategoryDetailsController, bool);
        PhotoCategoryDetailsController.updateTitleBar(this.controller);
        PhotoCategoryDetailsController.refreshList(this.controller);
        PhotoCategoryDetailsController.applyEditing(this.controller, PhotoCategoryDetailsController.isEditing(this.controller));
        return;
      }
      this.controller.handleBack(PhotoCategoryDetailsController.getBackTarget(this.controller));
      return;
    // The title bar's right button, which the controller hands this listener, opens the same menu.
    case 2131428064:
    case 2131365786:
      // Mode 0 shows the menu anchored at the clicked view and tells the controller; any other
      // mode hides it.
      if (PhotoCategoryDetailsController.getMode(this.controller) == 0)
      {
        PhotoCategoryDetailsController.getMoreMenu(this.controller).showMenu(paramView);
        PhotoCategoryDetailsController.onMoreMenuShown(this.controller);
        return;
      }
      PhotoCategoryDetailsController.getMoreMenu(this.controller).hideMenu();
      return;
    case 2131371858:
    case 2131371860:
      AlbumPhotoCategory.getInstance().startFriendPicker(PhotoCategoryDetailsController.getFriendPickerContext(this.controller), -1, 1234);
      AlbumPhotoCategory.getInstance().reportClick("326", "6", "5");
      return;
    case 2131371864:
      // The tip says photos are only taken out of this category, not deleted.
      AlbumDialog localAlbumDialog = new AlbumDialog(PhotoCategoryDetailsController.getDialogContext(this.controller), 2131624546);
      localAlbumDialog.setContentView(2130970629);
      localAlbumDialog.setMode(2);
      localAlbumDialog.setTitle("移除照片");
      localAlbumDialog.setTip("仅从该分类移除照片,并不会删除照片");
      // The confirm label sits on the negative button; its listener gets this listener so it can
      // reach the controller.
      localAlbumDialog.setNegativeButton("确定", new RemovePhotosConfirmListener(this));
      localAlbumDialog.setPositiveButton("取消", new RemovePhotosCancelListener(this));
      localAlbumDialog.show();
      return;
    default:
      return;
    }
  }
}
