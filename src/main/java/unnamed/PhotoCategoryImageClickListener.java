/*
 * Reacts to a tap on a photo in the category grid. After checking the arguments it posts an
 * ImageSelectRunnable to the shared background handler, which later opens the viewer on the UI
 * thread, and then tells the controller a photo was clicked.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter$OnClickImageViewListener;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class PhotoCategoryImageClickListener
  implements QZonePersonalAlbumRecentAdapter$OnClickImageViewListener
{
  final PhotoCategoryDetailsController controller;

  public PhotoCategoryImageClickListener(PhotoCategoryDetailsController paramPhotoCategoryDetailsController)
  {
    this.controller = paramPhotoCategoryDetailsController;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onImageClick(View paramView, ArrayList paramArrayList, int paramInt)
  {
    // Rejects a null view, a null or empty list and any position outside 0 to size minus 1, e.g. a
    // list of 5 accepts 0 to 4.
    if ((paramView == null) || (paramArrayList == null) || (paramArrayList.isEmpty()) || (paramInt < 0) || (paramInt >= paramArrayList.size()))
      return;
    AlbumEnvCommon.getInstance().getBackgroundHandler().post(new ImageSelectRunnable(this, paramArrayList, paramInt));
    // Runs right after posting, so it does not wait for the viewer to open.
    PhotoCategoryDetailsController.onPhotoClicked(this.controller);
  }
}
