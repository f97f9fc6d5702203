/*
 * Handles taps in the details page popup menu. It closes the menu, then matches the tapped item's
 * label text to pick an action: toggling photo management mode, or opening a dialog that asks to
 * remove the person. Labels other than these two do nothing beyond closing the menu.
 */
package unnamed;

import com.syteria.R;

import android.view.View;
import android.widget.AdapterView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumPhotoCategory;
import com.syteria.proxy.albumcomponent.ui.widget.PopupMenu$ListItem;
import com.syteria.proxy.albumcomponent.widget.AlbumDialog;

import mqq.app.MobileQQ;

/**
 * 列表点击监听
 *
 */
public class PopupMenuItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoCategoryDetailsController controller;

    public PopupMenuItemClickListener(PhotoCategoryDetailsController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Without a menu nothing happens, not even the dismiss.
        if (PhotoCategoryDetailsController.getPopupMenu(controller) == null)
            return;

        PhotoCategoryDetailsController.getPopupMenu(controller).dismiss();
        // position indexes items directly. A null list, null item or null label ends handling
        // after the menu has already been dismissed.
        if (PhotoCategoryDetailsController.getPopupMenu(controller).items == null
                || PhotoCategoryDetailsController.getPopupMenu(controller).items.get(position) == null
                || ((PopupMenu$ListItem) PhotoCategoryDetailsController.getPopupMenu(controller).items.get(position)).getLabel() == null)
            return;
        //管理照片
        if (((PopupMenu$ListItem) PhotoCategoryDetailsController.getPopupMenu(controller).items.get(position)).getLabel().equals("管理照片")) {
            // Editing is flipped each time this item is chosen, the selection is cleared,
            // setEditMode receives the flipped value, and the list is refreshed last.
            PhotoCategoryDetailsController.setMode(controller, 1);
            PhotoCategoryDetailsController.setEditing(controller, !PhotoCategoryDetailsController.isEditing(controller));
            PhotoCategoryDetailsController.updateEditUi(controller);
            PhotoCategoryDetailsController.clearSelection(controller);
            PhotoCategoryDetailsController.setEditMode(controller, PhotoCategoryDetailsController.isEditing(controller));
            PhotoCategoryDetailsController.refreshList(controller);
        }
        //移除此人
        else if (((PopupMenu$ListItem) PhotoCategoryDetailsController.getPopupMenu(controller).items.get(position)).getLabel().equals("移除此人")) {
            AlbumDialog dialog = new AlbumDialog(PhotoCategoryDetailsController.getContext(controller), R.style.qzone_custom_dialog_theme);
            dialog.setContentView(R.layout.qz_dialog);
            dialog.setMode(2);
            dialog.setTitle("移除此人");
            dialog.setTip("移除后不会出现在人物列表中");
            // The negative button, labelled 确定, runs the confirm listener, and the positive
            // button, labelled 取消, runs the cancel listener.
            dialog.setNegativeButton("确定", new RemovePersonConfirmListener(this));
            dialog.setPositiveButton("取消", new RemovePersonCancelListener(this));
            dialog.show();
            AlbumPhotoCategory.getInstance().reportClick("326", "6", "4");
        }
    }
}
