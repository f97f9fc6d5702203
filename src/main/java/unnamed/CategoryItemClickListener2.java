/*
 * Handles a tap on a photo in a category list. After checking its arguments, it posts a
 * PhotoCategoryDetailsController$4$1 runnable, carrying the list and position, to the ToastManager
 * handler, and then hides the controller's menu.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

import android.view.View;

import com.syteria.album.business.albumlist.controller.PhotoCategoryDetailsController$4$1;

import java.util.ArrayList;

public class CategoryItemClickListener2
  implements OnPhotoItemClickListener
{
  public final PhotoCategoryDetailsController controller;

  CategoryItemClickListener2(PhotoCategoryDetailsController controller)
  {
    this.controller = controller;
  }

  @Override
  public void onItemClick(View paramView, ArrayList paramArrayList, int paramInt)
  {
    // Ignores a null view or list, an empty list, or a position outside 0 to size minus 1; with
    // three items, only 0, 1 and 2 pass.
    if ((paramView == null) || (paramArrayList == null) || (paramArrayList.isEmpty()) || (paramInt < 0) || (paramInt >= paramArrayList.size()))
      return;
    // The runnable is posted rather than run here, so it executes later on that handler's thread,
    // while hideMenu runs right away.
    ToastManager.getInstance().getHandler().post(new PhotoCategoryDetailsController$4$1(this, paramArrayList, paramInt));
    this.controller.hideMenu();
  }
}
