/*
 * Keeps the controller's selected count, title bar and bottom bar in step with the adapter's
 * selection count.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter$SelectionChangeListener;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter;

import mqq.app.MobileQQ;

public class PhotoCategorySelectionListener
  implements QZonePersonalAlbumRecentAdapter$SelectionChangeListener
{
  final PhotoCategoryDetailsController controller;

  public PhotoCategorySelectionListener(PhotoCategoryDetailsController paramPhotoCategoryDetailsController)
  {
    this.controller = paramPhotoCategoryDetailsController;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onSelectionChanged(int paramInt)
  {
    // A count of 50 or more only shows a toast and leaves the stored count and both bars
    // unchanged, e.g. 49 stays stored when 50 arrives.
    if (paramInt >= 50)
    {
      PhotoCategoryDetailsController.showToast(this.controller, 2131427691);
      return;
    }
    // The count is stored first, then the title and bottom bars are refreshed.
    PhotoCategoryDetailsController.setSelectedCount(this.controller, paramInt);
    PhotoCategoryDetailsController.updateTitleBar(this.controller);
    PhotoCategoryDetailsController.updateBottomBar(this.controller);
  }
}
