/*
 * Handles a tap on the viewer's popup menu. It dismisses the menu, reads the tapped item's title
 * and dispatches on exact string equality to the matching controller action, and most branches
 * also send a usage report. The two browse-mode branches mirror each other: each switches the
 * browse mode and relabels the browse-mode button with the other branch's title and icon. A null
 * menu makes the tap do nothing. A null item list, item or title, or a title that matches no
 * branch, does nothing beyond dismissing the menu.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumViewCallBackManager;

import mqq.app.MobileQQ;

public class ViewerPopupMenuItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ViewerModelController controller;

  public ViewerPopupMenuItemClickListener(ViewerModelController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    if (this.controller.popupMenu != null)
    {
      this.controller.popupMenu.dismiss();
      // These null checks guard every later cast and getTitle call. The item at position is
      // fetched again for each comparison, and only the first branch whose title matches runs.
      if ((this.controller.popupMenu.items != null) && (this.controller.popupMenu.items.get(position) != null) && (((AlbumPopupMenuItem)this.controller.popupMenu.items.get(position)).getTitle() != null))
      {
        if (((AlbumPopupMenuItem)this.controller.popupMenu.items.get(position)).getTitle().equals("分享"))
        {
          // This branch sends no usage report, unlike the manage and edit branches below.
          AlbumViewCallBackManager.getInstance().share();
        }
        else if (((AlbumPopupMenuItem)this.controller.popupMenu.items.get(position)).getTitle().equals("管理照片"))
        {
          AlbumEnvCommonImpl.getInstance().reportOperation(326, 2, "5", false, ViewerModelController.getReportData(this.controller));
          this.controller.managePhotos();
        }
        else if (((AlbumPopupMenuItem)this.controller.popupMenu.items.get(position)).getTitle().equals("编辑相册"))
        {
          AlbumEnvCommonImpl.getInstance().reportOperation(326, 2, "3", false, ViewerModelController.getReportData(this.controller));
          // The album is edited with a null Bundle, so no extra arguments are passed.
          ViewerModelController.editAlbum(this.controller, (Bundle)null);
        }
        else if (((AlbumPopupMenuItem)this.controller.popupMenu.items.get(position)).getTitle().equals("大图浏览"))
        {
          // The browse mode switches even when the button is null. The relabelling and the report
          // happen only when the button exists.
          ViewerModelController.switchBrowseMode(this.controller);
          if (this.controller.browseModeButton != null)
          {
            // The new title is the literal that the sibling branch below matches, and the icon is
            // swapped with it.
            this.controller.browseModeButton.setTitle("小图浏览");
            this.controller.browseModeButton.setIcon(this.controller.activity.getResources().getDrawable(2130842880));
            AlbumEnvCommonImpl.getInstance().reportOperation(326, 2, "6", false, ViewerModelController.getReportData(this.controller));
          }
        }
        else if (((AlbumPopupMenuItem)this.controller.popupMenu.items.get(position)).getTitle().equals("小图浏览"))
        {
          // This is the mirror of the branch above: it switches the mode and restores the other
          // title and icon, sending the same report code "6".
          ViewerModelController.switchBrowseMode(this.controller);
          if (this.controller.browseModeButton != null)
          {
            this.controller.browseModeButton.setTitle("大图浏览");
            this.controller.browseModeButton.setIcon(this.controller.activity.getResources().getDrawable(2130842870));
            AlbumEnvCommonImpl.getInstance().reportOperation(326, 2, "6", false, ViewerModelController.getReportData(this.controller));
          }
        }
        else if (((AlbumPopupMenuItem)this.controller.popupMenu.items.get(position)).getTitle().equals("批量转载"))
        {
          // Batch repost needs album data with a non-zero allow_share value. A null album or a
          // zero value shows a toast from a string resource instead.
          if ((this.controller.albumData != null) && (this.controller.albumData.allow_share != 0))
            this.controller.batchRepost();
          else
            this.controller.showToast(this.controller.getString(2131432965), 1);
        }
        else if (((AlbumPopupMenuItem)this.controller.popupMenu.items.get(position)).getTitle().equals("装扮相册"))
        {
          // The last two branches call the controller directly and send no report here.
          ViewerModelController.decorateAlbum(this.controller);
        }
        else if (((AlbumPopupMenuItem)this.controller.popupMenu.items.get(position)).getTitle().equals("查看该相册装扮"))
        {
          ViewerModelController.viewAlbumDecoration(this.controller);
        }
      }
    }
  }
}
